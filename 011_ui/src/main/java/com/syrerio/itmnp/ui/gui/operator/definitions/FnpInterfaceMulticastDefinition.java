package com.syrerio.itmnp.ui.gui.operator.definitions;

/**
 * Page definition for interface Multicast information
 */
public class FnpInterfaceMulticastDefinition extends FnpBasePageDefinition {

	/**
	 * Page ID for the page displaying interface multicast information for TCPIP
	 */

	public static final String PAGE_ID = "INTERFACE_MULTICAST";

	/**
	 * database page ID
	 */
	public static final String DB_PAGE_ID = "IF_MULTI_MSMT";

	/**
	 * NLS prefix for resources for the interface multicast page
	 */
	public static final String NLS_ID = "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpInterfaceMulticastResources";


	/**
	 * The constructor for the interface multicast page
	 * 
	 */
	public FnpInterfaceMulticastDefinition() {

		// No comma-free metric list is assigned, so this page keeps the base class value for it.
		pageID_ = PAGE_ID;
		pageTitleNLSKey_ = "TITLE";
		pageDescNLSKey_  = "DESC";
		graphTitle_      = "TITLE";
		helpFileKey_     = "fnp_win_interfacedatamulticast";
		// NUM_THSH_EXC leads DBQ_COlUMN_IDS and serves as the default sort.
		defaultSortColumn_ = "NUM_THSH_EXC";
		singleMetric_ = "";
		dbPageID_     = DB_PAGE_ID;
		dbqColumnIDs_ = DBQ_COlUMN_IDS;
		dbqDetailColumnIDs_ = DETAILS_DBQ_COlUMN_IDS;
		// Both packet-rate columns are graphable and shown in details, in receive-then-transmit
		// order, the reverse of their order in DBQ_COlUMN_IDS.
		dbqGraphColumnIDs_ = GRAPHABLE_DBQ_COlUMN_IDS;
		graphLegendNameMetrics_ = GRAPH_LEGEND_NAME_METRICS;
		// IF_NAME labels the legend; the title breaks down by sysplex, system, TCP/IP job and
		// interface.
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
		"TRANS_PKT_RT",
		"RECV_PKT_RT"
	};

	/**
	 * The list of attributes from the database which are graphable
	 */
	public static final String[] GRAPHABLE_DBQ_COlUMN_IDS = {
		"RECV_PKT_RT",
		"TRANS_PKT_RT"
	};

	/**
	 * The list of attributes from the database that needs to be shown in 
	 * detail window
	 */
	public static final String[] DETAILS_DBQ_COlUMN_IDS =
	{
		"RECV_PKT_RT",
		"TRANS_PKT_RT"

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
