/*
 * Supplies English labels for the Enterprise Extender link availability and response view through
 * ListResourceBundle. The public constants are the lookup keys, and contents_ pairs each one with
 * its text. Most labels use HTML <br> breaks to split over lines.
 */
package com.syrerio.itmnp.ui.nlsresources.operatortasks;

import java.util.ListResourceBundle;

/**
 * LOCAL_IP, REMOTE_IP, SYSPLEX_NAME and SYSTEM_NAME are the same key strings the two Enterprise
 * Extender throughput bundles use, and they carry identical labels.
 */
public class FnpEeArResources_en extends ListResourceBundle {
	/**
	 * Repeats the fully qualified class name as a plain string and must track any rename or move.
	 */
	public static final String CLASS_NAME = "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpEeArResources_en";
	public static final String TITLE = "TITLE";
	public static final String DESC = "DESC";
	public static final String NUM_THSH_EXC = "NUM_THSH_EXC";
	public static final String LOCAL_IP = "LOCAL_IP";
	public static final String REMOTE_IP = "REMOTE_IP";
	public static final String SYSPLEX_NAME = "SYSPLEX_NAME";
	public static final String SYSTEM_NAME = "SYSTEM_NAME";
	public static final String NUM_RTP_PIPES = "NUM_RTP_PIPES";
	public static final String NUM_LU_SESS = "NUM_LU_SESS";
	public static final String PKTS_RETRANS = "PKTS_RETRANS";
	public static final String PKT_LOSS_PERC = "PKT_LOSS_PERC";
	public static final String PKT_RETRANS_RT = "PKT_RETRANS_RT";
	public static final String COLLECTED_TM = "COLLECTED_TM";

	/**
	 * NUM_LU_SESS is the only label in this table without a <br>, so it renders as one word.
	 */
	private static final Object[][] contents_ = { 
		{ TITLE, "Enterprise Extender Link Availability and Response View" },
		{ DESC, "" },
		{ NUM_THSH_EXC, "Thresholds<br> Crossed" },
		{ LOCAL_IP, "Local<br> IP Address" },
		{ REMOTE_IP, "Remote<br> IP Address" },
		{ SYSPLEX_NAME, "Sysplex<br> Name" },
		{ SYSTEM_NAME, "System<br> Name" },
		{ NUM_RTP_PIPES, "RTP<br> Pipes" },
		{ NUM_LU_SESS, "Sessions" },
		{ PKTS_RETRANS, "Packets<br> Retransmitted" },
		{ PKT_LOSS_PERC, "Percent<br> of Packets<br> Retransmitted" },
		{ PKT_RETRANS_RT, "Packet<br> Retransmission<br> Rate" },
		{ COLLECTED_TM, "Collection<br> Time" }
	};

	public Object[][] getContents() {
		// The same static array is returned on every call, and ListResourceBundle builds its
		// lookup from it.
		return contents_;
	}
}
