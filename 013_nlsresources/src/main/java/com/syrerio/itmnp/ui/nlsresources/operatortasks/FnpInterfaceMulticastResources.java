/*
 * Gives English labels for a table of interface multicast and broadcast metrics through a
 * ListResourceBundle. The public constants serve as lookup keys, and getContents is the source of
 * the key and label pairs.
 */
package com.syrerio.itmnp.ui.nlsresources.operatortasks;

import java.util.ListResourceBundle;

/**
 * Resources for Interface Multicast and Broadcast Performance Metrics view.
 */
public class FnpInterfaceMulticastResources extends ListResourceBundle
{
    public static final String CLASS_NAME = "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpInterfaceMulticastResources";

    public static final String TITLE = "TITLE";
    public static final String DESC = "DESC";
    public static final String NUM_THSH_EXC = "NUM_THSH_EXC";
    
    /**
     * C1_NAME maps to the key "IF_NAME", whose header is the single word "Name" with no line
     * break.
     */
    public static final String C1_NAME = "IF_NAME";
    public static final String C4_PACKET_RECEIVE = "RECV_PKT_RT";
    public static final String C5_TRANSMIT_PACKET = "TRANS_PKT_RT";
    public static final String SYSPLEX = "SYSPLEX_NAME";
    public static final String SYSTEM = "SYSTEM_NAME";
    public static final String TCP_JOB_NAME = "TCPIP_JOB_NAME";

    public static final String COLLECTED_TM = "COLLECTED_TM";
    
    public Object[][] getContents()
    {
        return contents_;
    }

    /**
     * The rows appear in a different order from the constants above. Lookup goes by key, so this
     * order does not change which label a key returns.
     */
    private static final Object[][] contents_ = {
        { TITLE, "Interface Multicast/Broadcast Performance Metrics" },       
        { DESC, "" },
        { NUM_THSH_EXC, "Thresholds<br> Crossed" },
        { C1_NAME, "Name" },
        { SYSPLEX, "Sysplex<br> Name" },
	    { SYSTEM, "System<br> Name" },
	    { TCP_JOB_NAME, "TCP/IP<br> Job Name" },
	    { C4_PACKET_RECEIVE, "Receive<br> Packet<br> Rate" },
	    { C5_TRANSMIT_PACKET, "Transmit<br> Packet<br> Rate" },
	    { COLLECTED_TM, "Collection<br> Time" }
    };
}
