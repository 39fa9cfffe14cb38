/*
 * Defines the page for a TCP connection throughput-and-traffic table. The constructor fills the
 * settings inherited from FnpBasePageDefinition with this page's identifiers, help key, default
 * sort and column lists. The static arrays below are created when the class is initialized, before
 * any constructor runs, so every assignment stores a non-null reference. All instances get the
 * same array objects, not copies, so writing an element through any field changes every instance.
 */
package com.syrerio.itmnp.ui.gui.operator.definitions;

public class FnpTcpConnTtDefinition extends FnpBasePageDefinition {
	
	public static final String PAGE_ID = "TCP_CONN_TT";
	public static final String DB_PAGE_ID = "TCP_CONN_TT_MSMT";
	public static final String NLS_ID ="com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpTcpConnTtResources";
	
	public FnpTcpConnTtDefinition() {
		pageID_ = PAGE_ID;
		pageTitleNLSKey_ = "TITLE";
		pageDescNLSKey_ = "DESC";
		graphTitle_ = "TITLE";
		helpFileKey_ = "fnp_win_tcpconnectthroughputandtraffic";
		// The default sort key NUM_THSH_EXC is also the first entry of DBQ_COlUMN_IDS.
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
	 * Holds 21 column IDs in order; the last ten, TRANS_BYTE_RT through PERC_OOO_SEG, are exactly
	 * the graphable and detail lists.
	 */
	public static final String[] DBQ_COlUMN_IDS = {
		"NUM_THSH_EXC", "COLLECTED_TM", "REMOTE_NODE_IP", "REMOTE_NODE_PORT", "LOCAL_NODE_IP",
		"LOCAL_NODE_PORT", "SYSTEM_NAME", "TCPIP_JOB_NAME", "APP_JOB_NM", "ASID", "INT_NAME",
		"TRANS_BYTE_RT", "RECV_BYTE_RT", "TRANS_SEG_RT", "RECV_SEG_RT", "BYTES_SENT",
		"BYTES_RECVD", "SEGS_SENT", "SEGS_RECVD", "SEGS_RECV_OOO", "PERC_OOO_SEG"
	};
	
	public static final String[] GRAPHABLE_DBQ_COlUMN_IDS = {
		"TRANS_BYTE_RT", "RECV_BYTE_RT", "TRANS_SEG_RT", "RECV_SEG_RT", "BYTES_SENT", "BYTES_RECVD",
		"SEGS_SENT", "SEGS_RECVD", "SEGS_RECV_OOO", "PERC_OOO_SEG"
	};
	
	public static final String[] DETAILS_DBQ_COlUMN_IDS = {
		"TRANS_BYTE_RT", "RECV_BYTE_RT", "TRANS_SEG_RT", "RECV_SEG_RT", "BYTES_SENT", "BYTES_RECVD",
		"SEGS_SENT", "SEGS_RECVD", "SEGS_RECV_OOO", "PERC_OOO_SEG"
	};
	
	/**
	 * All three IDs also appear in DBQ_COlUMN_IDS.
	 */
	public static final String[] DO_NOT_FORMAT_WITH_COMMAS = {
		"LOCAL_NODE_PORT", "REMOTE_NODE_PORT", "ASID"
	};
	
	private static final String[] GRAPH_LEGEND_NAME_METRICS = {
		"LOCAL_NODE_IP", "REMOTE_NODE_IP"
	};

	private static final String[] GRAPH_TITLE_NAME_METRICS = {
		"REMOTE_NODE_IP", "REMOTE_NODE_PORT", "LOCAL_NODE_IP", "LOCAL_NODE_PORT", "SYSTEM_NAME", "APP_JOB_NM"
	};
}
