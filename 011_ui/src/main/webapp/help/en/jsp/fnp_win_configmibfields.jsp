<%@ page contentType="text/html; charset=UTF-8" %><html><head><title>fnp_win_configmibfields</title></head><body><h3>configmibfields</h3><p>Help topic fnp_win_configmibfields.</p></body></html>
