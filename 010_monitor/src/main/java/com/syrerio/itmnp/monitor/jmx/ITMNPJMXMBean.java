package com.syrerio.itmnp.monitor.jmx;

/**
 * ITMNPJMXMBean.java defines the interface for the ITMNPJMX class
 *
 * The JMX implementation by definition requires you to have a standard
 * MBean interface.
 */
public interface
ITMNPJMXMBean {
    
    public static final String COPYRIGHT = "Acme Confidential - OCO Source Materials\n" +
            "5698-FNP (C) Copyright Acme Ltd. 2004\n" +
            "The source code for this program is not published or otherwise\n" +
            "divested of its trade secrets, irrespective of what has been\n" +
            "deposited with the U.S. Copyright Office.\n";
    
    public String issueCommand(String data);
    
    public boolean resume();
    
    /**
     * The CLI variants return URL-encoded "success,count" text, while resume and suspend return a
     * plain boolean.
     */
    public String resumeCLI();
    
    public boolean suspend();
    
    public String suspendCLI();
    
    public boolean executing();
    
    public String currentState();
    
    public String returnTraceLoggingLevels();
    
    public String returnMessageLoggingLevels();
    
    public boolean changeLoggingLevels(String newLevels);

    /**
     * The request is URL-encoded poller configuration XML; a parse or build failure returns false
     * instead of throwing.
     */
    public boolean handleRealtimeICMPRequest(String request);
    
}
