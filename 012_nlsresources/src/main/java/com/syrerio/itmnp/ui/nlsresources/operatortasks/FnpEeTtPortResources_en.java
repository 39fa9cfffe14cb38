/*
 * Supplies English labels for the Enterprise Extender throughput and traffic detail port view
 * through ListResourceBundle. The constants are the lookup keys, contents_ pairs each key with its
 * text, and getContents hands the table to the base class. Apart from PORT and TOS, the key
 * strings and labels match the non-port throughput bundle, although the constant names differ.
 */
package com.syrerio.itmnp.ui.nlsresources.operatortasks;

import java.util.ListResourceBundle;

public class FnpEeTtPortResources_en extends ListResourceBundle {
	/**
	 * Repeats the fully qualified class name as a plain string, so it goes stale if the class is
	 * renamed or moved.
	 */
	public static final String CLASS_NAME = "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpEeTtPortResources_en";
	public static final String TITLE = "TITLE";
	public static final String DESC = "DESC";
	public static final String NUM_THSH_EXC = "NUM_THSH_EXC";
	/**
	 * Constant names here differ from their key strings. LOCAL holds "LOCAL_IP", and lookups match
	 * that string, not the constant name.
	 */
	public static final String LOCAL = "LOCAL_IP";
	public static final String REMOTE = "REMOTE_IP";
	/**
	 * A single PORT key is labelled "Local/Remote<br> Port", so one heading covers both ends of
	 * the link.
	 */
	public static final String PORT = "PORT";
	public static final String SYSPLEX = "SYSPLEX_NAME";
	public static final String SYSTEM = "SYSTEM_NAME";
	public static final String TOS = "TOS";
	public static final String TRANSMIT_BYTE = "TRANS_BYTE_RT";
	public static final String RECEIVE_BYTE = "RECV_BYTE_RT";
	public static final String TRANSMIT_PACKET = "TRANS_PKT_RT";
	public static final String RECEIVE_PACKET = "RECV_PKT_RT";
	public static final String BYTE_SENT = "BYTES_SENT";
	public static final String BYTE_RECEIVED = "BYTES_RCVD";
	public static final String PACKET_SENT = "PKTS_SENT";
	public static final String PACKET_RECEIVED = "PKTS_RCVD";
	public static final String COLLECTED_TM = "COLLECTED_TM";

	/**
	 * Rows are keyed through the renamed constants, so the table's keys are strings such as
	 * TRANS_BYTE_RT and BYTES_RCVD.
	 */
	private static final Object[][] contents_ = { 
		{ TITLE, "Enterprise Extender Link Throughput and Traffic Detail Port View" },
		{ DESC, "" },
		{ NUM_THSH_EXC, "Thresholds<br> Crossed" },
		{ LOCAL, "Local<br> IP Address" },
		{ REMOTE, "Remote<br> IP Address" },
		{ PORT, "Local/Remote<br> Port" },		
		{ SYSPLEX, "Sysplex<br> Name" },
		{ SYSTEM, "System<br> Name" },
		{ TOS, "TOS<br> Value" },
		{ TRANSMIT_BYTE, "Transmit<br> Bytes<br> Rate" },
		{ RECEIVE_BYTE, "Receive<br> Bytes<br> Rate" },
		{ TRANSMIT_PACKET, "Transmit<br> Packet<br> Rate" },
		{ RECEIVE_PACKET, "Receive<br> Packet<br> Rate" },
		{ BYTE_SENT, "Bytes<br> Sent" },
		{ BYTE_RECEIVED, "Bytes<br> Received" },
		{ PACKET_SENT, "Packets<br> Sent" },
		{ PACKET_RECEIVED, "Packets<br> Received" },
		{ COLLECTED_TM, "Collection<br> Time" }
	};

	public Object[][] getContents() {
		// ListResourceBundle reads these pairs to build its lookup table.
		return contents_;
	}
}
