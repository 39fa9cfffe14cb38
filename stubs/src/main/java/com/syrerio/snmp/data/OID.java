// Replaces the SNMP library's OID value: the sub-identifiers in a public array, as the callers read them.
package com.syrerio.snmp.data;

import java.util.Arrays;

public class OID implements Comparable {

    public long[] value;

    public OID(String oid) {
        String s = oid.trim();
        if (s.startsWith(".")) {
            s = s.substring(1);
        }
        String[] parts = s.length() == 0 ? new String[0] : s.split("\\.");
        value = new long[parts.length];
        for (int i = 0; i < parts.length; i++) {
            value[i] = Long.parseLong(parts[i]);
        }
    }

    public OID(OID oid) {
        value = (long[]) oid.value.clone();
    }

    public OID(long[] value) {
        this.value = value;
    }

    /** Orders OIDs sub-identifier by sub-identifier, a prefix before the longer OID. */
    public int compareTo(Object o) {
        long[] other = ((OID) o).value;
        int n = Math.min(value.length, other.length);
        for (int i = 0; i < n; i++) {
            if (value[i] != other[i]) {
                return value[i] < other[i] ? -1 : 1;
            }
        }
        return value.length - other.length;
    }

    public boolean equals(Object o) {
        return (o instanceof OID) && Arrays.equals(value, ((OID) o).value);
    }

    public int hashCode() {
        return Arrays.hashCode(value);
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < value.length; i++) {
            if (i > 0) {
                sb.append('.');
            }
            sb.append(value[i]);
        }
        return sb.toString();
    }
}
