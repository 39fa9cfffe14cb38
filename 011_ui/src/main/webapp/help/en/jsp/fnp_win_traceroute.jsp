<%@ page contentType="text/html; charset=UTF-8" %><html><head><title>fnp_win_traceroute</title></head><body><h3>traceroute</h3><p>Help topic fnp_win_traceroute.</p></body></html>
