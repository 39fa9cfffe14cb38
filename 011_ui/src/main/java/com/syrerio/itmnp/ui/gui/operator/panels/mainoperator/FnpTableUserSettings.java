/*
 * Serializable holder of one table's per-user view settings: column order, hidden columns,
 * threshold display, a filter table, the sort columns and their directions, filter row and action
 * bar visibility, and whether the view is collapsed. Each member is a plain getter or setter that
 * stores or returns the caller's own array or collection, so changes made through one reference
 * are seen through the other.
 */
package com.syrerio.itmnp.ui.gui.operator.panels.mainoperator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;

public class FnpTableUserSettings implements Serializable {

    private String[] columnNames_;  // used to order the columns
    private String[] hiddenColumnNames_; // used to hide certain columns
    private boolean showThresholdsExeeced_ = true;
    /**
     * Stays null until setFilterHashTable is called; no empty table is created here.
     */
    private Hashtable filterHashTable_ = null;
    private ArrayList sortColumnNameList_ = null; // sorted columns.
    /**
     * Nothing here ties this list to sortColumnNameList_, so callers that read the two as pairs
     * must set both.
     */
    private ArrayList sortColumnAscendingList_ = null;  // ArrayList of boolean (true/false) indicators
    private boolean filterRowVisible_ = false;
    private boolean actionBarVisible_ = false; 
    private boolean collapsed_ = false;        // whether or not the view is collapsed

    /**
     * Only the column order is set here; hidden columns, filter and sort lists stay null,
     * threshold display starts on, and the filter row, action bar and collapsed flags start off.
     */
    public FnpTableUserSettings(String[] columnNames) {
            columnNames_ = columnNames;
        }

        /**
         * Returns the list of column names in their order.
         */
        public String[] getColumnIDs() { return columnNames_; }

        public void setColumnIDs(String[] columnNames) { columnNames_ = columnNames; }

        public boolean isShowThresholdsExeeced() { return showThresholdsExeeced_; }

        public void setShowThresholdsExeeced(boolean showThresholdsExeeced) { showThresholdsExeeced_ = showThresholdsExeeced; }


        public String[] getHiddenColumnNames() { return hiddenColumnNames_; }

        public void setHiddenColumnNames(String[] hiddenColumnNames) { hiddenColumnNames_ = hiddenColumnNames; }
        
        public Hashtable getFilterHashTable() { 
        	return filterHashTable_;
        }
    	
    	public void setFilterHashTable(Hashtable filterHashTable) {
    	    filterHashTable_ = filterHashTable;
    	}
    	
    	public boolean isFilterRowVisible()
    	{
    		return filterRowVisible_;
    	}
    	
    	public void setFilterRowVisible(boolean filterRowVisible)
    	{
    		filterRowVisible_ = filterRowVisible;
    	}
    	
    	public ArrayList getSortColumnAscendingList()
    	{
    		return sortColumnAscendingList_;
    	}
    	
    	public ArrayList getSortColumnNameList()
    	{
    		return sortColumnNameList_;
    	}
    	
    	public void setSortColumnAscendingList(ArrayList sortColumnAscendingList)
    	{
    		sortColumnAscendingList_ = sortColumnAscendingList;
    	}
    	
    	public void setSortColumnNameList(ArrayList sortColumnNameList)
    	{
    		sortColumnNameList_ = sortColumnNameList;
    	}
    	
    	public boolean isActionBarVisible() {
    		return actionBarVisible_;
    	}
    	
    	public boolean isCollapsed() {
    	    return collapsed_;
    	}

    	
    	public void setActionBarVisible(boolean actionBarVisible) {
    		actionBarVisible_ = actionBarVisible;
    	}
    	
    	public void setCollapsed(boolean collapsed) {
    	    collapsed_ = collapsed;
    	}
}
