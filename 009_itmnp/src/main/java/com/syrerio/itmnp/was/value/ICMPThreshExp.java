/*
 * A Threshold with an expression string, an event flag and a second UUID read through
 * getColl_AttrID, the same members as CS390ThreshExp.
 */
package com.syrerio.itmnp.was.value;

import com.syrerio.itmnp.was.util.UUID;

public interface ICMPThreshExp extends Threshold {

    public UUID getID();

    public UUID getColl_AttrID();
    public void setColl_AttrID(UUID collAttrID);
    public String getExpression();
    public void setExpression(String expression);
    public boolean getGenEvent();
    public void setGenEvent(boolean genEvent);
}
