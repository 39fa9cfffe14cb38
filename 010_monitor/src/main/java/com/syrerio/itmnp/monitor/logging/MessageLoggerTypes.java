/*
 * Declares the fixed set of message logger types as constants; the private constructor means no
 * others can be created, and each constant is registered through MessageType's constructor when
 * this class is initialized.
 */
package com.syrerio.itmnp.monitor.logging;

/**
 *  Defines all message logger types 
 *
 */
public class MessageLoggerTypes extends MessageType {
	private final static String COPYRIGHT=
	    	"Acme Confidential - OCO Source Materials" + "\n"
	    	+ "5698-FNP (C) Copyright Acme Ltd. 2004" + "\n"
	    	+ "The source code for this program is not published or otherwise" + "\n"
	    	+ "divested of its trade secrets, irrespective of what has been" + "\n"
	    	+ "deposited with the U.S. Copyright Office." + "\n";
	 
 /* Add new logger types below */
	 public static final MessageLoggerTypes MONITOR_MSG = new MessageLoggerTypes("Monitor Base Code", "Monitor Base Code mesage logger", BASE_MESSAGE_PACKAGE_NAME+".base");
	 /**
	  * Each logger name is BASE_MESSAGE_PACKAGE_NAME plus a suffix; here that suffix is
	  * ".services", so it differs from MONITOR_MSG only in the last segment.
	  */
	 public static final MessageLoggerTypes MONSVCS_MSG = new MessageLoggerTypes("Monitor Services Code", "Monitor Services Code mesage logger", BASE_MESSAGE_PACKAGE_NAME+".services");
	 public static final MessageLoggerTypes ICMP_MSG     = new MessageLoggerTypes("ICMP Layer", "ICMP mesage logger", BASE_MESSAGE_PACKAGE_NAME+".icmp");
	 public static final MessageLoggerTypes SNMP_MSG     = new MessageLoggerTypes("SNMP Layer", "SNMP mesage logger", BASE_MESSAGE_PACKAGE_NAME+".snmp");
	 public static final MessageLoggerTypes CS390_MSG    = new MessageLoggerTypes("CS390 Layer", "CS390 mesage logger", BASE_MESSAGE_PACKAGE_NAME+".cs390eng");
	 public static final MessageLoggerTypes DB_MSG 	     = new MessageLoggerTypes("Database Layer", "Database mesage logger", BASE_MESSAGE_PACKAGE_NAME+".database");
	 public static final MessageLoggerTypes JMX_MSG 	 = new MessageLoggerTypes("JMX Layer", "JMX mesage logger", BASE_MESSAGE_PACKAGE_NAME+".jmx");
	 
 
    /**
     * Private, so new types are added only as constants in this class.
     */
    private MessageLoggerTypes(String componentName, String description, String loggerName) {
        super(componentName, description, loggerName);
    }
     
    /**
     * Prefixes the parent's text so the concrete type shows in traces.
     */
    public String toString() {
        return "(MessageLoggerTypes) "+super.toString();
    }
}
