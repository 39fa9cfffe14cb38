<%@ page contentType="text/html; charset=UTF-8" %><html><head><title>fnp_win_configureoptions</title></head><body><h3>configureoptions</h3><p>Help topic fnp_win_configureoptions.</p></body></html>
