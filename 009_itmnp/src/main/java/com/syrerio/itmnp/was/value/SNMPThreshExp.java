/*
 * Threshold subtype holding an expression string, a collection-attribute UUID and an
 * event-generation flag; its own ID has no setter.
 */
package com.syrerio.itmnp.was.value;

import com.syrerio.itmnp.was.util.UUID;

public interface SNMPThreshExp extends Threshold {
    public UUID getID();
    public UUID getColl_AttrID();
    public void setColl_AttrID(UUID newColl_AttrID);
    public String getExpression();
    public void setExpression(String newExpression);
    public boolean getGenEvent();
    public void setGenEvent(boolean genEvent);
}
