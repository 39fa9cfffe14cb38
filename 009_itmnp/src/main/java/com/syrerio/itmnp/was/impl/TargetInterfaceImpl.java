package com.syrerio.itmnp.was.impl;

import com.syrerio.itmnp.npe.ejb.value.SnmpPollingParms;
import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.ICMPPollingParms;
import com.syrerio.itmnp.was.value.TargetInterface;

import java.io.Serializable;

/**
 * Implementation of class TargetInterface value
 */

public class TargetInterfaceImpl extends TargetImpl implements Serializable, TargetInterface {
    
    private UUID interfaceID = null;
    private ICMPPollingParms icmpParms = null;
    private SnmpPollingParms snmpParms = null;
    
    /**
     * New instance of TargetInterfaceImpl
     * @param targetID ID of this target iface
     * @param interfaceID ID of the interface
     */
    public TargetInterfaceImpl(UUID targetID, UUID interfaceID) {
        // Replaces the UUID created by TargetImpl with the id passed in; a null targetID is stored
        // as null.
        setID(targetID);
        setInterfaceID(interfaceID);
    }
    
    /**
     * New instance of TargetInterfaceImpl
     * @param targetID ID of this target iface
     * @param interfaceID ID of the interface
     * @param parms SNMP polling parameters
     */
    public TargetInterfaceImpl(UUID targetID, UUID interfaceID, SnmpPollingParms parms) {
        setID(targetID);
        setInterfaceID(interfaceID);
        setSnmpParms(parms);
    }
    
    /**
     * New instance of TargetInterfaceImpl
     * @param targetID ID of this target iface
     * @param interfaceID ID of the interface
     * @param parms ICMP polling parameters
     */
    public TargetInterfaceImpl(UUID targetID, UUID interfaceID, ICMPPollingParms parms) {
        setID(targetID);
        setInterfaceID(interfaceID);
        setIcmpParms(parms);
    }
    
    /**
     * Dump object to String for logging
     * @return contents of object
     */
    public String toString() {
        StringBuffer sb = new StringBuffer(500);
        
        sb.append("TargetInterface ");
        sb.append(super.toString());
        sb.append(" interfaceID = "); 
        if(interfaceID!=null)
            sb.append(interfaceID.getString());
        else sb.append("*null*");
        
        return sb.toString();
    }    
    /**
     * Sets the interfaceID to which this target mapps
     * @param newInterfaceID interfaceID to which this target mapps
     */
    public void setInterfaceID(UUID newInterfaceID) {
        // A null interface id becomes the empty UUID, so getInterfaceID never returns null.
        if (newInterfaceID!=null)
            interfaceID = newInterfaceID;
        else interfaceID = UUID.getEmptyUUID();
    }
    
    /**
     * Sets the SNMPParms for this Target
     * @param parms SnmpPollingParms
     */
    public void setSnmpParms(SnmpPollingParms parms){
        snmpParms = parms;
    }
    
    /**
     * Sets the ICMPParms for this Target
     * @param parms ICMPPollingParms
     */
    public void setIcmpParms(ICMPPollingParms parms){
        icmpParms =parms;
    }
    
    /**
     * Gets the interfaceID to which this target mapps
     * @return the interfaceID to which this target mapps
     */
    public UUID getInterfaceID() {
        return interfaceID;
    }
        
    /**
     * 
     * @return SNMP polling parameters
     */
    public SnmpPollingParms getSnmpParms(){
        return snmpParms;
    }
    
    /**
     * 
     * @return ICMP polling parameters
     */
    public ICMPPollingParms getIcmpParms(){
        return icmpParms;
    }
}
