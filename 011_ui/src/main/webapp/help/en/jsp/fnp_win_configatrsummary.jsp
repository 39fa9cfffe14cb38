<%@ page contentType="text/html; charset=UTF-8" %><html><head><title>fnp_win_configatrsummary</title></head><body><h3>configatrsummary</h3><p>Help topic fnp_win_configatrsummary.</p></body></html>
