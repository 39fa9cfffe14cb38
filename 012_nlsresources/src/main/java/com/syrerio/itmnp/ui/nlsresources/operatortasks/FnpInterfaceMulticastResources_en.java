/*
 * Supplies English labels for an interface multicast and broadcast performance table as a
 * ListResourceBundle: the public String constants are keys, and contents_ gives each one a
 * heading.
 */
package com.syrerio.itmnp.ui.nlsresources.operatortasks;

import java.util.ListResourceBundle;

public class FnpInterfaceMulticastResources_en extends ListResourceBundle {
	public static final String CLASS_NAME = "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpInterfaceMulticastResources_en"; //$NON-NLS-1$

	// Panel Title
	public static final String TITLE = "TITLE"; //$NON-NLS-1$
	// Panel Description
	public static final String DESC = "DESC"; //$NON-NLS-1$
	// Int number of table rows with threshold exception
	public static final String NUM_THSH_EXC = "NUM_THSH_EXC";
	
	// Column names
	public static final String C1_NAME = "IF_NAME"; //$NON-NLS-1$
	/**
	 * C4_PACKET_RECEIVE resolves through RECV_PKT_RT to "Receive<br> Packet<br> Rate", the same
	 * heading the HPR throughput bundle gives that key.
	 */
	public static final String C4_PACKET_RECEIVE = "RECV_PKT_RT"; //$NON-NLS-1$
	public static final String C5_TRANSMIT_PACKET = "TRANS_PKT_RT"; //$NON-NLS-1$
	public static final String SYSPLEX = "SYSPLEX_NAME";
	public static final String SYSTEM = "SYSTEM_NAME";
	public static final String TCP_JOB_NAME = "TCPIP_JOB_NAME";
	
	// Time stamp
	public static final String COLLECTED_TM = "COLLECTED_TM"; //$NON-NLS-1$

	/**
	 * Ten key and heading rows; lookup does not use their order.
	 */
	private static final Object[][] contents_ = {
												{TITLE, "Interface Multicast/Broadcast Performance Metrics"},
												{DESC, ""},
												{NUM_THSH_EXC, "Thresholds<br> Crossed"},
												{C1_NAME, "Name"},
												{SYSPLEX, "Sysplex<br> Name"},
												{SYSTEM, "System<br> Name"},
												{TCP_JOB_NAME, "TCP/IP<br> Job Name"},
												{C4_PACKET_RECEIVE, "Receive<br> Packet<br> Rate"},
												{C5_TRANSMIT_PACKET, "Transmit<br> Packet<br> Rate"},
												{COLLECTED_TM, "Collection<br> Time"}
												};
	/**
	 * Returns the static table that the inherited lookup reads.
	 */
	public Object[][] getContents() {
		return contents_;
	}
}
