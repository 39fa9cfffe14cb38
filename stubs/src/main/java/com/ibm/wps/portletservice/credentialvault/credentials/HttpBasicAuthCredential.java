// Stand-in for the portal server's HTTP basic-authentication credential: opens connections that
// send the stored user and password in an Authorization header.
package com.ibm.wps.portletservice.credentialvault.credentials;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class HttpBasicAuthCredential {
    private final String userId;
    private final char[] password;

    public HttpBasicAuthCredential(String userId, char[] password) {
        this.userId = userId;
        this.password = password;
    }

    public HttpURLConnection getAuthenticatedConnection(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        String token = userId + ":" + new String(password);
        connection.setRequestProperty("Authorization",
                "Basic " + Base64.getEncoder().encodeToString(token.getBytes(StandardCharsets.ISO_8859_1)));
        return connection;
    }
}
