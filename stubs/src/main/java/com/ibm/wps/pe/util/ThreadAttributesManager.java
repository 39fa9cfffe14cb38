// Stand-in for the portal server's ThreadAttributesManager: attributes of the request on this thread.
package com.ibm.wps.pe.util;

import java.util.HashMap;
import java.util.Map;

public class ThreadAttributesManager {
    private static final ThreadLocal ATTRIBUTES = new ThreadLocal() {
        protected Object initialValue() {
            return new HashMap();
        }
    };

    public static Object getAttribute(String name) {
        return ((Map) ATTRIBUTES.get()).get(name);
    }

    public static void setAttribute(String name, Object value) {
        ((Map) ATTRIBUTES.get()).put(name, value);
    }
}
