/*
 * Supplies English labels for a table of FTP server transfer records as a ListResourceBundle, in
 * the same shape as the client bundle beside it. Public String constants are the keys, contents_
 * maps each one to a heading, and getContents passes that table to the inherited lookup. This
 * table adds keys for a second data set name and a second PDS member name and has no server user
 * ID key.
 */
package com.syrerio.itmnp.ui.nlsresources.operatortasks;

import java.util.ListResourceBundle;

public class FnpFtpSessTranServerResources_en extends ListResourceBundle {
	/**
	 * Fully qualified name of this class, written as a literal.
	 */
	public static final String CLASS_NAME = "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpFtpSessTranServerResources_en"; //$NON-NLS-1$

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
	/**
	 * CLNT_USER_ID maps here to a three-line heading, "Client<br> User ID<br> on Server", while
	 * the client bundle gives the same key a two-line one.
	 */
	public static final String C9_CLIENT_USER_ID = "CLNT_USER_ID"; //$NON-NLS-1$
	public static final String C10_TRANSMIT_DUR = "TRANS_DUR"; //$NON-NLS-1$
	public static final String C11_BYTE_TRANSMIT = "BYTES_TRANS"; //$NON-NLS-1$
	public static final String C12_TRANSMIT_START = "START_TM"; //$NON-NLS-1$
	public static final String C13_TRANSMIT_END = "END_TM"; //$NON-NLS-1$
	public static final String C15_COMMAND = "TRANS_CMD"; //$NON-NLS-1$
	public static final String C16_LAST_REPLY = "LAST_REPLY"; //$NON-NLS-1$
	public static final String C17_TRANSMIT_MODE = "TRANS_MODE"; //$NON-NLS-1$
	public static final String C18_FILE_TYPE = "FILE_TYPE"; //$NON-NLS-1$
	public static final String C19_DATA_TYPE = "DATA_TYP"; //$NON-NLS-1$
	public static final String C20_DATA_STRUCTURE = "DATA_STRUCT"; //$NON-NLS-1$
	public static final String C21_SET_TYPE = "DATASET_TYPE"; //$NON-NLS-1$
	public static final String C22_SET_NAME = "DATASET_NM"; //$NON-NLS-1$
	/**
	 * DATASET_NM_2 and MEM_NM_2 are keys separate from DATASET_NM and MEM_NM, so each pair of
	 * columns gets its own heading; the _2 keys carry the "New" labels.
	 */
	public static final String C23_SET_NAME2 = "DATASET_NM_2"; //$NON-NLS-1$
	public static final String C24_PDS = "MEM_NM"; //$NON-NLS-1$
	public static final String C25_PDS2 = "MEM_NM_2"; //$NON-NLS-1$
	
	// Time stamp
	public static final String COLLECTED_TM = "COLLECTED_TM"; //$NON-NLS-1$


	/**
	 * Each row is a key followed by its text, 27 rows in all. Adding a column means adding both a
	 * constant above and a row here, because a constant with no row fails lookup with
	 * MissingResourceException unless a parent bundle supplies it.
	 */
	private static final Object[][] contents_ = {
												{TITLE, "FTP Server Transfer Records"},
												{DESC, ""},
												{NUM_THSH_EXC, "Thresholds<br> Crossed"},												
												{C1_SYSPLEX, "Sysplex<br> Name"},
												{C2_SYSTEM, "System<br> Name"},
												{C3_TCP_JOB_NAME, "TCP/IP<br> Job Name"},
												{C4_REMOTE_IP, "Remote<br> IP Address"},
												{C5_REMOTE_PORT, "Remote<br> Port"},
												{C6_LOCAL_IP, "Local<br> IP Address"},
												{C7_LOCAL_PORT, "Local<br> Port"},
												{C9_CLIENT_USER_ID, "Client<br> User ID<br> on Server"},
												{C10_TRANSMIT_DUR, "Transmission<br> Duration"},
												{C11_BYTE_TRANSMIT, "Bytes<br> Transmitted"},
												{C12_TRANSMIT_START, "Transmission<br> Start"},
												{C13_TRANSMIT_END, "Transmission<br> End"},
												{C15_COMMAND, "Command"},
												{C16_LAST_REPLY, "Last Reply<br> to Client"},
												{C17_TRANSMIT_MODE, "Transmission<br> Mode"},
												{C18_FILE_TYPE, "File<br> Type"},
												{C19_DATA_TYPE, "Data<br> Type"},
												{C20_DATA_STRUCTURE, "Data<br> Structure"},
												{C21_SET_TYPE, "Data Set<br> Type"},
												{C22_SET_NAME, "Data Set<br> Name"},
												{C23_SET_NAME2, "New<br> Data Set<br> Name"},
												{C24_PDS, "PDS Member<br> Name"},
												{C25_PDS2, "New<br> PDS Member<br> Name"},
												{COLLECTED_TM, "Collection<br> Time"}
												};
	/**
	 * Returns the static table itself; getString reads the lookup map that ListResourceBundle
	 * builds from it.
	 */
	public Object[][] getContents() {
		return contents_;
	}
}
