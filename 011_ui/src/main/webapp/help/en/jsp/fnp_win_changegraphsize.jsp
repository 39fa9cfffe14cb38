<%@ page contentType="text/html; charset=UTF-8" %><html><head><title>fnp_win_changegraphsize</title></head><body><h3>changegraphsize</h3><p>Help topic fnp_win_changegraphsize.</p></body></html>
