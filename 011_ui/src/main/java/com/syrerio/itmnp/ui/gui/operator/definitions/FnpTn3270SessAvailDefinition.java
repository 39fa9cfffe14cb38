/*
 * Defines the TN3270 session availability page, filling the inherited settings with this page's
 * IDs, help key, default sort and static column arrays, shared by reference across instances. It
 * is the only page here that sets addDetailsButton_, turning it off while still supplying a detail
 * column list.
 */
package com.syrerio.itmnp.ui.gui.operator.definitions;

public class FnpTn3270SessAvailDefinition extends FnpBasePageDefinition {
	
	public static final String PAGE_ID = "TN3270_SESS_AVAIL";
	public static final String DB_PAGE_ID = "TN3270_AVL_MSMT";
	public static final String NLS_ID ="com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpTn3270SessAvailResources";
	
	public FnpTn3270SessAvailDefinition() {
		pageID_ = PAGE_ID;
		pageTitleNLSKey_ = "TITLE";
		pageDescNLSKey_ = "DESC";
		graphTitle_ = "TITLE";
		helpFileKey_ = "fnp_win_tn3270sessionavailability";
		defaultSortColumn_ = "NUM_THSH_EXC";
		singleMetric_ = "";
		dbPageID_ = DB_PAGE_ID;
		addDetailsButton_ = false;
		dbqColumnIDs_ = DBQ_COlUMN_IDS;
		dbqDetailColumnIDs_ = DETAILS_DBQ_COlUMN_IDS;
		metricsWithNoCommas_ = DO_NOT_FORMAT_WITH_COMMAS;
		dbqGraphColumnIDs_ = GRAPHABLE_DBQ_COlUMN_IDS;
		graphLegendNameMetrics_ = GRAPH_LEGEND_NAME_METRICS;
		graphTitleNameMetrics_ = GRAPH_TITLE_NAME_METRICS;
	}
	
	/**
	 * Holds 18 IDs; of these, only BYTES_IN and BYTES_OUT are in the graphable and detail lists.
	 */
	public static final String[] DBQ_COlUMN_IDS = { 
		"NUM_THSH_EXC", "COLLECTED_TM", "SYSPLEX_NAME", "SYSTEM_NAME", "TCPIP_JOB_NAME", "LU_NM", "SNA_LU_NM", "REMOTE_IP", "REMOTE_PORT",
		"LOCAL_IP", "LOCAL_PORT", "START_TM", "END_TM", "BYTES_IN", "BYTES_OUT", "SESS_TYPE", "LU_SEL_METH", "SSL_STATUS"
	};
	
	public static final String[] GRAPHABLE_DBQ_COlUMN_IDS = {
		"BYTES_IN", "BYTES_OUT"
	};
	
	public static final String[] DETAILS_DBQ_COlUMN_IDS = {
		"BYTES_IN", "BYTES_OUT"
	};
	
	/**
	 * Both port IDs are in DBQ_COlUMN_IDS; there is no ASID entry because this page has no such
	 * column.
	 */
	public static final String[] DO_NOT_FORMAT_WITH_COMMAS = {
		"LOCAL_PORT", "REMOTE_PORT"
	};
	
	private static final String[] GRAPH_LEGEND_NAME_METRICS = {
		"LOCAL_IP", "REMOTE_IP"
	};
	
	private static final String[] GRAPH_TITLE_NAME_METRICS = {
		"SYSPLEX_NAME", "SYSTEM_NAME", "TCPIP_JOB_NAME", "LU_NM", "SNA_LU_NM", "REMOTE_IP", "REMOTE_PORT", "LOCAL_IP", "LOCAL_PORT"
	};
}
