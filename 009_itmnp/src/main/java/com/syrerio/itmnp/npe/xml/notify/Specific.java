package com.syrerio.itmnp.npe.xml.notify;

import com.syrerio.itmnp.npe.xml.ComplexType;

/**
 * Same child set as SnmpOptions; instances sit under SnmpConfig, where several may appear and each
 * is reached by index.
 */
public class Specific extends ComplexType
{
	/** This is where the DTD source comes from!
	 *
 * !ELEMENT Specific ((Target | Community | SetCommunity | Proxy | Timeout | Retry | Interval | Port)*) >
 * <!ATTLIST Specific >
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
		// The tag names here must stay in step with the DTD above and with SnmpOptions, since both
		// classes read the same child elements.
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
		 // Only the non-indexed setter is used, so each child kind is handled as a single slot
		 // even though the DTD allows it to repeat.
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
		 // The result is cast to the named class, so the factory behind getElementValue must
		 // return a Target for this tag.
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
		 // No presence check is made here, unlike the zOS_Supported getters.
		 return (Port) getElementValue( "Port", "Port" );
	}

}
