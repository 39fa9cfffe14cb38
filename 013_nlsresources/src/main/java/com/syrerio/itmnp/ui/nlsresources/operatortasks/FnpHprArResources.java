/*
 * Defines the English title and column headers for a table of HPR RTP connection availability and
 * response data as a ListResourceBundle. The public constants carry the key strings; for example,
 * C9_VARIANCE is "RTT_TM_VAR". Callers pass these keys to getString, and the bundle answers from
 * the pairs that getContents supplies. Labels use "<br>" to stack words, so narrow columns can
 * carry long headers.
 */
package com.syrerio.itmnp.ui.nlsresources.operatortasks;

import java.util.ListResourceBundle;

public class FnpHprArResources extends ListResourceBundle
{
    /**
     * Has to stay equal to the package plus the class name, because the bundle is found by this
     * base name.
     */
    public static final String CLASS_NAME = "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpHprArResources";

    public static final String TITLE = "TITLE";
    public static final String DESC = "DESC";
    public static final String NUM_THSH_EXC = "NUM_THSH_EXC";
    
    public static final String C1_LOCAL_RTP_PU = "LOCAL_PU_NM";
    public static final String C2_LOCAL_CP = "LOCAL_CP_NM";
    public static final String C3_REMOTE_CP = "REMOTE_CP_NM";
    /**
     * SYSPLEX and SYSTEM have no numeric prefix, while the constants around them do. The prefixes
     * play no part in lookup, which uses only the string values.
     */
    public static final String SYSPLEX = "SYSPLEX_NAME";
    public static final String SYSTEM = "SYSTEM_NAME";
    public static final String C4_CLASS_SERVICE = "COS_NM";
    public static final String C5_LOCAL_TCID = "LOCAL_TCID";
    public static final String REMOTE_TCID = "REMOTE_TCID";
    public static final String C6_ACTIVATION = "ACTIV_TM";
    public static final String C7_SNA = "NUM_SNA_LINKS";
    public static final String C8_SESS_PIPE = "NUM_LU_SESS";
    public static final String C9_VARIANCE = "RTT_TM_VAR";
    public static final String C10_ARB = "ARB_MODE";
    public static final String C11_CURRENT_ARB = "CURR_ARB_THSH";
    public static final String C12_MIN_ARB = "MIN_ARB_THSH";
    public static final String C13_MAX_ARB = "MAX_ARB_THSH";
    public static final String C14_ALIVE = "ALIVE_TMR";
    public static final String C15_PATH_SWITCH = "NUM_PATH_SWTCH";
    public static final String C16_PATH_SWITCH_TS = "PATH_SWTCH_TM";
    public static final String C17_PATH_TRIGGER = "PATH_SWTCH_TRIG";
    public static final String C18_PACKET_RETRANS = "PKTS_RETRANS";
    public static final String C19_PERCENT_RETRANS = "PERC_PKT_RETRANS";
    public static final String C20_RETRANS_RATE = "PKT_RETRANS_RT";
    
    public static final String COLLECTED_TM = "COLLECTED_TM";
    
    /**
     * Hands back the same static array on every call. All instances therefore share it, and it
     * must not be modified.
     */
    public Object[][] getContents()
    {
        return contents_;
    }

    /**
     * Every value here is a String, so getString succeeds for each key and getObject returns the
     * same String. The row order does not change which label a key resolves to.
     */
    private static final Object[][] contents_ = {
        { TITLE, "HPR RTP Connections Availability and Response View" },
        { DESC, "" },
        { NUM_THSH_EXC, "Thresholds<br> Crossed" },
	    { C1_LOCAL_RTP_PU, "Local<br> RTP PU<br> Name" },
	    { C2_LOCAL_CP, "Local<br> CP Name" },
	    { C3_REMOTE_CP, "Remote<br> CP Name" },
	    { SYSPLEX, "Sysplex<br> Name" },
	    { SYSTEM, "System<br> Name" },
	    { C4_CLASS_SERVICE, "Class of<br> Service<br> Name" },
	    { C5_LOCAL_TCID, "Local<br> TCID" },
	    { REMOTE_TCID, "Remote<br> TCID" },
	    { C6_ACTIVATION, "Activation<br> Time" },
	    { C7_SNA, "SNA<br> Links" },
	    { C8_SESS_PIPE, "Sessions<br> Using<br> the Pipe" },
	    { C9_VARIANCE, "Round Trip<br> Time Variance" },
	    { C10_ARB, "ARB<br> Mode" },
	    { C11_CURRENT_ARB, "Current<br> ARB<br> Threshold" },
	    { C12_MIN_ARB, "Minimum <br> ARB<br> Threshold" },
	    { C13_MAX_ARB, "Maximum <br> ARB<br> Threshold" },
	    { C14_ALIVE, "ALIVE<br> Timer" },
	    { C15_PATH_SWITCH, "Path<br> Switches" },
	    { C16_PATH_SWITCH_TS, "Path<br> Switch<br> Time Stamp" },
	    { C17_PATH_TRIGGER, "Path<br> Switch<br> Trigger" },
	    { C18_PACKET_RETRANS, "Packets<br> Retransmitted" },
	    { C19_PERCENT_RETRANS, "Percent<br> Packets<br> Retransmitted" },
	    { C20_RETRANS_RATE, "Packet<br> Retransmission<br> Rate" },
	    { COLLECTED_TM, "Collection<br> Time" }
    };
}
