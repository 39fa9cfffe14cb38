/*
 * Describes the ADAPTER_ET page to the shared base definition. The constructor fills the inherited
 * fields with the page and database page ids, the NLS and help keys, the default sort column and
 * the column lists, and the base getters then return those values. Every graphable, detail, legend
 * and title column named here also appears in the full query column list.
 */
package com.syrerio.itmnp.ui.gui.operator.definitions;

/**
 * Page definition class for the Adapter Data Ethernet page.
 *
 */
public class FnpAdapterEtDefinition extends FnpBasePageDefinition
{
  public static final String    PAGE_ID = "ADAPTER_ET";	// the page id
  public static final String    DB_PAGE_ID = "OSA_ETH_TT_MSMT";
  public static final String    NLS_ID = "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpAdapterEtResources";

  
  /**
   * Columns fetched for each row; the default sort column, NUM_THSH_EXC, is the first entry.
   */
  public static final String    DBQ_COlUMN_IDS[] = { "NUM_THSH_EXC", "COLLECTED_TM", "SYSPLEX_NAME", "SYSTEM_NAME",
                              "BRNT_MAC_ADDR", "CHANNEL_ID", "PORT_NM", "TRANS_PKTS", "RECV_PKTS", 
                              "RECV_M_FRAMES", "RECV_B_FRAMES", "RECV_NIP_FRAMES" 		};

  /**
   * Order matters here: the base getGraphMetrics returns only the first entry, so the default
   * graph plots TRANS_PKTS.
   */
  public static final String[] GRAPHABLE_DBQ_COlUMN_IDS = { "TRANS_PKTS", "RECV_PKTS", "RECV_M_FRAMES", 
                                                  "RECV_B_FRAMES", "RECV_NIP_FRAMES"       };
  
  public static final String[] DETAILS_DBQ_COlUMN_IDS = { "TRANS_PKTS", "RECV_PKTS", "RECV_M_FRAMES", 
                                                  "RECV_B_FRAMES", "RECV_NIP_FRAMES"       };

  private final static String[] GRAPH_LEGEND_NAME_METRICS = {"BRNT_MAC_ADDR"};
  private final static String[] GRAPH_TITLE_NAME_METRICS = {"BRNT_MAC_ADDR", "CHANNEL_ID", "PORT_NM"};
  
  public FnpAdapterEtDefinition()
  {
    pageID_ = PAGE_ID;
    pageTitleNLSKey_ = "TITLE";
    pageDescNLSKey_ = "DESC";
    helpFileKey_ = "fnp_win_adapterdataethernet";
    graphTitle_ = "TITLE";
    defaultSortColumn_ = "NUM_THSH_EXC";
    dbPageID_ = DB_PAGE_ID;
    
    dbqColumnIDs_ = DBQ_COlUMN_IDS;
    dbqDetailColumnIDs_ = DETAILS_DBQ_COlUMN_IDS;
    dbqGraphColumnIDs_ = GRAPHABLE_DBQ_COlUMN_IDS;
    graphLegendNameMetrics_ = GRAPH_LEGEND_NAME_METRICS;
    graphTitleNameMetrics_ = GRAPH_TITLE_NAME_METRICS;
  	
  }
}
