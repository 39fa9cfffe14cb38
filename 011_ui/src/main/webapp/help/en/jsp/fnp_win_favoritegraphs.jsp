<%@ page contentType="text/html; charset=UTF-8" %><html><head><title>fnp_win_favoritegraphs</title></head><body><h3>favoritegraphs</h3><p>Help topic fnp_win_favoritegraphs.</p></body></html>
