/*
 * Sets up the CSM summary memory page by assigning fixed identifiers, resource and help keys and
 * column lists to the fields inherited from FnpBasePageDefinition.
 */
package com.syrerio.itmnp.ui.gui.operator.definitions;

public class FnpMemoryCsmSumDefinition extends FnpBasePageDefinition {
    
    public final static String PAGE_ID = "MEMORY_CSM_SUM";

    public final static String DB_PAGE_ID = "CSM_SUMM_MSMT";

    public final static String NLS_ID = "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpMemoryCsmSumResources";
    
    public FnpMemoryCsmSumDefinition () {

        pageID_ = PAGE_ID;
        pageTitleNLSKey_ = "TITLE";
        pageDescNLSKey_ = "DESC";
        graphTitle_ = "TITLE";
        helpFileKey_ = "fnp_win_memorydatacsmsumm";
        // NUM_THSH_EXC is the first entry of DBQ_COlUMN_IDS.
        defaultSortColumn_ = "NUM_THSH_EXC";
        singleMetric_ = "";

        dbPageID_ = DB_PAGE_ID;
        // These lines store references to the shared static arrays, not copies.
        dbqColumnIDs_ = DBQ_COlUMN_IDS;
        dbqDetailColumnIDs_ = DETAILS_DBQ_COlUMN_IDS;
        dbqGraphColumnIDs_ = GRAPHABLE_DBQ_COlUMN_IDS;
        graphLegendNameMetrics_ = GRAPH_LEGEND_NAME_METRICS;
        graphTitleNameMetrics_ = GRAPH_TITLE_NAME_METRICS;
    }

    /**
     * There are nine entries: four leading columns and five metrics. ECSA_MAX is the only metric
     * missing from the graph and detail lists.
     */
    public final static String[] DBQ_COlUMN_IDS = { "NUM_THSH_EXC", "COLLECTED_TM", "SYSPLEX_NAME", "SYSTEM_NAME",
            "ECSA_STOR", "ECSA_MAX", "PERC_ECSA", "DSP_STOR", "TOT_STOR" };

    /**
     * This list matches DETAILS_DBQ_COlUMN_IDS entry for entry.
     */
    public final static String[] GRAPHABLE_DBQ_COlUMN_IDS = { "ECSA_STOR", "PERC_ECSA", "DSP_STOR", "TOT_STOR" };

    public final static String[] DETAILS_DBQ_COlUMN_IDS = { "ECSA_STOR", "PERC_ECSA", "DSP_STOR", "TOT_STOR" };

    /**
     * The legend uses SYSTEM_NAME alone, and the title adds SYSPLEX_NAME before it.
     */
    private final static String[] GRAPH_LEGEND_NAME_METRICS = new String[] { "SYSTEM_NAME" };
    private final static String[] GRAPH_TITLE_NAME_METRICS = new String[] { "SYSPLEX_NAME", "SYSTEM_NAME" };

}
