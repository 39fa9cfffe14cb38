package com.syrerio.itmnp.monitor.exception;

/**
 * The InitializationException is thrown when an object cannot be initialized.
 */
public class InitializationException extends Exception {

    /**
     * Creates the exception with the given message.
     */
    public InitializationException(String message) {
        // Only the message is kept; no cause is chained.
        super(message);
    }

}
