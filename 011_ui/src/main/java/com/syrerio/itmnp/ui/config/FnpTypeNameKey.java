package com.syrerio.itmnp.ui.config;

/**
 * FnpTypeNameKey is a generic object that uses a concatenated type/name key.
 */
public abstract class FnpTypeNameKey
implements Comparable
{

	// MEMBERS (Private)
	private String type_ = null;
	private String name_ = null;
	
	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5698-FNP\n(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n";
	
	
	// Delimiter between type and name in the key string
	private static final String keyDelim_ = new String(";");

	/**
	 * Null type or name throws NullPointerException; copies keep the key independent of the
	 * caller's strings.
	 */
	public FnpTypeNameKey(String type, String name) 
	{
		// Initialize the type/name
		type_ = new String(type);
		name_ = new String(name);
		return;
	}
	
	/**
	 * equals returns true if this key is logically the same,
	 * as determined by invoking compareTo
	 * 
	 * @param otherObj (IN) - Object against which to compare.
	 *
	 * @return boolean - true if this is the same key as otherObj, false otherwise.
	 */
	public boolean equals(Object otherObj)
	{
		boolean fIsEqual;
		
		try
		{
			// Non-FnpTypeNameKey objects give false via the ClassCastException; a null argument
			// throws NullPointerException from compareTo instead.
			fIsEqual = (compareTo(otherObj) == 0);

		} // END BLOCK: try
		catch (ClassCastException e)
		{
			// can't be equal if we can't cast it
			fIsEqual = false;
		} // END BLOCK: catch

		return fIsEqual;
	}

	/**
	 * compareTo compares this object with the specified object for order.
	 * 
	 * @param otherObj - (IN) the Object to be compared.
	 *
	 * @return a negative value, zero, or a positive value
	 */
	public int compareTo(Object otherObj) throws ClassCastException
	{
		FnpTypeNameKey otherKey = (FnpTypeNameKey) otherObj;
		// Compares other against this, so ordering is reversed: keys sort descending by type, then
		// by name.
		int compareResult = otherKey.type_.compareTo(type_);
		
		if (compareResult == 0)
		{
			// Compare the names
			compareResult = otherKey.name_.compareTo(name_);
		}

		return compareResult;
	}

	
	/**
	 * Matches equals: equal type and name give the same "type;name" string, e.g. "a;b".
	 */
	public int hashCode()
	{
		// Hash the key string so that equal keys hash alike
		return toString().hashCode();
	}

	/**
	 * toString
	 */
	public String toString()
	{
		// Construct an appropriate key for the map-key
		StringBuffer keyStringBuffer = new StringBuffer(64);
		keyStringBuffer.append(type_.toString());
		keyStringBuffer.append(keyDelim_);
		keyStringBuffer.append(name_);

		return keyStringBuffer.toString();
	}
}
