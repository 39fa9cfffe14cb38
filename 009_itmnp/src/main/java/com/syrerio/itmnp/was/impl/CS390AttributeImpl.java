package com.syrerio.itmnp.was.impl;

import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.CS390Attribute;

import java.io.Serializable;

public class CS390AttributeImpl extends AttributeImpl
	implements Serializable, CS390Attribute 
{
	/**
	 * These shadow the same-named private fields in AttributeImpl and are never assigned or read
	 * here. The getters read the parent's values.
	 */
	private String attrName=null;
	private UUID uuid=null;
	private String category=null;
	private String subCategory=null;
	private String tableName=null;
	/**
	 * Constructs an attribute value object instance.  
	 * @param name name of attribute to be created 
	 * @param id UUID of attribute to be created 
	 */
	public CS390AttributeImpl(String name, UUID id)
	{
	   super(name, id);
	}

	/**
	 * Like the parent, equality compares names only. Category, sub-category, table name and id are
	 * ignored.
	 */
	public boolean equals(Object o) 
	{
		if (o == null)
			return false;
		CS390AttributeImpl that = null;
		if (o instanceof CS390AttributeImpl)
		{
			that = (CS390AttributeImpl)o;
			if (getName() != null)
			{
				// The name is read through getName because this class's own attrName field is
				// never set.
				if( !getName().equals( that.getName() ) )
					return false;

			}
			else if (that.getName() != null)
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
	 * Builds a string representation of <code>CS390Attribute</code> object
	 *
	 * @return string with values from <code>CS390Attribute</code> object 
	 */	
	public String toString()
	{
		StringBuffer buffer = new StringBuffer( 500 );
	
		buffer.append( "CS390Attrribute Name: " );
		buffer.append( getName() );
		buffer.append( " AttributeID: " );
		buffer.append( getID() );
		buffer.append( " Category: " );
		buffer.append( getCategory() );
		buffer.append( " SubCategory: ");
		buffer.append( getSubCategory() );
		buffer.append(" ");
		
		return buffer.toString();
	}
	
	/**
	 * Sets the name of the CS390Category
	 * @param newCategory Name of the CS390Category
	 */
	public void setCategory(String newCategory) 
	{ 
	   category=newCategory;
	}

	/**
	 * Sets the name of the CS390 sub-category
	 * @param newCategory Name of the CS390 sub-category
	 */
	public void setSubCategory(String newCategory) 
	{ 
	   subCategory=newCategory;
	}

	/**
	 * Sets the name of the table
	 * @param tableName Name of the table
	 */
	public void setTableName(String tableName) 
	{ 
	   // Not included in toString.
	   this.tableName = tableName;
	}

	
	public String getCategory()
	{
	   return category;
	}  

	public String getSubCategory()
	{
	   return subCategory;
	}

	public String getTableName()
	{
	   return tableName;
	}
}
