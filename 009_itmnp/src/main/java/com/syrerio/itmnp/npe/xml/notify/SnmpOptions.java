package com.syrerio.itmnp.npe.xml.notify;

import com.syrerio.itmnp.npe.xml.ComplexType;

/**
 * Wraps SnmpOptions; each child (Target, Community, SetCommunity, Proxy, Timeout, Retry, Interval,
 * Port) is reached through the non-indexed accessors by its tag name.
 */
public class SnmpOptions extends ComplexType
{
	/** This is where the DTD source comes from!
	 *
 * !ELEMENT SnmpOptions ((Target | Community | SetCommunity | Proxy | Timeout | Retry | Interval | Port)*) >
 * <!ATTLIST SnmpOptions >
 * <!ELEMENT Target EMPTY >
 * <!ATTLIST Target value CDATA #IMPLIED >
 * <!ELEMENT Community EMPTY >
 * <!ATTLIST Community value CDATA #IMPLIED >
 * <!ELEMENT SetCommunity EMPTY >
 * <!ATTLIST SetCommunity value CDATA #IMPLIED >
 * <!ELEMENT Proxy EMPTY >
 * <!ATTLIST Proxy value CDATA #IMPLIED >
 * <!ELEMENT Timeout EMPTY >
 * <!ATTLIST Timeout value CDATA #IMPLIED >
 * <!ELEMENT Retry EMPTY >
 * <!ATTLIST Retry value CDATA #IMPLIED >
 * <!ELEMENT Interval EMPTY >
 * <!ATTLIST Interval value CDATA #IMPLIED >
 * <!ELEMENT Port EMPTY >
 * <!ATTLIST Port value CDATA #IMPLIED >
	 */

	/////////////
	//  Working with the element
	/////////////
	/** Marhsaller methods for this element */
	public boolean removeTarget()
	{
		boolean retVal = true;
		// The child tag strings must match the DTD names exactly, since lookups go by tag name and
		// a misspelt name would address a different element.
		retVal = removeElement( "Target" );
		return retVal;
	}


	public boolean removeCommunity()
	{
		boolean retVal = true;
		retVal = removeElement( "Community" );
		return retVal;
	}


	public boolean removeSetCommunity()
	{
		boolean retVal = true;
		retVal = removeElement( "SetCommunity" );
		return retVal;
	}


	public boolean removeProxy()
	{
		boolean retVal = true;
		retVal = removeElement( "Proxy" );
		return retVal;
	}


	public boolean removeTimeout()
	{
		boolean retVal = true;
		retVal = removeElement( "Timeout" );
		return retVal;
	}


	public boolean removeRetry()
	{
		boolean retVal = true;
		retVal = removeElement( "Retry" );
		return retVal;
	}


	public boolean removeInterval()
	{
		boolean retVal = true;
		retVal = removeElement( "Interval" );
		return retVal;
	}


	public boolean removePort()
	{
		boolean retVal = true;
		retVal = removeElement( "Port" );
		return retVal;
	}


	public void setTarget( Target value )
	{
		 // The non-indexed setter is used for each child, unlike SnmpConfig, which addresses
		 // Specific entries by position.
		 setElementValue( "Target", value );
	}


	public void setCommunity( Community value )
	{
		 setElementValue( "Community", value );
	}


	public void setSetCommunity( SetCommunity value )
	{
		 setElementValue( "SetCommunity", value );
	}


	public void setProxy( Proxy value )
	{
		 setElementValue( "Proxy", value );
	}


	public void setTimeout( Timeout value )
	{
		 setElementValue( "Timeout", value );
	}


	public void setRetry( Retry value )
	{
		 setElementValue( "Retry", value );
	}


	public void setInterval( Interval value )
	{
		 setElementValue( "Interval", value );
	}


	public void setPort( Port value )
	{
		 setElementValue( "Port", value );
	}


	public com.syrerio.itmnp.npe.xml.notify.Target getTarget()
	{
		 // Each getter passes the tag and the type name and casts the result, so the wrapper built
		 // for a tag must be of the matching class.
		 return (Target) getElementValue( "Target", "Target" );
	}


	public com.syrerio.itmnp.npe.xml.notify.Community getCommunity()
	{
		 return (Community) getElementValue( "Community", "Community" );
	}


	public com.syrerio.itmnp.npe.xml.notify.SetCommunity getSetCommunity()
	{
		 return (SetCommunity) getElementValue( "SetCommunity", "SetCommunity" );
	}


	public com.syrerio.itmnp.npe.xml.notify.Proxy getProxy()
	{
		 return (Proxy) getElementValue( "Proxy", "Proxy" );
	}


	public com.syrerio.itmnp.npe.xml.notify.Timeout getTimeout()
	{
		 return (Timeout) getElementValue( "Timeout", "Timeout" );
	}


	public com.syrerio.itmnp.npe.xml.notify.Retry getRetry()
	{
		 return (Retry) getElementValue( "Retry", "Retry" );
	}


	public com.syrerio.itmnp.npe.xml.notify.Interval getInterval()
	{
		 return (Interval) getElementValue( "Interval", "Interval" );
	}


	public com.syrerio.itmnp.npe.xml.notify.Port getPort()
	{
		 // Unlike the zOS_Supported getters, no count is checked before the lookup, so what comes
		 // back for an absent child depends on getElementValue.
		 return (Port) getElementValue( "Port", "Port" );
	}

}
