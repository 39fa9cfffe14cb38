package com.syrerio.itmnp.ui.gui.operator.definitions;

/**
 * page definition for FTP summarization
 */
public class FnpFtpSessAvailDefinition extends FnpBasePageDefinition {

	/**
	 * Page ID for the page displaying Ftp session information for TCPIP
	 */

	public static final String PAGE_ID = "FTP_SESS_AVAIL";

	/**
	 * database page ID
	 */
	public static final String DB_PAGE_ID = "FTP_SESS_MSMT";

	/**
	 * NLS prefix for resources for the Ftp page
	 */
	public static final String NLS_ID = "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpFtpSessAvailResources";


	/**
	 * The constructor for the Ftp
	 * 
	 */
	public FnpFtpSessAvailDefinition() {

		// The array fields assigned below are static finals declared after this constructor;
		// static initialisation finishes before any instance is built, so they are already set
		// here.
		pageID_ = PAGE_ID;
		pageTitleNLSKey_ = "TITLE";
		pageDescNLSKey_  = "DESC";
		graphTitle_      = "TITLE";
		helpFileKey_     = "fnp_win_ftpsessionavailability";
		// REMOTE_IP is in DBQ_COlUMN_IDS; this page has no NUM_THSH_EXC column, unlike most
		// sibling pages, so the default sort column is taken from the listed columns instead.
		defaultSortColumn_ = "REMOTE_IP";
		// An empty string, not null, is stored as the single metric.
		singleMetric_ = "";
		dbPageID_     = DB_PAGE_ID;
		dbqColumnIDs_ = DBQ_COlUMN_IDS;
		dbqDetailColumnIDs_ = DETAILS_DBQ_COlUMN_IDS;
		metricsWithNoCommas_ = DO_NOT_FORMAT_WITH_COMMAS;
		// LINK_ID is listed as hidden although it does not appear in DBQ_COlUMN_IDS.
		nonDisplayedIDs_ = NON_DISPLAY_IDS;
		// Empty graphable, detail and breakdown arrays are passed rather than null, so this page
		// names no metric to graph or to show in a detail window.
		dbqGraphColumnIDs_ = GRAPHABLE_DBQ_COlUMN_IDS;
		graphLegendNameMetrics_ = GRAPH_LEGEND_NAME_METRICS;
		graphTitleNameMetrics_ = GRAPH_TITLE_NAME_METRICS;
	}


	/**
	 * The list of attributes from the database
	 */
	public static final String[] DBQ_COlUMN_IDS =
	
	{	"COLLECTED_TM",
		"SYSPLEX_NAME",
		"SYSTEM_NAME",
		"TCPIP_JOB_NAME",
		"APP_JOB_NM",
		"FTP_TYPE",
		"REMOTE_IP",
		"REMOTE_PORT",
		"LOCAL_IP",
		"LOCAL_PORT",
		"SVR_USER_ID",
		"CLNT_USER_ID",
		"START_TM",
		"END_TM",
		"LOG_FAIL_REAS",
		"ASID"

	};
	
	/**
	 * Columns to be hidden.
	 */
	public static final String[] NON_DISPLAY_IDS = {"LINK_ID"};
	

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
	public static final String[] DO_NOT_FORMAT_WITH_COMMAS = {"LOCAL_PORT","REMOTE_PORT"};
	
	/**
	 * The list of metrics for the breakdown 1 key
	 */
	private final static String[] GRAPH_LEGEND_NAME_METRICS = {
	};

	/**
	 * The list of metrics for the breakdown 3 key
	 */
	private final static String[] GRAPH_TITLE_NAME_METRICS = {
	};
}
