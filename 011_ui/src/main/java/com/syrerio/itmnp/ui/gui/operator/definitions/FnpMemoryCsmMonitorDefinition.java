/*
 * Sets up the CSM monitor memory page by assigning fixed page, database, resource and help keys
 * and three column lists to the fields inherited from FnpBasePageDefinition.
 */
package com.syrerio.itmnp.ui.gui.operator.definitions;

public class FnpMemoryCsmMonitorDefinition extends FnpBasePageDefinition {

    public final static String PAGE_ID = "MEMORY_CSM_MONITOR";

    public final static String DB_PAGE_ID = "CSM_MON_MSMT";

    public final static String NLS_ID = "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpMemoryCsmMonitorResources";

    public FnpMemoryCsmMonitorDefinition () {

        pageID_ = PAGE_ID;
        pageTitleNLSKey_ = "TITLE";
        pageDescNLSKey_ = "DESC";
        graphTitle_ = "TITLE";
        helpFileKey_ = "fnp_win_memorydatacsmmonitor";
        // The default sort column matches the first entry of DBQ_COlUMN_IDS.
        defaultSortColumn_ = "NUM_THSH_EXC";
        singleMetric_ = "";

        dbPageID_ = DB_PAGE_ID;
        // The shared static arrays are assigned by reference, with no copies.
        dbqColumnIDs_ = DBQ_COlUMN_IDS;
        dbqDetailColumnIDs_ = DETAILS_DBQ_COlUMN_IDS;
        dbqGraphColumnIDs_ = GRAPHABLE_DBQ_COlUMN_IDS;
        graphLegendNameMetrics_ = GRAPH_LEGEND_NAME_METRICS;
        graphTitleNameMetrics_ = GRAPH_TITLE_NAME_METRICS;
    }

    /**
     * There are 14 entries: four leading columns, then ten _STOR metrics. Five are ECSA and five
     * are DSP, each at 4K, 16K, 32K, 60K and 180K.
     */
    public final static String[] DBQ_COlUMN_IDS = { "NUM_THSH_EXC", "COLLECTED_TM", "SYSPLEX_NAME", "SYSTEM_NAME",
            "ECSA4K_STOR", "ECSA16K_STOR", "ECSA32K_STOR", "ECSA60K_STOR", "ECSA180K_STOR", "DSP4K_STOR", "DSP16K_STOR",
            "DSP32K_STOR", "DSP60K_STOR", "DSP180K_STOR" };

    /**
     * This list and DETAILS_DBQ_COlUMN_IDS hold the ten metrics in the same order as
     * DBQ_COlUMN_IDS.
     */
    public final static String[] GRAPHABLE_DBQ_COlUMN_IDS = { "ECSA4K_STOR", "ECSA16K_STOR", "ECSA32K_STOR", "ECSA60K_STOR",
            "ECSA180K_STOR", "DSP4K_STOR", "DSP16K_STOR", "DSP32K_STOR", "DSP60K_STOR", "DSP180K_STOR" };

    public final static String[] DETAILS_DBQ_COlUMN_IDS = { "ECSA4K_STOR", "ECSA16K_STOR", "ECSA32K_STOR", "ECSA60K_STOR",
            "ECSA180K_STOR", "DSP4K_STOR", "DSP16K_STOR", "DSP32K_STOR", "DSP60K_STOR", "DSP180K_STOR" };

    /**
     * DBQ_COlUMN_IDS has no TCPIP_JOB_NAME column, so the title list stops at SYSPLEX_NAME and
     * SYSTEM_NAME.
     */
    private final static String[] GRAPH_LEGEND_NAME_METRICS = new String[] { "SYSTEM_NAME" };
    private final static String[] GRAPH_TITLE_NAME_METRICS = new String[] { "SYSPLEX_NAME", "SYSTEM_NAME" };

}
