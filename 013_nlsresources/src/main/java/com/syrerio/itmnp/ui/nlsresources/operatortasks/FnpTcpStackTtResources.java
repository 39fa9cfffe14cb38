/*
 * Supplies English labels for a TCP layer stack throughput and traffic view as a
 * ListResourceBundle. The public constants hold keys that the private table maps to a title and to
 * segment-rate, segment-count and error headings, and getString returns them. The stack identity
 * keys match those of the stack availability bundle.
 */
package com.syrerio.itmnp.ui.nlsresources.operatortasks;

import java.util.ListResourceBundle;

public class FnpTcpStackTtResources extends ListResourceBundle {
    /**
     * This value names this class, so loading a bundle by CLASS_NAME
     * from here returns the throughput and traffic labels.
     */
    public static final String CLASS_NAME = "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpTcpStackTtResources";

    public static final String TITLE ="TITLE";
    public static final String DESC ="DESC";
    public static final String NUM_THSH_EXC ="NUM_THSH_EXC";
    public static final String SYSTEM_NAME ="SYSTEM_NAME";
    public static final String IP_ADDRESS ="MGMT_IPADDR";
    public static final String SYSPLEX_NAME ="SYSPLEX_NAME";
    public static final String TCPIP_JOBNAME ="TCPIP_JOB_NAME";
    public static final String HOST_NAME ="HOSTNAME";
    public static final String TRANSMIT = "TRANS_SEG_RT";
    /**
     * SEG_RATE looks up "RECV_SEG_RT" and is labelled as the receive segment rate, paired with
     * TRANSMIT above.
     */
    public static final String SEG_RATE="RECV_SEG_RT";
    /**
     * Note "SEG_SENT" and "SEG_RECV" here, while the connection throughput bundle uses "SEGS_SENT"
     * and "SEGS_RECVD", so those keys can't be swapped between bundles.
     */
    public static final String SEG_SENT="SEG_SENT";
    public static final String SEG_RECEIVE="SEG_RECV";
    public static final String SEG_RECEIVE_ERROR="SEG_RECV_ERROR";
    public static final String OUT_ORDER="SEG_RECV_OOO";
    public static final String PERC_OOO_SEG="PERC_OOO_SEG";
    public static final String COLLECTED_TM ="COLLECTED_TM";

    /**
     * Returns the static table, which ListResourceBundle reads to build its lookup.
     */
    public Object[][] getContents() {
        return contents_;
    }

    /**
     * Each row is {key, label}, and every constant declared here, apart from CLASS_NAME, appears
     * once.
     */
    private static final Object[][]contents_=
    {
        {TITLE, "TCP Layer Stack Throughput and Traffic View" },
        {DESC, ""},
        {NUM_THSH_EXC, "Thresholds<br> Crossed"},
        {SYSTEM_NAME, "System<br> Name"},
        {SYSPLEX_NAME, "Sysplex<br> Name"},

        {IP_ADDRESS, "IP Address"},
        {TCPIP_JOBNAME,  "TCP/IP<br> Job Name"},
        {HOST_NAME, "Host<br> Name"},
        {TRANSMIT, "Transmit<br> Segment<br> Rate"},

        {SEG_RATE, "Receive<br> Segment<br> Rate"},
        {SEG_SENT, "Segments<br> Sent"},
        {SEG_RECEIVE, "Segments<br> Received"},
        {SEG_RECEIVE_ERROR, "Segments<br> In Error"},
        {OUT_ORDER, "Out-of-order<br> Segments"},
        {PERC_OOO_SEG, "Percent<br> Out-of-order<br> Segments"},
        {COLLECTED_TM, "Collection<br> Time"}


    };
}
