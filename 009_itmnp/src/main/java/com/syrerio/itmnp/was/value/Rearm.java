/*
 * Declares get and set pairs for the values of a rearm expression, identified by its own UUID and
 * tied to a collection attribute by a second UUID; implementations must be serializable.
 */
package com.syrerio.itmnp.was.value;

import com.syrerio.itmnp.was.util.UUID;

import java.sql.Timestamp;

/**
 * Rearm.java: a rearm expression on a collection attribute (implemented by RearmImpl).
 */
public interface Rearm extends java.io.Serializable {

    public UUID getID();
    public void setID(UUID newID);
    public UUID getCollAttrID();
    public void setCollAttrID(UUID newCollID);
    public String getExpression();
    public void setExpression(String newExpression);
    public String getRelationalOperator();
    public void setRelationalOperator(String newRelOp);
    public boolean getGenEvent();
    public void setGenEvent(boolean newEvent);
    /**
     * Deletion is held as a Timestamp, not a boolean.
     */
    public Timestamp getIsDeleted();
    public void setIsDeleted(Timestamp newIsDeleted);
}
