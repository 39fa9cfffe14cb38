// Stand-in for the console library's UilMessageFormat: java.text.MessageFormat on the pattern.
package com.ibm.psw.uil.util;

import java.text.MessageFormat;

public final class UilMessageFormat {

    private UilMessageFormat() {
    }

    public static String format(String pattern, Object[] args) {
        return MessageFormat.format(pattern, args);
    }
}
