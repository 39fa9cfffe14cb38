// Replaces com.ibm.logging.MessageCatalog: message texts of a resource bundle with inserts filled.
package com.ibm.logging;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

public class MessageCatalog {

    private final ResourceBundle bundle;
    private final Locale locale;

    /** @throws java.util.MissingResourceException when the bundle is missing */
    public MessageCatalog(String bundleName, Locale locale) {
        this.locale = locale == null ? Locale.getDefault() : locale;
        bundle = ResourceBundle.getBundle(bundleName, this.locale);
    }

    public String getMessage(String key, Object[] inserts) {
        return getMessage(key, inserts, null);
    }

    /** @param defaultText the text when key is not in the bundle; when null a missing key throws MissingResourceException */
    public String getMessage(String key, Object[] inserts, String defaultText) {
        String text = defaultText == null || bundle.containsKey(key) ? bundle.getString(key) : defaultText;
        MessageFormat mf = new MessageFormat(text, locale);
        return inserts == null ? text : mf.format(inserts);
    }
}
