// Replaces JLog's com.ibm.log.mgr.DataStoreSupport: an in-memory DataStore; a configuration inherits
// the properties it lacks from the configuration named by its dotted parent name (a.b.c from a.b, then a).
package com.ibm.log.mgr;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DataStoreSupport implements DataStore {

    protected final Map<String, DataStoreConfig> configs = new LinkedHashMap<String, DataStoreConfig>();
    private final List<LogManager> managers = new ArrayList<LogManager>();

    public synchronized DataStoreConfig getConfig(String name) {
        DataStoreConfig c = configs.get(name);
        return c == null ? null : new DataStoreConfig(c);
    }

    public void addConfig(DataStoreConfig config) {
        updateConfig(config);
    }

    public void updateConfig(DataStoreConfig config) {
        List<LogManager> toTell;
        synchronized (this) {
            configs.put(config.getName(), new DataStoreConfig(config));
            toTell = new ArrayList<LogManager>(managers);
        }
        for (LogManager m : toTell) m.configChanged(config.getName());
    }

    /** The configuration with the properties it inherits from its dotted parents filled in. */
    synchronized DataStoreConfig getEffectiveConfig(String name) {
        DataStoreConfig eff = new DataStoreConfig();
        for (String n = name; n != null; n = n.lastIndexOf('.') > 0 ? n.substring(0, n.lastIndexOf('.')) : null) {
            DataStoreConfig c = configs.get(n);
            if (c != null)
                for (String k : c.stringPropertyNames())
                    if (eff.getProperty(k) == null) eff.setProperty(k, c.getProperty(k));
        }
        eff.setProperty("name", name);
        return eff;
    }

    synchronized boolean hasConfig(String name) {
        return configs.containsKey(name);
    }

    synchronized List<DataStoreConfig> allConfigs() {
        return new ArrayList<DataStoreConfig>(configs.values());
    }

    synchronized void addManager(LogManager m) {
        managers.add(m);
    }
}
