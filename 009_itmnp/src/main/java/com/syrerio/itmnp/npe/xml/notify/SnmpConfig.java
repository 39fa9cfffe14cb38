package com.syrerio.itmnp.npe.xml.notify;

import com.syrerio.itmnp.npe.xml.ComplexType;

/**
 * Wraps SnmpConfig, which holds any number of Specific children, each addressed by a zero-based
 * position.
 */
public class SnmpConfig extends ComplexType
{
	/** This is where the DTD source comes from!
	 * !ELEMENT SnmpConfig ((Specific)*) >
	 * <!ATTLIST SnmpConfig >
	 * <!ELEMENT Specific ((Target | Community | SetCommunity | Proxy | Timeout | Retry | Interval | Port)*) >
	 * <!ATTLIST Specific >
	 */

	/////////////
	//  Working with the element
	/////////////
	/** Marhsaller methods for this element */
	public boolean removeSpecific( int i )
	{
		boolean retVal = true;
		// Uses the indexed overload so only the i-th Specific is removed and later entries keep
		// their relative order.
		retVal = removeElement( i, "Specific" );
		return retVal;
	}


	public void setSpecific( int i, Specific value )
	{
		 // Writes the Specific at position i, using the indexed overload of setElementValue.
		 setElementValue( i, "Specific", value );
	}


	public com.syrerio.itmnp.npe.xml.notify.Specific getSpecific( int i )
	{
		 // The element name is passed twice, once as the tag and once as the type name used to
		 // build the wrapper, then cast to Specific.
		 return (Specific) getElementValue( "Specific", "Specific", i );
	}

	public int getSpecificCount()
	{
		// Gives the bound for the index used by the get, set and remove methods.
		return sizeOfElement( "Specific" );
	}

}
