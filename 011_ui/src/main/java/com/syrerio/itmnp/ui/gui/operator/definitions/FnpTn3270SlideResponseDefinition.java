/*
 * Defines the TN3270 sliding response-time page, loading the inherited page settings in the
 * constructor with its IDs, help key, default sort and column arrays. Because the arrays are
 * static, all instances share the same objects.
 */
package com.syrerio.itmnp.ui.gui.operator.definitions;

public class FnpTn3270SlideResponseDefinition extends FnpBasePageDefinition {
	
	public static final String PAGE_ID = "TN3270_SLIDE_RESPONSE";
	public static final String DB_PAGE_ID = "TN3270_RESP_MSMT";
	public static final String NLS_ID ="com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpTn3270SlideResponseResources";
	
	public FnpTn3270SlideResponseDefinition() {
		pageID_ = PAGE_ID;
		pageTitleNLSKey_ = "TITLE";
		pageDescNLSKey_ = "DESC";
		graphTitle_ = "TITLE";
		helpFileKey_ = "fnp_win_tn3270slidingresponse";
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
	 * Holds 18 IDs; the three AVG_*_RESP_TM columns are the graphable ones, and TRANS_CNT and
	 * CONN_START_TM come after them without being graphed.
	 */
	public static final String[] DBQ_COlUMN_IDS = {
		"NUM_THSH_EXC", "COLLECTED_TM", "SYSPLEX_NAME", "SYSTEM_NAME", "TCPIP_JOB_NAME", "LU_NM", "SNA_LU_NM", "MGMT_IPADDR",
		"HOSTNAME", "REMOTE_NODE_IP", "REMOTE_PORT", "LOCAL_NODE_IP", "LOCAL_PORT", "AVG_RESP_TM", "AVG_IP_RESP_TM",
		"AVG_SNA_RESP_TM", "TRANS_CNT", "CONN_START_TM"
	};
	
	public static final String[] GRAPHABLE_DBQ_COlUMN_IDS = {
		"AVG_RESP_TM", "AVG_IP_RESP_TM", "AVG_SNA_RESP_TM"
	};
	
	public static final String[] DETAILS_DBQ_COlUMN_IDS = {
		"AVG_RESP_TM", "AVG_IP_RESP_TM", "AVG_SNA_RESP_TM"
	};
	
	public static final String[] DO_NOT_FORMAT_WITH_COMMAS = {
		"REMOTE_PORT", "LOCAL_PORT"
	};
	
	/**
	 * Uses the same legend IDs, in the same order, as the bucket page.
	 */
	private static final String[] GRAPH_LEGEND_NAME_METRICS = {
		"LOCAL_NODE_IP", "REMOTE_NODE_IP"
	};

	/**
	 * Unlike DBQ_COlUMN_IDS and the bucket page's title list, this list leaves out SYSPLEX_NAME
	 * and starts at SYSTEM_NAME.
	 */
	private static final String[] GRAPH_TITLE_NAME_METRICS = {
		"SYSTEM_NAME", "TCPIP_JOB_NAME", "REMOTE_NODE_IP", "REMOTE_PORT", "LOCAL_NODE_IP", "LOCAL_PORT"
	};
}
