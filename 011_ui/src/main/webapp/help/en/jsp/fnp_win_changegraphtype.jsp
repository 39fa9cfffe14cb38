<%@ page contentType="text/html; charset=UTF-8" %><html><head><title>fnp_win_changegraphtype</title></head><body><h3>changegraphtype</h3><p>Help topic fnp_win_changegraphtype.</p></body></html>
