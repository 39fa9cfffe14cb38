// Replaces the SNMP library's NoSuchObject value marker (an error or exception value of a varbind); the SNMP work is done by SNMP4J.
package com.syrerio.snmp.data;

public class NoSuchObject {

    public String toString() {
        return "NoSuchObject";
    }
}
