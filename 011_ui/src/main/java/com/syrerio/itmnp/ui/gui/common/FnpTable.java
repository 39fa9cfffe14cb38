package com.syrerio.itmnp.ui.gui.common;

import com.ibm.psw.wcl.components.table.DefaultExtendedTableModel;
import com.ibm.psw.wcl.components.table.ITableColumnModel;
import com.ibm.psw.wcl.components.table.ITableFilter;
import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.components.table.WTableColumn;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.gui.admin.common.FnpAdminConstants;

import java.util.Enumeration;
import java.util.Hashtable;

public class FnpTable extends WTable implements FnpGUIConstants, FnpAdminConstants, RASIMessageEvent, RASITraceEvent {
    //This string stores the copyright notice
    private static String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp.\n" +
                                      "5698-FNP\n" +
                                      "(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\n" +
                                      "US Government Users Restricted Rights - Use, duplication or\n" +
                                      "disclosure restricted by GSA ADP Schedule Contract with\n" +
                                      "Example Corp.\n\n";
    //Class name used by the loggers
    public static final String CLASSNAME = FnpTable.class.getName();
	//Manager variable
    private Manager mgr = Manager.getManager();
    //Message logger
    private RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP",
                                                                    "ItmnpMainUI", FnpTable.CLASSNAME);
    //Trace logger                                                                
    private RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP",
                                                                "ItmnpMainUI", FnpTable.CLASSNAME);  
    //Variables to store sort info                                                                                                                                                      
    Hashtable sortHashTable_  = null;
    //Variables to store filter info
    Hashtable filterHashTable_ = null;
    //Variable to store sort info
    WTableColumn[] sortedColumns_ = null;
    //Variable to store filter info
    WTableColumn[] filterColumns_ = null;
    //Variable used while restoring to check whether filter row was visible or not
    boolean frVisible_ = false;
    //RAS Constants
    private static final String RasFnpTable1 = "FnpTable(1)";
    private static final String RasFnpTable2 = "FnpTable(2)";
    private static final String RasSaveSortFilterInfo = "saveSortFilterInfo()";
    private static final String RasRestoreSortFilterInfo = "restoreSortFilterInfo()";
             
    public FnpTable() {
    	//Add trace logger to the defined group
        mgr.addLoggerToGroup(trcLogger, "ItmnpMainUI");
        this.setMinimumRowsDisplayed(3);
        this.setRowsPerPage(30);
        //RAS Trace
        if (trcLogger.isLoggable(32L)) {
            trcLogger.trace(32L, this, FnpTable.RasFnpTable1, ": the constructor");
        }
    }

    
    public FnpTable(DefaultExtendedTableModel tm, ITableColumnModel cm, int features) {
        super(tm, cm, features);
        //Add trace logger to the defined group
        mgr.addLoggerToGroup(trcLogger, "ItmnpMainUI");
        this.setMinimumRowsDisplayed(3);
        this.setRowsPerPage(30);
        //RAS Trace
        if (trcLogger.isLoggable(32L)) {
            trcLogger.trace(32L, this, FnpTable.RasFnpTable1, ": the constructor");
        }
    }
    
    
      /**
     * Saves sort and filter order on table 
     */
    public void saveSortFilterInfo (){
    	if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, this, FnpTable.RasSaveSortFilterInfo);
        }
        
        // Each call discards any earlier snapshot. A later restoreSortFilterInfo sees only the
        // state captured here.
        sortHashTable_  = new Hashtable();
        filterHashTable_ = new Hashtable();
        
        //Get the sorted and filter columns
    	sortedColumns_ = this.getSortedColumns();
        filterColumns_ = this.getFilteredColumns();
        
        //Save each sort column as key value pair into hash table
        for(int i=0;i <sortedColumns_.length;i++){
        	// The column identifier is the key and the sort direction is the value. Hashtable
        	// rejects null keys and values, so a sorted column with a null identifier makes this
        	// put throw. Restore casts keys back to String, so identifiers must be Strings.
        	sortHashTable_.put(sortedColumns_[i].getIdentifier(), Boolean.valueOf(sortedColumns_[i].isSortedAscending()));
        }
        
        //Save each filter column as key value pair into hash table
        for(int i=0;i <filterColumns_.length;i++){
        	// Hashtable rejects nulls, so a filtered column whose getFilter() returns null, or
        	// whose identifier is null, makes this put throw.
        	filterHashTable_.put(filterColumns_[i].getIdentifier(), filterColumns_[i].getFilter());
        }
        // The filter row flag is stored apart from the tables. Restore applies it even when no
        // sort or filter was saved.
        frVisible_ = this.isFilterRowVisible();
        
        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, this, FnpTable.RasSaveSortFilterInfo);
        }
    }
    
    /**
     * Restores sort and filter order on table
     */
    public void restoreSortFilterInfo(){
    	if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, this, FnpTable.RasRestoreSortFilterInfo);
        }
        // Restoring by identifier rather than by position lets the snapshot survive columns being
        // reordered between save and restore. An empty or missing sort snapshot adds no sort.
        if ((sortHashTable_!=null)&& (sortHashTable_.size() > 0)){
	        //Get sort columns in their saved order and look each up in the first hash table
	        for(int i=0;i <sortedColumns_.length;i++){
	            String columnNameKey = (String)sortedColumns_[i].getIdentifier();
	            // The identifier is mapped back to a live column. Its model index is converted to
	            // the current view index because addSortedColumn is given a view position.
	            WTableColumn sortCol = this.getColumn(columnNameKey);
	            //Using the key get the boolean value for ascending or
	            //descending sort
	            Boolean bool = (Boolean) sortHashTable_.get(columnNameKey);
	            //Add sort column and boolean value to the WTable 
	            this.addSortedColumn(this.convertColumnIndexToView(sortCol.getModelIndex()), bool);
	        }
        }
        // The filter snapshot is cleared below, so a second restore without a new save reapplies
        // no filters.
        if(filterHashTable_!=null) {
            //Get filter column from second hash table's keys
            Enumeration filterEnumKey = filterHashTable_.keys();
            while(filterEnumKey.hasMoreElements()) {
                String columnNameKey = (String)filterEnumKey.nextElement();
                WTableColumn filterCol = this.getColumn(columnNameKey);
                //Get the filter from hash table
                ITableFilter filter = (ITableFilter)filterHashTable_.get(columnNameKey);
                //Set the filter for column in table
                this.setFilterForColumn(filter,this.convertColumnIndexToView(filterCol.getModelIndex()));
            }
        }
        //Set filter row visible again in wtable
        this.setFilterRowVisible(frVisible_);
        
        //Reset all variables
        sortHashTable_  = null;
        // The snapshot is used once: after this, restore only resets filter row visibility until
        // save is called again.
        filterHashTable_ = null;        
        sortedColumns_ = null;
        filterColumns_ = null;
        
    	if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, this, FnpTable.RasRestoreSortFilterInfo);
        }
    }
}
