/*
 * Supplies English labels for the OSA adapter processor utilization and throughput report. The
 * public constants are the lookup keys, contents_ pairs each one with its text, and getContents
 * hands that table to ListResourceBundle for getString lookups. Three measures each come in 1, 5
 * and 60 minute variants under separate keys.
 */
package com.syrerio.itmnp.ui.nlsresources.operatortasks;

import java.util.ListResourceBundle;

/**
 * This is the class for OSA Adapter Processor Utilization and Throughput Report Properties.
 */
public class FnpAdapterProcessorResources_en extends ListResourceBundle
{

	/**
	 * Repeats the fully qualified class name as a plain string, so it goes stale if the class is
	 * renamed or moved.
	 */
	public static final String CLASS_NAME = "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpAdapterProcessorResources_en";
	public static final String TITLE = "TITLE";
	public static final String DESC = "DESC";
	public static final String SYSPLEX_NAME = "SYSPLEX_NAME";
	public static final String SYSTEM_NAME = "SYSTEM_NAME";
	public static final String NUM_THSH_EXC = "NUM_THSH_EXC";
	public static final String BRNT_MAC_ADDR = "BRNT_MAC_ADDR";
	public static final String IMAGE_NUM = "IMAGE_NUM";
	public static final String CHANNEL_ID = "CHANNEL_ID";
	public static final String PORT_NM = "PORT_NM";
	public static final String PCI_UTIL = "PCI_UTIL";
	/**
	 * The _1, _5 and _60 suffixes match the 1, 5 and 60 minute intervals named in the labels. The
	 * same suffixes also appear on the INBND and OUTBND keys.
	 */
	public static final String PROC_UTIL_1 = "PROC_UTIL_1";
	public static final String PROC_UTIL_5 = "PROC_UTIL_5";
	public static final String PROC_UTIL_60 = "PROC_UTIL_60";
	public static final String INBND_1 = "INBND_1";
	public static final String INBND_5 = "INBND_5";
	public static final String INBND_60 = "INBND_60";
	public static final String OUTBND_1 = "OUTBND_1";
	public static final String OUTBND_5 = "OUTBND_5";
	public static final String OUTBND_60 = "OUTBND_60";
	public static final String COLLECTED_TM = "COLLECTED_TM";

	/**
	 * Here the BRNT_MAC_ADDR, CHANNEL_ID and PORT_NM labels have no <br>, so they stay on one
	 * line. The port summary bundle splits the same keys over two lines. Lookup is by key, so row
	 * order is free.
	 */
	private static final Object[][] contents_ =
	{
		{TITLE, "OSA Adapter Processor Utilization and Throughput"},
		{DESC, ""},
		{NUM_THSH_EXC, "Thresholds<br> Crossed"},
		{SYSPLEX_NAME, "Sysplex<br> Name"},
		{SYSTEM_NAME, "System<br> Name"},
		{BRNT_MAC_ADDR, "Burnt-in MAC Address"},
		{IMAGE_NUM, "Image<br> Number"},
		{CHANNEL_ID, "Channel ID"},
		{PORT_NM, "Port Name"},
		{PCI_UTIL, "PCI Bus<br> Utilization"},
		{PROC_UTIL_1, "Processor<br> Utilization<br> 1 min"},
		{PROC_UTIL_5, "Processor<br> Utilization<br> 5 min"},
		{PROC_UTIL_60, "Processor<br> Utilization<br> 60 min"},
		{INBND_1, "Inbound<br> 1 min"},
		{INBND_5, "Inbound<br> 5 min"},
		{INBND_60, "Inbound<br> 60 min"},
		{OUTBND_1, "Outbound<br> 1 min"},
		{OUTBND_5, "Outbound<br> 5 min"},
		{OUTBND_60, "Outbound<br> 60 min"},
		{COLLECTED_TM, "Collection<br> Time"}
	};

	/**
	 * Getter method for contents_.
	 * 
	 * @return Object[][]
	 */
	public Object[][] getContents()
	{
		// ListResourceBundle reads these pairs to build its lookup, and each key and value must be
		// non-null.
		return contents_;
	}
}
