/*
 * Defines the ADAPTER_PORT page by filling the inherited base fields in the constructor, which the
 * base getters then return. Unlike the Ethernet adapter page, it also sets metricsWithNoCommas_,
 * so the base useCommas check excludes the PORT column from comma formatting.
 */
package com.syrerio.itmnp.ui.gui.operator.definitions;

/**
 * Page definition class for the Adapter Data Port page.
 *
 */
public class FnpAdapterPortDefinition extends FnpBasePageDefinition
{
  public static final String    PAGE_ID = "ADAPTER_PORT";	// the page id
  public static final String    DB_PAGE_ID = "OSA_STATUS_MSMT";
  public static final String    NLS_ID = "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpAdapterPortResources";
  public static final String    DBQ_COlUMN_IDS[] = { "NUM_THSH_EXC", "COLLECTED_TM", "SYSPLEX_NAME", "SYSTEM_NAME", "CHANNEL_ID", "PORT_NM", "PORT",
                              "BRNT_MAC_ADDR", "CURR_MAC_ADDR", "PORT_TYPE", "MODE", "PORT_SHARED", "PCI_UTIL", "PROC_UTIL" 		};

  /**
   * The base getGraphMetrics returns just the first entry, so PCI_UTIL is the default plotted
   * metric.
   */
  public static final String[] GRAPHABLE_DBQ_COlUMN_IDS = { "PCI_UTIL", "PROC_UTIL" };
  public static final String[] DETAILS_DBQ_COlUMN_IDS = { "PCI_UTIL", "PROC_UTIL" };

  /**
   * useCommas("PORT") finds PORT in this array and returns false, while useCommas("PCI_UTIL")
   * returns true; if the field were left null or empty, every metric would get true.
   */
  public static final String[] DO_NOT_FORMAT_WITH_COMMAS = {"PORT"};
  private final static String[] GRAPH_LEGEND_NAME_METRICS = {"BRNT_MAC_ADDR"};
  private final static String[] GRAPH_TITLE_NAME_METRICS = {"CHANNEL_ID", "PORT_NM", "BRNT_MAC_ADDR"};
  
  public FnpAdapterPortDefinition()
  {
    pageID_ = PAGE_ID;
    pageTitleNLSKey_ = "TITLE";
    pageDescNLSKey_ = "DESC";
    helpFileKey_ = "fnp_win_adapterdataport";
    graphTitle_ = "TITLE";
    defaultSortColumn_ = "NUM_THSH_EXC";
    dbPageID_ = DB_PAGE_ID;
    dbqColumnIDs_ = DBQ_COlUMN_IDS;
    dbqDetailColumnIDs_ = DETAILS_DBQ_COlUMN_IDS;
    metricsWithNoCommas_ = DO_NOT_FORMAT_WITH_COMMAS;
    dbqGraphColumnIDs_ = GRAPHABLE_DBQ_COlUMN_IDS;
    graphLegendNameMetrics_ = GRAPH_LEGEND_NAME_METRICS;
    graphTitleNameMetrics_ = GRAPH_TITLE_NAME_METRICS;
  }
}
