package com.syrerio.itmnp.ui.gui.common;

/** 
 * Contains tasks that are valid within the component.
*/
public interface FnpTasks {

    /** This string stores the copyright notice.
     */
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp.\n" +
                                    "5698-FNP\n" +
                                    "(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\n" +
                                    "US Government Users Restricted Rights - Use, duplication or\n" +
                                    "disclosure restricted by GSA ADP Schedule Contract with\n" +
                                    "Example Corp.\n\n";
      
    /**
     *  Task for login with Read and Write community strings
     */
    final String CREATE_LOGIN_READWRITE = "CREATE_LOGIN_READWRITE";
    
    /**
     *  Task for welcome panel
     */
    final String CREATE_WELCOME_PANEL = "WELCOME";
    
    /**
     *  Task for database configuration panel
     */    
    final String CREATE_DATABASECONFIG = "CREATE_DATABASECONFIG";
    
    /**
     * Task for snmp configuration panel
     */    
    final String CREATE_SNMPCONFIG = "CREATE_SNMPCONFIG";
    
    /**
     * Task for events configuration panel
     */    
    final String CREATE_EVENTSCONFIG = "CREATE_EVENTSCONFIG";
    
    /**
     * Task for zos configuration panel
     */    
    final String CREATE_ZOSADMIN = "CREATE_ZOSADMIN";
    
    /**
     * Task for snmp administration panel
     */    
    final String CREATE_SNMPADMIN = "CREATE_SNMPADMIN";
    
    /**
     * Task for analysis target admin panel
     */    
    final String CREATE_ICMPADMIN = "CREATE_ICMPADMIN";
    
     /**
     * Task for managed monitoring admin panel
     */
    final String CREATE_MNGMONCONFIGSADMIN = "CREATE_MNGMONCONFIGSADMIN";
    
    /**
     * Task for RTPing panel
     */    
    final String CREATE_RTPING = "CREATE_RTPING";
    
    /**
     * Task for RTTraceroute panel
     */    
    final String CREATE_RTTRACEROUTE = "CREATE_RTTRACEROUTE";
}
