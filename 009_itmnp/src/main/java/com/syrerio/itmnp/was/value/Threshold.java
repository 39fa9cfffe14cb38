/*
 * Declares get and set pairs for the values of a threshold expression, identified by its own UUID
 * and tied to a collection attribute by a second UUID; implementations must be serializable.
 */
package com.syrerio.itmnp.was.value;

import com.syrerio.itmnp.was.util.UUID;

import java.sql.Timestamp;

/**
 * Threshold.java: a threshold expression on a collection attribute (implemented by ThresholdImpl).
 */
public interface Threshold extends java.io.Serializable {

    public UUID getID();
    public void setID(UUID uuid);
    public UUID getColl_AttrID();
    public void setColl_AttrID(UUID uuid);
    public String getExpression();
    public void setExpression(String newExpression);
    public String getRelationalOperator();
    public void setRelationalOperator(String newRelationalOperator);
    public boolean getGenEvent();
    public void setGenEvent(boolean newGenEvent);
    /**
     * Uses underscore names (getIs_deleted, getColl_AttrID), unlike the matching Rearm methods, so
     * callers cannot treat the two interfaces alike.
     */
    public Timestamp getIs_deleted();
    public void setIs_deleted(Timestamp ts);
}
