// Replaces the SNMP library's Timeout value marker (an error or exception value of a varbind); the SNMP work is done by SNMP4J.
package com.syrerio.snmp.data;

public class Timeout {

    public String toString() {
        return "Timeout";
    }
}
