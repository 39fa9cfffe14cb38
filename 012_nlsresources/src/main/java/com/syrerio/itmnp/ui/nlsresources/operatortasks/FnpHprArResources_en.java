/*
 * Supplies English labels for an HPR RTP connections availability and response view as a
 * ListResourceBundle. Each public String constant is a key, contents_ binds it to a title or
 * column heading, and getContents exposes that table to the inherited lookup. Some constants carry
 * a column number in their name and some do not, but lookup uses only the string value.
 */
package com.syrerio.itmnp.ui.nlsresources.operatortasks;

import java.util.ListResourceBundle;

public class FnpHprArResources_en extends ListResourceBundle {
	/**
	 * Literal copy of this class's fully qualified name.
	 */
	public static final String CLASS_NAME = "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpHprArResources_en"; //$NON-NLS-1$

	// Panel Title
	public static final String TITLE = "TITLE"; //$NON-NLS-1$
	// Panel Description
	public static final String DESC = "DESC"; //$NON-NLS-1$
	
	// Int number of table rows with threshold exception
	public static final String  NUM_THSH_EXC = "NUM_THSH_EXC"; //$NON-NLS-1$
	
	// Table column names
	public static final String C1_LOCAL_RTP_PU = "LOCAL_PU_NM"; //$NON-NLS-1$
	public static final String C2_LOCAL_CP = "LOCAL_CP_NM"; //$NON-NLS-1$
	public static final String C3_REMOTE_CP = "REMOTE_CP_NM"; //$NON-NLS-1$
	public static final String SYSPLEX = "SYSPLEX_NAME"; //$NON-NLS-1$
	public static final String SYSTEM = "SYSTEM_NAME"; //$NON-NLS-1$
	public static final String C4_CLASS_SERVICE = "COS_NM"; //$NON-NLS-1$
	public static final String C5_LOCAL_TCID = "LOCAL_TCID"; //$NON-NLS-1$
	public static final String REMOTE_TCID = "REMOTE_TCID"; //$NON-NLS-1$
	public static final String C6_ACTIVATION = "ACTIV_TM"; //$NON-NLS-1$
	public static final String C7_SNA = "NUM_SNA_LINKS"; //$NON-NLS-1$
	public static final String C8_SESS_PIPE = "NUM_LU_SESS"; //$NON-NLS-1$
	public static final String C9_VARIANCE = "RTT_TM_VAR"; //$NON-NLS-1$
	public static final String C10_ARB = "ARB_MODE"; //$NON-NLS-1$
	/**
	 * CURR_ARB_THSH, MIN_ARB_THSH and MAX_ARB_THSH are three distinct keys, each with a three-line
	 * heading such as "Current<br> ARB<br> Threshold".
	 */
	public static final String C11_CURRENT_ARB = "CURR_ARB_THSH"; //$NON-NLS-1$
	public static final String C12_MIN_ARB = "MIN_ARB_THSH"; //$NON-NLS-1$
	public static final String C13_MAX_ARB = "MAX_ARB_THSH"; //$NON-NLS-1$
	public static final String C14_ALIVE = "ALIVE_TMR"; //$NON-NLS-1$
	public static final String C15_PATH_SWITCH = "NUM_PATH_SWTCH"; //$NON-NLS-1$
	public static final String C16_PATH_SWITCH_TS = "PATH_SWTCH_TM"; //$NON-NLS-1$
	public static final String C17_PATH_TRIGGER = "PATH_SWTCH_TRIG"; //$NON-NLS-1$
	public static final String C18_PACKET_RETRANS = "PKTS_RETRANS"; //$NON-NLS-1$
	public static final String C19_PERCENT_RETRANS = "PERC_PKT_RETRANS"; //$NON-NLS-1$
	public static final String C20_RETRANS_RATE = "PKT_RETRANS_RT"; //$NON-NLS-1$
	
	// Time stamp
	public static final String COLLECTED_TM = "COLLECTED_TM"; //$NON-NLS-1$


	/**
	 * The constant's value is the key: C7_SNA holds NUM_SNA_LINKS, so getString(C7_SNA) returns
	 * "SNA<br> Links", which shows on two lines once the <br> is rendered. Row order does not
	 * matter to lookup.
	 */
	private static final Object[][] contents_ = {
												{TITLE, "HPR RTP Connections Availability and Response View"},
												{DESC, ""},
												{NUM_THSH_EXC, "Thresholds<br> Crossed"},												
												{C1_LOCAL_RTP_PU, "Local<br> RTP PU<br> Name"},
												{C2_LOCAL_CP, "Local<br> CP Name"},
												{C3_REMOTE_CP, "Remote<br> CP Name"},
												{SYSPLEX, "Sysplex<br> Name"},
												{SYSTEM, "System<br> Name"},
												{C4_CLASS_SERVICE, "Class of<br> Service<br> Name"},
												{C5_LOCAL_TCID, "Local<br> TCID"},
												{REMOTE_TCID, "Remote<br> TCID"},
												{C6_ACTIVATION, "Activation<br> Time"},
												{C7_SNA, "SNA<br> Links"},
												{C8_SESS_PIPE, "Sessions<br> Using<br> the Pipe"},
												{C9_VARIANCE, "Round Trip<br> Time Variance"},
												{C10_ARB, "ARB<br> Mode"},
												{C11_CURRENT_ARB, "Current<br> ARB<br> Threshold"},
												{C12_MIN_ARB, "Minimum <br> ARB<br> Threshold"},
												{C13_MAX_ARB, "Maximum <br> ARB<br> Threshold"},
												{C14_ALIVE, "ALIVE<br> Timer"},
												{C15_PATH_SWITCH, "Path<br> Switches"},
												{C16_PATH_SWITCH_TS, "Path<br> Switch<br> Time Stamp"},
												{C17_PATH_TRIGGER, "Path<br> Switch<br> Trigger"},
												{C18_PACKET_RETRANS, "Packets<br> Retransmitted"},
												{C19_PERCENT_RETRANS, "Percent<br> Packets<br> Retransmitted"},
												{C20_RETRANS_RATE, "Packet<br> Retransmission<br> Rate"},
												{COLLECTED_TM, "Collection<br> Time"}
												};
	/**
	 * Returns the shared static table that ListResourceBundle reads to build its key map the first
	 * time a value is requested.
	 */
	public Object[][] getContents() {
		return contents_;
	}
}
