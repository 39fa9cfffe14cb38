<%@ page contentType="text/html; charset=UTF-8" %><html><head><title>fnp_win_userpreferences4</title></head><body><h3>userpreferences4</h3><p>Help topic fnp_win_userpreferences4.</p></body></html>
