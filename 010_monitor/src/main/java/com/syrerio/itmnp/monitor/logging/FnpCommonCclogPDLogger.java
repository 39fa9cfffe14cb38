package com.syrerio.itmnp.monitor.logging;

import com.ibm.log.Level;
import com.syrerio.itmnp.monitor.controller.ITMNPServices;
import com.syrerio.itmnp.monitor.icmp.ICMP;

/**
 * FnpCommonCclogPDLogger uses PDLogger to control logging for some commonly used CCLOG loggers
 * The PDLogger is used as frontend control to the CCLOG loggers.
 */

public class FnpCommonCclogPDLogger extends FnpCclogPDLogger {
    private static final String COPYRIGHT=
    	"Acme Confidential - OCO Source Materials" + "\n"
    	+ "5698-FNP (C) Copyright Acme Ltd. 2004" + "\n"
    	+ "The source code for this program is not published or otherwise" + "\n"
    	+ "divested of its trade secrets, irrespective of what has been" + "\n"
    	+ "deposited with the U.S. Copyright Office." + "\n";
    
    public FnpCommonCclogPDLogger() {}
    public FnpCommonCclogPDLogger(String name) {
        super(name);
    }
    
    /**
     * The level goes to the ICMP and ITMNPServices loggers before the parent class pins PDLogger
     * and sends it to LOGGER.
     */
    public void setLevel(Level level) {
        ICMP.setLoggerLevel(getCclogName(), level);
        ITMNPServices.setLoggerLevel(getCclogName(), level);
        super.setLevel(level);
    }
}
