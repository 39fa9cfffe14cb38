package com.syrerio.itmnp.ui.config;

import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.npe.ejb.value.KeyedObject;
import com.syrerio.itmnp.npe.ejb.value.Node;
import com.syrerio.itmnp.npe.ejb.value.SnmpPollingParms;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.was.ejb.ParmsManager;
import com.syrerio.itmnp.was.util.EJBHomeHelper;
import com.syrerio.itmnp.was.util.UUID;

/**
 * Represents the SNMP polling parameter settings for a node.
 * 
 */
public class FnpSNMPPollingParms implements FnpConfigConstants {

	//********************************************************************
	// Instance Data
	//********************************************************************
	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n5698-FNP\n(C) Copyright IBM Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n";
	
	/** The ITM representation of these parms */
	protected SnmpPollingParms snmpPollingParms_ = null;
	
	/** The node that contains this parms */
	protected Node node_ = null;
	/** The timeout value */
	protected Integer timeout_ = null;
	/** The number of times to retry polling */
	protected Integer retryCount_ = null;
	/** The port number used to poll */
	protected Integer portNumber_ = null;
	/** The community name */
	protected String communityName_ = null;
	/** Whether to use the SNMP list */
	protected Boolean useSNMPList_ = null;
	
	/** SNMP version 1 */
	protected final static Integer SNMP_VERSION_1_ = new Integer(1);

	
	/* tracing and logging */
	private static RASMessageLogger msgLogger_ = null;
	private static RASTraceLogger trcLogger_ = null;
	static Class cachedClass;
	/**
	 * CLASSNAME_ has to be set before the static block, which uses it to create the loggers.
	 */
	private static final String CLASSNAME_ = 
							(cachedClass != null 
							 ? cachedClass 
							 : (cachedClass = classForName("com.syrerio.itmnp.ui.config.FnpSNMPPollingParms"))).getName();
	static {
		/* get message and trace loggers */
		Manager mgr = Manager.getManager();
		msgLogger_ = mgr.createRASMessageLogger("Tivoli", "ITMNP",
												"ItmnpAdminUI", CLASSNAME_);
		trcLogger_ = mgr.createRASTraceLogger("Tivoli", "ITMNP",
										      "ItmnpAdminUI", CLASSNAME_);
		mgr.addLoggerToGroup(trcLogger_, "ItmnpAdminUI");
	}
	private static final String METHOD_NAME_assignValues_ = "assignValues";
	private static final String METHOD_NAME_saveToDB_ = "saveToDB";
	private static final String METHOD_NAME_removePollingParmsFromNodeInDB_ = 
							"removePollingParmsFromNodeInDB";
	private static final String METHOD_NAME_getSnmpPollingParms_ = "getSnmpPollingParms";
	

	//********************************************************************
	// Public Methods
	//********************************************************************
	/**
	 * Constructor to create the parms from these pieces.
	 * @param node The node that contains these parms
	 * 
	 * @throws FnpDBErrorException if an error occurs retrieving parameters.
	 */
	public FnpSNMPPollingParms(Node node) throws FnpDBErrorException {

		node_ = node;
		// This eagerly loads the node's primary polling parms; with none stored, the cached values
		// stay null.
		this.getSnmpPollingParms();
	}
		
	/**
	 * Constructor to create the parms from these pieces.
	 * @param node The node that contains these parms
	 * @param snmpPollingParms ITM representation of these parms
	 * 
	 * @throws FnpDBErrorException if an error occurs retrieving parameters.
	 */
	public FnpSNMPPollingParms(Node node, SnmpPollingParms snmpPollingParms) throws FnpDBErrorException {

		node_ = node;
		// The given ITM object is kept as is, and its values are cached; a null argument throws
		// NullPointerException.
		snmpPollingParms_ = snmpPollingParms;
		
		// Cache the values
		timeout_ = new Integer(snmpPollingParms_.getTimeout());
		retryCount_ = new Integer(snmpPollingParms_.getRetries());
		portNumber_ = new Integer(snmpPollingParms_.getPort());
		communityName_ = snmpPollingParms_.getCommunityName();
		useSNMPList_ = new Boolean(snmpPollingParms_.getUseSNMPList());
	}

	/**
	 * Copy Constructor
	 * @param otherParms The other parms to copy
	 */
	public FnpSNMPPollingParms(FnpSNMPPollingParms otherParms) {

		node_ = otherParms.node_;
		
		// The ITM object is shared with the source, while the cached values are copied through the
		// getters, which return fresh wrappers.
		snmpPollingParms_ = otherParms.snmpPollingParms_;
		timeout_ = otherParms.getTimeout();
		retryCount_ = otherParms.getRetryCount();
		portNumber_ = otherParms.getPortNumber();
		communityName_ = otherParms.getCommunityName();
		useSNMPList_ = otherParms.getUseSNMPList();
	}
		
	/**
	 * Assign values to the ITM representation of these polling parameters.
	 * 
	 * @param parmsMgr The parameter manager to use.
	 * @throws Exception if any errors occur during the assignment.
	 */
	protected void assignValues(ParmsManager parmsMgr) throws Exception {
		
		if (snmpPollingParms_ != null) {
			UUID pollParmsID = ((KeyedObject) snmpPollingParms_).getID();
			// Factory and special parms are shared defaults, so they are never edited or removed;
			// the node gets its own new set.
			if (pollParmsID.equals(UUID.getFactoryUUID()) 
			  || pollParmsID.equals(UUID.getSpecialUUID())) {
				snmpPollingParms_ = null; // factory or special parms are never removed, create new ones
			}
		}
		
		// Delete any existing parms, and create a new set of polling parms
		if (snmpPollingParms_ != null) {
			// The old set is removed before the new one is created, so each save leaves one set
			// per node at most.
			parmsMgr.remove(snmpPollingParms_);
		}
		
		// Saving needs both a node and a useSNMPList value; if either is missing nothing is
		// created, even though the old parms may already have been removed above.
		if (node_ != null && useSNMPList_ != null) {		// If there is a node, we can save them

			// The version is always set to SNMP version 1; the other cached values, null ones
			// included, go in as they are.
			snmpPollingParms_ = parmsMgr.createSnmpPollingParms(((KeyedObject)node_).getID(),
						 								  		null,
						 								  		node_.getMgmtIPAddress(),
						 								  		communityName_,
						 								  		portNumber_,
						 								  		retryCount_,
						 								  		timeout_,
						 								  		useSNMPList_,
						 								  		null,
						 								  		SNMP_VERSION_1_,
						 								  		null,
																null,
																null);
			
			// Assign change in polling parms to the node
			parmsMgr.setPrimarySnmpPollingParms(node_, snmpPollingParms_);
		}
		else {
			// This is guarded by level 16 but traced at 8, so it appears only when level 16 is
			// enabled.
			if (trcLogger_.isLoggable(16L)) {
				trcLogger_.trace(8L, (Object) this, 
								 METHOD_NAME_assignValues_,
								 "Cannot save SNMP polling parms because node is null");
			}
		}
	}
	
	/**
	 * Saves all current values, replacing any previous information for the node.
	 * @param parmsMgr The parameter manager to use.
	 * @throws FnpDBErrorException if the save operation could not be completed.
	 */
	public void saveToDB(ParmsManager parmsMgr) throws FnpDBErrorException {
		
		try {
			assignValues(parmsMgr);
		}
		catch (Exception e) {
			if (trcLogger_.isLoggable(8L)) {
				trcLogger_.exception(8L, (Object) this, 
									 METHOD_NAME_saveToDB_, e);
			}
			// Every failure in assignValues is reported as FnpDBErrorException with the cause
			// attached.
			throw new FnpDBErrorException(e);
		}
	}
	
	/**
	 * Removes the polling parms from this node.
	 * @param parmsMgr The parameter manager to use.
	 * 
	 * @throws FnpDBErrorException if the remove operation could not be completed.
	 */
	public void removePollingParmsFromNodeInDB(ParmsManager parmsMgr) throws FnpDBErrorException {
		
		try {
			// The primary parms are removed only when the node has some, so removing twice does
			// not fail.
			if (this.getSnmpPollingParms(parmsMgr) != null) {
				parmsMgr.removePrimarySnmpPollingParms(node_);
			}
		}
		catch (Exception e) {
			if (trcLogger_.isLoggable(8L)) {
				trcLogger_.exception(8L, (Object) this, 
									 METHOD_NAME_removePollingParmsFromNodeInDB_, e);
			}
			throw new FnpDBErrorException(e);
		}
	}
	
	/**
	 * Gets the ITM representation of these snmp polling parameters.
	 * @return The parameters.
	 * 
	 * @throws FnpDBErrorException if any errors occur.
	 */
	protected SnmpPollingParms getSnmpPollingParms() throws FnpDBErrorException {
		
		ParmsManager parmsMgr = null;
		try {
			// A manager is looked up only when nothing is cached, so a cached object stops any
			// database access.
			if (snmpPollingParms_ == null) {
				parmsMgr = EJBHomeHelper.getParmsManager();
				this.getSnmpPollingParms(parmsMgr);
			}

			return snmpPollingParms_;
		}
		catch (Exception e) {
			if (trcLogger_.isLoggable(8L)) {
				trcLogger_.exception(8L, (Object) this, 
									 METHOD_NAME_getSnmpPollingParms_, e);
			}
			throw new FnpDBErrorException(e);
		}
		finally {
			// The manager is released even when it was never obtained and is still null.
			FnpMgrHelper.removeMgr(parmsMgr);
		}
	}

	/**
	 * Gets the ITM representation of these snmp polling parameters.
	 * @param parmsMgr The parameter manager to use.
	 * @return The parameters.
	 * 
	 * @throws FnpDBErrorException if any errors occur.
	 */
	protected SnmpPollingParms getSnmpPollingParms(ParmsManager parmsMgr) throws FnpDBErrorException {
		
		try {

			if (snmpPollingParms_ == null) {
				// Nothing is fetched once an object is cached, so a reload only happens after the
				// cache is set back to null.
				snmpPollingParms_ = 
						parmsMgr.getPrimarySnmpPollingParms(node_);
			}

			if (snmpPollingParms_ != null) {
				// The cached values are overwritten from the ITM object on each call, which throws
				// away any unsaved setter changes.
				timeout_ = new Integer(snmpPollingParms_.getTimeout());
				retryCount_ = new Integer(snmpPollingParms_.getRetries());
				portNumber_ = new Integer(snmpPollingParms_.getPort());
				communityName_ = snmpPollingParms_.getCommunityName();				
				useSNMPList_ = new Boolean(snmpPollingParms_.getUseSNMPList());	
			}

			return snmpPollingParms_;
		}
		catch (Exception e) {
			if (trcLogger_.isLoggable(8L)) {
				trcLogger_.exception(8L, (Object) this, 
									 METHOD_NAME_getSnmpPollingParms_, e);
			}
			throw new FnpDBErrorException(e);
		}
	}

	/**
	 * Assigns the ITM representation of these snmp polling parameters.
	 * @param snmpPollingParms The parameters.       
	 */
	protected void setSnmpPollingParms(SnmpPollingParms snmpPollingParms) {
		// Only the ITM object is replaced; the cached values are left as they were.
		snmpPollingParms_ = snmpPollingParms;
	}
	
	//********************************************************************
	/*                         Getters/Setters                          */
	//********************************************************************
	/**
	 * @return The community name.  
	 */
	public String getCommunityName() {
		return communityName_;
	}

	/**
	 * @return The node that contains this parms  
	 */
	public Node getNode() {
		return node_;
	}
	/**
	 * @return The port number used to poll  
	 */
	public Integer getPortNumber() {
		Integer portNumber = null;
		if (portNumber_ != null) {
			// A new wrapper is returned, so the caller cannot share the stored instance.
			portNumber= new Integer(portNumber_.intValue());
		}
		return portNumber;
	}
	/**
	 * @return The number of times to retry polling being used  
	 */
	public Integer getRetryCount() {
		Integer retryCount = null;
		if (retryCount_ != null) {
			retryCount = new Integer(retryCount_.intValue());
		}
		return retryCount;
	}
	/**
	 * @return The timeout value.  
	 */
	public Integer getTimeout() {
		Integer timeout = null;
		if (timeout_ != null) {
			timeout = new Integer(timeout_.intValue());
		}
		return timeout;
	}
	/**
	 * @return Whether the SNMP list is being used     
	 */
	public Boolean getUseSNMPList() {
		Boolean useSNMPList = null;
		if (useSNMPList_ != null) {
			useSNMPList = new Boolean(useSNMPList_.booleanValue());
		}
		return useSNMPList;
	}

	/**
	 * @param communityName The communityName to set.
	 */
	public void setCommunityName(String communityName) {
		this.communityName_ = communityName;
	}
	
	/**
	 * @param portNumber The portNumber to set.
	 */
	public void setPortNumber(Integer portNumber) {
		// A null argument throws NullPointerException; the same is true of the other Integer and
		// Boolean setters.
		this.portNumber_ = new Integer(portNumber.intValue());
	}
	/**
	 * @param retryCount The retryCount to set.
	 */
	public void setRetryCount(Integer retryCount) {
		this.retryCount_ = new Integer(retryCount.intValue());
	}
	/**
	 * @param timeout The timeout value to set.
	 */
	public void setTimeout(Integer timeout) {
		this.timeout_ = new Integer(timeout.intValue());
	}
	/**
	 * @param useSNMPList Whether the SNMP list is being used.
	 */
	public void setUseSNMPList(Boolean useSNMPList) {
		this.useSNMPList_ = new Boolean(useSNMPList.booleanValue());
	}
	
	
	/* <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<
	 *                  STATIC/INNER CLASSES                         *
	 * >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>  */
	
	// Note: There are no static or inner classes for this class
	

	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
}
