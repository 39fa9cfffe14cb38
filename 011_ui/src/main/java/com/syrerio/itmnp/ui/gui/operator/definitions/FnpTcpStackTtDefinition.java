/*
 * Defines the TCP stack throughput-and-traffic page by loading the inherited page settings with
 * its IDs, help key, default sort and column arrays. The arrays are static, so they exist before
 * the constructor runs and all instances share them. It assigns neither nonDisplayedIDs_ nor
 * metricsWithNoCommas_.
 */
package com.syrerio.itmnp.ui.gui.operator.definitions;

public class FnpTcpStackTtDefinition extends FnpBasePageDefinition {
	
	public static final String PAGE_ID = "TCP_STACK_TT";
	public static final String DB_PAGE_ID = "STK_TCP_TT_MSMT";
	public static final String NLS_ID ="com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpTcpStackTtResources";
	
	public FnpTcpStackTtDefinition() {
		pageID_ = PAGE_ID;
		pageTitleNLSKey_ = "TITLE";
		pageDescNLSKey_ = "DESC";
		graphTitle_ = "TITLE";
		helpFileKey_ = "fnp_win_tcpstackthroughputandtraffic";
		defaultSortColumn_ = "NUM_THSH_EXC";
		singleMetric_ = "";
		dbPageID_ = DB_PAGE_ID;
		dbqColumnIDs_ = DBQ_COlUMN_IDS;
		dbqDetailColumnIDs_ = DETAILS_DBQ_COlUMN_IDS;
		dbqGraphColumnIDs_ = GRAPHABLE_DBQ_COlUMN_IDS;
		graphLegendNameMetrics_ = GRAPH_LEGEND_NAME_METRICS;
		graphTitleNameMetrics_ = GRAPH_TITLE_NAME_METRICS;
	}
	
	/**
	 * Holds 14 IDs: seven identifying columns, then seven metric columns that match
	 * GRAPHABLE_DBQ_COlUMN_IDS in the same order.
	 */
	public static final String[] DBQ_COlUMN_IDS = {
		"NUM_THSH_EXC", "COLLECTED_TM", "SYSPLEX_NAME", "SYSTEM_NAME", "TCPIP_JOB_NAME", "MGMT_IPADDR", "HOSTNAME",
		"TRANS_SEG_RT", "RECV_SEG_RT", "SEG_SENT", "SEG_RECV", "SEG_RECV_ERROR", "SEG_RECV_OOO", "PERC_OOO_SEG"
	};
	
	public static final String[] GRAPHABLE_DBQ_COlUMN_IDS = {
		"TRANS_SEG_RT", "RECV_SEG_RT", "SEG_SENT", "SEG_RECV", "SEG_RECV_ERROR", "SEG_RECV_OOO", "PERC_OOO_SEG"
	};
	
	public static final String[] DETAILS_DBQ_COlUMN_IDS = {
		"TRANS_SEG_RT", "RECV_SEG_RT", "SEG_SENT", "SEG_RECV", "SEG_RECV_ERROR", "SEG_RECV_OOO", "PERC_OOO_SEG"
	};
	
	/**
	 * The legend IDs are the last two identifying columns, MGMT_IPADDR and HOSTNAME; the title
	 * list puts sysplex, system and job name ahead of them.
	 */
	private static final String[] GRAPH_LEGEND_NAME_METRICS = {
		"MGMT_IPADDR", "HOSTNAME"
	};
	
	private static final String[] GRAPH_TITLE_NAME_METRICS = {
		"SYSPLEX_NAME", "SYSTEM_NAME", "TCPIP_JOB_NAME", "MGMT_IPADDR", "HOSTNAME"
	};
}
