/*
 * Provides the English title and column headers for a table of HPR RTP connection throughput and
 * traffic data as a ListResourceBundle. Callers fetch labels by the key strings held in the public
 * constants, such as "INIT_THRU_RT" or "BUFF_UNACK_HWM". The bundle reads the pairs from
 * getContents when it is first queried. Rate keys such as "TRANS_BYTE_RT" and count keys such as
 * "BYTES_SENT" each have their own header, so both kinds of column can be labelled.
 */
package com.syrerio.itmnp.ui.nlsresources.operatortasks;

import java.util.ListResourceBundle;

public class FnpHprTtResources extends ListResourceBundle
{
    /**
     * Equal to this class's fully qualified name and must be kept in step with it.
     */
    public static final String CLASS_NAME = "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpHprTtResources";
 
    public static final String TITLE = "TITLE";
    public static final String DESC = "DESC";
    public static final String NUM_THSH_EXC = "NUM_THSH_EXC";
    
    public static final String C1_PU_NAME = "LOCAL_PU_NM";
    public static final String C2_LOCAL_CP = "LOCAL_CP_NM";
    public static final String C3_REMOTE_CP = "REMOTE_CP_NM";
    public static final String SYSPLEX = "SYSPLEX_NAME";
    public static final String SYSTEM = "SYSTEM_NAME";
    public static final String C4_CLASS_SERVICE = "COS_NM";
    /**
     * Uses the single key "TCID", whereas the availability bundle has separate "LOCAL_TCID" and
     * "REMOTE_TCID" keys.
     */
    public static final String C5_TCID = "TCID";
    public static final String C6_INITIAL_RATE = "INIT_THRU_RT";
    public static final String C7_ACTUAL_RATE = "ACT_THRU_RT";
    /**
     * ALLOWED_RATE sits between numbered constants, but only its string value "ALLOW_THRU_RT"
     * matters for lookup.
     */
    public static final String ALLOWED_RATE = "ALLOW_THRU_RT";
    public static final String C8_TRANS_BYTE = "TRANS_BYTE_RT";
    public static final String C9_RECEIVE_BYTE = "RECV_BYTE_RT";
    public static final String C10_TRANS_PACKET = "TRANS_PKT_RT";
    public static final String C11_RECEIVE_PACKET = "RECV_PKT_RT";
    public static final String C12_BYTE_SENT = "BYTES_SENT";
    public static final String C13_BYTE_RECEIVE = "BYTES_RCVD";
    public static final String C14_PACKET_SENT = "PKTS_SENT";
    public static final String C15_PACKET_RECEIVE = "PKTS_RCVD";
    public static final String C16_PACKET_QUEUED = "PKTS_QUED";
    public static final String C17_OUT_OF_SEQ = "BUFF_OOS";
    public static final String C18_UNACK_BUF = "BUFF_UNACK";
    public static final String C19_UNACK_BUF_HWM = "BUFF_UNACK_HWM";
    public static final String HWM_TM = "HWM_TM";
    
    public static final String COLLECTED_TM = "COLLECTED_TM";
    
    /**
     * Returns the shared static array without a copy, so it must be left unmodified.
     */
    public Object[][] getContents()
    {
        return contents_;
    }

    /**
     * Each key is paired with its label. A key that appeared twice would leave only the later
     * label in effect.
     */
    private static final Object[][] contents_ = {
        { TITLE, "HPR RTP Connections Throughput and Traffic View" },
        { DESC, "" },
        { NUM_THSH_EXC, "Thresholds<br> Crossed" },
	    { C1_PU_NAME, "Local<br> RTP PU<br> Name" },
	    { C2_LOCAL_CP, "Local<br> CP Name" },
	    { C3_REMOTE_CP, "Remote<br> CP Name" },
	    { SYSPLEX, "Sysplex<br> Name" },
	    { SYSTEM, "System<br> Name" },
	    { C4_CLASS_SERVICE, "Class of<br> Service<br> Name" },
	    { C5_TCID, "TCID" },
	    { C6_INITIAL_RATE, "Initial<br> Throughput<br> Rate" },
	    { C7_ACTUAL_RATE, "Actual<br> Throughput<br> Rate" },
	    { ALLOWED_RATE, "Allowed<br> Throughput<br> Rate" },
	    { C8_TRANS_BYTE, "Transmit<br> Bytes<br> Rate" },
	    { C9_RECEIVE_BYTE, "Receive<br> Bytes<br> Rate" },
	    { C10_TRANS_PACKET, "Transmit<br> Packet<br> Rate" },
	    { C11_RECEIVE_PACKET, "Receive<br> Packet<br> Rate" },
	    { C12_BYTE_SENT, "Bytes<br> Sent" },
	    { C13_BYTE_RECEIVE, "Bytes<br> Received" },
	    { C14_PACKET_SENT, "Packets<br> Sent" },
	    { C15_PACKET_RECEIVE, "Packets<br> Received" },
	    { C16_PACKET_QUEUED, "Packets<br> Queued" },
	    { C17_OUT_OF_SEQ, "Out of Sequence<br> Buffers" },
	    { C18_UNACK_BUF, "Unacknowledged<br> Buffers" },
	    { C19_UNACK_BUF_HWM, "Unacknowledged<br> Buffers<br> High Water Mark" },
	    { COLLECTED_TM, "Collection<br> Time" }
    };

}
