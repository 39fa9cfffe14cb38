/*
 * Gives the English column labels for the CSM storage summary view as a ListResourceBundle. Its
 * keys are read through getString from the table built out of contents_, and they cover pool
 * totals and the ECSA limit.
 */
package com.syrerio.itmnp.ui.nlsresources.operatortasks;

import java.util.ListResourceBundle;

public class FnpMemoryCsmSumResources extends ListResourceBundle{
public static final String CLASS_NAME = "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpMemoryCsmSumResources";

	// sdv keys
	public static final String TITLE = "TITLE";
	public static final String DESC = "DESC";

public static final String NUM_THSH_EXC = "NUM_THSH_EXC";

	public static final String SYSPLEX_NAME = "SYSPLEX_NAME";
	public static final String C3_SYSTEM_NAME = "SYSTEM_NAME";
	public static final String C7_ECSA_POOLS = "ECSA_STOR";
	/**
	 * The key string ECSA_MAX also appears in FnpMemoryTcpResources with a different label. Each
	 * bundle resolves it from its own table.
	 */
	public static final String ECSA_MAX = "ECSA_MAX";
	public static final String PERC_ECSA = "PERC_ECSA";
	public static final String C8_DSP_POOLS = "DSP_STOR";
	public static final String C9_ALL_POOLS = "TOT_STOR";
	public static final String COLLECTED_TM = "COLLECTED_TM";

public Object [][] getContents(){
	return contents_;
}

/**
 * Rows pair each key with its label. A label is replaced by editing its row, while the key strings
 * stay fixed.
 */
private static final Object contents_[][] = {	{TITLE,"CSM Storage Summary"}, 
										{DESC,""}, 
										{NUM_THSH_EXC,"Thresholds<br> Crossed"},
									{SYSPLEX_NAME,"Sysplex<br> Name"},
									{C3_SYSTEM_NAME,"System<br> Name"},
									{C7_ECSA_POOLS,"Storage<br> Allocated<br> Across<br> ECSA Pools"},
									{ECSA_MAX,"Maxmimum<br> ECSA Storage<br> Allowed"},
									{PERC_ECSA,"Percent<br> ECSA Allocated<br> Storage"},
									{C8_DSP_POOLS,"Storage<br> Allocated<br> Across<br> DSP Pools"},
									{C9_ALL_POOLS,"Storage<br> Allocated<br> Across<br> Pools"},
									{COLLECTED_TM,"Collection<br> Time"},
};

}
