package com.syrerio.itmnp.monitor.exception;

/**
 * The TCPjobNameException is thrown by the native code when the TCP job name of a stack cannot be found.
 */
public class TCPjobNameException extends Exception {

    /**
     * Creates the exception with the given message.
     */
    public TCPjobNameException(String message) {
        // Only the message is kept; no cause is chained.
        super(message);
    }

}
