/*
 * Supplies the English title and column headers for a UDP endpoint throughput and traffic table,
 * as a ListResourceBundle. The public constants hold lookup keys, and contents_ pairs each of them
 * with display text. The keys cover the identity columns (sysplex, system, address, TCP/IP job,
 * host, port, application job, ASID and creation time), rate columns, cumulative counters, size
 * and queue limits, and the collection time. getContents exposes the array so the
 * ListResourceBundle lookup can be built from it, so callers must pass the constants' string
 * values as keys.
 */
package com.syrerio.itmnp.ui.nlsresources.operatortasks;

import java.util.ListResourceBundle;

/**
 * UDP endpoint NLS text
 */
public class FnpUdpEndpointTtResources_en extends ListResourceBundle {
    
    /**
     * Holds this class's own fully qualified name.
     */
    public static final String CLASS_NAME = "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpUdpEndpointTtResources_en";
    
    public static final String TITLE = "TITLE";
    /**
     * Paired with an empty string below, so a lookup yields "" rather than a missing-resource
     * error.
     */
    public static final String DESC = "DESC";
    
    public static final String NUM_THSH_EXC = "NUM_THSH_EXC";
    public static final String C1_SYSPLEX = "SYSPLEX_NAME";
    public static final String C2_SYSTEM = "SYSTEM_NAME";
    /**
     * This address column uses the key "LOCAL_NODE_IP", while the stack bundle's "IP Address"
     * column uses "MGMT_IPADDR". The two bundles share the label text but not the key.
     */
    public static final String C3_ADDRESS = "LOCAL_NODE_IP";
    public static final String C4_TCP_JOB_NAME = "TCPIP_JOB_NAME";
    public static final String C5_HOST = "HOSTNAME";
    public static final String C6_PORT =  "PORT";
    public static final String C7_APP_JOB_NAME = "APP_JOB_NM";
    public static final String C8_ASID = "ASID";
    public static final String C9_TRANSMIT_BYTE = "TRANS_BYTE_RT";
    public static final String C10_RECEIVE_BYTE = "RECV_BYTE_RT";
    public static final String C11_TRANSMIT_DATAGRAM = "TRANS_DGRAM_RT";
    public static final String C12_RECEIVE_DATAGRAM = "RECV_DGRAM_RT";
    public static final String C13_BYTES_SENT = "BYTES_SENT";
    public static final String C14_BYTES_RECEIVED = "BYTES_RCVD";
    public static final String C15_DATAGRAM_SENT = "DGRAM_SENT";
    public static final String C16_DATAGRAM_RECEIVED = "DGRAM_RECVD";
    public static final String C17_DATAGRAM_QUEUED = "DGRAM_QUEUED";
    public static final String C18_DATAGRAM_DISCARDED = "DGRAM_DISC";
    /**
     * Has no C number. Its label is "Percent Datagrams Discarded".
     */
    public static final String PERC_DGRAM_DISC = "PERC_DGRAM_DISC";
    public static final String C19_QUEUED_DATAGRAM_BYTES = "QD_DGRAM_BYTES";
    public static final String C21_SEND_DATAGRAM_LIMIT = "SENT_DG_SZ_LIMIT";
    public static final String C22_RECEIVE_LIMIT = "RECV_DG_SZ_LIMIT";
    /**
     * The key "RECV_QLIMIT_BYTE" carries the label "Receive Queue Limit (bytes)". The next key,
     * "RECV_QLIMIT_DG", carries the label "Receive Queue Limit (datagrams)".
     */
    public static final String C23_QUEUE_BYTE_LIMIT = "RECV_QLIMIT_BYTE";
    public static final String C24_DATAGRAM_BYTE_LIMIT = "RECV_QLIMIT_DG";
    /**
     * Uses the key "START_TM" and the label "Creation Time Stamp". Its row sits before the rate
     * rows in contents_, which has no effect on lookup because the bundle resolves text by key.
     */
    public static final String CREATION_TIMESTAMP = "START_TM";
    
    public static final String COLLECTED_TM = "COLLECTED_TM";
    
    /**
     * Each <br> in a label marks a line break when the header is shown as HTML. For example,
     * "Receive<br> Queue<br> Limit (bytes)" renders as three lines. Every key should appear once,
     * and each row is a two-element key/text pair.
     */
    private static final Object[][] contents_ = {
        {TITLE, "UDP Endpoint Throughput and Traffic View"},
        {DESC, ""},            
        {NUM_THSH_EXC, "Thresholds<br> Crossed"}, 
        {C1_SYSPLEX  , "Sysplex<br> Name"   },
        {C2_SYSTEM, "System<br> Name"   },
        {C3_ADDRESS, "IP Address"   },
        {C4_TCP_JOB_NAME, "TCP/IP<br> Job Name"   },
        {C5_HOST  , "Host<br> Name"  },
        {C6_PORT  , "Port"   },
        {C7_APP_JOB_NAME  , "Application<br> Job Name"   },
        {C8_ASID  , "ASID"  },
        {CREATION_TIMESTAMP, "Creation<br> Time Stamp"   },
        {C9_TRANSMIT_BYTE  , "Transmit<br> Byte<br> Rate"   },
        {C10_RECEIVE_BYTE	, "Receive<br> Byte<br> Rate"   },
        {C11_TRANSMIT_DATAGRAM    , "Transmit<br> Datagram<br> Rate"   },
        {C12_RECEIVE_DATAGRAM   , "Receive<br> Datagram<br> Rate"   },
        {C13_BYTES_SENT  , "Bytes<br> Sent"  },
        {C14_BYTES_RECEIVED  , "Bytes<br> Received"  },
        {C15_DATAGRAM_SENT, "Datagrams<br> Sent"},
        {C16_DATAGRAM_RECEIVED , "Datagrams<br> Received"  },
        {C17_DATAGRAM_QUEUED, "Datagrams<br> Queued"},
        {C18_DATAGRAM_DISCARDED, "Datagrams<br> Discarded"},
        {PERC_DGRAM_DISC, "Percent<br> Datagrams<br> Discarded"},
        {C19_QUEUED_DATAGRAM_BYTES , "Queued<br> Datagrams<br> Bytes"  },
        {C21_SEND_DATAGRAM_LIMIT, "Send<br> Datagram<br> Size Limit"},
        {C22_RECEIVE_LIMIT , "Receive<br> Datagram <br>Size Limit"  },
        {C23_QUEUE_BYTE_LIMIT, "Receive<br> Queue<br> Limit (bytes)"},
        {C24_DATAGRAM_BYTE_LIMIT, "Receive<br> Queue<br> Limit (datagrams)"},
        {COLLECTED_TM, "Collection<br> Time"}
    };

    /**
     * Returns the shared static array itself. ListResourceBundle calls this when it first needs to
     * resolve a key.
     */
    public Object[][] getContents() {
        return contents_;
    }
}
