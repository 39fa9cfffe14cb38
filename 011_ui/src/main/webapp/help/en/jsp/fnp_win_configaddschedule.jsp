<%@ page contentType="text/html; charset=UTF-8" %><html><head><title>fnp_win_configaddschedule</title></head><body><h3>configaddschedule</h3><p>Help topic fnp_win_configaddschedule.</p></body></html>
