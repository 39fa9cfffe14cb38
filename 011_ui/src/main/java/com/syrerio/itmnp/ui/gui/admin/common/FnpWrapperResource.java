package com.syrerio.itmnp.ui.gui.admin.common;

import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.config.FnpDHCPIPResource;
import com.syrerio.itmnp.ui.config.FnpDistIPResource;
import com.syrerio.itmnp.ui.config.FnpIPResource;
import com.syrerio.itmnp.ui.config.FnpResource;
import com.syrerio.itmnp.ui.config.FnpResourceKey;
import com.syrerio.itmnp.ui.config.FnpResourceSpec;
import com.syrerio.itmnp.ui.config.FnpResourceType;
import com.syrerio.itmnp.ui.exceptions.FnpUnknownHostException;

/**
 * This class is a wrapper class for a resourceSpec, IP resource, 
 * or DHCP resource.
 */
public class FnpWrapperResource implements Comparable, FnpAdminConstants, RASITraceEvent
{
    private static String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n" + "5698-FNP\n" + "(C) Copyright IBM Corp. 2004.  All Rights Reserved.\n" + "\nUS Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n";

    //  Classname for RAS:
    public static final String CLASSNAME = FnpWrapperResource.class.getName();

    private static Manager mgr = Manager.getManager();

    //  RAS Message Logger:
    private static RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME);

    //  RAS Trace Logger for debug:
    private static RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME);
    //
    //  Attributes
    //
    protected FnpResource theResource_ = null;
    //
    //  Constructor
    //
    public FnpWrapperResource(FnpResource resource)
    {
        //  add to logger group and set resource passed in
    	mgr.addLoggerToGroup(trcLogger, "ItmnpAdminUI");
        theResource_ = resource;
    }
    //
    //  Gets the underlying resource
    //
    public FnpResource getResource()
    {
        return theResource_;
    }
    //
    //  sets the underlying resource
    //
    public void setResource(FnpResource resource)
    {
        theResource_ = resource;
    }
    //
    //  returns the underlying resource's type
    //
    public FnpResourceType getResourceType()
    {
        return theResource_.getResourceType();
    }
    //
    //  returns item key
    //
    public Object getItemKey()
    {
        return theResource_.getKey();
    }
    //
    //  returns item key
    //
    public FnpResourceKey getKey()
    {
        return theResource_.getKey();
    }
	
    //
    //  Description: equal when compareTo returns 0
    //
    public boolean equals(Object otherObject)
    {
    	// Any exception from compareTo, including a ClassCastException or a null argument, counts
    	// as not equal.
    	boolean fIsEqual = true;
    	try
    	{
	    	if (compareTo(otherObject) == 0)
	    	{
	    		fIsEqual = true;
	    	}
	    	else
	    	{
	    		fIsEqual = false;
	    	}
    	}
    	catch (Exception e)
    	{
    		fIsEqual = false;
    	}
    	return fIsEqual;
    }

    //
    //  Description: compares by toString()
    //
    public int compareTo(Object otherObject) throws ClassCastException
    {
    	// Throws ClassCastException for anything that is not an FnpWrapperResource; equals()
    	// relies on this to return false.
    	FnpWrapperResource otherResource = (FnpWrapperResource) otherObject;
    	// Ordering is by display text, so two different resources with the same address or name
    	// compare as equal.
    	return  toString().compareTo(otherResource.toString());  
    }

    //
    //  Description: over ridden to handle proper toString for this class.
    //
    public String toString()
    {	
    	String name = "";
    	// An unknown resource type gives an empty string, so all such wrappers compare equal to
    	// each other.
    	if (theResource_ instanceof FnpIPResource)
    	{
    		name = ((FnpIPResource) theResource_).getHostAddress();
    	}
    	else if (theResource_ instanceof FnpResourceSpec)
    	{    		
    		name = ((FnpResourceSpec) theResource_).getName();
    	}
    	else if (theResource_ instanceof FnpDHCPIPResource)
    	{
    		name = ((FnpDHCPIPResource) theResource_).getHostName();
    	}
    	return name;
    }
  
    private static final String RasGetResolvedName = "getResolvedName()";
    //
    //  Description: gets the hostname of an IP resource, or the resolved
    //               address of a DHCP resource
    //
    public String getResolvedName()
    {	
    	String name = null;
    	// Unlike toString(), an IP resource gives its host name here rather than its address.
    	if (theResource_ instanceof FnpIPResource)
    	{
    		name = ((FnpIPResource) theResource_).getHostName();
    	}
    	else if (theResource_ instanceof FnpResourceSpec)
    	{    		
    		name = ((FnpResourceSpec) theResource_).getName();
    	}
    	else if (theResource_ instanceof FnpDHCPIPResource)
    	{
    		try
    		{
    			// A DHCP resource is resolved by host name on every call, so this can block; an
    			// unknown host gives null.
    			FnpDistIPResource res = new FnpDistIPResource(((FnpDHCPIPResource) theResource_).getHostName());
                name = res.getHostAddress();
    			
    		}
    		catch (FnpUnknownHostException e)
    		{
    			name = null;
    		}
    		catch (Exception e)
    		{
    			// Other failures are traced and also give null.
    			trcLogger.exception(8L, CLASSNAME, RasGetResolvedName, e);
    			trcLogger.stackTrace(8L, CLASSNAME, RasGetResolvedName);
    		}    		
    	}
    	return name;
    }
}
