package com.syrerio.itmnp.was.impl;

import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.Attribute;
import com.syrerio.itmnp.was.value.AttributeGroup;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Vector;

//this class is not a usable attribute group.  It doesn't have a unique id
 
/**
 * This class represents a group of Attribute objects.  It also has a type
 * for those groups.
 */
public class AttributeGroupImpl implements Serializable, AttributeGroup
{
	/**
	 * Never null: setName turns null into an empty string, and equals relies on this.
	 */
	private String attrName = "";
	private UUID uuid;
	private Integer attrType;
	/**
	 * Never null after construction: setContents turns null into an empty Vector.
	 */
	private Vector vec = new Vector();
	

	/**
	* Constructs attribute group value object instance.
	*/
	public AttributeGroupImpl() {
		
		// Type is left null here. Only the name and type constructor sets it.
		setName(null);
		setContents(null);
	}
	/**
	 * Constructs attribute group value object instance.
	 * @param name name of the group
	 * @param type type of the group
	 */
	public AttributeGroupImpl(String name, Integer type) {
		setName(name);
		setType(type);
		setContents(null);
	}
	/**
	* Constructs attribute group value object instance.
	* @param name name of the group
	* @param contents attributes of the group
	 */
	public AttributeGroupImpl(String name, Vector contents) {
		setName(name);
		setContents(contents);
	}

	/**
	 * Adds an  <code>Attribute</code> to an attribute group
	 * @param attr <code>Attribute</code> to add to group
	 */
	public void addAttribute(Attribute attr) { vec.add(attr); }
	/**
	 * Does nothing; attributes are not removed from the group.
	 * @param attr <code>Attribute</code> to be removed
	 */
	public void removeAttribute(Attribute attr) { }
	
	/**
	 * Builds a string representation of <code>AttributeGroup</code> object
	 *
	 * @return string with values from <code>AttributeGroup</code> object 
	 */
	public String toString() {
		
		StringBuffer buffer = new StringBuffer(500);
		
		buffer.append("AttrGroupName: ");
		buffer.append(getName());
		buffer.append("Type: ");
		buffer.append(getType());
		buffer.append(" ");
		
		return buffer.toString();
	}
	/**
	 * Sets the name of the group
	 * @param newName Name of the group
	 */
	public void setName(String newName) { 
		attrName=newName;
		if (attrName == null)
			attrName="";
		else
			attrName=newName; 
	}
	/**
	 * Sets the type of the group
	 * @param type Type of the group
	 */
	public void setType(Integer type) { 
		attrType=type; 
	}
	public void setContents(Vector v)
	{
		// The given Vector is kept by reference, so addAttribute also adds to the caller's Vector.
		vec=v;
		if (vec == null)
			vec = new Vector();
		else
			vec = v;
	}
	/**
	 * Always returns null; the group has no id.
	 * @return <code>UUID</code>
	 */
	public UUID getID() { return null; }
	
	/**
	 * Gets the name of the group
	 * @return name of object 
	 */
	public String getName() { return attrName; }

	/**
	 * Gets the Type Integer value of the group
	 * @return Integer value of attribute group type
	 */
	public Integer getType() { return attrType; }
	
	public Vector getContents() {return vec;}
	
	/**
	 * Groups are equal when their names match and their attributes have the same ids in the same
	 * order. Type is not compared, and hashCode is not overridden to match.
	 */
	public boolean equals(Object o) 
	{
		Iterator initr = null;
		Iterator exisitr = null;
		if (o == null)
			return false;
		AttributeGroupImpl that = null;
		if (o instanceof AttributeGroupImpl)
		{
			that = (AttributeGroupImpl)o;
			Vector ingrp = that.getContents();
			Vector existinggrp = getContents();
			if (attrName != null)
			{
				if( !attrName.equals( that.attrName ) )
					return false;

			}
			else if (that.attrName != null)
			{
				return false;
			}
			// setContents never stores null, so ingrp.size() below cannot throw here.
			if (ingrp == null && existinggrp != null)
				return false;
			else
			{
				if (ingrp.size() != existinggrp.size())
					return false;
				
				else
				{
					initr = ingrp.iterator();
					exisitr = existinggrp.iterator();
					while(initr.hasNext())
					{
						String inStr = null;
						Attribute inattributeValue = (Attribute) initr.next();
						// Each attribute must have a non-null ID, or this line throws.
						inStr = inattributeValue.getID().getString();
						boolean found = false;
						// The sizes are already equal, so this always finds a next element.
						// Position i is compared only with position i.
						if (exisitr.hasNext())
						{
							String exStr = null;
							Attribute exattributeValue = (Attribute) exisitr.next();
							exStr = exattributeValue.getID().getString();
							if (inStr.equals(exStr))
							{
								found = true;
								
							}
						}
						if (!found)
							return false;
					}
					return true;
				}
			}
		}
		else
		{
			return false;
		}
		
	}	
}
