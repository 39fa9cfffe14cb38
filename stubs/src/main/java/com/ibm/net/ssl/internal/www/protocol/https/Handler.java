// Replaces the IBM JSSE https URL handler: opens a com.ibm.net.ssl.HttpsURLConnection (JDK HTTPS underneath).
package com.ibm.net.ssl.internal.www.protocol.https;

import com.ibm.net.ssl.HttpsURLConnection;

import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

public class Handler extends URLStreamHandler {

    protected URLConnection openConnection(URL u) {
        return new HttpsURLConnection(u);
    }

    protected int getDefaultPort() {
        return 443;
    }
}
