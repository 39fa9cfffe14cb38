package com.syrerio.itmnp.was.impl;

import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.Attribute;

import java.io.Serializable;

public class AttributeImpl
	implements Attribute, Serializable 
{
	/**
	 * The constructor sets this to an empty string first, then setName can replace it with null;
	 * equals handles a null name.
	 */
	private String attrName;
	private UUID uuid;
	private String dataTypeName; 
	
	/**
	 * Constructs an attribute value object instance.  
	 * @param name name of attribute to be created 
	 * @param id UUID of attribute to be created 
	 */
	public AttributeImpl(String name, UUID id)
	{
		attrName = "";
		dataTypeName = "";
	    setName(name);
	   	setID(id);
	}

	/**
	 * Equality uses only the name. The id and data type are ignored, and hashCode is not
	 * overridden to match.
	 */
	public boolean equals(Object o) 
	{
		if (o == null)
			return false;

		AttributeImpl that = null;
		if (o instanceof AttributeImpl)
		{
			that = (AttributeImpl)o;
			if (attrName != null)
			{
				if( !attrName.equals( that.attrName ) )
					return false;

			}
			else if (that.attrName != null)
			{
				return false;
			}
			//else both the names are null
			return true;
		}
		else
		{
			return false;
		}
	}	
	
	/**
	 * Builds a string representation of <code>Attribute</code> object
	 *
	 * @return string with values from <code>Attribute</code> object 
	 */	
	public String toString()
	{
		StringBuffer buffer = new StringBuffer( 500 );
		
		buffer.append( "uuid = " );
		// The id may be null because setID accepts anything.
		if( uuid != null )
			buffer.append( uuid.toString() );
		else
			buffer.append( "*null*" );
		
		buffer.append( " attrName = " );
		buffer.append( attrName );
		
		return buffer.toString();
	}
	
	/**
	 * Sets the <code>UUID</code> of attribute object
	 *
	 * @param id  <code>UUID</code> of <code>Attribute</code> object
	 */
	public void setID( UUID id )
	{
		uuid = id;
	}
	
	/**
	 * Sets the name of the attribute value object instance
	 *  
	 * @param name name of the <code>Attribute</code> value object
	 */
	public void setName( String name )
	{
		attrName = name;
	}

	/**
	 * Sets the data type name of the attribute value object instance
	 *  
	 * @param dataTypeName data type name of the <code>Attribute</code> value object
	 */
	public void setDataTypeName( String dataTypeName )
	{
		this.dataTypeName = dataTypeName;
	}
	
	/**
	 * Gets the <code>UUID</code> of the attribute value object
	 * 
	 * @return <code>UUID</code> of the attribute value object
	 */
	public UUID getID()
	{
		return uuid;
	}
    
	/**
	 * Gets the name of the attribute value object
	 * 
	 * @return name of the attribute value object
	 */
	public String getName()
	{
		return attrName;
	}
	/**
	 * Gets the data type name of the attribute value object
	 * 
	 * @return data type name of the attribute value object
	 */
	public String getDataTypeName()
	{
		return dataTypeName;
	}
}
