package com.syrerio.itmnp.ui.gui.admin.mngconfig;

import com.ibm.psw.wcl.components.message.MessageInfo;
import com.ibm.psw.wcl.components.message.WMessageBox;
import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.CommandInfo;
import com.ibm.psw.wcl.core.ExtendedListSelectionEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.IExtendedListSelectionListener;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.WContainer;
import com.ibm.psw.wcl.core.WPage;
import com.ibm.psw.wcl.core.form.AWInputComponent;
import com.ibm.psw.wcl.core.form.WButton;
import com.ibm.psw.wcl.core.form.WComboBox;
import com.ibm.psw.wcl.core.form.WForm;
import com.ibm.psw.wcl.core.form.WSelectionBox;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.psw.wcl.core.layout.WBoxLayout;
import com.ibm.psw.wcl.core.renderer.RendererException;
import com.ibm.psw.wcl.core.renderer.output.IOutput;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.common.FnpNLSUtil;
import com.syrerio.itmnp.ui.config.FnpConfigCollFactory;
import com.syrerio.itmnp.ui.config.FnpConfigCollection;
import com.syrerio.itmnp.ui.config.FnpDataType;
import com.syrerio.itmnp.ui.config.FnpMonDefSet;
import com.syrerio.itmnp.ui.config.FnpMonitorDefinition;
import com.syrerio.itmnp.ui.config.FnpMonitorSet;
import com.syrerio.itmnp.ui.config.FnpZosMonitor;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.gui.admin.common.FnpAdminConstants;
import com.syrerio.itmnp.ui.gui.admin.common.FnpStdTableModel;
import com.syrerio.itmnp.ui.gui.common.FnpGUIConstants;
import com.syrerio.itmnp.ui.gui.common.FnpGUIUtil;
import com.syrerio.itmnp.ui.gui.common.FnpItmnpGUIConstants;
import com.syrerio.itmnp.ui.gui.common.FnpTzTable;
import com.syrerio.itmnp.ui.gui.common.FnpWTableArea;
import com.syrerio.itmnp.ui.gui.console.FnpConsoleUtil;
import com.syrerio.itmnp.ui.gui.console.FnpTaskGUI;
import com.syrerio.itmnp.ui.gui.operator.common.FnpSessionConstants;

import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class FnpMmcDetailsTableArea
	extends FnpWTableArea
	implements FnpAdminConstants, FnpGUIConstants, FnpItmnpGUIConstants, FnpSessionConstants, RASIMessageEvent, RASITraceEvent {

    private static String COPYRIGHT =
        "\n\nLicensed Materials - Property of Example Vendor"
            + "\n5698-FNP\n(C) Copyright Example Vendor 2004.  All Rights Reserved."
            + "\n\nUS Government Users Restricted Rights - Use, duplication or"
            + "\ndisclosure restricted by GSA ADP Schedule Contract with"
            + "\nExample Vendor.\n\n";

    /**
     * The class name for the gui
     */
    public static final String CLASSNAME = FnpMmcDetailsTableArea.class.getName();

    /**
     * The manager object used for trace and log
     */
    private Manager mgr = Manager.getManager();

    /**
     * The message logger object used to place messages into the log
     */
    private RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME);
    /**
     * The trace logger object used to place messages into the log
     */
    private RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME);

    private static final String RasFnpMmcDetailsTableArea = "FnpMmcDetailsTableArea";

    // The task servlet path.
    private static String ServletPath = "/itmnp/createmngmonconfigspage";

    // The task servlet path, for launching.
    private static String zosServletPath = "/itmnp/createzoswizard";

    // The task servlet path, for launching.
    private static String snmpServletPath = "/itmnp/createsnmpwizard";

    // The task servlet path, for launching.
    private static String icmpServletPath = "/itmnp/createicmpwizard";

    // The telling message name for the OK decision button.
    private static String DecisionOK = "forDecisionMsg-OK";

    // The telling message name for the CANCEL decision button.
    private static String DecisionCancel = "forDecisionMsg-Cancel";

    /**
     * A reference back to the gui
     */
    private FnpCreateMngMonConfigsGUI mmcGui_ = null;

    /**
     * A reference back to the table
     */
    private FnpTzTable table_ = null;

    /**
     * The zOS monitor
     */
    private FnpZosMonitor monitor_ = null;

    /**
     * The set of monitor definitions that the table will contain rows for
     */
    private FnpMonDefSet mds_ = null;

    /**
     * The locale of the user
     */
    private Locale locale_ = null;

    /**
     * The tab index
     */
    private int tabIndex_ = 1;

    /**
     * A reference back to the wsb
     */
    private WSelectionBox wsb_ = null;

    /**
     * A combo box
     */
    private WComboBox wcb_ = null;

    /**
     * A text entry
     */
    private WTextEntry wte_ = null;

    // the different buttons.
    private WButton viewEditButton_ = null;

    private WButton viewEditAction_ = null;

    private WButton deleteButton_ = null;

    private WButton deleteAction_ = null;

    private WButton refreshButton_ = null;

    private WButton refreshAction_ = null;

    // ended the different buttons.

    // The selected monitor definition in the table.
    private FnpMonitorDefinition selectedDef_ = null;

    // For recording the resulted error table for double check with the operator.
    private WComponent errorTable_ = null;

    // The reference of Database interface.
    private FnpConfigCollection cc_ = null;

    // The reference of Http session object.
    private HttpSession session_ = null;

    private static final String RasSetButtons = "setButtons()";

    private static final String RasPopulateTable = "populateTable()";

    private static final String RasUserActionCommandListener = "UserActionCommandListener";

    private static final String RasCreateErrorTable = "createErrorTable(FnpMonitorSet,String)";

    private static final String RasDecisionMsgListener = "DecisionMsgListener";

    private static final String RasGetOutput = "getOutput(RenderingContext)";

    /**
     * Creates the table area for the monitor definitions.
     * 
     * Adds the listeners to the buttons and actions, fills the table with the
     * definitions and sets the status of the buttons.
     */
    public FnpMmcDetailsTableArea(HttpServletRequest req,
                                  String label, WComponent comp, WButton[] buttons, WButton[] actions, FnpTzTable table,
                                  FnpCreateMngMonConfigsGUI mmcGui, FnpZosMonitor monitor,
                                  FnpMonDefSet mds
            ) {

        super(label, comp, buttons, actions, table);

        mmcGui_ = mmcGui;
        table_ = table;
        monitor_ = monitor;
        mds_ = mds;
        // The locale and session are captured once from the creating request and reused for every
        // later event on this area.
        locale_ = req.getLocale();
        session_ = req.getSession();

        mgr.addLoggerToGroup(trcLogger, "ItmnpAdminUI");

        // Every trace call is guarded by isLoggable so that the message strings are only built
        // when that level is enabled.
        if (trcLogger.isLoggable(32L))
            trcLogger.trace(32L, this, RasFnpMmcDetailsTableArea, ": The constructor");

        if (trcLogger.isLoggable(4L))
            trcLogger.entry(4L, this, RasFnpMmcDetailsTableArea);

        // This trace reads monitor.getName(), so monitor must be non-null whenever this trace
        // level is enabled. The call is outside the try block, so a failure here escapes the
        // constructor.
        if (trcLogger.isLoggable(16L))
            trcLogger.trace(16L, this, RasFnpMmcDetailsTableArea, ": The monitor = " + monitor.getName());

        // Get the reference of the Database interface,
        cc_ = FnpConfigCollFactory.getConfigCollection(req);
        
        // Add listeners to the different buttons.
        try {
            // Each button and action gets its own UserActionCommandListener. Each element must be
            // an AWInputComponent, or the cast fails and the rest of setup is skipped.
            for (int x = 0; x < buttons.length; x++) {
                ((AWInputComponent) buttons[x]).addCommandListener(new UserActionCommandListener());
            }

            for (int y = 0; y < actions.length; y++) {
                ((AWInputComponent) actions[y]).addCommandListener(new UserActionCommandListener());
            }

            // The button and action arrays are read by position: index 0 is View/Edit, 1 is Delete
            // and 2 is Refresh. Each array needs at least three entries. A shorter array throws
            // inside this try block, which leaves the later button fields null.
            viewEditButton_ = buttons[0];
            viewEditAction_ = actions[0];
            deleteButton_ = buttons[1];
            deleteAction_ = actions[1];
            refreshButton_ = buttons[2];
            refreshAction_ = actions[2];

            addUserActions(FnpNLSUtil.getString(locale_, "ACTIONS_MMC_MAIN",
                                                "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources"));

            // Populate the table with the rows.
            populateTable();

            // Set the status of the buttons.
            setButtons();
        } catch (Exception e) {
            // Any failure during setup is only traced, so the object is still built. The table may
            // then be empty and the buttons may be unassigned.
            trcLogger.exception(8L, this, RasFnpMmcDetailsTableArea, e);
            trcLogger.stackTrace(8L, this, RasFnpMmcDetailsTableArea);
        }

        if (trcLogger.isLoggable(4L))
            trcLogger.exit(4L, this, RasFnpMmcDetailsTableArea);

    } //  end constructor

    /**
     * Enables or disables the buttons and actions from the current row selection and the message
     * box state. Refresh is always enabled unless the delete confirmation is showing.
     */
    public void setButtons() {
        if (trcLogger.isLoggable(4L))
            trcLogger.entry(4L, this, RasSetButtons);
        // Enable the "Refresh" button always.
        enableButton(refreshButton_, true);
        enableAction(refreshAction_, true);

        // The table has nothing selected, disable all buttons except "Refresh".
        if (table_.getSelectedRowCount() == 0) {
            enableButton(viewEditButton_, false);
            enableAction(viewEditAction_, false);
            enableButton(deleteButton_, false);
            enableAction(deleteAction_, false);
        }
        // The table has one row selected, enable the view/edit/ and delete button.
        else if (table_.getSelectedRowCount() == 1) {
            enableButton(viewEditButton_, true);
            enableAction(viewEditAction_, true);
            enableButton(deleteButton_, true);
            enableAction(deleteAction_, true);
        }
        // The table has more than one rows selected, we don't disable any buttons,
        // but controlling the events while receiving the event.
        else if (table_.getSelectedRowCount() > 1) {
        }

        // Disable all buttons, when we show the decision FNPU007I dialog box
        //   1. There is a message box exist.
        //   2. The message box has additional messages.
        //   3. One of the messages is FNPU007I.

        boolean found = false;

        WMessageBox msgBox = mmcGui_.getTheMessageBox();

        // Only a visible message box that has messages is searched for the confirmation message.
        if (msgBox.getMessages() != null && msgBox.isVisible()) {

            Iterator m = msgBox.getMessages();
            while (m.hasNext()) {
                MessageInfo thisMsg = (MessageInfo) m.next();
                // While the FNPU007I delete confirmation is showing, every button and action is
                // disabled, including Refresh. This step runs after the selection-based settings,
                // so it overrides them. The user must then answer OK or Cancel first.
                if (thisMsg.getMsgID().equals("FNPU007I")) {
                    found = true;
                    break;
                }
            }
            if (found) {
                enableButton(refreshButton_, false);
                enableAction(refreshAction_, false);
                enableButton(viewEditButton_, false);
                enableAction(viewEditAction_, false);
                enableButton(deleteButton_, false);
                enableAction(deleteAction_, false);

            }
        }

        if (trcLogger.isLoggable(4L))
            trcLogger.exit(4L, this, RasSetButtons);

    } // end setButtons

    /**
     * Rebuilds the table model from mds_ on every call. This replaces the previous model and its
     * selection. A null or empty mds_ gives a table with no rows.
     */
    public void populateTable() {
        if (trcLogger.isLoggable(4L))
            trcLogger.entry(4L, this, RasPopulateTable);

        // Get the columns.
        String[] cols = FnpMmcDetailsPage.getColumns();

        // Create a model.

        FnpMmcTableModel tm = new FnpMmcTableModel(new Object[0][3], cols);

        if (mds_ != null && mds_.size() > 0) {
            // Fill the table with the rows.

            // Get the collection of monitor definitions.

            Collection defColl = mds_.getMonDefinitions();
            // for each monitor in the definitions.
            for (Iterator i = defColl.iterator(); i.hasNext();) {
                // get the monitor definitions one by one.
                FnpMonitorDefinition nextDef = (FnpMonitorDefinition) i.next();

                // add the row to the table
                tm.addRow(nextDef);
            }
        }

        // Set the selection listener to the table model
        // The listener shall listen to any row selection event
        tm.addListSelectionListener(new TableSelectionListener());

        // Set the table model to the table to display the row data.
        table_.setModel(tm);

        // Customize the layout of table as per requirement on
        // number of rows shown and going to next page.

        table_.setMinimumRowsDisplayed(3);

        table_.setRowsPerPage(30);

        // Make Column 0 - select unsortable/unfilterable.
        table_.setSelectionMode(0);
        // Column 0 holds the row selection control, so it is neither sortable nor filterable.
        table_.getColumnModel().getColumn(0).setSortable(false);
        table_.getColumnModel().getColumn(0).setFilterable(false);

        if (trcLogger.isLoggable(4L))
            trcLogger.exit(4L, this, RasPopulateTable);

    } // end populateTable

    /**
     * Create the table listing the monitors that use the definition about to be deleted.
     */
    public WComponent createErrorTable(FnpMonitorSet fms, String defName) {
        if (trcLogger.isLoggable(4L))
            trcLogger.entry(4L, this, RasCreateErrorTable);

        WBoxLayout wblInner = new WBoxLayout();
        WBoxLayout wblOuter = new WBoxLayout();

        FnpWTableArea tableArea = null;
        String label = FnpNLSUtil.getString(locale_, "DELETE_TABLE",
                                            "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
        // The definition name is appended directly after the localized label, with no separator
        // added here.
        label = label.concat(defName); // Put in the definition name as last part of label for info.
        String[] columnNames = new String[4];
        columnNames[0] = FnpNLSUtil.getString(locale_, "SYSPLEX_NAME",
                                              "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
        columnNames[1] = FnpNLSUtil.getString(locale_, "SYSTEM_NAME",
                                              "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
        columnNames[2] = FnpNLSUtil.getString(locale_, "HOSTNAME",
                                              "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
        columnNames[3] = FnpNLSUtil.getString(locale_, "IP_ADDRESS",
                                              "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
        FnpStdTableModel model = new FnpStdTableModel(new Object[0][4], columnNames);

        // When fms is null or empty, no table is built and tableArea stays null.
        if (fms != null && fms.size() > 0) {
            // Fill the table with the rows.

            // Get the collection of monitors.

            Collection monColl = fms.getMonitors();
            // for each monitor in the set.
            for (Iterator i = monColl.iterator(); i.hasNext();) {
                // get the monitor one by one.
                FnpZosMonitor nextMon = (FnpZosMonitor) i.next();

                // add the row to the table
                model.addRow(nextMon);
            }

            int features = 8;

            WTable table = new WTable(model, null, features);
            table.setFooterVisible(false);
            table.setToolbarVisible(false);
            table.setSelectionMode(-1);
            // The affected-monitor table has no buttons or actions, and its footer and toolbar are
            // hidden, so it is display only.
            tableArea = new FnpWTableArea(label, null, null, null, table);
        } else if (trcLogger.isLoggable(16L)) {
            trcLogger.trace(16L, this, RasCreateErrorTable,
                            ": Never occur, return an empty table.");
        }

        if (trcLogger.isLoggable(4L))
            trcLogger.exit(4L, this, RasCreateErrorTable);

        // Layout the container.
        wblInner.setVertical();
        wblInner.setWidth(null);
        wblInner.add(tableArea);
        wblInner.add(FnpGUIUtil.makeBlankLine());
        // The outer box spans the full width and centers the inner box, which holds the table and
        // a blank line.
        wblOuter.setWidth("100%");
        wblOuter.add(wblInner);
        wblOuter.setAlignment(wblInner, "center");

        return wblOuter;
    }

    /**
     * Returns the Output object that contains the command component.
     */
    public IOutput getOutput(RenderingContext rc) throws RendererException {
        // The buttons are recomputed on every render, because selection changes are not acted on
        // when they happen. The write-access check runs afterwards so that it can turn Delete back
        // off.
        setButtons();

        try {
            // Check if this user does not have Write Access, in that case
            // disable the required buttons.
            if (!mmcGui_.hasAdminWriteAccess((HttpServletRequest) rc.getRequest())) {
                enableButton(deleteButton_, false);
                enableAction(deleteAction_, false);
            }
        } catch (FnpDBErrorException e) {
            // A database error during the access check is treated like missing write access:
            // Delete is disabled and FNPU004E is shown.
            enableButton(deleteButton_, false);
            enableAction(deleteAction_, false);
            mmcGui_.showMessage(locale_, "FNPU004E");

            trcLogger.trace(16L, this, RasGetOutput, ": " + e.getMessage());
            trcLogger.exception(8L, this, RasGetOutput, e);
            trcLogger.stackTrace(8L, this, RasGetOutput);

        }

        return super.getOutput(rc);
    }

    /**
     * The listener that traces the row selection changes in the table.
     */
    private class TableSelectionListener
        implements IExtendedListSelectionListener {

        private static final String RasValueChanged = "valueChanged(ExtendedListSelectionEvent)";

        /**
         * This listener only traces the change. The selection itself is read later, by setButtons
         * at render time and by the command listener.
         */
        public void valueChanged(ExtendedListSelectionEvent e) {
            if (trcLogger.isLoggable(4L))
                trcLogger.entry(4L, CLASSNAME, RasValueChanged);

            if (trcLogger.isLoggable(16L))
                trcLogger.trace(16L, this, RasValueChanged, ": Table value changed");

            if (trcLogger.isLoggable(4L))
                trcLogger.exit(4L, CLASSNAME, RasValueChanged);

        } // end valueChanged
    } // end TableSelectionListener

    /**
     * A DecisionMsgListener will catch the OK or Cancel button pressing event on FNPU007I dialog box.
     */
    public class DecisionMsgListener
        implements ICommandListener {

        private static final String RasCommandPerformed = "commandPerformed(CommandEvent)";

        public void commandPerformed(CommandEvent ce) {
            if (trcLogger.isLoggable(4L))
                trcLogger.entry(4L, this, RasCommandPerformed);

            String name = null;
            String label = "";
            Object o = ce.getSource();
            // The OK and Cancel commands are matched by the names given to their CommandInfo
            // entries in the Delete branch: DecisionOK and DecisionCancel.
            if (o instanceof WForm) {
                name = ((WForm) o).getName();
            } else if (o instanceof AWInputComponent) {
                name = ((AWInputComponent) o).getName();
                if (o instanceof WButton)
                    label = ((WButton) o).getLabel();
            } else {
                if (trcLogger.isLoggable(16L))
                    trcLogger.trace(16L, this, RasCommandPerformed,
                                    ": Unrecognized command source.");
            }

            try {
                if (name != null) {
                    if (name.equals(DecisionOK)) {
                        // Delete the monitor definition from the database,
                        if (trcLogger.isLoggable(16L))
                            trcLogger.trace(16L, this, RasCommandPerformed, ": Decision OK");

                        // Audit the deletion.
                        HttpServletRequest request = (HttpServletRequest)ce.getTriggerContext().getRequest();
                        // The audit message is written before the delete. It is therefore recorded
                        // even if the delete then fails.
                        FnpConsoleUtil.auditMessage( request, "Mng Mon Config, delete monitor definition = "
                        	+ selectedDef_.getMonDefName() );

                        // Deletes the definition that the Delete command last stored in
                        // selectedDef_, not the row that is selected now.
                        cc_.deleteDefinition(selectedDef_);
                        mmcGui_.clearMessages();

                        ((WContainer) mmcGui_.getTheMessageBox()).remove(errorTable_);
                        // The field is reset so that the next Delete builds a new table.
                        errorTable_ = null;
                        (
                            (WPage) ((FnpTaskGUI) mmcGui_).getMediator().getCanvas())
                            .setDirty(true);
                    } else if (name.equals(DecisionCancel)) {
                        if (trcLogger.isLoggable(16L))
                            trcLogger.trace(16L, this, RasCommandPerformed, ": Decision Cancel");
                        mmcGui_.clearMessages();

                        // Remove the error message dialog error table.
                        ((WContainer) mmcGui_.getTheMessageBox()).remove(errorTable_);
                        errorTable_ = null;
                    } else {
                        if (trcLogger.isLoggable(16L))
                            trcLogger.trace(16L, this, RasCommandPerformed,
                                            ": Unrecognized command source.");
                    }
                } else {
                    if (trcLogger.isLoggable(16L))
                        trcLogger.trace(16L, this, RasCommandPerformed,
                                        ": Never occur, action without selecting a monitor definition.");
                }
            } catch (FnpDBErrorException e) {
                // On a database error the confirmation table stays in the message box and FNPU004E
                // is shown.
                mmcGui_.showMessage(locale_, "FNPU004E");

                trcLogger.exception(8L, this, RasCommandPerformed, e);
                trcLogger.stackTrace(8L, this, RasCommandPerformed);
            } catch (Exception e) {
                trcLogger.exception(8L, this, RasCommandPerformed, e);
                trcLogger.stackTrace(8L, this, RasCommandPerformed);
            }

            if (trcLogger.isLoggable(4L))
                trcLogger.exit(4L, this, RasCommandPerformed);

        } // end commandPerformed
    } // end DecisionMsgListener

    /**
     * The listener for the user actions, such as 1) clicking on the View/Edit button,
     * 2) clicking on the Delete button 3) clicking on the Refresh button.
     */
    public class UserActionCommandListener
        implements ICommandListener {

        private static final String RasCommandPerformed = "commandPerformed(CommandEvent)";

        public void commandPerformed(CommandEvent ce) {
            if (trcLogger.isLoggable(4L))
                trcLogger.entry(4L, this, RasCommandPerformed);

            TriggerContext tc = ce.getTriggerContext();
            
            String name = null;
            String label = "";
            Object o = ce.getSource();
            
            if (o instanceof WForm) {
                name = ((WForm) o).getName();
            } else if (o instanceof WTable) {
                // A command from the table itself is identified by its command name, because it
                // has no input-component name.
                name = ce.getCommandName();
            } else if (o instanceof AWInputComponent) {
                name = ((AWInputComponent) o).getName();
                if (o instanceof WButton)
                    label = ((WButton) o).getLabel();
            } else {
                if (trcLogger.isLoggable(16L))
                    trcLogger.trace(16L, this, RasCommandPerformed,
                                    ": Unrecognized command source.");
            }

            try {

                if (name != null) {
                    // Refresh is recognized by the component name of either the button or the
                    // action.
                    if (name.equals(refreshButton_.getName()) || name.equals(refreshAction_.getName())) {
                        if (trcLogger.isLoggable(16L))
                            trcLogger.trace(16L, this, RasCommandPerformed, ": Refresh now");

                        // Reload the Page with certain differences,to make sure removing the messages and
                        // previous queries parameters in the request.
                        String url =
                            ServletPath + "?id=" + 2 + "&time=" + new Date().getTime();

                        if (trcLogger.isLoggable(16L))
                            trcLogger.trace(16L, this, RasCommandPerformed,
                                            ": The url we are reloading = " + url);

                        (
                            (FnpTaskGUI) mmcGui_).getMediator().getCanvas().setTaskURL(
                                                                                       url);

                    } else {
                        // The action is not refresh, then see if it is viewedit or delete.
                        // and make sure that the user has selected one monitor definition.
                        if (table_.getSelectedRowCount() != 0) {

                            // The text key for the task name shall be shown at top message box.
                            String launchTaskTextKey = "";

                            // The url shall be used for launch the related new wizard.
                            String launchURL = "";

                            // The type of wizard that will be launched.
                            int launchWizardType = 0;

                            // Get the selected row number in table.
                            int[] selectedRows = table_.getSelectedRows();

                            // Get the row index in data model.
                            int modelRow = table_.getModelRowIndex(selectedRows[0]);

                            // The selected definition is stored in a field so that
                            // DecisionMsgListener can delete it after the confirmation.
                            selectedDef_ = ((FnpMmcTableModel) table_.getModel()).getMonitorDefinition(modelRow);

                            // Check which button or action the user pressed.

                            if (name.equals(viewEditButton_.getName()) || name.equals(viewEditAction_.getName())) {
                                if (trcLogger.isLoggable(16L))
                                    trcLogger.trace(16L, this, RasCommandPerformed,
                                                    ": View/Edit monitor definition = " + selectedDef_.getMonDefName());

                                // Check the monitor definition type, in order to launch the right wizard.

                                if (selectedDef_.getMonDefType() == FnpDataType.ZOS) {
                                    launchTaskTextKey = "ADMIN_ZOS";
                                    launchURL = zosServletPath;
                                    launchWizardType = 2;
                                } //end if zos

                                if (selectedDef_.getMonDefType() == FnpDataType.SNMP) {
                                    launchTaskTextKey = "ADMIN_SNMP";
                                    launchURL = snmpServletPath;
                                    launchWizardType = 3;
                                } //end if snmp

                                if (selectedDef_.getMonDefType() == FnpDataType.ICMP) {
                                    launchTaskTextKey = "ADMIN_ICMP";
                                    launchURL = icmpServletPath;
                                    launchWizardType = 4;
                                } //end if icmp

                                // A wizard is already opened, just tell the user.

                                if (((FnpTaskGUI) mmcGui_).getTaskManager().isGuiOpen(launchURL)) {
                                    mmcGui_.showMessage(locale_, "FNPU051I", selectedDef_.getMonDefName()); // A wizard already opened
                                } else {
                                    // Pass the object to the new board via session.
                                    session_.setAttribute("MONITOR_DEF" + launchWizardType,
                                                          selectedDef_);
                                    if (trcLogger.isLoggable(16L))
                                        trcLogger.trace(16L, this, RasCommandPerformed,
                                                        ": The url we are redirecting to = " + launchURL);

                                    ((FnpTaskGUI) mmcGui_).getTaskManager().launchTaskFromWorkArea(launchTaskTextKey);

                                }

                            } else if (name.equals(deleteButton_.getName()) || name.equals(deleteAction_.getName())) {
                                if (trcLogger.isLoggable(16L))
                                    trcLogger.trace(16L, this, RasCommandPerformed,
                                                    ": Delete monitor definition = " + selectedDef_.getMonDefName());

                                try {
                                    // Only a user with write access may delete a definition.
                                    if (mmcGui_.hasAdminWriteAccess((HttpServletRequest) tc.getRequest())) {

                                        // Get all monitors who use this definition in configuration diagram.

                                        FnpMonitorSet fms = cc_.getMonitorsForDefinition(selectedDef_);

                                        // Create an error table, to tell who will be affected.
                                        errorTable_ = createErrorTable(fms, selectedDef_.getMonDefName());

                                        // Create link for user action, OK or Cancel.
                                        CommandInfo[] cmdInfo = new CommandInfo[2];
                                        // Each decision command gets its own DecisionMsgListener.
                                        // The names DecisionOK and DecisionCancel are what that
                                        // listener compares against.
                                        cmdInfo[0] =
                                            new CommandInfo(DecisionOK, FnpNLSUtil.getString(locale_, "OK_BUTTON",
                                                                                             "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources"),
                                                            new DecisionMsgListener());
                                        cmdInfo[1] =
                                            new CommandInfo(DecisionCancel,
                                                            FnpNLSUtil.getString(locale_, "CANCEL_BUTTON",
                                                                                 "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources"),
                                                            new DecisionMsgListener());

                                        // Create an anchor for the FNPU007I message for scrolling down automatically.
                                        String anchor = table_.makeUnique("tableTop");

                                        // Show the decision message with the table of affected monitors.
                                        mmcGui_.showMessage(
                                                            anchor,
                                                            locale_,
                                                            "FNPU007I",
                                                            selectedDef_.getMonDefName(), cmdInfo);

                                        ((WContainer) mmcGui_.getTheMessageBox()).add(errorTable_);
                                    } else {
                                        String writeUser = mmcGui_.getAdminWriteUser();
                                        // If no write-access user is known, FNPU048I is shown.
                                        // Otherwise FNPU049I is shown with that user's name.
                                        if (writeUser == null) {
                                            mmcGui_.showMessage(locale_, "FNPU048I");
                                        } else {
                                            mmcGui_.showMessage(locale_, "FNPU049I", writeUser);
                                        }
                                    }
                                } catch (FnpDBErrorException e) {
                                    mmcGui_.showMessage(locale_, "FNPU004E");

                                    trcLogger.exception(8L, this, RasCommandPerformed, e);
                                    trcLogger.stackTrace(8L, this, RasCommandPerformed);

                                }
                            } else {
                                if (trcLogger.isLoggable(16L))
                                    trcLogger.trace(16L, this, RasCommandPerformed,
                                                    ": Unrecognized command source.");
                            }

                        } else {
                            if (trcLogger.isLoggable(16L))
                                trcLogger.trace(16L, this, RasCommandPerformed,
                                                ": Never occur, action without selecting a monitor definition.");

                        }
                    }
                } // End really processing the action.

            } catch (Exception e) {
                // Any other failure is only traced. The user sees no message, and the page keeps
                // its current state.
                trcLogger.exception(8L, this, RasCommandPerformed, e);
                trcLogger.stackTrace(8L, this, RasCommandPerformed);
            }

            if (trcLogger.isLoggable(4L))
                trcLogger.exit(4L, this, RasCommandPerformed);

        } // end commandPerformed
    } // end UserActionCommandListener

} //end FnpMmcDetailsTableArea
