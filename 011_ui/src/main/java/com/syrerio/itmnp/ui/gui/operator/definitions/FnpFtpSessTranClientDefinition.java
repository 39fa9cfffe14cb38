package com.syrerio.itmnp.ui.gui.operator.definitions;

/**
 * page definition for FTP Client transfer summarization
 */
public class FnpFtpSessTranClientDefinition extends FnpBasePageDefinition {

	/**
	 * Page ID for the page displaying FTP Client session transfer information for TCPIP
	 */

	public static final String PAGE_ID = "FTP_SESS_TRAN_CLIENT";

	/**
	 * database page ID
	 */
	public static final String DB_PAGE_ID = "FTP_CTRANS_MSMT";

	/**
	 * NLS prefix for resources for the Ftp page
	 */
	public static final String NLS_ID = "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpFtpSessTranClientResources";


	/**
	 * The constructor for the Ftp
	 * 
	 */
	public FnpFtpSessTranClientDefinition() {

		// Every array assigned below is a static final initialised before any instance exists, so
		// none of these fields is null after construction.
		pageID_ = PAGE_ID;
		pageTitleNLSKey_ = "TITLE";
		pageDescNLSKey_  = "DESC";
		graphTitle_      = "TITLE";
		helpFileKey_     = "fnp_win_ftpsessiontransferclient";
		// NUM_THSH_EXC is the first entry of DBQ_COlUMN_IDS, so the default sort column is always
		// one of the queried columns.
		defaultSortColumn_ = "NUM_THSH_EXC";
		singleMetric_ = "";
		dbPageID_     = DB_PAGE_ID;
		// The details button is turned off even though DETAILS_DBQ_COlUMN_IDS names TRANS_DUR and
		// BYTES_TRANS.
		addDetailsButton_ = false;
		dbqColumnIDs_ = DBQ_COlUMN_IDS;
		dbqDetailColumnIDs_ = DETAILS_DBQ_COlUMN_IDS;
		// Port numbers are kept out of comma grouping, so a port such as 1234 is shown as 1234,
		// not 1,234.
		metricsWithNoCommas_ = DO_NOT_FORMAT_WITH_COMMAS;
		dbqGraphColumnIDs_ = GRAPHABLE_DBQ_COlUMN_IDS;
		graphLegendNameMetrics_ = GRAPH_LEGEND_NAME_METRICS;
		// Every legend and title breakdown column also appears in DBQ_COlUMN_IDS; a name added
		// here should be queried too.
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
		"SVR_USER_ID",
		"TRANS_DUR",
		"BYTES_TRANS",
		"START_TM",
		"END_TM",
		"TRANS_CMD",
		"LAST_REPLY",
		"TRANS_MODE",
		"FILE_TYPE",
		"DATA_TYP",
		"DATASET_TYPE",
		"DATA_STRUCT",
		"DATASET_NM",
		"MEM_NM"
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
