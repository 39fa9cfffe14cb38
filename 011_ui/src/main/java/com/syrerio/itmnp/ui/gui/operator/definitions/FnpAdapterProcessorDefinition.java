/*
 * Defines the ADAPTER_PROCESSOR page: the constructor copies its ids, keys and column lists into
 * the inherited base fields, which the base getters then return. Its nine graphable metrics match
 * its nine detail metrics, but they are held in two separate arrays, so editing one list leaves
 * the other unchanged.
 */
package com.syrerio.itmnp.ui.gui.operator.definitions;

/**
 * Page definition class for the Adapter Data Processor page.
 *
 */
public class FnpAdapterProcessorDefinition extends FnpBasePageDefinition
{
  public static final String    PAGE_ID = "ADAPTER_PROCESSOR";	// the page id
  public static final String    DB_PAGE_ID = "OSA_TT_MSMT";
  public static final String    NLS_ID = "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpAdapterProcessorResources";
  public static final String    DBQ_COlUMN_IDS[] = { "NUM_THSH_EXC", "COLLECTED_TM", "SYSPLEX_NAME", "SYSTEM_NAME", "BRNT_MAC_ADDR",
                              "CHANNEL_ID", "PORT_NM", "IMAGE_NUM", "PROC_UTIL_1",  "PROC_UTIL_5", "PROC_UTIL_60",
                              "INBND_1", "INBND_5", "INBND_60", "OUTBND_1", "OUTBND_5", "OUTBND_60" 		};
  
  /**
   * The base getGraphMetrics reads index 0, so PROC_UTIL_1 is the default graph metric; an empty
   * array here would make that call throw ArrayIndexOutOfBoundsException.
   */
  public static final String[] GRAPHABLE_DBQ_COlUMN_IDS = { "PROC_UTIL_1", "PROC_UTIL_5", "PROC_UTIL_60",
       												"INBND_1", "INBND_5", "INBND_60", "OUTBND_1", "OUTBND_5", "OUTBND_60" };

  public static final String[] DETAILS_DBQ_COlUMN_IDS = { "PROC_UTIL_1", "PROC_UTIL_5", "PROC_UTIL_60",
       												"INBND_1", "INBND_5", "INBND_60", "OUTBND_1", "OUTBND_5", "OUTBND_60" };

  private final static String[] GRAPH_LEGEND_NAME_METRICS = {"BRNT_MAC_ADDR"};
  private final static String[] GRAPH_TITLE_NAME_METRICS = {"CHANNEL_ID", "PORT_NM", "BRNT_MAC_ADDR"};
  
  public FnpAdapterProcessorDefinition()
  {
    pageID_ = PAGE_ID;
    pageTitleNLSKey_ = "TITLE";
    pageDescNLSKey_ = "DESC";
    graphTitle_ = "TITLE";
    helpFileKey_ = "fnp_win_adapterdataprocessor";
    defaultSortColumn_ = "NUM_THSH_EXC";
    singleMetric_ = "";
    dbPageID_ = DB_PAGE_ID;

    // These assignments share the static arrays by reference, and the base getters return them as
    // they are, so writing into a returned array changes it for every instance; treat returned
    // arrays as read-only.
    dbqColumnIDs_ = DBQ_COlUMN_IDS;
    dbqDetailColumnIDs_ = DETAILS_DBQ_COlUMN_IDS;
    dbqGraphColumnIDs_ = GRAPHABLE_DBQ_COlUMN_IDS;
    graphLegendNameMetrics_ = GRAPH_LEGEND_NAME_METRICS;
    graphTitleNameMetrics_ = GRAPH_TITLE_NAME_METRICS;
  }
}
