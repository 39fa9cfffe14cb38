// Replaces the SNMP library's response callback interface.
package com.syrerio.snmp;

public interface Snmp_callback {

    /**
     * Called on the SNMP4J thread when the response arrives, or with error status 100 when the
     * request timed out after its retries.
     */
    void handle_response(int reason, SnmpMetaPDU pdu, SnmpSession session, Object user_data);
}
