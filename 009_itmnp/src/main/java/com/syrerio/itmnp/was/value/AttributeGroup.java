/*
 * A serializable named group of Attribute objects held in an untyped Vector, which can be replaced
 * whole or changed one attribute at a time, plus an Integer type.
 */
package com.syrerio.itmnp.was.value;

import com.syrerio.itmnp.was.util.UUID;

import java.util.Vector;

/** 
 * AttributeGroup.java
 */
public interface AttributeGroup extends java.io.Serializable {
    public UUID getID();

    public String getName();

    public void setName(String name);

    public Vector getContents();

    public void setContents(Vector contents);

    public void addAttribute(Attribute attribute);

    public void removeAttribute(Attribute attribute);

    public void setType(Integer type);

    public Integer getType();
}
