<%@ page contentType="text/html; charset=UTF-8" %><html><head><title>fnp_win_changingagraph</title></head><body><h3>changingagraph</h3><p>Help topic fnp_win_changingagraph.</p></body></html>
