<%@ page contentType="text/html; charset=UTF-8" %><html><head><title>fnp_win_configadddest</title></head><body><h3>configadddest</h3><p>Help topic fnp_win_configadddest.</p></body></html>
