<%-- Welcome notice shown by the welcome task. --%>
<%@ page contentType="text/html; charset=UTF-8" import="java.util.ResourceBundle" %>
<% ResourceBundle res = ResourceBundle.getBundle("com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources", request.getLocale()); %>
<!DOCTYPE HTML PUBLIC "-//W3C//DTD HTML 4.01 Transitional//EN">
<html>
<head><title><%= res.getString("WELCOME_TITLE") %></title></head>
<body>
<h2><%= res.getString("WELCOME_TITLE") %></h2>
<p><%= res.getString("WELCOME_PRODUCT") %></p>
<p><%= res.getString("WELCOME_COPYRIGHT") %></p>
</body>
</html>
