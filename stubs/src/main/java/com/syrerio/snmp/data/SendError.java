// Replaces the SNMP library's SendError value marker (an error or exception value of a varbind); the SNMP work is done by SNMP4J.
package com.syrerio.snmp.data;

public class SendError {

    public String toString() {
        return "SendError";
    }
}
