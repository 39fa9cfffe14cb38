<%@ page contentType="text/html; charset=UTF-8" %><html><head><title>fnp_win_adapterdataport</title></head><body><h3>adapterdataport</h3><p>Help topic fnp_win_adapterdataport.</p></body></html>
