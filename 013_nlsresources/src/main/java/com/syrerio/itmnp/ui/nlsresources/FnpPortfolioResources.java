/*
 * Supplies English display labels for the wizard portfolio. Each public String constant is a
 * lookup key whose value equals its own name, and contents_ pairs each key with its label text.
 * Because the class extends ListResourceBundle, callers load it with
 * ResourceBundle.getBundle(CLASS_NAME) and fetch a label with getString(KEY). The library reads
 * getContents once to build its key map, so the order of rows does not matter. Keys ending in
 * _GROUP carry heading-style labels such as "View TCP Stacks" or "Run Diagnostics", and the other
 * keys carry labels for single entries.
 */
package com.syrerio.itmnp.ui.nlsresources;

import java.util.ListResourceBundle;

/** This file contains the NLS data structures needed for the portfolio items
 * for the wizards.
 * 
 */

public class FnpPortfolioResources extends ListResourceBundle {

	/**
	 * Matches the class's own fully qualified name, so it can be passed straight to
	 * ResourceBundle.getBundle as the base name. A subclass named with a locale suffix, such as
	 * _fr, would be chosen instead for a matching locale.
	 */
	public static final String CLASS_NAME = "com.syrerio.itmnp.ui.nlsresources.FnpPortfolioResources";
	/**
	 * Each key's value is spelled like its field name. Rows in contents_ use the constants rather
	 * than literals, so a caller passing the constant always matches its row. A caller passing a
	 * literal string must match the value exactly, or getString throws MissingResourceException.
	 */
	public static final String WELCOME = "WELCOME";	
	public static final String TCP_GROUP = "TCP_GROUP";
	public static final String TCP_STACK_AR = "TCP_STACK_AR";
	public static final String TCP_STACK_TT = "TCP_STACK_TT";
	public static final String TCP_CONN_AR = "TCP_CONN_AR";
	public static final String TCP_CONN_TT = "TCP_CONN_TT";
	public static final String TCP_APP_AR = "TCP_APP_AR";
	public static final String UDP_GROUP = "UDP_GROUP";
	public static final String UDP_STACK_TT = "UDP_STACK_TT";
	public static final String UDP_ENDPOINT_TT = "UDP_ENDPOINT_TT";
	public static final String IP_STACK_GROUP = "IP_STACK_GROUP";
	public static final String IP_STACK = "IP_STACK";
	public static final String FTP_GROUP = "FTP_GROUP";
	public static final String FTP_SESS_AVAIL = "FTP_SESS_AVAIL";
	public static final String FTP_SESS_TRAN_SERVER = "FTP_SESS_TRAN_SERVER";
	public static final String FTP_SESS_TRAN_CLIENT = "FTP_SESS_TRAN_CLIENT";	
	public static final String TN3270_GROUP = "TN3270_GROUP";
	public static final String TN3270_SESS_AVAIL = "TN3270_SESS_AVAIL";
	public static final String TN3270_SLIDE_RESPONSE = "TN3270_SLIDE_RESPONSE";
	public static final String TN3270_BUCKET = "TN3270_BUCKET";
	/**
	 * One heading covers two families of entries: the HPR_ keys and the EE_ keys that follow it.
	 */
	public static final String HPR_EE_GROUP = "HPR_EE_GROUP";
	public static final String HPR_AR = "HPR_AR";
	public static final String HPR_TT = "HPR_TT";
	public static final String EE_AR = "EE_AR";
	public static final String EE_TT = "EE_TT";
	public static final String EE_TT_PORT = "EE_TT_PORT";	
	public static final String INTERFACE_GROUP = "INTERFACE_GROUP";
	public static final String INTERFACE_STATUS = "INTERFACE_STATUS";
	public static final String INTERFACE_UNICAST = "INTERFACE_UNICAST";
	public static final String INTERFACE_MULTICAST = "INTERFACE_MULTICAST";
	public static final String ADAPTER_GROUP = "ADAPTER_GROUP";
	public static final String ADAPTER_PORT = "ADAPTER_PORT";
	public static final String ADAPTER_PROCESSOR = "ADAPTER_PROCESSOR";
	public static final String ADAPTER_AT = "ADAPTER_AT";
	public static final String ADAPTER_ET = "ADAPTER_ET";
	public static final String MEMORY_GROUP = "MEMORY_GROUP";
	public static final String MEMORY_TCP = "MEMORY_TCP";
	public static final String MEMORY_CSM_SUM = "MEMORY_CSM_SUM";
	public static final String MEMORY_CSM_MONITOR = "MEMORY_CSM_MONITOR";
	public static final String RESPONSE_TIME_GROUP = "RESPONSE_TIME_GROUP";
	public static final String RESPONSE_TIME = "RESPONSE_TIME";
	public static final String RUN_DIAG_GROUP = "RUN_DIAG_GROUP";
	public static final String RUN_PING = "RUN_PING";
	public static final String RUN_TRACEROUTE = "RUN_TRACEROUTE";
	public static final String FAV_GRAPH_GROUP = "FAV_GRAPH_GROUP";
	public static final String FAV_GRAPH = "FAV_GRAPH";
	public static final String USER_PREF_GROUP = "USER_PREF_GROUP";
	public static final String USER_PREF = "USER_PREF";	
	/**
	 * The administration entries are split under three separate headings: setup, monitor
	 * configuration and monitor management.
	 */
	public static final String ADMIN_SETUP_GROUP = "ADMIN_SETUP_GROUP";
	public static final String ADMIN_DB_CONFIG = "ADMIN_DB_CONFIG";
	public static final String ADMIN_EVENTS_CONFIG = "ADMIN_EVENTS_CONFIG";
	public static final String ADMIN_COMMNM_CONFIG = "ADMIN_COMMNM_CONFIG";
	public static final String ADMIN_CONFIG_GROUP = "ADMIN_CONFIG_GROUP";
	public static final String ADMIN_ZOS = "ADMIN_ZOS";
	public static final String ADMIN_SNMP = "ADMIN_SNMP";
	public static final String ADMIN_ICMP = "ADMIN_ICMP";
	public static final String ADMIN_MANAGE_GROUP = "ADMIN_MANAGE_GROUP";
	public static final String ADMIN_MANAGE = "ADMIN_MANAGE";

	/**
	 * Returns the static table itself; ListResourceBundle calls this on first lookup and builds
	 * its map from each {String key, Object value} row.
	 */
	public Object[][] getContents() {
		return contents_;
	}

	/**
	 * Row order differs from declaration order, for example TCP_APP_AR before TCP_CONN_AR and
	 * WELCOME last. This is harmless because lookup is by key. Every key constant has exactly one
	 * row. If a key were listed twice, the later row would replace the earlier one when the map is
	 * built. The field is set during class initialization, so getContents never sees it as null.
	 */
	private static final Object[][] contents_ = {
		{ TCP_GROUP, 			"View TCP Stacks" },
		{ TCP_STACK_AR, 		"TCP Stack Availability and Response" },
		{ TCP_STACK_TT, 		"TCP Stack Throughput and Traffic" },
		{ TCP_APP_AR, 			"Application Availability and Response" },
		{ TCP_CONN_AR, 			"Connection Availability and Response" },
		{ TCP_CONN_TT, 			"Connection Throughput and Traffic" },
		{ UDP_GROUP, 			"View UDP Stacks" },
		{ UDP_STACK_TT, 		"UDP Stack Throughput and Traffic" },
		{ UDP_ENDPOINT_TT, 		"UDP Endpoint Throughput and Traffic" },
		{ IP_STACK_GROUP, 		"View IP Stacks" },
		{ IP_STACK, 			"IP Stack Throughput and Traffic" },
		{ FTP_GROUP, 			"View FTP" },
		{ FTP_SESS_AVAIL, 		"FTP Sessions" },
		{ FTP_SESS_TRAN_SERVER, "FTP Server Transfer Records" },
		{ FTP_SESS_TRAN_CLIENT, "FTP Client Transfer Records" },		
		{ TN3270_GROUP, 		"View TN3270" },
		{ TN3270_SESS_AVAIL, 	"TN3270 Session Availability" },
		{ TN3270_SLIDE_RESPONSE, "Sliding-window Response Time" },
		{ TN3270_BUCKET, 		"Response Time Counts by Time Bucket" },
		{ HPR_EE_GROUP, 		"View HPR and EE" },
		{ HPR_AR, 				"HPR Availability and Response" },
		{ HPR_TT, 				"HPR Throughput and Traffic" },
		{ EE_AR, 				"EE Availability and Response " },
		{ EE_TT, 				"EE Throughput and Traffic" },
		{ EE_TT_PORT, 			"EE Throughput and Traffic Port" },		
		{ INTERFACE_GROUP, 		"View Interface Data" },
		{ INTERFACE_STATUS, 	"Status" },
		{ INTERFACE_UNICAST, 	"Unicast Performance Metrics" },
		{ INTERFACE_MULTICAST, 	"Multicast/Broadcast Performance Metrics" },
		{ ADAPTER_GROUP, 		"View Adapter Data" },
		{ ADAPTER_PORT, 		"Port Status" },
		{ ADAPTER_PROCESSOR, 	"Processor Utilization" },
		{ ADAPTER_AT, 			"Adapter Throughput" },
		{ ADAPTER_ET, 			"Ethernet Throughput" },
		{ MEMORY_GROUP, 		"View Memory Data" },
		{ MEMORY_TCP, 			"TCP/IP Statistics" },
		{ MEMORY_CSM_SUM, 		"CSM Storage Summary" },
		{ MEMORY_CSM_MONITOR, 	"CSM Storage Monitoring" },
		{ RESPONSE_TIME_GROUP, 	"View Response Time" },
		{ RESPONSE_TIME, 		"Response Time Metrics" },
		{ RUN_DIAG_GROUP, 		"Run Diagnostics" },
		{ RUN_PING, 			"Ping" },
		{ RUN_TRACEROUTE, 		"Trace Route" },
		{ FAV_GRAPH_GROUP, 		"View Favorite Graphs" },
		{ FAV_GRAPH, 			"Favorite Graphs" },
		{ USER_PREF_GROUP, 		"Set User Preferences" },
		{ USER_PREF, 			"User Preferences" },
		{ ADMIN_SETUP_GROUP, 	"Set Run-time Preferences" },
		{ ADMIN_DB_CONFIG, 		"Database Purge Preferences" },
		{ ADMIN_COMMNM_CONFIG, 	"SNMP Preferences" },
		{ ADMIN_EVENTS_CONFIG, 	"Define Event Receivers" },
		{ ADMIN_CONFIG_GROUP, 	"Configure Monitors" },
		{ ADMIN_ZOS, 			"z/OS Monitor" },
		{ ADMIN_SNMP, 			"SNMP Monitor" },
		{ ADMIN_ICMP, 			"Availability and Response Time Monitor" },
		{ ADMIN_MANAGE_GROUP, 	"Manage Monitors" },
		{ ADMIN_MANAGE, 		"Manage Monitor Configurations" },
		{ WELCOME, 				"Welcome" },		
		 };
}
