<%@ page contentType="text/html; charset=UTF-8" %><html><head><title>fnp_win_memorydatatcpip</title></head><body><h3>memorydatatcpip</h3><p>Help topic fnp_win_memorydatatcpip.</p></body></html>
