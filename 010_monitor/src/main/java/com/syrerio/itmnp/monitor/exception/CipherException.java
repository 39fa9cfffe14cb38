package com.syrerio.itmnp.monitor.exception;

/**
 * The CipherException is thrown when a cipher operation fails.
 */
public class CipherException extends Exception {

    /**
     * Creates the exception with the given message.
     */
    public CipherException(String message) {
        // The message is passed unchanged to Exception, so getMessage returns it as given.
        super(message);
    }
   
}
