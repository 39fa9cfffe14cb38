<%@ page contentType="text/html; charset=UTF-8" %><html><head><title>fnp_win_managemonitorover</title></head><body><h3>managemonitorover</h3><p>Help topic fnp_win_managemonitorover.</p></body></html>
