package com.syrerio.itmnp.npe.xml.notify;

import com.syrerio.itmnp.npe.xml.ComplexType;

/**
 * Typed wrapper for an empty Timeout element, carrying only the optional "value" attribute.
 */
public class Timeout extends ComplexType
{
	/** This is where the DTD source comes from!
	 * !ELEMENT Timeout EMPTY>
	*
 * <!ATTLIST Timeout value CDATA #IMPLIED >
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
