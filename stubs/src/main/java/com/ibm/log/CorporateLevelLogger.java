// Replaces JLog's com.ibm.log.CorporateLevelLogger: trace text, entry/exit, exceptions and catalogued messages by level.
package com.ibm.log;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public abstract class CorporateLevelLogger extends LevelLoggerSupport {

    protected CorporateLevelLogger() {
    }

    protected CorporateLevelLogger(String name) {
        super(name);
    }

    public void text(Level level, Object source, String method, String text, Object... inserts) {
        if (isLoggable(level))
            log(level, source, method, inserts.length == 0 ? text : MessageFormat.format(text, inserts), null);
    }

    public void entry(Level level, Object source, String method, Object... parms) {
        if (isLoggable(level))
            log(level, source, method, "ENTRY" + (parms.length == 0 ? "" : " " + Arrays.deepToString(parms)), null);
    }

    public void exit(Level level, Object source, String method) {
        log(level, source, method, "RETURN", null);
    }

    public void exit(Level level, Object source, String method, Object retValue) {
        if (isLoggable(level))
            log(level, source, method, "RETURN " + retValue, null);
    }

    public void exception(Level level, Object source, String method, Throwable throwable) {
        log(level, source, method, "EXCEPTION " + throwable, throwable);
    }

    public void exception(Level level, Object source, String method, Throwable throwable, String text) {
        log(level, source, method, text, throwable);
    }

    /** Logs the text of message key in the bundle named by this logger's messageFile, inserts filled. */
    public void message(Level level, Object source, String method, String key, Object... inserts) {
        if (!isLoggable(level)) return;
        String text = key;
        String file = getConfig().getProperty("messageFile");
        if (file != null) {
            String bundle = file.endsWith(".class") ? file.substring(0, file.length() - 6) : file;
            try {
                text = ResourceBundle.getBundle(bundle, java.util.Locale.getDefault(),
                        com.ibm.log.util.LogUtil.getClassLoaderForResource(file)).getString(key);
            } catch (MissingResourceException e) {
                // not catalogued: the key is the text
            }
        }
        log(level, source, method, inserts.length == 0 ? text : MessageFormat.format(text, inserts), null);
    }
}
