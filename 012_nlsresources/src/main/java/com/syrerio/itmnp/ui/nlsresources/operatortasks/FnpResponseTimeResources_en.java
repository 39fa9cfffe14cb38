/*
 * Supplies the English title and column headers for the availability and response time grid as a
 * ListResourceBundle. The headers cover a source and destination address pair, an echo request
 * count, an average and four separate response times.
 */
package com.syrerio.itmnp.ui.nlsresources.operatortasks;

import java.util.ListResourceBundle;

public class FnpResponseTimeResources_en extends ListResourceBundle {

	/**
	 * Equals this class's fully qualified name, the form ResourceBundle.getBundle takes as a
	 * bundle name.
	 */
	public static final String CLASS_NAME = "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpResponseTimeResources_en";

	// gridModel titles and descriptions
	public static final String TITLE = "TITLE";
	public static final String DESC = "DESC";
	public static final String NUM_THSH_EXC = "NUM_THSH_EXC";

	// column titles and descriptions
	public static final String SOURCE_IP = "MGMT_IPADDR";
	public static final String SOURCE_HOST_NAME = "HOSTNAME";
	public static final String DESTINATION_IP = "DEST_IPADDR";
	public static final String DESTINATION_HOST_NAME = "DEST_HOSTNAME";
	/**
	 * Looking up PKTS_RCVD returns the label Echo Requests, so the key text and the visible header
	 * differ.
	 */
	public static final String PKTS_RCVD = "PKTS_RCVD";
	public static final String AVG_RTT = "AVG_RTT";
	public static final String RTT_1 = "RTT_1";
	public static final String RTT_2 = "RTT_2";
	public static final String RTT_3 = "RTT_3";
	public static final String RTT_4 = "RTT_4";
	public static final String COLLECTED_TM = "COLLECTED_TM";

	public Object[][] getContents() {
		// Returns the shared static table, which the library reads once to build its lookup map.
		return contents_;
	}

	private static final Object[][] contents_ = {

	// gridModel titles and descriptions
			{ TITLE, "Availability and Response Time Monitoring" },
			{ DESC, "" },
			{ NUM_THSH_EXC, "Thresholds<br> Crossed" },

			// column titles and descriptions
			{ SOURCE_IP, "Source<br> IP Address" },
			{ SOURCE_HOST_NAME, "Source<br> Host Name" },
			{ DESTINATION_IP, "Destination<br> IP Address" },
			{ DESTINATION_HOST_NAME, "Destination<br> Host Name" },
			{ PKTS_RCVD, "Echo<br> Requests" },
			{ AVG_RTT, "Average<br> Response<br> Time" },
			{ RTT_1, "Response<br> Time 1" },
			{ RTT_2, "Response<br> Time 2" },
			{ RTT_3, "Response<br> Time 3" },
			{ RTT_4, "Response<br> Time 4" },
			{ COLLECTED_TM, "Collection<br> Time" }, };
}
