// Replaces the SNMP library's NoChange value marker (an error or exception value of a varbind); the SNMP work is done by SNMP4J.
package com.syrerio.snmp.data;

public class NoChange {

    public String toString() {
        return "NoChange";
    }
}
