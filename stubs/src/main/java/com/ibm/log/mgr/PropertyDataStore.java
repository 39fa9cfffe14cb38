// Replaces JLog's com.ibm.log.mgr.PropertyDataStore: a DataStore read from a properties resource on the class path.
// Each line is <config name>.<property>=<value>; the config name is everything before the last dot.
package com.ibm.log.mgr;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class PropertyDataStore extends DataStoreSupport {

    protected PropertyDataStore() {
    }

    public PropertyDataStore(String resource) throws IOException {
        InputStream in = PropertyDataStore.class.getResourceAsStream(resource.startsWith("/") ? resource : "/" + resource);
        if (in == null) throw new IOException("logging configuration not found on the class path: " + resource);
        load(in);
    }

    protected void load(InputStream in) throws IOException {
        Properties p = new Properties();
        try {
            p.load(in);
        } finally {
            in.close();
        }
        for (String key : p.stringPropertyNames()) {
            int dot = key.lastIndexOf('.');
            if (dot <= 0) continue;
            String name = key.substring(0, dot);
            DataStoreConfig c = configs.get(name);
            if (c == null) {
                c = new DataStoreConfig();
                c.setProperty("name", name);
                configs.put(name, c);
            }
            c.setProperty(key.substring(dot + 1), p.getProperty(key));
        }
    }

    /** Replaces each occurrence of token in every value with value. */
    public synchronized void substitute(String token, String value) {
        if (token == null || value == null) return;
        for (DataStoreConfig c : configs.values())
            for (String k : c.stringPropertyNames())
                c.setProperty(k, c.getProperty(k).replace(token, value));
    }
}
