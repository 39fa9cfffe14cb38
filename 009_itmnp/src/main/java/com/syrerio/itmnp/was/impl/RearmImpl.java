package com.syrerio.itmnp.was.impl;

import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.Rearm;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Implementation of class Rearm Value
 */

public class RearmImpl implements Serializable, Rearm {
    private UUID        uuid     = null;
    private UUID        coll_id  = null;
    private String      relop    = "";
    private String      expr     = "";
    private boolean     event    = false;
    private Timestamp   ts       = null;

    /**
     * Public constructor for the RearmImpl class
     */
    public RearmImpl (UUID id) {
        setID(id);
    }

    /**
     * Method to extract a string representation for the object.
     * 
     * @return  String representation for the object
     */
    public String toString() { 
        // ts (the is-deleted timestamp) is left out of this output.
        StringBuffer sb = new StringBuffer(500);

        sb.append(" event = "); 
        sb.append(this.event);
        sb.append(" expr = "); 
        sb.append(this.expr);
        sb.append(" relop = "); 
        sb.append(this.relop);
        sb.append(" coll_id = "); 
        if (this.coll_id != null) {
            sb.append(this.coll_id.toString());
        } else {
            sb.append("value is null");
        }
        sb.append(" uuid = "); 
        if (this.uuid != null) {
            sb.append(this.uuid.toString());
        } else {
            sb.append("value is null");
        }

        return sb.toString();
    }

    /**
     * Method to set UUID for the Rearm.
     * 
     * @param newID  the new ID value to set
     */
    public void setID(UUID newID) {
        this.uuid = newID;
    }

    /**
     * Method to set Collection Attribute ID for the Rearm.
     * 
     * @param newCollID  the new Collection Attribute ID value to set
     */
    public void setCollAttrID(UUID newCollID) {
        this.coll_id = newCollID;
    }

    /**
     * Method to set Rearm Expression.
     * 
     * @param newExpression  the new Expression value to set
     */
    public void setExpression(String newExpression) {
        this.expr = newExpression;
    }

    /**
     * Method to set Rearm Relational Operator.
     * 
     * @param newRelOp  the new Relational Operator value to set
     */
    public void setRelationalOperator(String newRelOp) {
        this.relop = newRelOp;
    }

    /**
     * Method to set the Generate Event boolean value.
     * 
     * @param newEvent  the new Generate Event boolean value to set
     */
    public void setGenEvent(boolean newEvent) {
        this.event = newEvent;
    }

    /**
     * Method to set the Rearm Is Deleted timestamp.
     * 
     * @param newIsDeleted  the new Is Deleted timestamp to set
     */
    public void setIsDeleted(Timestamp newIsDeleted) {
        // A non-null timestamp here marks the rearm as deleted.
        this.ts = newIsDeleted;
    }
    	
    /**
     * Method to return the UUID for the Rearm.
     * 
     * @return           the ID value
     */
    public UUID getID() {
        return this.uuid;
    }
	
    /**
     * Method to return the Collection Attribute ID for the Rearm.
     * 
     * @return           the Collection Attribute ID value
     */
    public UUID getCollAttrID() {
        return this.coll_id;
    }
	
    /**
     * Method to return the Rearm Expression.
     * 
     * @return           the Rearm Expression
     */
    public String getExpression() {
        return this.expr;
    }
	
    /**
     * Method to return the Rearm Relational Operator.
     * 
     * @return           the Relational Operator value
     */
    public String getRelationalOperator() {
        return this.relop;
    }
	
    /**
     * Method to return the Generate Event flag.
     * 
     * @return           the Generate Event value
     */
    public boolean getGenEvent() {
        return this.event;
    }	

    /**
     * Method to return the Rearm Is Deleted timestamp.
     * 
     * @return           the Is Deleted timestamp value
     */
    public Timestamp getIsDeleted() {
        return this.ts;
    }	
}
