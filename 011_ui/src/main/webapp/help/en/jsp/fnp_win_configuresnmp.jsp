<%@ page contentType="text/html; charset=UTF-8" %><html><head><title>fnp_win_configuresnmp</title></head><body><h3>configuresnmp</h3><p>Help topic fnp_win_configuresnmp.</p></body></html>
