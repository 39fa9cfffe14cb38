/*
 * Configures the TCP_APP_AR operator page and links it to database page ID TCP_APP_AVL_MSMT. The
 * constructor copies the static column lists below into inherited fields that describe the table,
 * detail, graph and formatting columns. FnpOperatorDefinitionUtil registers one instance and this
 * NLS_ID under PAGE_ID.
 */
package com.syrerio.itmnp.ui.gui.operator.definitions;

/**
  * Page Definition for Tcp App Availability & Response
  * This definition contains the state information needed to render the
  * Tcp App Availability & Response Table.
  */
public class FnpTcpAppArDefinition extends FnpBasePageDefinition {

  public static final String PAGE_ID = "TCP_APP_AR";
  public static final String DB_PAGE_ID = "TCP_APP_AVL_MSMT";
  public static final String NLS_ID = "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpTcpAppArResources";


  public FnpTcpAppArDefinition() {
    this.pageID_ = PAGE_ID;
    this.pageTitleNLSKey_ = "TITLE";
    this.pageDescNLSKey_ = "DESC";
    this.graphTitle_ = "TITLE"; //generic page title: e.g. TCP Application Availability and Response metrics
    this.helpFileKey_ = "fnp_win_tcpapplavailabilityandresponse";
    this.defaultSortColumn_ = "NUM_THSH_EXC";
    this.singleMetric_ = "";

    this.dbPageID_ = DB_PAGE_ID;

    // Unlike the connection page, this page sets nonDisplayedIDs_, which names HWM_TM; that column
    // does not appear in DBQ_COlUMN_IDS.
    this.nonDisplayedIDs_=NON_DISPLAY_IDS;
    this.dbqColumnIDs_ = DBQ_COlUMN_IDS;
    this.dbqDetailColumnIDs_ = DETAILS_DBQ_COlUMN_IDS;
    this.metricsWithNoCommas_ = DO_NOT_FORMAT_WITH_COMMAS;
    this.dbqGraphColumnIDs_ = GRAPHABLE_DBQ_COlUMN_IDS;
    graphLegendNameMetrics_ = GRAPH_LEGEND_NAME_METRICS;
    graphTitleNameMetrics_ = GRAPH_TITLE_NAME_METRICS;

  }

  /**
   * NUM_THSH_EXC comes first in this list and is also the constructor's defaultSortColumn_.
   */
  public static final String[] DBQ_COlUMN_IDS={
    "NUM_THSH_EXC",	"COLLECTED_TM",	"SYSPLEX_NAME",	"SYSTEM_NAME",	"TCPIP_JOB_NAME",	"APP_JOB_NM",	"ASID",
    "LIST_IP_ADDR",	"LIST_PORT",	"ACTIVE_CONNS",	"ACC_CONNS",	"CONN_RT",	"CONN_HWM",
    "LAST_ACC_TM",	"ACTIVE_TM",	"CONNS_BCKLOG",	"CONN_EXCD_BCKLOG",	"BCKLOG_REJ_TM",
    "BCKLOG_LIMIT"};

   public static final String[] NON_DISPLAY_IDS ={"HWM_TM"};

  /**
   * The graphable and detail lists hold the same six columns in the same order. They are separate
   * arrays, so a change to one must be copied to the other by hand.
   */
  public static final String[] GRAPHABLE_DBQ_COlUMN_IDS ={"ACTIVE_CONNS",	"ACC_CONNS",	"CONN_RT",	"CONNS_BCKLOG",	"CONN_EXCD_BCKLOG",	"LAST_ACC_TM" };

  public static final String[] DETAILS_DBQ_COlUMN_IDS = {"ACTIVE_CONNS",	"ACC_CONNS",	"CONN_RT",	"CONNS_BCKLOG",	"CONN_EXCD_BCKLOG",	"LAST_ACC_TM"};

  /**
   * The listening port and ASID are the columns placed in metricsWithNoCommas_.
   */
  public static final String[] DO_NOT_FORMAT_WITH_COMMAS = {"LIST_PORT","ASID"};


  private static final String GRAPH_LEGEND_NAME_METRICS[] = {
       "APP_JOB_NM"};

  private static final String GRAPH_TITLE_NAME_METRICS[] = {
	"SYSPLEX_NAME",
	"SYSTEM_NAME",	
	"TCPIP_JOB_NAME",
	"APP_JOB_NM"};
}
