/*
 * Sets up the IP stack throughput page by giving the fields inherited from FnpBasePageDefinition
 * fixed identifiers, resource and help keys, and three column lists. The class adds no behaviour
 * of its own.
 */
package com.syrerio.itmnp.ui.gui.operator.definitions;

public class FnpIpStackDefinition extends FnpBasePageDefinition {

    public final static String PAGE_ID = "IP_STACK";

    public final static String DB_PAGE_ID = "STK_IP_TT_MSMT";

    public final static String NLS_ID = "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpIpStackResources";

    public FnpIpStackDefinition () {

        pageID_ = PAGE_ID;
        pageTitleNLSKey_ = "TITLE";
        pageDescNLSKey_ = "DESC";
        graphTitle_ = "TITLE";
        helpFileKey_ = "fnp_win_ipstackthroughputandtraffic";
        // NUM_THSH_EXC is also the first entry of DBQ_COlUMN_IDS.
        defaultSortColumn_ = "NUM_THSH_EXC";
        singleMetric_ = "";

        dbPageID_ = DB_PAGE_ID;

        // Only references are stored, so each instance points at the same shared static arrays.
        dbqColumnIDs_ = DBQ_COlUMN_IDS;
        dbqDetailColumnIDs_ = DETAILS_DBQ_COlUMN_IDS;
        dbqGraphColumnIDs_ = GRAPHABLE_DBQ_COlUMN_IDS;
        graphLegendNameMetrics_ = GRAPH_LEGEND_NAME_METRICS;
        graphTitleNameMetrics_ = GRAPH_TITLE_NAME_METRICS;
    }

    /**
     * There are 17 entries. The first seven, NUM_THSH_EXC through HOSTNAME, are left out of both
     * sub-lists, and the other ten appear there in this same order.
     */
    public final static String[] DBQ_COlUMN_IDS = { "NUM_THSH_EXC", "COLLECTED_TM", "SYSPLEX_NAME", "SYSTEM_NAME", "TCPIP_JOB_NAME",
            "MGMT_IPADDR", "HOSTNAME", "TRANS_DGRAM_RT", "RECV_DGRAM_RT", "DGRAM_RECV", "DGRAM_FORW", "DGRAM_DISC",
            "PERC_DGRAM_DISC", "DGRAM_DLV", "DGRAM_REQ", "O_DGRAM_DISC", "REASM_REQD" };

    /**
     * Its content and order match DETAILS_DBQ_COlUMN_IDS, but it is a separate array, so changing
     * one list does not change the other.
     */
    public final static String[] GRAPHABLE_DBQ_COlUMN_IDS = { "TRANS_DGRAM_RT", "RECV_DGRAM_RT", "DGRAM_RECV", "DGRAM_FORW",
            "DGRAM_DISC", "PERC_DGRAM_DISC", "DGRAM_DLV", "DGRAM_REQ", "O_DGRAM_DISC", "REASM_REQD" };

    public final static String[] DETAILS_DBQ_COlUMN_IDS = { "TRANS_DGRAM_RT", "RECV_DGRAM_RT", "DGRAM_RECV", "DGRAM_FORW",
            "DGRAM_DISC", "PERC_DGRAM_DISC", "DGRAM_DLV", "DGRAM_REQ", "O_DGRAM_DISC", "REASM_REQD" };

    /**
     * The legend uses MGMT_IPADDR and HOSTNAME, which are the last two entries of the title list.
     */
    private final static String[] GRAPH_LEGEND_NAME_METRICS = new String[] { "MGMT_IPADDR", "HOSTNAME" };
    private final static String[] GRAPH_TITLE_NAME_METRICS = new String[] { "SYSPLEX_NAME", "SYSTEM_NAME", "TCPIP_JOB_NAME",
            "MGMT_IPADDR", "HOSTNAME" };

}
