<%@ page contentType="text/html; charset=UTF-8" %><html><head><title>fnp_win_porttcpConnAnR</title></head><body><h3>porttcpConnAnR</h3><p>Help topic fnp_win_porttcpConnAnR.</p></body></html>
