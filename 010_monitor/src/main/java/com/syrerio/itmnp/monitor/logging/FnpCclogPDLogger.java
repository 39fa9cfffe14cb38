/*
 * PDLogger whose own level is pinned at FATAL while the requested level is stored and forwarded to
 * FnpCclogMgr.setLogger under the CCLOG name.
 */
package com.syrerio.itmnp.monitor.logging;

import com.ibm.log.Level;

public class FnpCclogPDLogger extends FnpPDLogger {
    private static final String COPYRIGHT=
    	"Acme Confidential - OCO Source Materials" + "\n"
    	+ "5698-FNP (C) Copyright Acme Ltd. 2004" + "\n"
    	+ "The source code for this program is not published or otherwise" + "\n"
    	+ "divested of its trade secrets, irrespective of what has been" + "\n"
    	+ "deposited with the U.S. Copyright Office." + "\n";
    
    private Level cclogLevel; // logging level for CCLOG equivalent
    
    public FnpCclogPDLogger() {}
    public FnpCclogPDLogger(String name) {
        super(name);
    }

    public void setLevel(Level level) {
        super.setLevel(Level.FATAL); // Set PDLogger level high so messages are published regardless
        cclogLevel = level;
        // Does nothing on the LOGGER side unless FnpCclogMgr.init found z/OS.
        FnpCclogMgr.setLogger(getCclogName(), level);
    }
    /**
     * Returns the level last passed to setLevel, or null before any call, not the parent's FATAL.
     */
    public Level getLevel() {
        return cclogLevel;
    }

}
