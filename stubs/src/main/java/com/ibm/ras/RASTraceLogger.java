// Replaces JRas's com.ibm.ras.RASTraceLogger: trace by type mask (4 entry/exit, 8 errors, others data) over java.util.logging.
package com.ibm.ras;

import java.util.Arrays;
import java.util.logging.Level;

public class RASTraceLogger extends RASLogger {

    public RASTraceLogger(String name) {
        super(name);
    }

    protected Level levelOf(long type) {
        return (type & 8L) != 0 ? Level.FINE : (type & 4L) != 0 ? Level.FINER : Level.FINEST;
    }

    public void trace(long type, Object source, String method, String text, Object... inserts) {
        log(type, source, method, text, inserts, null);
    }

    public void entry(long type, Object source, String method, Object... parms) {
        if (isLoggable(type))
            log(type, source, method, "ENTRY" + (parms == null || parms.length == 0 ? "" : " " + Arrays.deepToString(parms)), null, null);
    }

    public void exit(long type, Object source, String method) {
        log(type, source, method, "RETURN", null, null);
    }

    public void exit(long type, Object source, String method, Object result) {
        if (isLoggable(type))
            log(type, source, method, "RETURN " + result, null, null);
    }

    public void exception(long type, Object source, String method, Throwable t) {
        log(type, source, method, "EXCEPTION " + t, null, t);
    }

    /** Writes the caller's stack. */
    public void stackTrace(long type, Object source, String method) {
        log(type, source, method, "STACK TRACE", null, new Throwable("stack of " + method));
    }
}
