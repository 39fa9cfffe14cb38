package com.syrerio.itmnp.npe.xml.notify;

import com.syrerio.itmnp.npe.xml.ComplexType;

/**
 * Typed wrapper for an empty SubnetMask element, carrying only the optional "value" attribute.
 */
public class SubnetMask extends ComplexType
{
	/** This is where the DTD source comes from!
	 * !ELEMENT SubnetMask EMPTY>
        * <!ATTLIST SubnetMask value CDATA #IMPLIED >
	 */

	/////////////
	//  Working with the element
	/////////////
	/** Marhsaller methods for this element */
	public boolean removeValue()
	{
		boolean retVal = true;
		// The initial true is overwritten, so callers see exactly what removeAttribute reports.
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
