<%@ page contentType="text/html; charset=UTF-8" %><html><head><title>fnp_win_welcome</title></head><body><h3>welcome</h3><p>Help topic fnp_win_welcome.</p></body></html>
