package com.syrerio.itmnp.npe.xml.notify;

import com.syrerio.itmnp.npe.xml.ComplexType;

/**
 * Typed wrapper for an empty SetCommunity element whose only data is the optional "value"
 * attribute, kept in the ComplexType attribute store.
 */
public class SetCommunity extends ComplexType
{
	/** This is where the DTD source comes from!
	 * !ELEMENT SetCommunity EMPTY>
	 * <!ATTLIST SetCommunity value CDATA #IMPLIED >
	 */

	/////////////
	//  Working with the element
	/////////////
	/** Marhsaller methods for this element */
	public boolean removeValue()
	{
		boolean retVal = true;
		// The result of removeAttribute is returned as is, so the starting true never reaches the
		// caller.
		retVal = removeAttribute( "value" );
		return retVal;
	}


	public void setValue( String value )
	{
		 setAttributeValue( "value", value );
	}


	public java.lang.String getValue()
	{
		 return getAttributeValue( "value" );
	}

}
