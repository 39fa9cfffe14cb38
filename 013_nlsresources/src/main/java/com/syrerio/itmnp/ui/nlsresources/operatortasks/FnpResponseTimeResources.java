/*
 * Gives the English column labels for the availability and response time view as a
 * ListResourceBundle. The rows cover source and destination addresses, the echo request count, and
 * an average plus four numbered response times. Labels are read with getString from the table
 * built via getContents.
 */
package com.syrerio.itmnp.ui.nlsresources.operatortasks;

import java.util.ListResourceBundle;

public class FnpResponseTimeResources extends ListResourceBundle{
	/**
	 * Matches the fully qualified class name, so ResourceBundle.getBundle with this string loads
	 * this class as the base bundle.
	 */
	public static final String CLASS_NAME = "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpResponseTimeResources";

	// sdv keys
	public static final String TITLE = "TITLE";
	public static final String DESC = "DESC";
	public static final String NUM_THSH_EXC = "NUM_THSH_EXC";
	/**
	 * Source addresses use the MGMT_IPADDR and HOSTNAME keys that name the stack's own address in
	 * the other bundles.
	 */
	public static final String SOURCE_IP = "MGMT_IPADDR";
	public static final String SOURCE_HOST_NAME = "HOSTNAME";
	public static final String DESTINATION_IP = "DEST_IPADDR";
	public static final String DESTINATION_HOST_NAME = "DEST_HOSTNAME";
	/**
	 * The key PKTS_RCVD is labelled "Echo Requests" in this view.
	 */
	public static final String PKTS_RCVD = "PKTS_RCVD";
	public static final String AVG_RTT = "AVG_RTT";
	public static final String RTT_1 = "RTT_1";
	public static final String RTT_2 = "RTT_2";
	public static final String RTT_3 = "RTT_3";
	public static final String RTT_4 = "RTT_4";
	public static final String COLLECTED_TM = "COLLECTED_TM";

	public Object [][] getContents(){
		return contents_;
	}

	/**
	 * Every key constant has a row here, so getString on any of them returns its label.
	 */
	private static final Object contents_[][] = {	{TITLE,"Availability and Response Time Monitoring"}, 
			{DESC,""}, 
			{NUM_THSH_EXC,"Thresholds<br> Crossed"},
			{SOURCE_IP,"Source<br> IP Address"},
			{SOURCE_HOST_NAME,"Source<br> Host Name"},
			{DESTINATION_IP,"Destination<br> IP Address"},
			{DESTINATION_HOST_NAME,"Destination<br> Host Name"},
			{PKTS_RCVD,"Echo<br> Requests"},
			{AVG_RTT,"Average<br> Response<br> Time"},
			{RTT_1,"Response<br> Time 1"},
			{RTT_2,"Response<br> Time 2"},
			{RTT_3,"Response<br> Time 3"},
			{RTT_4,"Response<br> Time 4"},
			{COLLECTED_TM,"Collection<br> Time"},
	};

}
