/*
 * Supplies the English title and column headers for a TN3270 table of sliding-window average
 * response times, as a ListResourceBundle. Each public constant holds a lookup key, and contents_
 * pairs those keys with display text. getContents hands that array to the ListResourceBundle
 * machinery, which builds its key lookup from it. Callers must look text up with the constant's
 * value, so the key strings have to match, not the field names.
 */
package com.syrerio.itmnp.ui.nlsresources.operatortasks;

import java.util.ListResourceBundle;

/**
 * ResourceBundle for text for the slide window response variation of the 3270 table
 */
public class FnpTn3270SlideResponseResources_en  extends ListResourceBundle {
  
	/**
	 * Holds this class's own fully qualified name.
	 */
	public static final String CLASS_NAME = "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpTn3270SlideResponseResources_en"; 
	
	public static final String TITLE = "TITLE";
	/**
	 * Maps to an empty string, so a lookup returns "" instead of throwing
	 * MissingResourceException.
	 */
	public static final String DESC = "DESC";
	
	public static final String NUM_THSH_EXC = "NUM_THSH_EXC";
	
    /**
     * The field name and the key differ: lookups use "SYSPLEX_NAME", which is the same key the UDP
     * bundles use for their sysplex column.
     */
    public static final String SYSPLEX = "SYSPLEX_NAME";
  
	public static final String C1_SYSTEM = "SYSTEM_NAME";
	public static final String C2_TCP_JOB_NAME = "TCPIP_JOB_NAME";
	public static final String LU_NM="LU_NM";
	public static final String SNA_LU_NM="SNA_LU_NM";

	public static final String C3_ADDRESS = "MGMT_IPADDR";
	public static final String C4_HOST_NAME = "HOSTNAME";
	public static final String C5_REMOTE_ADDRESS = "REMOTE_NODE_IP";
	public static final String C6_REMOTE_PORT = "REMOTE_PORT";
	public static final String C7_LOCAL_ADDRESS = "LOCAL_NODE_IP";
	public static final String C8_LOCAL_PORT = "LOCAL_PORT";

	public static final String C9_SLIDE_WIN_AVG = "AVG_RESP_TM";
	public static final String C10_SLIDE_WIN_IP = "AVG_IP_RESP_TM";
	public static final String C11_SLIDE_WIN_SNA = "AVG_SNA_RESP_TM";

	public static final String C15_TRANSACTIONS = "TRANS_CNT";
	public static final String C16_CONN_ESTAB = "CONN_START_TM";
	
	public static final String COLLECTED_TM = "COLLECTED_TM";

	/**
	 * The labels contain <br> tags, so a header rendered as HTML breaks over lines; "Average<br>
	 * Response Time" shows as two lines. Lookups go by key, not by the order of the rows here.
	 */
	private static final Object[][] contents_ = 
	{						
			{TITLE, "TN3270 Sliding-window Average Response Time"},
			{DESC, ""},						
			{NUM_THSH_EXC, "Thresholds<br> Crossed"},
			{SYSPLEX  , "Sysplex<br> Name"},
			{C1_SYSTEM, "System<br> Name"},
			{C2_TCP_JOB_NAME, "TCP/IP<br> Job Name"},
			{LU_NM, "Telnet<br> LU Name"},
			{SNA_LU_NM, "SNA<br> Application<br> Name"},
			{C3_ADDRESS  , "IP Address"},
			{C4_HOST_NAME, "Host<br> Name"},
			{C5_REMOTE_ADDRESS, "Remote<br> IP Address"},
			{C6_REMOTE_PORT, "Remote<br> Port"},
			{C7_LOCAL_ADDRESS, "Local<br> IP Address"},
			{C8_LOCAL_PORT, "Local<br> Port"},
			{C9_SLIDE_WIN_AVG  , "Average<br> Response Time"},
			{C10_SLIDE_WIN_IP, "Average<br> IP Response Time"},
			{C11_SLIDE_WIN_SNA, "Average SNA<br> Response Time"},
			{C15_TRANSACTIONS, "Transactions"},
			{C16_CONN_ESTAB, "Connection<br> Established"},
			{COLLECTED_TM, "Collection<br> Time"}			
	};

	/**
	 * Returns the same static array on every call, and ListResourceBundle reads it to build its
	 * lookup table the first time a key is requested.
	 */
	public Object[][] getContents() {
		return contents_;
	}
}
