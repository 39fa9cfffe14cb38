package com.syrerio.itmnp.ui.config;

import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.was.value.Configuration;

/**
 * Contains SNMP specific information about monitor definitions.
 * 
 */
public class FnpSNMPMonitorDefinition extends FnpMonitorDefinition {

	//********************************************************************
	// Instance Data
	//********************************************************************
	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n5698-FNP\n(C) Copyright IBM Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n";

	
	//********************************************************************
	// Public Methods
	//********************************************************************
	/**
	 * Create a default SNMP monitor definition.
	 */
	public FnpSNMPMonitorDefinition() {
		// A definition made this way has SNMP as its fixed data type.
		super(FnpDataType.SNMP);
	}
	
	/**
	 * The copy constructor.
	 * @param otherDef The definition to copy.
	 */
	public FnpSNMPMonitorDefinition(FnpSNMPMonitorDefinition otherDef) {
		// All copying is done by the base class copy constructor.
		super(otherDef);
	}
	
	/**
	 * Constructor.
	 * 
	 * @param config The configuration that describes this monitor definition.
	 * 
	 * @throws FnpDBErrorException if any errors occur during the creation
	 * of the new instance
	 */
	public FnpSNMPMonitorDefinition(Configuration config) throws FnpDBErrorException {
		// The configuration is read by the base class under the SNMP type; read failures come out
		// as FnpDBErrorException.
		super(FnpDataType.SNMP, config);
	}
	
}
