<%-- Console sign-on page (form login). "Administrator Full Access" sets the FULL_ACCESS cookie FnpLoginServlet reads;
     /login is asked for once more with it, since the container replays the request it kept, cookies included. --%>
<%@ page contentType="text/html; charset=UTF-8" import="java.util.ResourceBundle" %>
<% ResourceBundle res = ResourceBundle.getBundle("com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources", request.getLocale()); %>
<!DOCTYPE HTML PUBLIC "-//W3C//DTD HTML 4.01 Transitional//EN">
<html>
<head><title><%= res.getString("SIGNON_CONSOLE") %></title>
<script type="text/javascript">
function setAccess(form) {
  document.cookie = "FULL_ACCESS=" + (form.fullAccess.checked ? "FullAccess" : "BrowseMode") + "; path=<%= request.getContextPath() %>";
  var x = new XMLHttpRequest();
  x.open("GET", "<%= request.getContextPath() %>/login", true);
  x.onreadystatechange = function() { if (x.readyState == 4) form.submit(); };
  x.send();
  return false;
}
</script>
</head>
<body>
<h2><%= res.getString("SIGNON_WELCOME") %> <%= res.getString("SIGNON_CONSOLE") %></h2>
<% if (request.getParameter("error") != null) { %><p><b><%= res.getString("SIGNON_ALT_ERROR") %></b></p><% } %>
<p><%= res.getString("SIGNON_SENTENCE_HELP") %></p>
<form method="post" action="j_security_check" onsubmit="return setAccess(this);">
<table>
<tr><td><label for="u">* <%= res.getString("SIGNON_USER_NAME") %></label></td><td><input id="u" type="text" name="j_username"></td></tr>
<tr><td><label for="p">* <%= res.getString("SIGNON_PASSWORD") %></label></td><td><input id="p" type="password" name="j_password"></td></tr>
<tr><td></td><td><input id="f" type="checkbox" name="fullAccess" checked> <label for="f"><%= res.getString("SIGNON_FULL_ACCESS") %></label></td></tr>
<tr><td></td><td><input type="submit" value="<%= res.getString("OK_BUTTON") %>"></td></tr>
</table>
</form>
</body>
</html>
