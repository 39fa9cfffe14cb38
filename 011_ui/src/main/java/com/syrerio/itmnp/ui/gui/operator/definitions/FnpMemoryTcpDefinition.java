/*
 * Sets up the TCP/IP memory page by assigning fixed page, database, resource and help keys and
 * three column lists to the fields inherited from FnpBasePageDefinition.
 */
package com.syrerio.itmnp.ui.gui.operator.definitions;

public class FnpMemoryTcpDefinition extends FnpBasePageDefinition {

    public final static String PAGE_ID = "MEMORY_TCP";

    public final static String DB_PAGE_ID = "TCP_PRV_MEM_MSMT";

    public final static String NLS_ID = "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpMemoryTcpResources";

    public FnpMemoryTcpDefinition () {

        pageID_ = PAGE_ID;
        pageTitleNLSKey_ = "TITLE";
        pageDescNLSKey_ = "DESC";
        graphTitle_ = "TITLE";
        helpFileKey_ = "fnp_win_memorydatatcpip";
        // The default sort column is the first entry of DBQ_COlUMN_IDS.
        defaultSortColumn_ = "NUM_THSH_EXC";
        singleMetric_ = "";

        dbPageID_ = DB_PAGE_ID;
        // The arrays are shared by reference across every instance.
        dbqColumnIDs_ = DBQ_COlUMN_IDS;
        dbqDetailColumnIDs_ = DETAILS_DBQ_COlUMN_IDS;
        dbqGraphColumnIDs_ = GRAPHABLE_DBQ_COlUMN_IDS;
        graphLegendNameMetrics_ = GRAPH_LEGEND_NAME_METRICS;
        graphTitleNameMetrics_ = GRAPH_TITLE_NAME_METRICS;
    }

    /**
     * There are 15 entries: seven leading columns, then eight metrics. ECSA_LIMIT and PRV_LIMIT
     * appear only here, not in the graph or detail lists.
     */
    public final static String[] DBQ_COlUMN_IDS = { "NUM_THSH_EXC", "COLLECTED_TM", "SYSPLEX_NAME", "SYSTEM_NAME",
            "TCPIP_JOB_NAME", "MGMT_IPADDR", "HOSTNAME", "ECSA_CURR", "ECSA_MAX", "ECSA_LIMIT", "PERC_ECSA", "PRV_CURR",
            "PRV_MAX", "PERC_PRV", "PRV_LIMIT" };

    /**
     * This list matches DETAILS_DBQ_COlUMN_IDS in content and order.
     */
    public final static String[] GRAPHABLE_DBQ_COlUMN_IDS = { "ECSA_CURR", "ECSA_MAX", "PERC_ECSA", "PRV_CURR", "PRV_MAX",
            "PERC_PRV" };

    public final static String[] DETAILS_DBQ_COlUMN_IDS = { "ECSA_CURR", "ECSA_MAX", "PERC_ECSA", "PRV_CURR", "PRV_MAX",
            "PERC_PRV" };

    /**
     * The legend uses MGMT_IPADDR and HOSTNAME, the last two entries of the title list.
     */
    private final static String[] GRAPH_LEGEND_NAME_METRICS = new String[] { "MGMT_IPADDR", "HOSTNAME" };
    private final static String[] GRAPH_TITLE_NAME_METRICS = new String[] { "SYSPLEX_NAME", "SYSTEM_NAME", "TCPIP_JOB_NAME",
            "MGMT_IPADDR", "HOSTNAME" };

}
