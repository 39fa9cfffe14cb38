package com.syrerio.itmnp.ui.config;

import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.npe.ejb.NodeManager;
import com.syrerio.itmnp.npe.ejb.SmartSetManager;
import com.syrerio.itmnp.npe.ejb.value.Node;
import com.syrerio.itmnp.npe.ejb.value.SmartSet;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

/**
 * Offers wildcard searches in various fields
 *
 */
public class FnpWildcardSrch implements FnpConfigConstants {
	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n5698-FNP\n" +
		"(C) Copyright IBM Corp. 2004.  All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
	    "disclosure restricted by GSA ADP Schedule Contract with\n" +
	    "IBM Corp.\n\n";

	public static final int FIELD_HOSTNAME = 1;
	public static final int FIELD_SYSTEMNAME = 2;
	public static final int FIELD_SYSPLEXNAME = 3;
	public static final int FIELD_IPADDRESS = 4;
	public static final int FIELD_SMARTSETNAME = 5;
	
	
	private static RASMessageLogger msgLogger_ = null;  
	private static RASTraceLogger trcLogger_ = null;  
	//--------------------------------------------------------------------------
	// Specify the class name for logging purposes
	//--------------------------------------------------------------------------
	private static final String CLASSNAME_ = FnpWildcardSrch.class.getName();

	static  {  
		Manager mgr = Manager.getManager(); 		
		msgLogger_ = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME_);       
		trcLogger_ = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME_);
		mgr.addLoggerToGroup(trcLogger_, "ItmnpAdminUI");
	}

	public FnpResList getResourcesByWildcard(String pattern, int fieldToFilter,
		boolean fZosOnly, FnpMonitorSet monitorSet) throws FnpDBErrorException {
		FnpResList resList = null;

		// The unfiltered branch handles every field when no monitor set is given or the set is
		// empty, and smart set searches always land here because smart sets are not tied to
		// monitors.
		if(monitorSet == null || monitorSet.size() == 0 || fieldToFilter == FIELD_SMARTSETNAME) {
			switch(fieldToFilter) {
				case FIELD_HOSTNAME:
					resList = getResourcesByHostNameWildcard(pattern, fZosOnly);
					break;
		
				case FIELD_SYSTEMNAME:
					resList = getResourcesBySystemNameWildcard(pattern);
					break;
			
				case FIELD_SYSPLEXNAME:
					resList = getResourcesBySysplexNameWildcard(pattern);
					break;
			
				case FIELD_IPADDRESS:
					resList = getResourcesByIPAddressWildcard(pattern, fZosOnly);
					break;
		
				case FIELD_SMARTSETNAME:
					resList = getSmartSetsByWildcard(pattern);
					break;
			}	//	end of switch on fieldToFilter
		} else {
			// With a nonempty monitor set there is no smart set case, so FIELD_SMARTSETNAME can
			// never reach this switch.
			switch(fieldToFilter) {
				case FIELD_HOSTNAME:
					resList = getResourcesByHostNameWildcard(pattern, monitorSet);
					break;
		
				case FIELD_SYSTEMNAME:
					resList = getResourcesBySystemNameWildcard(pattern, monitorSet);
					break;
			
				case FIELD_SYSPLEXNAME:
					resList = getResourcesBySysplexNameWildcard(pattern, monitorSet);
					break;
			
				case FIELD_IPADDRESS:
					resList = getResourcesByIPAddressWildcard(pattern, monitorSet);
					break;
			}	//	end of switch on fieldToFilter
		}
		
		// Stays null when fieldToFilter matches none of the FIELD_ constants, so callers must
		// handle a null result.
		return resList;
	}		//	end of getResourcesByWildcard

	/**
	 * Builds the result list from a mixed vector of Node and SmartSet values; any other element
	 * type is skipped silently.
	 */
	protected FnpResList resListFromVector(Vector resources) throws Exception {
		FnpResList resList = new FnpResList(resources.size());
		
		Iterator i = resources.iterator();
		while ( i.hasNext() ) {
			Object currObj = i.next();
			if(currObj instanceof Node) {
				Node currNode = (Node)(currObj);
			
				String systemname = currNode.getSystemName();
				// A nonempty system name marks a node as z/OS; null and empty both fall through to
				// the distributed types.
				if (systemname != null && systemname.length() > 0) {
					resList.addResource(new FnpZosIPResource(currNode));
				} else {
					// Among distributed nodes, the DHCP flag decides between the DHCP host and
					// plain IP resource types.
					if (currNode.isDHCP()) {
						resList.addResource(new FnpDistDHCPHost(currNode));
					} else {
						resList.addResource(new FnpDistIPResource(currNode));
					}
				}
			} else if(currObj instanceof SmartSet) {
				SmartSet currSmartSet = (SmartSet)(currObj);

				resList.addResource(new FnpSmartSet(currSmartSet));
			}	//	end of if else then smartset
		}
		
		return resList;
	}	//	end of resListFromVector	

   	/**
   	 * This function gets resources whose HostName values match the specified
   	 * wildcard pattern.  The wildcard pattern may have 1 or more 
   	 * question marks (?) and/or 1 or more asterisks (*) in it.  The questions 
   	 * marks mean "match any one character here".  The asterisks mean "match 
   	 * any zero or more characters here".
	 * 
	 * @param pattern A string representing a pattern of HostName values.  It 
	 *                may have 1 or more question marks (?) and/or 1 or more 
	 *                asterisks (*) in it.  The questions marks mean "match any 
	 *                one character here".  The asterisks mean "match any zero 
	 *                or more characters here".
	 * 
	 * @param fZosOnly If <code>true</code>, this method shall only search for 
	 *                z/OS resources (<code>FnpZosIPResource</code> resources).  
	 *                If <code>false</code>, this method shall search for both 
	 *                distributed resources (<code>FnpDistIPResource</code> 
	 *                resources) and for z/OS resources (<code>
	 *                FnpZosIPResource</code> resources).
	 * 
   	 * @return A <code>FnpResList</code> of <code>FnpResource</code>s whose 
   	 *         HostName values match the specified pattern.
   	 */
	public FnpResList getResourcesByHostNameWildcard(String pattern, boolean fZosOnly) throws FnpDBErrorException {			
		return getResourcesByWildcard(pattern, fZosOnly,
		new NodeGetterWithZosFlag() {
			public Vector getNodes(NodeManager nodeMgr, String pattern, boolean fZosOnly) throws Exception {
				return nodeMgr.getNodesByNameWildcard(pattern, fZosOnly, true);
			}
		});
	}	//	end of getResourcesByHostNameWildcard

   	/**
   	 * This function gets z/OS resources whose HostName values match the 
   	 * specified wildcard pattern.  The wildcard pattern may have 1 or more 
   	 * question marks (?) and/or 1 or more asterisks (*) in it.  The questions 
   	 * marks mean "match any one character here".  The asterisks mean "match 
   	 * any zero or more characters here".
   	 * 
	 * @param pattern A string representing a pattern of HostName values.  It 
	 *                may have 1 or more question marks (?) and/or 1 or more 
	 *                asterisks (*) in it.  The questions marks mean "match any 
	 *                one character here".  The asterisks mean "match any zero 
	 *                or more characters here".
   	 * 
   	 * @param monitorSet The method shall only find resources which are 
   	 *                   monitored by monitors in this set
   	 *  
   	 * @return A <code>FnpResList</code> of <code>FnpZosIPResource</code>s 
   	 *         whose HostName values match the specified pattern and which are 
   	 *         monitored by one of the monitors in <code>monitorSet</code>.
   	 */
	public FnpResList getResourcesByHostNameWildcard(String pattern, FnpMonitorSet monitorSet) throws FnpDBErrorException {			
		return getResourcesByWildcard(pattern, monitorSet,
		new NodeGetterWithSystemList() {
			public Vector getNodes(NodeManager nodeMgr, String pattern, Vector systemNames) throws Exception {
				return nodeMgr.getNodesByNameWildcard(pattern, systemNames);
			}
		});
	}	//	end of getResourcesByHostNameWildcard

   	/**
   	 * This function gets resources whose IPAddress values match the specified
   	 * wildcard pattern.  The wildcard pattern may have 1 or more 
   	 * question marks (?) and/or 1 or more asterisks (*) in it.  The questions 
   	 * marks mean "match any one character here".  The asterisks mean "match 
   	 * any zero or more characters here".
	 * 
	 * @param pattern A string representing a pattern of IPAddress values.  It 
	 *                may have 1 or more question marks (?) and/or 1 or more 
	 *                asterisks (*) in it.  The questions marks mean "match any 
	 *                one character here".  The asterisks mean "match any zero 
	 *                or more characters here".
	 * 
	 * @param fZosOnly If <code>true</code>, this method shall only search for 
	 *                z/OS resources (<code>FnpZosIPResource</code> resources).  
	 *                If <code>false</code>, this method shall search for both 
	 *                distributed resources (<code>FnpDistIPResource</code> 
	 *                resources) and for z/OS resources (<code>
	 *                FnpZosIPResource</code> resources).
	 * 
   	 * @return A <code>FnpResList</code> of <code>FnpResource</code>s whose 
   	 *         IPAddress values match the specified pattern.
	 */
	public FnpResList getResourcesByIPAddressWildcard(String pattern, boolean fZosOnly) throws FnpDBErrorException {			
		return getResourcesByWildcard(pattern, fZosOnly,
		new NodeGetterWithZosFlag() {
			public Vector getNodes(NodeManager nodeMgr, String pattern, boolean fZosOnly) throws Exception {
				return nodeMgr.getNodesByIPAddressWildcard(pattern, fZosOnly);
			}
		});
	}	//	end of getResourcesByIPAddressWildcard

   	/**
   	 * This function gets z/OS resources whose IPAddress values match the 
   	 * specified wildcard pattern.  The wildcard pattern may have 1 or more 
   	 * question marks (?) and/or 1 or more asterisks (*) in it.  The questions 
   	 * marks mean "match any one character here".  The asterisks mean "match 
   	 * any zero or more characters here".
	 * 
	 * @param pattern A string representing a pattern of IPAddress values.  It 
	 *                may have 1 or more question marks (?) and/or 1 or more 
	 *                asterisks (*) in it.  The questions marks mean "match any 
	 *                one character here".  The asterisks mean "match any zero 
	 *                or more characters here".
   	 * 
   	 * @param monitorSet The method shall only find resources which are 
   	 *                   monitored by monitors in this set
   	 *
   	 * @return A <code>FnpResList</code> of <code>FnpZosIPResource</code>s 
   	 *         whose IPAddress values match the specified pattern and which 
   	 *         are monitored by one of the monitors in <code>monitorSet</code>.
   	 */
	public FnpResList getResourcesByIPAddressWildcard(String pattern, FnpMonitorSet monitorSet) throws FnpDBErrorException {			
		return getResourcesByWildcard(pattern, monitorSet,
		new NodeGetterWithSystemList() {
			public Vector getNodes(NodeManager nodeMgr, String pattern, Vector systemNames) throws Exception {
				return nodeMgr.getNodesByIPAddressWildcard(pattern, systemNames);
			}
		});
	}	//	end of getResourcesByIPAddressWildcard

   	/**
   	 * This function gets z/OS resources whose SystemName values match the 
   	 * specified wildcard pattern.  The wildcard pattern may have 1 or more 
   	 * question marks (?) and/or 1 or more asterisks (*) in it.  The questions 
   	 * marks mean "match any one character here".  The asterisks mean "match 
   	 * any zero or more characters here".
	 * 
	 * @param pattern A string representing a pattern of SystemName values.  It 
	 *                may have 1 or more question marks (?) and/or 1 or more 
	 *                asterisks (*) in it.  The questions marks mean "match any 
	 *                one character here".  The asterisks mean "match any zero 
	 *                or more characters here".
	 * 
   	 * @return A <code>FnpResList</code> of <code>FnpZosIPResource</code>s 
   	 *         whose SystemName values match the specified pattern.
   	 */
	public FnpResList getResourcesBySystemNameWildcard(String pattern) throws FnpDBErrorException {			
		// System names exist only on z/OS resources, so the flag is passed as true and the getter
		// below ignores it.
		return getResourcesByWildcard(pattern, true,
		new NodeGetterWithZosFlag() {
			public Vector getNodes(NodeManager nodeMgr, String pattern, boolean fZosOnly) throws Exception {
				return nodeMgr.getNodesBySystemNameWildcard(pattern);
			}
		});
	}	//	end of getResourcesBySystemNameWildcard

   	/**
   	 * This function gets z/OS resources whose SystemName values match the 
   	 * specified wildcard pattern.  The wildcard pattern may have 1 or more 
   	 * question marks (?) and/or 1 or more asterisks (*) in it.  The questions 
   	 * marks mean "match any one character here".  The asterisks mean "match 
   	 * any zero or more characters here".
   	 * 
	 * @param pattern A string representing a pattern of SystemName values.  It 
	 *                may have 1 or more question marks (?) and/or 1 or more 
	 *                asterisks (*) in it.  The questions marks mean "match any 
	 *                one character here".  The asterisks mean "match any zero 
	 *                or more characters here".
	 * 
   	 * @param monitorSet The method shall only find resources which are 
   	 *                   monitored by monitors in this set
   	 *  
   	 * @return A <code>FnpResList</code> of <code>FnpZosIPResource</code>s 
   	 *         whose SystemName values match the specified pattern and which 
   	 *         are monitored by one of the monitors in <code>monitorSet</code>.
   	 */
	public FnpResList getResourcesBySystemNameWildcard(String pattern, FnpMonitorSet monitorSet) throws FnpDBErrorException {			
		return getResourcesByWildcard(pattern, monitorSet,
		new NodeGetterWithSystemList() {
			public Vector getNodes(NodeManager nodeMgr, String pattern, Vector systemNames) throws Exception {
				return nodeMgr.getNodesBySystemNameWildcard(pattern, systemNames);
			}
		});
	}	//	end of getResourcesBySystemNameWildcard

   	/**
   	 * This function gets z/OS resources whose SysplexName values match the 
   	 * specified wildcard pattern.  The wildcard pattern may have 1 or more 
   	 * question marks (?) and/or 1 or more asterisks (*) in it.  The questions 
   	 * marks mean "match any one character here".  The asterisks mean "match 
   	 * any zero or more characters here".
	 * 
	 * @param pattern A string representing a pattern of SysplexName values.  It 
	 *                may have 1 or more question marks (?) and/or 1 or more 
	 *                asterisks (*) in it.  The questions marks mean "match any 
	 *                one character here".  The asterisks mean "match any zero 
	 *                or more characters here".
	 * 
   	 * @return A <code>FnpResList</code> of <code>FnpZosIPResource</code>s 
   	 *         whose SysplexName values match the specified pattern.
   	 */
	public FnpResList getResourcesBySysplexNameWildcard(String pattern) throws FnpDBErrorException {			
		// Sysplex names exist only on z/OS resources, so the flag is passed as true and the getter
		// below ignores it.
		return getResourcesByWildcard(pattern, true, 
		new NodeGetterWithZosFlag() {
			public Vector getNodes(NodeManager nodeMgr, String pattern, boolean fZosOnly) throws Exception {
				return nodeMgr.getNodesBySysplexNameWildcard(pattern);
			}
		});
	}	//	end of getResourcesBySysplexNameWildcard

   	/**
   	 * This function gets z/OS resources whose SysplexName values match the 
   	 * specified wildcard pattern.  The wildcard pattern may have 1 or more 
   	 * question marks (?) and/or 1 or more asterisks (*) in it.  The questions 
   	 * marks mean "match any one character here".  The asterisks mean "match 
   	 * any zero or more characters here".
   	 * 
	 * @param pattern A string representing a pattern of SysplexName values.  It 
	 *                may have 1 or more question marks (?) and/or 1 or more 
	 *                asterisks (*) in it.  The questions marks mean "match any 
	 *                one character here".  The asterisks mean "match any zero 
	 *                or more characters here".
	 * 
   	 * @param monitorSet The method shall only find resources which are 
   	 *                   monitored by monitors in this set
   	 *  
   	 * @return A <code>FnpResList</code> of <code>FnpZosIPResource</code>s 
   	 *         whose SysplexName values match the specified pattern and which  
   	 *         are monitored by one of the monitors in <code>monitorSet</code>.
   	 */
	public FnpResList getResourcesBySysplexNameWildcard(String pattern, FnpMonitorSet monitorSet) throws FnpDBErrorException {			
		return getResourcesByWildcard(pattern, monitorSet,
		new NodeGetterWithSystemList() {
			public Vector getNodes(NodeManager nodeMgr, String pattern, Vector systemNames) throws Exception {
				return nodeMgr.getNodesBySysplexNameWildcard(pattern, systemNames);
			}
		});
	}	//	end of getResourcesBySysplexNameWildcard

	/**
	 * Shared body for the unfiltered searches; each public method supplies only the NodeManager
	 * query through nodeGetter.
	 */
	protected FnpResList getResourcesByWildcard(String pattern, boolean fZosOnly,
		NodeGetterWithZosFlag nodeGetter) throws FnpDBErrorException {
		NodeManager nodeMgr = null;
		FnpResList resList = null;
		
		try {
			// Assigned inside the try so that the finally block always hands back whatever manager
			// was obtained, including null if lookup failed.
			nodeMgr = FnpMgrHelper.getNodeMgr();
			Vector nodes = nodeGetter.getNodes(nodeMgr, pattern, fZosOnly);

			resList = resListFromVector(nodes);
		} catch (Exception e) {
			if(trcLogger_.isLoggable(8L)) {
				trcLogger_.exception(
					8L,
					this,
					"getResourcesByWildcard",
					e);
			}

			// Every failure, whether lookup, query or conversion, reaches callers as
			// FnpDBErrorException, after trace logging when level 8 is enabled.
			throw new FnpDBErrorException(e);
		} finally {
			FnpMgrHelper.removeMgr(nodeMgr);
		}
		
		return resList;
	}	//	end of getResourcesByWildcard

	/**
	 * Assumes every monitor in the set is an FnpZosMonitor; any other type throws
	 * ClassCastException before any query runs.
	 */
	protected Vector getMonitorSystemNames(FnpMonitorSet monitorSet) {
		Vector systemNames = new Vector(monitorSet.size());
		
		Collection monitors = monitorSet.getMonitors(); 
		Iterator i = monitors.iterator();
		while(i.hasNext()) {
			FnpZosMonitor currMonitor = (FnpZosMonitor)(i.next());

			systemNames.add(currMonitor.getZosHost().getSystemName());
		}	//	end of iterating through all monitors
		
		return systemNames;
	}	//	end of getMonitorSystemNames

	/**
	 * Shared body for monitor-filtered searches; nodes are limited to the system names of the
	 * monitors in monitorSet.
	 */
	protected FnpResList getResourcesByWildcard(String pattern, FnpMonitorSet monitorSet,
		NodeGetterWithSystemList nodeGetter) throws FnpDBErrorException {
		NodeManager nodeMgr = null;
		FnpResList resList = null;
		// Called outside the try, so a cast failure here escapes as an unchecked exception and is
		// not wrapped in FnpDBErrorException.
		Vector systemNames = getMonitorSystemNames(monitorSet);
		
		try {
			nodeMgr = FnpMgrHelper.getNodeMgr();
			Vector nodes = nodeGetter.getNodes(nodeMgr, pattern, systemNames);

			resList = resListFromVector(nodes);
		} catch (Exception e) {
			if(trcLogger_.isLoggable(8L)) {
				trcLogger_.exception(
					8L,
					this,
					"getResourcesByWildcard",
					e);
			}

			throw new FnpDBErrorException(e);
		} finally {
			FnpMgrHelper.removeMgr(nodeMgr);
		}
		
		return resList;
	}	//	end of getResourcesByWildcard

	/**
	 * @param pattern A string representing a pattern of SmartSetName values.  
	 *                It may have 1 or more question marks (?) and/or 1 or 
	 *                more asterisks (*) in it.  The questions marks mean 
	 *                "match any one character here".  The asterisks mean 
	 *                "match any zero or more characters here".
	 */
	protected FnpResList getSmartSetsByWildcard(String pattern) throws FnpDBErrorException {
		SmartSetManager smartSetMgr = null;
		FnpResList resList = null;
		
		try {
			smartSetMgr = FnpMgrHelper.getSmartSetMgr();
			Vector smartSets = smartSetMgr.getSmartSetsByNameWildcard(pattern);

			resList = resListFromVector(smartSets);
		} catch (Exception e) {
			if(trcLogger_.isLoggable(8L)) {
				trcLogger_.exception(
					8L,
					this,
					"getSmartSetsByWildcard",
					e);
			}

			throw new FnpDBErrorException(e);
		} finally {
			FnpMgrHelper.removeMgr(smartSetMgr);
		}
		
		return resList;
	}	//	end of getSmartSetsByWildcard

	/**
	 * A conflict means a z/OS monitor with the resource's system name exists but has a different
	 * IP address; with no such monitor there is no conflict.
	 */
	protected boolean checkForConflict(FnpMonitorSet monSet, FnpZosIPResource zosRes) {
		boolean fConflicts = false;

	    String resSystemName = zosRes.getSystemName();
		
		FnpZosMonitor zosMon = (FnpZosMonitor)(monSet.getByName(FnpMonitorType.ZOS, resSystemName));
		if(zosMon != null) {
			String resIPAddress = zosRes.getHostAddress();
			
			// Throws NullPointerException when the resource has no host address.
			if(! resIPAddress.equals(zosMon.getIPAddress())) {
				fConflicts = true;
			}	//	end of if the IP address of this resource differs from the monitor's
		}	//	end of if we found a corresponding z/OS monitor
		
		return fConflicts;
	}	//	end of checkForConflict
	
	/**
	 * The result keeps only z/OS resources without a conflict; every other resource type is
	 * dropped rather than passed through.
	 */
	public FnpResList removeMonitorConflicts(FnpResList resList,
			FnpConfigCollection configColl) throws FnpDBErrorException {
		FnpMonitorSet monSet = configColl.getAllZosMonitors();
		// resList is left unchanged, and the kept resources keep their original order.
		FnpResList cleanResList = new FnpResList(resList.size());
		
		int numResources = resList.size();
		for(int i = 0; i < numResources; i++) {
			FnpResource currRes = resList.getResource(i);
			if(currRes instanceof FnpZosIPResource) {
				FnpZosIPResource currZosRes = (FnpZosIPResource)currRes;
				
				if(! checkForConflict(monSet, currZosRes)) {
					cleanResList.addResource(currZosRes);
				}	//	end of if no conficts, then this resource is OK	
			}
		}	//	end of iterating through all resources in this list
		
		return cleanResList;
	}	//	end of removeMonitorConflicts

  	/**
  	 * Strategy for one NodeManager query on the unfiltered path; implementations may ignore
  	 * fZosOnly.
  	 */
  	protected interface NodeGetterWithZosFlag {
   		public Vector getNodes(NodeManager nodeMgr,
  			String pattern, boolean fZosOnly) throws Exception;
  	}	//	end of interface NodeGetterWithZosFlag

  	/**
  	 * Strategy for one NodeManager query restricted to a list of z/OS system names.
  	 */
  	protected interface NodeGetterWithSystemList {
   		public Vector getNodes(NodeManager nodeMgr,
  			String pattern, Vector systemList) throws Exception;
  	}	//	end of interface NodeGetterWithSystemList

}	//	end or class FnpWildcardSrch
