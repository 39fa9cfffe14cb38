// Replaces JRas's com.ibm.ras.RASLogger: a logger whose events carry a type mask, over java.util.logging.
// The java.util.logging logger is named <group>.<name>, so its level (e.g. ItmnpWas.level=FINER in the
// file of java.util.logging.config.file) says which types are written and its handlers where.
package com.ibm.ras;

import java.text.MessageFormat;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public abstract class RASLogger {

    protected final Logger jul;

    protected RASLogger(String name) {
        jul = Logger.getLogger(name);
    }

    /** The java.util.logging level events of that type mask are written at. */
    protected abstract Level levelOf(long type);

    public boolean isLoggable(long type) {
        return jul.isLoggable(levelOf(type));
    }

    /** Whether the most severe events this logger writes are written at all. */
    public boolean isLogging() {
        return isLoggable(-1L);
    }

    protected void log(long type, Object source, String method, String text, Object[] inserts, Throwable thrown) {
        Level level = levelOf(type);
        if (!jul.isLoggable(level)) return;
        LogRecord rec = new LogRecord(level, inserts == null || inserts.length == 0 ? text : MessageFormat.format(text, inserts));
        rec.setLoggerName(jul.getName());
        rec.setSourceClassName(source == null ? null : source instanceof String ? (String) source : source.getClass().getName());
        rec.setSourceMethodName(method);
        rec.setThrown(thrown);
        jul.log(rec);
    }
}
