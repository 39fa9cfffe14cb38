// Stand-in for the host's com.ibm.ws.security.util.Base64Coder: hands on to java.util.Base64.
package com.ibm.ws.security.util;

import java.util.Base64;

public final class Base64Coder {

    private Base64Coder() {
    }

    public static byte[] base64Encode(byte[] data) {
        return Base64.getEncoder().encode(data);
    }

    public static byte[] base64Decode(byte[] data) {
        return Base64.getMimeDecoder().decode(data);
    }
}
