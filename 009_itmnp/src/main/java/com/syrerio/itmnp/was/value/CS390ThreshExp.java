/*
 * A Threshold holding an expression string, a flag read through getGenEvent, and a second UUID
 * read and set through getColl_AttrID.
 */
package com.syrerio.itmnp.was.value;

import com.syrerio.itmnp.was.util.UUID;

/**
 * CS390ThreshExp.java
 */

public interface CS390ThreshExp extends Threshold {
    public UUID getID();

    public UUID getColl_AttrID();
    public void setColl_AttrID(UUID collAttrID);
    public String getExpression();
    public void setExpression(String expression);
    public boolean getGenEvent();
    public void setGenEvent(boolean genEvent);
}
