package com.syrerio.itmnp.ui.gui.operator.definitions;

/**
  * Page Definition for ICMP_RTT_MSMT Response Time Metric
  * This definition contains the state information needed to render the
  * table for this page ID.
  */
public class FnpResponseTimeDefinition extends FnpBasePageDefinition {

  /**
   * Key used in the operator definition and bundle tables, which differs from DB_PAGE_ID, the
   * identifier of the measurement data behind this page.
   */
  public static final String PAGE_ID = "RESPONSE_TIME";
  public static final String DB_PAGE_ID = "ICMP_RTT_MSMT";
  public static final String NLS_ID = "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpResponseTimeResources";

  public FnpResponseTimeDefinition() {
    this.pageID_ = PAGE_ID;
    this.pageTitleNLSKey_ = "TITLE";
    this.pageDescNLSKey_ = "DESC";
    this.graphTitle_ = "TITLE"; //generic page title: e.g. Response Time metrics
    this.helpFileKey_ = "fnp_win_responsetimemetrics";
    // Must name one of the entries in DBQ_COlUMN_IDS so the table can be sorted by it.
    this.defaultSortColumn_ = "NUM_THSH_EXC";
    this.singleMetric_ = "";
    this.dbPageID_ = DB_PAGE_ID;

    this.dbqColumnIDs_ = DBQ_COlUMN_IDS;
    this.dbqDetailColumnIDs_ = DETAILS_DBQ_COlUMN_IDS;
    this.dbqGraphColumnIDs_ = GRAPHABLE_DBQ_COlUMN_IDS;
    graphLegendNameMetrics_ = GRAPH_LEGEND_NAME_METRICS;
    graphTitleNameMetrics_ = GRAPH_TITLE_NAME_METRICS;
  }

  /**
   * Column order here is the order of queried columns; the graph and detail lists must hold names
   * from this list.
   */
  public static final String[] DBQ_COlUMN_IDS={
    "NUM_THSH_EXC","COLLECTED_TM","MGMT_IPADDR","HOSTNAME",	"DEST_IPADDR",	"DEST_HOSTNAME","PKTS_RCVD","AVG_RTT","RTT_1",	"RTT_2",	"RTT_3",	"RTT_4"
  };

  public static final String GRAPHABLE_DBQ_COlUMN_IDS[] = {
    "AVG_RTT"
  };

  public static final String DETAILS_DBQ_COlUMN_IDS[] = {
        "AVG_RTT"
  };

  /**
   * Both addresses are needed together to tell apart graph series that share a management address.
   */
  private static final String GRAPH_LEGEND_NAME_METRICS[] = { //metrics containing unique id's
         "MGMT_IPADDR",
         "DEST_IPADDR"
};

  private static final String GRAPH_TITLE_NAME_METRICS[] = { //metrics duplicated in legend or display name
        			"MGMT_IPADDR",
				"HOSTNAME",
				"DEST_IPADDR",
				"DEST_HOSTNAME"
};
}
