// Replaces JRas's com.ibm.ras.RASMessageLogger: messages by type (1 info, 2 warning, 4 error), keys resolved
// against the message file (a resource bundle) with inserts filled, over java.util.logging.
package com.ibm.ras;

import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;

public class RASMessageLogger extends RASLogger {

    private String messageFile;

    public RASMessageLogger(String name) {
        super(name);
    }

    protected Level levelOf(long type) {
        return (type & 4L) != 0 ? Level.SEVERE : (type & 2L) != 0 ? Level.WARNING : Level.INFO;
    }

    /** The resource bundle of the message keys, e.g. "a.b.Messages" (a trailing ".class" is dropped). */
    public void setMessageFile(String messageFile) {
        this.messageFile = messageFile.endsWith(".class") ? messageFile.substring(0, messageFile.length() - 6) : messageFile;
    }

    public void textMessage(long type, Object source, String method, String text, Object... inserts) {
        log(type, source, method, text, inserts, null);
    }

    public void message(long type, Object source, String method, String key, Object... inserts) {
        if (!isLoggable(type)) return;
        String text = key;
        if (messageFile != null) {
            try {
                text = ResourceBundle.getBundle(messageFile).getString(key);
            } catch (MissingResourceException e) {
                // not catalogued: the key is the text
            }
        }
        log(type, source, method, text, inserts, null);
    }

    public void exception(long type, Object source, String method, Throwable t) {
        log(type, source, method, "EXCEPTION " + t, null, t);
    }
}
