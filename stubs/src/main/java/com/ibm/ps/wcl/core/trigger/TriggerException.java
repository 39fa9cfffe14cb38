// Stand-in for the older web component library's TriggerException.
package com.ibm.ps.wcl.core.trigger;

public class TriggerException extends Exception {

    public TriggerException(String message) {
        super(message);
    }
}
