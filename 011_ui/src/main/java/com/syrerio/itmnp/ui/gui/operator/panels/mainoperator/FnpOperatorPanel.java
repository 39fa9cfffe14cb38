package com.syrerio.itmnp.ui.gui.operator.panels.mainoperator;

import com.ibm.psw.reuse.web.RuSessAttr;
import com.ibm.psw.wcl.components.message.WMessageBox;
import com.ibm.psw.wcl.components.table.DefaultExtendedTableModel;
import com.ibm.psw.wcl.components.table.DefaultTableBooleanFilter;
import com.ibm.psw.wcl.components.table.DefaultTableColumnModel;
import com.ibm.psw.wcl.components.table.DefaultTableStringFilter;
import com.ibm.psw.wcl.components.table.ITableFilter;
import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.components.table.WTableColumn;
import com.ibm.psw.wcl.components.toolbar.WToolbar;
import com.ibm.psw.wcl.core.AContext;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ExtendedListSelectionEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.IExtendedListSelectionListener;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.cell.DefaultCell;
import com.ibm.psw.wcl.core.form.AWInputComponent;
import com.ibm.psw.wcl.core.form.ClassValidator;
import com.ibm.psw.wcl.core.form.IValidator;
import com.ibm.psw.wcl.core.form.RangeValidator;
import com.ibm.psw.wcl.core.form.RequiredValidator;
import com.ibm.psw.wcl.core.form.WButton;
import com.ibm.psw.wcl.core.form.WForm;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.psw.wcl.core.layout.WBorderLayout;
import com.ibm.psw.wcl.core.layout.WBoxLayout;
import com.ibm.psw.wcl.core.layout.WFDALayout;
import com.ibm.psw.wcl.core.layout.WTitledLayout;
import com.ibm.psw.wcl.core.renderer.RendererException;
import com.ibm.psw.wcl.core.renderer.RendererInfo;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.npe.ejb.HomeFactoryException;
import com.syrerio.itmnp.ui.common.FnpNLSUtil;
import com.syrerio.itmnp.ui.config.FnpKeyType;
import com.syrerio.itmnp.ui.config.FnpKeyValPairMgr;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.exceptions.FnpInvalidParmException;
import com.syrerio.itmnp.ui.gui.common.FnpFormatDateAndTimeColumnRenderer;
import com.syrerio.itmnp.ui.gui.common.FnpWTableArea;
import com.syrerio.itmnp.ui.gui.console.FnpConsoleUtil;
import com.syrerio.itmnp.ui.gui.console.FnpTaskGUI;
import com.syrerio.itmnp.ui.gui.operator.common.FnpBasePanel;
import com.syrerio.itmnp.ui.gui.operator.common.FnpDefaultTableStringFilter;
import com.syrerio.itmnp.ui.gui.operator.common.FnpNoCommaNumberFilter;
import com.syrerio.itmnp.ui.gui.operator.common.FnpOpTable;
import com.syrerio.itmnp.ui.gui.operator.common.FnpOperatorConstants;
import com.syrerio.itmnp.ui.gui.operator.common.FnpPageModel;
import com.syrerio.itmnp.ui.gui.operator.common.FnpPageRedirect;
import com.syrerio.itmnp.ui.gui.operator.common.FnpRefreshUtil;
import com.syrerio.itmnp.ui.gui.operator.common.FnpTableModel;
import com.syrerio.itmnp.ui.gui.operator.definitions.FnpOperatorDefinitionUtil;
import com.syrerio.itmnp.ui.gui.operator.panels.details.FnpDetailsCell;
import com.syrerio.itmnp.ui.gui.operator.panels.details.FnpDetailsCellRenderer;
import com.syrerio.itmnp.ui.gui.operator.panels.displaygraph.FnpGraphRowObj;
import com.syrerio.itmnp.ui.gui.portlets.FnpPortletUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.swing.table.TableModel;

public class FnpOperatorPanel extends FnpBasePanel implements FnpOperatorConstants, RASIMessageEvent,
        RASITraceEvent {

    public static final String copyright = ""
            + "\n\n"
            + "Licensed Materials - Property of Acme Software\n"
            + "5698-FNP\n"
            + "(C) Copyright Acme Software 2004.  All Rights Reserved.\n\n"
            + "US Government Users Restricted Rights - Use, duplication or\n"
            + "disclosure restricted by GSA ADP Schedule Contract with\n"
            + "Acme Software.\n\n";

    protected static final String CLASSNAME;
    private static final Manager mgr = Manager.getManager();
    private static final RASMessageLogger msgLogger;
    private static final RASTraceLogger trcLogger;

    /**
     * The main table that appears on the operator page, wraps the WTable
     */
    protected FnpOpTable table_ = null;

    /**
     * The model that contains objects used to interact with page properties files, etc
     */
    protected FnpOperatorModel operatorModel_ = null;

    /**
     * Button that when pressed will bring you to the details page
     */
    protected FnpOpTableButton detailsButton_ = null;

    /**
     * Button that when pressed will bring you to the graph page for single row results
     */
    protected FnpOpTableButton graphButton_ = null;

    /**
     * Button that when pressed will bring you to the graph page for multi row result
     */
    protected FnpOpTableButton graphMultiRowButton_ = null;

    /**
     * Button that when pressed will reset the number of rows to the default
     */
    protected WButton defaultNumRowsButton_ = null;

    /**
     * Button that when pressed will enable the auto refresh
     */
    protected FnpOpTableButton autoRefreshButton_ = null;

    /**
     * Button that when pressed will refresh the page immediately
     */
    protected FnpOpTableButton refreshNowButton_ = null;

    /**
     * The button Box for the table
     */
    protected WBoxLayout buttonLayout_ = null;

    /**
     * Maintains a list of all the buttons the table has.
     */
    protected ArrayList buttonList_ = null;

    /**
     * Contains the table, the table buttons, and the actions associated with the table
     */
    protected FnpWTableArea tableArea_ = null;

    /**
     * The FDA Layout that holds all of the page elements
     */
    protected WFDALayout fdaLayout_ = null;

    /**
     * The locale to be used with the FnpNLSUtil
     */
    protected Locale locale_ = null;

    /**
     * the page ID for the page
     */
    protected String pageID_ = null;

    /**
     * The table model that is being used
     */
    protected FnpOperatorTableModel tm_ = null;

    /**
     * The text entry where you can type the number of rows to display in the table
     */
    protected WTextEntry numRowsEntry_ = null;

    /**
     * The button that when presed will update the number of rows to display
     */
    protected WButton numRowsButton_ = null;

    /**
     * The box layout that contains all the number of rows components
     */
    protected WBoxLayout numRowsBoxLayout_ = null;

    /**
     * The box layout that holds all the message components
     */
    protected WBoxLayout messageLayout_ = null;

    /**
     * The form that holds all of the operational components
     */
    protected WForm form_ = null;

    /**
     * Used for displaying messages for the page.
     */
    protected WMessageBox msgBox_ = null;

    /**
     * Used for validating the input number of rows
     */
    protected IValidator numericValidator_ = null;

    /**
     * ------ Command names of the buttons and table actions
     */

    protected static final String GRAPH_SINGLE_ROW_BUTTON = "GRAPH_SINGLE_ROW_OP_BUTTON";

    protected static final String GRAPH_MULTI_ROW_BUTTON = "GRAPH_MULTI_ROW_OP_BUTTON"; // multi rows select

    protected static final String REFRESH_NOW_BUTTON = "REFRESH_NOW_OP_BUTTON";

    protected static final String DETAILS_BUTTON = "DETAILS_OP_BUTTON"; // single row select

    protected static final String SORT_COL_ACTION = "SORT_COL_ACTION";

    protected static final String NUM_ROWS_BUTTON = "NUM_ROWS_OP_BUTTON";

    protected static final String DEFAULT_NUM_ROWS_BUTTON = "DEFAULT_NUM_ROWS_OP_BUTTON";

    protected static final String AUTO_REFRESH_BUTTON = "AUTO_REFRESH_OP_BUTTON";

    protected static final String ENABLE_AUTO_REFRESH_ACTION = "ENABLE_AUTO_REFRESH_ACTION";

    protected static final String DISABLE_AUTO_REFRESH_ACTION = "DISABLE_AUTO_REFRESH_ACTION";

    // name of the number of rows entry field
    public static final String OPERATOR_TABLE_NUM_ROWS = "operatorTableNumOfRows";

    /**
     * Constructor
     * @param HttpServletRequest The request made to start the task
     * @param String pageID The ID for the page we are going to load
     * @param WFDALayout fdaLayout The FDA Layout that will contain all of the elements we display
     */
    public FnpOperatorPanel(HttpServletRequest request, String pageID, WFDALayout fdaLayout) {

        super(request, pageID);

        final String MethodName = FnpOperatorPanel.class.getName();

        mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");
        if (trcLogger.isLoggable(32)) {
            trcLogger.trace(32, this, MethodName, ": the constructor");
        }

        if (trcLogger.isLoggable(4))
            trcLogger.entry(4, CLASSNAME, MethodName);

        if (trcLogger.isLoggable(16))
            trcLogger.trace(16, CLASSNAME, MethodName, ": the page ID = " + pageID);

        try {
            this.operatorModel_ = new FnpOperatorModel(pageID, request);

            this.msgBox_ = new WMessageBox();
            fdaLayout_ = fdaLayout;
            pageID_ = pageID;
            numericValidator_ = new FnpNumericValidator(1, 1000000, request.getLocale());

            buttonList_ = new ArrayList();

            locale_ = request.getLocale();

            operatorModel_.buildOpTableModel(request); //obtains the Metric Query Defs

            // Buttons must be in buttonList_ before buildOpPageComponents runs. getButtonArray()
            // reads that list when it creates the table area.
            addButtons(request);

            buildOpPageComponents(request);

            // We have an error and need to handle this...
            if (table_.isContainsError()) {

                if (trcLogger.isLoggable(16))
                    trcLogger.trace(16, CLASSNAME, MethodName,
                            ": There was an error in the extended tablemodel");

                Exception e = table_.getStoredException();
                throw e;
            }

        }
        catch (HomeFactoryException sue) {
            trcLogger.exception(8, CLASSNAME, MethodName, sue);
            trcLogger.stackTrace(8, CLASSNAME, MethodName);
            //update interface with errors
            buildErrorResponse(request, (Exception) sue);
        }
        catch (Exception e) {
            trcLogger.exception(8, CLASSNAME, MethodName, e);
            trcLogger.stackTrace(8, CLASSNAME, MethodName);
            //update interface with errors
            buildErrorResponse(request, e);
        }

        if (trcLogger.isLoggable(4))
            trcLogger.exit(4, CLASSNAME, MethodName);
    }

    /**
     * Builds the error response that is needed in case of an error
     * @param HttpServletRequest req
     * @param Exception the Exception which describes the error
     */
    public void buildErrorResponse(HttpServletRequest req, Exception e) {
        final String MethodName = FnpOperatorPanel.class.getName();
        // Every child is removed first, so the error layout replaces the partly built page instead
        // of being added beside it.
        this.removeAll(); //remove everything
        // rebuild the table model
        try {
            operatorModel_.buildOpTableModel(req);
        }
        catch (Exception e1) {
            trcLogger.exception(8, CLASSNAME, MethodName, e1);
            trcLogger.stackTrace(8, CLASSNAME, MethodName);

        }
        // Passing true leaves the model's wait-to-sort flag set and clears any selection. The
        // error page is then built without re-sorting the table or keeping rows that may no longer
        // exist.
        buildOpPageComponents(req, true); //build table anew

        // The HomeFactoryException exception cases where we want to display the portlet-specific error-message

        if (FnpBasePanel.isRequestFromPortlet(req) && e instanceof HomeFactoryException) {
            FnpTaskGUI.showMessage(msgBox_, req, "FNPU080E", FnpPortletUtil
                    .getHostName());
        }
        else {
            FnpTaskGUI.showMessage(msgBox_, req, "FNPU004E");
        }
    }

    /**
     * Builds all the components for the page -- builds the table, etc
     * @param HttpServletRequest req This is the request made to build the page
     */
    private void buildOpPageComponents(HttpServletRequest req) {
        buildOpPageComponents(req, false);
    }

    /**
     * Builds all the components for the page -- builds the table, etc
     * @param HttpServletRequest req This is the request made to build the page
     * @param boolean isErrorCase Is this an error condition or not?
     */
    private void buildOpPageComponents(HttpServletRequest req, boolean isErrorCase) {
        final String MethodName = "buildOpPageComponents";
        if (trcLogger.isLoggable(4))
            trcLogger.exit(4, CLASSNAME, MethodName);

        this.fdaLayout_ = new WFDALayout();
        fdaLayout_.setID("BASE_CONTAINER");
        ////////////// Create Form
        form_ = new WForm();

        messageLayout_ = new WBoxLayout("horizontal");
        messageLayout_.add(msgBox_);
        messageLayout_.setWidth(null);

        tm_ = (FnpOperatorTableModel) operatorModel_.getOpTableModel();
        // Sorting is held off while the table and its sort and filter settings are built. Only the
        // non-error path of updateSortFilterInfo releases it and fires tableStateChanged, so the
        // table sorts once.
        tm_.setWaitToSort(true);
        table_ = new FnpOpTable(tm_, null, 4095);
        // The listener keeps button state in step with the selection. It calls handleEnableButtons
        // with the selected row count each time the selection changes.
        table_.getModel().addListSelectionListener(new TableSelectionListener());

        tableArea_ = new FnpWTableArea("", null, getButtonArray(), getButtonArray(), table_);
        tableArea_.addUserActions(getOpNLS("OPERATOR_ACTION"));

        ((WTable) table_).getToolbarLayout().addToolbar(buildNumRowsLayout(req));
        // Nothing is selected on a newly built table, so each button starts in its zero-row state.
        handleEnableButtons(0);

        ((WTable) table_).getColumnModel().getColumn(0).setFilterable(false);
        ((WTable) table_).getColumnModel().getColumn(0).setSortable(false);

        final String[] tableColumns = operatorModel_.getColumnNamesNoBR(req);

        final Hashtable columnNamesToKeys = operatorModel_.getColumnNameToKey();

        // converting to the column names that have line breaks.
        for (int i = 0; i < tableColumns.length; i++) {
            WTableColumn col = ((WTable) table_).getColumn(tableColumns[i]);
            final String columnKey = (String) columnNamesToKeys.get(tableColumns[i]);
            String columnWithBR = ((FnpPageModel) operatorModel_).convertColumnKeytoName(columnKey, req);
            col.setHeaderValue(columnWithBR);
        }

        // Auto refresh actions are not offered inside a portlet
        if (!FnpBasePanel.isRequestFromPortlet(req)) {
            ((WTable) table_).removeUserAction(AUTO_REFRESH_BUTTON);

            // Add a menu option to enable auto refresh
            ((WTable) table_).addUserAction(this.getOpNLS("ENABLE_REFRESH_BUTTON"),
                    ENABLE_AUTO_REFRESH_ACTION, "WTABLE_ACTION_ITEM", new ButtonCommandListener());

            // Add a menu option to disable auto refresh
            ((WTable) table_).addUserAction(this.getOpNLS("DISABLE_REFRESH_BUTTON"),
                    DISABLE_AUTO_REFRESH_ACTION, "WTABLE_ACTION_ITEM", new ButtonCommandListener());
            // handle the actions
            handleAutoRefreshTableActions(req);
        }

        // Add a menu option to sort the columns
        ((WTable) table_).addUserAction(this.getOpNLS("REORDER_COLUMNS_ACTION"), SORT_COL_ACTION,
                "WTABLE_ACTION_ITEM", new ActionItemCommandListener());

        if (operatorModel_.showThesholdsCol(req)) { //if we're gonna display the threshold column..
            ((WTable) table_).addUserAction(this.getOpNLS("SHOW_THRESHOLD_ACTION"),
                    "threshShow", "WTABLE_ACTION_ITEM", new ActionItemCommandListener());
            ((WTable) table_).addUserAction(this.getOpNLS("HIDE_THRESHOLD_ACTION"),
                    "threshHide", "WTABLE_ACTION_ITEM", new ActionItemCommandListener());

            //...ensure proper visibility on the thresh column, and its actions
            // ...as appropriate
            String threshColName = null;
            try {
                // The column is looked up with the line-broken name because the loop above changed
                // the headers to that form.
                threshColName = getThesholdsCrossedText(true);
                WTableColumn thresholdColumn = ((WTable) table_).getColumn(threshColName);

                // The column and the two actions are kept opposite each other: when the column is
                // visible only "threshHide" is offered, and when it is hidden only "threshShow" is
                // offered.
                thresholdColumn.setVisible(operatorModel_.isTableSettingNumThreshold());

                ((WTable) table_).setUserActionVisible("threshShow",
                        !operatorModel_.isTableSettingNumThreshold());
                ((WTable) table_).setUserActionVisible("threshHide",
                        operatorModel_.isTableSettingNumThreshold());
            }
            catch (RuntimeException e) {

                if (trcLogger.isLoggable(16))
                    trcLogger
                            .trace(16, CLASSNAME, MethodName,
                                    ": Most likely, WCL failed when trying to get the column of text "
                                            + threshColName);
                trcLogger.exception(8, CLASSNAME, MethodName, e);
                trcLogger.stackTrace(8, CLASSNAME, MethodName);
            }
        }

        // Add Custom Rendering
        addCustomRendering(req);

        //////////// Setup Table in a Box
        WBoxLayout boxLayoutCenter = new WBoxLayout();
        boxLayoutCenter.add(tableArea_);
        boxLayoutCenter.setGap(10);
        // add back button if appropriate
        if (getBackButton() != null) {
            boxLayoutCenter.add(getBackButton());
        }

        ////////////// Add everything to the form
        WTitledLayout titledLayout = new WTitledLayout(operatorModel_.getTitle());
        form_.add(titledLayout);
        WBorderLayout borderLayout = new WBorderLayout();
        borderLayout.setGap(15);
        titledLayout.add(borderLayout);
        borderLayout.add(boxLayoutCenter, "center");

        ///////////////Add everything to the base FDA Layout
        fdaLayout_.add(messageLayout_);
        fdaLayout_.setFDAHidden(true);
        fdaLayout_.setDefaultDescription(operatorModel_.getTitle());
        fdaLayout_.add(form_);

        ///////////////Add everything as the final element of this container
        this.add(fdaLayout_);

        // This needs the finished table and the saved model settings, so it runs after the table
        // is added to the layout.
        updateSortFilterInfo(req, isErrorCase); //sets the filter and sort information based
                                                // on info from model

        if (trcLogger.isLoggable(4))
            trcLogger.exit(4, CLASSNAME, MethodName);
    }

    /**
     * Registers the column filters and the cell renderers of the table: {@link FnpOperatorCellObj}
     * cells get the {@link FnpHyperLinkCellRenderer} with a {@link FnpHyperLinkCell}, number cells get
     * the hyperlink or the details renderer, and date and timestamp cells get the date and time renderers.
     * @param HttpServletRequest req -- Used to determine if this is a portlet request
     */
    private void addCustomRendering(HttpServletRequest req) {

        final String MethodName = "addCustomRendering(HttpServletRequest request)";

        ((WTable) table_).setColumnClassFilter(FnpOperatorCellObj.class, FnpDefaultTableStringFilter.class);
        ((WTable) table_).setColumnClassFilter(FnpOperatorCellNumberNoComma.class,
                FnpNoCommaNumberFilter.class);

        FnpHyperLinkCell cell = new FnpHyperLinkCell(new HyperCommandListener(), FnpBasePanel
                .isRequestFromPortlet(req));

        FnpDetailsCell detailCell = new FnpDetailsCell(FnpBasePanel.isRequestFromPortlet(req));

        try {
            ((WTable) table_).setClassRenderer(FnpOperatorCellObj.class,
                    FnpHyperLinkCellRenderer.class, cell, RendererInfo.HTML_ALL);
            ((WTable) table_).setClassRenderer(FnpOperatorCellObj.class,
                    FnpHyperLinkCellRenderer.class, cell, RendererInfo.XHTML_ALL);

            // Number cells get the hyperlink renderer when the definition adds a details button.
            // Otherwise they get the details renderer.
            if (operatorModel_.getDef().isAddDetailsButton()) {

                ((WTable) table_).setClassRenderer(FnpOperatorCellNumber.class,
                        FnpHyperLinkCellRenderer.class, cell, RendererInfo.HTML_ALL);
                ((WTable) table_).setClassRenderer(FnpOperatorCellNumber.class,
                        FnpHyperLinkCellRenderer.class, cell, RendererInfo.XHTML_ALL);
            }
            else {

                ((WTable) table_).setClassRenderer(FnpOperatorCellNumber.class,
                        FnpDetailsCellRenderer.class, detailCell, RendererInfo.HTML_ALL);
                ((WTable) table_).setClassRenderer(FnpOperatorCellNumber.class,
                        FnpDetailsCellRenderer.class, detailCell, RendererInfo.XHTML_ALL);
            }

            ((WTable) table_).setClassRenderer(Date.class, FnpFormatDateAndTimeColumnRenderer.class,
                    new DefaultCell(), RendererInfo.HTML_ALL);
            ((WTable) table_).setClassRenderer(Date.class, FnpFormatDateAndTimeColumnRenderer.class,
                    new DefaultCell(), RendererInfo.XHTML_ALL);

            ((WTable) table_).setClassRenderer(FnpOperatorCellNumberWithTimeStamp.class,
                    FnpNumberWithDateAndTimeColumnRenderer.class, new DefaultCell(), RendererInfo.HTML_ALL);
            ((WTable) table_).setClassRenderer(FnpOperatorCellNumberWithTimeStamp.class,
                    FnpNumberWithDateAndTimeColumnRenderer.class, new DefaultCell(), RendererInfo.XHTML_ALL);

        }
        catch (RendererException re) {
            trcLogger.exception(8, CLASSNAME, MethodName, re);
            trcLogger.stackTrace(8, CLASSNAME, MethodName);
        }
    }

    /**
     * Returns the NLS text for the thesholds crossed field.
     * @param boolean BRs Should this text contain the BR or not
     * @return the NLS text for the thesholds crossed field.
     */
    protected String getThesholdsCrossedText(boolean BRs) {

        final String MethodName = "getThesholdsCrossedText";

        if (trcLogger.isLoggable(4))
            trcLogger.entry(4, CLASSNAME, MethodName);

        if (trcLogger.isLoggable(16))
            trcLogger.trace(16, CLASSNAME, MethodName, ": BRs is " + BRs);

        String thresholdCrossedText = FnpNLSUtil.getString(locale_, "NUM_THSH_EXC",
                "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpTcpStackArResources");

        //Make sure that if this already has a line break that we take it out...
        if (!BRs)
            thresholdCrossedText = FnpPageModel.removeAllBR(thresholdCrossedText);

        if (trcLogger.isLoggable(16))
            trcLogger.trace(16, CLASSNAME, MethodName, ": return: " + thresholdCrossedText);

        if (trcLogger.isLoggable(4))
            trcLogger.exit(4, CLASSNAME, MethodName);
        return thresholdCrossedText;
    }

    /**
     * Adds the buttons for the page -- and if the threshold column is being shown includes adding buttons
     * for the details page...
     * @param HttpServletRequest req This is the request made to build the page
     */
    protected void addButtons(HttpServletRequest req) {
        final String MethodName = "addButtons";
        if (trcLogger.isLoggable(4))
            trcLogger.entry(4, CLASSNAME, MethodName);

        // The details and graph buttons exist only when the thresholds column is shown. The
        // refresh buttons below are always added, whatever the column setting.
        if (operatorModel_.showThesholdsCol(req)) { //if we're gonna display the threshold
                                                    // column..

            if (operatorModel_.getDef().isAddDetailsButton()) {
                addButton(DETAILS_BUTTON, "DETAILS_BUTTON",
                        "FDA_DETAILS_BUTTON", 1,
                        new ButtonCommandListener());

            }
            addButton(GRAPH_SINGLE_ROW_BUTTON, "GRAPH_SINGLE_BUTTON",
                    "FDA_GRAPH_SINGLE_BUTTON", 1,
                    new ButtonCommandListener());
            addButton(GRAPH_MULTI_ROW_BUTTON, "GRAPH_MULTI_BUTTON",
                    "FDA_GRAPH_MULTIPLE", 2,
                    new ButtonCommandListener());
        }

        addRefresh(req);

        if (trcLogger.isLoggable(4))
            trcLogger.exit(4, CLASSNAME, MethodName);
    }

    /**
     * Adds the Refresh Now and Auto Refresh buttons
     * @params HttpServletRequest request -- The request
     */
    protected void addRefresh(HttpServletRequest request) {
        final String MethodName = "addRefresh";

        if (trcLogger.isLoggable(4))
            trcLogger.entry(4, CLASSNAME, MethodName);

        addButton(REFRESH_NOW_BUTTON, "REFRESH_NOW_BUTTON",
                "FDA_REFRESH_NOW_BUTTON", 3,
                new ButtonCommandListener());

        // If we are coming from the portlet we don't want to show these
        if (!FnpBasePanel.isRequestFromPortlet(request)) {
            // The auto refresh button starts with the label for the opposite of the current state.
            // When auto refresh is on, the button offers to disable it. The toggle handler reads
            // this label to decide the new state.
            boolean isAutoRefresh = FnpRefreshUtil.isAutoRefresh(request, operatorModel_.getDef()
                    .getPageID(), "op");
            if (isAutoRefresh) {
                addButton(AUTO_REFRESH_BUTTON, "DISABLE_REFRESH_BUTTON",
                        "FDA_AUTO_REFRESH_BUTTON", 3,
                        new ButtonCommandListener());

            }
            else {
                addButton(AUTO_REFRESH_BUTTON, "ENABLE_REFRESH_BUTTON",
                        "FDA_AUTO_REFRESH_BUTTON", 3,
                        new ButtonCommandListener());
            }
        }

        if (trcLogger.isLoggable(4))
            trcLogger.exit(4, CLASSNAME, MethodName);
    }

    /**
     * Adds a FnpOpTableButton to the buttonList of this operator panel.
     * @param String name The name of this button
     * @param String labelKey The text that should appear on this button
     * @param String fdaTextKey The FDA text of this button
     * @param int type Is this a single row button, or multi-row button, or
     *              maybe one that is always enabled, etc..
     * @param ICommandListener listener The command listener to be executed when this button is pressed
     */
    protected void addButton(String name, String labelKey, String fdaTextKey, int type,
            ICommandListener listener) {
        final String MethodName = "addButton";

        if (trcLogger.isLoggable(4))
            trcLogger.entry(4, CLASSNAME, MethodName);

        if (trcLogger.isLoggable(16))
            trcLogger.trace(16, CLASSNAME, MethodName, ": name = " + name + ", labelKey ="
                    + labelKey + ", fdaTextKey =" + fdaTextKey + ", type =" + type);

        String label = getOpNLS(labelKey);
        String fdaText = getOpFDA(fdaTextKey);

        FnpOpTableButton newOpButton = new FnpOpTableButton(name, label, type);

        // The visible label is also used as the FDA label, so both change together when the NLS
        // key changes.
        newOpButton.setFDA(label, fdaText);
        newOpButton.addCommandListener(listener);

        buttonList_.add(newOpButton);
        if (trcLogger.isLoggable(4))
            trcLogger.exit(4, CLASSNAME, MethodName);
    }

    /**
     * Gets the array of WButtons
     * @return WButton[] an array of the buttons for this operator panel
     */
    private WButton[] getButtonArray() {
        final String MethodName = "getButtonArray";

        if (trcLogger.isLoggable(4))
            trcLogger.entry(4, CLASSNAME, MethodName);

        Object[] objects = buttonList_.toArray();

        // The array is typed as FnpOpTableButton, so only those buttons can be stored in it. An
        // empty list returns null instead of a zero-length array.
        WButton[] buttons = new FnpOpTableButton[objects.length];
        for (int i = 0; i < buttons.length; i++) {

            buttons[i] = (WButton) objects[i];
        }

        if (buttons.length == 0)
            buttons = null;

        if (trcLogger.isLoggable(4))
            trcLogger.exit(4, CLASSNAME, MethodName);
        return buttons;
    }

    /**
     * gets the back button for this table if any..
     * @return WComponent the back button, this base class returns null
     */
    protected WComponent getBackButton() {

        WComponent comp = null;

        return comp;
    }

    /**
     * Converts a String array of column names that make up the WTable to a integer
     * array of column indexes, matching on the header value of each column.
     *
     * @param String[] cols The column names to look up.
     * @return int[] The integer array of column indexes, each index corresponds to the input array by position.
     */
    protected int[] convertColNamesToIndex(String[] cols) {

        final String MethodName = "convertColNamesToIndex";

        if (trcLogger.isLoggable(4))
            trcLogger.entry(4, CLASSNAME, MethodName);

        // A name that matches no header leaves its slot at 0, the default int value, so it maps to
        // the first column. Names must match headers exactly, including any line breaks.
        int[] indexes = new int[cols.length];
        DefaultTableColumnModel columnModel = (DefaultTableColumnModel) ((WTable) table_)
                .getColumnModel();
        for (int j = 0; j < cols.length; j++) {

            for (int i = 0; i < columnModel.getColumnCount(); i++) {
                WTableColumn column = (WTableColumn) columnModel.getColumn(i);
                String columnHeaderText = (String) column.getHeaderValue();
                // There is no break after a match. If two headers share a name, the last matching
                // index wins.
                if (columnHeaderText.equals(cols[j])) {
                    indexes[j] = i;
                }
            }
        }

        if (trcLogger.isLoggable(4))
            trcLogger.exit(4, CLASSNAME, MethodName);
        return indexes;
    }

    /**
     * builds several columns of text concatenated together -- usually used to make legend text
     * @param int[] indexes -- The array of columns we want to put together to make this text string
     * @param int row -- the row from which we should derive the text. 0 is the first row of the table
     * @return String -- the concatenated text strings from each of these columns
     */
    protected String buildStringFromColumns(int[] indexes, int row) {
        final String MethodName = "buildStringFromColumns";

        if (trcLogger.isLoggable(4))
            trcLogger.entry(4, CLASSNAME, MethodName);

        if (trcLogger.isLoggable(16))
            trcLogger.trace(16, CLASSNAME, MethodName, ": row = " + row);

        String builtStr = ""; // builtString
        for (int col = 0; col < indexes.length; col++) {
            Object object = ((WTable) table_).getValueAt(row, indexes[col]);

            // Only FnpOperatorCellObj cells add text. Other cell types add nothing, not even a
            // "-".
            if (object instanceof FnpOperatorCellObj) {

                FnpOperatorCellObj obj = (FnpOperatorCellObj) object;
                String appendString = obj.getCellText();
                // Null or blank text becomes "-", so every column that is included keeps its place
                // in the result. For example, texts "host1", "" and "eth0" give "host1, -, eth0".
                if (appendString == null || appendString.trim().equals(""))
                    appendString = "-";
                builtStr = builtStr + appendString;
                // Whether a separator is added depends only on the position in indexes, not on
                // whether the cell added text.
                if (col != indexes.length - 1)
                    builtStr = builtStr.concat(", ");
            }
        }
        if (trcLogger.isLoggable(16))
            trcLogger.trace(16, CLASSNAME, MethodName, ": return: " + builtStr);

        if (trcLogger.isLoggable(4))
            trcLogger.exit(4, CLASSNAME, MethodName);
        return builtStr;
    }

    /**
     * builds several columns of text concatenated together -- usually used to make legend text
     * also adds line breaks
     * @param int[] indexes -- The array of columns we want to put together to make this text string
     * @param int row -- the row from which we should derive the text. 0 is the first row of the table
     * @return String -- the concatenated text strings from each of these columns
     */
    protected String buildStringFromColumnsWithLineBreak(int[] indexes, int row) {
        final String MethodName = "buildStringFromColumnsWithLineBreak";

        if (trcLogger.isLoggable(4))
            trcLogger.entry(4, CLASSNAME, MethodName);

        if (trcLogger.isLoggable(16))
            trcLogger.trace(16, CLASSNAME, MethodName, ": row = " + row);

        String builtStr = ""; //built string
        for (int col = 0; col < indexes.length; col++) {
            Object object = ((WTable) table_).getValueAt(row, indexes[col]);

            if (object instanceof FnpOperatorCellObj) {

                FnpOperatorCellObj obj = (FnpOperatorCellObj) object;
                String appendString = obj.getCellText();
                if (appendString == null || appendString.trim().equals(""))
                    appendString = "-";
                builtStr = builtStr + appendString;
                // This works like buildStringFromColumns, except that an HTML line break follows
                // each comma. For example, "host1" and "eth0" give "host1,<br>eth0".
                if (col != indexes.length - 1)
                    builtStr = builtStr.concat(",<br>");
            }
        }
        if (trcLogger.isLoggable(16))
            trcLogger.trace(16, CLASSNAME, MethodName, ": return: " + builtStr);

        if (trcLogger.isLoggable(4))
            trcLogger.exit(4, CLASSNAME, MethodName);
        return builtStr;
    }

    /**
     * Called when a hyperlink is clicked on, builds the graphRowObj which can then be displayed
     * on the graph panel
     * @param HttpServletRequest request The request to perform this function
     * @param int hyperlinkRow
     * @return Vector - the graph rows object built from the given hyperlink row
     */
    protected Vector buildGraphRowVectorForHyperLink(HttpServletRequest request, int hyperlinkRow) {
        final String MethodName = "buildGraphRowVectorForHyperLink";

        if (trcLogger.isLoggable(4))
            trcLogger.entry(4, CLASSNAME, MethodName);

        Vector selectedRowsVect = new Vector();
        DefaultTableColumnModel columnModel = (DefaultTableColumnModel) ((WTable) table_)
                .getColumnModel();

        WTableColumn column = null;
        try {
            // The metric object for the graph is read from the thresholds column, found by its
            // header name with line breaks.
            column = ((WTable) table_).getColumn(getThesholdsCrossedText(true));
        } catch (RuntimeException e) {
            if (trcLogger.isLoggable(16))
                trcLogger
                        .trace(16, CLASSNAME, MethodName,
                                ": Most likely, WCL failed when trying to get the column of text threshColName");
            trcLogger.exception(8, CLASSNAME, MethodName, e);
            trcLogger.stackTrace(8, CLASSNAME, MethodName);            
        }
        // If the lookup above threw, column is still null and no graph row is built.
        if (column == null)
            return selectedRowsVect;
        int index = columnModel.getColumnIndex(column);
            

        String legendText = buildStringFromColumnsWithLineBreak(
                convertColNamesToIndex(operatorModel_
                        .getGraphLegendNameMetrics(request)), hyperlinkRow);
        String titleText = buildStringFromColumnsWithLineBreak(
                convertColNamesToIndex(operatorModel_
                        .getGraphTitleNameMetrics(request)), hyperlinkRow);
        Object cellObj = ((WTable) table_).getValueAt(hyperlinkRow, index);

        FnpGraphRowObj graphRowObj = null;

        // Both cell kinds carry the metric object through getRm(). For any other kind, graphRowObj
        // stays null and that null is still added to the vector.
        if (cellObj instanceof FnpOperatorCellObj) {

            graphRowObj = new FnpGraphRowObj(legendText, titleText, ((FnpOperatorCellObj) cellObj)
                    .getRm());
        }
        else if (cellObj instanceof FnpOperatorCellNumber) {

            graphRowObj = new FnpGraphRowObj(legendText, titleText, ((FnpOperatorCellNumber) cellObj)
                    .getRm());
        }

        selectedRowsVect.addElement(graphRowObj);

        if (trcLogger.isLoggable(4))
            trcLogger.exit(4, CLASSNAME, MethodName);

        return selectedRowsVect;

    }

    /**
     * Manages building a vector of FnpGraphRowObj for all the selected rows...
     * @param HttpServletRequest request -- The request
     * @return Vector A Vector of FnpGraphRowObj build for each selected rows.
     */
    protected Vector buildGraphRowVector(HttpServletRequest request) {
        final String MethodName = "buildGraphRowVector";

        if (trcLogger.isLoggable(4))
            trcLogger.entry(4, CLASSNAME, MethodName);

        Vector selectedRowsVect = new Vector();
        DefaultTableColumnModel columnModel = (DefaultTableColumnModel) ((WTable) table_)
                .getColumnModel();

        // Rows are indexes into the table view, in the order the table returns them. The vector
        // keeps that order, one element per selected row.
        int[] rows = ((WTable) table_).getSelectedRows();

        WTableColumn column = null;
        try {
            column = ((WTable) table_).getColumn(getThesholdsCrossedText(true));
        } catch (RuntimeException e) {
            if (trcLogger.isLoggable(16))
                trcLogger
                        .trace(16, CLASSNAME, MethodName,
                                ": Most likely, WCL failed when trying to get the column of text threshColName");
            trcLogger.exception(8, CLASSNAME, MethodName, e);
            trcLogger.stackTrace(8, CLASSNAME, MethodName);
          
        }
        int index = columnModel.getColumnIndex(column);
            

        for (int row = 0; row < rows.length; row++) {

            // The legend and title column indexes are worked out again for each row, even though
            // they do not change between rows.
            String legendText = buildStringFromColumnsWithLineBreak(
                    convertColNamesToIndex(operatorModel_
                            .getGraphLegendNameMetrics(request)), rows[row]);
            String titleText = buildStringFromColumnsWithLineBreak(
                    convertColNamesToIndex(operatorModel_
                            .getGraphTitleNameMetrics(request)), rows[row]);
            Object cellObj = ((WTable) table_).getValueAt(rows[row], index);

            FnpGraphRowObj graphRowObj = null;

            if (cellObj instanceof FnpOperatorCellObj) {

                graphRowObj = new FnpGraphRowObj(legendText, titleText,
                        ((FnpOperatorCellObj) cellObj).getRm());
            }
            else if (cellObj instanceof FnpOperatorCellNumber) {

                graphRowObj = new FnpGraphRowObj(legendText, titleText,
                        ((FnpOperatorCellNumber) cellObj).getRm());
            }

            selectedRowsVect.addElement(graphRowObj);
        }

        if (trcLogger.isLoggable(4))
            trcLogger.exit(4, CLASSNAME, MethodName);

        return selectedRowsVect;

    }

    /**
     * save sort, filter  info to the operator model in the session
     * @param HttpServletRequest request -- The request
     */
    public void saveSortFilterInfo(HttpServletRequest request) {
        final String MethodName = "saveSortFilterInfo";
        if (trcLogger.isLoggable(4))
            trcLogger.entry(4, CLASSNAME, MethodName);

        ArrayList sortColumnNamesList = new ArrayList();
        ArrayList sortColumnAscendingList = new ArrayList();
        Hashtable filterHashTable = new Hashtable();


        //////////////////saving sort information////////////
        final WTableColumn[] sortedColumns = ((WTable) table_).getSortedColumns();

        final int colCount = ((WTable) table_).getColumnCount();
        int i;

        // Sorted Columns
        for (i = 0; i < sortedColumns.length; i++) {

            // Positions in the two lists match. Entry i of the name list and entry i of the
            // ascending list describe the same sort column, in sort priority order.
            sortColumnNamesList.add(i, sortedColumns[i].getIdentifier());

            sortColumnAscendingList.add(i, new Boolean(sortedColumns[i].isSortedAscending()));
        }
        //////////////////////////saving filter information////////////////////
        for (i = 0; i < colCount; i++) {
            ITableFilter filter = ((WTable) table_).getFilterForColumn(i);
            String strFilterClassName = filter.getClass().getName();
            // Boolean filters and plain DefaultTableStringFilter instances are not saved. Only
            // other filter types, such as subclasses, are stored.
            if (filter instanceof DefaultTableBooleanFilter) {
                continue; // boolean filters are not stored
            }
            else if (strFilterClassName
                    .equals("com.ibm.psw.wcl.components.table.DefaultTableStringFilter")) {
                continue; // default string filters are not stored
            }

            // Filters are keyed by column identifier. updateSortFilterInfo later looks the
            // identifier up as a column name.
            filterHashTable.put(((WTable) table_).getColumnModel().getColumn(i).getIdentifier(),
                    filter);
        }

        ////////////save the settings into the model
        operatorModel_.setTableSettingSortFilter(sortColumnNamesList, sortColumnAscendingList,
                filterHashTable, ((WTable) table_).isFilterRowVisible(),
                ((WTable) table_).isActionbarVisible(), ((WTable) table_).isCollapsed(), request);

        // saves the current page number
        int pageNum = ((WTable) table_).getCurrentPage();
        // The page number is stored per page ID, so each operator page returns to its own page of
        // rows.
        RuSessAttr.set(request, "CURRENT_OP_TABLE_PAGE" + pageID_,
                new Integer(pageNum));

        if (trcLogger.isLoggable(4))
            trcLogger.exit(4, CLASSNAME, MethodName);
    }

    /**
     * Retrieve the sort, filter info from the model and update the sort/filter info on the WTable
     * @param HttpServletRequest request -- The request
     * @param boolean isErrorCase -- Are we performing this update in an error case - this method changes based upon this
     */
    public void updateSortFilterInfo(HttpServletRequest request, boolean isErrorCase) {
        final String MethodName = "updateSortFilterInfo";
        if (trcLogger.isLoggable(4))
            trcLogger.entry(4, CLASSNAME, MethodName);

        ArrayList sortColumnNamesList = operatorModel_.getSortColumnNameList();
        ArrayList sortColumnAscendingList = operatorModel_.getSortColumnAscendingList();
        Hashtable filterHashTable = operatorModel_.getFilterHashTable();
        // Sorting stays on hold while sorted columns and filters are applied one by one. It is
        // released near the end, and only outside the error case.
        tm_.setWaitToSort(true);

        // when not to use the default sort
        if (sortColumnNamesList != null && sortColumnNamesList.size() > 0) {

            int size = sortColumnNamesList.size();
            for (int i = 0; i < size; i++) {
                String columnNameKey = (String) sortColumnNamesList.get(i);

                WTableColumn sortCol = ((WTable) table_).getColumn(columnNameKey);

                Boolean bool = (Boolean) sortColumnAscendingList.get(i);
                ((WTable) table_).addSortedColumn(((WTable) table_).convertColumnIndexToView(sortCol
                        .getModelIndex()), bool.booleanValue());
            }
        }

        // No sort settings saved yet: use the default sort
        else if (sortColumnNamesList == null) {
            // sort by the thresholds column first
            try {
                // The default sort is thresholds crossed first, then collection time, both
                // descending. Each is skipped on its own if its column is missing.
                String threshColumnNameKey = getThesholdsCrossedText(true);
                WTableColumn sort1Col = ((WTable) table_).getColumn(threshColumnNameKey);
                ((WTable) table_).addSortedColumn(((WTable) table_).convertColumnIndexToView(sort1Col
                        .getModelIndex()), false); //descending order
            } catch (RuntimeException e) {
                if (trcLogger.isLoggable(16))
                    trcLogger
                            .trace(16, CLASSNAME, MethodName,
                                    ": Could not set sorting for Number of thresholds column. Its possible that the column doesn't doesn't exist on the current page");
            }

            // then, if it exists, sort the metric collection time column
            try {
                String colTimeColumnNameKey = FnpNLSUtil.getString(locale_,
                        "COLLECTED_TM",
                        "com.syrerio.itmnp.ui.nlsresources.operatortasks.FnpTcpStackArResources");
                WTableColumn sort2Col = ((WTable) table_).getColumn(colTimeColumnNameKey);
                ((WTable) table_).addSortedColumn(((WTable) table_).convertColumnIndexToView(sort2Col
                        .getModelIndex()), false); //descending order
            } catch (RuntimeException e) {
                if (trcLogger.isLoggable(16))
                    trcLogger
                            .trace(16, CLASSNAME, MethodName,
                                    ": This exception is not a problem if the page doesn't contain a timestamp column");
            }
        }

        if (filterHashTable != null) {

            final Hashtable columnNamesToKeys = operatorModel_.getColumnNameToKey();

            //iterate over each of the filters in the hash table..
            for (final Enumeration filterEnumKey = filterHashTable.keys(); filterEnumKey
                    .hasMoreElements();) {
                String columnNameKey = (String) filterEnumKey.nextElement(); //The name of the column
                // The filter key may contain line breaks. These are removed before the lookup
                // because the name-to-key table uses names without breaks.
                String columnNameDBKey = (String) columnNamesToKeys
                        .get(FnpPageModel.removeAllBR(columnNameKey)); //name of column in metrics...

                WTableColumn filterCol = ((WTable) table_).getColumn(columnNameKey);
                Object filterObj = filterHashTable.get(columnNameKey);

                ITableFilter filter = (ITableFilter) filterObj;

                //skip string filters on columns that hold an enumeration
                if (filterObj instanceof DefaultTableStringFilter) {

                    final String dbTableName = FnpOperatorDefinitionUtil
                            .getOpDef(pageID_).getDbPageID();

                    if (FnpOperatorTableModel.getEnumFldType(dbTableName,
                            columnNameDBKey) != null) { //do not insert this filter..
                        continue;
                    }
                }

                ((WTable) table_).setFilterForColumn(filter, ((WTable) table_)
                        .convertColumnIndexToView(filterCol.getModelIndex()));

            }
        }

        FnpTableUserSettings userSetting = operatorModel_.getTableSettings(request);

        ((WTable) table_).setFilterRowVisible(userSetting.isFilterRowVisible());
        ((WTable) table_).setActionbarVisible(userSetting.isActionBarVisible());
        ((WTable) table_).setCollapsed(userSetting.isCollapsed());

        // Outside the error case, sorting is released and the model is told the table state
        // changed, so the new sort and filters take effect.
        if (!isErrorCase) {
            // If we are in error case these should not be performed
            tm_.setWaitToSort(false);
            tm_.tableStateChanged(1, table_);
        }
        else {
            ((WTable) table_).clearSelection(); // In error case get rid of
                                                // selection that are no longer valid..
        }

        Integer whichPage = (Integer) RuSessAttr.get(request,
                "CURRENT_OP_TABLE_PAGE" + pageID_);

        int totalPages = ((WTable) table_).getPageCount();
        if (whichPage != null) {
            // A saved page past the current page count is clamped to the last page. This happens
            // when fewer rows exist now than when the page was saved.
            if (whichPage.intValue() <= totalPages)
                ((WTable) table_).setCurrentPage(whichPage);
            else
                ((WTable) table_).setCurrentPage(totalPages);
        }

        //before leaving , redo the rendering
        addCustomRendering(request);

        if (trcLogger.isLoggable(4))
            trcLogger.exit(4, CLASSNAME, MethodName);
    }

    /**
     * Builds the layout used to update the maximum number of rows from this table
     * @param HttpServletRequest request -- The request reference needed to obtain the number of rows
     */
    protected WToolbar buildNumRowsLayout(HttpServletRequest req) {

        final String MethodName = "buildNumRowsLayout";

        if (trcLogger.isLoggable(4))
            trcLogger.entry(4, CLASSNAME, MethodName);

        WToolbar toolBar = new WToolbar("horizontal");

        WBoxLayout layout = new WBoxLayout("horizontal");
        // The initial text is replaced below by the stored row count for this page.
        numRowsEntry_ = new WTextEntry(OPERATOR_TABLE_NUM_ROWS, "9786",
                getOpNLS("MAX_ROWS_OF_DATA_FIELD"));
        numRowsEntry_.setSize(27);
        // Seven characters allow the largest value the validator accepts, 1000000.
        numRowsEntry_.setMaxLength(7);
        // FDA text of the entry field
        numRowsEntry_.setFDA(getOpNLS("MAX_ROWS_OF_DATA_FIELD"), getOpFDA("FDA_MAX_ROWS_OF_DATA_FIELD"));

        numRowsButton_ = new WButton(NUM_ROWS_BUTTON, getOpNLS("OK_BUTTON"));
        numRowsButton_.addCommandListener(new ButtonCommandListener());

        defaultNumRowsButton_ = new WButton(DEFAULT_NUM_ROWS_BUTTON, getOpNLS("DEFAULT_NUM_ROWS_BUTTON"));
        defaultNumRowsButton_.addCommandListener(new ButtonCommandListener());

        layout.setWidth(null);

        layout.add(numRowsEntry_);
        layout.setGap(5);
        layout.add(numRowsButton_);
        layout.setGap(5);
        layout.add(defaultNumRowsButton_);

        layout.setAlignment(numRowsButton_, "bottomleft");
        layout.setAlignment(defaultNumRowsButton_, "bottomleft");

        numRowsEntry_.setText(getNumRows(req, operatorModel_.getPageID()));

        toolBar.add(layout);

        if (trcLogger.isLoggable(4))
            trcLogger.exit(4, CLASSNAME, MethodName);

        return toolBar;
    }

    /**
     * @param HTTPServletRequest request
     * @param pageID the ID for the page
     * @return String - the number of rows in the table as saved for each individual page
     */
    public static String getNumRows(HttpServletRequest request, String pageID) {
        final String MethodName = "getNumRows";

        if (trcLogger.isLoggable(4))
            trcLogger.entry(4, CLASSNAME, MethodName);

        if (trcLogger.isLoggable(16))
            trcLogger.trace(16, CLASSNAME, MethodName, ": the page ID = " + pageID);

        // Row counts are stored per user, under a key that is "NUM_ROWS" followed by the page ID.
        String userid = FnpConsoleUtil.getUniqueIDForDBPref(request);
        String numRowsStr = "";
        try {
            numRowsStr = FnpKeyValPairMgr.getKeyStringValue(userid, FnpKeyType.OPER,
                    "NUM_ROWS" + pageID);

        }
        catch (FnpDBErrorException e) {
            trcLogger.exception(8, CLASSNAME, MethodName, e);
            trcLogger.stackTrace(8, CLASSNAME, MethodName);
        }
        catch (FnpInvalidParmException e) {
            trcLogger.exception(8, CLASSNAME, MethodName, e);
            trcLogger.stackTrace(8, CLASSNAME, MethodName);
        }

        // The row count is chosen in this order: the page's own value, then the user's global
        // value, then 100.
        if (numRowsStr == null) { // this is a new page...

            try {
                numRowsStr = FnpKeyValPairMgr.getKeyStringValue(userid, FnpKeyType.OPER, "numrows_global");

            }
            catch (FnpDBErrorException e) {
                trcLogger.exception(8, CLASSNAME, MethodName, e);
                trcLogger.stackTrace(8, CLASSNAME, MethodName);
            }
            catch (FnpInvalidParmException e) {
                trcLogger.exception(8, CLASSNAME, MethodName, e);
                trcLogger.stackTrace(8, CLASSNAME, MethodName);
            }

            if (numRowsStr == null) { // no global default stored either
                numRowsStr = String.valueOf(100);
            }
        }

        if (trcLogger.isLoggable(16))
            trcLogger.trace(16, CLASSNAME, MethodName, ": return: " + numRowsStr);

        if (trcLogger.isLoggable(4))
            trcLogger.exit(4, CLASSNAME, MethodName);

        return numRowsStr;
    }

    /**
     * Handles making the menu options of the WTable visible/not visible, based upon the request parameters
     * and the operator model
     * @param req -- The request
     */
    private void handleAutoRefreshTableActions(HttpServletRequest request) {
        boolean isAutoRefresh = FnpRefreshUtil.isAutoRefresh(request, getOpModel().getPageID(), "op");

        ((WTable) table_).setUserActionVisible(ENABLE_AUTO_REFRESH_ACTION, !isAutoRefresh);
        ((WTable) table_).setUserActionVisible(DISABLE_AUTO_REFRESH_ACTION, isAutoRefresh);
    }

    /**
     * Builds the reference table model for the details panel
     * @param int row -- the row that was selected for details
     * @param HttpServletRequest request -- the request
     * @return DefaultExtendedTableModel the reference table model for the details panel
     */
    public DefaultExtendedTableModel buildDetailsRefTableModel(int row, HttpServletRequest request) {
        final String MethodName = "buildDetailsRefTableModel";

        if (trcLogger.isLoggable(4))
            trcLogger.entry(4, CLASSNAME, MethodName);

        if (trcLogger.isLoggable(16))
            trcLogger.trace(16, CLASSNAME, MethodName, ": row = " + row);

        String[] columns = operatorModel_.getColumnNamesWithBR(request);

        // rows, columns
        Object data[][] = new Object[1][columns.length];
        for (int i = 0; i < columns.length; i++) {
            // Values are read from the model in model column order, using the names with line
            // breaks. The row index is used directly on the model.
            data[0][i] = ((TableModel) ((WTable) table_).getModel()).getValueAt(row, i);
        }
        DefaultExtendedTableModel tm = new FnpTableModel(columns, data);

        // Trace output marks entry again here instead of exit.
        if (trcLogger.isLoggable(4))
            trcLogger.entry(4, CLASSNAME, MethodName);

        return tm;

    }

    /**
     * Update the buttons based upon the number of rows selected in the table
     * @param int numbSelectedRows -- The number of rows that are selected in the table
     */
    protected void handleEnableButtons(int numbSelectedRows) {
        final String MethodName = "handleEnableButtons";
        if (trcLogger.isLoggable(4))
            trcLogger.entry(4, CLASSNAME, MethodName);

        if (trcLogger.isLoggable(16))
            trcLogger.trace(16, CLASSNAME, MethodName, ": numbSelectedRows = " + numbSelectedRows);

        for (int i = 0; i < buttonList_.size(); i++) {

            try {
                FnpOpTableButton button = (FnpOpTableButton) buttonList_.get(i);

                // The selection count decides the state. Zero rows uses isNoRow, one row uses
                // isSingleRow, 2 to 10 rows use isMultiRow, and more than 10 use isAlways. Each
                // button's action-bar item is shown or hidden to match.
                if (numbSelectedRows == 0) {
                    button.setEnabled(button.isNoRow());
                    ((WTable) table_).setUserActionVisible(button.getName(), button.isNoRow());

                }
                else if (numbSelectedRows == 1) {
                    button.setEnabled(button.isSingleRow());
                    ((WTable) table_).setUserActionVisible(button.getName(), button.isSingleRow());

                }
                else if (numbSelectedRows > 1 && numbSelectedRows <= 10) {
                    button.setEnabled(button.isMultiRow());
                    ((WTable) table_).setUserActionVisible(button.getName(), button.isMultiRow());

                }
                else if (numbSelectedRows > 10) {
                    button.setEnabled(button.isAlways());
                    ((WTable) table_).setUserActionVisible(button.getName(), button.isAlways());
                }
            }
            catch (IllegalArgumentException e) {

                // ignored
            }

        }

        if (trcLogger.isLoggable(4))
            trcLogger.entry(4, CLASSNAME, MethodName);

    }

    public String getPageType() {
        return "op";
    }

    public WMessageBox getMsgBox() {
        return msgBox_;
    }

    public void setMsgBox(WMessageBox msgBox) {
        msgBox_ = msgBox;
    }

    /**
     * Gets the page model for this panel
     * @return FnpOperatorModel
     */
    public FnpOperatorModel getOpModel() {
        return operatorModel_;
    }

    public WFDALayout getFDA() {
        return fdaLayout_;
    }

    /**
     * Simple validator used to validate the num rows entered for display &
     * when the user typed some other data in the text box...
     **/
    protected class FnpNumericValidator implements IValidator {
        private static final String RasNumericValidator = "FnpOperatorPanel.java class FnpNumericValidator";

        /**
         * These defaults apply when the no-argument constructor is used, as the NUM_ROWS handler
         * does. With that constructor, locale_ stays null.
         */
        private int min_ = 1; // minimum default to 1

        private int max_ = 1000000; // maximum default to 1000000

        private java.util.Locale locale_;

        public FnpNumericValidator(int min, int max, java.util.Locale locale) {
            this.min_ = min;
            this.max_ = max;
            this.locale_ = locale;

        }

        public FnpNumericValidator() {
        }

        public boolean validate(TriggerContext tc, WComponent comp, Object object) {
            String label = ((AWInputComponent) comp).getLabel();
            boolean validated = true; // return value

            HttpServletRequest request = (HttpServletRequest) tc.getRequest();
            boolean continueValidation = true;

            // When the reset-to-default button was pressed, validation is skipped and the input
            // counts as valid, whatever the field holds.
            if (request.getParameter(DEFAULT_NUM_ROWS_BUTTON) != null) {
                continueValidation = false;
            }

            try {
                if (continueValidation) {

                    // The checks run in order: required, then inclusive range, then class. Each
                    // step runs only if the one before passed, and only the first failure shows a
                    // message. For example, 0 fails the range check with limits 1 and 1000000.
                    RequiredValidator v = new RequiredValidator();
                    validated = v.validate(tc, comp, object);
                    if (validated) {

                        RangeValidator r = new RangeValidator();
                        r.setInclusive(true);
                        r.setMinValue(this.min_);
                        r.setMaxValue(this.max_);
                        validated = r.validate(tc, comp, object);

                        if (validated) {

                            ClassValidator c = new ClassValidator(1);
                            validated = c.validate(tc, comp, object);

                            if (!validated) {
                                FnpTaskGUI.showMessage(msgBox_, request, "FNPU072E",
                                        label);
                            }

                        }
                        else {
                            FnpTaskGUI.showMessage(msgBox_, request, "FNPU031E", label,
                                    String.valueOf(this.min_), String.valueOf(this.max_));
                        }

                    }
                    else {
                        FnpTaskGUI.showMessage(msgBox_, request, "FNPU018E", label);
                    }

                }
            }
            catch (NumberFormatException e) {

                FnpTaskGUI.showMessage(msgBox_, request, "FNPU019E", label);
                validated = false;
            }
            catch (Exception e) {

                FnpTaskGUI.showMessage(msgBox_, request, "FNPU020E", label);
                validated = false;
            }

            return validated;
        }

    }

    /**
     * Table Selection Listener -- Records the changes that happen with table selection
     **/
    protected class TableSelectionListener implements IExtendedListSelectionListener {

        public void valueChanged(ExtendedListSelectionEvent e) {
            final String MethodName = "valueChanged";
            if (trcLogger.isLoggable(4))
                trcLogger.entry(4, CLASSNAME, MethodName);

            int selectedRows = ((WTable) table_).getSelectedRowCount();

            handleEnableButtons(selectedRows);

            if (trcLogger.isLoggable(4))
                trcLogger.exit(4, CLASSNAME, MethodName);
        }
    } // TableSelectionListener

    /**
     *  Defines what happens when you press a hyperlink
     *
     */
    protected class HyperCommandListener implements ICommandListener {
        public void commandPerformed(CommandEvent ce) {

            final String MethodName = "commandPerformed_Hyper";

            if (trcLogger.isLoggable(4))
                trcLogger.entry(4, CLASSNAME, MethodName);

            TriggerContext tc = ce.getTriggerContext();
            HttpServletRequest request = (HttpServletRequest) tc.getRequest();
            String sRow = ((AContext) ce.getTriggerContext()).getParameter("row");
            String sCol = ((AContext) ce.getTriggerContext()).getParameter("col");

            try {
                saveSortFilterInfo(request);

                // A non-numeric row or column parameter throws. The catch below then logs it and
                // no redirect happens, although the sort and filter info is already saved.
                final int row = Integer.parseInt(sRow);
                final int col = Integer.parseInt(sCol);

                DefaultExtendedTableModel tm = buildDetailsRefTableModel(row, request);
                // saves details for the table where the details will be coming back
                RuSessAttr.set(request, "REFERENCE_DETAIL_MODEL" + pageID_, (Object) tm);
                RuSessAttr.set(request, operatorModel_.getDetailRowSessID(), new Integer(row));

                // The graph data is built from the clicked row only, whatever rows are selected.
                Vector selectedRowsVect = buildGraphRowVectorForHyperLink(request, row);
                RuSessAttr.set(request, "SELECTED_ROWS" + pageID_, selectedRowsVect);

                RuSessAttr.set(request, operatorModel_.getDetailHyperColSessID(), ((WTable) table_)
                        .getColumnName(col));

                FnpPageRedirect.Details(tc, operatorModel_.getPageID());
            }
            catch (Exception e) {
                trcLogger.exception(8, CLASSNAME, MethodName, e);
                trcLogger.stackTrace(8, CLASSNAME, MethodName);

            }

            if (trcLogger.isLoggable(4))
                trcLogger.exit(4, CLASSNAME, MethodName);
        }
    }

    /**
     * Handles the items of the action bar: column sorting and showing or hiding the
     * thresholds column. Each first saves the sort & filter info.
     */
    protected class ActionItemCommandListener implements ICommandListener {
        public void commandPerformed(CommandEvent ce) {
            final String MethodName = "commandPerformed_ActionItem";

            if (trcLogger.isLoggable(4))
                trcLogger.entry(4, CLASSNAME, MethodName);

            String action = ce.getCommandName();
            TriggerContext tc = ce.getTriggerContext();
            HttpServletRequest request = (HttpServletRequest) tc.getRequest();
            if (action.equals(SORT_COL_ACTION)) {
                saveSortFilterInfo(request);

                FnpPageRedirect.SortColumns(tc, operatorModel_.getPageID());
            }
            else if (action.equals("threshHide")) {
                saveSortFilterInfo(request);

                // toggle visible action buttons
                ((WTable) table_).setUserActionVisible("threshShow", true);
                ((WTable) table_).setUserActionVisible("threshHide", false);

                // need to redisplay page with thresholds column hidden
                // save value to op page model
                operatorModel_.setTableSettingNumThreshold(false, request);
                // The components are rebuilt with the new threshold setting before the redirect,
                // so the next render shows the changed column.
                fdaLayout_.removeAll();
                buildOpPageComponents(request);
                FnpPageRedirect.Operator(tc, operatorModel_.getPageID());

            }
            else if (action.equals("threshShow")) {
                saveSortFilterInfo(request);

                // toggle visible action buttons
                ((WTable) table_).setUserActionVisible("threshShow", false);
                ((WTable) table_).setUserActionVisible("threshHide", true);

                // need to redisplay page with thresholds column displayed
                // save value to op page model
                operatorModel_.setTableSettingNumThreshold(true, request);
                fdaLayout_.removeAll();
                buildOpPageComponents(request);
                FnpPageRedirect.Operator(tc, operatorModel_.getPageID());
            }

            if (trcLogger.isLoggable(4))
                trcLogger.entry(4, CLASSNAME, MethodName);
        }
    }

    /**
     * Defines the action taken when a button listed in {@link FnpWTableArea} is pressed
     *
     */
    protected class ButtonCommandListener implements ICommandListener {
        public void commandPerformed(CommandEvent ce) {
            final String MethodName = "commandPerformed_Button";

            if (trcLogger.isLoggable(4))
                trcLogger.entry(4, CLASSNAME, MethodName);
            String action = ce.getCommandName();
            TriggerContext tc = ce.getTriggerContext();
            HttpServletRequest request = (HttpServletRequest) tc.getRequest();

            String userid = FnpConsoleUtil.getUniqueIDForDBPref(request);

            if (action.equals(GRAPH_SINGLE_ROW_BUTTON)) {
                saveSortFilterInfo((HttpServletRequest) tc.getRequest());
                Vector selectedRowsVect = buildGraphRowVector((HttpServletRequest) tc.getRequest());
                // store the selected rows in the session for the graph page
                RuSessAttr.set(request, "SELECTED_ROWS" + pageID_, selectedRowsVect);

                FnpPageRedirect.DisplayGraph(tc, operatorModel_.getPageID(),
                        "op");

            }
            else if (action.equals(GRAPH_MULTI_ROW_BUTTON)) {
                // The single-row and multi-row buttons do the same work. The difference lies only
                // in which selection counts enable them.
                saveSortFilterInfo(request);
                Vector selectedRowsVect = buildGraphRowVector((HttpServletRequest) tc.getRequest());
                // store the selected rows in the session for the graph page
                RuSessAttr.set(request, "SELECTED_ROWS" + pageID_, selectedRowsVect);
                FnpPageRedirect.DisplayGraph(tc, operatorModel_.getPageID(),
                        "op");
            }
            else if (action.equals(DETAILS_BUTTON)) { 
                saveSortFilterInfo(request);

                // The details model uses the one selected row, but the graph data covers every
                // selected row.
                final int row = ((WTable) table_).getSelectedRow();
                DefaultExtendedTableModel tm = buildDetailsRefTableModel(row, request);
                // saves details for the table where the details will be coming back
                RuSessAttr.set(request, "REFERENCE_DETAIL_MODEL" + pageID_, (Object) tm);

                RuSessAttr.set(request, operatorModel_.getDetailRowSessID(), new Integer(row));
                Vector selectedRowsVect = buildGraphRowVector(request);
                RuSessAttr.set(request, "SELECTED_ROWS" + pageID_, selectedRowsVect);
                FnpPageRedirect.Details(tc, operatorModel_.getPageID());
            }
            else if (action.equals(REFRESH_NOW_BUTTON)) {
                saveSortFilterInfo(request);

                FnpPageRedirect.Operator(tc, operatorModel_.getPageID());
            }
            else if (action.equals(AUTO_REFRESH_BUTTON) || action.equals(DISABLE_AUTO_REFRESH_ACTION)
                    || action.equals(ENABLE_AUTO_REFRESH_ACTION)) { //could come from the action bar or button
                saveSortFilterInfo(request);

                String enableStr = FnpOperatorPanel.super.getOpNLS("ENABLE_REFRESH_BUTTON");
                String disableStr = FnpOperatorPanel.super.getOpNLS("DISABLE_REFRESH_BUTTON");

                boolean isAutoRefresh = false;
                FnpOpTableButton opButton = (FnpOpTableButton) tableArea_.getButton(AUTO_REFRESH_BUTTON);

                // The new state is read from the button label. If the label offers "enable", auto
                // refresh turns on and the label flips. The label and the stored flag must stay in
                // step.
                if (opButton.getText().equals(enableStr)) {
                    isAutoRefresh = true;
                    opButton.setText(disableStr);

                }
                else {
                    isAutoRefresh = false;
                    opButton.setText(enableStr);
                }
                // The flag is stored per page under a key ending in "op", in the session and as the
                // page preference FnpRefreshUtil.isAutoRefresh reads at the next sign-on.
                FnpConsoleUtil.setAttribute(request, "ENABLE_DISABLE_AUTO_REFRESH"
                        + getOpModel().getPageID() + "op", new Boolean(
                        isAutoRefresh));
                try {
                    FnpKeyValPairMgr.setKeyObjectValuePair(userid, FnpKeyType.OPER, "ENABLE_DISABLE_AUTO_REFRESH_DBKEY"
                            + getOpModel().getPageID() + "op", new Boolean(isAutoRefresh));
                }
                catch (Exception e) {
                    trcLogger.exception(8, CLASSNAME, MethodName, e);
                }

                handleAutoRefreshTableActions(request);

                FnpPageRedirect.Operator(tc, operatorModel_.getPageID(), isAutoRefresh);
            }
            else if (action.equals(NUM_ROWS_BUTTON)) {

                // This validator uses the default range of 1 to 1000000. Sort and filter info is
                // saved and the value stored only when validation passes. On failure, the message
                // stays and no redirect happens.
                FnpNumericValidator validator = new FnpNumericValidator();
                FnpTaskGUI.clearMessages(msgBox_);

                if (validator.validate(tc, numRowsEntry_, numRowsEntry_.getCurrentValue())) {
                    saveSortFilterInfo(request);
                    try {
                        FnpKeyValPairMgr.setKeyValuePair(userid, FnpKeyType.OPER, "NUM_ROWS"
                                + operatorModel_.getPageID(), numRowsEntry_.getText());

                    }
                    catch (FnpDBErrorException e) {
                        trcLogger.exception(8, CLASSNAME, MethodName, e);
                        trcLogger.stackTrace(8, CLASSNAME, MethodName);
                    }
                    catch (FnpInvalidParmException e) {
                        trcLogger.exception(8, CLASSNAME, MethodName, e);
                        trcLogger.stackTrace(8, CLASSNAME, MethodName);
                    }
                    FnpPageRedirect.Operator(tc, operatorModel_.getPageID());
                }

            }
            else if (action.equals(DEFAULT_NUM_ROWS_BUTTON)) {
                saveSortFilterInfo(request);
                try {
                    String global = FnpKeyValPairMgr.getKeyStringValue(userid, FnpKeyType.OPER,
                            "numrows_global");
                    // Without a stored global value, 100 is used. This matches the last fallback
                    // in getNumRows.
                    if (global == null)
                        global = String.valueOf(100);

                    numRowsEntry_
                            .setText(global);
                    FnpKeyValPairMgr.setKeyValuePair(userid, FnpKeyType.OPER, "NUM_ROWS"
                            + operatorModel_.getPageID(), numRowsEntry_.getText());
                }
                catch (FnpDBErrorException e) {
                    trcLogger.exception(8, CLASSNAME, MethodName, e);
                    trcLogger.stackTrace(8, CLASSNAME, MethodName);
                }
                catch (FnpInvalidParmException e) {
                    trcLogger.exception(8, CLASSNAME, MethodName, e);
                    trcLogger.stackTrace(8, CLASSNAME, MethodName);
                }

                // Sort and filter info is saved a second time after the row count is stored,
                // before the redirect.
                saveSortFilterInfo(request);

                FnpPageRedirect.Operator(tc, operatorModel_.getPageID());
            }
            if (trcLogger.isLoggable(4))
                trcLogger.exit(4, CLASSNAME, MethodName);
        }
    }

    static {

        // Static fields are initialised in textual order, so mgr is already set when this block
        // runs. The loggers used by every method exist only once this block has finished.
        CLASSNAME = FnpOperatorPanel.class.getName();
        msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpOperatorUI",
                CLASSNAME);
        trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpOperatorUI",
                CLASSNAME);
    }
}
