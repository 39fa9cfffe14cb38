/*
 * Supplies the English title and column headers for a table of FTP session records through the
 * standard Java resource bundle mechanism. Callers pass the public String constants as keys, and
 * ListResourceBundle answers getString or getObject from the pairs that getContents returns,
 * reading them when the bundle is first queried. Each label embeds "<br>" so the header wraps onto
 * several lines wherever it is rendered as HTML.
 */
package com.syrerio.itmnp.ui.nlsresources.operatortasks;

import java.util.ListResourceBundle;

public class FnpFtpSessAvailResources extends ListResourceBundle
{
    /**
     * Must equal the package plus the class name, so moving or renaming the class without updating
     * this string leaves a base name that ResourceBundle.getBundle cannot resolve.
     */
    public static final String CLASS_NAME = "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpFtpSessAvailResources";

    public static final String TITLE = "TITLE";
    public static final String DESC = "DESC";
    public static final String NUM_THSH_EXC = "NUM_THSH_EXC";
    
    /**
     * The lookup key is the string value, not the constant name, so C1_SYSPLEX looks up
     * "SYSPLEX_NAME".
     */
    public static final String C1_SYSPLEX = "SYSPLEX_NAME";
    public static final String C2_SYSTEM_NAME = "SYSTEM_NAME";
    public static final String C3_TCP = "TCPIP_JOB_NAME";
    public static final String APP_JOB_NAME = "APP_JOB_NM";
    public static final String C4_FTP = "FTP_TYPE";
    public static final String C5_REMOTE_IP = "REMOTE_IP";
    public static final String C6_REMOTE_PORT = "REMOTE_PORT";
    public static final String C7_LOCAL_IP = "LOCAL_IP";
    public static final String C8_LOCAL_PORT = "LOCAL_PORT";
    /**
     * Key "SVR_USER_ID" gets the header "User ID on Server", split over two lines.
     */
    public static final String C9_USER_ID = "SVR_USER_ID";
    public static final String CLIENT_USER_ID = "CLNT_USER_ID";
    public static final String C10_SESSION_START = "START_TM";

    public static final String END_TM = "END_TM";
    
    public static final String C11_LOGON_FAIL = "LOG_FAIL_REAS";
    public static final String C13_ASID = "ASID";

    public static final String COLLECTED_TM = "COLLECTED_TM";
    
    public Object[][] getContents()
    {
        return contents_;
    }

    /**
     * The keys are compile-time constants, so this initializer can use them. If a key appeared
     * twice, the later pair would replace the earlier one in the bundle's lookup map.
     */
    private static final Object[][] contents_ = {
	    { TITLE, "FTP Sessions" },
	    { DESC, "" },
	    { NUM_THSH_EXC, "Thresholds<br> Crossed" },
        
	    { C1_SYSPLEX, "Sysplex<br> Name" },
	    { C2_SYSTEM_NAME, "System<br> Name" },
	    { C3_TCP, "TCP/IP<br> Job Name" },
	    { APP_JOB_NAME, "Application<br> Job Name" },
	    { C4_FTP, "FTP<br> Type" },
	    { C5_REMOTE_IP, "Remote<br> IP Address" },
	    { C6_REMOTE_PORT, "Remote<br> Port" },
	    { C7_LOCAL_IP, "Local<br> IP Address" },
	    { C8_LOCAL_PORT, "Local<br> Port" },
	    { C9_USER_ID, "User ID<br> on Server" },
	    { CLIENT_USER_ID, "Client<br> User ID" },
	    { C10_SESSION_START, "Session<br> Start" },

        { END_TM, "Session<br> End" },
        
	    { C11_LOGON_FAIL, "Login<br> Failure<br> Reason" },
	    { C13_ASID, "ASID" },
	    { COLLECTED_TM, "Collection<br> Time" },};

}
