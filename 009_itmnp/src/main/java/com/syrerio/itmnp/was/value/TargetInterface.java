/*
 * Target bound to an interface UUID that also carries its own SNMP and ICMP polling parameter
 * objects, each of which is set and read independently of the other.
 */
package com.syrerio.itmnp.was.value;

import com.syrerio.itmnp.npe.ejb.value.SnmpPollingParms;
import com.syrerio.itmnp.was.util.UUID;

public interface TargetInterface extends Target, java.io.Serializable{
    public UUID getInterfaceID();
    public void setInterfaceID(UUID interfaceID);
    public SnmpPollingParms getSnmpParms();
    public ICMPPollingParms getIcmpParms();
    public void setSnmpParms(SnmpPollingParms parms);
    public void setIcmpParms(ICMPPollingParms parms);

}
