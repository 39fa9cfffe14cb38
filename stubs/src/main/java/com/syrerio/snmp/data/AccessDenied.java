// Replaces the SNMP library's AccessDenied value marker (an error or exception value of a varbind); the SNMP work is done by SNMP4J.
package com.syrerio.snmp.data;

public class AccessDenied {

    public String toString() {
        return "AccessDenied";
    }
}
