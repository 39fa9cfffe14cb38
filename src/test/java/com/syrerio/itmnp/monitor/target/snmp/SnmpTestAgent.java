/*
 * Answers SNMP GET and GETNEXT requests from a sorted OID table that tests fill through values,
 * listening on an ephemeral UDP port published in port. The constructor binds and starts listening
 * before it returns, so a test can read port and send at once. SNMP4J then calls processPdu for
 * each request, and close stops the listener.
 */
package com.syrerio.itmnp.monitor.target.snmp;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

import org.snmp4j.CommandResponder;
import org.snmp4j.CommandResponderEvent;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.mp.StatusInformation;
import org.snmp4j.smi.Null;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.Variable;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

/**
 * A small SNMP v1/v2c agent on 127.0.0.1 for the tests: GET and GETNEXT over a table of values
 * the test sets, answered only for one community.
 */
public class SnmpTestAgent implements CommandResponder {

    /**
     * Kept in OID order, which higherEntry relies on to give the successor for GETNEXT.
     */
    public final TreeMap<OID, Variable> values = new TreeMap<OID, Variable>();
    private final Snmp snmp;
    private final String community;
    public final int port;

    public SnmpTestAgent(String community) throws IOException {
        this.community = community;
        // Port 0 lets the OS choose; the real port is read back after listen.
        DefaultUdpTransportMapping transport = new DefaultUdpTransportMapping(new UdpAddress("127.0.0.1/0"));
        snmp = new Snmp(transport);
        snmp.addCommandResponder(this);
        snmp.listen();
        port = transport.getListenAddress().getPort();
    }

    public synchronized void processPdu(CommandResponderEvent event) {
        // Requests with another community get no reply at all, so the client sees a timeout rather
        // than an error.
        if (!community.equals(new String(event.getSecurityName()))) {
            return;
        }
        PDU request = event.getPDU();
        // Built from a clone of the request, then emptied of bindings and given the request's ID
        // so the manager can match the reply.
        PDU response = (PDU) request.clone();
        response.setType(PDU.RESPONSE);
        response.clear();
        response.setRequestID(request.getRequestID());
        for (VariableBinding vb : request.getVariableBindings()) {
            // GETNEXT takes the first OID strictly after the one asked; GET calls floorEntry only
            // after containsKey, so it yields the exact entry. Example: with 1.3.6.1.2.1.1.3.0 and
            // 1.3.6.1.2.1.1.5.0 stored, GETNEXT on the first returns the second, and on the second
            // finds nothing.
            Map.Entry<OID, Variable> e = request.getType() == PDU.GETNEXT ? values.higherEntry(vb.getOid())
                : values.containsKey(vb.getOid()) ? values.floorEntry(vb.getOid()) : null;
            if (e == null) {
                response.setErrorStatus(PDU.noSuchName);
                // The error index is 1-based: the position the binding added next will take.
                response.setErrorIndex(response.size() + 1);
                response.add(new VariableBinding(vb.getOid(), Null.endOfMibView));
            } else {
                response.add(new VariableBinding(e.getKey(), e.getValue()));
            }
        }
        // Message processing model 0 is SNMPv1, which keeps the noSuchName error; GET errors stay
        // in every version.
        if (request.getType() == PDU.GETNEXT && response.getErrorStatus() != 0 && event.getMessageProcessingModel() != 0) {
            // v2c answers the end of the MIB per variable, not with an error status
            response.setErrorStatus(0);
            response.setErrorIndex(0);
        }
        try {
            event.getMessageDispatcher().returnResponsePdu(event.getMessageProcessingModel(), event.getSecurityModel(),
                event.getSecurityName(), event.getSecurityLevel(), response, event.getMaxSizeResponsePDU(),
                event.getStateReference(), new StatusInformation());
        } catch (Exception ex) {
            throw new IllegalStateException(ex);
        }
        // Marks the event handled so SNMP4J passes it to no further responder.
        event.setProcessed(true);
    }

    public void close() throws IOException {
        snmp.close();
    }

    /** Runs an agent on the port given for manual tries: java ...SnmpTestAgent public */
    public static void main(String[] args) throws Exception {
        // The only argument is the community, public by default; the printed port is the ephemeral
        // one bound.
        SnmpTestAgent agent = new SnmpTestAgent(args.length > 0 ? args[0] : "public");
        agent.values.put(new OID("1.3.6.1.2.1.1.3.0"), new org.snmp4j.smi.TimeTicks(12345));
        agent.values.put(new OID("1.3.6.1.2.1.1.5.0"), new OctetString("testhost"));
        System.out.println(agent.port);
        // Keeps the JVM alive while the listener thread serves.
        Thread.sleep(Long.MAX_VALUE);
    }
}
