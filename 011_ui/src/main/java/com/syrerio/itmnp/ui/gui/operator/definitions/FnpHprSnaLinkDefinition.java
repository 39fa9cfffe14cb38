package com.syrerio.itmnp.ui.gui.operator.definitions;

/**
 * Page definition for SNA Link information
 */
public class FnpHprSnaLinkDefinition extends FnpBasePageDefinition {

	/**
	 * Page ID for the page displaying HPR SNA link information
	 */

	public static final String PAGE_ID = "HPR_AR_SNA_LINK";

	/**
	 * database page ID
	 */
	public static final String DB_PAGE_ID = "HPR_PIPE_MSMT";

	/**
	 * NLS prefix for resources for the SNA link page
	 */
	public static final String NLS_ID = "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpHprSnaLinkResources";


	/**
	 * The constructor for the SNA link page
	 * 
	 */
	public FnpHprSnaLinkDefinition() {

		// This page lists its columns without NUM_THSH_EXC, so it sorts by LOCAL_PU_NM instead.
		pageID_ = PAGE_ID;
		pageTitleNLSKey_ = "TITLE";
		pageDescNLSKey_  = "DESC";
		graphTitle_      = "TITLE";
		helpFileKey_     = "fnp_win_detailshpr";
		defaultSortColumn_ = "LOCAL_PU_NM";
		singleMetric_ = "";
		dbPageID_     = DB_PAGE_ID;
		// Only four columns are queried, and the graph, detail and breakdown arrays are all empty,
		// so no metric is named for graphing or for a detail window.
		dbqColumnIDs_ = DBQ_COlUMN_IDS;
		dbqDetailColumnIDs_ = DETAILS_DBQ_COlUMN_IDS;
		// LOCAL_TCID and REMOTE_TCID are named for no comma grouping but are not in
		// DBQ_COlUMN_IDS.
		metricsWithNoCommas_ = DO_NOT_FORMAT_WITH_COMMAS;
		dbqGraphColumnIDs_ = GRAPHABLE_DBQ_COlUMN_IDS;
		graphLegendNameMetrics_ = GRAPH_LEGEND_NAME_METRICS;
		graphTitleNameMetrics_ = GRAPH_TITLE_NAME_METRICS;
	}


	/**
	 * The list of attributes from the database
	 */
	public static final String[] DBQ_COlUMN_IDS =
	
	{	
		"COLLECTED_TM",
		"LOCAL_PU_NM",
		"LOCAL_CP_NM",
		"SNA_LNK"
	};

	/**
	 * The list of attributes from the database which are graphable
	 */
	public static final String[] GRAPHABLE_DBQ_COlUMN_IDS = {
	};

	/**
	 * The list of attributes from the database that needs to be shown in 
	 * detail window
	 */
	public static final String[] DETAILS_DBQ_COlUMN_IDS =
	{

	 };
		

	/**
	 * Metrics that do not need commas in string format
	 */
	public static final String[] DO_NOT_FORMAT_WITH_COMMAS = {"LOCAL_TCID","REMOTE_TCID"};
	
	/**
	 * The list of metrics for the breakdown 1 key
	 */
	private final static String[] GRAPH_LEGEND_NAME_METRICS = {};

	/**
	 * The list of metrics for the breakdown 3 key
	 */
	private final static String[] GRAPH_TITLE_NAME_METRICS = {};

}
