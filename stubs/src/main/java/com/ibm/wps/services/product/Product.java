// Stand-in for the portal server's product information: the console (ISC) and Eclipse help
// flags are the configuration parameters isc.enabled and eclipse.enabled.
package com.ibm.wps.services.product;

import com.ibm.wps.services.config.Config;
import com.ibm.wps.util.NameValuePairs;

public class Product {
    public static boolean isISCEnabled() {
        return "true".equalsIgnoreCase(((NameValuePairs) Config.getParameters()).getString("isc.enabled"));
    }

    public static boolean isEclipseEnabled() {
        return "true".equalsIgnoreCase(((NameValuePairs) Config.getParameters()).getString("eclipse.enabled"));
    }
}
