/*
 * A named group of Interval objects under a read-only UUID, kept in an untyped Vector that can be
 * replaced whole or changed one interval at a time.
 */
package com.syrerio.itmnp.was.value;

import com.syrerio.itmnp.was.util.UUID;

import java.util.Vector;

/** 
 * IntervalGroup Interface
 */
public interface IntervalGroup extends java.io.Serializable {

    public UUID getID();

    public String getName();

    public void setName(String name);

    public Vector getContents();

    public void setContents(Vector contents);

    public void addInterval(Interval interval);

    public void removeInterval(Interval interval);

}
