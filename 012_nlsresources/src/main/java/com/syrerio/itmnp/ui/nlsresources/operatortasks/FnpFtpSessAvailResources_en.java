/*
 * Supplies English labels for an FTP sessions panel as a ListResourceBundle: each public String
 * constant holds a lookup key, and contents_ pairs that key with its display text. Callers pass a
 * constant to getString or getObject, and the inherited ListResourceBundle lookup finds the text
 * through getContents.
 */
package com.syrerio.itmnp.ui.nlsresources.operatortasks;

import java.util.ListResourceBundle;

public class FnpFtpSessAvailResources_en extends ListResourceBundle {
	/**
	 * Holds this class's own fully qualified name as a literal; the //$NON-NLS-1$ marker tells
	 * Eclipse string externalization to leave the literal untranslated.
	 */
	public static final String CLASS_NAME = "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpFtpSessAvailResources_en"; //$NON-NLS-1$

	// Panel Title
	public static final String TITLE = "TITLE"; //$NON-NLS-1$
	// Panel Description
	public static final String DESC = "DESC"; //$NON-NLS-1$
	// Int number of table rows with threshold exception
	public static final String  NUM_THSH_EXC = "NUM_THSH_EXC"; //$NON-NLS-1$
	
	// Column names
	public static final String C1_SYSPLEX = "SYSPLEX_NAME"; //$NON-NLS-1$
	public static final String C2_SYSTEM_NAME = "SYSTEM_NAME"; //$NON-NLS-1$
	public static final String C3_TCP = "TCPIP_JOB_NAME"; //$NON-NLS-1$
	public static final String APP_JOB_NAME = "APP_JOB_NM"; //$NON-NLS-1$
	public static final String C4_FTP = "FTP_TYPE"; //$NON-NLS-1$
	public static final String C5_REMOTE_IP = "REMOTE_IP"; //$NON-NLS-1$
	public static final String C6_REMOTE_PORT = "REMOTE_PORT"; //$NON-NLS-1$
	public static final String C7_LOCAL_IP = "LOCAL_IP"; //$NON-NLS-1$
	public static final String C8_LOCAL_PORT = "LOCAL_PORT"; //$NON-NLS-1$
	public static final String C9_USER_ID = "SVR_USER_ID"; //$NON-NLS-1$
	public static final String CLIENT_USER_ID = "CLNT_USER_ID"; //$NON-NLS-1$
	public static final String C10_SESSION_START = "START_TM"; //$NON-NLS-1$
	public static final String END_TM = "END_TM"; //$NON-NLS-1$
	public static final String C11_LOGON_FAIL = "LOG_FAIL_REAS"; //$NON-NLS-1$
	public static final String C13_ASID = "ASID"; //$NON-NLS-1$
	
	// Time stamp
	public static final String COLLECTED_TM = "COLLECTED_TM"; //$NON-NLS-1$


	/**
	 * The constant's value, not its name, is the key, so C9_USER_ID looks up SVR_USER_ID and
	 * yields "User ID<br> on Server". Each <br> splits a heading into lines when the text is shown
	 * as HTML. Keys must stay distinct, since a repeated key would be overwritten by its later
	 * row.
	 */
	private static final Object[][] contents_ = {
												{TITLE, "FTP Sessions"},
												{DESC, ""},
												{NUM_THSH_EXC, "Thresholds<br> Crossed"},												
												{C1_SYSPLEX, "Sysplex<br> Name"},
												{C2_SYSTEM_NAME, "System<br> Name"},
												{C3_TCP, "TCP/IP<br> Job Name"},
												{APP_JOB_NAME, "Application<br> Job Name"},
												{C4_FTP, "FTP<br> Type"},
												{C5_REMOTE_IP, "Remote<br> IP Address"},
												{C6_REMOTE_PORT, "Remote<br> Port"},
												{C7_LOCAL_IP, "Local<br> IP Address"},
												{C8_LOCAL_PORT, "Local<br> Port"},
												{C9_USER_ID, "User ID<br> on Server"},
												{CLIENT_USER_ID, "Client<br> User ID"},
												{C10_SESSION_START, "Session<br> Start"},
												{END_TM, "Session<br> End"},
												{C11_LOGON_FAIL, "Login<br> Failure<br> Reason"},
												{C13_ASID, "ASID"},
												{COLLECTED_TM, "Collection<br> Time"}
												};
	/**
	 * Returns the shared static table itself; ListResourceBundle calls this when it first needs a
	 * value and builds its key map from the rows.
	 */
	public Object[][] getContents() {
		return contents_;
	}
}
