package com.syrerio.itmnp.ui.gui.operator.definitions;

/**
 * page definition for FTP Server transfer summarization
 */
public class FnpFtpSessTranServerDefinition extends FnpBasePageDefinition {

	/**
	 * Page ID for the page displaying FTP Server session transfer information for TCPIP
	 */

	public static final String PAGE_ID = "FTP_SESS_TRAN_SERVER";

	/**
	 * database page ID
	 */
	public static final String DB_PAGE_ID = "FTP_STRANS_MSMT";

	/**
	 * NLS prefix for resources for the Ftp page
	 */
	public static final String NLS_ID = "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpFtpSessTranServerResources";


	/**
	 * The constructor for the Ftp
	 * 
	 */
	public FnpFtpSessTranServerDefinition() {

		// Same settings as the client transfer page apart from the IDs, help key and column list;
		// SVR_USER_ID is not queried here, and DATASET_NM_2 and MEM_NM_2 are extra.
		pageID_ = PAGE_ID;
		pageTitleNLSKey_ = "TITLE";
		pageDescNLSKey_  = "DESC";
		graphTitle_      = "TITLE";
		helpFileKey_     = "fnp_win_ftpsessiontransferserver";
		// NUM_THSH_EXC heads DBQ_COlUMN_IDS, so the default sort column is always queried.
		defaultSortColumn_ = "NUM_THSH_EXC";
		singleMetric_ = "";
		dbPageID_     = DB_PAGE_ID;
		// The details button is turned off although DETAILS_DBQ_COlUMN_IDS is not empty.
		addDetailsButton_ = false;
		dbqColumnIDs_ = DBQ_COlUMN_IDS;
		dbqDetailColumnIDs_ = DETAILS_DBQ_COlUMN_IDS;
		// Ports skip comma grouping; 21 stays 21 and 1234 stays 1234.
		metricsWithNoCommas_ = DO_NOT_FORMAT_WITH_COMMAS;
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
		"SYSPLEX_NAME",
		"SYSTEM_NAME",
		"TCPIP_JOB_NAME",
		"REMOTE_IP",
		"REMOTE_PORT",
		"LOCAL_IP",
		"LOCAL_PORT",
		"CLNT_USER_ID",
		"TRANS_DUR",
		"BYTES_TRANS",
		"START_TM",
		"END_TM",
		"TRANS_CMD",
		"LAST_REPLY",
		"TRANS_MODE",
		"FILE_TYPE",
		"DATA_TYP",
		"DATA_STRUCT",
		"DATASET_TYPE",
		"DATASET_NM",
		"MEM_NM",
		"DATASET_NM_2",
		"MEM_NM_2",		
	};

	/**
	 * The list of attributes from the database which are graphable
	 */
	public static final String[] GRAPHABLE_DBQ_COlUMN_IDS = {
		"TRANS_DUR",
		"BYTES_TRANS"
	};

	/**
	 * The list of attributes from the database that needs to be shown in 
	 * detail window
	 */
	public static final String[] DETAILS_DBQ_COlUMN_IDS = {
		"TRANS_DUR",
		"BYTES_TRANS"
	};

	/**
	 * Metrics that do not need commas in string format
	 */
	public static final String[] DO_NOT_FORMAT_WITH_COMMAS = {"LOCAL_PORT","REMOTE_PORT"};
	
	/**
	 * The list of metrics for the breakdown 1 key
	 */
	private final static String[] GRAPH_LEGEND_NAME_METRICS = {"LOCAL_IP", "REMOTE_IP"};

	/**
	 * The list of metrics for the breakdown 3 key
	 */
	private final static String[] GRAPH_TITLE_NAME_METRICS = {"SYSPLEX_NAME", "SYSTEM_NAME","TCPIP_JOB_NAME", "REMOTE_IP", "REMOTE_PORT", "LOCAL_IP", "LOCAL_PORT"};
}
