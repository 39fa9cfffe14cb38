/*
 * Gives the English column labels for the IP layer stack throughput view as a ListResourceBundle.
 * The labels cover stack identity, datagram rates and datagram counts. Each key constant is looked
 * up through getString, which searches the table built from contents_ via getContents. Keys such
 * as SYSPLEX_NAME and TCPIP_JOB_NAME carry the same strings as in the sibling bundles, but each
 * bundle keeps its own table, so shared keys never clash across bundles.
 */
package com.syrerio.itmnp.ui.nlsresources.operatortasks;

import java.util.ListResourceBundle;

public class FnpIpStackResources extends ListResourceBundle{
	/**
	 * CLASS_NAME names this class. Any code that loads a bundle by this
	 * string gets FnpIpStackResources.
	 */
	public static final String CLASS_NAME = "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpIpStackResources";

	// sdv keys
	public static final String TITLE = "TITLE";
	public static final String DESC = "DESC";

	/**
	 * The constants are public, so callers can pass them to getString instead of writing key
	 * strings by hand.
	 */
	public static final String NUM_THSH_EXC = "NUM_THSH_EXC";

	public static final String C1_SYSPLEX = "SYSPLEX_NAME";
	public static final String C2_SYSTEM = "SYSTEM_NAME";
	public static final String C3_TCP_JOB_NAME = "TCPIP_JOB_NAME";
	/**
	 * The key MGMT_IPADDR is labelled simply "IP Address" in this view.
	 */
	public static final String C4_IP_ADDRESS = "MGMT_IPADDR";
	public static final String C5_HOST_NAME = "HOSTNAME";
	public static final String C6_TRANS_DATAGRAM = "TRANS_DGRAM_RT";
	public static final String C7_RECIEVE_DATAGRAM = "RECV_DGRAM_RT";
	public static final String C8_INPUT_DATAGRAM_RECIEVE = "DGRAM_RECV";
	public static final String C9_INPUT_DATAGRAM_FORWARD = "DGRAM_FORW";
	public static final String C10_INPUT_DATAGRAM_DISCARD = "DGRAM_DISC";
	public static final String PERC_DGRAM_DISC = "PERC_DGRAM_DISC";
	public static final String C11_INPUT_DATAGRAM_DELIVERED = "DGRAM_DLV";
	public static final String C12_OUTPUT_DATAGRAM_REQUESTED = "DGRAM_REQ";
	public static final String C13_OUTPUT_DATAGRAM_DISCARDED = "O_DGRAM_DISC";
	/**
	 * The key REASM_REQD is shown as "Fragments to be Reassembled".
	 */
	public static final String C14_FRAGMENTS = "REASM_REQD";
	public static final String COLLECTED_TM = "COLLECTED_TM";

	/**
	 * Hands the base class the static key/label array it turns into its lookup table.
	 */
	public Object [][] getContents(){
		return contents_;
	}

	/**
	 * The order of the rows does not affect lookup by key; lookup depends only on each key having
	 * one row. A null key or label here makes the base class throw NullPointerException when it
	 * builds the table.
	 */
	private static final Object contents_[][] = {	{TITLE,"IP Layer Stack Throughput and Traffic View"}, 
			{DESC,""}, 
			{NUM_THSH_EXC,"Thresholds<br> Crossed"},
			{C1_SYSPLEX,"Sysplex<br> Name"},
			{C2_SYSTEM,"System<br> Name"},
			{C3_TCP_JOB_NAME,"TCP/IP<br> Job Name"},
			{C4_IP_ADDRESS,"IP Address"},
			{C5_HOST_NAME, "Host<br> Name"},
			{C6_TRANS_DATAGRAM, "Transmit<br> Datagram<br> Rate"},
			{C7_RECIEVE_DATAGRAM, "Receive<br> Datagram<br> Rate"},
			{C8_INPUT_DATAGRAM_RECIEVE, "Input<br> Datagrams<br> Received"},
			{C9_INPUT_DATAGRAM_FORWARD, "Input<br> Datagrams<br> Forwarded"},
			{C10_INPUT_DATAGRAM_DISCARD, "Input<br> Datagrams<br> Discarded"},
			{PERC_DGRAM_DISC, "Percent<br> Datagrams<br> Discarded"},
			{C11_INPUT_DATAGRAM_DELIVERED, "Input<br> Datagrams<br> Delivered"},
			{C12_OUTPUT_DATAGRAM_REQUESTED, "Output<br> Datagrams<br> Requested"},
			{C13_OUTPUT_DATAGRAM_DISCARDED, "Output<br> Datagrams<br> Discarded"},
			{C14_FRAGMENTS, "Fragments<br> to be<br> Reassembled"},
			{COLLECTED_TM,"Collection<br> Time"},
	};

}
