/*
 * Defines the page for TCP stack availability and response, loading the inherited page settings
 * with this page's IDs, help key, default sort and column arrays, which all instances share by
 * reference. Unlike the throughput pages, it sets nonDisplayedIDs_ and does not assign
 * metricsWithNoCommas_.
 */
package com.syrerio.itmnp.ui.gui.operator.definitions;

public class FnpTcpStackArDefinition extends FnpBasePageDefinition {
	
	public static final String PAGE_ID = "TCP_STACK_AR";
	public static final String DB_PAGE_ID = "STK_TCP_AVL_MSMT";
	public static final String NLS_ID ="com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpTcpStackArResources";
	
	public FnpTcpStackArDefinition() {
		pageID_ = PAGE_ID;
		pageTitleNLSKey_ = "TITLE";
		pageDescNLSKey_ = "DESC";
		// The page title and the graph title use the same NLS key, TITLE.
		graphTitle_ = "TITLE";
		helpFileKey_ = "fnp_win_tcpstackavailabilityandresponse";
		defaultSortColumn_ = "NUM_THSH_EXC";
		singleMetric_ = "";
		dbPageID_ = DB_PAGE_ID;
		dbqColumnIDs_ = DBQ_COlUMN_IDS;
		dbqDetailColumnIDs_ = DETAILS_DBQ_COlUMN_IDS;
		nonDisplayedIDs_ = NON_DISPLAY_IDS;
		dbqGraphColumnIDs_ = GRAPHABLE_DBQ_COlUMN_IDS;
		graphLegendNameMetrics_ = GRAPH_LEGEND_NAME_METRICS;
		graphTitleNameMetrics_ = GRAPH_TITLE_NAME_METRICS;
	}
	
	public static final String[] DBQ_COlUMN_IDS = { 
		"NUM_THSH_EXC", "COLLECTED_TM", "SYSPLEX_NAME", "SYSTEM_NAME", "TCPIP_JOB_NAME",
		"MGMT_IPADDR", "HOSTNAME", "ACT_CONNS", "ACC_CONNS", "CONN_RT", "DROP_CONNS",
		"PROBES_SENT", "RETRANS_SEGS", "RET_SEG_PERC", "RETRANS_RT"
	};
	
	/**
	 * HWM_TM is not among the DBQ_COlUMN_IDS entries.
	 */
	public static final String[] NON_DISPLAY_IDS = {
		"HWM_TM"	
	};
	
	/**
	 * Holds eight IDs, the last eight entries of DBQ_COlUMN_IDS from ACT_CONNS on; the detail list
	 * below has the same IDs in its own array.
	 */
	public static final String[] GRAPHABLE_DBQ_COlUMN_IDS = {
		"ACT_CONNS", "ACC_CONNS", "CONN_RT", "DROP_CONNS", "PROBES_SENT",
		"RETRANS_SEGS", "RET_SEG_PERC", "RETRANS_RT"
	};
	
	public static final String[] DETAILS_DBQ_COlUMN_IDS = {
		"ACT_CONNS", "ACC_CONNS", "CONN_RT", "DROP_CONNS", "PROBES_SENT",
		"RETRANS_SEGS", "RET_SEG_PERC", "RETRANS_RT"
	};
	
	private static final String[] GRAPH_LEGEND_NAME_METRICS = {
		"MGMT_IPADDR", "HOSTNAME"
	};
	
	private static final String[] GRAPH_TITLE_NAME_METRICS = {
		"SYSPLEX_NAME", "SYSTEM_NAME", "TCPIP_JOB_NAME", "MGMT_IPADDR", "HOSTNAME"
	};
}
