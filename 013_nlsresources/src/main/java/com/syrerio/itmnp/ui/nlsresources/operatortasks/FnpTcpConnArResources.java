/*
 * Supplies English labels for a TCP/IP connection availability and response view as a
 * ListResourceBundle. Each public constant holds a lookup key, and the private table pairs those
 * keys with a title and column headings. Callers pass a constant to getString and get the label
 * back. The C-numbers in the constant names play no part in lookup, so the rows can sit in any
 * order.
 */
package com.syrerio.itmnp.ui.nlsresources.operatortasks;

import java.util.ListResourceBundle;

public class FnpTcpConnArResources extends ListResourceBundle {
    /**
     * Equals this class's fully qualified name, so it can serve as the base name for
     * ResourceBundle.getBundle. A locale-specific variant would be found under this name plus a
     * locale suffix.
     */
    public static final String CLASS_NAME = "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpTcpConnArResources";

    public static final String TITLE = "TITLE";
    public static final String DESC = "DESC";
    public static final String NUM_THSH_EXC = "NUM_THSH_EXC";
    /**
     * The lookup key is the string value, not the constant name: getString(C1_REMOTE_ADDRESS)
     * searches for "REMOTE_NODE_IP" and returns "Remote<br> IP Address".
     */
    public static final String C1_REMOTE_ADDRESS = "REMOTE_NODE_IP";
    public static final String C2_REMOTE_PORT = "REMOTE_PORT";
    public static final String C3_LOCAL_ADDRESS = "LOCAL_NODE_IP";
    public static final String C4_LOCAL_PORT = "LOCAL_PORT";
    public static final String C5_SYSTEM_NAME = "SYSTEM_NAME";
    public static final String C6_TCP_JOB_NAME = "TCPIP_JOB_NAME";
    public static final String C7_APP_JOB_NAME = "APP_JOB_NM";
    public static final String C8_PERCENT_SEGMENTS_RETRANS = "PERC_SEG_RETRANS";
    public static final String C9_CONN_START_TIME = "START_TM";
    public static final String C11_CONN_STATE = "STATE";
    public static final String C12_TIME_SINCE = "LAST_ACTIVITY";
    public static final String C13_LOCAL_WINDOW = "LOC_WINDOW_CNT";
    public static final String C14_REMOTE_WINDOW = "REM_WINDOW_CNT";
    public static final String C15_RESPONSE_TIME = "RESP_TM";
    public static final String C16_VARIANCE = "RESP_TM_VAR";
    public static final String C17_SEGMENTS_RETRANS = "RETRANS_SEGS";
    public static final String C18_ASID = "ASID";
    public static final String C19_CONN_DURATION = "DURATION";
    public static final String C20_RETRANS_RATE = "RETRANS_RT";
    public static final String COLLECTED_TM = "COLLECTED_TM";
    /**
     * Hands ListResourceBundle the shared static table, which it reads to build its key lookup. A
     * key absent from the table makes getString throw MissingResourceException.
     */
    public Object[][] getContents() {
        return contents_;
    }

    /**
     * Each row is {key, label}. A null key or label makes the bundle fail when its lookup is
     * built, and for a repeated key only the later label is kept. The <br> tags split each heading
     * over several lines when it is rendered as HTML.
     */
    private static final Object[][] contents_=
    {
        {TITLE, "TCP/IP Connection Availability and Response View"},
        {DESC, ""},
        {NUM_THSH_EXC, "Thresholds<br> Crossed"},
        {C1_REMOTE_ADDRESS, "Remote<br> IP Address"},
        {C2_REMOTE_PORT, "Remote<br> Port"},
        {C3_LOCAL_ADDRESS, "Local<br> IP Address"},
        {C4_LOCAL_PORT, "Local<br> Port"},
        {C5_SYSTEM_NAME, "System<br> Name"},
        {C6_TCP_JOB_NAME, "TCP/IP<br> Job Name"},
        {C7_APP_JOB_NAME, "Application<br> Job Name"},
        {C18_ASID, "ASID"},
        {C9_CONN_START_TIME, "Connection<br> Start Time"},
        {C19_CONN_DURATION, "Connection<br> Duration"},
        {C11_CONN_STATE, "Connection<br> State"},
        {C12_TIME_SINCE, "Time Since<br> Last Activity"},
        {C13_LOCAL_WINDOW, "Local<br> Window<br> Size Frequency"},
        {C14_REMOTE_WINDOW, "Remote<br> Window<br> Size Frequency"},
        {C15_RESPONSE_TIME, "Response<br> Time"},
        {C16_VARIANCE, "Response<br> Time<br> Variance"},
        {C17_SEGMENTS_RETRANS, "Segments<br> Retransmitted"},
        {C8_PERCENT_SEGMENTS_RETRANS, "Percent<br> Segment<br> Retransmitted"},
        {C20_RETRANS_RATE, "Retransmission<br> Rate"},
        {COLLECTED_TM, "Collection<br> Time"}

    };
}
