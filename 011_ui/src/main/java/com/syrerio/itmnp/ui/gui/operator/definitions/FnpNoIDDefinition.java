/*
 * Defines the NO_ID page with generic columns, Column 1 to Column 6, and sets only the page, help
 * and column fields.
 */
package com.syrerio.itmnp.ui.gui.operator.definitions;

public class FnpNoIDDefinition extends FnpBasePageDefinition {

    public final static String PAGE_ID = "NO_ID";

    
    
    /**
     * It assigns neither dbPageID_ nor the graph legend or title name metrics, so those fields
     * keep whatever FnpBasePageDefinition gives them.
     */
    public FnpNoIDDefinition () {

        pageID_ = PAGE_ID;
        pageTitleNLSKey_ = "TITLE";
        pageDescNLSKey_ = "DESC";
        graphTitle_ = "TITLE";
        helpFileKey_ = "fpnNoID_xxx.html";
        // Column 1 is the first entry of DBQ_COlUMN_IDS.
        defaultSortColumn_ = "Column 1";
        singleMetric_ =  ""; 

        dbqColumnIDs_ = DBQ_COlUMN_IDS;
        dbqDetailColumnIDs_ = DETAILS_DBQ_COlUMN_IDS;
        dbqGraphColumnIDs_ = GRAPHABLE_DBQ_COlUMN_IDS;
    }

    public final static String[] DBQ_COlUMN_IDS = { "Column 1", "Column 2", "Column 3", "Column 4",
                                                    "Column 5", "Column 6" };
    
    /**
     * The graph and detail lists both take Column 2 to Column 4 and leave out Columns 1, 5 and 6.
     */
    public final static String[] GRAPHABLE_DBQ_COlUMN_IDS = { "Column 2", "Column 3", "Column 4"};

    public final static String[] DETAILS_DBQ_COlUMN_IDS = { "Column 2", "Column 3", "Column 4"};

}
