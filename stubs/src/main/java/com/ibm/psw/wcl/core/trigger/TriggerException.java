// Stand-in for the web component library's TriggerException: handling a trigger failed.
package com.ibm.psw.wcl.core.trigger;

public class TriggerException extends Exception {

    public TriggerException() {
    }

    public TriggerException(String message) {
        super(message);
    }
}
