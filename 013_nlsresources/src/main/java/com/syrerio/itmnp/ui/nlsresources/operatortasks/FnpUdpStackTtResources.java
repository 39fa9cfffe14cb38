/*
 * Supplies labels for the UDP stack-level throughput and traffic view through ListResourceBundle.
 * The public String constants serve as lookup keys, and getContents returns the static key/label
 * array that ResourceBundle indexes. Labels use <br> tags to break headings across lines.
 */
package com.syrerio.itmnp.ui.nlsresources.operatortasks;

import java.util.ListResourceBundle;

/********************************************************************
* resource bundle for UDP Stack level traffic and throughput table
*********************************************************************/

public class FnpUdpStackTtResources extends ListResourceBundle {

	/**
	 * Matches this class's fully qualified name, the base-name form ResourceBundle.getBundle
	 * accepts.
	 */
	public static final String CLASS_NAME 					="com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpUdpStackTtResources";

	public static final String TITLE 						= "TITLE";
	public static final String DESC 						= "DESC";
	public static final String NUM_THSH_EXC 				= "NUM_THSH_EXC";
	public static final String C1_SYSPLEX 					= "SYSPLEX_NAME";
	public static final String C2_SYSTEM_NAME				= "SYSTEM_NAME";
	public static final String C3_TCP_JOB_NAME				= "TCPIP_JOB_NAME";
	/**
	 * C4_ADDRESS stores MGMT_IPADDR, matching the TN3270 bundle's address key rather than the
	 * endpoint bundle's LOCAL_NODE_IP.
	 */
	public static final String C4_ADDRESS 					= "MGMT_IPADDR";
	public static final String C5_HOST 						= "HOSTNAME";
	public static final String C6_TRANSMIT_DATAGRAM_RATE	= "TRANS_DGRAM_RT";
	public static final String C7_RECEIVE_DATAGRAM_RATE		= "RECV_DGRAM_RT";
	public static final String C8_DATAGRAMS_SENT			= "DGRAM_SENT";
	/**
	 * The key here is DGRAM_RECV, while the endpoint bundle uses DGRAM_RECVD, so the two bundles
	 * do not share this key.
	 */
	public static final String C9_DATAGRAMS_RECEIVED		= "DGRAM_RECV";
	public static final String C10_DATAGRAMES_DELIVERED		= "DGRAM_DLV";
	public static final String C11_DATAGRAMES_NOT_DELIVERED	= "DGRAM_NOT_DLV";
	public static final String PERC_NOT_DLV					= "PERC_NOT_DLV";
	public static final String COLLECTED_TM					= "COLLECTED_TM";

	/**
	 * Returns the same static array on every call, and ResourceBundle builds its lookup from it.
	 */
	public Object[][] getContents(){
		return contents_;
	}

	/**
	 * Holds one {key, label} row for each key constant above except CLASS_NAME. Removing a row
	 * makes getString for that key fall back to a parent bundle or throw MissingResourceException.
	 */
	private static final Object[][] contents_ = {

				  {	TITLE,								"UDP Layer Stack Throughput and Traffic View"},
				  { DESC, 									""},
				  { NUM_THSH_EXC, 							"Thresholds<br> Crossed"},
				  { C1_SYSPLEX,  							"Sysplex<br> Name"},
				  { C2_SYSTEM_NAME,							"System<br> Name"},
				  { C3_TCP_JOB_NAME, 						"TCP/IP<br> Job Name"},
				  { C4_ADDRESS, 							"IP Address"},
				  { C5_HOST, 								"Host<br> Name"},
				  { C6_TRANSMIT_DATAGRAM_RATE,				"Transmit<br> Datagram<br> Rate"},
				  { C7_RECEIVE_DATAGRAM_RATE,				"Receive<br> Datagram<br> Rate"},
				  { C8_DATAGRAMS_SENT,						"Datagrams<br> Sent"},
				  { C9_DATAGRAMS_RECEIVED,					"Datagrams<br> Received"},
				  { C10_DATAGRAMES_DELIVERED,				"Datagrams<br> Delivered"},
				  { C11_DATAGRAMES_NOT_DELIVERED,			"Datagrams<br> Not Delivered"},
				  { PERC_NOT_DLV,							"Percent<br> Not Delivered<br> Datagrams"},
				  { COLLECTED_TM, 							"Collection<br> Time"}
	};

}
