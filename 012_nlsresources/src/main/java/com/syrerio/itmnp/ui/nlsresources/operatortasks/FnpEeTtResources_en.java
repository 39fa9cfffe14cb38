/*
 * Supplies English labels for the Enterprise Extender link throughput and traffic view through
 * ListResourceBundle. The public constants are the lookup keys, and contents_ pairs each one with
 * its text. Its key strings and labels are the detail port bundle's set without PORT and TOS.
 */
package com.syrerio.itmnp.ui.nlsresources.operatortasks;

import java.util.ListResourceBundle;

public class FnpEeTtResources_en extends ListResourceBundle {

	/**
	 * Repeats the fully qualified class name as a plain string and must track any rename or move.
	 */
	public static final String CLASS_NAME = "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpEeTtResources_en";
	public static final String TITLE = "TITLE";
	public static final String DESC = "DESC";
	public static final String NUM_THSH_EXC = "NUM_THSH_EXC";
	/**
	 * The C1 to C10 prefixes number ten of the constants, but the key strings carry no prefix.
	 * C1_LOCAL is the key "LOCAL_IP".
	 */
	public static final String C1_LOCAL = "LOCAL_IP";
	public static final String C2_REMOTE = "REMOTE_IP";
	public static final String SYSPLEX = "SYSPLEX_NAME";
	public static final String SYSTEM = "SYSTEM_NAME";
	public static final String C3_TRANSMIT_BYTE = "TRANS_BYTE_RT";
	public static final String C4_RECEIVE_BYTE = "RECV_BYTE_RT";
	public static final String C5_TRANSMIT_PACKET = "TRANS_PKT_RT";
	public static final String C6_RECEIVE_PACKET = "RECV_PKT_RT";
	public static final String C7_BYTE_SENT = "BYTES_SENT";
	public static final String C8_BYTE_RECEIVED = "BYTES_RCVD";
	public static final String C9_PACKET_SENT = "PKTS_SENT";
	public static final String C10_PACKET_RECEIVED = "PKTS_RCVD";
	public static final String COLLECTED_TM = "COLLECTED_TM";

	/**
	 * Lookup matches the key strings, so the C-numbered constant order does not bind row order or
	 * label text.
	 */
	private static final Object[][] contents_ = { 
		{ TITLE, "Enterprise Extender Link Throughput and Traffic View" },
		{ DESC, "" },
		{ NUM_THSH_EXC, "Thresholds<br> Crossed" },
		{ C1_LOCAL, "Local<br> IP Address" },
		{ C2_REMOTE, "Remote<br> IP Address" },
		{ SYSPLEX, "Sysplex<br> Name" },
		{ SYSTEM, "System<br> Name" },
		{ C3_TRANSMIT_BYTE, "Transmit<br> Bytes<br> Rate" },
		{ C4_RECEIVE_BYTE,  "Receive<br> Bytes<br> Rate" },
		{ C5_TRANSMIT_PACKET, "Transmit<br> Packet<br> Rate" },
		{ C6_RECEIVE_PACKET, "Receive<br> Packet<br> Rate" },
		{ C7_BYTE_SENT, "Bytes<br> Sent" },
		{ C8_BYTE_RECEIVED, "Bytes<br> Received" },
		{ C9_PACKET_SENT, "Packets<br> Sent" },
		{ C10_PACKET_RECEIVED, "Packets<br> Received" },
		{ COLLECTED_TM, "Collection<br> Time" }
	};

	public Object[][] getContents() {
		// The same static array is returned on each call, and its keys and values must be
		// non-null.
		return contents_;
	}
}
