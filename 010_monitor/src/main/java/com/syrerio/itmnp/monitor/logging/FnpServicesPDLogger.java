package com.syrerio.itmnp.monitor.logging;

import com.ibm.log.Level;
import com.syrerio.itmnp.monitor.controller.ITMNPServices;

/**
 * This class extends FnpPDLogger to support setting the Java ITMNPSERVICES layer logger
 * levels using the LOGGER facility currently used for the Z/OS layer
 */

public class FnpServicesPDLogger extends FnpPDLogger{
    private static final String COPYRIGHT=
      	"Acme Confidential - OCO Source Materials" + "\n"
    	+ "5698-FNP (C) Copyright Acme Ltd. 2004" + "\n"
    	+ "The source code for this program is not published or otherwise" + "\n"
    	+ "divested of its trade secrets, irrespective of what has been" + "\n"
    	+ "deposited with the U.S. Copyright Office." + "\n";
    
    
    
    public FnpServicesPDLogger() {}
    public FnpServicesPDLogger(String loggerName) {
        super(loggerName);
    }
    
    /**
     * The PDLogger level is set first, then passed on to the ITMNPServices logger under its CCLOG
     * name.
     */
    public void setLevel(Level level) {
        super.setLevel(level);
        ITMNPServices.setLoggerLevel(getCclogName(), level);
    }

}
