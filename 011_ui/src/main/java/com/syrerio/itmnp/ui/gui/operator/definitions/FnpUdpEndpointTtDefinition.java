/*
 * Defines the UDP endpoint throughput-and-traffic page, with a constructor that fills the
 * inherited page settings with its IDs, help key, default sort and column arrays. The static
 * arrays are created at class initialization, before any constructor runs. Every instance stores
 * references to the same arrays, so changing an element affects every instance.
 */
package com.syrerio.itmnp.ui.gui.operator.definitions;

public class FnpUdpEndpointTtDefinition extends FnpBasePageDefinition {
	
	public static final String PAGE_ID = "UDP_ENDPOINT_TT";
	public static final String DB_PAGE_ID = "UDP_EP_TT_MSMT";
	public static final String NLS_ID ="com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpUdpEndpointTtResources";
	
	public FnpUdpEndpointTtDefinition() {
		pageID_ = PAGE_ID;
		pageTitleNLSKey_ = "TITLE";
		pageDescNLSKey_ = "DESC";
		graphTitle_ = "TITLE";
		helpFileKey_ = "fnp_win_udpendptthroughputandtraffic";
		defaultSortColumn_ = "NUM_THSH_EXC";
		singleMetric_ = "";
		dbPageID_ = DB_PAGE_ID;
		dbqColumnIDs_ = DBQ_COlUMN_IDS;
		dbqDetailColumnIDs_= DETAILS_DBQ_COlUMN_IDS;
		metricsWithNoCommas_ = DO_NOT_FORMAT_WITH_COMMAS;
		dbqGraphColumnIDs_ = GRAPHABLE_DBQ_COlUMN_IDS;
		graphLegendNameMetrics_ = GRAPH_LEGEND_NAME_METRICS;
		graphTitleNameMetrics_ = GRAPH_TITLE_NAME_METRICS;
	}
	
	/**
	 * Holds 27 IDs. The twelve from TRANS_BYTE_RT to QD_DGRAM_BYTES form the graphable and detail
	 * lists; the four size and queue limit columns after them are not graphed.
	 */
	public static final String[] DBQ_COlUMN_IDS = {
		"NUM_THSH_EXC", "COLLECTED_TM", "SYSPLEX_NAME", "SYSTEM_NAME", "TCPIP_JOB_NAME",
		"HOSTNAME", "LOCAL_NODE_IP", "PORT", "APP_JOB_NM", "ASID", "START_TM", "TRANS_BYTE_RT",
		"RECV_BYTE_RT", "TRANS_DGRAM_RT", "RECV_DGRAM_RT", "BYTES_SENT", "BYTES_RCVD", "DGRAM_SENT",
		"DGRAM_RECVD", "DGRAM_QUEUED", "DGRAM_DISC", "PERC_DGRAM_DISC", "QD_DGRAM_BYTES", "SENT_DG_SZ_LIMIT",
		"RECV_DG_SZ_LIMIT", "RECV_QLIMIT_BYTE", "RECV_QLIMIT_DG"
	};
	
	public static final String[] GRAPHABLE_DBQ_COlUMN_IDS = {
		"TRANS_BYTE_RT", "RECV_BYTE_RT", "TRANS_DGRAM_RT", "RECV_DGRAM_RT", "BYTES_SENT", 
		"BYTES_RCVD", "DGRAM_SENT", "DGRAM_RECVD", "DGRAM_QUEUED", "DGRAM_DISC", "PERC_DGRAM_DISC",
		"QD_DGRAM_BYTES"
	};
	
	public static final String[] DETAILS_DBQ_COlUMN_IDS = {
		"TRANS_BYTE_RT", "RECV_BYTE_RT", "TRANS_DGRAM_RT", "RECV_DGRAM_RT", "BYTES_SENT", 
		"BYTES_RCVD", "DGRAM_SENT", "DGRAM_RECVD", "DGRAM_QUEUED", "DGRAM_DISC", "PERC_DGRAM_DISC",
		"QD_DGRAM_BYTES"
	};
	
	/**
	 * PORT and ASID are both DBQ columns; this page calls its port column PORT rather than
	 * LOCAL_PORT or REMOTE_PORT.
	 */
	public static final String[] DO_NOT_FORMAT_WITH_COMMAS = {
		"PORT", "ASID"
	};
	
	/**
	 * The legend pairs LOCAL_NODE_IP with HOSTNAME because this page's columns include only one IP
	 * address.
	 */
	private static final String[] GRAPH_LEGEND_NAME_METRICS = {
		"LOCAL_NODE_IP", "HOSTNAME"
	};

	private static final String[] GRAPH_TITLE_NAME_METRICS = {
		"SYSPLEX_NAME", "SYSTEM_NAME", "TCPIP_JOB_NAME", "LOCAL_NODE_IP", "HOSTNAME"
	};
}
