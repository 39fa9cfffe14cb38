package com.syrerio.itmnp.monitor.exception;

/**
 * The BadParamException is thrown when a parameter or configuration value is not valid.
 */
public class BadParamException extends Exception {

    /**
     * Creates the exception with the given message.
     */
    public BadParamException(String message) {
        // Only the message is kept; no cause is chained.
        super(message);
    }

}
