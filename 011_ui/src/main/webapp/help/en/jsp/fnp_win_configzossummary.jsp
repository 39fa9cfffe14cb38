<%@ page contentType="text/html; charset=UTF-8" %><html><head><title>fnp_win_configzossummary</title></head><body><h3>configzossummary</h3><p>Help topic fnp_win_configzossummary.</p></body></html>
