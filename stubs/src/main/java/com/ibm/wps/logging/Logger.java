// Stand-in for the portal server's Logger over java.util.logging: level 100 is an error,
// 110 information, 111 and up trace of rising detail.
package com.ibm.wps.logging;

import java.util.logging.Level;

public class Logger {
    private final java.util.logging.Logger jul;

    Logger(java.util.logging.Logger jul) {
        this.jul = jul;
    }

    private static Level toLevel(int level) {
        if (level <= 100) return Level.SEVERE;
        if (level <= 110) return Level.INFO;
        if (level == 111) return Level.FINE;
        if (level == 112) return Level.FINER;
        return Level.FINEST;
    }

    public boolean isLogging(int level) {
        return jul.isLoggable(toLevel(level));
    }

    public void entry(int level, String method) {
        jul.logp(toLevel(level), jul.getName(), method, "ENTRY");
    }

    public void entry(int level, String method, Object param) {
        jul.logp(toLevel(level), jul.getName(), method, "ENTRY {0}", param);
    }

    public void exit(int level, String method, Object result) {
        jul.logp(toLevel(level), jul.getName(), method, "RETURN {0}", result);
    }

    public void text(int level, String method, String text) {
        jul.logp(toLevel(level), jul.getName(), method, text);
    }

    public void message(int level, String method, String key, Object param) {
        if (param instanceof Throwable) {
            jul.logp(toLevel(level), jul.getName(), method, key, (Throwable) param);
        } else {
            jul.logp(toLevel(level), jul.getName(), method, key + " {0}", param);
        }
    }
}
