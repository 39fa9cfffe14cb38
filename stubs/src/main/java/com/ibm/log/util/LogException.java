// Replaces JLog's com.ibm.log.util.LogException: a logging configuration that cannot be used.
package com.ibm.log.util;

public class LogException extends Exception {
    public LogException(String message) {
        super(message);
    }
}
