/*
 * Builds and runs the wizard page where an administrator picks, edits and names a monitor schedule
 * made of weekly time ranges and dated exceptions. The constructor lays out a name field, a
 * default checkbox, a drop list of saved schedules and two tables, and create() then loads a
 * schedule from the session or the configuration store and fills the tables through
 * updateTables(). Add and Edit open an FnpEventsAndExceptsStep sub-step that is handed this step,
 * while Remove deletes items from schedDef_ directly. validate() must run before update(), which
 * reads the name validate() chose and stores schedDef_ in the session.
 */
package com.syrerio.itmnp.ui.gui.admin.common;

import com.ibm.psw.wcl.components.table.DefaultTableDateFilter;
import com.ibm.psw.wcl.components.table.ITableFilter;
import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.components.table.WTableColumn;
import com.ibm.psw.wcl.core.AContext;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.DeviceContext;
import com.ibm.psw.wcl.core.ExtendedListSelectionEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.IExtendedListSelectionListener;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.cell.DefaultCell;
import com.ibm.psw.wcl.core.form.AWInputComponent;
import com.ibm.psw.wcl.core.form.AWSingleSelect;
import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.psw.wcl.core.form.IValidator;
import com.ibm.psw.wcl.core.form.RequiredValidator;
import com.ibm.psw.wcl.core.form.WButton;
import com.ibm.psw.wcl.core.form.WCheckBox;
import com.ibm.psw.wcl.core.form.WComboBox;
import com.ibm.psw.wcl.core.form.WForm;
import com.ibm.psw.wcl.core.form.WSelectionBox;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.psw.wcl.core.layout.WBoxLayout;
import com.ibm.psw.wcl.core.markup.WTextComponent;
import com.ibm.psw.wcl.core.renderer.RendererException;
import com.ibm.psw.wcl.core.renderer.RendererInfo;
import com.ibm.psw.wcl.core.renderer.output.IOutput;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.common.FnpNLSUtil;
import com.syrerio.itmnp.ui.config.FnpConfigCollFactory;
import com.syrerio.itmnp.ui.config.FnpConfigCollection;
import com.syrerio.itmnp.ui.config.FnpDOWScheduleItem;
import com.syrerio.itmnp.ui.config.FnpDateScheduleItem;
import com.syrerio.itmnp.ui.config.FnpDateTime;
import com.syrerio.itmnp.ui.config.FnpMonDefSet;
import com.syrerio.itmnp.ui.config.FnpMonSchedule;
import com.syrerio.itmnp.ui.config.FnpMonScheduleSet;
import com.syrerio.itmnp.ui.config.FnpMonitorDefinition;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.exceptions.FnpInvalidParmException;
import com.syrerio.itmnp.ui.exceptions.FnpNotFoundException;
import com.syrerio.itmnp.ui.gui.common.FnpAdminGUI;
import com.syrerio.itmnp.ui.gui.common.FnpDayOfWeekTableFilter;
import com.syrerio.itmnp.ui.gui.common.FnpFormatDateAndTimeNoLocalColumnRenderer;
import com.syrerio.itmnp.ui.gui.common.FnpFormatTimeNoLocalColumnRenderer;
import com.syrerio.itmnp.ui.gui.common.FnpFrequencyTableFilter;
import com.syrerio.itmnp.ui.gui.common.FnpGUIConstants;
import com.syrerio.itmnp.ui.gui.common.FnpGUIContext;
import com.syrerio.itmnp.ui.gui.common.FnpGUIUtil;
import com.syrerio.itmnp.ui.gui.common.FnpIntervalTableFilter;
import com.syrerio.itmnp.ui.gui.common.FnpItmnpGUIConstants;
import com.syrerio.itmnp.ui.gui.common.FnpItmnpWizard;
import com.syrerio.itmnp.ui.gui.common.FnpItmnpWizardStep;
import com.syrerio.itmnp.ui.gui.common.FnpWTableArea;
import com.syrerio.itmnp.ui.gui.console.FnpConsoleUtil;
import com.syrerio.itmnp.ui.gui.operator.common.FnpSessionConstants;

import java.util.Arrays;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.swing.DefaultListModel;
import javax.swing.ListModel;

/**
 * One instance holds the schedule being edited in schedDef_ and every widget that shows it. The
 * button handlers, the drop-list listener, the table selection listener and any sub-step given
 * this step all work on that shared state, so a change made through one of them is visible to the
 * others once updateTables() has run.
 */
public class FnpDefineScheduleStep extends FnpItmnpWizardStep
                                    implements FnpAdminConstants,
                                               FnpGUIConstants,
                                               FnpItmnpGUIConstants, 
                                               FnpSessionConstants,
                                               RASITraceEvent {

    private static String COPYRIGHT =
            "\n\n" +
            "Licensed Materials - Property of Example Inc.\n" +
            "5698-FNP\n" +
            "(C) Copyright Example Inc. 2004.  All Rights Reserved.\n\n" +
            "US Government Users Restricted Rights - Use, duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with\n" +
            "Example Inc.\n\n";


    public static final String CLASSNAME = FnpDefineScheduleStep.class.getName();

    /**
     * The message and trace loggers below are built from this manager as field initializers, so
     * they already exist when the constructor body runs and adds the trace logger to its group.
     */
    private Manager mgr = Manager.getManager();
    private RASMessageLogger msgLogger = 
        mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME);
    private RASTraceLogger trcLogger = 
        mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME);

    /**
     * Help topic IDs; the constructor picks one by wizard type, and a wizard type that matches
     * none of the three tested leaves helpID_ null.
     */
    private static String HelpID1 = "fnp_win_configdefinezosschedule";
    private static String HelpID2 = "fnp_win_configdefinesnmpschedule";
    private static String HelpID3 = "fnp_win_configatrdefineschedule";

    /**
     * Component names. TextEntryName is also compared in DefinitionValidator to decide whether the
     * required-name rule applies, and ComboBoxName is compared in SaveCommandListener to recognize
     * the drop list as the source of a command.
     */
    private static String TextEntryName = "textEntryNameSched";
    private static String DefaultDefCkBox = "defaultDefinitionCheckBox";
    private static String ComboBoxName = "comboBoxName";
    private static String SelectionBoxName = "selectionBoxName";

    /**
     * Names of the Add, Edit and Remove buttons; the suffix 1 belongs to the weekly schedule table
     * (table1_) and 2 to the exceptions table (table2_).
     */
    private static String Button1 = "addSchedule";
    private static String Button2 = "addException";
    private static String EditUserAction1 = "editUserAction1";
    private static String EditUserAction2 = "editUserAction2";
    private static String RemoveUserAction1 = "removeUserAction1";
    private static String RemoveUserAction2 = "removeUserAction2";

    private WBoxLayout topLevelLayout_ = null;
    private WBoxLayout inputLayout_ = null;
    private WBoxLayout listLayout_ = null;
    private WBoxLayout tableLayout_ = null;

    // Member variables to contain data or other objects
    private FnpItmnpWizard wizard_ = null;
    /**
     * Configuration table handed on unchanged to each FnpEventsAndExceptsStep sub-step.
     */
    private Hashtable config_ = null;
    private boolean isReadOnly_ = true;
    private Object obj_ = null;
    private String stepTitle_ = "";
    private Locale locale_ = null;
    /**
     * Dirty flag of the schedule as loaded in create(); update() restores it when nothing on this
     * page changed, so just passing through the step does not alter the flag.
     */
    private boolean fInitDirty_ = false;
    private int wizardType_ = 0;
    private int currentGUImode = -1;
    private String dText_ = "";
    private String helpID_ = null;
    /**
     * Localized display name of the factory schedule; names chosen by the user are compared with
     * it so they can be mapped to the fixed stored factory name, and DefinitionValidator uses it
     * to refuse that name.
     */
    private String factoryDef_ = "";
    /**
     * Schedule name chosen in validate(), either typed into wte_ or taken from the drop list, and
     * consumed by update(); it stays empty when the text is blank and the drop list shows its
     * prompt.
     */
    private String defName_ = "";
    /**
     * Per-user ID used by saveSortFilter() to read that user's date and time patterns for the
     * default date filters.
     */
    private String user_ = null;
    /**
     * Next tab index; each input control takes the current value and increments it, so the order
     * in which the constructor creates them gives the keyboard order 1 to 4.
     */
    private int tabIndex_ = 1;
 
    // Member variables for tables (to save sort/filter info)
    private WTableColumn[] sortColumns1_ = null;
    /**
     * Sort columns, filtered columns and per-column filters captured by saveSortFilter() before
     * the table models are replaced and reapplied by restoreSortFilter(); suffix 1 is the weekly
     * table and 2 the exceptions table.
     */
    private WTableColumn[] filterColumns1_ = null;
    private ITableFilter[] filters1_ = null;
    private WTableColumn[] sortColumns2_ = null;
    private WTableColumn[] filterColumns2_ = null;
    private ITableFilter[] filters2_ = null;
    /**
     * Selection modes set in makeSchedule() and makeExcepts() and applied again after every model
     * swap in restoreSortFilter().
     */
    private int selectionMode1_ = 0;
    private int selectionMode2_ = 0;

    // Member variables for the wizard step/GUI
    private FnpWTableArea tblArea1_ = null;
    private FnpWTableArea tblArea2_ = null;
    private WTable table1_ = null;
    private WTable table2_ = null;
    /**
     * Localized header text, six columns for the weekly table and three for exceptions.
     * updateTables() matches this same text to choose renderers, and filters are placed by
     * position, so the order filled in makeColumns() decides which view column each renderer and
     * filter lands on.
     */
    private String[] schedCols_ = new String[6];
    private String[] xcptCols_ = new String[3];

    /**
     * List of monitor definitions that already use the chosen schedule; it starts hidden and is
     * shown only when validate() raises the overwrite warning.
     */
    private WSelectionBox wsb_ = null;
    /**
     * Drop list of saved schedules. Index 0 always holds a prompt entry, so both validate() and
     * SaveCommandListener treat a current value of 0 as no selection.
     */
    private WComboBox wcb_ = null;
    private WTextEntry wte_ = null;
    /**
     * Its checked state is read in update() to make schedDef_ the default schedule.
     */
    private WCheckBox dwcb_ = null;

    private WButton schedButton_ = null;
    private WButton xcptButton_ = null;
    private WButton editAction1_ = null;
    private WButton removeAction1_ = null;
    private WButton editAction2_ = null;
    private WButton removeAction2_ = null;
 
    /**
     * Configuration collection used to read all saved schedules, all monitor definitions and the
     * default schedule.
     */
    private FnpConfigCollection cc_ = null;
    /**
     * Schedule being edited; it is replaced by create(), by a drop-list selection and by
     * setSchedule(). updateTables() adds its weekly items to table1_ and its dated items to
     * table2_ in item order, so model row n matches item n as long as no item failed to load,
     * which the remove handlers rely on.
     */
    private FnpMonSchedule schedDef_ = new FnpMonSchedule();
    /**
     * Session that keeps the edited schedule under the key SCHEDULE_DEF followed by the wizard
     * type; update() writes it and create() reads it back, so each wizard type keeps its own
     * schedule.
     */
    private HttpSession session_ = null;
    private DeviceContext devContext_ = null;
    /**
     * The single sub-step currently attached for adding or editing an item; removeSubSteps()
     * detaches it before another is created.
     */
    private FnpEventsAndExceptsStep defineTimeStep = null;

    // Ras logging constants
    private static final String RasFnpDefineScheduleStep = "FnpDefineScheduleStep";
    private static final String RasMakeColumns = "makeColumns()";
    private static final String RasMakeSchedule = "makeSchedule()";
    private static final String RasMakeExcepts = "makeExcepts()";
    private static final String RasMakeTableButtons1 = "makeTableButtons1()";
    private static final String RasMakeTableButtons2 = "makeTableButtons2()";
    private static final String RasMakeTableActions1 = "makeTableActions1()";
    private static final String RasMakeTableActions2 = "makeTableActions2()";
    private static final String RasMakeAddScheduleButton = "makeAddScheduleButton()";
    private static final String RasMakeAddExceptionButton = "makeAddExceptionButton()";
    private static final String RasMakeEditAction1 = "makeEditAction1()";
    private static final String RasMakeEditAction2 = "makeEditAction2()";
    private static final String RasMakeRemoveAction1 = "makeRemoveAction1()";
    private static final String RasMakeRemoveAction2 = "makeRemoveAction2()";
    private static final String RasOnEditAction1 = "onEditAction1(CommandEvent)";
    private static final String RasOnEditAction2 = "onEditAction2(CommandEvent)";
    private static final String RasOnRemoveAction1 = "onRemoveAction1(CommandEvent)";
    private static final String RasOnRemoveAction2 = "onRemoveAction2(CommandEvent)";
    private static final String RasSetActions = "setActions()";
    private static final String RasSetButtons = "setButtons()";
    private static final String RasRemoveSubSteps = "removeSubSteps()";
    private static final String RasOnAddSchedule = "onAddSchedule(CommandEvent)";
    private static final String RasOnAddException = "onAddException(CommandEvent)";
    private static final String RasGetTable1 = "getTable1()";
    private static final String RasGetTable2 = "getTable2()";
    private static final String RasGetSchedule = "getSchedule()";
    private static final String RasSetSchedule = "setSchedule(FnpMonSchedule)";
    private static final String RasUpdateTables = "updateTables()";
    private static final String RasSaveSortFilter = "saveSortFilter()";
    private static final String RasRestoreSortFilter = "restoreSortFilter()";
    private static final String RasResetStatus = "resetStatus()";
    private static final String RasCreate = "create()";
    private static final String RasValidate = "validate(TriggerContext)";
    private static final String RasUpdate = "update(TriggerContext)";
    private static final String RasSaveCommandListener = "SaveCommandListener";
    private static final String RasDefinitionValidator = "DefinitionValidator";
    private static final String RasGetOutput = "getOutput(RenderingContext)";


    /**
     * Builds the whole page once per step instance; the tables start empty and are filled later by
     * create().
     */
    public FnpDefineScheduleStep(HttpServletRequest req,
                                 FnpGUIContext guiCtx,
                                 Hashtable config,
                                 FnpItmnpWizard wizard,
                                 String actionType,
                                 int wizardType) {
        super(req, guiCtx, actionType, config, wizard);
        wizard_ = wizard;
        wizardType_ = wizardType;
        config_ = config;
        // Every label and header is read for this locale, so one instance always shows one
        // language.
        locale_ = req.getLocale();
        session_ = req.getSession();
        devContext_ = new DeviceContext(req);
        user_ = FnpConsoleUtil.getUniqueIDForDBPref(req);

        // Trace levels used throughout this class: 4 guards entry and exit, 8 exceptions, 16
        // detail messages and 32 the constructor notice; the isLoggable checks keep message
        // strings from being built when a level is off.
        mgr.addLoggerToGroup(trcLogger,"ItmnpAdminUI");

        if (trcLogger.isLoggable(32L)) {
            trcLogger.trace(32L,this,RasFnpDefineScheduleStep,": The constructor");
        }
        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L,this,RasFnpDefineScheduleStep);
        }
        if (trcLogger.isLoggable(16L)) {
            trcLogger.trace(16L,this,RasFnpDefineScheduleStep,
                            ": The wizard type = " + wizardType_);
        }

        currentGUImode = 0;

        // Configuration collection for this request; create(), validate() and SaveCommandListener
        // all read schedules and definitions through it.
        cc_ = FnpConfigCollFactory.getConfigCollection(req);

        // Set the Step Title, etc.
        stepTitle_ = FnpNLSUtil.getString(locale_, "STEP_DEFINE_SCHED", 
                                          "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
        if (trcLogger.isLoggable(16L)) {
            trcLogger.trace(16L,this,RasFnpDefineScheduleStep,
                            ": Step title = " + stepTitle_);
        }

        // The localized step title also serves as tab text and default description.
        setTitle(stepTitle_);
        setTabText(stepTitle_);
        setDefaultDescription(stepTitle_);
        if (wizardType_ == WIZARD_ZOS) {
            setHelpID(HelpID1);
        }
        else if (wizardType_ == WIZARD_SNMP) {
            setHelpID(HelpID2);
        }        
        else if (wizardType_ == WIZARD_ICMP) {
            setHelpID(HelpID3);
        }

        // Read-only flag copied from the GUI context; the button factories below query guiCtx
        // directly rather than this field.
        isReadOnly_ = guiCtx.isReadOnly();

        try {
            // Get the string for the factory schedule definition name.
            factoryDef_ = FnpNLSUtil.getString(locale_, "FACTORY_DEF_NAME", 
                                               "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
                
            // The page description text is placed first, followed by a blank line, before the
            // layouts are added.
            dText_ = FnpNLSUtil.getString(locale_, "DESCRIPT_DEFINE_SCHED", 
                                          "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
            add(new WTextComponent(dText_));
            add(FnpGUIUtil.makeBlank());
            if (trcLogger.isLoggable(16L)) {
                trcLogger.trace(16L,this,RasFnpDefineScheduleStep,
                                ": Page description placed");
            }

            // Set the input component and list fields on the page.
            String label = "";
            String fdaLabel = "";
            // Nesting: the three input controls stack in inputLayout_, which sits beside the
            // using-definitions list in listLayout_, and listLayout_ then stacks above the two
            // tables inside topLevelLayout_.
            topLevelLayout_ = new WBoxLayout("vertical");
            inputLayout_ = new WBoxLayout("vertical");
            listLayout_ = new WBoxLayout("horizontal");
            tableLayout_ = new WBoxLayout("vertical");

            // Save the schedule as input text box
            label = FnpNLSUtil.getString(locale_, "NEW_SCHEDULE", 
                                         "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
            fdaLabel = FnpNLSUtil.getString(locale_, "FDA_SCHED_SAVE_AS",
                                            "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
            wte_ = new WTextEntry();
            wte_.setName(TextEntryName);
            // Starts empty; when it is still blank in validate(), the name is taken from the drop
            // list instead.
            wte_.setText("");
            wte_.setLabel(label);
            wte_.setFDATitle(label);
            wte_.setFDAText(fdaLabel);
            wte_.setTabIndex(tabIndex_++);

            // Save as default checkbox for schedule
            label = FnpNLSUtil.getString(locale_, "SAVE_AS_DEFAULT",
                                         "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
            fdaLabel = FnpNLSUtil.getString(locale_, "FDA_SAVE_AS_DEFAULT",
                                            "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
            // The checkbox carries its label in its text and has an empty side label.
            dwcb_ = new WCheckBox(DefaultDefCkBox, "");
            dwcb_.setLabel("");
            dwcb_.setText(label);
            dwcb_.setFDATitle(label);
            dwcb_.setFDAText(fdaLabel);
            // Starts unchecked; update() only calls setAsDefault() when it is checked, and never
            // clears a default.
            dwcb_.setChecked(false);
            dwcb_.setTabIndex(tabIndex_++);

            // Add the drop-list box for the defined schedules.
            label = FnpNLSUtil.getString(locale_, "DEFINED_SCHEDULES", 
                                         "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
            fdaLabel = FnpNLSUtil.getString(locale_, "FDA_SCHED_DEFLIST",
                                            "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
            wcb_ = new WComboBox();
            wcb_.setName(ComboBoxName);
            wcb_.setLabel(label);
            wcb_.setFDATitle(label);
            wcb_.setFDAText(fdaLabel);
            wcb_.setVisible(true);
            // Not editable, so only listed saved names can be chosen here; new names come from the
            // text entry.
            wcb_.setEditable(false);
            wcb_.setTabIndex(tabIndex_++);
            // Choosing a saved schedule fires SaveCommandListener, which loads that schedule into
            // the tables and discards unsaved edits.
            wcb_.addCommandListener(new SaveCommandListener());
            wcb_.setValidationTarget(wcb_);
  
            // Add the select box that shows which definition uses the schedule.
            label = FnpNLSUtil.getString(locale_, "USING_CONFIGS", 
                                         "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
            fdaLabel = FnpNLSUtil.getString(locale_, "FDA_IMPLEMENT_CONFIG",
                                            "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");

            // NOTE:This is initialized to empty during this step.
            //      The actual values are calculated during the validate() method.
            DefaultExtendedListModel dlm = new DefaultExtendedListModel();
            wsb_ = new WSelectionBox();
            // Shows five rows at a time.
            wsb_.setSize(5);
            wsb_.setName(SelectionBoxName);
            wsb_.setLabel(label);
            wsb_.setFDATitle(label);
            wsb_.setFDAText(fdaLabel);
            wsb_.setModel(dlm);
            // Hidden until validate() finds other monitor definitions using the schedule.
            wsb_.setVisible(false);
            wsb_.setTabIndex(tabIndex_++);

            inputLayout_.add(wte_);
            inputLayout_.add(dwcb_);
            inputLayout_.add(wcb_);
            listLayout_.add(inputLayout_);
            listLayout_.add(wsb_);
            listLayout_.setAlignment(inputLayout_,"topleft");
            listLayout_.setAlignment(wsb_,"topleft");

            // Add the table components
            makeColumns();
            tableLayout_.add(makeSchedule());
            tableLayout_.add(FnpGUIUtil.makeBlankLine());
            tableLayout_.add(makeExcepts());

            topLevelLayout_.add(listLayout_);
            topLevelLayout_.add(FnpGUIUtil.makeBlankLine());
            topLevelLayout_.add(tableLayout_);
            add(topLevelLayout_);
 
            // Runs only after wte_ and wcb_ exist, since it sets their status.
            resetStatus();
            setFocusCompName(wte_.getName());

            // On IE the user can't tab off of the text input box without this.
            if (devContext_.getBrowserVendor().
                          equals("Microsoft Internet Explorer")) {
                // Adds the key-handling support, then hooks the text entry with a script that
                // passes the form name WizardForm and the field itself to chkForTab.
                add(FnpGUIUtil.accessibilityKeys());
 
                String formName = "WizardForm";
                String script = "chkForTab(event,'" + formName + "',this)";
 
                // give the text entry accessibility support on IE
                wte_.setOnKeyDown(script);
            }  // End of the Internet Explorer patch
        }
        catch (Exception e) {
            // Any exception ends construction here after tracing, so components not yet created
            // stay null and the exit trace is not written.
            trcLogger.exception(8L,this,RasFnpDefineScheduleStep,e);
            trcLogger.stackTrace(8L,this,RasFnpDefineScheduleStep);
            return;
        }
        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L,this,RasFnpDefineScheduleStep);
        }
    }


    /**
     * Returns null, so this step supplies no sentence help key.
     */
    public String getSentenceHelpKey() {
        return null;
    }


    /**
     * Fills the header arrays in a fixed order: start time, start day, end time, end day,
     * frequency, interval for the weekly table, and start, end, interval for exceptions.
     * saveSortFilter() picks filter types by these positions, so reordering here must be matched
     * there and in the column numbers used in makeSchedule() and restoreSortFilter().
     */
    public void makeColumns() {
        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L,this,RasMakeColumns);
        }
 
        // Create column headers for the 1st table
        schedCols_[0] = FnpNLSUtil.getString(locale_, "START_TIME", 
                                             "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
        schedCols_[1] = FnpNLSUtil.getString(locale_, "START_DAY", 
                                             "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
        schedCols_[2] = FnpNLSUtil.getString(locale_, "END_TIME", 
                                             "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
        schedCols_[3] = FnpNLSUtil.getString(locale_, "END_DAY", 
                                             "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
        schedCols_[4] = FnpNLSUtil.getString(locale_, "FREQUENCY", 
                                             "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
        schedCols_[5] = FnpNLSUtil.getString(locale_, "INTERVAL", 
                                             "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
 
        // Create column headers for the 2nd table
        xcptCols_[0] = FnpNLSUtil.getString(locale_, "START_TIME_STAMP", 
                                            "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
        xcptCols_[1] = FnpNLSUtil.getString(locale_, "END_TIME_STAMP", 
                                            "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
        xcptCols_[2] = FnpNLSUtil.getString(locale_, "INTERVAL", 
                                            "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");

        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L,this,RasMakeColumns);
        }
    }


    /**
     * Builds the weekly table area. The table is created only on the first call, while its
     * listener, filters and area are added on every call. View column n shows header n-1, so the
     * day-of-week filters go on columns 2 and 4 (start and end day), the frequency filter on 5 and
     * the interval filter on 6.
     */
    public WComponent makeSchedule()
                                throws Exception {
        if (trcLogger.isLoggable(4L)){
            trcLogger.entry(4L,this,RasMakeSchedule);
        }
        if (table1_ == null) {
            table1_ = new WTable(new FnpStdTableModel(new Object[0][schedCols_.length],
                                                      schedCols_),
                                 null,
                                 4095);
        }
        FnpStdTableModel model = (FnpStdTableModel)table1_.getModel();
        table1_.setMinimumRowsDisplayed(3);
        table1_.setRowsPerPage(30);

        // Stored so restoreSortFilter() can apply the same mode after the model is replaced.
        selectionMode1_ = 2;
        table1_.setSelectionMode(selectionMode1_);
        // Any change of selection re-runs setButtons() through TableSelectionListener, keeping
        // Edit and Remove in step with the checked rows.
        table1_.getModel().addListSelectionListener(new TableSelectionListener());

        // Set the custom table filters
        table1_.setFilterForColumn(new FnpDayOfWeekTableFilter(locale_), 2);
        table1_.setFilterForColumn(new FnpDayOfWeekTableFilter(locale_), 4);
        table1_.setFilterForColumn(new FnpFrequencyTableFilter(locale_), 5);
        table1_.setFilterForColumn(new FnpIntervalTableFilter(locale_), 6);

        // Set the custom table column sort
        table1_.setComparatorForColumn(new FnpIntervalColumnComparator(), 6);

        // Null in read-only mode; the same array is passed to the area both as buttons and as user
        // actions.
        WButton[] buttons = makeTableButtons1();

        String label = FnpNLSUtil.getString(locale_, "WEEKLY_SCHEDULE", 
                                            "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
        tblArea1_ = new FnpWTableArea(label,
                                      null,
                                      buttons,
                                      buttons,
                                      table1_);
        tblArea1_.addUserActions(FnpNLSUtil.getString(locale_, "ACTIONS_DEFINE_SCHED", 
                                                      "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources"));
        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L,this,RasMakeSchedule);
        }
        return tblArea1_;
    }


    /**
     * Same pattern for the exceptions table. Only the interval column, view column 3 (header index
     * 2), gets a custom filter and comparator here; the two timestamp columns get date filters
     * later from saveSortFilter().
     */
    public WComponent makeExcepts()
                                throws Exception {
        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L,this,RasMakeExcepts);
        }
        if (table2_ == null) {
            table2_ = new WTable(new FnpStdTableModel(new Object[0][xcptCols_.length],
                                                      xcptCols_),
                                 null,
                                 4095);
        }
        FnpStdTableModel model = (FnpStdTableModel)table2_.getModel();
        table2_.setMinimumRowsDisplayed(3);
        table2_.setRowsPerPage(30);

        selectionMode2_ = 2;
        table2_.setSelectionMode(selectionMode2_);
        // Selection changes in this table also re-run setButtons().
        table2_.getModel().addListSelectionListener(new TableSelectionListener());

        // Set custom table filter and column sort
        table2_.setFilterForColumn(new FnpIntervalTableFilter(locale_), 3);
        table2_.setComparatorForColumn(new FnpIntervalColumnComparator(), 3);
 
        String label = FnpNLSUtil.getString(locale_, "EXCEPTIONS", 
                                            "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
        WButton[] buttons = makeTableButtons2();
        tblArea2_ = new FnpWTableArea(label,
                                      null,
                                      buttons,
                                      buttons,
                                      table2_);
        tblArea2_.addUserActions(FnpNLSUtil.getString(locale_, "ACTIONS_DEFINE_SCHED", 
                                                      "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources"));
        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L,this,RasMakeExcepts);
        }
        return tblArea2_;
    }


    /**
     * Returns Add, Edit and Remove for the weekly table, or null in read-only mode. Each call
     * creates new buttons and rebinds schedButton_, editAction1_ and removeAction1_, which
     * setButtons() and getOutput() then enable or disable by reference.
     */
    public WButton[] makeTableButtons1() {
        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L,this,RasMakeTableButtons1);
        }
        WButton[] buttons = null;
 
        // Add or Edit buttons are not displayed if read-only mode
        if (!guiCtx.isReadOnly()) {
            buttons = new WButton[3];
            buttons[0] = makeAddScheduleButton();
            buttons[1] = makeEditAction1();
            buttons[2] = makeRemoveAction1();
        } 
        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L,this,RasMakeTableButtons1);
        }
        return buttons;
    }


    /**
     * Returns Add, Edit and Remove for the exceptions table, or null in read-only mode, rebinding
     * xcptButton_, editAction2_ and removeAction2_ to the new buttons.
     */
    public WButton[] makeTableButtons2() {
        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L,this,RasMakeTableButtons2);
        }
        WButton[] buttons = null;
 
        // Add or Edit buttons are not displayed if read-only mode
        if (!guiCtx.isReadOnly()) {
            buttons = new WButton[3];
            buttons[0] = makeAddExceptionButton();
            buttons[1] = makeEditAction2();
            buttons[2] = makeRemoveAction2();
        } 
        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L,this,RasMakeTableButtons2);
        }
        return buttons;
    }


    /**
     * Returns only Edit and Remove for the weekly table, or null when read-only; like the button
     * factory, it replaces editAction1_ and removeAction1_ with fresh buttons.
     */
    public WButton[] makeTableActions1() {
        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L,this,RasMakeTableActions1);
        }
        WButton[] actions = null;
 
        // User Actions are not displayed if read-only mode
        if (!guiCtx.isReadOnly()) {
            actions = new WButton[2];
            actions[0] = makeEditAction1();
            actions[1] = makeRemoveAction1();
        }
        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L,this,RasMakeTableActions1);
        }
        return actions;
    }


    /**
     * Returns only Edit and Remove for the exceptions table, or null when read-only, replacing
     * editAction2_ and removeAction2_.
     */
    public WButton[] makeTableActions2() {
        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L,this,RasMakeTableActions2);
        }
        WButton[] actions = null;
 
        // User Actions are not displayed if read-only mode
        if (!guiCtx.isReadOnly()) {
            actions = new WButton[2];
            actions[0] = makeEditAction2();
            actions[1] = makeRemoveAction2();
        }
        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L,this,RasMakeTableActions2);
        }
        return actions;
    }


    /**
     * Creates the weekly Add button. Unlike the other buttons, its listener calls the handler
     * without a try block, so an exception from onAddSchedule leaves commandPerformed instead of
     * being traced here.
     */
    private WButton makeAddScheduleButton() {
        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L,this,RasMakeAddScheduleButton);
        }
        String label = FnpNLSUtil.getString(locale_, "ADD_BUTTON", 
                                            "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
        String fdaLabel = FnpNLSUtil.getString(locale_, "FDA_BUTTON_MODIFYSCHED",
                                               "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
        schedButton_ = new WButton(Button1, label);
        schedButton_.setFDATitle(label);
        schedButton_.setFDAText(fdaLabel);

        schedButton_.addCommandListener(new ICommandListener() {
            public void commandPerformed(CommandEvent ce) {
                onAddSchedule(ce);
            }
        });
        if (trcLogger.isLoggable(4L)){
            trcLogger.exit(4L,this,RasMakeAddScheduleButton);
        }
        return schedButton_;
    }


    /**
     * Creates the exceptions Add button; exceptions from onAddException are traced and not
     * rethrown.
     */
    private WButton makeAddExceptionButton() {
        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L,this,RasMakeAddExceptionButton);
        }
        String label = FnpNLSUtil.getString(locale_, "ADD_BUTTON", 
                                            "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
        String fdaLabel = FnpNLSUtil.getString(locale_, "FDA_BUTTON_MODIFYEXCEPT",
                                               "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
        xcptButton_ = new WButton(Button2, label);
        xcptButton_.setFDATitle(label);
        xcptButton_.setFDAText(fdaLabel);

        xcptButton_.addCommandListener(new ICommandListener() {
            public void commandPerformed(CommandEvent ce) {
                try {
                    onAddException(ce);
                }
                catch (Exception e) {
                    trcLogger.exception(8L,this,RasMakeAddExceptionButton,e);
                    trcLogger.stackTrace(8L,this,RasMakeAddExceptionButton);
                }
            }
        });
        if (trcLogger.isLoggable(4L)){
            trcLogger.exit(4L,this,RasMakeAddExceptionButton);
        }
        return xcptButton_;
    }


    /**
     * Edit button for the weekly table; its handler acts only when exactly one row is selected,
     * and errors are traced and not rethrown.
     */
    private WButton makeEditAction1() {
        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L,this,RasMakeEditAction1);
        }
        String label = FnpNLSUtil.getString(locale_, "ACTIONS_EDIT", 
                                            "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
        String fdaLabel = FnpNLSUtil.getString(locale_, "FDA_BUTTON_EDIT",
                                               "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
        editAction1_ = new WButton(EditUserAction1, label);
        editAction1_.setFDATitle(label);
        editAction1_.setFDAText(fdaLabel);
 
        editAction1_.addCommandListener(new ICommandListener() {
            public void commandPerformed(CommandEvent ce) {
                try {
                    onEditAction1(ce);
                }
                catch (Exception e) {
                    trcLogger.exception(8L,this,RasMakeEditAction1,e);
                    trcLogger.stackTrace(8L,this,RasMakeEditAction1);
                }
            }
        });
        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L,this,RasMakeEditAction1);
        }
        return editAction1_;
    }


    /**
     * Edit button for the exceptions table, acting only on a single selected row.
     */
    private WButton makeEditAction2() {
        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L,this,RasMakeEditAction2);
        }
        String label = FnpNLSUtil.getString(locale_, "ACTIONS_EDIT", 
                                            "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
        String fdaLabel = FnpNLSUtil.getString(locale_, "FDA_BUTTON_EDIT",
                                               "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
        editAction2_ = new WButton(EditUserAction2, label);
        editAction2_.setFDATitle(label);
        editAction2_.setFDAText(fdaLabel);

        editAction2_.addCommandListener(new ICommandListener() {
            public void commandPerformed(CommandEvent ce) {
                try {
                    onEditAction2(ce);
                }
                catch (Exception e) {
                    trcLogger.exception(8L,this,RasMakeEditAction2,e);
                    trcLogger.stackTrace(8L,this,RasMakeEditAction2);
                }
            }
        });
        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L,this,RasMakeEditAction2);
        }
        return editAction2_;
    }


    /**
     * Remove button for the weekly table; its handler deletes every selected row.
     */
    private WButton makeRemoveAction1() {
        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L,this,RasMakeRemoveAction1);
        }
        String label = FnpNLSUtil.getString(locale_, "ACTIONS_REMOVE", 
                                            "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
        String fdaLabel = FnpNLSUtil.getString(locale_, "FDA_BUTTON_REMOVE",
                                               "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
        removeAction1_ = new WButton(RemoveUserAction1, label);
        removeAction1_.setFDATitle(label);
        removeAction1_.setFDAText(fdaLabel);

        removeAction1_.addCommandListener(new ICommandListener() {
            public void commandPerformed(CommandEvent ce) {
                try {
                    onRemoveAction1(ce);
                }
                catch (Exception e) {
                    trcLogger.exception(8L,this,RasMakeRemoveAction1,e);
                    trcLogger.stackTrace(8L,this,RasMakeRemoveAction1);
                }
            }
        });
        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L,this,RasMakeRemoveAction1);
        }
        return removeAction1_;
    }


    /**
     * Remove button for the exceptions table; its handler deletes every selected row.
     */
    private WButton makeRemoveAction2() {
        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L,this,RasMakeRemoveAction2);
        }
        String label = FnpNLSUtil.getString(locale_, "ACTIONS_REMOVE", 
                                            "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
        String fdaLabel = FnpNLSUtil.getString(locale_, "FDA_BUTTON_REMOVE",
                                               "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
        removeAction2_ = new WButton(RemoveUserAction2, label);
        removeAction2_.setFDATitle(label);
        removeAction2_.setFDAText(fdaLabel);

        removeAction2_.addCommandListener(new ICommandListener() {
            public void commandPerformed(CommandEvent ce) {
                try {
                    onRemoveAction2(ce);
                }
                catch (Exception e) {
                    trcLogger.exception(8L,this,RasMakeRemoveAction2,e);
                    trcLogger.stackTrace(8L,this,RasMakeRemoveAction2);
                }
            }
        });
        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L,this,RasMakeRemoveAction2);
        }
        return removeAction2_;
    }
 
 
    /**
     * Opens a sub-step to edit the single selected weekly item; with zero or several rows selected
     * it does nothing, which matches setButtons() enabling Edit only for exactly one row. Any
     * earlier sub-step is detached first, so at most one is ever attached.
     */
    private void onEditAction1(CommandEvent ce) {
        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L,this,RasOnEditAction1);
        }
        if (table1_.getSelectedRowCount() == 1) {
            removeSubSteps();

            HttpServletRequest ceReq = 
                (HttpServletRequest) ((AContext) ce.getTriggerContext()).getRequest();
            // The sub-step gets the request of the triggering event, the flag true where the Add
            // handlers pass false, table kind 1 for the weekly table, and this step itself.
            defineTimeStep = new FnpEventsAndExceptsStep(ceReq, 
                                                         guiCtx,
                                                         wizard_,
                                                         actionType,
                                                         true,
                                                         wizardType_,
                                                         1,
                                                         config_,
                                                         this);
            // Its buttons are set before it is attached and made current, so the wizard shows it
            // immediately.
            defineTimeStep.setButtons();
            addSubStep(defineTimeStep);
            wizard_.setCurrentStep(defineTimeStep);
        }
        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L,this,RasOnEditAction1);
        }
    }


    /**
     * Called when the Edit button is pressed on the exceptions table
     */
    private void onEditAction2(CommandEvent ce) {
        // Same as onEditAction1, but driven by the selection in table2_ and passing table kind 2.
        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L,this,RasOnEditAction2);
        }
        if (table2_.getSelectedRowCount() == 1) {
            removeSubSteps();

            HttpServletRequest ceReq = 
                (HttpServletRequest) ((AContext) ce.getTriggerContext()).getRequest();
            defineTimeStep = new FnpEventsAndExceptsStep(ceReq, 
                                                         guiCtx,
                                                         wizard_,
                                                         actionType,
                                                         true,
                                                         wizardType_,
                                                         2,
                                                         config_,
                                                         this);
            defineTimeStep.setButtons();
            addSubStep(defineTimeStep);
            wizard_.setCurrentStep(defineTimeStep);
        }
        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L,this,RasOnEditAction2);
        }
    }


    /**
     * Deletes every selected weekly item from schedDef_, then rebuilds both tables. View rows are
     * mapped to model rows, sorted, and removed from the highest index down because each removal
     * shifts later items up: for model rows 1 and 3, removing 3 then 1 deletes both, whereas
     * removing 1 first would turn old row 3 into row 2.
     */
    private void onRemoveAction1(CommandEvent ce) {
        if (trcLogger.isLoggable(4L)){
            trcLogger.entry(4L,this,RasOnRemoveAction1);
        }
        int[] selRows = table1_.getSelectedRows();
        // Remove from the highest model index down so a sorted view can't shift the indexes
        int[] modelRows = new int[selRows.length];
        for (int x = 0; x < selRows.length; x++) {
            modelRows[x] = table1_.getModelRowIndex(selRows[x]);
        }
        Arrays.sort(modelRows);
        for (int x = modelRows.length - 1; x >= 0; x--) {
            try {
                // An index the schedule rejects is traced and skipped; the remaining rows are
                // still removed.
                schedDef_.removeDOWSchedItem(modelRows[x]);
            }
            catch (FnpInvalidParmException e) {
                trcLogger.exception(8L,this,RasOnRemoveAction1,e);
                trcLogger.stackTrace(8L,this,RasOnRemoveAction1);
            }
        }
        // Rebuilds both tables from schedDef_ and marks the step changed, which makes the next
        // setButtons() disable auto-configure and lets validate() consider the overwrite warning.
        updateTables();
        setDataChanged(true);
        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L,this,RasOnRemoveAction1);
        }
    }


    /**
     * Same as onRemoveAction1 for the exceptions table, removing dated items highest model index
     * first.
     */
    private void onRemoveAction2(CommandEvent ce) {
        if (trcLogger.isLoggable(4L)){
            trcLogger.entry(4L,this,RasOnRemoveAction2);
        }
        int[] selRows = table2_.getSelectedRows();
        // Remove from the highest model index down so a sorted view can't shift the indexes
        int[] modelRows = new int[selRows.length];
        for (int x = 0; x < selRows.length; x++) {
            modelRows[x] = table2_.getModelRowIndex(selRows[x]);
        }
        Arrays.sort(modelRows);
        for (int x = modelRows.length - 1; x >= 0; x--) {
            try {
                schedDef_.removeDateSchedItem(modelRows[x]);
            }
            catch (FnpInvalidParmException e) {
                trcLogger.exception(8L,this,RasOnRemoveAction2,e);
                trcLogger.stackTrace(8L,this,RasOnRemoveAction2);
            }
        }
        updateTables();
        setDataChanged(true);
        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L,this,RasOnRemoveAction2);
        }
    }


    /**
     * Only writes entry and exit traces.
     */
    private void setActions() {
        if (trcLogger.isLoggable(4L)){
            trcLogger.entry(4L,this,RasSetActions);
        }
        if (trcLogger.isLoggable(4L)){
            trcLogger.exit(4L,this,RasSetActions);
        }
    }


    /**
     * Recomputes button state from the change flag and the current selections. It runs after each
     * table rebuild, on every selection change and before rendering, so any state set on buttons
     * elsewhere is overwritten unless applied after it, as getOutput() does.
     */
    public void setButtons() {
        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L,this,RasSetButtons);
        }
        // Auto-configure is only enabled while no changes have been made
        wizard_.setAutoConfigVisible(true);
        if (hasDataChanged()) {
            wizard_.setAutoConfigEnabled(false);
        }
        else {
            wizard_.setAutoConfigEnabled(true);
        }

        // Add schedule/exception buttons
        tblArea1_.enableButton(schedButton_, true);
        tblArea1_.enableAction(schedButton_, true);
        tblArea2_.enableButton(xcptButton_, true);
        tblArea2_.enableAction(xcptButton_, true);

        // Table 1 state of the Edit or Remove buttons 
        if (table1_.getSelectedRowCount() == 0) {
            tblArea1_.enableButton(editAction1_,false);
            tblArea1_.enableAction(editAction1_,false);
            tblArea1_.enableButton(removeAction1_,false);
            tblArea1_.enableAction(removeAction1_,false);
        }
        else if (table1_.getSelectedRowCount() == 1) {  // User selected one check box
            tblArea1_.enableButton(editAction1_,true);
            tblArea1_.enableAction(editAction1_,true);
            tblArea1_.enableButton(removeAction1_,true);
            tblArea1_.enableAction(removeAction1_,true);
        }
        else {  // User multiple check boxes for removal
            tblArea1_.enableButton(editAction1_,false);
            tblArea1_.enableAction(editAction1_,false);
            tblArea1_.enableButton(removeAction1_,true);
            tblArea1_.enableAction(removeAction1_,true);
        }
        // Table 2 state of the Edit or Remove buttons 
        if (table2_.getSelectedRowCount() == 0) {
            tblArea2_.enableButton(editAction2_,false);
            tblArea2_.enableAction(editAction2_,false);
            tblArea2_.enableButton(removeAction2_,false);
            tblArea2_.enableAction(removeAction2_,false);
        }
        else if (table2_.getSelectedRowCount() == 1) {  // User selected one check box
            tblArea2_.enableButton(editAction2_,true);
            tblArea2_.enableAction(editAction2_,true);
            tblArea2_.enableButton(removeAction2_,true);
            tblArea2_.enableAction(removeAction2_,true);
        }
        else {  // User multiple check boxes for removal
            tblArea2_.enableButton(editAction2_,false);
            tblArea2_.enableAction(editAction2_,false);
            tblArea2_.enableButton(removeAction2_,true);
            tblArea2_.enableAction(removeAction2_,true);
        }
        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L,this,RasSetButtons);
        }
    }


    /**
     * Detaches the current sub-step if there is one and clears the reference, so a second call
     * does nothing; update() calls it so no sub-step is left attached when the step is saved.
     */
    public void removeSubSteps() {
        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L,this,RasRemoveSubSteps);
        }
        if (defineTimeStep != null) {
            removeSubStep(defineTimeStep);
            defineTimeStep = null;
        }
        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L,this,RasRemoveSubSteps);
        }
    }


    /**
     * Called when the Add button is pressed on the weekly schedule table.
     */
    private void onAddSchedule(CommandEvent ce) {
        // Opens a fresh weekly-item sub-step whatever the selection, passing false and table kind
        // 1; any earlier sub-step is detached first.
        if (trcLogger.isLoggable(4L)){
            trcLogger.entry(4L,this,RasOnAddSchedule);
        }
        removeSubSteps();

        HttpServletRequest ceReq = 
            (HttpServletRequest) ((AContext) ce.getTriggerContext()).getRequest();
        defineTimeStep = new FnpEventsAndExceptsStep(ceReq, 
                                                     guiCtx,
                                                     wizard_,
                                                     actionType,
                                                     false,
                                                     wizardType_,
                                                     1,
                                                     config_,
                                                     this);
        defineTimeStep.setButtons();
        addSubStep(defineTimeStep);
        wizard_.setCurrentStep(defineTimeStep);
        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L,this,RasOnAddSchedule);
        }
    }


    private void onAddException(CommandEvent ce) {
        // Opens a fresh exception sub-step, passing false and table kind 2, after detaching any
        // earlier one.
        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L,this,RasOnAddException);
        }
        removeSubSteps();

        HttpServletRequest ceReq = 
            (HttpServletRequest) ((AContext) ce.getTriggerContext()).getRequest();
        defineTimeStep = new FnpEventsAndExceptsStep(ceReq, 
                                                     guiCtx,
                                                     wizard_,
                                                     actionType,
                                                     false,
                                                     wizardType_,
                                                     2,
                                                     config_,
                                                     this);
        defineTimeStep.setButtons();
        addSubStep(defineTimeStep);
        wizard_.setCurrentStep(defineTimeStep);
        if (trcLogger.isLoggable(4L)){
            trcLogger.exit(4L,this,RasOnAddException);
        }
    }


    /**
     * Accessor method for the schedule table.
     */
    public WTable getTable1() {
        return table1_;
    }


    /**
     * Accessor method for the exceptions table.
     */
    public WTable getTable2() {
        return table2_;
    }


    /**
     * Gets the monitor schedule object
     * 
     * @return FnpMonSchedule
     */
    public FnpMonSchedule getSchedule() {
        // Returns the schedDef_ reference itself, so changes made through it show in the tables
        // after updateTables().
        return schedDef_;
    } 


    /**
     * Set the monitor schedule object used by this
     * step in the wizard.
     * 
     * @param schedule FnpMonSchedule
     */
    public void setSchedule(FnpMonSchedule schedule) {
        // Replaces the edited schedule without refreshing anything; updateTables() must be called
        // afterwards for the tables to show it.
        schedDef_ = schedule;
    }


    /**
     * Rebuilds both tables from schedDef_ by swapping in new models. Sort and filter settings are
     * read from the old tables before the swap and reapplied, along with comparators and selection
     * modes, once the new models are in place. Items that the schedule rejects with
     * FnpInvalidParmException are traced and left out of the table.
     */
    public void updateTables() {
        if (trcLogger.isLoggable(4L)){
            trcLogger.entry(4L,this,RasUpdateTables);
        }
        saveSortFilter();
        FnpMonSchedule sched = schedDef_;
 
        FnpStdTableModel tm1 = new FnpStdTableModel(new Object[0][schedCols_.length],
                                                    schedCols_);
        FnpStdTableModel tm2 = new FnpStdTableModel(new Object[0][xcptCols_.length],
                                                    xcptCols_);
        //
        // Populate Weekly Schedule Table
        //
        if (sched.getNumDOWScheduleItems() > 0) {
            // The count is read again on each pass; an empty schedule leaves an empty model with
            // only headers.
            for (int x = 0; x < sched.getNumDOWScheduleItems(); x++) {
                try {
                    FnpDOWScheduleItem nextSched = sched.getDOWSchedItem(x);
                    tm1.addRow(nextSched,locale_);
                }
                catch (FnpInvalidParmException e) {
                    trcLogger.exception(8L,this,RasUpdateTables,e);
                    trcLogger.stackTrace(8L,this,RasUpdateTables);
                }
            }
        }
        // Replacing the model drops the old rows and selection, so after a rebuild no rows are
        // selected and setButtons() disables Edit and Remove.
        table1_.setModel(tm1);

        //
        // Populate the Exceptions List
        //
        if (sched.getNumDateScheduleItems() > 0) {
            for (int y = 0; y < sched.getNumDateScheduleItems(); y++) {
                try {
                    FnpDateScheduleItem nextExcept = sched.getDateSchedItem(y);
                    tm2.addRow(nextExcept,locale_);
                }
                catch (FnpInvalidParmException e) {
                    trcLogger.exception(8L,this,RasUpdateTables,e);
                    trcLogger.stackTrace(8L,this,RasUpdateTables);
                }
            }
        }
        table2_.setModel(tm2);
  
        //
        // Assign proper renderers to weekly schedule table columns
        //
        try {
            // Renderers are chosen by matching each header against the localized keys again, with
            // view column i+1 showing header i. With the order from makeColumns, start and end
            // time go to columns 1 and 3, start and end day to 2 and 4, frequency to 5 and
            // interval to 6. A header that matches several keys ends with the renderer set last.
            for (int i = 0; i < schedCols_.length; i++) {
                if (schedCols_[i].equals(FnpNLSUtil.getString(locale_, "START_TIME", 
                                                              "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources")) ||
                    schedCols_[i].equals(FnpNLSUtil.getString(locale_, "END_TIME", 
                                                              "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources"))) {
                    table1_.setColumnRenderer(i+1,
                                              FnpFormatTimeNoLocalColumnRenderer.class,
                                              new DefaultCell(), RendererInfo.HTML_ALL);
                }
                if (schedCols_[i].equals(FnpNLSUtil.getString(locale_, "START_DAY", 
                                                              "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources")) ||
                    schedCols_[i].equals(FnpNLSUtil.getString(locale_, "END_DAY", 
                                                              "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources"))) {
                    table1_.setColumnRenderer(i+1,
                                              FnpDayOfWeekColumnRenderer.class,
                                              new DefaultCell(), RendererInfo.HTML_ALL);
                }
                if (schedCols_[i].equals(FnpNLSUtil.getString(locale_, "FREQUENCY", 
                                                              "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources"))) {
                    table1_.setColumnRenderer(i+1,
                                              FnpFrequencyColumnRenderer.class,
                                              new DefaultCell(), RendererInfo.HTML_ALL);
                }
                if (schedCols_[i].equals(FnpNLSUtil.getString(locale_, "INTERVAL", 
                                                              "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources"))) {
                    table1_.setColumnRenderer(i+1,
                                              FnpIntervalColumnRenderer.class,
                                              new DefaultCell(), RendererInfo.HTML_ALL);
                }
            }
        }
        catch (RendererException re) {
            // A renderer failure stops the remaining columns of this table only; the exceptions
            // table is still handled below.
            trcLogger.exception(8L,this,RasUpdateTables,re);
            trcLogger.stackTrace(8L,this,RasUpdateTables);
        }

        //
        // Assign proper renderers to Exceptions table columns
        //
        try {
            // Exceptions table: start and end timestamps, columns 1 and 2, get the date-and-time
            // renderer and the interval, column 3, the interval renderer.
            for (int i = 0; i < xcptCols_.length; i++) {
                if (xcptCols_[i].equals(FnpNLSUtil.getString(locale_, "START_TIME_STAMP", 
                                                             "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources")) ||
                    xcptCols_[i].equals(FnpNLSUtil.getString(locale_, "END_TIME_STAMP", 
                                                             "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources"))) {
                    table2_.setColumnRenderer(i+1,
                                              FnpFormatDateAndTimeNoLocalColumnRenderer.class,
                                              new DefaultCell(), RendererInfo.HTML_ALL);
                }
                if (xcptCols_[i].equals(FnpNLSUtil.getString(locale_, "INTERVAL", 
                                                             "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources"))) {
                    table2_.setColumnRenderer(i+1,
                                              FnpIntervalColumnRenderer.class,
                                              new DefaultCell(), RendererInfo.HTML_ALL);
                }
            }
        }
        catch (RendererException re) {
            trcLogger.exception(8L,this,RasUpdateTables,re);
            trcLogger.stackTrace(8L,this,RasUpdateTables);
        }

        // Update any buttons for this step.
        setButtons();

        // Restore sort/filter
        restoreSortFilter();
        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L,this,RasUpdateTables);
        }
    }


    /**
     * Captures each table's sorted columns, filtered columns and per-column filter, and makes sure
     * every column has a filter of the expected type. The user's date and time patterns are read
     * from the database on each call. For example, weekly header index 0 (start time, view column
     * 1) without a date filter gets a new DefaultTableDateFilter with those patterns, and index 3
     * (end day) gets a day-of-week filter.
     */
    private void saveSortFilter() {
        if (trcLogger.isLoggable(4L)){
            trcLogger.entry(4L,this,RasSaveSortFilter);
        }
        String tPattern = FnpDateTime.getUserTimeFormatNoSecondsFromDB(user_);
        String dPattern = FnpDateTime.getUserDateFormatFromDB(user_);

        // These sized arrays only hold until a table exists; then the sorted and filtered column
        // arrays are replaced by what the table returns, while the filter arrays keep one slot per
        // header.
        sortColumns1_ = new WTableColumn[schedCols_.length];
        filterColumns1_ = new WTableColumn[schedCols_.length];
        filters1_ = new ITableFilter[schedCols_.length];
        sortColumns2_ = new WTableColumn[xcptCols_.length];
        filterColumns2_ = new WTableColumn[xcptCols_.length];
        filters2_ = new ITableFilter[xcptCols_.length];

        // Save table 1 sort and filter
        if (table1_ != null) {
            sortColumns1_ = table1_.getSortedColumns();
            filterColumns1_ = table1_.getFilteredColumns();
            for (int a = 0; a < schedCols_.length; a++) {
                // Filters are read by view index a+1, skipping column 0, so slot a always matches
                // header a.
                filters1_[a] = table1_.getFilterForColumn(a+1);
                if (a == 0 || a == 2) {
                    if (!(filters1_[a] instanceof DefaultTableDateFilter)) {
                        filters1_[a] = new DefaultTableDateFilter();
                        ((DefaultTableDateFilter)filters1_[a]).setDateFormatPattern(dPattern);
                        ((DefaultTableDateFilter)filters1_[a]).setTimeFormatPattern(tPattern);
                    }
                }
                if (a == 1 || a == 3) {
                    if (!(filters1_[a] instanceof FnpDayOfWeekTableFilter)) {
                        filters1_[a] = new FnpDayOfWeekTableFilter(locale_);
                    }
                }
                if (a == 4) {
                    if (!(filters1_[a] instanceof FnpFrequencyTableFilter)) {
                        filters1_[a] = new FnpFrequencyTableFilter(locale_);
                    }
                }
                if (a == 5) {
                    if (!(filters1_[a] instanceof FnpIntervalTableFilter)) {
                        filters1_[a] = new FnpIntervalTableFilter(locale_);
                    }
                }
            }
        }

        // Save table 2 sort and filter
        if (table2_ != null) {
            sortColumns2_ = table2_.getSortedColumns();
            filterColumns2_ = table2_.getFilteredColumns();
            for (int b = 0; b < xcptCols_.length; b++) {
                filters2_[b] = table2_.getFilterForColumn(b+1);
                // Every exceptions column except index 2 (interval) holds timestamps and gets a
                // date filter with the user's patterns.
                if (b != 2) {
                    if (!(filters2_[b] instanceof DefaultTableDateFilter)) {
                        filters2_[b] = new DefaultTableDateFilter();
                        ((DefaultTableDateFilter)filters2_[b]).setDateFormatPattern(dPattern);
                        ((DefaultTableDateFilter)filters2_[b]).setTimeFormatPattern(tPattern);
                    }
                }
                if (b == 2) {
                    if (!(filters2_[b] instanceof FnpIntervalTableFilter)) {
                        filters2_[b] = new FnpIntervalTableFilter(locale_);
                    }
                }
            }
        }
        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L,this,RasSaveSortFilter);
        }
    }


    /**
     * Reapplies the captured state to the freshly installed models, and only when both tables
     * exist. Comparators for the interval columns are set again, and each sorted column is
     * re-added by its model index plus one, the same offset used for filters, so a sort captured
     * at model index 5 is re-added on column 6.
     */
    private void restoreSortFilter() {
        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L,this,RasRestoreSortFilter);
        }
        if ((table1_ != null) && (table2_ != null)) {
            table1_.setComparatorForColumn(new FnpIntervalColumnComparator(), 6);
            table2_.setComparatorForColumn(new FnpIntervalColumnComparator(), 3);

            // Restore sort settings on the first table
            for (int a = 0; a < sortColumns1_.length; a++) {
                table1_.addSortedColumn(sortColumns1_[a].getModelIndex() + 1,
                                        sortColumns1_[a].isSortedAscending());
            }
            // Restore sort settings on the second table
            for (int c = 0; c < sortColumns2_.length; c++) {
                table2_.addSortedColumn(sortColumns2_[c].getModelIndex() + 1,
                                        sortColumns2_[c].isSortedAscending());
            }
            // Restore filters on the first table
            for (int b = 0; b < schedCols_.length; b++) {
                // Restores one filter per header at view index b+1, including the defaults created
                // in saveSortFilter().
                table1_.setFilterForColumn(filters1_[b],b+1);
            }
            // Restore filters on the second table
            for (int d = 0; d < xcptCols_.length; d++) {
                table2_.setFilterForColumn(filters2_[d],d+1);
            }
            // Selection modes are applied again, and column 0 of each table, which holds no
            // header, is kept unsortable and unfilterable.
            table1_.setSelectionMode(selectionMode1_);
            table1_.getColumnModel().getColumn(0).setSortable(false);
            table1_.getColumnModel().getColumn(0).setFilterable(false);
            table2_.setSelectionMode(selectionMode2_);
            table2_.getColumnModel().getColumn(0).setSortable(false);
            table2_.getColumnModel().getColumn(0).setFilterable(false);
        }
        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L,this,RasRestoreSortFilter);
        }
    }

 
    /**
     * Resets the fields used in editing the objects shown on this page
     * and returns them to the pristine state.
     */
     public void resetStatus() {
        // Status 0 is the value DefinitionValidator sets on success, so this clears any failure
        // mark left on the name field and drop list.
        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L,this,RasResetStatus);
        }
        wte_.setStatus(0);
        wcb_.setStatus(0);
        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L,this,RasResetStatus);
        }
    }


    /**
     * Fills the saved schedule list and loads the current schedule into the tables.
     */
    public void create()
                      throws Exception {
        // Refills the drop list and loads a schedule into the tables. A new list model is built on
        // each call, so schedules deleted elsewhere no longer appear.
        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L,this,RasCreate);
        }
        setTitle(session_,wizardType_,stepTitle_);
        String label = "";

        // Reset the "save as" drop list field.
        label = FnpNLSUtil.getString(locale_, "ACTIONS_SELECT_SAVED_ITEM", 
                                     "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
        DefaultExtendedListModel saveList = new DefaultExtendedListModel();
        // Index 0 is the prompt, so saved schedules start at index 1.
        saveList.add(0,label);
 
        // Get a collection of the saved schedules in case user deleted one
        try {
            FnpMonScheduleSet xyz = cc_.getAllSchedules();
            if (xyz != null) {
                Collection schedColl = xyz.getSchedules();
                if (schedColl != null && schedColl.size() > 0) {
                    Iterator i = schedColl.iterator();
                    while (i.hasNext()) {
                        FnpMonSchedule nextSched = (FnpMonSchedule)i.next();
                        // Factory-named schedules are inserted at index 1 and all others appended,
                        // so factory ones come first in reverse order of reading. Example: reading
                        // A, factory F1, B, factory F2 gives prompt, F2, F1, A, B.
                        if (nextSched.isAnIBMFactoryName()) {
                            saveList.add(1, nextSched.getDisplayName(locale_));
                        }
                        else {
                            saveList.addElement(nextSched.getName());
                        }
                    }
                }
            }
        }
        catch (FnpDBErrorException e) {
            // A database error shows FNPU004E and keeps only what was added to the list before the
            // error.
            showMessage(locale_, "FNPU004E");
            trcLogger.trace(16L,this,RasCreate,": " + e.getMessage()); 
            trcLogger.exception(8L,this,RasCreate,e);
            trcLogger.stackTrace(8L,this,RasCreate);
        }

        wcb_.setModel(saveList);
        // With at least one saved schedule, the list is enabled and the first one after the prompt
        // is selected; with only the prompt, it is disabled.
        if (saveList.size() > 1) {
            wcb_.setEnabled(true);
            wcb_.setSelectedIndex(1);
        }
        else {
            wcb_.setEnabled(false);
        }

        // Look for a previous setting of this definition in the session
        try {
            // A schedule stored by update() on an earlier pass wins over the store, so edits
            // survive leaving and re-entering the step.
            FnpMonSchedule fms = (FnpMonSchedule) session_.getAttribute("SCHEDULE_DEF" + 
                                                                        wizardType_);
            if (fms != null) {
                schedDef_ = fms;
            }
            else {
                try {
                    schedDef_ = FnpMonSchedule.getDefault(cc_);
                }
                catch (FnpNotFoundException e) {
                    if (trcLogger.isLoggable(16L)) {
                        trcLogger.trace(16L,this,RasCreate,
                                        ": Not Found Exception; should not occur, set definition to null.");
                    }
                    schedDef_ = null; // should never occur
                }
            }

            // A missing schedule is replaced by a new empty one and the drop list keeps its
            // selection; an existing one is selected in the list by display name and its dirty
            // flag is kept for update().
            if (schedDef_ == null) {
                // Create new monitor schedule object
                schedDef_ = new FnpMonSchedule();
            }
            else {
                wcb_.setSelectedObject(schedDef_.getDisplayName(locale_));
                fInitDirty_ = schedDef_.isDirty();  // Save in case they do nothing here.
            }
            // Tables and buttons are filled before the change flag is cleared, so a freshly loaded
            // schedule counts as unchanged for validate() and update().
            updateTables();
            setButtons();
            setDataChanged(false);
        }
        catch (FnpDBErrorException e) {
            showMessage(locale_, "FNPU004E");
            trcLogger.trace(16L,this,RasCreate,": " + e.getMessage());
            trcLogger.exception(8L,this,RasCreate,e);
            trcLogger.stackTrace(8L,this,RasCreate);
        }
        catch (Exception e) {
            trcLogger.exception(8L,this,RasCreate,e);
            trcLogger.stackTrace(8L,this,RasCreate);
        }
        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L,this,RasCreate);
        }
    }


    /**
     * Validates the user input for this step.
     *
     * @param tc TriggerContext
     *
     * @return boolean
     */
    public boolean validate(TriggerContext tc) {
        // Returns true only when no messages are queued at the end, so warnings fail too. The
        // overwrite warning therefore blocks the first attempt and, because it sets the overwrite
        // flag, a repeated attempt with no other problem passes.
        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L,this,RasValidate);
        }


        // Validate the input name for the current schedule
        defName_ = wte_.getText().trim();
        // With a blank name, the drop-list entry at the selected index is used; index 0 is the
        // prompt and leaves defName_ empty. For example, a current value of "2" takes the element
        // at position 2 of the list.
        if (defName_.equals("")) {
            defName_ = "";
            int sel = Integer.parseInt((String)wcb_.getCurrentValue());
            if (sel != 0) {  // not the empty first element in drop-list
                defName_ = (String)((ListModel)wcb_.getModel()).getElementAt(sel);
            }
        }
        try {
            // Old messages are cleared first, so the result reflects this attempt only.
            clearMessages();
            DefinitionValidator v = new DefinitionValidator();
            // The validator checks the chosen name against the text entry even when it came from
            // the drop list; every failing path in it queues a message, so a failure is also
            // reported by the final return.
            boolean answer = v.validate(tc, wte_, defName_);
            if (answer == true) {
                // A schedule with no weekly rows is rejected with FNPU029E; dated exceptions alone
                // are not enough.
                if (table1_.getRowCount() == 0) {
                   showMessage(locale_, "FNPU029E");
                }
                else {
                    DefaultExtendedListModel configs = new DefaultExtendedListModel();
                    // Collects the names of all monitor definitions whose schedule name equals
                    // defName_.
                    FnpMonDefSet defs = cc_.getAllMonitorDefinitions();
                    if (defs != null) {
                        if (defs.size() > 0) {
                            Collection defColl = defs.getMonDefinitions();
                            Iterator i = defColl.iterator();
                            while (i.hasNext()) {
                                FnpMonitorDefinition nextDef = 
                                                (FnpMonitorDefinition)i.next();
                                if (nextDef.getMonScheduleName().equals(defName_)) {
                                    configs.addElement(nextDef.getMonDefName());
                                }
                            }
                        }
                    }
                    if (trcLogger.isLoggable(16L)) {
                        trcLogger.trace(16L,this,RasValidate,
                                        ": Number of mon defs using this def = " +
                                       configs.size());
                    }
                    // Is this an overwrite or update to an existing definition.
                    if (configs.size() > 0 && 
                        hasDataChanged() &&
                        ((DefaultListModel)wcb_.getModel()).contains(defName_) &&
                        !(isOverwrite())) {
                        String insert = FnpNLSUtil.getString(locale_, "MSG_INSERT_SCHED", 
                                                             "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
                        showMessage(locale_, "FNPU014W", insert, defName_);
                        setOverwrite(true);
                        wsb_.setModel(configs);
                        wsb_.setVisible(true);
                    }
                    else {
                        // Otherwise the using-definitions list is hidden again, so it never shows
                        // stale names from an earlier attempt.
                        wsb_.setVisible(false);
                    }
                }
            }
        }
        catch (FnpDBErrorException e) {
            showMessage(locale_, "FNPU004E");
            trcLogger.trace(16L,this,RasValidate,
                            ": " + e.getMessage());
            trcLogger.exception(8L,this,RasValidate,e);
            trcLogger.stackTrace(8L,this,RasValidate);
        }
        catch (Exception e) {
            trcLogger.exception(8L,this,RasValidate,e);
            trcLogger.stackTrace(8L,this,RasValidate);
        }
        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L,this,RasValidate);
        }
        return !msgBox.hasMessages();
    }


    /**
     * Update the current configuration object for this step.
     * 
     * @param tc TriggerContext
     */
    public void update(TriggerContext tc)
                                       throws Exception {
        // Must follow a successful validate(), since it uses defName_ set there. It detaches any
        // sub-step, works out the dirty flag, names the schedule and stores it in the session.
        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L,this,RasUpdate);
        }

        // Remove any dangling schedule and exception sub-steps
        removeSubSteps();

        // The factory default definition, or a saved definition selected
        // without changes, is not dirty; anything else is.
        if (defName_.equals(factoryDef_)) {
            // Example: the factory schedule is never dirty; a saved schedule chosen from the list
            // and left unchanged is clean; the same schedule with an item removed, or any typed
            // name, is dirty. When nothing changed at all, the flag goes back to the value read in
            // create().
            schedDef_.setDirty(false);
        }
        else {
            if ((((DefaultExtendedListModel)wcb_.getModel()).contains(defName_)) && 
                 !hasDataChanged()) {
                schedDef_.setDirty(false);
            }
            else {
                schedDef_.setDirty(true);
            }
        }
        // If nothing was changed, return the dirty status to its initial value.
        if (!hasDataChanged()) {
            schedDef_.setDirty(fInitDirty_);
        }
        if (trcLogger.isLoggable(16L)) {
            trcLogger.trace(16L,this,RasUpdate,
                            ": The schedule definition is dirty =" + schedDef_.isDirty());
        }

        // Mark the schedule record with the proper name
        if (defName_.equals(factoryDef_)) {
            // The factory display name is stored under the fixed marker name that
            // SaveCommandListener also uses for lookups; for any other name, the drop list is
            // reset to its prompt.
            defName_ = "#%#%IBM Factory Schedule Default";
        }
        else {
            wcb_.setSelectedIndex(0);
        }
        schedDef_.setName(defName_);

        if (dwcb_.isChecked()) {
            // Only checking makes the schedule the default; leaving the box unchecked does not
            // undo an earlier default.
            schedDef_.setAsDefault();
        }
          
        // Stored under the per-wizard-type key that create() reads, so returning to the step shows
        // this schedule.
        session_.removeAttribute("SCHEDULE_DEF" + wizardType_);
        session_.setAttribute("SCHEDULE_DEF" + wizardType_, schedDef_);
        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L,this,RasUpdate);
        }
    }


    public void setHelpID(String helpID) {
        helpID_ = helpID;
    }


    public String getHelpID() {
        return helpID_;
    }


    /**
     * Computes normal button state first, then disables every input and button when the user lacks
     * admin write access or the access check hits a database error. This order matters because
     * setButtons() would otherwise re-enable them. Rendering continues through the superclass in
     * every case.
     */
    public IOutput getOutput(RenderingContext rc)
                                                throws RendererException {
        setButtons();
        try {
            FnpAdminGUI adminGUI = (FnpAdminGUI)wizard_.getTaskGUI();
            HttpServletRequest ceReq = (HttpServletRequest)((AContext) rc).getRequest();
            if (!adminGUI.hasAdminWriteAccess(ceReq)) {
                // Disable user input controls
                wte_.setEnabled(false);
                dwcb_.setEnabled(false);
                wcb_.setEnabled(false);

                // Disable Add or Edit buttons
                tblArea1_.enableButton(schedButton_, false);
                tblArea1_.enableAction(schedButton_, false);
                tblArea2_.enableButton(xcptButton_, false);
                tblArea2_.enableAction(xcptButton_, false);
 
                // User Actions
                tblArea1_.enableButton(editAction1_, false);
                tblArea1_.enableAction(editAction1_, false);
                tblArea1_.enableButton(removeAction1_, false);
                tblArea1_.enableAction(removeAction1_, false);

                tblArea2_.enableButton(editAction2_, false);
                tblArea2_.enableAction(editAction2_, false);
                tblArea2_.enableButton(removeAction2_, false);
                tblArea2_.enableAction(removeAction2_, false);
            }
        } 
        catch (FnpDBErrorException e) {
            // Disable user input controls
            wte_.setEnabled(false);
            dwcb_.setEnabled(false);
            wcb_.setEnabled(false);
 
            // Disable Add or Edit buttons
            tblArea1_.enableButton(schedButton_, false);
            tblArea1_.enableAction(schedButton_, false);
            tblArea2_.enableButton(xcptButton_, false);
            tblArea2_.enableAction(xcptButton_, false);
 
            // User Actions
            tblArea1_.enableButton(editAction1_, false);
            tblArea1_.enableAction(editAction1_, false);
            tblArea1_.enableButton(removeAction1_, false);
            tblArea1_.enableAction(removeAction1_, false);

            tblArea2_.enableButton(editAction2_, false);
            tblArea2_.enableAction(editAction2_, false);
            tblArea2_.enableButton(removeAction2_, false);
            tblArea2_.enableAction(removeAction2_, false);
  
            // The database error is also reported to the user with FNPU004E, besides locking the
            // page.
            showMessage(locale_, "FNPU004E");
            trcLogger.trace(16L,this,RasGetOutput,
                            ": " + e.getMessage());
            trcLogger.exception(8L,this,RasGetOutput,e);
            trcLogger.stackTrace(8L,this,RasGetOutput);
        }
        return super.getOutput(rc);
    }


    /**
     * Validates the input text for the user's schedule definition name.
     */
    private class DefinitionValidator implements IValidator {
        /**
         * Checks a schedule name against the naming rules, reports any failure through
         * showMessage, and marks comp with status 0 on success or 2 on failure.
         */
        private static final String RasValidate = 
            "validate(TriggerContext, WComponent, Object)";

        /**
         * Rules in order: a factory name is always refused when typed, and when chosen from the
         * list it is refused only if data changed; a name with two consecutive spaces is refused;
         * otherwise, after changes, the text entry must not be empty. Example: "Night  shift" with
         * two spaces gives FNPU070E, while "Night shift" passes.
         */
        public boolean validate(TriggerContext tc, WComponent comp, Object object) {
         
            String TWOSPACES = "  ";
            boolean validated = true;
            String label = ((AWInputComponent) comp).getLabel();
            String value = (String)object;
            try {
                //
                // Is the user using the same name as the factory default
                // schedule or any of the factory schedules.
                //
                if (value.trim().equals(factoryDef_) || 
                    FnpMonSchedule.isAnIBMFactoryName(value)) {
                    //
                    // The factory name was typed into the text entry.
                    // Prevent under all conditions.
                    //
                    if (((WTextEntry)comp).getText().equals(value)) {
                        showMessage(locale_, "FNPU015E");
                        validated = false;
                    }
                    //
                    // A selected factory schedule may not be saved with changes.
                    //
                    else if (hasDataChanged()) {
                        showMessage(locale_, "FNPU018E", label);
                        validated = false;
                    }
                }
                else if (value.indexOf(TWOSPACES) != -1) {
                    //
                    // Name contains repeating whitespace.  Not allowed.
                    //
                    showMessage(locale_, "FNPU070E", label);
                    validated = false;
                }
                else if (hasDataChanged()) {
                    // Only the name text entry gets the required-name check, and its message
                    // depends on whether the drop list currently shows the factory schedule.
                    if (((AWInputComponent) comp).getName().equals(FnpDefineScheduleStep.TextEntryName)) {
                        RequiredValidator v = new RequiredValidator();
                        validated = v.validate(tc, comp, object);
                        if (validated == false) {
                            if (((String)wcb_.getSelectedObject()).equals(factoryDef_)) {
                                showMessage(locale_, "FNPU015E");
                            }
                            else {
                                showMessage(locale_, "FNPU018E", label);
                            }
                            validated = false;
                        }
                    }
                }
            }
            catch (Exception e) {
                // Any error while checking, such as a null value, fails validation with FNPU020E.
                validated = false;
                showMessage(locale_, "FNPU020E", label);
                trcLogger.exception(8L,this,RasValidate,e);
                trcLogger.stackTrace(8L,this,RasValidate);
            }
            if (validated) {
                ((AWInputComponent) comp).setStatus(0);
            }
            else {
                ((AWInputComponent) comp).setStatus(2);
            }
            return validated;
        }
    }


    /**
     * Calls setButtons() on every selection change in either table, keeping Edit and Remove
     * matched to the checked rows.
     */
    private class TableSelectionListener implements IExtendedListSelectionListener {
        private static final String RasValueChanged = "valueChanged(ExtendedListSelectionEvent)";
 
        public void valueChanged(ExtendedListSelectionEvent e) {
            if (trcLogger.isLoggable(4L)) {
                trcLogger.entry(4L,CLASSNAME,RasValueChanged);
            }
            if (trcLogger.isLoggable(16L)) {
                trcLogger.trace(16L,this,RasValueChanged,
                                ": Table value changed");
            }
            setButtons();
            if (trcLogger.isLoggable(4L)) {
                trcLogger.exit(4L,CLASSNAME,RasValueChanged);
            }
        }
    }


    /**
     * Handles drop-list selections by loading the chosen saved schedule into schedDef_, which
     * replaces any unsaved edits. The source control is identified by its name; commands from any
     * other source are only traced.
     */
    private class SaveCommandListener implements ICommandListener {
        private static final String RasCommandPerformed = "commandPerformed(CommandEvent)";

        public void commandPerformed(CommandEvent ce) {
            if (trcLogger.isLoggable(4L)) {
                trcLogger.entry(4L,this,RasCommandPerformed);
            }
            String name = null;
            Object o = ce.getSource();
            if (o instanceof WForm) {
                name = ((WForm)o).getName();
            }
            else if (o instanceof AWInputComponent) {
                name = ((AWInputComponent)o).getName();
            }
            else {
                name = null;
                if (trcLogger.isLoggable(16L)) {
                    trcLogger.trace(16L,this,RasCommandPerformed,
                                    ": Unrecognized command source.");
                }
            }
            if (name != null) {
                if (name.equals(ComboBoxName)) {
                    // The current value is the selected index as text; 0 is the prompt and is
                    // ignored.
                    int currIndex = Integer.parseInt((String)wcb_.getCurrentValue());
                    if (currIndex != 0) {
                        String item = (String)((ListModel)((AWSingleSelect)wcb_).
                                        getModel()).getElementAt(currIndex);
                        // The factory schedule is listed by display name but stored under the
                        // fixed marker name, so the name is mapped before the lookup.
                        if (item.equals(factoryDef_)) {
                            item = "#%#%IBM Factory Schedule Default";
                        }
                        try {
                            // Clear the new schedule name
                            wte_.setText("");
                            // Read the selected schedule settings
                            schedDef_ = cc_.getAllSchedules().getScheduleByName(item);
                            if (trcLogger.isLoggable(16L)) {
                                trcLogger.trace(16L,this,RasCommandPerformed,
                                                ": Displayed sched has ->" + 
                                                schedDef_.getNumDOWScheduleItems() + 
                                                "<- DOW items");
                            }
                            if (trcLogger.isLoggable(16L)) {
                                trcLogger.trace(16L,this,RasCommandPerformed,
                                                ": Displayed sched has ->" + 
                                                schedDef_.getNumDateScheduleItems() + 
                                                "<- Date items");
                            }
                            // After loading, the using-definitions list is hidden, the name status
                            // and messages are cleared, and the tables are rebuilt. Marking the
                            // step unchanged means the loaded schedule can be accepted under its
                            // own name without the overwrite warning.
                            wsb_.setVisible(false);
                            wte_.setStatus(0);
                            clearMessages();
                            updateTables();
                            setDataChanged(false);
                        }
                        catch (FnpDBErrorException e) {
                            // On a database error, FNPU004E is shown and the previously loaded
                            // schedule and tables are left in place.
                            showMessage(locale_, "FNPU004E");
                            trcLogger.trace(16L,this,RasCommandPerformed,
                                            ": " + e.getMessage());
                            trcLogger.exception(8L,this,RasCommandPerformed,e);
                            trcLogger.stackTrace(8L,this,RasCommandPerformed);
                        }
                    }
                }
                else {
                    if (trcLogger.isLoggable(16L)) {
                        trcLogger.trace(16L,this,RasCommandPerformed,
                                        ": Unrecognized command source.");
                    }
                }
            }
            if (trcLogger.isLoggable(4L)) {
                trcLogger.exit(4L,this,RasCommandPerformed);
            }
        }
    }
}
