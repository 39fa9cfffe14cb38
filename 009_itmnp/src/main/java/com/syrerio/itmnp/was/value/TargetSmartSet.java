/*
 * Target that points at a smart set by UUID and carries its own SNMP and ICMP polling parameters,
 * so one target entry supplies both polling configurations.
 */
package com.syrerio.itmnp.was.value;

import com.syrerio.itmnp.npe.ejb.value.SnmpPollingParms;
import com.syrerio.itmnp.was.util.UUID;

public interface TargetSmartSet extends Target, java.io.Serializable{
    public UUID getSmartSetID();
    public void setSmartSetID(UUID smartSetID);
    public SnmpPollingParms getSnmpParms();
    public ICMPPollingParms getIcmpParms();
    public void setSnmpParms(SnmpPollingParms parms);
    public void setIcmpParms(ICMPPollingParms parms);

}
