<%@ page contentType="text/html; charset=UTF-8" %><html><head><title>fnp_win_configinputstack</title></head><body><h3>configinputstack</h3><p>Help topic fnp_win_configinputstack.</p></body></html>
