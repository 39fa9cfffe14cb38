<%@ page contentType="text/html; charset=UTF-8" %><html><head><title>fnp_win_userpreferences1</title></head><body><h3>userpreferences1</h3><p>Help topic fnp_win_userpreferences1.</p></body></html>
