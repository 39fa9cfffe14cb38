package com.syrerio.itmnp.ui.gui.common;

import com.ibm.psw.wcl.components.table.IExtendedTableModel;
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

/**
 * FnpTzTable is an encapsulation class for WTable.  
 * These are timezone style tables.
 */
public class FnpTzTable extends WTable implements FnpGUIConstants, FnpAdminConstants, RASIMessageEvent, RASITraceEvent {

    //This string stores the copyright notice
    private static String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp.\n" +
                                      "5698-FNP\n" +
                                      "(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\n" +
                                      "US Government Users Restricted Rights - Use, duplication or\n" +
                                      "disclosure restricted by GSA ADP Schedule Contract with\n" +
                                      "Example Corp.\n\n";
    //Class name used by the loggers
    public static final String CLASSNAME = FnpTzTable.class.getName();
    //Manager variable
    private Manager mgr = Manager.getManager();
    //Message logger
    private RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP",
                                                                    "ItmnpMainUI", FnpTzTable.CLASSNAME);
    //Trace logger                                                                
    private RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP",
                                                                "ItmnpMainUI", FnpTzTable.CLASSNAME);
    //Variables to store sort info                                                                                                                                                      
    private WTableColumn[] sortColumns_  = null;
    //Variables to store filter WTableColumn info
    private WTableColumn[] filterColumns_ = null;
    //Actual filters in use
    private ITableFilter[] filters_ = null;

    //RAS Constants
    private static final String RasFnpTzTable1 = "FnpTzTable(1)";
    private static final String RasFnpTzTable2 = "FnpTzTable(2)";
    private static final String RasFnpTzTable3 = "FnpTzTable(3)";
    private static final String RasSaveSortFilterInfo = "saveSortFilterInfo()";
    private static final String RasRestoreSortFilterInfo = "restoreSortFilterInfo()";
    
    /**
     * Construct a new table compatible with WTable
     */
    public FnpTzTable() { 
        // Each constructor registers the trace logger with the ItmnpMainUI group before tracing,
        // so the constructor trace below is controlled by that group.
        mgr.addLoggerToGroup(trcLogger, "ItmnpMainUI");
        this.setMinimumRowsDisplayed(3);
        this.setRowsPerPage(30);
        //RAS Trace
        if (trcLogger.isLoggable(32L)) {
            trcLogger.trace(32L, this, FnpTzTable.RasFnpTzTable1, ": The constructor");
        }
    } 
    
    /**
     * Constructor with table model and column model
     */
    public FnpTzTable(IExtendedTableModel tm, ITableColumnModel cm, int features) {
        super(tm, cm, features);
        mgr.addLoggerToGroup(trcLogger, "ItmnpMainUI");
        this.setMinimumRowsDisplayed(3);
        this.setRowsPerPage(30);
        //RAS Trace
        if (trcLogger.isLoggable(32L)) {
            trcLogger.trace(32L, this, FnpTzTable.RasFnpTzTable2, ": The constructor");
        }
    } 
    
    /**
     * Construct a new table with table model and column model, complete with identifiers
     */
    public FnpTzTable(IExtendedTableModel tm, String tmScope, String tmID, ITableColumnModel cm, String cmScope, String cmID, int features) {
        super(tm, tmScope, tmID, cm, cmScope, cmID, features);
        mgr.addLoggerToGroup(trcLogger, "ItmnpMainUI");
        this.setMinimumRowsDisplayed(3);
        this.setRowsPerPage(30);
        //RAS Trace
        if (trcLogger.isLoggable(32L)) {
            trcLogger.trace(32L, this, FnpTzTable.RasFnpTzTable3, ": The constructor");
        }
    }
    
    /**
     * Saves sort and filter order on table 
     */
    public void saveSortFilterInfo (){
        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, this, FnpTzTable.RasSaveSortFilterInfo);
        }
        //Get number of columns
        int cols = this.getColumnCount();

        //Allocate the arrays which will hold the sort and filter columns
        sortColumns_   = new WTableColumn[cols];
        // These preallocated arrays are replaced a few lines below by the arrays the table
        // returns. Only filters_ keeps the column-count size.
        filterColumns_ = new WTableColumn[cols];
        //Allocate the array for actual filters also
        filters_       = new ITableFilter[cols];
        
        //Get the sorted and filter columns
        sortColumns_   = this.getSortedColumns();
        // The getSortedColumns and getFilteredColumns arrays hold only sorted or filtered columns,
        // so their length can be less than cols.
        filterColumns_ = this.getFilteredColumns();
        
        //Take a copy of all filters and store them for later
        for (int i=0;i<cols;i++) {
            //This will include columns without filters (will be null)
            filters_[i] = this.getFilterForColumn(i);
        }
        
        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, this, FnpTzTable.RasSaveSortFilterInfo);
        }
    }
    
    /**
     * Restores sort order on table
     */
    public void restoreSortFilterInfo(){
        // saveSortFilterInfo must run first: sortColumns_ starts as null and the loop below reads
        // its length. Only sort order is reapplied here. The saved filters and filter columns are
        // not touched, and the snapshot is kept, so calling this again reapplies the same sort.
        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, this, FnpTzTable.RasRestoreSortFilterInfo);
        }
        
        //Restore sort order
        for (int i = 0; i < sortColumns_.length; i++) {
            // The stored model index is passed directly, with no view conversion. The result
            // matches the saved sort only while model and view column positions agree, for example
            // model index 2 shown as the third column.
            this.addSortedColumn(sortColumns_[i].getModelIndex(), sortColumns_[i].isSortedAscending());
        }
        
        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, this, FnpTzTable.RasRestoreSortFilterInfo);
        }
    }

}
