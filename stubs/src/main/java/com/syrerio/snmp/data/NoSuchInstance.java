// Replaces the SNMP library's NoSuchInstance value marker (an error or exception value of a varbind); the SNMP work is done by SNMP4J.
package com.syrerio.snmp.data;

public class NoSuchInstance {

    public String toString() {
        return "NoSuchInstance";
    }
}
