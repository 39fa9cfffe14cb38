// Stand-in for the portal server's NameValuePairs: named string values.
package com.ibm.wps.util;

import java.util.Properties;

public class NameValuePairs {
    private final Properties values;

    public NameValuePairs(Properties values) {
        this.values = values;
    }

    public String getString(String name) {
        return values.getProperty(name);
    }
}
