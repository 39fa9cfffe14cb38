package com.syrerio.itmnp.was.impl;

import com.syrerio.itmnp.npe.ejb.value.SnmpPollingParms;
import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.ICMPPollingParms;
import com.syrerio.itmnp.was.value.TargetSmartSet;

/**
 * Implements the TargetSmartSet interface.
 *
 *
 */

//! TargetSmartSetImpl extends TargetImpl
public class TargetSmartSetImpl extends TargetImpl implements java.io.Serializable, TargetSmartSet {

    /**
     * Set through setSmartSetID in every constructor, so after construction it is never null.
     */
    private UUID smartsetID = null;
    private ICMPPollingParms icmpParms = null;
    private SnmpPollingParms snmpParms = null;

    /**
     * TargetSmartsetImpl constructor.
     * @param targetID  The ID of the newly constructed instnace of
     * this class.
     * @param smartsetID The objid corresponding to the smartset.
     * 
     */
    public TargetSmartSetImpl(UUID targetID, UUID smartsetID) {
        this.setID(targetID);
        // A null smartset ID is stored as the empty UUID, so getSmartSetID never returns null.
        this.setSmartSetID(smartsetID);
    }

    /**
     * TargetSmartsetImpl constructor.
     * @param targetID  The ID of the newly constructed instnace of
     * this class.
     * @param smartsetID The objid corresponding to the smartset.
     * @param snmpParms The SNMP polling parameters object.  These parameters
     * are used when calling the smartset polling policy.
     */
    public TargetSmartSetImpl(UUID targetID, UUID smartsetID, SnmpPollingParms snmpParms) {
        this.setID(targetID);
        this.setSmartSetID(smartsetID);
        // The ICMP parameters stay null when this constructor is used.
        this.setSnmpParms(snmpParms);
    }

    /**
     * TargetSmartSetImpl constructor.
     * @param targetID  The ID of the newly constructed instnace of
     * this class.
     * @param smartsetID The objid corresponding to the smartset.
     * @param icmpParms The ICMP polling parameters object.  These parameters
     * are used when calling the smartset polling policy.
     */
    public TargetSmartSetImpl(UUID targetID, UUID smartsetID, ICMPPollingParms icmpParms) {
        this.setID(targetID);
        this.setSmartSetID(smartsetID);
        // The SNMP parameters stay null when this constructor is used.
        this.setIcmpParms(icmpParms);
    }

    /**
     * toString() support.
     * @return The string representation of this object.
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer(500);
        buffer.append("TargetSmartSet ");
        buffer.append(super.toString());
        buffer.append(" SmartSetID = ");
        // The setter never stores null, so this branch is reached only if smartsetID is still at
        // its field default.
        if (smartsetID != null) {
            buffer.append(smartsetID.getString());
        }
        else {
            buffer.append("*null*");
        }
        // Unlike the node target, the polling parameters are left out of this text.
        return buffer.toString();
    }


 // Setter methods
    //----------------------------------------------------------------------------------
    /**
     * Sets the target smartsetID.
     * @param newSmartsetID The newSmartsetID to use.
     */
    public void setSmartSetID(UUID newSmartsetID) {
        // Null is replaced by the empty UUID so that callers and toString can use the ID without a
        // null check.
        if (newSmartsetID != null) {
            smartsetID = newSmartsetID;
        }
        else {
            smartsetID = UUID.getEmptyUUID();
        }
    }

    /**
     * Sets the SNMP polling parameters object for this TargetSmartSet
     * @param snmpParms The SNMP polling parameters object.
     */
    public void setSnmpParms(SnmpPollingParms snmpParms) {
        this.snmpParms = snmpParms;
    }

    /**
     * Sets the ICMP polling parameters object for this TargetSmartSet
     * @param icmpParms The ICMP polling parameters object.
     */
    public void setIcmpParms(ICMPPollingParms icmpParms) {
        this.icmpParms = icmpParms;
    }

    // Getter methods
    // --------------------------------------------------------------------------------

    /**
     * Get the smartsetID for the smartset represented by this TargetSmartSet.
     * @return The smartsetID associated with this TargetSmartSet.
     */
    public UUID getSmartSetID() {
        return smartsetID;
    }

    /**
     * Get the SNMP polling parameters object for this TargetSmartSet.
     * @return The SNMP polling parameters object.
     */
    public SnmpPollingParms getSnmpParms() {
        return this.snmpParms;
    }

    /**
     * Get the ICMP polling parameters object for this TargetSmartSet.
     * @return The ICMP polling parameters object.
     *
     */
    public ICMPPollingParms getIcmpParms() {
        return this.icmpParms;
    }
}
