/*
 * Supplies English labels for an HPR RTP connections throughput and traffic view as a
 * ListResourceBundle. Public String constants name the keys, contents_ pairs them with a title or
 * column heading, and getContents hands that table to the inherited lookup. Keys such as
 * RECV_PKT_RT also appear in the interface multicast bundle with the same heading, yet each bundle
 * resolves them from its own table.
 */
package com.syrerio.itmnp.ui.nlsresources.operatortasks;

import java.util.ListResourceBundle;

public class FnpHprTtResources_en extends ListResourceBundle {
	/**
	 * Fully qualified name of this class as a literal string.
	 */
	public static final String CLASS_NAME = "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpHprTtResources_en"; //$NON-NLS-1$

	// Panel Title
	public static final String TITLE = "TITLE"; //$NON-NLS-1$
	// Panel Description
	public static final String DESC = "DESC"; //$NON-NLS-1$
	
	// Int number of table rows with threshold exception
	public static final String  NUM_THSH_EXC = "NUM_THSH_EXC"; //$NON-NLS-1$
	
	// Column names
	public static final String C1_PU_NAME = "LOCAL_PU_NM"; //$NON-NLS-1$
	public static final String C2_LOCAL_CP = "LOCAL_CP_NM"; //$NON-NLS-1$
	public static final String C3_REMOTE_CP = "REMOTE_CP_NM"; //$NON-NLS-1$
	public static final String SYSPLEX = "SYSPLEX_NAME"; //$NON-NLS-1$
	public static final String SYSTEM = "SYSTEM_NAME"; //$NON-NLS-1$
	public static final String C4_CLASS_SERVICE = "COS_NM"; //$NON-NLS-1$
	/**
	 * TCID is a single key here, while the availability and SNA link bundles use separate
	 * LOCAL_TCID and REMOTE_TCID keys.
	 */
	public static final String C5_TCID = "TCID"; //$NON-NLS-1$
	/**
	 * Each of the three throughput rate keys (initial, actual and allowed) gets a three-line
	 * heading such as "Allowed<br> Throughput<br> Rate".
	 */
	public static final String C6_INITIAL_RATE = "INIT_THRU_RT"; //$NON-NLS-1$
	public static final String C7_ACTUAL_RATE = "ACT_THRU_RT"; //$NON-NLS-1$
	public static final String ALLOWED_RATE = "ALLOW_THRU_RT"; //$NON-NLS-1$;
	public static final String C8_TRANS_BYTE = "TRANS_BYTE_RT"; //$NON-NLS-1$
	public static final String C9_RECEIVE_BYTE = "RECV_BYTE_RT"; //$NON-NLS-1$
	public static final String C10_TRANS_PACKET = "TRANS_PKT_RT"; //$NON-NLS-1$
	public static final String C11_RECEIVE_PACKET = "RECV_PKT_RT"; //$NON-NLS-1$
	public static final String C12_BYTE_SENT = "BYTES_SENT"; //$NON-NLS-1$
	public static final String C13_BYTE_RECEIVE = "BYTES_RCVD"; //$NON-NLS-1$
	public static final String C14_PACKET_SENT = "PKTS_SENT"; //$NON-NLS-1$
	public static final String C15_PACKET_RECEIVE = "PKTS_RCVD"; //$NON-NLS-1$
	public static final String C16_PACKET_QUEUED = "PKTS_QUED"; //$NON-NLS-1$
	/**
	 * BUFF_OOS, BUFF_UNACK and BUFF_UNACK_HWM are separate keys; the high-water-mark heading spans
	 * three lines.
	 */
	public static final String C17_OUT_OF_SEQ = "BUFF_OOS"; //$NON-NLS-1$
	public static final String C18_UNACK_BUF = "BUFF_UNACK"; //$NON-NLS-1$
	public static final String  C19_UNACK_BUF_HWM = "BUFF_UNACK_HWM"; //$NON-NLS-1$
	public static final String  HWM_TM = "HWM_TM"; //$NON-NLS-1$
	
	// Time stamp
	public static final String COLLECTED_TM = "COLLECTED_TM"; //$NON-NLS-1$


	/**
	 * Each row pairs a constant's value with its heading, so getString(C17_OUT_OF_SEQ) looks up
	 * BUFF_OOS and returns "Out of Sequence<br> Buffers".
	 */
	private static final Object[][] contents_ = {
												{TITLE, "HPR RTP Connections Throughput and Traffic View"},
												{DESC, ""},
												{NUM_THSH_EXC, "Thresholds<br> Crossed"},												
												{C1_PU_NAME, "Local<br> RTP PU<br> Name"},
												{C2_LOCAL_CP, "Local<br> CP Name"},
												{C3_REMOTE_CP, "Remote<br> CP Name"},
												{SYSPLEX, "Sysplex<br> Name"},
												{SYSTEM, "System<br> Name"},
												{C4_CLASS_SERVICE, "Class of<br> Service<br> Name"},
												{C5_TCID, "TCID"},
												{C6_INITIAL_RATE, "Initial<br> Throughput<br> Rate"},
												{C7_ACTUAL_RATE, "Actual<br> Throughput<br> Rate"},
												{ALLOWED_RATE, "Allowed<br> Throughput<br> Rate"},
												{C8_TRANS_BYTE, "Transmit<br> Bytes<br> Rate"},
												{C9_RECEIVE_BYTE, "Receive<br> Bytes<br> Rate"},
												{C10_TRANS_PACKET, "Transmit<br> Packet<br> Rate"},
												{C11_RECEIVE_PACKET, "Receive<br> Packet<br> Rate"},
												{C12_BYTE_SENT, "Bytes<br> Sent"},
												{C13_BYTE_RECEIVE, "Bytes<br> Received"},
												{C14_PACKET_SENT, "Packets<br> Sent"},
												{C15_PACKET_RECEIVE, "Packets<br> Received"},
												{C16_PACKET_QUEUED, "Packets<br> Queued"},
												{C17_OUT_OF_SEQ, "Out of Sequence<br> Buffers"},
												{C18_UNACK_BUF, "Unacknowledged<br> Buffers"},
												{C19_UNACK_BUF_HWM, "Unacknowledged<br> Buffers<br> High Water Mark"},
												{COLLECTED_TM, "Collection<br> Time"}												
												};
	/**
	 * Returns the shared static table; ListResourceBundle builds its key map from these rows the
	 * first time any value is requested.
	 */
	public Object[][] getContents() {
		return contents_;
	}
}
