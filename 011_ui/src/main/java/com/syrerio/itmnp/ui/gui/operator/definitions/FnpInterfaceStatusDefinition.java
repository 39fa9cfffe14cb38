package com.syrerio.itmnp.ui.gui.operator.definitions;

/**
 * Page definition for interface Status information
 */
public class FnpInterfaceStatusDefinition extends FnpBasePageDefinition {

	/**
	 * Page ID for the page displaying interface status information for TCPIP
	 */

	public static final String PAGE_ID = "INTERFACE_STATUS";

	/**
	 * database page ID
	 */
	public static final String DB_PAGE_ID = "IF_STATUS_MSMT";

	/**
	 * NLS prefix for resources for the interface status page
	 */
	public static final String NLS_ID = "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpInterfaceStatusResources";


	/**
	 * The constructor for the interface status page
	 * 
	 */
	public FnpInterfaceStatusDefinition() {

		// No comma-free metric list is assigned, so values such as MTU use the base class
		// formatting.
		pageID_ = PAGE_ID;
		pageTitleNLSKey_ = "TITLE";
		pageDescNLSKey_  = "DESC";
		graphTitle_      = "TITLE";
		helpFileKey_     = "fnp_win_interfacedatastatus";
		// NUM_THSH_EXC leads DBQ_COlUMN_IDS and serves as the default sort.
		defaultSortColumn_ = "NUM_THSH_EXC";
		singleMetric_ = "";
		dbPageID_     = DB_PAGE_ID;
		// The details button is turned off although DATA_RT_CAP is listed for the detail window.
		addDetailsButton_ = false;
		dbqColumnIDs_ = DBQ_COlUMN_IDS;
		dbqDetailColumnIDs_ = DETAILS_DBQ_COlUMN_IDS;
		// DATA_RT_CAP is the only graphable column; the other queried columns are never graphed.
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
		"IF_NAME",
		"IF_DESC",
		"TYPE",
		"PHYS_ADDR",
		"CURR_STATE",
		"MTU",
		"DATA_RT_CAP"
	};

	/**
	 * The list of attributes from the database which are graphable
	 */
	public static final String[] GRAPHABLE_DBQ_COlUMN_IDS = {
		"DATA_RT_CAP"
	};

	/**
	 * The list of attributes from the database that needs to be shown in 
	 * detail window
	 */
	public static final String[] DETAILS_DBQ_COlUMN_IDS =
	{
		"DATA_RT_CAP"
	};

	/**
	 * The list of metrics for the breakdown 1 key
	 */
	private final static String[] GRAPH_LEGEND_NAME_METRICS = {"IF_NAME"};

	/**
	 * The list of metrics for the breakdown 3 key
	 */
	private final static String[] GRAPH_TITLE_NAME_METRICS = {"SYSPLEX_NAME", "SYSTEM_NAME", "TCPIP_JOB_NAME", "IF_NAME"};
}
