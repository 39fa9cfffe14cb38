<%@ page contentType="text/html; charset=UTF-8" %><html><head><title>fnp_win_ping</title></head><body><h3>ping</h3><p>Help topic fnp_win_ping.</p></body></html>
