/*
 * Supplies English labels for a TCP layer stack availability and response view as a
 * ListResourceBundle. The public constants are the keys, and the private table maps them to a view
 * title and column headings that getString returns. The headings cover connection counts, a high
 * water mark with its time, retransmission figures and four kinds of dropped connections.
 */
package com.syrerio.itmnp.ui.nlsresources.operatortasks;

import java.util.ListResourceBundle;

public class FnpTcpStackArResources extends ListResourceBundle {
    public static final String CLASS_NAME = "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpTcpStackArResources";

    public static final String TITLE ="TITLE";
    public static final String DESC ="DESC";
    public static final String NUM_THSH_EXC ="NUM_THSH_EXC";
    public static final String SYSTEM_NAME ="SYSTEM_NAME";
    /**
     * IP_ADDRESS looks up "MGMT_IPADDR" rather than its own name, and the throughput bundle for
     * the stack uses the same key.
     */
    public static final String IP_ADDRESS ="MGMT_IPADDR";
    public static final String SYSPLEX_NAME ="SYSPLEX_NAME";
    public static final String TCPIP_JOBNAME ="TCPIP_JOB_NAME";
    public static final String HOST_NAME ="HOSTNAME";
    public static final String ACTIVE_CONNECTIONS="ACT_CONNS";
    public static final String ACCEPTED_CONNECTIONS ="ACC_CONNS";
    public static final String CONNECTION_RATE ="CONN_RT";
    public static final String HIGH_WATERMARK ="CONN_HWM";
    public static final String TIMESTAMP_WATERMARK ="HWM_TM";
    public static final String DROPPED_ABNORMAL ="DROP_CONNS";
    public static final String  PROBE_SENT ="PROBES_SENT";
    /**
     * This key, "RETRANS_SEGS", is also used by the connection availability bundle, where it
     * carries the same heading.
     */
    public static final String SEG_RETRANSMITTED ="RETRANS_SEGS";
    public static final String PERCENT_LOSS ="RET_SEG_PERC";
    public static final String RETRANSMISSION="RETRANS_RT";
    /**
     * The four drop labels that follow contain no <br>, so unlike the other headings they render
     * on a single line.
     */
    public static final String RXMT_DROPS = "RXMT_DROPS";
    public static final String PROBE_DROPS = "PROBE_DROPS";
    public static final String ALIVE_DROPS = "ALIVE_DROPS";
    public static final String TCP_WAIT_DROPS = "TCP_WAIT_DROPS";
    public static final String COLLECTED_TM ="COLLECTED_TM";

    /**
     * Returns the shared static table for ListResourceBundle to index by key.
     */
    public Object[][] getContents() {
        return contents_;
    }

    /**
     * The blank lines only group the rows. Lookup depends on keys alone, and a key repeated here
     * would keep only its later label.
     */
    private static final Object[][] contents_=
    {
        {TITLE, "TCP Layer Stack Availability and Response View" },
        {DESC, ""},
        {NUM_THSH_EXC, "Thresholds<br> Crossed"},
        {SYSPLEX_NAME, "Sysplex<br> Name"},

        {SYSTEM_NAME, "System<br> Name"},
        {TCPIP_JOBNAME,  "TCP/IP<br> Job Name"},
        {IP_ADDRESS, "IP Address"},
        {HOST_NAME, "Host<br> Name"},

        {ACTIVE_CONNECTIONS, "Active<br> Connections"},
        {ACCEPTED_CONNECTIONS, "Accepted<br> Connections"},
        {CONNECTION_RATE, "Connection<br> Rate"},
        {HIGH_WATERMARK, "Accepted<br> Connections<br> High Water Mark"},
        {TIMESTAMP_WATERMARK, "High Water<br> Mark Time"},
        {DROPPED_ABNORMAL, "Connections<br> Dropped"},

        {PROBE_SENT, "Window<br> Probes<br> Sent"},
        {SEG_RETRANSMITTED, "Segments<br> Retransmitted"},
        {PERCENT_LOSS, "Percent<br> Segments<br> Retransmitted"},
        {RETRANSMISSION, "Retransmission<br> Rate"},
        {RXMT_DROPS, "Retransmit Threshold Crossed"},
        {PROBE_DROPS, "Window Probes Failed"},
        {ALIVE_DROPS, "ALIVE Timer"},
        {TCP_WAIT_DROPS, "FINWAIT2Timer"},
        {COLLECTED_TM, "Collection<br> Time"}


    };
}
