<%@ page contentType="text/html; charset=UTF-8" %><html><head><title>fnp_win_displaygraph</title></head><body><h3>displaygraph</h3><p>Help topic fnp_win_displaygraph.</p></body></html>
