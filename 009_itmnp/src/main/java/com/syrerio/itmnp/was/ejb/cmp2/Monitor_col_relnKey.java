/*
 * Serializable composite primary key for Monitor_col_relnBean holding monitor_id and
 * collection_id. The container compares keys through equals and hashCode, so both fields must be
 * non-null before either is called.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

import java.io.Serializable;

public class Monitor_col_relnKey implements Serializable {

    static final long serialVersionUID = 3206093459760846163L;

    public String monitor_id;
    public String collection_id;

    public Monitor_col_relnKey() {
    }

    public Monitor_col_relnKey(String _monitor_id, String _collection_id) {
        monitor_id = _monitor_id;
        collection_id = _collection_id;
    }

    public boolean equals(Object otherKey) {
        if (otherKey instanceof Monitor_col_relnKey) {
            Monitor_col_relnKey o = (Monitor_col_relnKey) otherKey;
            return
                (monitor_id.equals(o.monitor_id) &&
                    collection_id.equals(o.collection_id));
        }
        return false;
    }

    public int hashCode() {
        // Sums the two String hashes, with int overflow wrapping around. Swapped values collide:
        // monitor_id "a" (97) with collection_id "b" (98) hashes to 195 either way, while equals
        // still tells the two keys apart.
        return (monitor_id.hashCode() +
            collection_id.hashCode());
    }

    // a 'setter' method for each primary key and nullable key

    public void setMonitor_id(String newMonitor_id) {
        monitor_id = newMonitor_id;
    }

    public void setCollection_id(String newCollection_id) {
        collection_id = newCollection_id;
    }

    // a 'getter' method for each primary key and nullable key

    public String getMonitor_id() {
        return monitor_id;
    }

    public String getCollection_id() {
        return collection_id;
    }
}
