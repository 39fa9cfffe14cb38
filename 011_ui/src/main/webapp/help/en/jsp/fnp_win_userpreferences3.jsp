<%@ page contentType="text/html; charset=UTF-8" %><html><head><title>fnp_win_userpreferences3</title></head><body><h3>userpreferences3</h3><p>Help topic fnp_win_userpreferences3.</p></body></html>
