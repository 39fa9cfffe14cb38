/*
 * Defines the EE_TT page: the constructor fills the inherited base fields with the page id, the
 * database page id EE_TT_MSMT, the NLS and help keys, the default sort column and the column
 * lists. The graph legend metrics are LOCAL_IP and REMOTE_IP, and the title metrics add
 * SYSPLEX_NAME and SYSTEM_NAME; all four appear in the queried column list.
 */
package com.syrerio.itmnp.ui.gui.operator.definitions;

/**
 * Page definition class for the EE Throughput and Traffic page.
 */
public class FnpEeTtDefinition extends FnpBasePageDefinition
{
  public static final String    PAGE_ID = "EE_TT";	// the page id
  public static final String    DB_PAGE_ID = "EE_TT_MSMT";
  public static final String    NLS_ID = "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpEeTtResources";
  public static final String    DBQ_COlUMN_IDS[] = { "NUM_THSH_EXC", "COLLECTED_TM", "LOCAL_IP", "REMOTE_IP",
                              "SYSPLEX_NAME", "SYSTEM_NAME", "TRANS_BYTE_RT", "RECV_BYTE_RT", "TRANS_PKT_RT",
                              "RECV_PKT_RT", "BYTES_SENT", "BYTES_RCVD", "PKTS_SENT", "PKTS_RCVD"};

  /**
   * The base getGraphMetrics returns only index 0, so TRANS_BYTE_RT is plotted by default;
   * reordering this array changes that default.
   */
  public static final String[] GRAPHABLE_DBQ_COlUMN_IDS = { "TRANS_BYTE_RT", "RECV_BYTE_RT", "TRANS_PKT_RT",
                                                  "RECV_PKT_RT", "BYTES_SENT", "BYTES_RCVD", "PKTS_SENT", "PKTS_RCVD" 		};
  
  public static final String[] DETAILS_DBQ_COlUMN_IDS = { "TRANS_BYTE_RT", "RECV_BYTE_RT", "TRANS_PKT_RT",
                                                "RECV_PKT_RT", "BYTES_SENT", "BYTES_RCVD", "PKTS_SENT", "PKTS_RCVD" 		};
  /**
   * These arrays are private, so other code reaches them only through the base getters, or
   * replaces them through the base setters.
   */
  private final static String[] GRAPH_LEGEND_NAME_METRICS = {"LOCAL_IP", "REMOTE_IP"};
  private final static String[] GRAPH_TITLE_NAME_METRICS = {"LOCAL_IP", "REMOTE_IP", "SYSPLEX_NAME", "SYSTEM_NAME"};
 
  
  public FnpEeTtDefinition()
  {
    pageID_ = PAGE_ID;
    pageTitleNLSKey_ = "TITLE";
    pageDescNLSKey_ = "DESC";
    graphTitle_ = "TITLE";
    helpFileKey_ = "fnp_win_eethroughputandtraffic";
    defaultSortColumn_ = "NUM_THSH_EXC";
    singleMetric_ = "";
    dbPageID_ = DB_PAGE_ID;

    dbqColumnIDs_ = DBQ_COlUMN_IDS;
    dbqDetailColumnIDs_ = DETAILS_DBQ_COlUMN_IDS;
    dbqGraphColumnIDs_ = GRAPHABLE_DBQ_COlUMN_IDS;
    graphLegendNameMetrics_ = GRAPH_LEGEND_NAME_METRICS;
    graphTitleNameMetrics_ = GRAPH_TITLE_NAME_METRICS;

  }
}
