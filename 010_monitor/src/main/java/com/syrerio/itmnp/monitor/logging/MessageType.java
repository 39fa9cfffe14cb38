/*
 * Abstract base for message logger types whose constructor registers each new instance through
 * LogUtil.makeMessageLogger, and which supplies the package stem and allowed level names.
 */
package com.syrerio.itmnp.monitor.logging;

public abstract class MessageType extends BaseLogType {
	private final static String COPYRIGHT=
    	"Acme Confidential - OCO Source Materials" + "\n"
    	+ "5698-FNP (C) Copyright Acme Ltd. 2004" + "\n"
    	+ "The source code for this program is not published or otherwise" + "\n"
    	+ "divested of its trade secrets, irrespective of what has been" + "\n"
    	+ "deposited with the U.S. Copyright Office." + "\n";
 
    /**
     * ARCH_STEM comes from BaseLogType; every message logger name is built on this stem.
     */
    public static final String BASE_MESSAGE_PACKAGE_NAME = "com.syrerio.itmnp.monitor.message" + ARCH_STEM;
    /**
     * Four level names offered for message loggers, from ALL to ERROR.
     */
    public static final String[] MESSAGE_LEVEL_VALUES = new String[] {"ALL", "INFO", "WARN", "ERROR"};

    public MessageType(String componentName, String description, String loggerName) {
        super(componentName, description, loggerName);
        LogUtil.makeMessageLogger(this);
    }
    public String toString() {
        return "(MessageType) "+super.toString();
    }
 
}
