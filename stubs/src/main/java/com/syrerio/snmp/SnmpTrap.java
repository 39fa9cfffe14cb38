// Replaces the SNMP library's v1 trap: the trap fields the callers set, and its variable bindings.
package com.syrerio.snmp;

import com.syrerio.snmp.data.IPAddress;
import com.syrerio.snmp.data.OID;
import com.syrerio.snmp.data.OctetString;
import com.syrerio.snmp.data.TimeTicks;

import java.util.ArrayList;
import java.util.List;

public class SnmpTrap {

    public OID enterprise;
    public OctetString communityString;
    public IPAddress agentAddr;
    public int genericTrap;
    public int specificTrap;
    public TimeTicks timeStamp;

    /**
     * @param value an Integer, an OctetString or (as text) anything else
     */
    public void addVarBind(String oid, Object value) {
        vblist.add(new SnmpVarBind(new OID(oid), value));
    }

    public List get_vblist() {
        return vblist;
    }

    private List vblist = new ArrayList();
}
