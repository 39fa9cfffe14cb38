<%@ page contentType="text/html; charset=UTF-8" %><html><head><title>fnp_win_detailshpr</title></head><body><h3>detailshpr</h3><p>Help topic fnp_win_detailshpr.</p></body></html>
