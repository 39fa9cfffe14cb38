package com.syrerio.itmnp.ui.gui.operator.panels.edittablecol;

import com.ibm.psw.wcl.components.message.WMessageBox;
import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.AContext;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.WButton;
import com.ibm.psw.wcl.core.form.WForm;
import com.ibm.psw.wcl.core.form.WImageButton;
import com.ibm.psw.wcl.core.layout.WBorderLayout;
import com.ibm.psw.wcl.core.layout.WBoxLayout;
import com.ibm.psw.wcl.core.layout.WFDALayout;
import com.ibm.psw.wcl.core.layout.WTitledLayout;
import com.ibm.psw.wcl.core.resource.PathResource;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.gui.operator.common.FnpBasePanel;
import com.syrerio.itmnp.ui.gui.operator.common.FnpPageModel;
import com.syrerio.itmnp.ui.gui.operator.common.FnpPageRedirect;
import com.syrerio.itmnp.ui.gui.operator.common.FnpTableModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

public class FnpEditTableColPanel extends FnpBasePanel
{
    public static final String copyright =
        "\n\nLicensed Materials - Property of Example Vendor\n5698-FNP\n(C) Copyright Example Vendor 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n";

    protected static final String CLASSNAME = FnpEditTableColPanel.class.getName();
    private static final Manager mgr = Manager.getManager();    
    private static final RASMessageLogger  msgLogger  = mgr.createRASMessageLogger("Tivoli","ITMNP","ItmnpOperatorUI",CLASSNAME);
    private static final RASTraceLogger    trcLogger  = mgr.createRASTraceLogger("Tivoli","ITMNP","ItmnpOperatorUI",CLASSNAME);
    
    private WTable colTable_                                    = null;
    private FnpEditTableColModel editTableColModel_                     = null;
    protected WFDALayout       fdaLayout_                       = null;
    protected WMessageBox      msgBox_                          = null;
    
    private static final String TEMP_SORT_ORDER = "TEMP_SORT_ORDER";
        
    /**
     * Constructor for Edit Columns Page
     * 
     * @param request
     * @param pageID
     * @param fdaLayout
     * @param msgBox
     */
    public FnpEditTableColPanel(HttpServletRequest request, String pageID, WFDALayout fdaLayout, WMessageBox msgBox)
    {
        super(request, pageID);
        // Unlike the other methods, the trace name here is the full class name.
        String MethodName = FnpEditTableColPanel.class.getName();
        mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");
        // Level 32 traces the constructor call; level 4 traces method entry and exit throughout
        // this class.
        if (trcLogger.isLoggable(32L))
        {
            trcLogger.trace(32L, this, MethodName, ": the constructor");
        }
        if (trcLogger.isLoggable(4L))
            trcLogger.entry(4L, CLASSNAME, MethodName);

        // The model must exist before buildPageComponents, which reads its title and column names.
        editTableColModel_ = new FnpEditTableColModel(pageID, request);
        
        fdaLayout_ = fdaLayout;

        buildPageComponents(request);
        if (trcLogger.isLoggable(4L))
            trcLogger.exit(4L, CLASSNAME, MethodName);
    }

    /**
     * This method will construct all of the components of the page.
     */
    private void buildPageComponents(HttpServletRequest request)
    {
        String MethodName = "buildPageComponents";
        if (trcLogger.isLoggable(4L))
            trcLogger.entry(4L, CLASSNAME, MethodName);

        // This replaces the layout passed to the constructor. getFDA therefore returns the layout
        // built here.
        fdaLayout_ = new WFDALayout();
        fdaLayout_.setFDAHidden(true);
        fdaLayout_.setDefaultDescription(editTableColModel_.getTitle());

        WTitledLayout titledLayout = new WTitledLayout(getOpNLS("REORDER_COL_TITLE"));
        WForm form = new WForm();
        WBorderLayout borderLayout = new WBorderLayout();
        WBoxLayout boxLayoutNorth = new WBoxLayout();
        boxLayoutNorth.setWidth(null);
        
        WBoxLayout boxLayoutTable = new WBoxLayout("horizontal");
        boxLayoutTable.setWidth(null);
        
        WBoxLayout arrowButtonLayout = new WBoxLayout();
        WBoxLayout buttonLayout = new WBoxLayout("horizontal");
        buttonLayout.setWidth(null);
        WBoxLayout boxLayoutCenter = new WBoxLayout();
        
        /* table with the name and order of columns */
        buildSortTable(request);
        
        /* adds the table to the left of the arrow buttons and sets the gap between */
        boxLayoutTable.add(colTable_);
        boxLayoutTable.setGap(10);
        
        
        /* adds a "Back" button which saves the namd order of the columns */
        WButton backButton = new WButton("ok", getOpNLS("OK_BUTTON"));
        backButton.setFDA(backButton.getLabel(), getOpNLS("FDA_REORDER_COL_OK_BUTTON"));
        backButton.addCommandListener(new ButtonCommandListener());
        
        /* adds a "Cancel" button that doesn't save any changes */
        WButton cancelButton = new WButton("cancel", getOpNLS("CANCEL_BUTTON"));
        cancelButton.setFDA(cancelButton.getLabel(), getOpNLS("FDA_REORDER_COL_CANCEL_BUTTON"));
        cancelButton.addCommandListener(new ButtonCommandListener());
        
        /* both buttons are added with a gap in between */
        buttonLayout.add(backButton);
        buttonLayout.setGap(10);
        buttonLayout.add(cancelButton);
                
        
        /* move up and down arrows */
        
        WImageButton upImageButton = new WImageButton("up", new PathResource("com/ibm/psw/uil/nls/TB_up_24.gif"), true);
        upImageButton.addCommandListener(new ButtonCommandListener());
        WImageButton downImageButton = new WImageButton("down", new PathResource("com/ibm/psw/uil/nls/TB_down_24.gif"), true);
        downImageButton.addCommandListener(new ButtonCommandListener());
        
        arrowButtonLayout.add(upImageButton);
        arrowButtonLayout.setGap(20);
        arrowButtonLayout.add(downImageButton);
        
        
        /* adds the arrows to the right of the table and adds everything to the form */
        boxLayoutTable.add(arrowButtonLayout);
        
        boxLayoutCenter.add(boxLayoutTable);
        boxLayoutCenter.setGap(10);
        boxLayoutCenter.add(buttonLayout);
        
        borderLayout.add(boxLayoutCenter, "center");
        borderLayout.add(boxLayoutNorth, "north");
        borderLayout.setGap(15);
        
        form.add(borderLayout);
        
        /* adds form to the layout to be assigned to the container */
        titledLayout.add(form);
        fdaLayout_.add(titledLayout);
        
        // The container is registered under the id "BASE_CONTAINER".
        fdaLayout_.setID("BASE_CONTAINER");
        this.add(fdaLayout_);

        if (trcLogger.isLoggable(4L))
            trcLogger.exit(4L, CLASSNAME, MethodName);
    }
    
    /**
     * Builds a table of all columns and their name and order 
     *
     */
    private void buildSortTable(HttpServletRequest request)
    {
        String MethodName = "buildSortTable";
        if (trcLogger.isLoggable(4L))
            trcLogger.entry(4L, CLASSNAME, MethodName);
        
        // The table is built only once. Later calls keep the existing table, and with it the
        // user's current ordering.
        if (colTable_ == null)
        {
            //build heading
            String[] strArray =
            {getOpNLS("REORDER_COL_COLUMN")};
            
            // populates the rows of the table based on number of columns;
            Object[][] data = new Object[editTableColModel_.getColumnNamesNoBR(request).length][1];

            // inserting the columns into the table 
            // columns will be written without the eventual BR
            String[] sd = editTableColModel_.getColumnNamesNoBR(request); 
            for (int i = 0; i < sd.length; i++)
            {
                data[i][0] = sd[i];
            }

            FnpTableModel tableModel = new FnpTableModel(strArray, data);

            // Selection mode is set on the next line. Row 0 is preselected so the arrows act on a
            // row right away.
            colTable_ = new WTable(tableModel, null, 0);    
            colTable_.setSelectionMode(0);
            colTable_.setFooterVisible(false);
            colTable_.setToolbarVisible(false);
            // Requires at least one column; with no rows there is no row 0 to select.
            colTable_.setRowSelectionInterval(0, 0);
        }
        if (trcLogger.isLoggable(4L))
            trcLogger.exit(4L, CLASSNAME, MethodName);
    }
    
    public String getPageType()
    {
        return "editcol";
    }


    /**
     * Reads the column names in their current on-screen order, which reflects any up and down
     * moves, then restores the tags so the names match the model's own form.
     */
    private String[] getColumnArray(HttpServletRequest request)
    {
         String MethodName = "getColumnArray";
         if (trcLogger.isLoggable(4L))
             trcLogger.entry(4L, CLASSNAME, MethodName);

         FnpTableModel tm = (FnpTableModel) colTable_.getModel();

         int rowCount =  tm.getRowCount();
         
         String[] columns = new String[rowCount];

         for (int i = 0; i < columns.length; i++)
         {
             columns[i] = (String) tm.getValueAt(i, 0);
         }

         if (trcLogger.isLoggable(4L))
             trcLogger.exit(4L, CLASSNAME, MethodName);
         
         return getArrayWithBRs(columns, request);
    }
    
    /**
     * Rebuilds the tag-bearing column names in the order given by noBR. Each plain name is looked
     * up in the model's names with the tags stripped, and the tagged name at that position is
     * taken. For example, if the table order is [B, A] and the stripped list is [A, B], B is found
     * at 1 and A at 0, so the result is [withBR[1], withBR[0]]. noBR must have at least as many
     * entries as the model has columns, and every entry must occur in the stripped list. When a
     * stripped name occurs twice, indexOf always returns the first match.
     */
    private String[] getArrayWithBRs(String[] noBR, HttpServletRequest request)
    {
        String MethodName = "getArrayWithBRs";
        if (trcLogger.isLoggable(4L))
            trcLogger.entry(4L, CLASSNAME, MethodName);
        
        List withBR = Arrays.asList(editTableColModel_.getColumnNamesWithBR(request));
        List withBRRemoved = Arrays.asList(FnpPageModel.removeAllBRFromArray(editTableColModel_.getColumnNamesWithBR(request)));
        List noBr = Arrays.asList(noBR);
        
        List newWithBR = new ArrayList(withBR.size());
        int index;
        
        // The loop runs over the model's column count, not the length of noBR, so both lists are
        // expected to hold the same columns.
        for (int i = 0; i < withBR.size(); i++)
        {
            index = withBRRemoved.indexOf(noBr.get(i));
            newWithBR.add(withBR.get(index));
        }
        
        // Copies the result into a String[] one entry at a time, because toArray() on the raw list
        // returns Object[].
        Object[] temp = newWithBR.toArray();
        String[] strTemp = new String[newWithBR.size()];
        
        for (int w = 0; w < temp.length; w++)
        {
            strTemp[w] = (String)temp[w];
        }
        
        if (trcLogger.isLoggable(4L))
            trcLogger.exit(4L, CLASSNAME, MethodName);
        
        return strTemp;
    }

    /**
     * Moves selected column to previous index; if it's the 1st column, wrap to bottom. 
     *
     */
    private void moveUp()
    {
        String MethodName = "moveUp";
        if (trcLogger.isLoggable(4L))
            trcLogger.entry(4L, CLASSNAME, MethodName);
        int selectedIndex = colTable_.getSelectedRow();
        FnpTableModel tm = (FnpTableModel) colTable_.getModel();
        int rowCount =  tm.getRowCount();
        
        
            int newIndex = 0;
         // checks to see if a column is selected 
            if (selectedIndex != -1)
            {
                // allows top row to wrap to bottom row. 
                if (selectedIndex == 0)
                {
                    newIndex = rowCount - 1;
                }
                else
                {
                // move selected row up one index
                    newIndex = selectedIndex - 1;
                }
                
                // Moves the single selected row. On a wrap it goes from one end to the other,
                // shifting every row in between.
                tm.moveRow(selectedIndex, selectedIndex, newIndex);
                // The whole range is reported as updated because a wrapped move changes the
                // position of every row, not just two.
                tm.fireTableRowsUpdated(0, rowCount - 1);
                
                // keeps a column selected 
                colTable_.setRowSelectionInterval(newIndex, newIndex);
            }
        if (trcLogger.isLoggable(4L))
            trcLogger.exit(4L, CLASSNAME, MethodName);
    }
    
    /**
     * Moves selected column to next index; if it's the last column, wrap to top. 
     *
     */
    private void moveDown()
    {
        String MethodName = "moveDown";
        if (trcLogger.isLoggable(4L))
            trcLogger.entry(4L, CLASSNAME, MethodName);
        int selectedIndex = colTable_.getSelectedRow();
        FnpTableModel tm = (FnpTableModel) colTable_.getModel();
        int rowCount =  tm.getRowCount();
        
        
            int newIndex = 0;
            // checks to see if a column is selected 
            if (selectedIndex != -1)
            {
                // allows bottom row to wrap to top row
                if (selectedIndex == rowCount - 1)
                {
                    newIndex = 0;
                }
                else
                {
                    // moves selected row down one index
                    newIndex = selectedIndex + 1;
                }
                
                tm.moveRow(selectedIndex, selectedIndex, newIndex);
                tm.fireTableRowsUpdated(0, rowCount - 1);
                
                // keeps a column selected 
                colTable_.setRowSelectionInterval(newIndex, newIndex);
            }
        if (trcLogger.isLoggable(4L))
            trcLogger.exit(4L, CLASSNAME, MethodName);
    }

    /**
     * Listens for any click events on any of the buttons within the Edit Columns Page
     *
     */
    private class ButtonCommandListener implements ICommandListener
    {
        public void commandPerformed(CommandEvent ce)
        {
            String MethodName = "commandPerformed_Button";
            if (trcLogger.isLoggable(4L))
                trcLogger.entry(4L, CLASSNAME, MethodName);
            String action = ce.getCommandName();
            TriggerContext tc = ce.getTriggerContext();
            // The command names must match the ids given to the buttons in buildPageComponents:
            // "up", "down", "ok" and "cancel". Any other command does nothing.
            if (action.equals("up"))
            {
                //move the selected row up
                moveUp();
            }
            else if (action.equals("down"))
            {
                //move the selected row down
                moveDown();
            }
            else if (action.equals("ok"))
            {
                //save the relative order of rows
                
                HttpServletRequest request = (HttpServletRequest)((AContext)tc).getRequest();
                
                // The current order is turned back into tagged names, then into keys, and stored
                // before the redirect. Redirecting first would leave the page without the new
                // order saved.
                editTableColModel_.setTableSettingColumnNames(editTableColModel_.convertColumnNamesWithBRtoKeys(getColumnArray(request), request), request);          
                FnpPageRedirect.Operator(tc, editTableColModel_.getPageID());
                
            }
            else if (action.equals("cancel"))
            {
                //do not save the relative order of the rows.
                //just exit
                FnpPageRedirect.Operator(tc, editTableColModel_.getPageID());
            }
            if (trcLogger.isLoggable(4L))
                trcLogger.exit(4L, CLASSNAME, MethodName);
        }
    }
    
    /**
     * @return Returns the msgBox_.
     */
    public WMessageBox getMsgBox()
    {
        return msgBox_;
    }
    /**
     * @param msgBox The msgBox_ to set.
     */
    public void setMsgBox(WMessageBox msgBox)
    {
        this.msgBox_ = msgBox;
    }
    
    
    /**
     * @return Returns the editTableColModel_.
     */
    public FnpEditTableColModel getEditTableColModel()
    {
        return editTableColModel_;
    }
    
    /**
     * @return Returns the fda layout
     */
    public WFDALayout getFDA()
    {
        return fdaLayout_;
    }
}
