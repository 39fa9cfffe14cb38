<%@ page contentType="text/html; charset=UTF-8" %><html><head><title>fnp_win_memorydatacsmsumm</title></head><body><h3>memorydatacsmsumm</h3><p>Help topic fnp_win_memorydatacsmsumm.</p></body></html>
