/*
 * Supplies English labels for a TCP/IP connection throughput and traffic view as a
 * ListResourceBundle. Public constants hold the keys, the private table maps each key to a title
 * or column heading, and getString with a constant returns its label. Several keys and labels
 * repeat those of the connection availability bundle, but not all of them do.
 */
package com.syrerio.itmnp.ui.nlsresources.operatortasks;

import java.util.ListResourceBundle;

public class FnpTcpConnTtResources extends ListResourceBundle {
    public static final String CLASS_NAME = "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpTcpConnTtResources";

    public static final String TITLE ="TITLE";
    public static final String DESC ="DESC";
    public static final String NUM_THSH_EXC ="NUM_THSH_EXC";
    public static final String C1_REMOTE_ADDRESS ="REMOTE_NODE_IP";
    /**
     * Here the port keys are "REMOTE_NODE_PORT" and "LOCAL_NODE_PORT", while the availability
     * bundle uses "REMOTE_PORT" and "LOCAL_PORT" for the same headings. A constant from one bundle
     * therefore misses in the other and throws MissingResourceException.
     */
    public static final String C2_REMOTE_PORT ="REMOTE_NODE_PORT";
    public static final String C3_LOCAL_ADDRESS ="LOCAL_NODE_IP";
    public static final String C4_LOCAL_PORT ="LOCAL_NODE_PORT";
    public static final String C5_SYSTEM_NAME ="SYSTEM_NAME";
    public static final String C6_TCP_JOB_NAME ="TCPIP_JOB_NAME";
    public static final String C7_APP_JOB_NAME ="APP_JOB_NM";
    public static final String C8_ASID ="ASID";
    /**
     * The constant name and the key differ: this constant looks up "INT_NAME", which is labelled
     * as the outbound traffic interface name.
     */
    public static final String C9_OUTBOUND_TRAFFIC ="INT_NAME";
    public static final String C10_TRANSMIT_BYTE ="TRANS_BYTE_RT";
    public static final String C11_RECEIVE_BYTE ="RECV_BYTE_RT";
    public static final String C12_TRANSMIT_SEG ="TRANS_SEG_RT";
    public static final String C13_RECEIVE_SEG ="RECV_SEG_RT";
    public static final String C14_BYTES_SENT ="BYTES_SENT";
    public static final String C15_BYTES_RECEIVED ="BYTES_RECVD";
    public static final String C16_SEGMENTS_SENT ="SEGS_SENT";
    public static final String C17_SEGMENTS_RECEIVED ="SEGS_RECVD";
    public static final String C18_OUT_OF_ORDER_SEG ="SEGS_RECV_OOO";
    /**
     * Constants without a C-number are ordinary keys too. CLIENT_DNS_NAME sits between C9 and C10
     * in the table, which affects only reading order, not lookup.
     */
    public static final String CLIENT_DNS_NAME ="REMOTE_DNS_NM";
    public static final String PERC_OOO_SEG ="PERC_OOO_SEG";
    public static final String COLLECTED_TM ="COLLECTED_TM";
    /**
     * Returns the static table itself, and ListResourceBundle builds its key lookup from it.
     */
    public Object[][] getContents() {
        return contents_;
    }

    /**
     * Each row pairs one of the constants above with a label. Every constant declared here, apart
     * from CLASS_NAME, has exactly one row, so each of them resolves through getString.
     */
    private static final Object[][] contents_=
    {
        {TITLE, "TCP/IP Connection Throughput and Traffic View"},
        {DESC, ""},
        {NUM_THSH_EXC, "Thresholds<br> Crossed"},
        {C1_REMOTE_ADDRESS, "Remote<br> IP Address"},
        {C2_REMOTE_PORT, "Remote<br> Port"},
        {C3_LOCAL_ADDRESS, "Local<br> IP Address"},
        {C4_LOCAL_PORT, "Local<br> Port"},
        {C5_SYSTEM_NAME, "System<br> Name"},
        {C6_TCP_JOB_NAME, "TCP/IP<br> Job Name"},
        {C7_APP_JOB_NAME, "Application<br> Job Name"},
        {C8_ASID, "ASID"},
        {C9_OUTBOUND_TRAFFIC, "Outbound<br> Traffic<br> Interface Name"},
        {CLIENT_DNS_NAME, "Client<br> DNS Name"},
        {C10_TRANSMIT_BYTE, "Transmit<br> Byte<br> Rate"},
        {C11_RECEIVE_BYTE, "Receive<br> Byte<br> Rate"},
        {C12_TRANSMIT_SEG, "Transmit<br> Segment Rate"},
        {C13_RECEIVE_SEG, "Receive<br> Segment<br> Rate"},
        {C14_BYTES_SENT, "Bytes<br> Sent"},
        {C15_BYTES_RECEIVED, "Bytes<br> Received"},
        {C16_SEGMENTS_SENT, "Segments<br> Sent"},
        {C17_SEGMENTS_RECEIVED, "Segments<br> Received"},
        {C18_OUT_OF_ORDER_SEG, "Out-of-order<br> Segments"},
        {PERC_OOO_SEG, "Percent<br> Out-of-order<br> Segments"},
        {COLLECTED_TM, "Collection<br> Time"}

    };
}
