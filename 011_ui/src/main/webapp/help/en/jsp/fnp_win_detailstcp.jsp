<%@ page contentType="text/html; charset=UTF-8" %><html><head><title>fnp_win_detailstcp</title></head><body><h3>detailstcp</h3><p>Help topic fnp_win_detailstcp.</p></body></html>
