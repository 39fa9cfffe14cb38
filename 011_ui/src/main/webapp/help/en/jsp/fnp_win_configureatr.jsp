<%@ page contentType="text/html; charset=UTF-8" %><html><head><title>fnp_win_configureatr</title></head><body><h3>configureatr</h3><p>Help topic fnp_win_configureatr.</p></body></html>
