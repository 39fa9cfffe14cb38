/*
 * Defines the TN3270 response-by-bucket page, filling the inherited page settings in the
 * constructor with its IDs, help key, default sort and column arrays. The static arrays are
 * initialized with the class, before any instance exists, and every instance holds references to
 * the same arrays.
 */
package com.syrerio.itmnp.ui.gui.operator.definitions;

public class FnpTn3270SlideBucketDefinition extends FnpBasePageDefinition {
	
	public static final String PAGE_ID = "TN3270_SLIDE_BUCKET";
	public static final String DB_PAGE_ID = "TN_RTT_BKT_MSMT";
	public static final String NLS_ID ="com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpTn3270SlideBucketResources";
	
	public FnpTn3270SlideBucketDefinition() {
		pageID_ = PAGE_ID;
		pageTitleNLSKey_ = "TITLE";
		pageDescNLSKey_ = "DESC";
		graphTitle_ = "TITLE";
		helpFileKey_ = "fnp_win_tn3270responsebybucket";
		defaultSortColumn_ = "NUM_THSH_EXC";
		singleMetric_ = "";
		dbPageID_ = DB_PAGE_ID;
		dbqColumnIDs_ = DBQ_COlUMN_IDS;
		dbqDetailColumnIDs_ = DETAILS_DBQ_COlUMN_IDS;
		metricsWithNoCommas_ = DO_NOT_FORMAT_WITH_COMMAS;
		dbqGraphColumnIDs_ = GRAPHABLE_DBQ_COlUMN_IDS;
		graphLegendNameMetrics_ = GRAPH_LEGEND_NAME_METRICS;
		graphTitleNameMetrics_ = GRAPH_TITLE_NAME_METRICS;
	}
	
	/**
	 * Holds 22 IDs: BKT1_CNT through BKT5_CNT alternate with BKT1_ULB through BKT4_ULB, giving
	 * five count columns but only four ULB columns.
	 */
	public static final String[] DBQ_COlUMN_IDS = {
		"NUM_THSH_EXC", "COLLECTED_TM", "SYSPLEX_NAME", "SYSTEM_NAME", "TCPIP_JOB_NAME", "LU_NM", "SNA_LU_NM", "MGMT_IPADDR", "HOSTNAME",
		"REMOTE_NODE_IP", "REMOTE_PORT", "LOCAL_NODE_IP", "LOCAL_PORT", "BKT1_CNT", "BKT1_ULB", "BKT2_CNT", "BKT2_ULB",
		"BKT3_CNT", "BKT3_ULB", "BKT4_CNT", "BKT4_ULB", "BKT5_CNT"
	};
	
	/**
	 * Only the five count columns are graphable; no ULB column is.
	 */
	public static final String[] GRAPHABLE_DBQ_COlUMN_IDS = {
		"BKT1_CNT", "BKT2_CNT", "BKT3_CNT", "BKT4_CNT", "BKT5_CNT"
	};
	
	public static final String[] DETAILS_DBQ_COlUMN_IDS = {
		"BKT1_CNT", "BKT2_CNT", "BKT3_CNT", "BKT4_CNT", "BKT5_CNT"
	};
	
	public static final String[] DO_NOT_FORMAT_WITH_COMMAS = {
		"REMOTE_PORT", "LOCAL_PORT"
	};
	
	private static final String[] GRAPH_LEGEND_NAME_METRICS = {
		"LOCAL_NODE_IP", "REMOTE_NODE_IP"
	};

	/**
	 * MGMT_IPADDR, HOSTNAME, LU_NM and SNA_LU_NM are in DBQ_COlUMN_IDS but not in this title list.
	 */
	private static final String[] GRAPH_TITLE_NAME_METRICS = {
		"SYSPLEX_NAME", "SYSTEM_NAME", "TCPIP_JOB_NAME", "REMOTE_NODE_IP", "REMOTE_PORT", "LOCAL_NODE_IP", "LOCAL_PORT"
	};
}
