<%@ page contentType="text/html; charset=UTF-8" %><html><head><title>fnp_win_userpreferences2</title></head><body><h3>userpreferences2</h3><p>Help topic fnp_win_userpreferences2.</p></body></html>
