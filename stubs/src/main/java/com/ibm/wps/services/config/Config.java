// Stand-in for the portal server's configuration service: its parameters are this JVM's system
// properties (for example -Dwps.home=...).
package com.ibm.wps.services.config;

import com.ibm.wps.util.NameValuePairs;

public class Config {
    public static Object getParameters() {
        return new NameValuePairs(System.getProperties());
    }
}
