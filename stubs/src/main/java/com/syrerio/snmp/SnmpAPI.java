// Replaces the SNMP library's global setup: one SNMP4J UDP session shared by all SnmpSessions and trap sessions.
package com.syrerio.snmp;

import java.io.IOException;

import org.snmp4j.Snmp;
import org.snmp4j.transport.DefaultUdpTransportMapping;

public class SnmpAPI {

    /** Numbers are decoded as BigInteger (always so here). */
    public static void useBigInteger() {
        bigInteger = true;
    }

    /**
     * Starts the shared SNMP4J session on an ephemeral UDP port.
     */
    public static synchronized void initialize(int flags) throws IOException {
        if (snmp == null) {
            snmp = new Snmp(new DefaultUdpTransportMapping());
            snmp.listen();
        }
    }

    /** SNMP4J waits the same timeout on each retry; there is no incremental backoff to turn off. */
    public static void setUseIncrementalBackoff(boolean on) {
        incrementalBackoff = on;
    }

    static synchronized Snmp getSnmp() throws IOException {
        if (snmp == null) {
            initialize(0);
        }
        return snmp;
    }

    static boolean bigInteger = true;
    static boolean incrementalBackoff = false;
    private static Snmp snmp = null;
}
