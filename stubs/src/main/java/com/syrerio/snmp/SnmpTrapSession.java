// Replaces the SNMP library's trap session: sends SNMP v1 traps to host:port through SNMP4J.
package com.syrerio.snmp;

import com.syrerio.snmp.data.OctetString;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Iterator;

import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.PDUv1;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.IpAddress;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.VariableBinding;

public class SnmpTrapSession {

    public static SnmpTrapSession open(String host, int port) throws IOException {
        SnmpTrapSession s = new SnmpTrapSession();
        s.address = new UdpAddress(InetAddress.getByName(host), port);
        return s;
    }

    public void send(SnmpTrap trap) throws IOException {
        PDUv1 pdu = new PDUv1();
        pdu.setType(PDU.V1TRAP);
        pdu.setEnterprise(new org.snmp4j.smi.OID(SnmpSession.toInts(trap.enterprise.value)));
        pdu.setGenericTrap(trap.genericTrap);
        pdu.setSpecificTrap(trap.specificTrap);
        pdu.setTimestamp(trap.timeStamp == null ? 0 : trap.timeStamp.value);
        if (trap.agentAddr != null) {
            pdu.setAgentAddress(new IpAddress(trap.agentAddr.value));
        }
        for (Iterator it = trap.get_vblist().iterator(); it.hasNext();) {
            SnmpVarBind vb = (SnmpVarBind) it.next();
            Object v = vb.get_value();
            org.snmp4j.smi.Variable var;
            if (v instanceof Integer) {
                var = new Integer32(((Integer) v).intValue());
            }
            else if (v instanceof OctetString) {
                var = new org.snmp4j.smi.OctetString(((OctetString) v).value);
            }
            else {
                var = new org.snmp4j.smi.OctetString(String.valueOf(v));
            }
            pdu.add(new VariableBinding(new org.snmp4j.smi.OID(SnmpSession.toInts(vb.get_oid().value)), var));
        }
        CommunityTarget target = new CommunityTarget(address,
            new org.snmp4j.smi.OctetString(trap.communityString == null ? new byte[0] : trap.communityString.value));
        target.setVersion(SnmpConstants.version1);
        SnmpAPI.getSnmp().send(pdu, target);
    }

    public void close() {
    }

    private UdpAddress address;
}
