/*
 * Gives the English column labels for the interface unicast performance view as a
 * ListResourceBundle. The constants name the keys, and contents_ pairs each key with its label.
 * The labels cover byte and packet rates, utilization, discards and errors per interface.
 * ResourceBundle.getString finds a label by key in the table the base class builds from
 * getContents. A key with no row there makes getString throw MissingResourceException, unless a
 * parent bundle supplies it.
 */
package com.syrerio.itmnp.ui.nlsresources.operatortasks;

import java.util.ListResourceBundle;

public class FnpInterfaceUnicastResources extends ListResourceBundle{
/**
 * Matches the fully qualified class name, so ResourceBundle.getBundle with this string loads this
 * class as the base bundle.
 */
public static final String CLASS_NAME = "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpInterfaceUnicastResources";

	// sdv keys
	public static final String TITLE = "TITLE";
	public static final String DESC = "DESC";
	public static final String NUM_THSH_EXC = "NUM_THSH_EXC";
	/**
	 * C1_NAME and NAME further down hold the same string, so they are one key.
	 */
	public static final String C1_NAME = "IF_NAME";
	public static final String C2_OCTETS_TRAN = "TRANS_OCTET";
	public static final String C3_OCTETS_RECEIVE = "RECV_OCTET";
	public static final String C4_TRANS_PACKET = "TRANS_PKT_RT";
	public static final String C5_RECEIVE_PACKET = "RECV_PKT_RT";
	public static final String C6_TRANS_UTIL = "TRANS_UTIL";
	public static final String C7_RECEIVE_UTIL = "RECV_UTIL";
	/**
	 * Same key as C1_NAME. Both rows in contents_ map it to "Name", so a lookup returns "Name"
	 * whichever row the base class keeps.
	 */
	public static final String NAME = "IF_NAME";
	public static final String IN_DISC = "IN_DISC";
	public static final String C9_INBOUND_RATE = "IN_DISC_RT";
	public static final String BANDWIDTH_UTIL = "BNDWDTH_UTIL";
	public static final String OUT_DISC = "OUT_DISC";
	/**
	 * Despite its constant name, this key labels the outbound discard rate.
	 */
	public static final String C11_OUTBOUND_PACKET = "OUT_DISC_RT";
	public static final String PERC_PKT_DISC = "PERC_PKT_DISC";
	public static final String OUT_ERR_PKT = "OUT_ERR_PKT";
	public static final String SYSPLEX = "SYSPLEX_NAME";
	public static final String SYSTEM = "SYSTEM_NAME";
	public static final String TCP_JOB_NAME = "TCPIP_JOB_NAME";
	public static final String TRANSMIT_ERROR = "TRANS_ERROR_RT";
	public static final String PERC_O_ERR_PKT = "PERC_O_ERR_PKT";
	public static final String IN_ERR_PKT = "IN_ERR_PKT";
	public static final String RECEIVE_ERROR = "RECV_ERROR_RT";
	public static final String PERC_I_ERR_PKT = "PERC_I_ERR_PKT";
	public static final String PERC_ERR_PKT = "PERC_ERR_PKT";
	public static final String COLLECTED_TM = "COLLECTED_TM";

/**
 * Returns the same static array on every call. The base class reads it to build its key-to-label
 * table.
 */
public Object [][] getContents(){
	return contents_;
}

/**
 * The base class puts the rows into a map in array order, so a later row with a repeated key
 * replaces the earlier one. The <br> tags break long labels over several lines where they are
 * rendered as HTML.
 */
private static final Object contents_[][] = {	{TITLE,"Interface Unicast Performance Metrics"}, 
										{DESC,""}, 
										{NUM_THSH_EXC,"Thresholds<br> Crossed"},
									{C1_NAME,"Name"},
					 		{SYSPLEX,"Sysplex<br> Name"},
									{SYSTEM,"System<br> Name"},
									{TCP_JOB_NAME,"TCP/IP<br> Job Name"},
									{NAME, "Name"},
									{C2_OCTETS_TRAN,"Octets<br> Transmitted"},
									{C3_OCTETS_RECEIVE,"Octets<br> Received"},
									{C4_TRANS_PACKET,"Transmit<br> Packet Rate"},
									{C5_RECEIVE_PACKET,"Receive<br> Packet Rate"},
									{BANDWIDTH_UTIL,"Bandwidth<br> Utilization"},
									{C6_TRANS_UTIL,"Transmit<br> Utilization"},
									{C7_RECEIVE_UTIL,"Receive<br> Utilization"},
									{IN_DISC,"Inbound<br> Packets<br> Discarded"},
									{C9_INBOUND_RATE,"Inbound<br> Discard<br> Rate"},
									{OUT_DISC,"Outbound<br> Packets<br> Discarded"},
									{C11_OUTBOUND_PACKET,"Outbound<br> Discard<br> Rate"},
									{PERC_PKT_DISC,"Percent<br> Packets<br> Discarded"},
									{OUT_ERR_PKT,"Outbound<br> Packets<br> in Error"},
									{TRANSMIT_ERROR,"Transmit<br> Error<br> Rate"},
									{PERC_O_ERR_PKT,"Percent<br> Outbound<br> Packets<br> in Error"},
									{IN_ERR_PKT,"Inbound<br> Packets<br> in Error"},
									{RECEIVE_ERROR,"Receive<br> Error<br> Rate"},
									{PERC_I_ERR_PKT,"Percent<br> Inbound<br> Packets<br> in Error"},
									{PERC_ERR_PKT,"Percent<br> Packets<br> in Error"},
									{COLLECTED_TM,"Collection<br> Time"},
};

}
