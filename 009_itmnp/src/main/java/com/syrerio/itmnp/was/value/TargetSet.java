/*
 * Named serializable set of Target objects kept in a raw Vector; contents change wholesale through
 * setContents or singly through addTarget and removeTarget.
 */
package com.syrerio.itmnp.was.value;

import com.syrerio.itmnp.was.util.UUID;

import java.util.Vector;

public interface TargetSet extends java.io.Serializable{
    public UUID getID();
    public String getName();
    public void setName(String name);
    public Vector getContents();
    public void setContents(Vector newContents);
    public void addTarget(Target target);
    public void removeTarget(Target target);
}
