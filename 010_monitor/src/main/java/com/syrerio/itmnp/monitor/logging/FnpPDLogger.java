/*
 * PDLogger subclass that, each time its name is set, also stores the matching CCLOG name from
 * BaseLogType.getCclogName so subclasses can pass it on when levels change.
 */
package com.syrerio.itmnp.monitor.logging;

import com.ibm.log.PDLogger;

public class FnpPDLogger extends PDLogger {

    private final static String COPYRIGHT=
    	"Acme Confidential - OCO Source Materials" + "\n"
    	+ "5698-FNP (C) Copyright Acme Ltd. 2004" + "\n"
    	+ "The source code for this program is not published or otherwise" + "\n"
    	+ "divested of its trade secrets, irrespective of what has been" + "\n"
    	+ "deposited with the U.S. Copyright Office." + "\n";

    
    /**
     * Only setName assigns this, so it stays null until setName runs.
     */
    private String cclogName = null; // name of equivalent CCLOG logger
    
    public FnpPDLogger() {}
    
    public FnpPDLogger(String loggerName) {
        super(loggerName);
    }
    
    public void setName(String name) {
        super.setName(name);
        setCclogName(name);
    }
    private void setCclogName(String name) {
        cclogName = BaseLogType.getCclogName(name);
    }
    public String getCclogName() {
        return cclogName;
    }
}
