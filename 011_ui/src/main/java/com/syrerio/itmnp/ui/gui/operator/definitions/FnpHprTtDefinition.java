package com.syrerio.itmnp.ui.gui.operator.definitions;

/**
 * Page definition for HPR throughput and traffic information
 */
public class FnpHprTtDefinition extends FnpBasePageDefinition {

	/**
	 * Page ID for the page displaying HPR throughput and traffic information
	 */
	public static final String PAGE_ID = "HPR_TT";

	/**
	 * database page ID
	 */
	public static final String DB_PAGE_ID = "HPR_TT_MSMT";

	/**
	 * NLS prefix for resources for the HPR throughput and traffic page
	 */
	public static final String NLS_ID = "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpHprTtResources";


	/**
	 * The only constructor for the HPR throughput and traffic page
	 * 
	 */
	public FnpHprTtDefinition() {

		// The hidden-column list is assigned before the query columns here; each field is set
		// independently, so the order of these assignments has no effect.
		pageID_ = PAGE_ID;
		pageTitleNLSKey_ = "TITLE";
		pageDescNLSKey_  = "DESC";
		graphTitle_      = "TITLE";
		helpFileKey_     = "fnp_win_hprthroughputandtraffic";
		// NUM_THSH_EXC leads DBQ_COlUMN_IDS and is the default sort column.
		defaultSortColumn_ = "NUM_THSH_EXC";
		singleMetric_ = "";
		dbPageID_     = DB_PAGE_ID;
		// HWM_TM is listed as hidden although it is not in DBQ_COlUMN_IDS.
		nonDisplayedIDs_ = NON_DISPLAY_IDS;
		dbqColumnIDs_ = DBQ_COlUMN_IDS;
		// TCID is an identifier, so it skips comma grouping.
		metricsWithNoCommas_ = DO_NOT_FORMAT_WITH_COMMAS;
		dbqDetailColumnIDs_ = DETAILS_DBQ_COlUMN_IDS;
		// The graphable and detail lists are the same twelve metrics. INIT_THRU_RT, ALLOW_THRU_RT
		// and BUFF_UNACK_HWM are queried but do not appear in either list.
		dbqGraphColumnIDs_ = GRAPHABLE_DBQ_COlUMN_IDS;
		graphLegendNameMetrics_ = GRAPH_LEGEND_NAME_METRICS;
		graphTitleNameMetrics_ = GRAPH_TITLE_NAME_METRICS;
	}


	/**
	 * The list of attributes from the database
	 */
	public static final String[] DBQ_COlUMN_IDS =
	
	{	"NUM_THSH_EXC",
		"COLLECTED_TM",
		"LOCAL_PU_NM",   
		"LOCAL_CP_NM",
		"REMOTE_CP_NM",
		"SYSPLEX_NAME",
		"SYSTEM_NAME",
		"COS_NM",
		"TCID",
		"INIT_THRU_RT",
		"ACT_THRU_RT",
		"ALLOW_THRU_RT",
		"TRANS_BYTE_RT",
		"RECV_BYTE_RT",
		"TRANS_PKT_RT",
		"RECV_PKT_RT",
		"BYTES_SENT",
		"BYTES_RCVD",
		"PKTS_SENT",
		"PKTS_RCVD",
		"PKTS_QUED",
		"BUFF_OOS",
		"BUFF_UNACK",
		"BUFF_UNACK_HWM",
		
	};

	
	/**
	 * Columns to be hidden.
	 */
	public static final String[] NON_DISPLAY_IDS = {
		"HWM_TM",
	};
	
	/**
	 * The list of attributes from the database which are graphable
	 */
	public static final String[] GRAPHABLE_DBQ_COlUMN_IDS = {
		
		"ACT_THRU_RT",
		"TRANS_BYTE_RT",
		"RECV_BYTE_RT",
		"TRANS_PKT_RT",
		"RECV_PKT_RT",
		"BYTES_SENT",
		"BYTES_RCVD",
		"PKTS_SENT",
		"PKTS_RCVD",
		"PKTS_QUED",
		"BUFF_OOS",
		"BUFF_UNACK",
	};

	/**
	 * The list of attributes from the database that needs to be shown in 
	 * detail window
	 */
	public static final String[] DETAILS_DBQ_COlUMN_IDS =
	{

		"ACT_THRU_RT",
		"TRANS_BYTE_RT",
		"RECV_BYTE_RT",
		"TRANS_PKT_RT",
		"RECV_PKT_RT",
		"BYTES_SENT",
		"BYTES_RCVD",
		"PKTS_SENT",
		"PKTS_RCVD",
		"PKTS_QUED",
		"BUFF_OOS",
		"BUFF_UNACK",
	 };
		

	/**
	 * Metrics that do not need commas in string format
	 */
	public static final String[] DO_NOT_FORMAT_WITH_COMMAS = {"TCID"};
	
	/**
	 * The list of metrics for the breakdown 1 key
	 */
	private final static String[] GRAPH_LEGEND_NAME_METRICS = {"LOCAL_CP_NM", "REMOTE_CP_NM"};

	/**
	 * The list of metrics for the breakdown 3 key
	 */
	private final static String[] GRAPH_TITLE_NAME_METRICS = {"LOCAL_PU_NM", "LOCAL_CP_NM", "REMOTE_CP_NM", "SYSPLEX_NAME", "SYSTEM_NAME"};
}
