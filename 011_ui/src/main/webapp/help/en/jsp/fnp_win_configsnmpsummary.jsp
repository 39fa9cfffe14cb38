<%@ page contentType="text/html; charset=UTF-8" %><html><head><title>fnp_win_configsnmpsummary</title></head><body><h3>configsnmpsummary</h3><p>Help topic fnp_win_configsnmpsummary.</p></body></html>
