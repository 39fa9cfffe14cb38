<%@ page contentType="text/html; charset=UTF-8" %><html><head><title>fnp_win_eethroughputport</title></head><body><h3>eethroughputport</h3><p>Help topic fnp_win_eethroughputport.</p></body></html>
