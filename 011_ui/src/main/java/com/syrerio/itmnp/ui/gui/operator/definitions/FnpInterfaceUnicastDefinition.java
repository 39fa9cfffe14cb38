/*
 * Sets up the operator page for per-interface unicast data by filling the fields inherited from
 * FnpBasePageDefinition with fixed page, database, resource and help keys and with three column
 * lists. The constructor only assigns values. The static arrays it reads are set up when Java
 * loads the class, before any constructor can run, so their place after the constructor does not
 * matter.
 */
package com.syrerio.itmnp.ui.gui.operator.definitions;

public class FnpInterfaceUnicastDefinition extends FnpBasePageDefinition {


    public final static String PAGE_ID = "INTERFACE_UNICAST";

    /**
     * The constructor puts this value in dbPageID_ and PAGE_ID in pageID_, so the database name
     * and the UI page name are set separately and differ here.
     */
    public final static String DB_PAGE_ID = "IF_UNICAST_MSMT";

    public final static String NLS_ID = "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpInterfaceUnicastResources";

    public FnpInterfaceUnicastDefinition () {

        pageID_ = PAGE_ID;
        pageTitleNLSKey_ = "TITLE";
        pageDescNLSKey_ = "DESC";
        graphTitle_ = "TITLE";
        helpFileKey_ = "fnp_win_interfacedataunicast";
        // NUM_THSH_EXC is the first entry of DBQ_COlUMN_IDS, so the default sort column is always
        // one of the queried columns.
        defaultSortColumn_ = "NUM_THSH_EXC";
        singleMetric_ = "";

        dbPageID_ = DB_PAGE_ID;
        // These lines assign array references, not copies, so every instance shares the same
        // static arrays.
        dbqColumnIDs_ = DBQ_COlUMN_IDS;
        dbqDetailColumnIDs_ = DETAILS_DBQ_COlUMN_IDS;
        dbqGraphColumnIDs_ = GRAPHABLE_DBQ_COlUMN_IDS;
        graphLegendNameMetrics_ = GRAPH_LEGEND_NAME_METRICS;
        graphTitleNameMetrics_ = GRAPH_TITLE_NAME_METRICS;
    }

    /**
     * There are 25 entries. The first six, NUM_THSH_EXC through IF_NAME, are in neither sub-list,
     * and the other 19 appear in both.
     */
    public final static String[] DBQ_COlUMN_IDS = { "NUM_THSH_EXC", "COLLECTED_TM", "SYSPLEX_NAME", "SYSTEM_NAME",
            "TCPIP_JOB_NAME", "IF_NAME", "TRANS_OCTET", "RECV_OCTET", "TRANS_PKT_RT", "RECV_PKT_RT", "BNDWDTH_UTIL",
            "TRANS_UTIL", "RECV_UTIL", "IN_DISC", "IN_DISC_RT", "OUT_DISC", "OUT_DISC_RT", "PERC_PKT_DISC",
            "OUT_ERR_PKT", "TRANS_ERROR_RT", "PERC_O_ERR_PKT", "IN_ERR_PKT", "RECV_ERROR_RT", "PERC_I_ERR_PKT",
            "PERC_ERR_PKT" };

    /**
     * This list has the same 19 metrics as DETAILS_DBQ_COlUMN_IDS in a different order.
     * BNDWDTH_UTIL is ninth here, thirteenth in the details list and fifth among the metrics of
     * DBQ_COlUMN_IDS.
     */
    public final static String[] GRAPHABLE_DBQ_COlUMN_IDS = { "TRANS_OCTET", "RECV_OCTET", "TRANS_PKT_RT",
            "RECV_PKT_RT", "TRANS_UTIL", "RECV_UTIL", "IN_DISC", "IN_DISC_RT", "BNDWDTH_UTIL",
            "OUT_DISC", "OUT_DISC_RT", "PERC_PKT_DISC",
            "OUT_ERR_PKT", "TRANS_ERROR_RT", "PERC_O_ERR_PKT", "IN_ERR_PKT", "RECV_ERROR_RT", "PERC_I_ERR_PKT",
            "PERC_ERR_PKT" };

    public final static String[] DETAILS_DBQ_COlUMN_IDS = { "TRANS_OCTET", "RECV_OCTET", "TRANS_PKT_RT",
            "RECV_PKT_RT", "TRANS_UTIL", "RECV_UTIL", "IN_DISC", "IN_DISC_RT",
            "OUT_DISC", "OUT_DISC_RT", "PERC_PKT_DISC", "OUT_ERR_PKT", "BNDWDTH_UTIL",
            "TRANS_ERROR_RT", "PERC_O_ERR_PKT", "IN_ERR_PKT", "RECV_ERROR_RT", "PERC_I_ERR_PKT", "PERC_ERR_PKT" };

    /**
     * IF_NAME is the last entry of the title list, which puts SYSPLEX_NAME, SYSTEM_NAME and
     * TCPIP_JOB_NAME before it.
     */
    private final static String[] GRAPH_LEGEND_NAME_METRICS = new String[] { "IF_NAME" };

    private final static String[] GRAPH_TITLE_NAME_METRICS = new String[] { "SYSPLEX_NAME", "SYSTEM_NAME", "TCPIP_JOB_NAME",
            "IF_NAME" };
}
