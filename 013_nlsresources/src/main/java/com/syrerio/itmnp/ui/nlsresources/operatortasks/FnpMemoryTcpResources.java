/*
 * Gives the English column labels for the TCP/IP memory statistics view as a ListResourceBundle.
 * The labels describe ECSA and authorized private storage: current, maximum allocated, allowed
 * limit and percent allocated. ResourceBundle.getString resolves a key constant against the table
 * the base class builds from getContents. The keys for the name columns repeat the strings used in
 * the other operator task bundles.
 */
package com.syrerio.itmnp.ui.nlsresources.operatortasks;

import java.util.ListResourceBundle;

public class FnpMemoryTcpResources extends ListResourceBundle{
	/**
	 * Matches the fully qualified class name, so ResourceBundle.getBundle with this string loads
	 * this class as the base bundle.
	 */
	public static final String CLASS_NAME = "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpMemoryTcpResources";

	// sdv keys
	public static final String TITLE = "TITLE";
	public static final String DESC = "DESC";
	public static final String NUM_THSH_EXC = "NUM_THSH_EXC";

	public static final String SYSPLEX = "SYSPLEX_NAME";
	public static final String C1_SYSTEM_NAME = "SYSTEM_NAME";
	public static final String C2_TCP_JOB_NAME = "TCPIP_JOB_NAME";
	public static final String C3_IP_ADDRESS = "MGMT_IPADDR";
	public static final String C4_HOST_NAME = "HOSTNAME";
	public static final String C5_ECSA = "ECSA_CURR";
	/**
	 * Here ECSA_MAX labels the maximum storage allocated. The same key string in
	 * FnpMemoryCsmSumResources labels the maximum allowed.
	 */
	public static final String C6_MAX_ECSA_ALLOCATE = "ECSA_MAX";
	/**
	 * The allowed limits use their own _LIMIT keys, separate from the _MAX keys.
	 */
	public static final String C7_MAX_ECSA_ALLOWED = "ECSA_LIMIT";
	public static final String PERC_ECSA = "PERC_ECSA";
	/**
	 * The PRV_ keys mirror the ECSA keys above for authorized private storage.
	 */
	public static final String C8_AUTHORIZED = "PRV_CURR";
	public static final String C9_MAX_AUTHORIZED_ALLOCATE = "PRV_MAX";
	public static final String C10_MAX_AUTHORIZED_ALLOWED = "PRV_LIMIT";
	public static final String PERC_PRV = "PERC_PRV";
	public static final String COLLECTED_TM = "COLLECTED_TM";
	/**
	 * Returns the static array on each call. The base class builds its lookup table from it.
	 */
	public Object [][] getContents(){
		return contents_;
	}

	/**
	 * The <br> tags break each label into stacked lines where it is rendered as HTML.
	 */
	private static final Object contents_[][] = {	{TITLE,"TCP/IP Memory Statistics"}, 
			{DESC,""}, 
			{NUM_THSH_EXC,"Thresholds<br> Crossed"},
			{SYSPLEX,"Sysplex<br> Name"},
			{C1_SYSTEM_NAME,"System<br> Name"},
			{C2_TCP_JOB_NAME,"TCP/IP<br> Job Name"},
			{C3_IP_ADDRESS,"IP Address"},
			{C4_HOST_NAME,"Host<br> Name"},
			{C5_ECSA,"ECSA<br> Storage<br> Allocated"},
			{C6_MAX_ECSA_ALLOCATE,"Maximum ECSA<br> Storage<br> Allocated"},
			{C7_MAX_ECSA_ALLOWED,"Maximum ECSA<br> Storage<br> Allowed"},
			{PERC_ECSA,"Percent ECSA<br> Allocated<br> Storage"},
			{C8_AUTHORIZED,"Authorized<br> Private Storage<br> Allocated"},
			{C9_MAX_AUTHORIZED_ALLOCATE,"Maximum<br> Authorized<br> Private Storage<br> Allocated"},
			{C10_MAX_AUTHORIZED_ALLOWED,"Maximum<br> Authorized<br> Private Storage<br> Allowed"},
			{PERC_PRV,"Percent<br> Authorized<br> Private Allocated<br> Storage"},
			{COLLECTED_TM,"Collection<br> Time"},
	};

}
