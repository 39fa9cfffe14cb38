/*
 * Named serializable group of Threshold objects in a raw Vector, with an Integer type field;
 * thresholds are replaced wholesale through setContents or edited one by one, and the ID has no
 * setter.
 */
package com.syrerio.itmnp.was.value;

import com.syrerio.itmnp.was.util.UUID;

import java.util.Vector;

public interface ThresholdGroup extends java.io.Serializable{
    public UUID getID();
    public String getName();
    public void setName(String name);
    public Vector getContents();
    public void setContents(Vector newContents);
    public void addThreshold(Threshold threshold);
    public void removeThreshold(Threshold threshold);
    public void setType(Integer type);
    public Integer getType();
}
