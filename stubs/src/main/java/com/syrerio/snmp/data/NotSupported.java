// Replaces the SNMP library's NotSupported value marker (an error or exception value of a varbind); the SNMP work is done by SNMP4J.
package com.syrerio.snmp.data;

public class NotSupported {

    public String toString() {
        return "NotSupported";
    }
}
