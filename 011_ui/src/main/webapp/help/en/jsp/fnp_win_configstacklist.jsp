<%@ page contentType="text/html; charset=UTF-8" %><html><head><title>fnp_win_configstacklist</title></head><body><h3>configstacklist</h3><p>Help topic fnp_win_configstacklist.</p></body></html>
