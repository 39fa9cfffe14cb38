package com.syrerio.itmnp.was.impl;

import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.Threshold;

import java.sql.Timestamp;

/**
 * Plain holder for a threshold row; fields are not validated by the setters.
 */
public  class ThresholdImpl implements Threshold , java.io.Serializable{
	/**
	 * uuid is used to identiy Threshold from dbms
	 */     
private UUID uuid=null;
	/**
	 * id is link to another table
	 */     
private UUID coll_id=null;
	/**
	 * A relational operator such as GT (for greater than), LE (for less than or equal),
	 * etc., to be used to determine when this event is generated. '=' is another relational
	 * operator.
	 */     
private String relop="";
    /**
     * A variable address number to represent a measured value in the device. The value
	 * of expression is a OID or a set of OIDs;
	 */     
private String expr="";

private boolean event=false;

private Timestamp ts=null;
    /**
     * The ID may be null; toString prints "value is null" in that case.
     */
    public ThresholdImpl(UUID uuid) {
	setID(uuid);
    }

	/**
	 * toString() support.
	 * @return The string representation of this object.
	 */
	public String toString()
{
		StringBuffer buffer = new StringBuffer(500);
		buffer.append(" event = ");
				buffer.append(event);
				buffer.append(" expr = ");
				buffer.append(expr);
						buffer.append(" relop = ");
						buffer.append(relop);
								buffer.append(" coll_id = ");
								// Null IDs are printed as "value is null" so that toString never
								// throws.
								if(coll_id!=null) {
								buffer.append(coll_id.toString());
								}else buffer.append("value is null");
										buffer.append(" uuid = ");
								if(uuid!=null) {
							buffer.append(uuid.toString());
								}else buffer.append("value is null");
		return buffer.toString();
}

public void setID(UUID uuid) {
this.uuid=uuid;
}
    /**
     *  Set is the uuid of collectAttr.
     */
    public void setColl_AttrID(UUID uuid) {
	this.coll_id=uuid;
    }

    /**
     * Set expression.
     * @param newExpression expression.
     */
    public void setExpression (String newExpression) {
	this.expr=newExpression;
    }
    /*
     * Set Relational Operator.
     */
public void	setRelationalOperator (String newRelationalOperator)
{
this.relop=newRelationalOperator;
}
/**
 * Reported by toString as "event".
 */
public void 	setGenEvent (boolean newGenEvent) {
	this.event=newGenEvent;
}
	/**
	 *  Set is_deleted time.
	 */
	public void  setIs_deleted (Timestamp  ts) {
	this.ts=ts;
	}
public UUID getID() {
		return uuid;
	}
public UUID getColl_AttrID() {
		return coll_id;
	}
   public String getExpression () {
	return expr;
}

public String  getRelationalOperator () {
	return relop;
}

public boolean getGenEvent () {
	return event;
}
/**
 * Get is_deleted time.
 */
public Timestamp getIs_deleted () {
	return ts;
}
}
