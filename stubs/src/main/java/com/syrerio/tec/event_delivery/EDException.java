// Replaces the event sender's exception: the configuration could not be read or is incomplete.
package com.syrerio.tec.event_delivery;

public class EDException extends Exception {

    public EDException(String message) {
        super(message);
    }
}
