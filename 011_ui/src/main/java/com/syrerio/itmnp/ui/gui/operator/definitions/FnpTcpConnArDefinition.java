/*
 * Configures the TCP_CONN_AR operator page and links it to database page ID TCP_CONN_AVL_MSMT. The
 * constructor copies the static column lists below into inherited fields that describe the table,
 * detail, graph and formatting columns. FnpOperatorDefinitionUtil registers one instance and this
 * NLS_ID under PAGE_ID. Unlike the application page, this one leaves nonDisplayedIDs_ unset.
 */
package com.syrerio.itmnp.ui.gui.operator.definitions;

/**
  * Page Definition for Tcp Connect Availability & Response
  * This definition contains the state information needed to render the
  * Tcp Connect Availability & Response Table.
  */
public class FnpTcpConnArDefinition extends FnpBasePageDefinition {

  public static final String PAGE_ID = "TCP_CONN_AR";
  public static final String DB_PAGE_ID = "TCP_CONN_AVL_MSMT";
  public static final String NLS_ID = "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpTcpConnArResources";

  public FnpTcpConnArDefinition() {
    this.pageID_ = PAGE_ID;
    this.pageTitleNLSKey_ = "TITLE";
    this.pageDescNLSKey_ = "DESC";
    this.graphTitle_ = "TITLE"; //generic page title: e.g. TCP Connection Availability and Response metrics
    this.helpFileKey_ = "fnp_win_tcpconnectavailabilityandresponse";
    this.defaultSortColumn_ = "NUM_THSH_EXC";
    this.singleMetric_ = "";

    this.dbPageID_ = DB_PAGE_ID;

    this.dbqColumnIDs_ = DBQ_COlUMN_IDS;
    this.dbqDetailColumnIDs_ = DETAILS_DBQ_COlUMN_IDS;
    this.metricsWithNoCommas_ = DO_NOT_FORMAT_WITH_COMMAS;
    this.dbqGraphColumnIDs_ = GRAPHABLE_DBQ_COlUMN_IDS;
     graphLegendNameMetrics_ = GRAPH_LEGEND_NAME_METRICS;
    graphTitleNameMetrics_ = GRAPH_TITLE_NAME_METRICS;

  }

  /**
   * Both the remote and local address-and-port pairs appear here. NUM_THSH_EXC comes first and is
   * also the constructor's defaultSortColumn_.
   */
  public static final String[] DBQ_COlUMN_IDS = {
    "NUM_THSH_EXC","COLLECTED_TM","REMOTE_NODE_IP","REMOTE_PORT","LOCAL_NODE_IP",
    "LOCAL_PORT","SYSTEM_NAME","TCPIP_JOB_NAME","APP_JOB_NM","ASID","START_TM",
    "DURATION",	"STATE",	"LAST_ACTIVITY",	"LOC_WINDOW_CNT",	"REM_WINDOW_CNT",
    "RESP_TM",	"RESP_TM_VAR",	"RETRANS_SEGS",	"PERC_SEG_RETRANS",	"RETRANS_RT"
  };

  /**
   * This list holds the same eight columns, in the same order, as DETAILS_DBQ_COlUMN_IDS. They are
   * separate arrays, so each must be edited on its own.
   */
  public static final String[] GRAPHABLE_DBQ_COlUMN_IDS = {
    "PERC_SEG_RETRANS",	"LOC_WINDOW_CNT",	"REM_WINDOW_CNT",	"RESP_TM",	"RESP_TM_VAR",
    	"RETRANS_SEGS",	"RETRANS_RT",	"LAST_ACTIVITY"
  };

  public static final String[] DETAILS_DBQ_COlUMN_IDS = {
    "PERC_SEG_RETRANS",	"LOC_WINDOW_CNT",	"REM_WINDOW_CNT",	"RESP_TM",	"RESP_TM_VAR",
    	"RETRANS_SEGS",	"RETRANS_RT",	"LAST_ACTIVITY"
  };

  /**
   * Both port columns and ASID go into metricsWithNoCommas_, so all three port and address-space
   * identifiers are kept out of comma formatting.
   */
  public static final String[] DO_NOT_FORMAT_WITH_COMMAS = {"LOCAL_PORT","REMOTE_PORT","ASID"};

  private static final String GRAPH_LEGEND_NAME_METRICS[] = { //metrics containing unique id's
       "LOCAL_NODE_IP",
       "REMOTE_NODE_IP"
};

  /**
   * The six title columns include both ports, SYSTEM_NAME and APP_JOB_NM, none of which appear in
   * the legend list.
   */
  private static final String GRAPH_TITLE_NAME_METRICS[] = { //metrics duplicated in legend or display name
        "REMOTE_NODE_IP",
        "REMOTE_PORT",
	"LOCAL_NODE_IP",
	"LOCAL_PORT",
	"SYSTEM_NAME",
	"APP_JOB_NM"
};
}
