<%-- Page shown after the console's sign-off. --%>
<%@ page contentType="text/html; charset=UTF-8" import="java.util.ResourceBundle" %>
<% ResourceBundle res = ResourceBundle.getBundle("com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources", request.getLocale()); %>
<!DOCTYPE HTML PUBLIC "-//W3C//DTD HTML 4.01 Transitional//EN">
<html>
<head><title><%= res.getString("CONSOLE_TITLE") %></title></head>
<body target="_top">
<h2><%= res.getString("CONSOLE_TITLE") %></h2>
<p><a href="<%= request.getContextPath() %>/login" target="_top"><%= res.getString("SIGNON_CONSOLE") %></a></p>
</body>
</html>
