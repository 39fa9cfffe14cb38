/*
 * Target bound to a node UUID, carrying separate SNMP and ICMP polling parameter objects that can
 * each be set or read on their own.
 */
package com.syrerio.itmnp.was.value;

import com.syrerio.itmnp.npe.ejb.value.SnmpPollingParms;
import com.syrerio.itmnp.was.util.UUID;

public interface TargetNode extends Target, java.io.Serializable{
    public UUID getNodeID();
    public void setNodeID(UUID nodeID);
    public SnmpPollingParms getSnmpParms();
    public ICMPPollingParms getIcmpParms();
    public void setSnmpParms(SnmpPollingParms parms);
    public void setIcmpParms(ICMPPollingParms parms);

}
