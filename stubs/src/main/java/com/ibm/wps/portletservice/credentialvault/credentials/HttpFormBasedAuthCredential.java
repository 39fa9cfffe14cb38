// Stand-in for the portal server's form-login credential: posts the stored user and password to the
// login form once, then opens connections that carry the session cookies the login set.
package com.ibm.wps.portletservice.credentialvault.credentials;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HttpFormBasedAuthCredential {
    private final String loginUrl;
    private final String userField;
    private final String passwordField;
    private final String userId;
    private final char[] password;
    private List cookies;

    public HttpFormBasedAuthCredential(String loginUrl, String userField, String passwordField, String userId,
            char[] password) {
        this.loginUrl = loginUrl;
        this.userField = userField;
        this.passwordField = passwordField;
        this.userId = userId;
        this.password = password;
    }

    private void login() throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(loginUrl).openConnection();
        c.setInstanceFollowRedirects(false);
        c.setDoOutput(true);
        c.setRequestMethod("POST");
        c.setRequestProperty("Content-type", "application/x-www-form-urlencoded");
        String body = URLEncoder.encode(userField, "UTF-8") + "=" + URLEncoder.encode(userId, "UTF-8") + "&"
                + URLEncoder.encode(passwordField, "UTF-8") + "=" + URLEncoder.encode(new String(password), "UTF-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes("UTF-8"));
        }
        c.getResponseCode();
        cookies = new ArrayList();
        List set = c.getHeaderFields().get("Set-Cookie");
        if (set != null) {
            for (Iterator it = set.iterator(); it.hasNext();) {
                cookies.add(((String) it.next()).split(";")[0]);
            }
        }
        c.disconnect();
    }

    public HttpURLConnection getAuthenticatedConnection(String url) throws IOException {
        if (cookies == null) {
            login();
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        if (!cookies.isEmpty()) {
            connection.setRequestProperty("Cookie", String.join("; ", cookies));
        }
        return connection;
    }
}
