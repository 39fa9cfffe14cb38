/*
 * Gives the English column labels for the TCP application availability view as a
 * ListResourceBundle. The labels cover listener identity, connection counts and rates, the high
 * water mark, idle and up times, and backlog figures. Callers pass the key constants to getString,
 * which looks them up in the table the base class builds from getContents. The system and job name
 * keys share their strings with the other operator task bundles, but each bundle resolves them
 * from its own rows.
 */
package com.syrerio.itmnp.ui.nlsresources.operatortasks;

import java.util.ListResourceBundle;

public class FnpTcpAppArResources extends ListResourceBundle{
/**
 * Matches the fully qualified class name, so ResourceBundle.getBundle with this string loads this
 * class as the base bundle.
 */
public static final String CLASS_NAME = "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpTcpAppArResources";

	// sdv keys
	public static final String TITLE = "TITLE";
	public static final String DESC = "DESC";

public static final String NUM_THSH_EXC = "NUM_THSH_EXC";

	/**
	 * Only the string values act as keys. The numbered constant names are fixed labels for code
	 * and do not affect lookup.
	 */
	public static final String C1_SYSPLEX = "SYSPLEX_NAME";
	public static final String C2_SYSTEM = "SYSTEM_NAME";
	public static final String C3_TCP_NAME = "TCPIP_JOB_NAME";
	public static final String C4_APP_JOB_NAME = "APP_JOB_NM";
	public static final String C5_ASID = "ASID";
	public static final String C6_LISTENER_ADDRESS = "LIST_IP_ADDR";
	public static final String C7_LISTENER_PORT = "LIST_PORT";
	public static final String C8_ACTIVE_CONN = "ACTIVE_CONNS";
	public static final String C9_ACCEPTED_CONN = "ACC_CONNS";
	public static final String C10_CONN_RATE = "CONN_RT";
	public static final String C11_ACTIVE_CONN_HWM = "CONN_HWM";
	public static final String HWM_TM = "HWM_TM";
	/**
	 * The key LAST_ACC_TM is shown as idle time since the last accept.
	 */
	public static final String C13_IDLE_TIME = "LAST_ACC_TM";
	/**
	 * The key ACTIVE_TM is shown as server up time.
	 */
	public static final String C14_SERVER_UP_TIME = "ACTIVE_TM";
	public static final String C15_CONN_BACKLOG = "CONNS_BCKLOG";
	/**
	 * The key CONN_EXCD_BCKLOG is shown as backlog connections rejected. Its timestamp uses the
	 * separate BCKLOG_REJ_TM key.
	 */
	public static final String C16_CONN_REJECTED = "CONN_EXCD_BCKLOG";
	public static final String C17_CONN_REJECTED_TS = "BCKLOG_REJ_TM";
	public static final String C18_BACKLOG_LIMIT = "BCKLOG_LIMIT";
	public static final String COLLECTED_TM = "COLLECTED_TM";

/**
 * Returns the shared static array the base class reads once it starts building its lookup table.
 */
public Object [][] getContents(){
	return contents_;
}

/**
 * Rows pair each key with a label, and <br> splits labels where they are rendered as HTML. Adding
 * a key constant without a row here makes getString throw MissingResourceException for it, unless
 * a parent bundle supplies it.
 */
private static final Object contents_[][] = {	{TITLE,"TCP Application Availability and Response View"}, 
										{DESC,""}, 
										{NUM_THSH_EXC,"Thresholds<br> Crossed"},
									{C1_SYSPLEX,"Sysplex<br> Name"},
									{C2_SYSTEM,"System<br> Name"},
									{C3_TCP_NAME,"TCP/IP<br>Job Name"},
									{C4_APP_JOB_NAME,"Application<br> Job Name"},
									{C5_ASID,"ASID"},
									{C6_LISTENER_ADDRESS,"Listener<br> IP Address"},
									{C7_LISTENER_PORT,"Listener<br> Port"},
									{C8_ACTIVE_CONN,"Active<br> Connections"},
									{C9_ACCEPTED_CONN,"Accepted<br> Connections"},
									{C10_CONN_RATE,"Connection<br> Rate"},
									{C11_ACTIVE_CONN_HWM,"Active<br> Connections<br> High Water Mark"},
									{C13_IDLE_TIME,"Idle Time<br> Since<br> Last Accept"},
									{C14_SERVER_UP_TIME,"Server<br> Up Time"},
									{C15_CONN_BACKLOG,"Connections<br> in Backlog"},
									{C16_CONN_REJECTED,"Backlog<br> Connections<br> Rejected"},
									{C17_CONN_REJECTED_TS,"Backlog<br> Connections<br> Rejected<br> Time Stamp"},
									{C18_BACKLOG_LIMIT,"Backlog<br> Limit"},
									{COLLECTED_TM,"Collection<br> Time"},
};

}
