package com.syrerio.itmnp.was.impl;

import com.syrerio.itmnp.npe.ejb.value.SnmpPollingParms;
import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.ICMPPollingParms;
import com.syrerio.itmnp.was.value.TargetNode;

/**
 * Implements the TargetNode interface.
 *
 *
 */

//! TargetNodeImpl extends TargetImpl
public class TargetNodeImpl extends TargetImpl implements java.io.Serializable, TargetNode {

    /**
     * Set through setNodeID in every constructor, so after construction it is never null.
     */
    private UUID nodeID = null;
    private ICMPPollingParms icmpParms = null;
    private SnmpPollingParms snmpParms = null;

    /**
     * TargetNodeImpl constructor.
     * @param targetID  The ID of the newly constructed instnace of
     * this class.
     * @param nodeID The objid corresponding to the node.
     * 
     */
    public TargetNodeImpl(UUID targetID, UUID nodeID) {
        // The target ID goes through the inherited setter; only the node ID is kept in this class.
        this.setID(targetID);
        // A null node ID is stored as the empty UUID, so getNodeID never returns null.
        this.setNodeID(nodeID);
    }

    /**
     * TargetNodeImpl constructor.
     * @param targetID  The ID of the newly constructed instnace of
     * this class.
     * @param nodeID The objid corresponding to the node.
     * @param snmpParms The SNMP polling parameters object.  These parameters
     * are used when calling the node polling policy.
     */
    public TargetNodeImpl(UUID targetID, UUID nodeID, SnmpPollingParms snmpParms) {
        this.setID(targetID);
        this.setNodeID(nodeID);
        // The ICMP parameters stay null when this constructor is used.
        this.setSnmpParms(snmpParms);
    }

    /**
     * TargetNodeImpl constructor.
     * @param targetID  The ID of the newly constructed instnace of
     * this class.
     * @param nodeID The objid corresponding to the node.
     * @param icmpParms The ICMP polling parameters object.  These parameters
     * are used when calling the node polling policy.
     */
    public TargetNodeImpl(UUID targetID, UUID nodeID, ICMPPollingParms icmpParms) {
        this.setID(targetID);
        this.setNodeID(nodeID);
        // The SNMP parameters stay null when this constructor is used.
        this.setIcmpParms(icmpParms);
    }

    /**
     * toString() support.
     * @return The string representation of this object.
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer(500);
        buffer.append("TargetNode ");
        buffer.append(super.toString());
        buffer.append(" nodeID = ");
        // The setter never stores null, so this branch is reached only if nodeID is still at its
        // field default.
        if (nodeID != null) {
            buffer.append(nodeID.getString());
        }
        else {
            buffer.append("*null*");
        }
        buffer.append("  IcmpParms = ");
        // A null parameters object is appended as the text "null".
        buffer.append(this.getIcmpParms());
        buffer.append(" SnmpParms = ");
        buffer.append(this.getSnmpParms());
        return buffer.toString();
    }

 // Setter methods
    //----------------------------------------------------------------------------------
    /**
     * Sets the target nodeID.
     * @param newNodeID The newNodeID to use.
     */
    public void setNodeID(UUID newNodeID) {
        // Null is replaced by the empty UUID so that callers and toString can use the ID without a
        // null check.
        if (newNodeID != null) {
            nodeID = newNodeID;
        }
        else {
            nodeID = UUID.getEmptyUUID();
        }
    }

    /**
     * Sets the SNMP polling parameters object for this TargetNode.
     * @param snmpParms The SNMP polling parameters object.
     */
    public void setSnmpParms(SnmpPollingParms snmpParms) {
        this.snmpParms = snmpParms;
    }

    /**
     * Sets the ICMP polling parameters object for this TargetNode
     * @param icmpParms The ICMP polling parameters object.
     */
    public void setIcmpParms(ICMPPollingParms icmpParms) {
        this.icmpParms = icmpParms;
    }

    // Getter methods
    // --------------------------------------------------------------------------------

    /**
     * Get the nodeID for the node represented by this TargetNode.
     * @return The nodeID associated with this TargetNode.
     */
    public UUID getNodeID() {
        return nodeID;
    }

    /**
     * Get the SNMP polling parameters object for this TargetNode.
     * @return The SNMP polling parameters object.
     */
    public SnmpPollingParms getSnmpParms() {
        return this.snmpParms;
    }

    /**
     * Get the ICMP polling parameters object for this TargetNode.
     * @return The ICMP polling parameters object.
     *
     */
    public ICMPPollingParms getIcmpParms() {
        return this.icmpParms;
    }
}
