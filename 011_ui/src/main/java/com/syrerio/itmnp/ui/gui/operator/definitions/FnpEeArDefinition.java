/*
 * Defines the EE_AR page through inherited base fields set in the constructor. Among these
 * definitions it alone sets nonDisplayedIDs_; the base leaves that field null, so
 * getNonDisplayedIDs returns null for the other pages and { "EE_CONN_ID" } for this one.
 */
package com.syrerio.itmnp.ui.gui.operator.definitions;

/**
 * Page definition class for the EE Availability and Response page.
 */
public class FnpEeArDefinition extends FnpBasePageDefinition
{
  public static final String    PAGE_ID = "EE_AR";	// the page id
  public static final String    DB_PAGE_ID = "EE_AVL_MSMT";
  public static final String    NLS_ID = "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpEeArResources";
  public static final String    DBQ_COlUMN_IDS[] = { "NUM_THSH_EXC", "COLLECTED_TM", "LOCAL_IP", "REMOTE_IP",
                              "SYSPLEX_NAME", "SYSTEM_NAME", "NUM_RTP_PIPES", "NUM_LU_SESS", "PKTS_RETRANS", "PKT_LOSS_PERC", "PKT_RETRANS_RT" 		};
  
  /**
   * EE_CONN_ID is kept outside DBQ_COlUMN_IDS, so it is absent from the queried column list and
   * from every graph and detail list.
   */
  public static final String    NON_DISPLAY_IDS[] = { "EE_CONN_ID" };

  /**
   * The base getGraphMetrics returns index 0, so NUM_RTP_PIPES is the default graph metric.
   */
  public static final String[] GRAPHABLE_DBQ_COlUMN_IDS = { "NUM_RTP_PIPES", "NUM_LU_SESS", "PKTS_RETRANS", "PKT_LOSS_PERC", "PKT_RETRANS_RT" };

  public static final String[] DETAILS_DBQ_COlUMN_IDS = { "NUM_RTP_PIPES", "NUM_LU_SESS", "PKTS_RETRANS", "PKT_LOSS_PERC", "PKT_RETRANS_RT" };

  private final static String[] GRAPH_LEGEND_NAME_METRICS = {"LOCAL_IP", "REMOTE_IP"};
  private final static String[] GRAPH_TITLE_NAME_METRICS = {"LOCAL_IP", "REMOTE_IP", "SYSPLEX_NAME", "SYSTEM_NAME"};
  
  public FnpEeArDefinition()
  {
    pageID_ = PAGE_ID;
    pageTitleNLSKey_ = "TITLE";
    pageDescNLSKey_ = "DESC";
    graphTitle_ = "TITLE";
    helpFileKey_ = "fnp_win_eeavailabilityandresponse";
    defaultSortColumn_ = "NUM_THSH_EXC";
    singleMetric_ = "";
    dbPageID_ = DB_PAGE_ID;

    dbqColumnIDs_ = DBQ_COlUMN_IDS;
    dbqDetailColumnIDs_ = DETAILS_DBQ_COlUMN_IDS;
    nonDisplayedIDs_ = NON_DISPLAY_IDS;
    dbqGraphColumnIDs_ = GRAPHABLE_DBQ_COlUMN_IDS;
    graphLegendNameMetrics_ = GRAPH_LEGEND_NAME_METRICS;
    graphTitleNameMetrics_ = GRAPH_TITLE_NAME_METRICS;

  }
}
