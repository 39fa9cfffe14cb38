/*
 * Gives the English column labels for the interface status view as a ListResourceBundle. Each
 * constant is a lookup key, and contents_ pairs it with the text shown. A caller reads a label
 * with getString, which searches the table the base class builds from getContents.
 */
package com.syrerio.itmnp.ui.nlsresources.operatortasks;

import java.util.ListResourceBundle;

public class FnpInterfaceStatusResources extends ListResourceBundle{
/**
 * Equal to the fully qualified class name, so passing it to ResourceBundle.getBundle loads this
 * class as the base bundle, used for any locale that has no more specific bundle.
 */
public static final String CLASS_NAME = "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpInterfaceStatusResources";

	// sdv keys
	public static final String TITLE = "TITLE";
	public static final String DESC = "DESC";

public static final String NUM_THSH_EXC = "NUM_THSH_EXC";
	/**
	 * Lookups go by the string value, not the constant name. Changing a string here changes the
	 * key, so every getString call that uses it must change with it.
	 */
	public static final String C1_NAME = "IF_NAME";
	public static final String C2_DESC = "IF_DESC";
	public static final String C3_TYPE = "TYPE";
	public static final String C4_PHYS_ADDRESS = "PHYS_ADDR";
	public static final String C5_STATE = "CURR_STATE";
	public static final String C6_TIME_STATE = "CURR_STATE_TM";
	public static final String C7_MTU = "MTU";
	public static final String C8_DATE_RATE_CAPACITY = "DATA_RT_CAP";

	public static final String SYSPLEX = "SYSPLEX_NAME";
	public static final String SYSTEM = "SYSTEM_NAME";
	public static final String TCP_JOB_NAME = "TCPIP_JOB_NAME";
	public static final String COLLECTED_TM = "COLLECTED_TM";

public Object [][] getContents(){
	return contents_;
}

/**
 * Each row is {key, label}. The <br> tags split a label over lines where it is rendered as HTML.
 */
private static final Object contents_[][] = {	{TITLE,"Interface Status"}, 
										{DESC,""}, 
										{NUM_THSH_EXC,"Thresholds<br> Crossed"},
									{C1_NAME,"Name"},
									{SYSPLEX,"Sysplex<br> Name"},
									{SYSTEM,"System<br> Name"},
									{TCP_JOB_NAME,"TCP/IP<br> Job Name"},
									{C2_DESC,"Description"},
									{C3_TYPE,"Type"},
									{C4_PHYS_ADDRESS,"Physical<br> Address"},
									{C5_STATE,"Current<br> State"},
									{C6_TIME_STATE,"Time Entered<br> Current State"},
									{C7_MTU,"MTU"},
									{C8_DATE_RATE_CAPACITY,"Data Rate<br> Capacity"},
									{COLLECTED_TM,"Collection<br> Time"},
	};

}
