// Stand-in for the portal server's ObjectID: the identifier of a portal resource.
package com.ibm.wps.util;

public class ObjectID {
    private final String id;

    public ObjectID(String id) {
        this.id = id;
    }

    public boolean equals(Object o) {
        return o instanceof ObjectID && ((ObjectID) o).id.equals(id);
    }

    public int hashCode() {
        return id.hashCode();
    }

    public String toString() {
        return id;
    }
}
