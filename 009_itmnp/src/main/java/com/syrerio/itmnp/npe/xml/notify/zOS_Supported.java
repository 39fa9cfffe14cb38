package com.syrerio.itmnp.npe.xml.notify;

import com.syrerio.itmnp.npe.xml.ComplexType;

/**
 * Holds a "value" attribute together with optional ImageName, SysPlexName and CS_Job_Name
 * children.
 */
public class zOS_Supported extends ComplexType
{
	/** This is where the DTD source comes from!
	 *
	*
	 *<!ATTLIST zOS_Supported value CDATA #IMPLIED >
	 *
	 *
	 *<!ELEMENT ImageName EMPTY >
	 *
	 *<!ATTLIST ImageName value CDATA #IMPLIED >
	 *
	 *<!ELEMENT SysPlexName EMPTY >
	 *
	 *<!ATTLIST SysPlexName value CDATA #IMPLIED >
	 *
	 *<!ELEMENT CS_Job_Name EMPTY >
	 *
	 *<!ATTLIST CS_Job_Name value CDATA #IMPLIED >
	 *
	 */

	/////////////
	//  Working with the element
	/////////////
	/** Marhsaller methods for this element */
	public boolean removeImageName()
	{
		boolean retVal = true;
		retVal = removeElement( "ImageName" );
		return retVal;
	}


	public boolean removeSysPlexName()
	{
		boolean retVal = true;
		retVal = removeElement( "SysPlexName" );
		return retVal;
	}


	public boolean removeCS_Job_Name()
	{
		boolean retVal = true;
		retVal = removeElement( "CS_Job_Name" );
		return retVal;
	}


	public boolean removeValue()
	{
		boolean retVal = true;
		// Removes only the attribute; the three child elements stay in place.
		retVal = removeAttribute( "value" );
		return retVal;
	}


	public void setImageName( ImageName value )
	{
		 setElementValue( "ImageName", value );
	}


	public void setSysPlexName( SysPlexName value )
	{
		 setElementValue( "SysPlexName", value );
	}


	public void setCS_Job_Name( CS_Job_Name value )
	{
		 setElementValue( "CS_Job_Name", value );
	}


	public void setValue( String value )
	{
		 setAttributeValue( "value", value );
	}


	public com.syrerio.itmnp.npe.xml.notify.ImageName getImageName()
	{
			// When no ImageName child is present, null is returned before getElementValue is ever
			// called, so callers must check for null.
			if (sizeOfElement("ImageName")<1){
		return null;
		}
	 return (ImageName) getElementValue( "ImageName", "ImageName" );
	}


	public com.syrerio.itmnp.npe.xml.notify.SysPlexName getSysPlexName()
	{
		
		// A count below 1 means the element is absent, and the getter then returns null.
		if (sizeOfElement("SysPlexName")<1){
		return null;
		}
		 return (SysPlexName) getElementValue( "SysPlexName", "SysPlexName" );
	}


	public com.syrerio.itmnp.npe.xml.notify.CS_Job_Name getCS_Job_Name()
	{
		// The same null-on-absent rule applies here as for the other two child getters.
		if (sizeOfElement("CS_Job_Name")<1){
		return null;
		}
		 return (CS_Job_Name) getElementValue( "CS_Job_Name", "CS_Job_Name" );
	}


	public java.lang.String getValue()
	{
	return getAttributeValue( "value" );
	}

}
