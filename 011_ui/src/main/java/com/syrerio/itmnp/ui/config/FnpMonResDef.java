package com.syrerio.itmnp.ui.config;

import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.npe.ejb.value.KeyedObject;
import com.syrerio.itmnp.npe.ejb.value.SnmpPollingParms;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.exceptions.FnpDuplicateException;
import com.syrerio.itmnp.was.ejb.ParmsManager;
import com.syrerio.itmnp.was.ejb.TargetManager;
import com.syrerio.itmnp.was.util.EJBHomeHelper;
import com.syrerio.itmnp.was.value.Target;
import com.syrerio.itmnp.was.value.TargetInterface;
import com.syrerio.itmnp.was.value.TargetNode;
import com.syrerio.itmnp.was.value.TargetSmartSet;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

/**
 * Represents an abstract monitor resource definition.
 * 
 * Concrete resource definitions are derived from this one.
 */
public abstract class FnpMonResDef extends FnpMonBaseDef
        implements FnpConfigConstants {
	private static final String COPYRIGHT
	= "\n\nLicensed Materials - Property of Example Vendor"
    + "\n5698-FNP"
    + "\n(C) Copyright Example Vendor 2004.  All Rights Reserved.\n"
    + "\nUS Government Users Restricted Rights"
    + " - Use, duplication or"
    + "\ndisclosure restricted by GSA ADP"
    + " Schedule Contract with"
    + "\nExample Vendor.\n\n";

  /** 
   * IP address that is assigned to resources whose address is not known.
   */
  protected static final String unknownIPAddress = "0.0.0.0";  

  /**
   * Both loggers are shared by all instances and are set once, when the class is loaded.
   */
  private static RASMessageLogger msgLogger_ = null;
  private static RASTraceLogger trcLogger_ = null;
  private static final String CLASSNAME_ = FnpMonResDef.class.getName();
	/**
	 * Trace and message loggers are created before any method can log, and the trace logger joins
	 * the ItmnpAdminUI group so it can be controlled with the rest of that component.
	 */
	static
	{
		Manager mgr = Manager.getManager();
		msgLogger_ = mgr.createRASMessageLogger("Tivoli","ITMNP",
                                                "ItmnpAdminUI",
                                                 CLASSNAME_);
		trcLogger_ = mgr.createRASTraceLogger("Tivoli","ITMNP",
                                              "ItmnpAdminUI",
		                                      CLASSNAME_);
		mgr.addLoggerToGroup(trcLogger_, "ItmnpAdminUI");
	}

  /**
   * The method names are passed to the trace logger to tag exception entries with the method that
   * failed.
   */
  private static final String METHOD_NAME_saveNodeGlobalSnmpPollingParmsToDB_
	                                              = "saveNodeGlobalSnmpPollingParmsToDB";
  private static final String METHOD_NAME_getAsTargetVector_ =
                                                    "getAsTargetVector";

  /**
   * Constructs an empty monitor resource definition
   */
  public FnpMonResDef() {
    super();
  }
  
  /**
   * A copy constructor
   * 
   * @param   otherResDef   an existing resource definition
   */
  public FnpMonResDef(FnpMonResDef otherResDef) {
    // call the super constructor...
    super(otherResDef);
  }

  /**
   * Gets a collection of all of the resources associated with this
   * definition.
   *  
   * @return a collection object that contains the available resources
   * associated with this definition
   * 
   * @see com.syrerio.itmnp.ui.config.FnpResource
   * @see com.syrerio.itmnp.ui.config.FnpResourceKey
   */
  public Collection getResources() {
    return super.getItems();
  }

  /**
   * Adds a resource to this definition. 
   * 
   * A resource whose IP address is already used by another resource
   * of this definition is not allowed.
   * 
   * @param        resToAdd      a reference to a resource
   * @throws       FnpDuplicateException     the identified resource
   *                                 was detected to be a duplicate resource
   * 
   * @see com.syrerio.itmnp.ui.config.FnpResource
   */
  protected void addResource(FnpResource resToAdd) 
      throws FnpDuplicateException {
    String ipAddress = null;
    FnpIPResource ipRes = null;
    FnpDHCPIPResource ipDHCPRes = null;
    
    // An FnpIPResource supplies its address through getHostAddress and an FnpDHCPIPResource
    // through getIPAddress. If a resource is both, the DHCP address wins because it is read last.
    if (resToAdd instanceof FnpIPResource ) {
    	ipRes =(FnpIPResource) resToAdd;
    	ipAddress = ipRes.getHostAddress();
    }
    if(resToAdd instanceof FnpDHCPIPResource) {
    	ipDHCPRes =(FnpDHCPIPResource) resToAdd;
    	ipAddress = ipDHCPRes.getIPAddress();
    }
    
    // When we add the new resource ensure that the IP Address is not the same as any other 
    // IP Address.
    if(null != ipAddress && ipAddress.length() > 0 ) {    
    	String currIPAddress = null;
    	FnpResource currRes = null;
    	int numResources = size();
    	for (int i=0; i<numResources; i++) {
    		currRes = (FnpResource) getItem(i);
    		// This is reset on every pass so that a resource with no address is never compared
    		// with the address left over from an earlier resource.
    		currIPAddress = null;
    		if(currRes instanceof FnpIPResource) {
    	    	ipRes =(FnpIPResource) currRes;
    	    	currIPAddress = ipRes.getHostAddress();
    	    }
    		if(currRes instanceof FnpDHCPIPResource) {
    	    	ipDHCPRes =(FnpDHCPIPResource) currRes;
    	    	currIPAddress = ipDHCPRes.getIPAddress();
    	    }
    		
    		if(ipAddress != null  && (ipAddress.equals(currIPAddress))) {
    			throw new FnpDuplicateException();	
    		}
    			    		
    	}
    }
    
    // The resource is added only after the whole list has been checked, so a duplicate leaves the
    // definition unchanged.
    super.add(resToAdd);
  }
  
  /**
   * Finds a specific resource definition given a reference
   * to an equivalent resource.
   * 
   * @param       resToFind        a sample resource to use with
   *                               the uniqueness test
   * @return  a reference to the fully populated resource that
   * initialized the resource to find or null if not found
   */
  public FnpResource findResource(FnpResource resToFind) {
    // Matching follows the uniqueness test of the base collection, not object identity.
    return (FnpResource) super.findObject(resToFind);
  }

  /**
   * Finds a specific resource definition given 
   * the uniqueness key.
   * 
   * @param         resKeyToFind  resource key to try to locate
   * @return    one resource that matches the key provided
   */
  public FnpResource findResource(FnpResourceKey resKeyToFind) {
    return (FnpResource) super.findKey(resKeyToFind);
  }

  /**
   * Removes a specific resource definition based on 
   * an equivalent definition given.
   * 
   * @param resToRemove     a presumably fully populated
   *                       definition
   * @return   a boolean valued response that determines whether or not an object was found and removed     
   */
  public boolean removeResource(FnpResource resToRemove) {
    return super.remove(resToRemove);
  }

  /**
   * Removes a specific resource definition based on 
   * the uniqueness key provided.
   * 
   * @param  resKeyToRemove  uniqueness key to locate
   *                         resource to be removed
   * @return   a boolean valued response that determines whether or not an object was found and removed
   */
  public boolean removeResource(FnpResourceKey resKeyToRemove) {
    return super.removeByKey(resKeyToRemove);
  }

  /**
   * Saves the node global SNMP polling parameters to DB.
   * @throws FnpDBErrorException If encountered an error accessing the DB.
   */
  protected void saveNodeGlobalSnmpPollingParmsToDB() throws FnpDBErrorException {
  	// This stays null until the manager is obtained, so the finally block also runs when the
  	// lookup itself fails.
  	ParmsManager parmsMgr = null;
  	try {
  		parmsMgr = EJBHomeHelper.getParmsManager();
  		int numResources = size();
  		FnpResource  currRes = null;
  		for (int i=0; i<numResources; ++i) {
  			currRes = (FnpResource) getItem(i);
  			// Each resource writes its own parameters through the one shared manager. A failure
  			// part way leaves the earlier resources already saved.
  			currRes.saveNodeGlobalSnmpPollingParmsToDB(parmsMgr);
  		}
  	}
  	catch (Exception e) {
  		// Any exception, including runtime ones, is traced at level 8 and rethrown wrapped, so
  		// callers only ever see FnpDBErrorException.
  		if (trcLogger_.isLoggable(8L)) {
  			trcLogger_.exception(8L, this, METHOD_NAME_saveNodeGlobalSnmpPollingParmsToDB_, e);
  		}
  		throw new FnpDBErrorException(e);
  	}
  	finally {
  		// The manager is released whether the save succeeded or not.
  		FnpMgrHelper.removeMgr(parmsMgr);
  	}
  }
  
  /**
   * Generate Vector for target objects
   * 
   * Converts each resource of this definition into a target, applies
   * the SNMP polling parameters mapped for the resource, updates the
   * target through the target manager and adds it to the Vector
   * being generated.
   * 
   * @param  pollingParmsMap         mapping of resources to the SNMP
   *                                 polling parameters that apply to them
   * @throws FnpDBErrorException
   * @return Vector                 collection of the updated targets
   * 
   * @see   com.syrerio.itmnp.was.value.Target
   */
  public Vector getAsTargetVector(FnpSNMPPollingParmsForDef pollingParmsMap) throws FnpDBErrorException {
	TargetManager targetMgr = null;
	SnmpPollingParms dbPollingParms = null;
	try {
	  Vector targets = new Vector(size());
	  targetMgr = EJBHomeHelper.getTargetManager();
	  Collection resources = getItems();
	  Iterator ifc = resources.iterator();
	  FnpResource currRes = null;
	  Target currTarg = null;
	  FnpSNMPPollingParms pollingParams = null;
	  while (ifc.hasNext()) {
		// This is cleared on each pass so a resource with no mapped parameters gets null rather
		// than the previous resource's parameters.
		dbPollingParms = null;
		currRes = (FnpResource) ifc.next();
		currTarg = currRes.getAsTarget();
		pollingParams = pollingParmsMap.getSNMPPollingParms(currRes);
		if (pollingParams != null) {
			dbPollingParms = pollingParams.getSnmpPollingParms();
		}
		// The parameters take the target's ID so they are stored against that node, interface or
		// smart set.
		if (dbPollingParms != null) {
			((KeyedObject) dbPollingParms).setID(currTarg.getID());
		}		
		// set the polling parameters for the node/iface/smartset
		if (currTarg instanceof TargetNode) {
			((TargetNode) currTarg).setSnmpParms(dbPollingParms);	
		}
		else if (currTarg instanceof TargetInterface) {
			((TargetInterface) currTarg).setSnmpParms(dbPollingParms);		
		}
		else if (currTarg instanceof TargetSmartSet) {
			((TargetSmartSet) currTarg).setSnmpParms(dbPollingParms);
		}
	    // Each target is updated through the manager before it is collected. If one update fails,
	    // the earlier targets stay updated and no vector is returned.
	    targetMgr.update(currTarg);
	    targets.add(currTarg);
	  }
	  return targets;
	} 
	catch (Exception e) {
		// The original exception is not attached to the new one, so only the definition name
		// reaches the trace.
		String msg = new String("Error convert resource definition to Targets." +
		                        " Name = " + getName());
		FnpDBErrorException dbExc = new FnpDBErrorException(msg);
      	if (trcLogger_.isLoggable(8L)) {
          	trcLogger_.exception(8L, this, METHOD_NAME_getAsTargetVector_, dbExc);
      	}
		throw dbExc;
	}
	finally {
		// The target manager is released on both success and failure.
		FnpMgrHelper.removeMgr(targetMgr);
	}
  }
  
}
