/*
 * Holds a z/OS DHCP host resource: a host name, and optionally an IP address, both handed to
 * FnpDHCPIPResource tagged with ZOS_DHCP_HOST, plus the z/OS system name and sysplex name kept
 * here. The two names are set once by whichever constructor runs and are then only read back
 * through their getters.
 */
package com.syrerio.itmnp.ui.config;

import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.npe.ejb.value.Node;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;

public class FnpZosDHCPHost extends FnpDHCPIPResource implements FnpConfigConstants {
	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n5698-FNP\n" +
		"(C) Copyright IBM Corp. 2004.  All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
	    "disclosure restricted by GSA ADP Schedule Contract with\n" +
	    "IBM Corp.\n\n";

	/**
	 * Final, so each constructor must assign both names exactly once and nothing can change them
	 * afterwards.
	 */
	protected final String sysplexName_;
	protected final String systemName_;
	
	private static RASMessageLogger msgLogger_ = null;  
	private static RASTraceLogger trcLogger_ = null;  
	//--------------------------------------------------------------------------
	// Specify the class name for logging purposes
	//--------------------------------------------------------------------------
	private static final String CLASSNAME_ = FnpZosDHCPHost.class.getName();

	static  {  
		Manager mgr = Manager.getManager(); 		
		msgLogger_ = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME_);       
		trcLogger_ = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME_);
		mgr.addLoggerToGroup(trcLogger_, "ItmnpAdminUI");
	}

	/**
	 * new String throws NullPointerException on a null argument, so systemName and sysplexName
	 * must both be non-null or construction fails.
	 */
	public FnpZosDHCPHost(String hostname, String systemName, String sysplexName) {
		super(FnpResourceType.ZOS_DHCP_HOST, hostname);
		
		systemName_ = new String(systemName);
		sysplexName_ = new String(sysplexName);
	}
	
	/**
	 * Same as the three-argument form, but also passes the IP address on to the superclass.
	 */
	public FnpZosDHCPHost(String hostname, String ipaddress, String systemName, String sysplexName) {
		super(FnpResourceType.ZOS_DHCP_HOST, hostname, ipaddress);
		
		systemName_ = new String(systemName);
		sysplexName_ = new String(sysplexName);
	}
	
	public String getSystemName() {
		return systemName_;
	}

	public String getSysplexName() {
		return sysplexName_;
	}

	public Node getAsNode() throws FnpDBErrorException {
		return null;
	}	//	end of getAsNode

}	//	end of class FnpZosDHCPHost
