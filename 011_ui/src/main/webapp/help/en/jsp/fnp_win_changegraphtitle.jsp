<%@ page contentType="text/html; charset=UTF-8" %><html><head><title>fnp_win_changegraphtitle</title></head><body><h3>changegraphtitle</h3><p>Help topic fnp_win_changegraphtitle.</p></body></html>
