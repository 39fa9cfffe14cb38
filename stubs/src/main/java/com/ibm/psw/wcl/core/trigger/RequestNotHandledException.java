// Stand-in for the web component library's RequestNotHandledException: no component took the request (not a TriggerException: callers catch both).
package com.ibm.psw.wcl.core.trigger;

public class RequestNotHandledException extends Exception {

    public RequestNotHandledException(String message) {
        super(message);
    }
}
