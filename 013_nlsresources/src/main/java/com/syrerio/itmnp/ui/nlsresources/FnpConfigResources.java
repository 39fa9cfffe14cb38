/*
 * Supplies English display strings for resource kinds, comparison operators, monitoring types and
 * command names as a ListResourceBundle. Callers pass one of the public key constants to getString
 * on the bundle that ResourceBundle.getBundle returns for CLASSNAME.
 */
package com.syrerio.itmnp.ui.nlsresources;

import java.util.ListResourceBundle;

public class FnpConfigResources extends ListResourceBundle
{

	/**
	 * Holds the fully qualified class name, which getBundle uses as the base name.
	 */
	public static final String CLASSNAME = "com.syrerio.itmnp.ui.nlsresources.FnpConfigResources";
	public static final String ZOS_IP = "ZOS_IP";
	public static final String DIST_IP = "DIST_IP";
	public static final String DIST_IP_IFC = "DIST_IP_IFC";
	public static final String SMARTSET = "SMARTSET";
	public static final String IP_OR_HOST_WILDCARD = "IP_OR_HOST_WILDCARD";
	public static final String ZOS_DHCP_HOST = "ZOS_DHCP_HOST";
	public static final String DIST_DHCP_HOST = "DIST_DHCP_HOST";
	public static final String DIST_DHCP_IFC = "DIST_DHCP_IFC";
	public static final String IPADDR_WILDCARD = "IPADDR_WILDCARD";
	public static final String HOSTNAME_WILDCARD = "HOSTNAME_WILDCARD";
	/**
	 * Comparison operator keys; each maps to the symbol or phrase shown for it, for example GE to
	 * >= and CONTAINS to contains.
	 */
	public static final String EQ = "EQ";
	public static final String NE = "NE";
	public static final String LT = "LT";
	public static final String GT = "GT";
	public static final String GE = "GE";
	public static final String LE = "LE";
	public static final String CONTAINS = "CONTAINS";
	public static final String DOES_NOT_CONTAIN = "DOES_NOT_CONTAIN";
	public static final String ZOS_TYPE = "ZOS_TYPE";
	public static final String SNMP_TYPE = "SNMP_TYPE";
	public static final String ICMP_TYPE = "ICMP_TYPE";
	public static final String UNKNOWN_TYPE = "UNKNOWN_TYPE";
	/**
	 * These two keys map to the bare words ping and traceroute.
	 */
	public static final String PING_CMD_INSERT = "PING_CMD_INSERT";
	public static final String TRACERTE_CMD_INSERT = "TRACERTE_CMD_INSERT";

	/**
	 * Rows pair a key with its text and are copied into the bundle's map on first lookup, after
	 * which replacing an element of this array is not seen by getString.
	 */
	private static final Object[][] contents_ =
	{
		{ ZOS_IP, "z/OS Static IP Resource"},
		{ DIST_IP, "Distributed Static IP Resource"},	
		{ DIST_IP_IFC, "Distributed Static IP Interface"},
		{ SMARTSET, "Smart Set Resource"},
		{ IP_OR_HOST_WILDCARD, "IP or Hostname Wildcard Resource"},
		{ ZOS_DHCP_HOST, "z/OS DHCP IP Resource"},	
		{ DIST_DHCP_HOST, "Distributed DHCP IP Resource"},
		{ DIST_DHCP_IFC, "Distributed DHCP IP Interface"},
		{ IPADDR_WILDCARD, "IP Address Wildcard Resource"},
		{ HOSTNAME_WILDCARD, "Hostname Wildcard Resource"},
		{ EQ, "="},
		{ NE, "!="},
		{ LT, "<"},
		{ GT, ">"},
		{ GE, ">="},
		{ LE, "<="},
		{ CONTAINS, "contains"},
		{ DOES_NOT_CONTAIN, "does not contain"},
		{ ZOS_TYPE, "z/OS"},
		{ SNMP_TYPE, "SNMP"},
		{ ICMP_TYPE, "A&RT"},
		{ UNKNOWN_TYPE, "Unknown"},
		{ PING_CMD_INSERT, "ping"},
		{ TRACERTE_CMD_INSERT, "traceroute"},
		{ "", "",},
	};

	//-------------- Required method -----------------
	public Object[][] getContents()
	{
		// Hands back the static array itself rather than a copy.
		return contents_;
	}

}
