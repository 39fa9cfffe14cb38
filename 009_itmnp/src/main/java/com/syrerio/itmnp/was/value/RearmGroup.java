/*
 * A named group of Rearm objects under a read-only UUID, kept in an untyped Vector that can be
 * replaced whole or changed one at a time, plus an Integer type.
 */
package com.syrerio.itmnp.was.value;

import com.syrerio.itmnp.was.util.UUID;

import java.util.Vector;

/** 
 * RearmGroup.java
 */
public interface RearmGroup extends java.io.Serializable {

    public UUID getID();

    public String getName();

    public void setName(String name);

    public Vector getContents();

    public void setContents(Vector rearms);

    public void addRearm(Rearm rearm);

    public void removeRearm(Rearm rearm);

    public void setType(Integer type);

    public Integer getType();

}
