// Stand-in for the older web component library's RequestNotHandledException.
package com.ibm.ps.wcl.core.trigger;

public class RequestNotHandledException extends Exception {

    public RequestNotHandledException(String message) {
        super(message);
    }
}
