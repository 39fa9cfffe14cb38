// Replaces the SNMP library's IpAddress value (dotted IPv4 text).
package com.syrerio.snmp.data;

public class IPAddress {

    public String value;

    public IPAddress(String address) {
        value = address;
    }

    public String toString() {
        return value;
    }
}
