package com.syrerio.itmnp.ui.gui.operator.panels.viewfavgraph;

import com.ibm.psw.wcl.components.message.WMessageBox;
import com.ibm.psw.wcl.components.notebook.WNotebook;
import com.ibm.psw.wcl.components.table.ITableFilter;
import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.components.table.WTableColumn;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.CommandInfo;
import com.ibm.psw.wcl.core.ExtendedListSelectionEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.IExtendedListSelectionListener;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.AWInputComponent;
import com.ibm.psw.wcl.core.form.WButton;
import com.ibm.psw.wcl.core.form.WForm;
import com.ibm.psw.wcl.core.layout.WBoxLayout;
import com.ibm.psw.wcl.core.layout.WFDALayout;
import com.ibm.psw.wcl.core.layout.WTitledLayout;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.gui.admin.common.FnpAdminConstants;
import com.syrerio.itmnp.ui.gui.admin.common.FnpStdTableModel;
import com.syrerio.itmnp.ui.gui.common.FnpTzTable;
import com.syrerio.itmnp.ui.gui.common.FnpWTableArea;
import com.syrerio.itmnp.ui.gui.console.FnpTaskGUI;
import com.syrerio.itmnp.ui.gui.operator.common.FnpBasePanel;
import com.syrerio.itmnp.ui.gui.operator.common.FnpOperatorConstants;
import com.syrerio.itmnp.ui.gui.operator.common.FnpPageRedirect;
import com.syrerio.itmnp.ui.gui.operator.panels.editgraph.FnpEditGraphSettings;
import com.syrerio.itmnp.ui.gui.operator.panels.editgraph.FnpFavoriteGraphSettings;
import com.syrerio.itmnp.ui.gui.operator.panels.editgraph.FnpReadHashtable;
import com.syrerio.itmnp.ui.gui.operator.panels.editgraph.FnpWriteGraphSettings;
import com.syrerio.itmnp.ui.gui.operator.panels.editgraph.FnpWriteHashtable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * The class FnpViewFavoriteGraphPanel implements the View Favorite Graphs page.
 * <p/>
 * The View Favorite Graphs page allows an operator to graph, remove and refresh
 * the saved favorite graphs.
 */

public class FnpViewFavoriteGraphPanel
        extends FnpBasePanel
        implements FnpOperatorConstants, FnpAdminConstants, RASITraceEvent, RASIMessageEvent
{

    /**
     * Copyright Notice.
     */
    public static final String COPYRIGHT =
            "\n\nLicensed Materials - Property of Sample Vendor\n"
                    + "5698-FNP\n"
                    + "(C) Copyright Sample Vendor 2004.  All Rights Reserved.\n\n"
                    + "US Government Users Restricted Rights - Use, duplication or\n"
                    + "disclosure restricted by GSA ADP Schedule Contract with\n"
                    + "Sample Vendor.\n\n";

    /**
     * CLASSNAME identifies this panel to the message and trace loggers; it must be set before the
     * loggers on the next lines, which take it as their last argument.
     */
    private static final String CLASSNAME = loadClass("com.syrerio.itmnp.ui.gui.operator.panels.viewfavgraph.FnpViewFavoriteGraphPanel").getName();
    private static final Manager mgr = Manager.getManager();
    private static final RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME);
    private static final RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME);

    private static final String FormName = "FnpViewFavoriteGraphPanel";
    private static final String GraphNowButton = "GraphNowButton";
    private static final String RemoveGraphButton = "removeGraphButton";
    private static final String RefreshButton = "refreshButton";

    private static final String GraphNowUserAction = "GraphNowUserAction";
    private static final String RemoveGraphUserAction = "removeGraphUserAction";
    private static final String RefreshUserAction = "refreshUserAction";
    private static final String DecisionOkButton = "decisionOkButton";
    private static final String DecisionCancelButton = "decisionCancelButton";

    private WForm form_;
    private Locale locale_ = null;
    private String label_ = null;
    private String fdaLabel_ = null;
    protected WMessageBox msgBox_ = null;
    private WFDALayout fdaLayout_ = null;

    // If 'PAGEID_HASH&' already exists, all pageIDs are collected and stored in pageIDArray_
    private String[] pageIDArray_ = null;
    private FnpEditGraphSettings graphSettings_;
    private FnpFavoriteGraphSettings favGraphSettings_;
    private Hashtable pageIDHash_ = null;

    private FnpTzTable table_ = null;
    private FnpWTableArea tblArea_ = null;
    private String[] columnNames_ = new String[3];

    private int tabIndex_ = 1;
    private WButton graphNowButton_ = null;
    private WButton removeGraphButton_ = null;
    private WButton refreshButton_ = null;

    private WButton graphNowUserAction_ = null;
    private WButton removeGraphUserAction_ = null;
    private WButton refreshUserAction_ = null;

    private CommandInfo[] commandInfo_ = new CommandInfo[2];

    // Ras ID's
    private static final String RasFnpViewFavoriteGraphPanel = "FnpViewFavoriteGraphPanel.java constructor";
    private static final String RasBuildPageComponents = "FnpViewFavoriteGraphPanel.java method buildPageComponents";
    private static final String RasMakeTable = "FnpViewFavoriteGraphPanel.java method makeTable";
    private static final String RasUpdateTable = "FnpViewFavoriteGraphPanel.java method updateTable";
    private static final String RasSaveSortFilter = "FnpViewFavoriteGraphPanel.java method saveSortFilter";
    private static final String RasRestoreSortFilter = "FnpViewFavoriteGraphPanel.java restoreSortFilter";
    private static final String RasSetButtonsAndActions = "FnpViewFavoriteGraphPanel.java method setButtonsAndActions";
    private static final String RasECommandListener = "FnpViewFavoriteGraphPanel.java method ECommandListener";
    private static final String RasGraphNow = "FnpViewFavoriteGraphPanel.java method graphNow";
    private static final String RasSaveGraphSettings = "FnpViewFavoriteGraphPanel.java method saveGraphSettings";
    private static final String RasRemoveFavoriteGraph = "FnpViewFavoriteGraphPanel.java method removeFavoriteGraph";
    private static final String RasDeleteExistingFavoriteGraph = "FnpViewFavoriteGraphPanel.java method deleteExistingFavoriteGraph";
    private static final String RasUpdatePageIDHashtable = "FnpViewFavoriteGraphPanel.java method updatePageIDHashtable";
    private static final String RasRefreshTable = "FnpViewFavoriteGraphPanel.java method refreshTable";
    private static final String RasGetListOfPageIDs = "FnpViewFavoriteGraphPanel.java method getListOfPageIDs";
    private static final String RasToggleFDA = "FnpViewFavoriteGraphPanel.java method toggleFDA";
    private static final String RasTableSelectionListener = "FnpViewFavoriteGraphPanel.java class TableSelectionListener";

    /**
     * Class constructor
     *
     * @param request The HTTP request object
     */
    public FnpViewFavoriteGraphPanel (HttpServletRequest request)
    {
        super(request,"");

        // Locale of the request
        locale_ = request.getLocale();

        // The session is used to pass info between the UI panels.
        HttpSession session = request.getSession();

        mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");

        if (trcLogger.isLoggable(32L))
        {
            trcLogger.trace(32L, this, RasFnpViewFavoriteGraphPanel, ": the constructor");
        }

        if (trcLogger.isLoggable(4L))
        {
            trcLogger.entry(4L, this, RasFnpViewFavoriteGraphPanel);
        }

        // Construct the message box and the command information used
        // by the remove confirmation message
        msgBox_ = new WMessageBox();

        // Both confirmation buttons share the same listener type. Their names, DecisionOkButton
        // and DecisionCancelButton, tell ECommandListener to either remove the selected graphs or
        // dismiss FNPU054I.
        commandInfo_[0] = new CommandInfo(DecisionOkButton, getOpNLS("OK_BUTTON"), new ECommandListener());
        commandInfo_[1] = new CommandInfo(DecisionCancelButton, getOpNLS("CANCEL_BUTTON"), new ECommandListener());

        // Display the page
        buildPageComponents(request, session);

        if (trcLogger.isLoggable(4L))
        {
            trcLogger.exit(4L, this, RasFnpViewFavoriteGraphPanel);
        }
    }

    /**
     * Build the graphic components
     *
     * @param request The HTTP request object passed to the class constructor
     */
    private void buildPageComponents (HttpServletRequest request, HttpSession session)
    {
        if (trcLogger.isLoggable(4L))
        {
            trcLogger.entry(4L, this, RasBuildPageComponents);
        }

        // Get the page ID hash table to list the page IDs
        pageIDHash_ = FnpReadHashtable.readPageIDHashtable(request);
        // Null if the global hash table object 'PAGEID_HASH&' does not exist
        if (pageIDHash_ == null)
        {
            pageIDHash_ = new Hashtable();
            if (trcLogger.isLoggable(16L))
            {
                trcLogger.trace(16L, this, RasBuildPageComponents, ": readPageIDHashtable did not find 'PAGEID_HASH&'.  Create one! ");
            }
        }
        if (trcLogger.isLoggable(16L))
            trcLogger.trace(16L, this, RasBuildPageComponents, ": The number of keys in the page ID hash table is " + pageIDHash_.size() + ".");

        // If 'PAGEID_HASH&' was found pageIDArray_ will have all pageIDs in it and size() > 0
        // If 'PAGEID_HASH&' was not found - size() = 0.
        pageIDArray_ = getListOfPageIDs(pageIDHash_);

        // The FDA layout starts hidden; the message box is added to it.
        fdaLayout_ = new WFDALayout();
        fdaLayout_.setFDAHidden(true);
        // Set the default FDA description
        fdaLayout_.setDefaultDescription(getOpFDA("FDA_VIEW_FAVORITE_GRAPH_DESC"));

        // A title and a description
        WTitledLayout titledLayout = new WTitledLayout(getOpNLS("VIEW_FAVORITE_GRAPH_TITLE"), getOpNLS("VIEW_FAVORITE_GRAPH_DESC"));

        WBoxLayout boxLayout = new WBoxLayout();

        // With no page IDs at all, the FNPU028I message is shown; the empty table is still built
        // below.
        if (pageIDArray_.length == 0)
            FnpTaskGUI.showMessage(msgBox_, request, "FNPU028I");

        // Any failure while building the table is only traced; the page is still assembled with
        // whatever the box layout holds.
        try
        {
            // Make the table containing the favorite graphs
            boxLayout.add(makeTable(request, session));
            //Call setButtonsAndActions to set buttons and actions for this page
            setButtonsAndActions();
        }
        catch (Exception e)
        {
            trcLogger.exception(8L, this, RasBuildPageComponents, e);
            trcLogger.stackTrace(8L, this, RasBuildPageComponents);
        }

        // Put the favorite graph table in a WTitledLayout
        // and put that in a WFDALayout

        titledLayout.add(boxLayout);

        // The message box is added before the titled layout, so messages appear above the table.
        fdaLayout_.add(msgBox_);
        fdaLayout_.add(titledLayout);

        // Add the FDA layout into the form
        form_ = new WForm();

        form_.add(fdaLayout_);
        form_.setID("BASE_CONTAINER");

        // Place the form in the base panel
        this.add(form_);

        if (trcLogger.isLoggable(4L))
        {
            trcLogger.exit(4L, this, RasBuildPageComponents);
        }
    }

    /**
     * Make the table area containing all the favorite graphs, its buttons and its actions
     */
    public FnpWTableArea makeTable (HttpServletRequest request, HttpSession session) throws Exception
    {
        if (trcLogger.isLoggable(4L))
        {
            trcLogger.entry(4L, this, RasMakeTable);
        }

        // 1. Make a table with 3 columns
        // Build the column names
        columnNames_[0] = getOpNLS("VIEW_FAVORITE_GRAPH_NAME");
        columnNames_[1] = getOpNLS("VIEW_FAVORITE_GRAPH_SOURCE");
        columnNames_[2] = getOpNLS("VIEW_FAVORITE_GRAPH_PAGIED");

        // Create the table only once
        if (table_ == null)
            table_ = new FnpTzTable(new FnpStdTableModel(new Object[0][columnNames_.length], columnNames_), null, 4095);

        // Configure the table's selection mode
        table_.setSelectionMode(2);
        table_.getModel().addListSelectionListener(new TableSelectionListener());

        // 2. Setting the buttons for the table
        label_ = getOpNLS("GRAPH_NOW_BUTTON");
        fdaLabel_ = getOpFDA("FDA_GRAPH_NOW_BUTTON");

        graphNowButton_ = new WButton(GraphNowButton, label_);
        graphNowButton_.setFDATitle(label_);
        graphNowButton_.setFDAText(fdaLabel_);
        graphNowButton_.addCommandListener(new ECommandListener());
        // tabIndex_ increases across the three buttons, giving tab order 1, 2, 3 on the first
        // build.
        graphNowButton_.setTabIndex(tabIndex_++);
        // Each button submits the form, so its command reaches ECommandListener on the server.
        graphNowButton_.setSubmit(true);

        label_ = getOpNLS("REMOVE_GRAPH_BUTTON");
        fdaLabel_ = getOpFDA("FDA_REMOVE_GRAPH_BUTTON");

        removeGraphButton_ = new WButton(RemoveGraphButton, label_);
        removeGraphButton_.setFDATitle(label_);
        removeGraphButton_.setFDAText(fdaLabel_);
        removeGraphButton_.addCommandListener(new ECommandListener());
        removeGraphButton_.setTabIndex(tabIndex_++);
        removeGraphButton_.setSubmit(true);

        label_ = getOpNLS("REFRESH_NOW_BUTTON");
        fdaLabel_ = getOpFDA("FDA_REFRESH_NOW_BUTTON");

        refreshButton_ = new WButton(RefreshButton, label_);
        refreshButton_.setFDATitle(label_);
        refreshButton_.setFDAText(fdaLabel_);
        refreshButton_.addCommandListener(new ECommandListener());
        refreshButton_.setTabIndex(tabIndex_++);
        refreshButton_.setSubmit(true);

        // Build the array of buttons for the table
        WButton[] buttons = null;

        buttons = new WButton[3];

        buttons[0] = graphNowButton_;
        buttons[1] = removeGraphButton_;
        buttons[2] = refreshButton_;

        // 3. Setting up new actions "Graph Now", "Remove Graph", "Refresh"
        // Setting up the action for Graph Now
        label_ = getOpNLS("GRAPH_NOW_BUTTON");

        graphNowUserAction_ = new WButton(GraphNowUserAction, label_);
        graphNowUserAction_.addCommandListener(new ECommandListener());

        // Setting up the action for Remove Graph
        label_ = getOpNLS("REMOVE_GRAPH_BUTTON");

        removeGraphUserAction_ = new WButton(RemoveGraphUserAction, label_);
        removeGraphUserAction_.addCommandListener(new ECommandListener());

        // Setting up the action for Refresh
        label_ = getOpNLS("REFRESH_NOW_BUTTON");

        refreshUserAction_ = new WButton(RefreshUserAction, label_);
        refreshUserAction_.addCommandListener(new ECommandListener());

        // Build the array of actions for the table
        WButton[] actions = null;
        actions = new WButton[3];

        actions[0] = graphNowUserAction_;
        actions[1] = removeGraphUserAction_;
        actions[2] = refreshUserAction_;

        // 4. Make the table area
        tblArea_ = new FnpWTableArea(null, null, buttons, actions, table_);

        tblArea_.addUserActions(getOpNLS("FAVORITE_GRAPH_ACTION"));

        // updateTable ends by calling setButtonsAndActions, which uses tblArea_, so the table area
        // must be built before this call.
        updateTable(request, session);

        if (trcLogger.isLoggable(4L))
        {
            trcLogger.exit(4L, this, RasMakeTable);
        }

        return tblArea_;
    }

    /**
     * Update the table with the favorite graph table model
     */
    public void updateTable (HttpServletRequest request, HttpSession session)
    {
        if (trcLogger.isLoggable(4L))
        {
            trcLogger.entry(4L, this, RasUpdateTable);
        }

        FnpStdTableModel tm = new FnpStdTableModel(new Object[0][columnNames_.length], columnNames_);
        // keyHash holds one entry per page ID, filled by readKeyHashtable; an empty pageIDArray_
        // gives an empty table.
        Hashtable[] keyHash = new Hashtable[pageIDArray_.length];

        for (int i = 0; i < pageIDArray_.length; ++i)
        {
            if (trcLogger.isLoggable(16L))
            {
                trcLogger.trace(16L, this, RasUpdateTable, ": pageIDArray_[" + i + "] is \'" + pageIDArray_[i] + '"');
            }

            // Get the key hash table for each page ID; if the key hash table does not
            // exist, keyHash[i] will be set to null
            keyHash[i] = FnpReadHashtable.readKeyHashtable(pageIDArray_[i], request);

            // Check the key hash table for keys in order to retrieve the favorite graph titles
            // for a particular page ID.
            if (keyHash[i] != null)
            {
                // Get the titles saved by the user for that page
                Collection values = keyHash[i].values();

                if (trcLogger.isLoggable(16L))
                {
                    trcLogger.trace(16L, this, RasUpdateTable, ": Number of saved favorite graphs for page ID='" + pageIDArray_[i] + "' is " + values.size());
                }

                // Convert the values into an ArrayList to sort it
                ArrayList arrayList = new ArrayList(values);

                // Sort the arraylist
                Collections.sort(arrayList);

                if (arrayList != null && arrayList.size() > 0)
                {
                    int counter = 0;

                    for (Iterator j = arrayList.iterator(); j.hasNext(); )
                    {
                        // Read from the sorted array which has graph titles sorted
                        String graphTitle = (String) j.next();

                        ++counter;

                        if (trcLogger.isLoggable(16L))
                        {
                            trcLogger.trace(16L, this, RasUpdateTable,
                                    ": Graph title " + counter + ": " +
                                            "Retrieve saved graph title='" + graphTitle + "' from the sorted array list and search for its saved graph settings in the database.");
                        }

                        //Retrieve saved graph setting object by pageID
                        FnpFavoriteGraphSettings nextGraph = FnpReadHashtable.readSaveFavoriteGraphObj(pageIDArray_[i], graphTitle, request);

                        // A title listed in the key hash table with no saved object behind it is
                        // skipped and traced, so the table may show fewer rows than the key count.
                        if (nextGraph != null)
                        {
                            String[] graphObject =
                                    {
                                            nextGraph.getFavoriteGraphName(),
                                            nextGraph.getPageName(),
                                            nextGraph.getPageID()
                                    };

                            tm.addRow(graphObject);
                        }
                        else
                        {
                            if (trcLogger.isLoggable(16L))
                            {
                                trcLogger.trace(16L, this, RasUpdateTable,
                                        ": Error - readSaveFavoriteGraphObj could not find the saved favorite graph for page ID '" + pageIDArray_[i] + "' and graph title '" + graphTitle + "'");
                            }
                        }
                    }
                }
                else
                {
                    if (trcLogger.isLoggable(16L))
                    {
                        trcLogger.trace(16L, this, RasUpdateTable, ": Error - No values were found in the key hash table for pageIDArray_[i] '" + pageIDArray_[i] + "'");
                    }
                }
            }
            // No key hash table exists for this page ID
            else
            {
                // This replacement value is not used after the loop; only its trace is visible.
                keyHash[i] = new Hashtable();

                if (trcLogger.isLoggable(16L))
                {
                    trcLogger.trace(16L, this, RasUpdateTable, ": ERROR - Couldn't find a key hash table.");
                }
            }
        }

        // Add all rows into the table with new table model
        table_.setModel(tm);

        // The new model needs its own selection listener
        table_.getModel().addListSelectionListener(new TableSelectionListener());

        // Hide the page ID column
        for (int k = 1; k <= this.columnNames_.length; k++)
        {
            if (table_.getColumnName(k).equals(getOpNLS("VIEW_FAVORITE_GRAPH_PAGIED")))
            {
                table_.setColumnVisible(k, false);
            }
        }

        // Sort and filter state is restored after the new model is installed, then the buttons are
        // reset for the new selection, which starts empty after setModel.
        restoreSortFilter(session);
        setButtonsAndActions();

        if (trcLogger.isLoggable(4L))
        {
            trcLogger.exit(4L, this, RasUpdateTable);
        }
    }

    /**
     * Method saveSortFilter - saves session attributes for sort and filter columns
     *
     * @param session     javax.servlet.http.HttpSession
     */
    private void saveSortFilter (HttpSession session)
    {
        if (trcLogger.isLoggable(4L))
        {
            trcLogger.entry(4L, this, RasSaveSortFilter);
        }

        WTableColumn[] sortColumns = new WTableColumn[columnNames_.length];
        ITableFilter[] filters = new ITableFilter[columnNames_.length];
        String isFilterRowVisibleString;
        // isFilterRowVisible is called on table_ before the null check below, so this method
        // expects table_ to have been created already.
        boolean isFilterRowVisible = table_.isFilterRowVisible();

        if (isFilterRowVisible == true)
            isFilterRowVisibleString = "true";
        else
            isFilterRowVisibleString = "false";

        if (table_ != null)
        {
            sortColumns = table_.getSortedColumns();

            for (int a = 0; a < columnNames_.length; a++)
            {
                // Filters are read with one-based column numbers and stored at zero-based
                // positions: filters[0] holds column 1's filter.
                filters[a] = table_.getFilterForColumn(a + 1);
            }
        }

        // These three session attributes are read back by restoreSortFilter after updateTable
        // installs a new model. The new model starts without the previous sort or filter, and
        // these attributes carry that state across Refresh and Remove.
        session.setAttribute("VFG_SORT_COLUMNS", sortColumns);
        session.setAttribute("VFG_FILTERS", filters);
        session.setAttribute("VFG_FILTER_ROW_VISIBLE", isFilterRowVisibleString);

        if (trcLogger.isLoggable(4L))
        {
            trcLogger.exit(4L, this, RasSaveSortFilter);
        }
    }

    /**
     * Method restoreSortFilter - restores session attributes for sort and filter columns
     *
     * @param  session     javax.servlet.http.HttpSession
     */
    private void restoreSortFilter (HttpSession session)
    {
        if (trcLogger.isLoggable(4L))
        {
            trcLogger.entry(4L, this, RasRestoreSortFilter);
        }

        WTableColumn[] sortColumns = (WTableColumn[]) session.getAttribute("VFG_SORT_COLUMNS");
        ITableFilter[] filters = (ITableFilter[]) session.getAttribute("VFG_FILTERS");
        String isFilterRowVisibleString = (String) session.getAttribute("VFG_FILTER_ROW_VISIBLE");

        if (table_ != null)
        {
            if (sortColumns != null)
            {
                for (int a = 0; a < sortColumns.length; a++)
                {
                    // Sorted columns come back from getSortedColumns with zero-based model
                    // indexes, while addSortedColumn takes one-based column numbers, so one is
                    // added. For example, a saved model index of 1 is restored as column 2.
                    table_.addSortedColumn(sortColumns[a].getModelIndex() + 1, sortColumns[a].isSortedAscending());
                }
            }

            if (filters != null)
            {
                // This walks columnNames_.length entries, not filters.length, so the saved array
                // is expected to hold exactly one filter per column, as saveSortFilter writes it.
                // Table columns are one-based, hence b + 1.
                for (int b = 0; b < columnNames_.length; b++)
                {
                    table_.setFilterForColumn(filters[b], b + 1);
                }
            }

            if (isFilterRowVisibleString != null)
            {
                if (isFilterRowVisibleString.equals("true"))
                    table_.setFilterRowVisible(true);
                else
                    table_.setFilterRowVisible(false);
            }
        }

        // The first column can be neither sorted nor filtered
        table_.getColumnModel().getColumn(0).setSortable(false);
        table_.getColumnModel().getColumn(0).setFilterable(false);

        if (trcLogger.isLoggable(4L))
        {
            trcLogger.exit(4L, this, RasRestoreSortFilter);
        }
    }


    /**
     * Set the actions and the buttons for the View Favorite Graphs page
     */
    public void setButtonsAndActions ()
    {
        if (trcLogger.isLoggable(4L))
        {
            trcLogger.entry(4L, this, RasSetButtonsAndActions);
        }

        // Make the buttons and actions in the proper state
        if (table_.getSelectedRowCount() == 0)
        {
            tblArea_.enableButton(graphNowButton_, false);
            tblArea_.enableAction(graphNowUserAction_, false);
            tblArea_.enableButton(removeGraphButton_, false);
            tblArea_.enableAction(removeGraphUserAction_, false);
            tblArea_.enableButton(refreshButton_, true);
            tblArea_.enableAction(refreshUserAction_, true);
        }
        else if (table_.getSelectedRowCount() == 1)
        {
            tblArea_.enableButton(graphNowButton_, true);
            tblArea_.enableAction(graphNowUserAction_, true);
            tblArea_.enableButton(removeGraphButton_, true);
            tblArea_.enableAction(removeGraphUserAction_, true);
            tblArea_.enableButton(refreshButton_, true);
            tblArea_.enableAction(refreshUserAction_, true);
        }
        else
        {
            tblArea_.enableButton(graphNowButton_, false);
            tblArea_.enableAction(graphNowUserAction_, false);
            tblArea_.enableButton(removeGraphButton_, true);
            tblArea_.enableAction(removeGraphUserAction_, true);
            tblArea_.enableButton(refreshButton_, true);
            tblArea_.enableAction(refreshUserAction_, true);
        }

        if (trcLogger.isLoggable(4L))
        {
            trcLogger.exit(4L, this, RasSetButtonsAndActions);
        }
    }

    /**
     * Graph Now - the saved settings of the selected favorite graph are written for its page ID
     * and the graph page is displayed with FnpPageRedirect.DisplayGraph.
     */
    private void graphNow (TriggerContext tc, HttpServletRequest request)
    {
        if (trcLogger.isLoggable(4L))
        {
            trcLogger.entry(4L, this, RasGraphNow);
        }

        // Graph Now acts only when exactly one row is selected; any other count is only traced.
        if (table_.getSelectedRowCount() == 1)
        {
            // Get the selected row
            int selRowIndex = table_.getSelectedRow();
            // The view row index is mapped to the model row index, because sorting and filtering
            // change the order of rows on screen.
            int modelRowIndex = table_.getModelRowIndex(selRowIndex);

            if (trcLogger.isLoggable(16L))
            {
                trcLogger.trace(16L, this, RasGraphNow, ": selRowIndex is " + selRowIndex + " modelRowIndex is " + modelRowIndex);
            }

            // Get the row object for the selected row
            FnpViewFavoriteTable favoriteTable = ((FnpStdTableModel) table_.getModel()).getGraphTable(modelRowIndex);

            // Get the relevant information out of this object
            String pageID = favoriteTable.getPageID();
            String favGraphName = favoriteTable.getFavoriteGraphName();

            if (trcLogger.isLoggable(16L))
            {
                trcLogger.trace(16L, this, RasGraphNow, ": Retrieve favorite graph settings for pageID='" + pageID + "' and favGraphName (same as graph title)='" + favGraphName + "'");
            }

            // Retrieve favorite graph settings object from the FnpReadHashtable class
            favGraphSettings_ = FnpReadHashtable.readSaveFavoriteGraphObj(pageID, favGraphName, request);

            // Transfer the settings into a graph settings object
            graphSettings_ = favGraphSettings_.getGraphSettings();

            // Save the graph settings and the graph rows for the page ID
            saveGraphSettings(request, pageID, graphSettings_, favGraphSettings_.getGraphRowsVector());

            // Display the graph page
            String fromID = "viewfavgraph";
            if (trcLogger.isLoggable(16L))
            {
                trcLogger.trace(16L, this, RasGraphNow, ": FnpPageRedirect.DisplayGraph with pageID='" + pageID + "' and fromID='" + fromID + "'");
            }

            FnpPageRedirect.DisplayGraph(tc, pageID, fromID);
        }
        else
        {
            if (trcLogger.isLoggable(16L))
            {
                trcLogger.trace(16L, this, RasGraphNow, ": ERROR - Selected row count was " + table_.getSelectedRowCount() + ". Should have been 1!");
            }
        }

        if (trcLogger.isLoggable(4L))
        {
            trcLogger.exit(4L, this, RasGraphNow);
        }
    }

    /**
     * Write the favorite graph settings retrieved by the #graphNow method and its graph rows vector
     * for the given page ID.
     */
    private void saveGraphSettings (HttpServletRequest request, String pageID, FnpEditGraphSettings saveGraphSettings, Vector saveGraphVector)
    {
        if (trcLogger.isLoggable(4L))
        {
            trcLogger.entry(4L, this, RasSaveGraphSettings);
        }

        // 1. Write the favorite's graph settings object
        FnpWriteGraphSettings.writeGraphSettings(saveGraphSettings, pageID, true, request);

        // 2. Write the graph rows vector
        FnpWriteGraphSettings.writeGraphVector(saveGraphVector, pageID, true, request);

        if (trcLogger.isLoggable(4L))
        {
            trcLogger.exit(4L, this, RasSaveGraphSettings);
        }
    }

    /**
     * Remove possible more than one graph objects at once.
     */
    private void removeFavoriteGraph (TriggerContext tc, HttpServletRequest request, HttpSession session)
    {
        if (trcLogger.isLoggable(4L))
        {
            trcLogger.entry(4L, this, RasRemoveFavoriteGraph);
        }

        if (table_.getSelectedRowCount() != 0)
        {
            // Remove the selected graphs
            int[] selRows = table_.getSelectedModelRows();

            for (int x = 0; x < selRows.length; ++x)
            {
                // Get the row object for the selected row
                FnpViewFavoriteTable favoriteTable = ((FnpStdTableModel) table_.getModel()).getGraphTable(selRows[x]);

                // Get the relevant information out of this object
                String pageID = favoriteTable.getPageID();
                String favGraphName = favoriteTable.getFavoriteGraphName();

                if (trcLogger.isLoggable(16L))
                {
                    trcLogger.trace(16L, this, RasRemoveFavoriteGraph, ": pageID is \'" + pageID + "\' favGraphName (same as graph title) is '" + favGraphName + "'");
                }

                deleteExistingFavoriteGraph(request, pageID, favGraphName);
            }

            // Read the page ID hash table again after the removal
            pageIDHash_ = FnpReadHashtable.readPageIDHashtable(request);

            // Null if it does not exist
            if (pageIDHash_ == null)
            {
                pageIDHash_ = new Hashtable();
            }

            // If 'PAGEID_HASH&' was found pageIDArray_ will have all pageIDs in it and size() > 0
            // If 'PAGEID_HASH&' was not found - size() = 0.
            pageIDArray_ = getListOfPageIDs(pageIDHash_);

            // Update the table with the favorite graph table model
            updateTable(request, session);

        }
        else if (trcLogger.isLoggable(16L))
        {
            trcLogger.trace(16L, this, RasRemoveFavoriteGraph, ": ERROR - Selected row count was 0.  This should never occur");
        }

        if (trcLogger.isLoggable(4L))
        {
            trcLogger.exit(4L, this, RasRemoveFavoriteGraph);
        }
    }

    /**
     * Delete one favorite graph
     *
     * @param pageID       The page ID to which the graph title can later be retrieved
     * @param favGraphName The graph title or name
     */
    public void deleteExistingFavoriteGraph (HttpServletRequest request, String pageID, String favGraphName)
    {
        if (trcLogger.isLoggable(4L))
        {
            trcLogger.entry(4L, this, RasDeleteExistingFavoriteGraph);
        }

        // Get the key hash table of favorite graphs for pageID
        Hashtable keyHash = FnpReadHashtable.readKeyHashtable(pageID, request);

        try
        {
            // Remove the graph title from the key hash table
            keyHash.remove(favGraphName);
        }
        catch (Exception e)
        {
            trcLogger.exception(8L, this, RasDeleteExistingFavoriteGraph, e);
            trcLogger.stackTrace(8L, this, RasDeleteExistingFavoriteGraph);
        }

        // Write the key hash table back, even if all keys are deleted
        FnpWriteHashtable.writeKeyHashtable(keyHash, pageID, request);

        // Delete the saved favorite graph object
        FnpReadHashtable.deleteSaveFavoriteGraphObj(pageID, favGraphName, request);

        updatePageIDHashtable(request, keyHash, pageID);

        if (trcLogger.isLoggable(4L))
        {
            trcLogger.exit(4L, this, RasDeleteExistingFavoriteGraph);
        }
    }

    /**
     * Update the global hash table PAGEID_HASH& of all the pageIDs we have remaining.
     */
    public void updatePageIDHashtable (HttpServletRequest request, Hashtable keyHash, String pageID)
    {
        boolean updatePageIDHashtable = false;

        if (trcLogger.isLoggable(4L))
        {
            trcLogger.entry(4L, this, RasUpdatePageIDHashtable);
        }

        int numberKeys = keyHash.size();

        // An empty key table removes the page ID from PAGEID_HASH&, and a non-empty one makes sure
        // the page ID is present. The global table is written only when it actually changed.
        if (numberKeys == 0)
        {
            // pageIDHash_ is the panel's cached copy, so this relies on it having been loaded
            // earlier, which happens in buildPageComponents or a refresh.
            if (pageIDHash_.containsKey(pageID))
            {
                try
                {
                    this.pageIDHash_.remove(pageID);
                    updatePageIDHashtable = true;
                }
                catch (Exception e)
                {
                    trcLogger.exception(8L, this, RasUpdatePageIDHashtable, e);
                    trcLogger.stackTrace(8L, this, RasUpdatePageIDHashtable);
                }
            }
        }
        else if (numberKeys >= 1)
        {
            if (!pageIDHash_.containsKey(pageID))
            {
                try
                {
                    this.pageIDHash_.put(pageID, pageID);
                    updatePageIDHashtable = true;
                }
                catch (Exception e)
                {
                    trcLogger.exception(8L, this, RasUpdatePageIDHashtable, e);
                    trcLogger.stackTrace(8L, this, RasUpdatePageIDHashtable);
                }
            }
        }
        else
        {
            if (trcLogger.isLoggable(16L))
            {
                trcLogger.trace(16L, this, RasUpdatePageIDHashtable, ": ERROR - numberKeys < 0");
            }
        }

        if (updatePageIDHashtable != false)
        {
            FnpWriteHashtable.writePageIDHashtable(pageIDHash_, request);
        }

        if (trcLogger.isLoggable(4L))
        {
            trcLogger.exit(4L, this, RasUpdatePageIDHashtable);
        }
    }

    /**
     * Refresh  table
     */
    private void refreshTable (HttpServletRequest request, HttpSession session)
    {
        if (trcLogger.isLoggable(4L))
        {
            trcLogger.entry(4L, this, RasRefreshTable);
        }

        // Read the page ID hash table again
        pageIDHash_ = FnpReadHashtable.readPageIDHashtable(request);

        // Null if it does not exist
        if (pageIDHash_ == null)
        {
            pageIDHash_ = new Hashtable();
        }

        // If 'PAGEID_HASH&' was found pageIDArray_ will have all pageIDs in it and size() > 0
        // If 'PAGEID_HASH&' was not found - size() = 0.
        pageIDArray_ = getListOfPageIDs(pageIDHash_);

        // Update the table with the favorite graph table model
        updateTable(request, session);

        if (trcLogger.isLoggable(4L))
        {
            trcLogger.exit(4L, this, RasRefreshTable);
        }
    }

    /**
     * Get the list of all the pageIDs from the global hash table item 'PAGEID_HASH&'.
     */
    public String[] getListOfPageIDs (Hashtable pageIDHash)
    {
        if (trcLogger.isLoggable(4L))
        {
            trcLogger.entry(4L, this, RasGetListOfPageIDs);
        }

        // Get all pageIDs
        Collection values = pageIDHash.values();
        if (trcLogger.isLoggable(16L))
            trcLogger.trace(16L, this, RasGetListOfPageIDs, ": values.size() for 'PAGEID_HASH&' is " + values.size());

        // The array is sized to the number of values, so an empty hash table gives a zero-length
        // array and never null. Callers check length == 0 to mean no favorites. This method also
        // assigns pageIDArray_ directly, as well as returning it.
        pageIDArray_ = new String[values.size()];
        int index = 0;

        if (values != null && values.size() > 0)
        {
            for (Iterator i = values.iterator(); i.hasNext(); )
            {
                String pageID = (String) i.next();
                pageIDArray_[index] = pageID;
                ++index;
            }
        }

        if (trcLogger.isLoggable(4L))
        {
            trcLogger.exit(4L, this, RasGetListOfPageIDs);
        }

        return pageIDArray_;
    }

    /**
     * Show or hide the FDA
     */
    public void toggleFDA ()
    {
        // Flips the FDA between shown and hidden; it starts hidden in buildPageComponents.
        fdaLayout_.setFDAHidden(!fdaLayout_.isFDAHidden());
    }

    /**
     * The class Table Selection Listener
     * Invokes setButtonsAndActions()
     */
    private class TableSelectionListener
            implements IExtendedListSelectionListener
    {
        private static final String RasValueChanged = "valueChanged";

        /**
         * Whenever a value selected in a table changes, this method set the buttons & actions to
         * the correct state
         */
        public void valueChanged (ExtendedListSelectionEvent e)
        {
            if (trcLogger.isLoggable(4L))
            {
                trcLogger.entry(4L, CLASSNAME, RasTableSelectionListener);
            }

            if (trcLogger.isLoggable(16L))
            {
                trcLogger.trace(16L, this, RasTableSelectionListener, ": Table value changed");
            }

            // The return value is not used; setButtonsAndActions reads the selected row count
            // again itself.
            table_.getSelectedRowCount();

            setButtonsAndActions();

            if (trcLogger.isLoggable(4L))
            {
                trcLogger.exit(4L, CLASSNAME, RasTableSelectionListener);
            }
        }
    }

    /**
     * The class ECommandListener handles the buttons, the actions and the remove confirmation of this page
     */
    private class ECommandListener
            implements ICommandListener
    {
        private static final String RasCommandPerformed = "FnpViewFavoriteGraphPanel.java method commandPerformed";

        /**
         * Whenever a command is performed identify its source and act accordingly
         */
        public void commandPerformed (CommandEvent ce)
        {
            if (trcLogger.isLoggable(4L))
            {
                trcLogger.entry(4L, this, RasECommandListener);
            }

            TriggerContext tc = ce.getTriggerContext();

            // Get the servlet request
            HttpServletRequest request = (HttpServletRequest) ce.getTriggerContext().getRequest();
            HttpSession session = request.getSession();

            String name = null;
            Object o = ce.getSource();

            if (trcLogger.isLoggable(16L))
            {
                trcLogger.trace(16L, this, RasECommandListener, ": o is '" + o.getClass().getName() + "'");
            }

            // 1. Event is fired from a form
            if (o instanceof WForm)
            {
                name = ((WForm) o).getName();
            }
            // 2. Event is fired from a table
            else if (o instanceof WTable)
            {
                name = ce.getCommandName();
            }
            else if (o instanceof WNotebook)
            {
                name = ce.getCommandName();
            }
            // 3. Event is fired from a button
            else if (o instanceof AWInputComponent)
            {
                name = ((AWInputComponent) o).getName();
            }
            else if (trcLogger.isLoggable(16L))
            {
                trcLogger.trace(16L, this, RasECommandListener, ": Unrecognized command source");
            }

            // Check if the name string is something you know about
            if (name != null)
            {
                if (trcLogger.isLoggable(16L))
                {
                    trcLogger.trace(16L, this, RasECommandListener, ": Name is '" + name + "'");
                }

                // 1. Graph Now button and action has been pressed
                if (name.equals(GraphNowButton) || name.equals(GraphNowUserAction))
                {
                    // Clear all previous messages
                    FnpTaskGUI.clearMessages(msgBox_);
                    graphNow(tc, request);
                }
                // 2. Remove Graph button and action has been pressed
                else if (name.equals(RemoveGraphButton) || name.equals(RemoveGraphUserAction))
                {
                    // Clear all previous messages
                    FnpTaskGUI.clearMessages(msgBox_);
                    // Remove does not delete anything right away. It shows the FNPU054I
                    // confirmation, and the deletion happens only when DecisionOkButton arrives.
                    FnpTaskGUI.showMessage(msgBox_, request, "FNPU054I", commandInfo_);
                }
                // 3. Refresh button and action has been pressed
                else if (name.equals(RefreshButton) || name.equals(RefreshUserAction))
                {
                    // Clear all previous messages
                    FnpTaskGUI.clearMessages(msgBox_);

                    // Save the state of the table's col sorting and column filtering.
                    saveSortFilter(session);
                    refreshTable(request, session);
                }
                // 4. OK button of the remove confirmation has been pressed
                else if (name.equals(DecisionOkButton))
                {
                    // Clear all previous messages
                    FnpTaskGUI.clearMessages(msgBox_);

                    // Save the state of the table's col sorting and column filtering.
                    saveSortFilter(session);
                    removeFavoriteGraph(tc, request, session);
                }
                // 5. Cancel button has been pressed
                else if (name.equals(DecisionCancelButton))
                {
                    FnpTaskGUI.removeMessage(msgBox_, "FNPU054I");
                }

                // Any other command is not handled by this page
                else
                {
                    if (trcLogger.isLoggable(16L))
                    {
                        trcLogger.trace(16L, this, RasECommandListener, ": Unrecognized command source '" + name + "'");
                    }
                }
            }

            if (trcLogger.isLoggable(4L))
            {
                trcLogger.exit(4L, this, RasECommandListener);
            }
        }
    }

    /**
     * Resolves a class by name for the static CLASSNAME field; a missing class becomes a
     * NoClassDefFoundError, so static initialization of this panel fails instead of continuing
     * with a null name.
     */
    static Class loadClass (String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException exception)
        {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }
}
