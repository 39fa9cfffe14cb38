// Replaces JLog's com.ibm.log.mgr.DataStoreConfig: one named configuration (its "name" property is its key).
package com.ibm.log.mgr;

import java.util.Properties;

public class DataStoreConfig extends Properties {

    public DataStoreConfig() {
    }

    public DataStoreConfig(DataStoreConfig config) {
        putAll(config);
    }

    public String getName() {
        return getProperty("name");
    }
}
