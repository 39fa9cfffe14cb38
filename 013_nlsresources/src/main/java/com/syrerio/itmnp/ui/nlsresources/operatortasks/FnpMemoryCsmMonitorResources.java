/*
 * Gives the English column labels for the CSM storage monitoring view as a ListResourceBundle.
 * Each label names storage allocated to one ECSA or DSP pool size, plus system identity and
 * collection time. Callers look labels up by the key constants through getString, which searches
 * the table the base class builds from getContents.
 */
package com.syrerio.itmnp.ui.nlsresources.operatortasks;

import java.util.ListResourceBundle;

public class FnpMemoryCsmMonitorResources extends ListResourceBundle{
/**
 * Matches the fully qualified class name, so ResourceBundle.getBundle with this string loads this
 * class as the base bundle.
 */
public static final String CLASS_NAME = "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpMemoryCsmMonitorResources";

	// sdv keys
	public static final String TITLE = "TITLE";
	public static final String DESC = "DESC";
	public static final String NUM_THSH_EXC = "NUM_THSH_EXC";

	/**
	 * The numbered prefixes in these constant names do not affect lookup; only the string value is
	 * the key.
	 */
	public static final String SYSPLEX_NAME = "SYSPLEX_NAME";
	public static final String C3_SYSTEM_NAME = "SYSTEM_NAME";
	/**
	 * Pool keys follow the pattern pool name plus _STOR, and each has a matching row below.
	 */
	public static final String C7_ECSA4K = "ECSA4K_STOR";
	public static final String C8_ECSA16K = "ECSA16K_STOR";
	public static final String C9_ECSA32K = "ECSA32K_STOR";
	public static final String C10_ECSA60K = "ECSA60K_STOR";
	public static final String C11_ECSA180K = "ECSA180K_STOR";
	public static final String C12_DSP4K = "DSP4K_STOR";
	public static final String C13_DSP16K = "DSP16K_STOR";
	public static final String C14_DSP32K = "DSP32K_STOR";
	public static final String C15_DSP60K = "DSP60K_STOR";
	public static final String C16_DSP180K = "DSP180K_STOR";
	public static final String COLLECTED_TM = "COLLECTED_TM";

/**
 * Returns the shared static array that the base class reads to build its lookup table.
 */
public Object [][] getContents(){
	return contents_;
}

/**
 * Each label uses <br> to stack its words over four lines where it is rendered as HTML.
 */
private static final Object contents_[][] = {	{TITLE,"CSM Storage Monitoring"}, 
										{DESC,""}, 
										{NUM_THSH_EXC,"Thresholds<br> Crossed"},
									{SYSPLEX_NAME,"Sysplex<br> Name"},
									{C3_SYSTEM_NAME,"System<br> Name"},
									{C7_ECSA4K,"Storage<br> Allocated<br> to ECSA4K<br> Pool"},
									{C8_ECSA16K,"Storage<br> Allocated<br> to ECSA16K<br> Pool"},
									{C9_ECSA32K,"Storage<br> Allocated<br> to ECSA32K<br> Pool"},
									{C10_ECSA60K,"Storage<br> Allocated<br> to ECSA60K<br> Pool"},
									{C11_ECSA180K,"Storage<br> Allocated<br> to ECSA180K<br> Pool"},
									{C12_DSP4K,"Storage<br> Allocated<br> to DSP4K<br> Pool"},
									{C13_DSP16K,"Storage<br> Allocated<br> to DSP16K<br> Pool"},
									{C14_DSP32K,"Storage<br> Allocated<br> to DSP32K<br> Pool"},
									{C15_DSP60K,"Storage<br> Allocated<br> to DSP60K<br> Pool"},
									{C16_DSP180K,"Storage<br> Allocated<br> to DSP180K<br> Pool"},
									{COLLECTED_TM,"Collection<br> Time"},
};

}
