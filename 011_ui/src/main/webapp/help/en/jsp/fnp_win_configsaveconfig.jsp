<%@ page contentType="text/html; charset=UTF-8" %><html><head><title>fnp_win_configsaveconfig</title></head><body><h3>configsaveconfig</h3><p>Help topic fnp_win_configsaveconfig.</p></body></html>
