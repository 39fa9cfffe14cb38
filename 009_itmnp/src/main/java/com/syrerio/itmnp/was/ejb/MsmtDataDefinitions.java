/*
 * Holds fixed lookup tables about measurement data tables, all filled by static initializers when
 * the class loads and read through public static fields. The Hashtables map a table name to a
 * comma-separated column list, an SQL fragment, or a time column name. The ArrayLists name which
 * tables belong to a group, or which columns have a shared role. columnMappings nests one
 * Hashtable per base table, and each of those holds a further Hashtable under the key DUPLICATES.
 * No method guards these fields, so any change a caller makes to them is seen by every other user
 * of the class.
 */
package com.syrerio.itmnp.was.ejb;

import java.util.ArrayList;
import java.util.Hashtable;

public class MsmtDataDefinitions 
{
	private static final String COPYRIGHT =
	  "Licensed Materials - Property of Acme Vendor" + "\n" +
	  "5698-FNP (C) Copyright Acme Vendor 2004" + "\n" +
	  "All rights reserved." + "\n\n" +
	  "US Government Users Restricted Rights - Use, duplication or" + "\n" +
	  "disclosure restricted by GSA ADP Schedule Contract with Acme Vendor." + "\n\n" +
	  "This applies to all the files listed in the table of contents for this jar file." + "\n ";

	/**
	 * 
	 * <p>Defines which fields in each Measurement Data table
	 * make up the uniqueness of a row of those tables.</p>
	 * 
	 */
	public static Hashtable tableUniqueness;
	static {
		// Thirty tables are put here, under an initial capacity of 51. Each value is one string of
		// column names joined by commas with no spaces, so a caller must split it to get single
		// columns.
		tableUniqueness = new Hashtable(51);
		tableUniqueness.put("TCP_PRV_MEM_MSMT", "NODE_ID");
		tableUniqueness.put("UDP_EP_TT_MSMT", "NODE_ID");
		tableUniqueness.put("TCP_APP_AVL_MSMT", "NODE_ID");
		tableUniqueness.put("TCP_CONN_AVL_MSMT", "NODE_ID");
		tableUniqueness.put("TCP_CONN_TT_MSMT", "NODE_ID");
		tableUniqueness.put("FTP_SESS_MSMT", "NODE_ID,LINK_ID");
		// Transfer rows are told apart by the link, both endpoints and START_TM, so two transfers
		// on the same link get different keys only if an endpoint or the start time differs.
		tableUniqueness.put("FTP_CTRANS_MSMT", "NODE_ID,LINK_ID,LOCAL_IP,LOCAL_PORT,REMOTE_IP,REMOTE_PORT,START_TM");
		tableUniqueness.put("FTP_STRANS_MSMT", "NODE_ID,LINK_ID,LOCAL_IP,LOCAL_PORT,REMOTE_IP,REMOTE_PORT,START_TM");
		tableUniqueness.put("TN3270_AVL_MSMT", "NODE_ID,LOCAL_IP,LOCAL_PORT,REMOTE_IP,REMOTE_PORT,START_TM");
		tableUniqueness.put("HPR_AVL_MSMT", "NODE_ID");
		tableUniqueness.put("HPR_TT_MSMT", "NODE_ID");
		tableUniqueness.put("EE_AVL_MSMT", "NODE_ID");
		tableUniqueness.put("EE_TT_MSMT", "NODE_ID");
		tableUniqueness.put("EE_TT_DET_MSMT", "NODE_ID");
		tableUniqueness.put("CSM_SUMM_MSMT", "NODE_ID");
		tableUniqueness.put("CSM_MON_MSMT", "NODE_ID");
		tableUniqueness.put("HPR_PIPE_MSMT", "NODE_ID");
		// The OSA tables key on BRNT_MAC_ADDR plus INSTANCE; OSA_TT_MSMT also adds IF_INDEX, which
		// is the column its MSMT2 join in columnMappings matches on.
		tableUniqueness.put("OSA_STATUS_MSMT", "NODE_ID,BRNT_MAC_ADDR,INSTANCE");
		tableUniqueness.put("OSA_TT_MSMT", "NODE_ID,BRNT_MAC_ADDR,IF_INDEX,INSTANCE");
		tableUniqueness.put("OSA_ETH_TT_MSMT", "NODE_ID,BRNT_MAC_ADDR,INSTANCE");
		tableUniqueness.put("IF_STATUS_MSMT", "NODE_ID,IF_NAME,INSTANCE");
		tableUniqueness.put("IF_UNICAST_MSMT", "NODE_ID,IF_NAME,INSTANCE");
		tableUniqueness.put("IF_MULTI_MSMT", "NODE_ID,IF_NAME,INSTANCE");
		tableUniqueness.put("STK_IP_TT_MSMT", "NODE_ID,INSTANCE");
		// The response table and the bucket table use the same key string, so an edit to one will
		// usually need the same edit to the other.
		tableUniqueness.put("TN3270_RESP_MSMT", "NODE_ID,LOCAL_NODE_IP,LOCAL_PORT,REMOTE_NODE_IP,REMOTE_PORT,INSTANCE");
		tableUniqueness.put("TN_RTT_BKT_MSMT",  "NODE_ID,LOCAL_NODE_IP,LOCAL_PORT,REMOTE_NODE_IP,REMOTE_PORT,INSTANCE");
		tableUniqueness.put("STK_TCP_AVL_MSMT", "NODE_ID,INSTANCE");
		tableUniqueness.put("STK_TCP_TT_MSMT", "NODE_ID,INSTANCE");
		tableUniqueness.put("STK_UDP_TT_MSMT", "NODE_ID,INSTANCE");
		// The ICMP row is keyed by destination address and host name instead of INSTANCE.
		tableUniqueness.put("ICMP_RTT_MSMT", "NODE_ID,DEST_IPADDR,DEST_HOSTNAME");
	}
	
	/**
	 * 
	 * <p>Defines which fields in each Measurement Data table
	 * make up the uniqueness of a row of those tables when joined to a Details table.</p>
	 * <p>NODE_ID is the first field in each list.</p>
	 * 
	 */
	public static Hashtable tableDetailsUniqueness;
	static {
		// Only 15 tables have an entry. For any other table, such as CSM_SUMM_MSMT, get returns
		// null, so callers must handle a table with no details join.
		tableDetailsUniqueness = new Hashtable(51);
		tableDetailsUniqueness.put("TCP_CONN_AVL_MSMT", "NODE_ID,LOCAL_NODE_IP,LOCAL_PORT,REMOTE_NODE_IP,REMOTE_PORT,APP_JOB_NM");
		// The column names differ from one table to another: this table uses LOCAL_NODE_PORT where
		// TCP_CONN_AVL_MSMT uses LOCAL_PORT. Each string must match its own table's columns.
		tableDetailsUniqueness.put("TCP_CONN_TT_MSMT", "NODE_ID,LOCAL_NODE_IP,LOCAL_NODE_PORT,REMOTE_NODE_IP,REMOTE_NODE_PORT,APP_JOB_NM");
		tableDetailsUniqueness.put("UDP_EP_TT_MSMT", "NODE_ID,LOCAL_NODE_IP,PORT,APP_JOB_NM"); 
		tableDetailsUniqueness.put("TCP_APP_AVL_MSMT", "NODE_ID,LIST_IP_ADDR,LIST_PORT");
		tableDetailsUniqueness.put("HPR_AVL_MSMT", "NODE_ID,LOCAL_PU_NM,LOCAL_CP_NM,REMOTE_CP_NM");
		tableDetailsUniqueness.put("HPR_TT_MSMT", "NODE_ID,LOCAL_PU_NM,LOCAL_CP_NM,REMOTE_CP_NM");
		tableDetailsUniqueness.put("EE_AVL_MSMT", "NODE_ID,LOCAL_IP,REMOTE_IP");
		tableDetailsUniqueness.put("EE_TT_MSMT", "NODE_ID,LOCAL_IP,REMOTE_IP");
		tableDetailsUniqueness.put("EE_TT_DET_MSMT", "NODE_ID,LOCAL_IP,REMOTE_IP,PORT");
		tableDetailsUniqueness.put("FTP_SESS_MSMT", "NODE_ID,LOCAL_IP,LOCAL_PORT,REMOTE_IP,REMOTE_PORT");
		tableDetailsUniqueness.put("FTP_CTRANS_MSMT", "NODE_ID,LOCAL_IP,LOCAL_PORT,REMOTE_IP,REMOTE_PORT");
		tableDetailsUniqueness.put("FTP_STRANS_MSMT", "NODE_ID,LOCAL_IP,LOCAL_PORT,REMOTE_IP,REMOTE_PORT");	
		tableDetailsUniqueness.put("TN3270_AVL_MSMT", "NODE_ID,LOCAL_IP,LOCAL_PORT,REMOTE_IP,REMOTE_PORT");
		tableDetailsUniqueness.put("HPR_PIPE_MSMT", "NODE_ID,LOCAL_PU_NM,LOCAL_CP_NM,REMOTE_CP_NM");
		// IMAGE_NUM is not a column of OSA_TT_MSMT itself; columnMappings brings it in from
		// OSA_TT_UTIL_MSMT as MSMT2.IMAGE_NUM.
		tableDetailsUniqueness.put("OSA_TT_MSMT", "NODE_ID,BRNT_MAC_ADDR,IF_INDEX,INSTANCE,IMAGE_NUM");
	}
	
	/**
	 * <p>Measurement Data tables that are linked to node objects.</p>
	 * 
	 */
	public static ArrayList nodeObjLink = new ArrayList();
	static {
		// Lists the same 30 tables as the keys of tableUniqueness, in the same order, as does
		// lastRowIndication. A new node-linked table has to be added to all three.
		nodeObjLink.add("TCP_PRV_MEM_MSMT");
		nodeObjLink.add("UDP_EP_TT_MSMT");
		nodeObjLink.add("TCP_APP_AVL_MSMT");
		nodeObjLink.add("TCP_CONN_AVL_MSMT");
		nodeObjLink.add("TCP_CONN_TT_MSMT");
		nodeObjLink.add("FTP_SESS_MSMT");
		nodeObjLink.add("FTP_CTRANS_MSMT");
		nodeObjLink.add("FTP_STRANS_MSMT");
		nodeObjLink.add("TN3270_AVL_MSMT");
		nodeObjLink.add("HPR_AVL_MSMT");
		nodeObjLink.add("HPR_TT_MSMT");
		nodeObjLink.add("EE_AVL_MSMT");
		nodeObjLink.add("EE_TT_MSMT");
		nodeObjLink.add("EE_TT_DET_MSMT");
		nodeObjLink.add("CSM_SUMM_MSMT");
		nodeObjLink.add("CSM_MON_MSMT");
		nodeObjLink.add("HPR_PIPE_MSMT");
		nodeObjLink.add("OSA_STATUS_MSMT");
		nodeObjLink.add("OSA_TT_MSMT");
		nodeObjLink.add("OSA_ETH_TT_MSMT");
		nodeObjLink.add("IF_STATUS_MSMT");
		nodeObjLink.add("IF_UNICAST_MSMT");
		nodeObjLink.add("IF_MULTI_MSMT");
		nodeObjLink.add("STK_IP_TT_MSMT");
		nodeObjLink.add("TN3270_RESP_MSMT");
		nodeObjLink.add("TN_RTT_BKT_MSMT");
		nodeObjLink.add("STK_TCP_AVL_MSMT");
		nodeObjLink.add("STK_TCP_TT_MSMT");
		nodeObjLink.add("STK_UDP_TT_MSMT");
		nodeObjLink.add("ICMP_RTT_MSMT");
	}
	
	/**
	 * <p>Fields that link a row to a node object at any level in the hierarchy.</p>
	 * 
	 */
	public static ArrayList nodeObjFields = new ArrayList();
	static {
		// Six column names, kept in insertion order with NODE_ID last; a contains check against
		// this list tests whether a column ties a row to a node.
		nodeObjFields.add("SYSTEM_NAME");
		nodeObjFields.add("SYSPLEX_NAME");
		nodeObjFields.add("TCPIP_JOB_NAME");
		nodeObjFields.add("HOSTNAME");
		nodeObjFields.add("MGMT_IPADDR");
		nodeObjFields.add("NODE_ID");
	}
	
	/**
	 * <p>Measurement Data tables whose threshold and rearm properties
	 * belong to SNMP collections.</p>
	 *  
	 */
	public static ArrayList snmpThreshsRearms = new ArrayList();
	static {
		// The three SNMP_* tables have no entry in tableUniqueness. No table appears in more than
		// one of the SNMP, CS390 and ICMP lists, and HPR_PIPE_MSMT appears in none of them.
		snmpThreshsRearms.add("SNMP_INT_MSMT");
		snmpThreshsRearms.add("SNMP_EXPR_MSMT");
		snmpThreshsRearms.add("SNMP_STRING_MSMT");
		snmpThreshsRearms.add("STK_TCP_AVL_MSMT");
		snmpThreshsRearms.add("STK_TCP_TT_MSMT");
		snmpThreshsRearms.add("STK_UDP_TT_MSMT");
		snmpThreshsRearms.add("STK_IP_TT_MSMT");
		snmpThreshsRearms.add("TN3270_RESP_MSMT");
		snmpThreshsRearms.add("TN_RTT_BKT_MSMT");
		snmpThreshsRearms.add("IF_STATUS_MSMT");
		snmpThreshsRearms.add("IF_UNICAST_MSMT");
		snmpThreshsRearms.add("IF_MULTI_MSMT");
		snmpThreshsRearms.add("OSA_STATUS_MSMT");
		snmpThreshsRearms.add("OSA_TT_MSMT");
		snmpThreshsRearms.add("OSA_ETH_TT_MSMT");
	}
	
	/**
	 * <p>Measurement Data tables whose threshold and rearm properties
	 * belong to CS390 collections.</p>
	 *  
	 */
	public static ArrayList cs390ThreshsRearms = new ArrayList();
	static {
		cs390ThreshsRearms.add("TCP_APP_AVL_MSMT");
		cs390ThreshsRearms.add("TCP_CONN_AVL_MSMT");
		cs390ThreshsRearms.add("TCP_CONN_TT_MSMT");
		cs390ThreshsRearms.add("UDP_EP_TT_MSMT");
		cs390ThreshsRearms.add("FTP_SESS_MSMT");
		cs390ThreshsRearms.add("FTP_CTRANS_MSMT");
		cs390ThreshsRearms.add("FTP_STRANS_MSMT");
		cs390ThreshsRearms.add("TN3270_AVL_MSMT");
		cs390ThreshsRearms.add("HPR_AVL_MSMT");
		cs390ThreshsRearms.add("HPR_TT_MSMT");
		cs390ThreshsRearms.add("EE_AVL_MSMT");
		cs390ThreshsRearms.add("EE_TT_MSMT");
		cs390ThreshsRearms.add("EE_TT_DET_MSMT");
		cs390ThreshsRearms.add("TCP_PRV_MEM_MSMT");
		cs390ThreshsRearms.add("CSM_SUMM_MSMT");
		cs390ThreshsRearms.add("CSM_MON_MSMT");
	}
	
	/**
	 * ICMP group of the threshold and rearm lists; TRACERT_MSMT appears in no other table list
	 * here.
	 */
	public static ArrayList icmpThreshsRearms = new ArrayList();
	static {
		icmpThreshsRearms.add("TRACERT_MSMT");
		icmpThreshsRearms.add("ICMP_RTT_MSMT");
	}
	/**
	 * <p>Measurement Data tables for which only the last row found is
	 * indicated when node rows are deleted.</p>
	 * 
	 */
	public static ArrayList lastRowIndication = new ArrayList();
	static {
		// Same 30 tables, in the same order, as nodeObjLink.
		lastRowIndication.add("TCP_PRV_MEM_MSMT");
		lastRowIndication.add("UDP_EP_TT_MSMT");
		lastRowIndication.add("TCP_APP_AVL_MSMT");
		lastRowIndication.add("TCP_CONN_AVL_MSMT");
		lastRowIndication.add("TCP_CONN_TT_MSMT");
		lastRowIndication.add("FTP_SESS_MSMT");
		lastRowIndication.add("FTP_CTRANS_MSMT");
		lastRowIndication.add("FTP_STRANS_MSMT");
		lastRowIndication.add("TN3270_AVL_MSMT");
		lastRowIndication.add("HPR_AVL_MSMT");
		lastRowIndication.add("HPR_TT_MSMT");
		lastRowIndication.add("EE_AVL_MSMT");
		lastRowIndication.add("EE_TT_MSMT");
		lastRowIndication.add("EE_TT_DET_MSMT");
		lastRowIndication.add("CSM_SUMM_MSMT");
		lastRowIndication.add("CSM_MON_MSMT");
		lastRowIndication.add("HPR_PIPE_MSMT");
		lastRowIndication.add("OSA_STATUS_MSMT");
		lastRowIndication.add("OSA_TT_MSMT");
		lastRowIndication.add("OSA_ETH_TT_MSMT");
		lastRowIndication.add("IF_STATUS_MSMT");
		lastRowIndication.add("IF_UNICAST_MSMT");
		lastRowIndication.add("IF_MULTI_MSMT");
		lastRowIndication.add("STK_IP_TT_MSMT");
		lastRowIndication.add("TN3270_RESP_MSMT");
		lastRowIndication.add("TN_RTT_BKT_MSMT");
		lastRowIndication.add("STK_TCP_AVL_MSMT");
		lastRowIndication.add("STK_TCP_TT_MSMT");
		lastRowIndication.add("STK_UDP_TT_MSMT");
		lastRowIndication.add("ICMP_RTT_MSMT");
	}
	
	/**
	 * <p>Maps a base table to the special columns that are joined in from
	 * a second (MSMT2) table.</p>
	 *   
	 */
	public static Hashtable columnMappings = new Hashtable(4);
	
	//MSMT2 Table Columns for base table TN_RTT_BKT_MSMT
	/**
	 * <p>
	 * Special columns for the TN3270 response time buckets, taken from
	 * TN_RTT_BND_MSMT.  The last bucket (5) is set with a large fixed
	 * upper bound.
	 * </p> 
	 */
	public static Hashtable tn3270MsmtColumns = new Hashtable(10);
	/**
	 * Maps a bare column name to a reference qualified by MSMT (the base table) or MSMT2 (the
	 * joined table), for columns that need qualifying in the joined query.
	 */
	public static Hashtable tn3270Duplicates = new Hashtable();
	static {
		tn3270MsmtColumns.put("MSMT2_TABLE", "TN_RTT_BND_MSMT");
		// Join condition written with the aliases MSMT and MSMT2; base and bucket-bound rows match
		// on TBL_INSTANCE, NODE_ID and COLLECTED_TM.
		tn3270MsmtColumns.put("MAPPING_ROW", "MSMT.TBL_INSTANCE=MSMT2.TBL_INSTANCE AND MSMT.NODE_ID=MSMT2.NODE_ID AND MSMT.COLLECTED_TM=MSMT2.COLLECTED_TM");
		// Each value is a select-list fragment in the form "expression alias", so the joined
		// column comes out under the plain column name.
		tn3270MsmtColumns.put("BKT1_ULB", "MSMT2.BKT1_ULB BKT1_ULB");
		tn3270MsmtColumns.put("BKT2_ULB", "MSMT2.BKT2_ULB BKT2_ULB");
		tn3270MsmtColumns.put("BKT3_ULB", "MSMT2.BKT3_ULB BKT3_ULB");
		tn3270MsmtColumns.put("BKT4_ULB", "MSMT2.BKT4_ULB BKT4_ULB");
		tn3270MsmtColumns.put("BKT1_LLB", "0 BKT1_LLB");
		// A bucket's lower bound is one more than the upper bound of the bucket before it. For
		// example, if BKT1_ULB is 50, then BKT2_LLB is 51, while BKT1_LLB is fixed at 0.
		tn3270MsmtColumns.put("BKT2_LLB", "MSMT2.BKT1_ULB + 1 BKT2_LLB");
		tn3270MsmtColumns.put("BKT3_LLB", "MSMT2.BKT2_ULB + 1 BKT3_LLB");
		tn3270MsmtColumns.put("BKT4_LLB", "MSMT2.BKT3_ULB + 1 BKT4_LLB");
		tn3270MsmtColumns.put("BKT5_LLB", "MSMT2.BKT4_ULB + 1 BKT5_LLB");
		// A constant, so every row reports 100000 as the fifth bucket's upper bound whatever MSMT2
		// holds.
		tn3270MsmtColumns.put("BKT5_ULB", "100000 BKT5_ULB");
		tn3270Duplicates.put("TBL_INSTANCE", "MSMT.TBL_INSTANCE");
		tn3270Duplicates.put("COLLECTION_ID", "MSMT.COLLECTION_ID");
		tn3270Duplicates.put("MSMT_ID", "MSMT.MSMT_ID");
		tn3270Duplicates.put("INSTANCE", "MSMT.INSTANCE");
		tn3270Duplicates.put("NUM_THSH_EXC", "MSMT.NUM_THSH_EXC");
		tn3270Duplicates.put("COLLECTED_TM", "MSMT.COLLECTED_TM");
		// This Hashtable now mixes String values with one Hashtable value, and it also holds
		// MSMT2_TABLE and MAPPING_ROW. Code that walks all of its keys must skip those three
		// entries or check each value's type.
		tn3270MsmtColumns.put("DUPLICATES", tn3270Duplicates);
	}
	/**
	 * Same layout as tn3270MsmtColumns: the joined table name, a join condition, select fragments,
	 * and a DUPLICATES map added at the end.
	 */
	public static Hashtable osaTTMsmtColumns = new Hashtable(10);
	public static Hashtable osaTTDuplicates = new Hashtable();
	static {
		osaTTMsmtColumns.put("MSMT2_TABLE", "OSA_TT_UTIL_MSMT");
		// Base and utilization rows match on NODE_ID, IF_INDEX and COLLECTED_TM.
		osaTTMsmtColumns.put("MAPPING_ROW", "MSMT.NODE_ID=MSMT2.NODE_ID AND MSMT.IF_INDEX=MSMT2.IF_INDEX AND MSMT.COLLECTED_TM=MSMT2.COLLECTED_TM");
		osaTTMsmtColumns.put("IMAGE_NUM", "MSMT2.IMAGE_NUM IMAGE_NUM");
		osaTTMsmtColumns.put("PROC_UTIL_1", "MSMT2.PROC_UTIL_1 PROC_UTIL_1");
		osaTTMsmtColumns.put("PROC_UTIL_5", "MSMT2.PROC_UTIL_5 PROC_UTIL_5");
		osaTTMsmtColumns.put("PROC_UTIL_60", "MSMT2.PROC_UTIL_60 PROC_UTIL_60");
		osaTTMsmtColumns.put("INBND_1", "MSMT2.INBND_1 INBND_1");
		osaTTMsmtColumns.put("INBND_5", "MSMT2.INBND_5 INBND_5");
		osaTTMsmtColumns.put("INBND_60", "MSMT2.INBND_60 INBND_60");
		osaTTMsmtColumns.put("OUTBND_1", "MSMT2.OUTBND_1 OUTBND_1");
		osaTTMsmtColumns.put("OUTBND_5", "MSMT2.OUTBND_5 OUTBND_5");
		osaTTMsmtColumns.put("OUTBND_60", "MSMT2.OUTBND_60 OUTBND_60");
		// IF_INDEX is taken from the base table with no alias, unlike the MSMT2 columns above.
		osaTTMsmtColumns.put("IF_INDEX", "MSMT.IF_INDEX");
		// The utilization figures and IMAGE_NUM resolve to MSMT2; the identifiers, INSTANCE and
		// COLLECTED_TM resolve to MSMT.
		osaTTDuplicates.put("IMAGE_NUM", "MSMT2.IMAGE_NUM");
		osaTTDuplicates.put("MSMT_ID", "MSMT.MSMT_ID");
		osaTTDuplicates.put("COLLECTION_ID", "MSMT.COLLECTION_ID");
		osaTTDuplicates.put("NUM_THSH_EXC", "MSMT.NUM_THSH_EXC");
		osaTTDuplicates.put("PROC_UTIL_1", "MSMT2.PROC_UTIL_1");
		osaTTDuplicates.put("PROC_UTIL_5", "MSMT2.PROC_UTIL_5");
		osaTTDuplicates.put("PROC_UTIL_60", "MSMT2.PROC_UTIL_60");
		osaTTDuplicates.put("INBND_1", "MSMT2.INBND_1");
		osaTTDuplicates.put("INBND_5", "MSMT2.INBND_5");
		osaTTDuplicates.put("INBND_60", "MSMT2.INBND_60");
		osaTTDuplicates.put("OUTBND_1", "MSMT2.OUTBND_1");
		osaTTDuplicates.put("OUTBND_5", "MSMT2.OUTBND_5");
		osaTTDuplicates.put("OUTBND_60", "MSMT2.OUTBND_60");
		osaTTDuplicates.put("IF_INDEX", "MSMT.IF_INDEX");
		osaTTDuplicates.put("INSTANCE", "MSMT.INSTANCE");
		osaTTDuplicates.put("COLLECTED_TM", "MSMT.COLLECTED_TM");
		osaTTMsmtColumns.put("DUPLICATES", osaTTDuplicates);
	}
	static {
		// This block must come after the declarations of tn3270MsmtColumns and osaTTMsmtColumns,
		// because static initializers run in textual order. If it ran earlier, those fields would
		// still be null and Hashtable.put would throw NullPointerException. Only two base tables
		// are mapped.
		columnMappings.put("TN_RTT_BKT_MSMT", tn3270MsmtColumns);
		columnMappings.put("OSA_TT_MSMT", osaTTMsmtColumns);
	}
	
	/**
	 * <p>UI columns that require a custom calculation, keyed by TABLE:COLUMN.</p>
	 *   
	 */
	public static Hashtable unitConversions = new Hashtable(10);
	static {
		// The key is "TABLE:COLUMN" and the value is a select fragment that replaces the plain
		// column. Dividing by the floating-point literal gives a decimal result, so a stored
		// 720000 comes out as 2.0.
		unitConversions.put("IF_STATUS_MSMT:CURR_STATE_TM", "CURR_STATE_TM / 360000.0 AS CURR_STATE_TM");
	}
	
	/**
	 * 
	 * <p>Fields in each base table that are simply not UI worthy.</p>
	 * 
	 */
	public static ArrayList defaultColumns = new ArrayList();
	static {
		// Four column names shared by all base tables, kept in one list instead of one list per
		// table.
		defaultColumns.add("COLLECTION_ID");
		defaultColumns.add("NUM_THSH_EXC");
		defaultColumns.add("INSTANCE");
		defaultColumns.add("MSMT_ID");
	}
	
	public static Hashtable lastMsmtTimeField = new Hashtable(10);
	static {
		// Only these four tables have an entry, each END_TM; for any other table get returns null.
		lastMsmtTimeField.put("FTP_SESS_MSMT", "END_TM");
		lastMsmtTimeField.put("FTP_CTRANS_MSMT", "END_TM");
		lastMsmtTimeField.put("FTP_STRANS_MSMT", "END_TM");
		lastMsmtTimeField.put("TN3270_AVL_MSMT", "END_TM");
	}
	
}
