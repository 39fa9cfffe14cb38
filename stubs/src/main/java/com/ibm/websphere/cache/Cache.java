// Stand-in for the application server's dynamic cache: an in-memory map of cache ids to entries.
package com.ibm.websphere.cache;

import java.util.concurrent.ConcurrentHashMap;

public class Cache {
    private final ConcurrentHashMap entries = new ConcurrentHashMap();

    public CacheEntry getEntry(String id) {
        return (CacheEntry) entries.get(id);
    }

    public void put(String id, Object value) {
        entries.put(id, new CacheEntry(value, System.currentTimeMillis()));
    }
}
