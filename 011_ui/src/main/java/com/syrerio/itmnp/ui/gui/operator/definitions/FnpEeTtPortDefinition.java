/*
 * Defines the EE_TT_PORT page, which queries the EE_TT_DET_MSMT database page and adds PORT and
 * TOS to the throughput columns listed for EE_TT. Like the adapter port page, it sets
 * metricsWithNoCommas_ to PORT, so the base useCommas returns false for PORT and true for every
 * other metric.
 */
package com.syrerio.itmnp.ui.gui.operator.definitions;

/**
 * Page definition class for the EE Throughput Port Details page.
 */
public class FnpEeTtPortDefinition extends FnpBasePageDefinition
{
  public static final String    PAGE_ID = "EE_TT_PORT";	// the page id
  public static final String    DB_PAGE_ID = "EE_TT_DET_MSMT";
  public static final String    NLS_ID = "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpEeTtPortResources";
  public static final String    DBQ_COlUMN_IDS[] = { "NUM_THSH_EXC", "COLLECTED_TM", "LOCAL_IP", "REMOTE_IP",
                              "PORT", "SYSPLEX_NAME", "SYSTEM_NAME", "TOS", "TRANS_BYTE_RT", "RECV_BYTE_RT",
                              "TRANS_PKT_RT", "RECV_PKT_RT", "BYTES_SENT", "BYTES_RCVD", "PKTS_SENT", "PKTS_RCVD" 		};
  /**
   * The base getGraphMetrics takes index 0, which makes TRANS_BYTE_RT the default graph metric.
   */
  public static final String[] GRAPHABLE_DBQ_COlUMN_IDS = { "TRANS_BYTE_RT", "RECV_BYTE_RT", "TRANS_PKT_RT",
       												"RECV_PKT_RT", "BYTES_SENT", "BYTES_RCVD", "PKTS_SENT", "PKTS_RCVD" 		};
 
  public static final String[] DETAILS_DBQ_COlUMN_IDS = { "TRANS_BYTE_RT", "RECV_BYTE_RT", "TRANS_PKT_RT",
       												"RECV_PKT_RT", "BYTES_SENT", "BYTES_RCVD", "PKTS_SENT", "PKTS_RCVD" };
  public static final String[] DO_NOT_FORMAT_WITH_COMMAS = {"PORT"};
  private final static String[] GRAPH_LEGEND_NAME_METRICS = {"LOCAL_IP", "REMOTE_IP"};
  /**
   * PORT appears in the title list but not in the legend list, so the title metrics number five
   * against the two legend metrics.
   */
  private final static String[] GRAPH_TITLE_NAME_METRICS = {"LOCAL_IP", "REMOTE_IP", "PORT", "SYSPLEX_NAME", "SYSTEM_NAME"};
  
 public FnpEeTtPortDefinition()
  {
    pageID_ = PAGE_ID;
    pageTitleNLSKey_ = "TITLE";
    pageDescNLSKey_ = "DESC";
    graphTitle_ = "TITLE";
    helpFileKey_ = "fnp_win_eethroughputport";
    defaultSortColumn_ = "NUM_THSH_EXC";
    singleMetric_ = "";
    dbPageID_ = DB_PAGE_ID;
 
    dbqColumnIDs_ = DBQ_COlUMN_IDS;
    dbqDetailColumnIDs_ = DETAILS_DBQ_COlUMN_IDS;
    metricsWithNoCommas_ = DO_NOT_FORMAT_WITH_COMMAS;
    dbqGraphColumnIDs_ = GRAPHABLE_DBQ_COlUMN_IDS;
    graphLegendNameMetrics_ = GRAPH_LEGEND_NAME_METRICS;
    graphTitleNameMetrics_ = GRAPH_TITLE_NAME_METRICS;
   }
}
