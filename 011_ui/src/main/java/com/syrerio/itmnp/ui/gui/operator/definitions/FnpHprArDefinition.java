package com.syrerio.itmnp.ui.gui.operator.definitions;

/**
 * Page definition for HPR availability and response information
 */
public class FnpHprArDefinition extends FnpBasePageDefinition {

	/**
	 * Page ID for the page displaying HPR availability and response information
	 */
	public static final String PAGE_ID = "HPR_AR";

	/**
	 * database page ID
	 */
	public static final String DB_PAGE_ID = "HPR_AVL_MSMT";

	/**
	 * NLS prefix for resources for the HPR availability and response page
	 */
	public static final String NLS_ID = "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpHprArResources";


	/**
	 * The only constructor for the HPR availability and response page
	 * 
	 */
	public FnpHprArDefinition() {

		// The details button is not turned off here, so this page keeps the base class setting for
		// it.
		pageID_ = PAGE_ID;
		pageTitleNLSKey_ = "TITLE";
		pageDescNLSKey_  = "DESC";
		graphTitle_      = "TITLE";
		helpFileKey_     = "fnp_win_hpravailabilityandresponse";
		// NUM_THSH_EXC is the first queried column and the default sort key.
		defaultSortColumn_ = "NUM_THSH_EXC";
		singleMetric_ = "";
		dbPageID_     = DB_PAGE_ID;
		// Graphable and detail lists hold the same six metrics, each also present in
		// DBQ_COlUMN_IDS.
		dbqColumnIDs_ = DBQ_COlUMN_IDS;
		dbqDetailColumnIDs_ = DETAILS_DBQ_COlUMN_IDS;
		// The TCID columns are identifiers, so they skip comma grouping; a value of 12345 stays
		// 12345 rather than 12,345.
		metricsWithNoCommas_ = DO_NOT_FORMAT_WITH_COMMAS;
		dbqGraphColumnIDs_ = GRAPHABLE_DBQ_COlUMN_IDS;
		graphLegendNameMetrics_ = GRAPH_LEGEND_NAME_METRICS;
		// Legend names use the two CP names; titles add the PU name, sysplex and system, all of
		// which are queried columns.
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
		"LOCAL_TCID",
		"REMOTE_TCID",
		"ACTIV_TM",
		"NUM_SNA_LINKS",
		"NUM_LU_SESS",
		"RTT_TM_VAR",
		"ARB_MODE",
		"CURR_ARB_THSH",
		"MIN_ARB_THSH",
		"MAX_ARB_THSH",
		"ALIVE_TMR",
		"NUM_PATH_SWTCH",
		"PATH_SWTCH_TM",
		"PATH_SWTCH_TRIG",
		"PKTS_RETRANS",
		"PERC_PKT_RETRANS",
		"PKT_RETRANS_RT"
		
	};

	/**
	 * The list of attributes from the database which are graphable
	 */
	public static final String[] GRAPHABLE_DBQ_COlUMN_IDS = {
		"NUM_LU_SESS",
		"RTT_TM_VAR",
		"PKTS_RETRANS",
		"PERC_PKT_RETRANS",
		"PKT_RETRANS_RT",
		"NUM_PATH_SWTCH",
	};

	/**
	 * The list of attributes from the database that needs to be shown in 
	 * detail window
	 */
	public static final String[] DETAILS_DBQ_COlUMN_IDS = {
		"NUM_LU_SESS",
		"RTT_TM_VAR",
		"PKTS_RETRANS",
		"PERC_PKT_RETRANS",
		"PKT_RETRANS_RT",
		"NUM_PATH_SWTCH",
	 };
		

	/**
	 * Metrics that do not need commas in string format
	 */
	public static final String[] DO_NOT_FORMAT_WITH_COMMAS = {"LOCAL_TCID","REMOTE_TCID"};
	
	/**
	 * The list of metrics for the breakdown 1 key
	 */
	private final static String[] GRAPH_LEGEND_NAME_METRICS = {"LOCAL_CP_NM", "REMOTE_CP_NM"};

	/**
	 * The list of metrics for the breakdown 3 key
	 */
	private final static String[] GRAPH_TITLE_NAME_METRICS = {"LOCAL_PU_NM", "LOCAL_CP_NM", "REMOTE_CP_NM", "SYSPLEX_NAME", "SYSTEM_NAME"};
}
