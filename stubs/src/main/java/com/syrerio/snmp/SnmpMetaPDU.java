// Replaces the SNMP library's base type of PDUs handed to a callback.
package com.syrerio.snmp;

public interface SnmpMetaPDU {

    int get_type();

    int get_error_status();
}
