// Stand-in for the chart library's JCBeanInfo: the locale manager that bean classes read their
// display strings from (bundles added by name; a key no bundle holds is returned as it is).
package com.klg.jclass.beans;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class JCBeanInfo {
    private static final LocaleManager LOCALE_MANAGER = new LocaleManager();

    public static LocaleManager getLocaleManager() {
        return LOCALE_MANAGER;
    }

    public static class LocaleManager {
        private final List bundles = new ArrayList();

        public synchronized void add(String bundleName) {
            try {
                bundles.add(ResourceBundle.getBundle(bundleName));
            } catch (MissingResourceException e) {
                // strings of this bundle fall back to their keys
            }
        }

        public synchronized String getString(String key) {
            for (Iterator it = bundles.iterator(); it.hasNext();) {
                ResourceBundle b = (ResourceBundle) it.next();
                if (b.containsKey(key)) {
                    return b.getString(key);
                }
            }
            return key;
        }
    }
}
