// Replaces JLog's com.ibm.log.mgr.DataStore: named configurations of loggers and handlers.
package com.ibm.log.mgr;

public interface DataStore {

    /** A copy of the named configuration, or null; changes take effect through updateConfig. */
    DataStoreConfig getConfig(String name);

    void addConfig(DataStoreConfig config);

    void updateConfig(DataStoreConfig config);
}
