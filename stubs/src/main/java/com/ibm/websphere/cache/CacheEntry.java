// Stand-in for the application server's dynamic cache entry: a cached value and when it was stored.
package com.ibm.websphere.cache;

public class CacheEntry {
    private final Object value;
    private final long timeStamp;

    CacheEntry(Object value, long timeStamp) {
        this.value = value;
        this.timeStamp = timeStamp;
    }

    public long getTimeStamp() {
        return timeStamp;
    }
}
