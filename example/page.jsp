<%@ page import="java.util.Date" language='java' %>
<%! int hits; %>
<html><body>
<% hits++; %>
<p>Now: <%= new Date() %>, user ${user.name}</p>
</body></html>
