/*
 * Supplies English labels for the columns of a TCP layer stack throughput and traffic view as a
 * ListResourceBundle, with public constants holding the keys that getContents pairs with labels.
 */
package com.syrerio.itmnp.ui.nlsresources.operatortasks;

import java.util.ListResourceBundle;

public class FnpTcpStackTtResources_en extends ListResourceBundle {
/**
 * ListResourceBundle loads the returned table into its key map. Calling getString for a key absent
 * here throws MissingResourceException unless a parent bundle has that key.
 */
public Object[][] getContents() {
	return contents_;
}
/**
 * This value names this class, suffix included; anything that loads a bundle by this name
 * gets this class's throughput labels.
 */
public static final String CLASS_NAME = "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpTcpStackTtResources_en"; //$NON-NLS-1$
public static final String TITLE = "TITLE"; //$NON-NLS-1$
public static final String DESC = "DESC"; //$NON-NLS-1$
public static final String NUM_THSH_EXC = "NUM_THSH_EXC"; //$NON-NLS-1$
public static final String SYSTEM_NAME = "SYSTEM_NAME"; //$NON-NLS-1$
public static final String IP_ADDRESS = "MGMT_IPADDR";
public static final String SYSPLEX_NAME = "SYSPLEX_NAME"; //$NON-NLS-1$
public static final String TCPIP_JOBNAME = "TCPIP_JOB_NAME";
public static final String HOST_NAME = "HOSTNAME";
/**
 * Constant names and keys differ here: TRANSMIT looks up "TRANS_SEG_RT", and SEG_RATE looks up
 * "RECV_SEG_RT", which is labelled as the receive segment rate.
 */
public static final String TRANSMIT = "TRANS_SEG_RT";
public static final String SEG_RATE = "RECV_SEG_RT";
public static final String SEG_SENT = "SEG_SENT";
public static final String SEG_RECEIVE = "SEG_RECV";
public static final String SEG_RECEIVE_ERROR = "SEG_RECV_ERROR"; 
public static final String OUT_ORDER = "SEG_RECV_OOO";
public static final String PERC_OOO_SEG = "PERC_OOO_SEG";
public static final String COLLECTED_TM = "COLLECTED_TM"; //$NON-NLS-1$

/**
 * Each <br> is an HTML line break, so "Percent<br> Out-of-order<br> Segments" spans three lines
 * where shown as HTML.
 */
static private final Object[][] contents_ =
{	
	{TITLE, "TCP Layer Stack Throughput and Traffic View"}, //$NON-NLS-1$
	{DESC, ""},
	{NUM_THSH_EXC, "Thresholds<br> Crossed"},
	{SYSTEM_NAME, "System<br> Name"},
	{SYSPLEX_NAME, "Sysplex<br> Name"},
	{IP_ADDRESS, "IP Address"},
	{TCPIP_JOBNAME, "TCP/IP<br> Job Name"},
	{HOST_NAME, "Host<br> Name"},	
	{TRANSMIT, "Transmit<br> Segment<br> Rate"},
	{SEG_RATE, "Receive<br> Segment<br> Rate"},
	{SEG_SENT, "Segments<br> Sent"}, 
	{SEG_RECEIVE, "Segments<br> Received"}, 
	{SEG_RECEIVE_ERROR, "Segments<br> In Error"},
	{OUT_ORDER, "Out-of-order<br> Segments"},
	{PERC_OOO_SEG, "Percent<br> Out-of-order<br> Segments"},
	{COLLECTED_TM, "Collection<br> Time"},
};
}
