/*
 * Supplies labels for the UDP endpoint throughput and traffic view as a ListResourceBundle. The
 * public String constants are the keys, and getContents gives ResourceBundle the array of
 * key/label pairs that it looks labels up in. Besides name, address and job fields, the keys cover
 * byte and datagram rates, counts, queue figures and size limits. Each label uses <br> tags to
 * break its heading into lines.
 */
package com.syrerio.itmnp.ui.nlsresources.operatortasks;

import java.util.ListResourceBundle;

public class FnpUdpEndpointTtResources extends ListResourceBundle {

	/**
	 * Matches this class's fully qualified name, which is the form ResourceBundle.getBundle takes
	 * as a base name.
	 */
	public static final String CLASS_NAME 				= "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpUdpEndpointTtResources";

	public static final String TITLE 					= "TITLE";
	public static final String DESC 					= "DESC";
	public static final String NUM_THSH_EXC 			= "NUM_THSH_EXC";
	public static final String C1_SYSPLEX 				= "SYSPLEX_NAME";
	public static final String C2_SYSTEM 				= "SYSTEM_NAME";
	/**
	 * Here C3_ADDRESS holds LOCAL_NODE_IP, whereas the TN3270 bundle's C3_ADDRESS holds
	 * MGMT_IPADDR. Constants with the same field name in different bundles are therefore not
	 * interchangeable keys.
	 */
	public static final String C3_ADDRESS 				= "LOCAL_NODE_IP";
	public static final String C4_TCP_JOB_NAME 			= "TCPIP_JOB_NAME";
	public static final String C5_HOST 					= "HOSTNAME";
	public static final String C6_PORT 					= "PORT";
	public static final String C7_APP_JOB_NAME 			= "APP_JOB_NM";
	public static final String C8_ASID 					= "ASID";
	public static final String C9_TRANSMIT_BYTE 		= "TRANS_BYTE_RT";
	public static final String C10_RECEIVE_BYTE			= "RECV_BYTE_RT";
	public static final String C11_TRANSMIT_DATAGRAM	= "TRANS_DGRAM_RT";
	public static final String C12_RECEIVE_DATAGRAM 	= "RECV_DGRAM_RT";
	public static final String C13_BYTES_SENT			= "BYTES_SENT";
	public static final String C14_BYTES_RECEIVED		= "BYTES_RCVD";
	public static final String C15_DATAGRAM_SENT		= "DGRAM_SENT";
	public static final String C16_DATAGRAM_RECEIVED	= "DGRAM_RECVD";
	public static final String C17_DATAGRAM_QUEUED		= "DGRAM_QUEUED";
	public static final String C18_DATAGRAM_DISCARDED	= "DGRAM_DISC";
	/**
	 * This key has no C-number prefix but is an ordinary entry. Its label sits right after
	 * Datagrams Discarded in the array.
	 */
	public static final String PERC_DGRAM_DISC	 		= "PERC_DGRAM_DISC";
	public static final String C19_QUEUED_DATAGRAM_BYTES= "QD_DGRAM_BYTES";
	public static final String C21_SEND_DATAGRAM_LIMIT	= "SENT_DG_SZ_LIMIT";
	public static final String C22_RECEIVE_LIMIT		= "RECV_DG_SZ_LIMIT";
	public static final String C23_QUEUE_BYTE_LIMIT		= "RECV_QLIMIT_BYTE";
	public static final String C24_DATAGRAM_BYTE_LIMIT	= "RECV_QLIMIT_DG";
	/**
	 * This constant is declared among the last ones, but its entry is placed after ASID in the
	 * array. Row order has no effect on lookup, because ListResourceBundle maps entries by key.
	 */
	public static final String CREATION_TIMESTAMP 		= "START_TM";
	public static final String COLLECTED_TM				= "COLLECTED_TM";


	/**
	 * Returns the shared static array itself, and ResourceBundle builds its lookup from it. Keys
	 * not listed fall back to a parent bundle or end in MissingResourceException.
	 */
	public Object[][] getContents(){
		return contents_;
	}

	/**
	 * Each row is {key, label}, and every key constant declared above appears once, CLASS_NAME
	 * excepted. The two queue-limit labels add units in parentheses so byte and datagram limits
	 * read apart.
	 */
	private static final Object[][] contents_ = {

				  {	TITLE,								"UDP Endpoint Throughput and Traffic View"},
				  { DESC, 									""},
				  { NUM_THSH_EXC, 							"Thresholds<br> Crossed"},
				  { C1_SYSPLEX,  							"Sysplex<br> Name"},
				  { C2_SYSTEM, 								"System<br> Name"},
				  { C3_ADDRESS, 							"IP Address"},
				  { C4_TCP_JOB_NAME,						"TCP/IP<br> Job Name"},
				  { C5_HOST, 								"Host<br> Name"},
				  { C6_PORT, 								"Port"},
				  { C7_APP_JOB_NAME, 						"Application<br> Job Name"},
				  { C8_ASID, 								"ASID"},
				  { CREATION_TIMESTAMP, 					"Creation<br> Time Stamp"},
				  { C9_TRANSMIT_BYTE, 						"Transmit<br> Byte<br> Rate"},
				  { C10_RECEIVE_BYTE, 						"Receive<br> Byte<br> Rate"},
				  { C11_TRANSMIT_DATAGRAM, 					"Transmit<br> Datagram<br> Rate"},
				  { C12_RECEIVE_DATAGRAM, 					"Receive<br> Datagram<br> Rate"},
				  { C13_BYTES_SENT, 						"Bytes<br> Sent"},
				  { C14_BYTES_RECEIVED, 					"Bytes<br> Received"},
				  { C15_DATAGRAM_SENT, 						"Datagrams<br> Sent"},
				  { C16_DATAGRAM_RECEIVED, 					"Datagrams<br> Received"},
				  { C17_DATAGRAM_QUEUED, 					"Datagrams<br> Queued"},
				  { C18_DATAGRAM_DISCARDED,					"Datagrams<br> Discarded"},
				  { PERC_DGRAM_DISC,						"Percent<br> Datagrams<br> Discarded"},
				  { C19_QUEUED_DATAGRAM_BYTES,				"Queued<br> Datagrams<br> Bytes"},
				  { C21_SEND_DATAGRAM_LIMIT,				"Send<br> Datagram<br> Size Limit"},
				  { C22_RECEIVE_LIMIT,						"Receive<br> Datagram <br>Size Limit"},
				  { C23_QUEUE_BYTE_LIMIT,					"Receive<br> Queue<br> Limit (bytes)"},
				  { C24_DATAGRAM_BYTE_LIMIT,				"Receive<br> Queue<br> Limit (datagrams)"},
				  { COLLECTED_TM,							"Collection<br> Time"}
	};

}
