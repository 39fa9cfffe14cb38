// Replaces the IBM JSSE com.ibm.net.ssl.HttpsURLConnection: the HTTPS GET is handed on to the JDK's java.net.http client.
package com.ibm.net.ssl;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

public class HttpsURLConnection extends HttpURLConnection {

    private byte[] body;

    public HttpsURLConnection(URL url) {
        super(url);
    }

    public void connect() throws IOException {
        if (connected)
            return;
        // Whatever scheme the URL names, the request goes out over HTTPS to its host and port.
        URI uri = URI.create("https://" + url.getAuthority() + url.getFile());
        try {
            // This stub always sends a bare GET, dropping any set method, headers or body, which a
            // real HttpURLConnection sends.
            HttpResponse<byte[]> r = HttpClient.newHttpClient().send(
                    HttpRequest.newBuilder(uri).GET().build(), HttpResponse.BodyHandlers.ofByteArray());
            responseCode = r.statusCode();
            body = r.body();
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        connected = true;
    }

    public int getResponseCode() throws IOException {
        connect();
        return responseCode;
    }

    public InputStream getInputStream() throws IOException {
        connect();
        if (responseCode >= 400)
            throw new IOException("Server returned HTTP response code: " + responseCode + " for URL: " + url);
        return new ByteArrayInputStream(body);
    }

    public void disconnect() {
    }

    public boolean usingProxy() {
        return false;
    }
}
