// Replaces the SNMP library's asynchronous session: requests go out through SNMP4J (v1 or v2c) and the answer, or a timeout, comes back to the callback.
package com.syrerio.snmp;

import com.syrerio.snmp.data.EndOfMibView;
import com.syrerio.snmp.data.NoSuchInstance;
import com.syrerio.snmp.data.NoSuchObject;
import com.syrerio.snmp.data.Null;
import com.syrerio.snmp.data.OID;
import com.syrerio.snmp.data.OctetString;

import java.io.IOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.util.Iterator;

import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.PDUv1;
import org.snmp4j.Snmp;
import org.snmp4j.event.ResponseEvent;
import org.snmp4j.event.ResponseListener;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.Counter64;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.IpAddress;
import org.snmp4j.smi.Opaque;
import org.snmp4j.smi.SMIConstants;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.UnsignedInteger32;
import org.snmp4j.smi.Variable;
import org.snmp4j.smi.VariableBinding;

public class SnmpSession {

    /**
     * Opens a session to host:port; the address is resolved here, so an unknown host fails the
     * open.
     */
    public static SnmpSession open(String host, String readCommunity, String writeCommunity,
                                   int retries, int timeoutMs, int port) throws IOException {
        SnmpSession s = new SnmpSession();
        s.address = InetAddress.getByName(host);
        s.host = host;
        s.community = readCommunity;
        s.retries = retries;
        s.timeout = timeoutMs;
        s.port = port;
        s.snmp = SnmpAPI.getSnmp();
        return s;
    }

    /** @param version 0 for v1, 2 (or 3, served as v2c) for v2c */
    public void setVersion(int version) {
        this.version = version;
    }

    public void changeCommName(String community) {
        this.community = community;
    }

    public SnmpPDU makePDU() {
        return closed ? null : new SnmpPDU();
    }

    /**
     * Sends the request; the callback gets the response or, after the retries, a PDU with error
     * status 100.
     */
    public void send(final SnmpPDU request, final Snmp_callback callback, final Object userData) {
        if (closed) {
            throw new IllegalStateException("session closed");
        }
        CommunityTarget target = new CommunityTarget(new UdpAddress(address, port),
                                                     new org.snmp4j.smi.OctetString(community));
        target.setVersion(version == 0 ? SnmpConstants.version1 : SnmpConstants.version2c);
        target.setRetries(retries);
        target.setTimeout(timeout);
        PDU pdu = version == 0 ? new PDUv1() : new PDU();
        pdu.setType(request.operation == SnmpPDU.GETNEXT ? PDU.GETNEXT : PDU.GET);
        for (Iterator it = request.get_vblist().iterator(); it.hasNext();) {
            SnmpVarBind vb = (SnmpVarBind) it.next();
            pdu.add(new VariableBinding(new org.snmp4j.smi.OID(vb.get_oid().value.length == 0 ? new int[0] : toInts(vb.get_oid().value))));
        }
        final SnmpSession session = this;
        try {
        snmp.send(pdu, target, userData, new ResponseListener() {
            public void onResponse(ResponseEvent event) {
                ((Snmp) event.getSource()).cancel(event.getRequest(), this);
                SnmpPDU answer = new SnmpPDU();
                PDU response = event.getResponse();
                if (response == null) {
                    answer.set_vblist(request.get_vblist());
                    answer.setError(SnmpPDU.TIMEOUT);
                }
                else {
                    answer.operation = SnmpPDU.RESPONSE;
                    answer.setError(response.getErrorStatus());
                    for (int i = 0; i < response.size(); i++) {
                        VariableBinding vb = response.get(i);
                        answer.get_vblist().add(new SnmpVarBind(new OID(toLongs(vb.getOid().getValue())),
                                                                toValue(vb.getVariable())));
                    }
                }
                if (!closed) {
                    callback.handle_response(0, answer, session, userData);
                }
            }
        });
        }
        catch (IOException ex) {
            throw new IllegalStateException("request not sent: " + ex.getMessage(), ex);
        }
    }

    public void close() {
        closed = true;
    }

    public String getIpAddress() {
        return address.getHostAddress();
    }

    public String getCommName() {
        return community;
    }

    public int getRemotePort() {
        return port;
    }

    public String getCurrentAddress() {
        return host;
    }

    public int getRetries() {
        return retries;
    }

    public int getTimeout() {
        return timeout;
    }

    public int getVersion() {
        return version;
    }

    /**
     * Numbers become BigInteger, strings, addresses and OIDs OctetString, and the v2 exception
     * values their marker classes.
     */
    static Object toValue(Variable v) {
        switch (v.getSyntax()) {
            case SMIConstants.EXCEPTION_NO_SUCH_OBJECT:
                return new NoSuchObject();
            case SMIConstants.EXCEPTION_NO_SUCH_INSTANCE:
                return new NoSuchInstance();
            case SMIConstants.EXCEPTION_END_OF_MIB_VIEW:
                return new EndOfMibView();
            case SMIConstants.SYNTAX_NULL:
                return new Null();
            default:
                break;
        }
        if (v instanceof Integer32) {
            return BigInteger.valueOf(((Integer32) v).getValue());
        }
        if (v instanceof UnsignedInteger32) {
            return BigInteger.valueOf(((UnsignedInteger32) v).getValue());
        }
        if (v instanceof Counter64) {
            return new BigInteger(Long.toUnsignedString(((Counter64) v).getValue()));
        }
        if (v instanceof IpAddress) {
            return new OctetString(((IpAddress) v).getInetAddress().getAddress());
        }
        if (v instanceof Opaque) {
            return new OctetString(((Opaque) v).getValue());
        }
        if (v instanceof org.snmp4j.smi.OctetString) {
            return new OctetString(((org.snmp4j.smi.OctetString) v).getValue());
        }
        return new OctetString(v.toString(), true);
    }

    static int[] toInts(long[] l) {
        int[] r = new int[l.length];
        for (int i = 0; i < l.length; i++) {
            r[i] = (int) l[i];
        }
        return r;
    }

    static long[] toLongs(int[] i) {
        long[] r = new long[i.length];
        for (int j = 0; j < i.length; j++) {
            r[j] = i[j] & 0xffffffffL;
        }
        return r;
    }

    public String toString() {
        return "SnmpSession[" + host + ":" + port + " v" + (version == 0 ? 1 : 2) + "]";
    }

    private Snmp snmp;
    private InetAddress address;
    private String host;
    private String community;
    private int retries;
    private int timeout;
    private int port;
    private int version = 0;
    private volatile boolean closed = false;
}
