package com.syrerio.itmnp.monitor.exception;

/**
 * The OutOfMemoryException is thrown by the native code when it cannot allocate storage.
 */
public class OutOfMemoryException extends Exception {

    /**
     * Creates the exception with the given message.
     */
    public OutOfMemoryException(String message) {
        // Only the message is kept; no cause is chained.
        super(message);
    }

}
