<%@ page contentType="text/html; charset=UTF-8" %><html><head><title>fnp_win_configureisc</title></head><body><h3>configureisc</h3><p>Help topic fnp_win_configureisc.</p></body></html>
