/*
 * Configures one operator page by filling inherited definition fields in the constructor from
 * static constants: page and database IDs, resource keys, help key, default sort column, and
 * column lists for the main table, the details view, graphing, and graph legend and title naming.
 * Every instance gets identical values, since nothing depends on constructor input.
 */
package com.syrerio.itmnp.ui.gui.operator.definitions;

public class FnpUdpStackTtDefinition extends FnpBasePageDefinition
{   
	public static final String PAGE_ID = "UDP_STACK_TT";
	
	public static final String DB_PAGE_ID = "STK_UDP_TT_MSMT";
	
	/**
	 * Main table columns in display order; the first, NUM_THSH_EXC, is also the default sort
	 * column set in the constructor.
	 */
	public static final String[] DBQ_COlUMN_IDS =
	{
		"NUM_THSH_EXC",
		"COLLECTED_TM",
		"SYSPLEX_NAME",
		"SYSTEM_NAME",
		"TCPIP_JOB_NAME",
		"HOSTNAME",
		"MGMT_IPADDR",
		"TRANS_DGRAM_RT",
		"RECV_DGRAM_RT",
		"DGRAM_SENT",
		"DGRAM_RECV",
		"DGRAM_DLV",
		"DGRAM_NOT_DLV",
		"PERC_NOT_DLV"
	};
	
	public static final String NLS_ID = "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpUdpStackTtResources";

	public FnpUdpStackTtDefinition()
	{
		pageID_ = PAGE_ID;
		pageTitleNLSKey_ = "TITLE";  
		pageDescNLSKey_ = "DESC"; 
		graphTitle_ = "TITLE"; // same key as pageTitleNLSKey_
		helpFileKey_ = "fnp_win_udpstackthroughputandtraffic";
		defaultSortColumn_ = "NUM_THSH_EXC";
		singleMetric_ = "";
		dbPageID_ = DB_PAGE_ID;
                
		// The arrays assigned from here are declared below the constructor, but static
		// initialization finishes before any instance is built, so they are already filled when
		// read.
		dbqColumnIDs_ = DBQ_COlUMN_IDS;
		dbqDetailColumnIDs_ = DETAILS_DBQ_COlUMN_IDS;
		// The graphable list holds the same seven columns, in the same order, as the details list,
		// namely the last seven entries of DBQ_COlUMN_IDS.
		dbqGraphColumnIDs_ = GRAPHABLE_DBQ_COlUMN_IDS;
		graphLegendNameMetrics_ = GRAPH_LEGEND_NAME_METRICS;
		graphTitleNameMetrics_ = GRAPH_TITLE_NAME_METRICS;
	}
	
	// metrics shown in the details view
	public static final String [] DETAILS_DBQ_COlUMN_IDS =
	{
		"TRANS_DGRAM_RT",
		"RECV_DGRAM_RT",
		"DGRAM_SENT",
		"DGRAM_RECV",
		"DGRAM_DLV",
		"DGRAM_NOT_DLV",
		"PERC_NOT_DLV"
	};
	
	// these metrics can be used for graphing
	public static final String [] GRAPHABLE_DBQ_COlUMN_IDS =
	{
		"TRANS_DGRAM_RT", 
		"RECV_DGRAM_RT", 
		"DGRAM_SENT",
		"DGRAM_RECV",
		"DGRAM_DLV", 
		"DGRAM_NOT_DLV",
		"PERC_NOT_DLV" 
	};
	
	private static final String [] GRAPH_LEGEND_NAME_METRICS =
	{
		"MGMT_IPADDR",
		"HOSTNAME"
	};

	private static final String [] GRAPH_TITLE_NAME_METRICS =
	{
		"SYSPLEX_NAME",
		"SYSTEM_NAME",
		"TCPIP_JOB_NAME",
		"MGMT_IPADDR",
		"HOSTNAME"
	};
}
