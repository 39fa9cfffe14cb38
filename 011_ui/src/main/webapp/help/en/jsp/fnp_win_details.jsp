<%@ page contentType="text/html; charset=UTF-8" %><html><head><title>fnp_win_details</title></head><body><h3>details</h3><p>Help topic fnp_win_details.</p></body></html>
