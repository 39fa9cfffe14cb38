// Stand-in for the console framework's WccContext: a property map; it is its own default context.
package com.ibm.psw.wcc.context;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class WccContext implements IWccContext, Serializable {

    private final Map properties = new HashMap();

    public Object get(String key) {
        return properties.get(key);
    }

    public void put(String key, Object value) {
        properties.put(key, value);
    }

    public IWccContext getDefaultContext() {
        return this;
    }
}
