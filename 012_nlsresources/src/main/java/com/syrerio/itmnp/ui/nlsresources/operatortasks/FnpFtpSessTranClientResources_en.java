/*
 * Supplies English labels for a table of FTP client transfer records as a ListResourceBundle.
 * Public String constants name the lookup keys, contents_ pairs each key with a column heading or
 * the panel title, and getContents hands that table to the inherited lookup. Several key strings
 * match those in the sibling FTP session bundles, but each bundle resolves them from its own
 * table, so START_TM reads "Transmission<br> Start" here rather than "Session<br> Start".
 */
package com.syrerio.itmnp.ui.nlsresources.operatortasks;

import java.util.ListResourceBundle;

public class FnpFtpSessTranClientResources_en extends ListResourceBundle {
	/**
	 * Fully qualified name of this class as a literal, so it must be edited along with any rename
	 * or move of the class.
	 */
	public static final String CLASS_NAME = "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpFtpSessTranClientResources_en"; //$NON-NLS-1$

	// Panel Title
	public static final String TITLE = "TITLE"; //$NON-NLS-1$
	// Panel Description
	public static final String DESC = "DESC"; //$NON-NLS-1$
	
	// Int number of table rows with threshold exception
	public static final String  NUM_THSH_EXC = "NUM_THSH_EXC"; //$NON-NLS-1$	
	// Table column names
	public static final String C1_SYSPLEX = "SYSPLEX_NAME"; //$NON-NLS-1$
	public static final String C2_SYSTEM = "SYSTEM_NAME"; //$NON-NLS-1$
	public static final String C3_TCP_JOB_NAME = "TCPIP_JOB_NAME"; //$NON-NLS-1$
	public static final String C4_REMOTE_IP = "REMOTE_IP"; //$NON-NLS-1$
	public static final String C5_REMOTE_PORT = "REMOTE_PORT"; //$NON-NLS-1$
	public static final String C6_LOCAL_IP = "LOCAL_IP"; //$NON-NLS-1$
	public static final String C7_LOCAL_PORT = "LOCAL_PORT"; //$NON-NLS-1$
	public static final String C8_CLIENT_USER_ID = "CLNT_USER_ID"; //$NON-NLS-1$
	public static final String CC8_SERVER_USER_ID = "SVR_USER_ID"; //$NON-NLS-1$
	public static final String C9_TRANSMIT_DUR = "TRANS_DUR"; //$NON-NLS-1$
	public static final String C10_BYTE_TRANSMIT = "BYTES_TRANS"; //$NON-NLS-1$
	public static final String C11_TRANSMIT_START = "START_TM"; //$NON-NLS-1$
	public static final String C12_TRANSMIT_END = "END_TM"; //$NON-NLS-1$
	public static final String C14_COMMAND = "TRANS_CMD"; //$NON-NLS-1$
	public static final String C15_LAST_REPLY = "LAST_REPLY"; //$NON-NLS-1$
	public static final String C16_TRANSMIT_MODE = "TRANS_MODE"; //$NON-NLS-1$
	public static final String C17_FILE_TYPE = "FILE_TYPE"; //$NON-NLS-1$
	public static final String C18_DATA_TYPE = "DATA_TYP"; //$NON-NLS-1$
	public static final String C19_DATA_STRUCTURE = "DATA_STRUCT"; //$NON-NLS-1$
	public static final String C20_SET_TYPE = "DATASET_TYPE"; //$NON-NLS-1$
	public static final String C21_SET_NAME = "DATASET_NM"; //$NON-NLS-1$
	/**
	 * MEM_NM is the key whose label reads "PDS<br> Member Name"; the server bundle gives the same
	 * key "PDS Member<br> Name", with the line break in a different place.
	 */
	public static final String C22_PDS = "MEM_NM"; //$NON-NLS-1$
	

	// Time stamp
	public static final String COLLECTED_TM = "COLLECTED_TM"; //$NON-NLS-1$


	/**
	 * Row order only sets how the table reads; lookup goes by key, so moving a row changes nothing
	 * a caller sees. A key left out of this table makes getString fall back to any parent bundle
	 * and otherwise throw MissingResourceException.
	 */
	private static final Object[][] contents_ = {
												{TITLE, "FTP Client Transfer Records"},
												{DESC, ""},
												{NUM_THSH_EXC, "Thresholds<br> Crossed"},												
												{C1_SYSPLEX, "Sysplex<br> Name"},												
												{C2_SYSTEM, "System<br> Name"},
												{C3_TCP_JOB_NAME, "TCP/IP<br> Job Name"},
												{C4_REMOTE_IP, "Remote<br> IP Address"},
												{C5_REMOTE_PORT, "Remote<br> Port"},
												{C6_LOCAL_IP, "Local<br> IP Address"},
												{C7_LOCAL_PORT, "Local<br> Port"},
												{C8_CLIENT_USER_ID, "Client<br> User ID"},
												{CC8_SERVER_USER_ID, "Server<br> User ID"},
												{C9_TRANSMIT_DUR, "Transmission<br> Duration"},
												{C10_BYTE_TRANSMIT, "Bytes<br> Transmitted"},
												{C11_TRANSMIT_START, "Transmission<br> Start"},
												{C12_TRANSMIT_END, "Transmission<br> End"},
												{C14_COMMAND, "Command"},
												{C15_LAST_REPLY, "Last Reply<br> to Client"},
												{C16_TRANSMIT_MODE, "Transmission<br> Mode"},
												{C17_FILE_TYPE, "File<br> Type"},
												{C18_DATA_TYPE, "Data<br> Type"},
												{C19_DATA_STRUCTURE, "Data<br> Structure"},
												{C20_SET_TYPE, "Data Set<br> Type"},
												{C21_SET_NAME, "Data Set<br> Name"},
												{C22_PDS, "PDS<br> Member Name"},												
												{COLLECTED_TM, "Collection<br> Time"}
												};
	
	/**
	 * Hands the static table to ListResourceBundle, which turns its rows into a key map; a null
	 * key or value in a row would make that step throw NullPointerException.
	 */
	public Object[][] getContents() {
		return contents_;
	}
}
