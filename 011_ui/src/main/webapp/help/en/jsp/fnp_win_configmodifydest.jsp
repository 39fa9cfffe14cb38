<%@ page contentType="text/html; charset=UTF-8" %><html><head><title>fnp_win_configmodifydest</title></head><body><h3>configmodifydest</h3><p>Help topic fnp_win_configmodifydest.</p></body></html>
