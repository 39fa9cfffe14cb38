package com.syrerio.itmnp.ui.config;

import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.was.value.Configuration;

/**
 * Instances of this class define attributes related to zOS Monitors.  This class
 * currently does not have any real functionality of its own except to serve as
 * a handle to zOS type definitions.
 *
 */
public class FnpZosMonitorDefinition 
    extends FnpMonitorDefinition 
    implements Cloneable {
    
    static private final String COPYRIGHT =
    "\n\nLicensed Materials - Property of Example Corp\n5698-FNP\n" +
    "(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\n"+
    "US Government Users Restricted Rights - Use, duplication or\n"+
    "disclosure restricted by GSA ADP Schedule Contract with\n"+
    "Example Corp.\n\n";
    
    /** Creates a new instance of FnpZosMonitorDefinition */
    public FnpZosMonitorDefinition() {
        super(FnpDataType.ZOS);
    }
    
    public FnpZosMonitorDefinition(FnpZosMonitorDefinition otherDef) {
        super(otherDef);
    }
    
    /**
     * Builds the definition from a DB Configuration; DB read failures surface as
     * FnpDBErrorException.
     */
    public FnpZosMonitorDefinition(Configuration config) 
        throws FnpDBErrorException {
        super(FnpDataType.ZOS, config);
    }
    
}
