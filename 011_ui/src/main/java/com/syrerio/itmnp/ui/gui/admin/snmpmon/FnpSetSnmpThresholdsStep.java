/*
 * Provides the SNMP threshold step of an admin wizard, where the user picks a saved threshold
 * definition or enters a new name, edits threshold and rearm values in per-statistic tables, and
 * may mark the result as the default. The constructor builds the form once. create() fills the
 * saved-definition combo box and loads the working definition from the session or the
 * configuration default, then rebuilds the tables. validate() resolves the definition name, checks
 * it, and rebuilds the threshold definition from the visible tables. update() sets the dirty flag
 * and name and stores the result in the session under a key suffixed with the wizard type.
 */
package com.syrerio.itmnp.ui.gui.admin.snmpmon;

import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.core.DeviceContext;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.form.AWInputComponent;
import com.ibm.psw.wcl.core.form.AWSingleSelect;
import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.psw.wcl.core.form.IValidator;
import com.ibm.psw.wcl.core.form.RequiredValidator;
import com.ibm.psw.wcl.core.form.WCheckBox;
import com.ibm.psw.wcl.core.form.WComboBox;
import com.ibm.psw.wcl.core.form.WForm;
import com.ibm.psw.wcl.core.form.WSelectionBox;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.psw.wcl.core.layout.WBoxLayout;
import com.ibm.psw.wcl.core.markup.WTextComponent;
import com.ibm.psw.wcl.core.renderer.RendererException;
import com.ibm.psw.wcl.core.renderer.output.IOutput;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.common.FnpNLSUtil;
import com.syrerio.itmnp.ui.config.FnpConfigCollFactory;
import com.syrerio.itmnp.ui.config.FnpConfigCollection;
import com.syrerio.itmnp.ui.config.FnpMonBaseDef;
import com.syrerio.itmnp.ui.config.FnpMonDefSet;
import com.syrerio.itmnp.ui.config.FnpMonitorDefinition;
import com.syrerio.itmnp.ui.config.FnpSNMPDataMetricID;
import com.syrerio.itmnp.ui.config.FnpSNMPMonDataDef;
import com.syrerio.itmnp.ui.config.FnpSNMPThresholdDef;
import com.syrerio.itmnp.ui.config.FnpSNMPThresholdNumeric;
import com.syrerio.itmnp.ui.config.FnpThreshold;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.exceptions.FnpDuplicateException;
import com.syrerio.itmnp.ui.exceptions.FnpNotFoundException;
import com.syrerio.itmnp.ui.gui.admin.common.FnpAdminConstants;
import com.syrerio.itmnp.ui.gui.common.FnpAdminGUI;
import com.syrerio.itmnp.ui.gui.common.FnpGUIConstants;
import com.syrerio.itmnp.ui.gui.common.FnpGUIContext;
import com.syrerio.itmnp.ui.gui.common.FnpGUIUtil;
import com.syrerio.itmnp.ui.gui.common.FnpItmnpGUIConstants;
import com.syrerio.itmnp.ui.gui.common.FnpItmnpWizard;
import com.syrerio.itmnp.ui.gui.common.FnpItmnpWizardStep;
import com.syrerio.itmnp.ui.gui.operator.common.FnpSessionConstants;

import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.swing.DefaultListModel;
import javax.swing.ListModel;

/**
 * The step keeps the working threshold definition and the definition name as mutable fields shared
 * by create, validate, update and the combo-box listener, so the wizard is expected to call create
 * before validate and validate before update.
 */
public class FnpSetSnmpThresholdsStep extends FnpItmnpWizardStep implements FnpAdminConstants,
                                                                            FnpGUIConstants,
                                                                            FnpItmnpGUIConstants,
                                                                            FnpSessionConstants,
                                                                            RASITraceEvent {

    private static String COPYRIGHT =
    "\n\nLicensed Materials - Property of Example Corp\n" +
       "5698-FNP\n" +
       "(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\n" +
       "US Government Users Restricted Rights - Use, duplication or\n" +
       "disclosure restricted by GSA ADP Schedule Contract with\n" +
       "Example Corp.\n\n";


   /** RAS */
    public static final String CLASSNAME =
    com.syrerio.itmnp.ui.gui.admin.snmpmon.FnpSetSnmpThresholdsStep.class.getName();
    /**
     * Trace and message loggers are created per instance in the constructor and used by every
     * method, so no method can run before construction sets them.
     */
    private Manager mgr                  = null;
    private RASMessageLogger msgLogger   = null;
    private RASTraceLogger   trcLogger   = null;

    /** The help ID */
    private static String HelpID = "fnp_win_configsnmpsetthreshold";

    /** Text entry component name */
    private static String TextEntryName = "textEntryNameSnmpThresh";
    /**
     * Component name of the "save as default" check box, used only when the check box is built.
     */
    private static String DefaultDefCkBox = "defaultDefinitionCheckBoxSnmpThresh";
	/** Combo box component name */
	private static String ComboBoxName = "comboBoxNameSnmpThresh";
	/** Selection box component name */
	private static String SelectionBoxName = "selectionBoxNameSnmpThresh";

    /** A wizard object */
    private FnpItmnpWizard wizard_ = null;
    /** a config object */
    private Hashtable config_ = null;
    /** Read-only flag taken from the GUI context */
    private boolean isReadOnly_ = true;
    @SuppressWarnings("unused")
    private Object obj_ = null;
    /** Step title */
    private String stepTitle_ = "";
    /** Locale from request object */
    private Locale locale_ = null;
    /** Description text */
    private String dText_ = "";
    /** Factory Definition Name */
    private String factoryDef_ = "";
    /** Int to keep track of the tab positions */
    private int tabIndex_ = 1;
    /** Top level page layout */
    private WBoxLayout topLevelLayout_  = null;

    /** Input fields and configuration list layout */
    private WBoxLayout listLayout_ = null;
    /** Name, default check box and saved definitions layout */
    private WBoxLayout inputLayout_ = null;
    /** Threshold tables layout */
    private WBoxLayout dataLayout_ = null;
    
    /**
     * Hidden list of monitor definitions that use the chosen threshold name; validate shows it
     * only with the overwrite warning, and the combo listener hides it again.
     */
    private WSelectionBox  wsb_     = null;
    /**
     * Saved-definition combo box: index 0 is always the "select saved item" prompt and real names
     * start at index 1, which is why selection index 0 is treated as "nothing chosen".
     */
    private WComboBox      wcb_      = null;
    /**
     * Text entry for a new definition name; a non-blank value here takes precedence over the combo
     * selection in validate.
     */
    private WTextEntry     wte_      = null;
    private WTable         theTable_[]  = null;
    /**
     * One table component per entry of FnpSnmpThresholdMappings.StatsKeys, indexed in the same
     * order; validate reads thresholds only from the visible ones.
     */
    private FnpSnmpThresholdsTableComponent  tableComp_[]  = null;
    private FnpConfigCollection cc_         = null;
    private HttpSession        session_  = null;
    private DeviceContext devContext_ = null;
    /**
     * Starts as an empty definition so the constructor can hand it to the tables; create replaces
     * it with whatever the session holds under "DATA_DEF" plus the wizard type, which may be null.
     */
    private FnpSNMPMonDataDef dataDefinition_ = new FnpSNMPMonDataDef();
    /**
     * Working threshold definition, replaced by create, by validate (rebuilt from the tables) and
     * by the combo listener (loaded by name); update stores it in the session.
     */
    private FnpSNMPThresholdDef threshDefinition_ = new FnpSNMPThresholdDef();

    /**
     * Suffix for the session keys, so each wizard type keeps its own data and threshold
     * definitions in the same session.
     */
    private int wizardType_ = 0;

    /**
     * When checked at update time, the stored definition is marked as the default.
     */
    private WCheckBox dwcb_ = null;
    /** Default definition / selected definition name */
    private String defName_ = "";
    /**
     * Dirty flag of the definition as loaded in create; update restores it when the user changed
     * nothing.
     */
    private boolean fInitDirty_ = false;
    private String helpID_ = null;
	/** Current GUI mode */
	private int currentGUImode = -1;

    /**
     * Method-name strings passed to the trace logger so each entry, exit and exception record
     * names where it came from.
     */
    private static final String RasFnpSetSnmpThresholdsStep =
        "FnpSetSnmpThresholdsStep";
    private static final String RasGetSentenceHelpKey =
        "getSentenceHelpKey()";
    private static final String RasUpdateTables =
        "updateTables()";
    private static final String RasResetStatus =
        "resetStatus()";
    private static final String RasSetButtons =
        "setButtons()";
    private static final String RasGetThreshDefinition =
        "getThreshDefinition()";
    private static final String RasSetThreshDefinition =
        "setThreshDefinition(FnpSNMPThresholdDef)";
    private static final String RasCreate =
        "create()";
    private static final String RasValidate =
        "validate(TriggerContext)";
    private static final String RasUpdate =
        "update(TriggerContext)";
    private static final String RasSaveCommandListener =
        "SaveCommandListener";
    private static final String RasDefinitionValidator =
        "DefinitionValidator";
    private static final String RasGetOutput =
        "getOutput(RenderingContext)";


  /******************************************
    * The Constructor.
    *
    * @param req HttpServletRequest from the wizard.
    * @param guiCtx The gui context for this request
    * @param config the wizard configuration
    * @param wizard the wizard this step belongs to
    * @param actionType the action type
    * @param wizardType Admin Wizard type
    ******************************************/
	public FnpSetSnmpThresholdsStep(
            HttpServletRequest req,
            FnpGUIContext guiCtx,
            Hashtable config,
            FnpItmnpWizard wizard,
			String actionType,
            int wizardType) {
		// The superclass receives the request, context, action type, configuration and wizard;
		// this class keeps its own references to the wizard and configuration for later use.
		super(req, guiCtx, actionType, config, wizard);

        wizard_ = wizard;
        wizardType_ = wizardType;
        config_ = config;

        // The request locale drives every localized string, including the factory definition name
        // compared against user input.
        locale_ = ((javax.servlet.http.HttpServletRequest)
                             req).getLocale();
        session_ = req.getSession();
        devContext_ = new DeviceContext(req);
        mgr          = Manager.getManager();
        msgLogger    = mgr.createRASMessageLogger(
            "Tivoli",
            "ITMNP",
            "ItmnpAdminUI",
            CLASSNAME);
        trcLogger    = mgr.createRASTraceLogger(
            "Tivoli",
            "ITMNP",
            "ItmnpAdminUI",
            CLASSNAME);

        // Grouping the trace logger under "ItmnpAdminUI" lets tracing for the whole admin UI be
        // switched on together.
        mgr.addLoggerToGroup(trcLogger, "ItmnpAdminUI");

	    if (trcLogger.isLoggable(32L)) {
            trcLogger.trace(32L,
                            this,
                            RasFnpSetSnmpThresholdsStep,
                            ": The constructor");
        }
		if (trcLogger.isLoggable(4L)) {
		   trcLogger.entry(4L,
                           this,
                           RasFnpSetSnmpThresholdsStep);
		}
        if (trcLogger.isLoggable(16L)) {
            trcLogger.trace(16L,
                            this,
                            RasFnpSetSnmpThresholdsStep,
                            ": The wizard type = "+wizardType_);
        }
		// Trace levels used throughout: 4 for entry and exit, 16 for details, 8 for exceptions and
		// stack traces, 32 for the constructor marker.
		currentGUImode = 0;
        cc_ = FnpConfigCollFactory.getConfigCollection(req);
        // Set Title information
        stepTitle_ = FnpNLSUtil.getString(locale_,
                                          "STEP_SET_THRESHOLDS",
                                          "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
        if (trcLogger.isLoggable(16L)) {
            trcLogger.trace(16L,
                            this,
                            RasFnpSetSnmpThresholdsStep,
                            ": Step title = "+stepTitle_);
        }
        // The same localized title serves as the page title, the tab text and the default
        // description.
        setTitle(stepTitle_);
        setTabText(stepTitle_);
        setDefaultDescription(stepTitle_);
        setHelpID(HelpID);
        // Taken from the GUI context at construction and not re-read later.
        isReadOnly_ = guiCtx.isReadOnly();

        // Begin building actual step information
        try {
            // Set factory definition name
            factoryDef_ = FnpNLSUtil.getString(locale_,
                                               "FACTORY_DEF_NAME",
                                               "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
            // Set descripion text
            dText_ = FnpNLSUtil.getString(locale_,
                                          "DESCRIPT_SET_THRESHOLDS",
                                          "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
            // The description text and a blank are added to the step before the main layout, so
            // they render above it.
            add(new WTextComponent(dText_));
            add(FnpGUIUtil.makeBlank());
            if (trcLogger.isLoggable(16L)) {
                trcLogger.trace(16L,
                                this,
                                RasFnpSetSnmpThresholdsStep,
                                ": Page description placed");
            }
            // Set the top level page layout
            String defName_ = "";
            String fda = "";
            topLevelLayout_ = new WBoxLayout("vertical");
            listLayout_ = new WBoxLayout("horizontal");
            inputLayout_ = new WBoxLayout("vertical");
            dataLayout_ = new WBoxLayout("vertical");

            defName_ = FnpNLSUtil.getString(locale_,
               "NEW_THRESHOLDS",
               "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
            fda = FnpNLSUtil.getString(locale_,
			    "FDA_THRESH_SAVE_AS",
                "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
            // The local defName_ and fda hold the label and accessibility text of each widget in
            // turn and are reused for all four widgets below.
            wte_ = new WTextEntry();
            wte_.setName(TextEntryName);
            wte_.setText("");
            wte_.setLabel(defName_);
            wte_.setFDATitle(defName_);
            wte_.setFDAText(fda);
            wte_.setStatus(0);
            // tabIndex_ is incremented after each use, so the text entry, check box, combo box and
            // selection box get tab positions 1 to 4 in that order.
            wte_.setTabIndex(tabIndex_++);

			defName_ = FnpNLSUtil.getString(locale_,
                                           "SAVE_AS_DEFAULT",
                                           "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
            fda = FnpNLSUtil.getString(locale_,
                                       "FDA_SAVE_AS_DEFAULT",
                                       "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
            // The check box label is blank and its visible text carries the localized caption
            // instead.
            dwcb_ = new WCheckBox(DefaultDefCkBox, "");
            dwcb_.setLabel("");
		    dwcb_.setText(defName_);
            dwcb_.setFDATitle(defName_);
            dwcb_.setFDAText(fda);
            dwcb_.setChecked(false);
            dwcb_.setTabIndex(tabIndex_++);

            defName_ = FnpNLSUtil.getString(locale_,
               "DEFINED_THRESHOLDS",
               "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
            fda = FnpNLSUtil.getString(locale_,
               "FDA_THRESH_DEFLIST",
               "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
            // The combo box starts with no model; create fills it, so it is empty until create
            // runs.
            wcb_ = new WComboBox();
            wcb_.setName(ComboBoxName);
            wcb_.setEditable(false);
            wcb_.setLabel(defName_);
            wcb_.setFDATitle(defName_);
            wcb_.setFDAText(fda);
            wcb_.setStatus(0);
            wcb_.setTabIndex(tabIndex_++);
			// Selecting an entry fires SaveCommandListener, which loads the chosen definition into
			// the tables at once.
			wcb_.addCommandListener(new SaveCommandListener());
            // Validation messages for the combo box are attached to the combo box itself.
            wcb_.setValidationTarget(wcb_);

			defName_ = FnpNLSUtil.getString(locale_,
               "USING_CONFIGS",
               "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
            fda = FnpNLSUtil.getString(locale_,
			   "FDA_IMPLEMENT_CONFIG",
			   "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
            // The selection box starts with an empty model and stays hidden until validate has
            // monitor definitions to list.
            DefaultExtendedListModel dlm = new DefaultExtendedListModel();
            wsb_ = new WSelectionBox();
            wsb_.setSize(5);
            wsb_.setName(SelectionBoxName);
            wsb_.setLabel(defName_);
            wsb_.setFDATitle(defName_);
            wsb_.setFDAText(fda);
            wsb_.setModel(dlm);
            // Hidden here, shown only by the overwrite warning in validate.
            wsb_.setVisible(false);
            wsb_.setTabIndex(tabIndex_++);

            inputLayout_.add(wte_);
            inputLayout_.add(dwcb_);
            inputLayout_.add(wcb_);
            listLayout_.add(inputLayout_);
            listLayout_.add(wsb_);
            listLayout_.setAlignment(inputLayout_, "topleft");
            listLayout_.setAlignment(wsb_, "topleft");
			
            // Each table component gets its statistics key, its resource key, its index and the
            // current data and threshold definition objects at construction.
            tableComp_ = new FnpSnmpThresholdsTableComponent[FnpSnmpThresholdMappings.StatsKeys.length];
            for (int x=0;x<FnpSnmpThresholdMappings.StatsKeys.length;x++) {
               // Everything is set in the constructor
               tableComp_[x]  = new FnpSnmpThresholdsTableComponent(this, FnpSnmpThresholdMappings.StatsKeys[x], FnpSnmpThresholdMappings.StatsKeysKeys[x], "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources", locale_, x, dataDefinition_, threshDefinition_);
               dataLayout_.add(tableComp_[x]);
            }
            topLevelLayout_.add(listLayout_);
            topLevelLayout_.add(FnpGUIUtil.makeBlankLine());
            topLevelLayout_.add(dataLayout_);
            add(topLevelLayout_);

            // Focus goes to the name entry when the page opens.
            resetStatus();
            setFocusCompName(wte_.getName());
            // Only for Internet Explorer, accessibility key handling is added and the text entry
            // gets a key-down script that calls chkForTab with the wizard form name "WizardForm".
            if (devContext_.getBrowserVendor().equals("Microsoft Internet Explorer")) {
                this.add(FnpGUIUtil.accessibilityKeys());
                String formName = "WizardForm";
                String script = "chkForTab(event,'" + formName + "',this)";
                wte_.setOnKeyDown(script);
            }
        } catch (Exception e){
			// Any failure while building the form is traced, and the constructor returns early, so
			// the exit trace is skipped and the components built so far stay in place.
			trcLogger.exception(8L,
								this,
                                RasFnpSetSnmpThresholdsStep,
								e);
			trcLogger.stackTrace(8L,
                                 this,
                                 RasFnpSetSnmpThresholdsStep);
			return;
        }
		if (trcLogger.isLoggable(4L)) {
		   trcLogger.exit(4L,
                          this,
                          RasFnpSetSnmpThresholdsStep);
		}
    }

    /**
     * Returns the sentence key for this step.
     */
    public String getSentenceHelpKey() {
	    // Always returns null, so this step supplies no sentence help key.
	    return null;
    }

    /**
     * Rebuilds every table from the current threshDefinition_ and dataDefinition_ and then
     * refreshes the wizard buttons. Callers use it after replacing either definition, because
     * components built earlier still hold the objects they were given.
     */
    public void updateTables() {
       if (trcLogger.isLoggable(4L)) {
          trcLogger.entry(4L,
                          this,
                          RasUpdateTables);
       }
	   // Clearing the layout first keeps the old components from rendering beside the new ones.
	   dataLayout_.removeAll();
	   for (int x = 0; x < FnpSnmpThresholdMappings.StatsKeys.length; x++) {
	   	   tableComp_[x]  = new FnpSnmpThresholdsTableComponent(this, FnpSnmpThresholdMappings.StatsKeys[x], FnpSnmpThresholdMappings.StatsKeysKeys[x], "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources", locale_, x, dataDefinition_, threshDefinition_);
           // setThresholds fills the table values from the threshold definition, with the data
           // definition passed alongside and the wizard given to the component.
           tableComp_[x].setThresholds(wizard_, threshDefinition_, dataDefinition_);
		   dataLayout_.add(tableComp_[x]);
	   }
  	   // Called on each rebuild, so the wizard's auto-config button is shown and enabled whenever
  	   // the tables change.
  	   this.setButtons();
       if (trcLogger.isLoggable(4L)) {
          trcLogger.exit(4L,
                         this,
                         RasUpdateTables);
       }
    }

    /**
     * Emits only entry and exit trace records; the constructor calls it after building the form.
     */
    public void resetStatus() {
       if (trcLogger.isLoggable(4L)) {
          trcLogger.entry(4L,
                          this,
                          RasResetStatus);
       }
       if (trcLogger.isLoggable(4L)) {
          trcLogger.exit(4L,
                         this,
                         RasResetStatus);
       }
    }

	/**
	 * Turns on both the visibility and the enabled state of the wizard's auto-config control;
	 * nothing here turns it off.
	 */
	public void setButtons() {
       if (trcLogger.isLoggable(4L)) {
          trcLogger.entry(4L,
                          this,
                          RasSetButtons);
       }
	   // Both calls are needed, since one controls visibility and the other whether the control
	   // responds.
	   wizard_.setAutoConfigVisible(true);
	   wizard_.setAutoConfigEnabled(true);
	   
       if (trcLogger.isLoggable(4L)) {
          trcLogger.exit(4L,
                         this,
                         RasSetButtons);
       }
    }

    /**
     * Returns the live working object, not a copy, so changes made by the caller affect what
     * update later stores.
     */
    public FnpSNMPThresholdDef getThreshDefinition() {
		return this.threshDefinition_;
	}
    /**
     * Replaces the working definition without rebuilding the tables; call updateTables afterwards
     * for the change to show.
     */
    public void setThreshDefinition(FnpSNMPThresholdDef td) {
		this.threshDefinition_ = td;
	}
    /**
     * Prepares the step each time the wizard shows it: title, combo-box contents, working
     * definition and tables.
     */
    public void create() throws Exception  {
       if (trcLogger.isLoggable(4L)) {
          trcLogger.entry(4L,
                          this,
                          RasCreate);
       }
       // This overload takes the session and wizard type, unlike the single-argument setTitle used
       // in the constructor.
       setTitle(session_, wizardType_, stepTitle_);
       String s = "";
       /** Default combo box value */
       s = FnpNLSUtil.getString(locale_,
                                "ACTIONS_SELECT_SAVED_ITEM",
                                "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
       // Entry 0 is the localized prompt, so real definition names always start at index 1.
       DefaultExtendedListModel saveList = new DefaultExtendedListModel();
       saveList.add(0, s);
       // Set existing definitions
       Collection threshColl = cc_.getAllSNMPThresholdDefinitionNames();

       // A null or empty collection leaves only the prompt in the list.
       if ((threshColl!=null) && (threshColl.size() > 0)) {
          Iterator i = threshColl.iterator();
          while (i.hasNext()) {
             String nextThresh = (String)i.next();
             // Factory names are inserted at index 1 and shown under their localized display name,
             // while other names are appended. For example, the names A, F (factory), B give:
             // prompt, A; then prompt, F, A; then prompt, F, A, B.
             if (FnpMonBaseDef.isAnIBMFactoryName(nextThresh)) {
                saveList.add(1, FnpMonBaseDef.getDisplayName(nextThresh, locale_));
             } else {
                saveList.addElement(nextThresh);
             }
          }
       }
       // A list holding only the prompt disables the combo box, since there is nothing to load.
       // Otherwise index 1, the first real name, is preselected.
       wcb_.setModel(saveList);
       if (saveList.size() > 1) {
          wcb_.setEnabled(true);
          wcb_.setSelectedIndex(1);
       } else {
          wcb_.setEnabled(false);
       }
    

       try {
          // Both definitions come from the session under keys suffixed with the wizard type; the
          // data definition may be null if nothing was stored.
          dataDefinition_ = (FnpSNMPMonDataDef)session_.getAttribute("DATA_DEF"+wizardType_);
          FnpSNMPThresholdDef fztd = (FnpSNMPThresholdDef)session_.getAttribute("THRESHOLD_DEF"+wizardType_);
          // A threshold definition already in the session, for example from an earlier visit to
          // this step, wins over the configuration default.
          if (fztd!=null) {
				threshDefinition_ = fztd;
          } else {
             try {
                // Falls back to the configured default threshold definition when the session holds
                // none.
                threshDefinition_ = FnpSNMPThresholdDef.getDefault(cc_);
             } catch (FnpNotFoundException e) {
                if (trcLogger.isLoggable(16L)) {
                   trcLogger.trace(16L,
                                   this,
                                   RasCreate,
                                   ": Not Found Exception; should not occur, set definition to null.");
                }
                // A missing default is traced and treated like no definition, so the next check
                // creates an empty one.
                threshDefinition_ = null;
             }
          }
          // With no definition at all, an empty one is used and the combo keeps the selection made
          // above.
          if (threshDefinition_ == null) {
             threshDefinition_ = new FnpSNMPThresholdDef();
          } else {
             // Otherwise the combo shows the loaded definition's display name, and its dirty flag
             // is kept so update can restore it if the user changes nothing.
             wcb_.setSelectedObject(threshDefinition_.getDisplayName(locale_));
             fInitDirty_ = threshDefinition_.isDirty();
          }
          // Rebuilding the tables is needed because threshDefinition_ and dataDefinition_ may now
          // be different objects from those the components were built with.
          updateTables();
          // Loading counts as no change, so update and the validator treat an untouched page as
          // unmodified.
          setDataChanged(false);
          
       } catch (FnpDBErrorException e) {
          // Database errors show message FNPU004E; other exceptions are only traced, leaving the
          // step as far as it got.
          showMessage(locale_, "FNPU004E");
          trcLogger.trace(16L,
                          this,
                          RasCreate,
                          ": "+e.getMessage());
          trcLogger.exception(8L,
                              this,
                              RasCreate,
                              e);
          trcLogger.stackTrace(8L,
                               this,
                               RasCreate);
       } catch (Exception e) {
            trcLogger.exception(8L,
                                this,
                                RasCreate,
                                e);
            trcLogger.stackTrace(8L,
                                 this,
                                 RasCreate);
       }
       if (trcLogger.isLoggable(4L)) {
          trcLogger.exit(4L,
                         this,
                         RasCreate);
       }
    }
    /*************************************
     * Validate user input.
     * @return true if no messages were raised.
     *************************************/
    public boolean validate(TriggerContext tc) {
       if (trcLogger.isLoggable(4L)) {
          trcLogger.entry(4L,
                          this,
                          RasValidate);
       }
	   
       // Resolves the definition name: a non-blank entry in the text field wins; otherwise the
       // combo's current value is read as an index, and index 0, the prompt, leaves the name
       // empty.
       defName_ = wte_.getText().trim();
       if (defName_.equals("")) {
          // getCurrentValue is parsed as an integer index into the combo model, so a non-numeric
          // value throws here before the try block.
          int sel = Integer.parseInt((String)wcb_.getCurrentValue());
          if (sel != 0) {
             defName_ = (String)((ListModel)wcb_.getModel()).getElementAt(sel);
          }
       }


       try {
          // Messages from earlier submits are cleared, so the return value reflects only this run.
          clearMessages();
          DefinitionValidator v = new DefinitionValidator();
          // The name is always checked against the text entry component, even when it came from
          // the combo box; the validator uses that to tell typed names from selected ones.
          boolean answer = (v.validate(tc, wte_, defName_));
          if (answer) {
             // The working definition is rebuilt from scratch on every successful name check, so
             // thresholds no longer in any visible table are dropped.
             threshDefinition_ = new FnpSNMPThresholdDef();
             boolean compValid = true;
             // All visible tables are checked before any are read, so one invalid table stops the
             // whole definition from being rebuilt.
             for (int n=0;n<FnpSnmpThresholdMappings.StatsKeys.length;n++) {
                if (((WComponent)tableComp_[n]).isVisible()) {
                   if (!tableComp_[n].validate()) {
                      compValid = false;
                   }
                }
             }
             if (compValid) {
                for (int p=0;p<FnpSnmpThresholdMappings.StatsKeys.length;p++) {
                   if (((WComponent)tableComp_[p]).isVisible()) {
                      Collection thresholds = (tableComp_[p].getThresholds()).getItems();
                      Iterator i = thresholds.iterator();
                      while (i.hasNext()) {
                         FnpSNMPThresholdNumeric nextThresh = (FnpSNMPThresholdNumeric)i.next();
                         // If a threshold with the same metric ID was already added from an
                         // earlier table, it is removed before the new one is added.
                         FnpThreshold foundThresh = threshDefinition_.findThresholdByID((FnpSNMPDataMetricID)nextThresh.getMetricID());
                         if (foundThresh != null) {
                            threshDefinition_.removeThreshold(nextThresh);
                         } 
                         // A duplicate reported by addThreshold shows message FNPU027E with the
                         // metric name and lets the loop go on with the next threshold.
                         try { 
                            threshDefinition_.addThreshold(nextThresh);
                            String info = "Metric adding = "+((FnpSNMPDataMetricID)nextThresh.getMetricID()).getName()+"\n";
                            info = info + "      Threshold = "+nextThresh.getThresholdValue()+"\n";
                            info = info + "      Rearm = "+nextThresh.getRearmValue()+"\n";
                            info = info + "      GenEvt = "+nextThresh.shouldGenerateEvent();
                            if (trcLogger.isLoggable(16L)) {
                               trcLogger.trace(16L,
                                               this,
                                               RasValidate,
                                               ": "+info);
                            }
                         } catch (FnpDuplicateException e) {
                            showMessage(locale_, "FNPU027E", ((FnpSNMPDataMetricID)nextThresh.getMetricID()).getName());
                            trcLogger.exception(8L,
                                                this,
                                                RasValidate,
                                                e);
                            trcLogger.stackTrace(8L,
                                                 this,
                                                 RasValidate);
                         }
                      }
                   }
                }
            	// Collects the names of all SNMP monitor definitions whose threshold name equals
            	// the resolved definition name; these are the configurations a save would affect.
            	DefaultExtendedListModel configs = new DefaultExtendedListModel();
                FnpMonDefSet defs = cc_.getAllSNMPMonitorDefinitions();
                if ((defs != null) && (defs.size() > 0)) {
                   Collection defColl = defs.getMonDefinitions();
                   Iterator i = defColl.iterator();
                   while (i.hasNext()) {
                      FnpMonitorDefinition nextDef = (FnpMonitorDefinition)i.next();
                      // The match is exact and case-sensitive against the resolved name.
                      if (nextDef.getMonThresholdsName().equals(defName_)) {
						  configs.addElement(nextDef.getMonDefName());
					  }
                   }
                }
             	if (trcLogger.isLoggable(16L)) {
                	trcLogger.trace(16L,
                                    this,
                                    RasValidate,
                                    ": Number of mon defs using this def = "+configs.size());
             	}
	            // The overwrite warning appears only when the name belongs to an existing saved
	            // definition, is used by at least one monitor definition, the user changed data,
	            // and no overwrite has been confirmed yet.
	            if (configs.size() > 0 && hasDataChanged() &&
                    ((DefaultListModel)wcb_.getModel()).contains(defName_) &&
                    !isOverwrite()) {
				   String insert = FnpNLSUtil.getString(locale_,
				   	  "MSG_INSERT_THRESH",
                      "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
                   showMessage(locale_, "FNPU014W", insert, defName_);
				   // Setting the overwrite flag lets the next submit of the same input pass
				   // without the warning, since the warning message is what makes this validate
				   // return false.
				   setOverwrite(true);
                   // The affected monitor definitions are shown in the selection box beside the
                   // warning; otherwise the box is hidden again.
                   wsb_.setModel(configs);
                   wsb_.setVisible(true);
            	} else {
                	wsb_.setVisible(false);
            	}
             }
          }         
        } catch (FnpDBErrorException e) {
           showMessage(locale_, "FNPU004E");
           trcLogger.trace(16L,
                           this,
                           RasValidate,
                           ": "+e.getMessage());
           trcLogger.exception(8L,
                               this,
                               RasValidate,
                               e);
           trcLogger.stackTrace(8L,
                                this,
                                RasValidate);
        } catch (Exception e) {
           trcLogger.exception(8L,
                               this,
                               RasValidate,
                               e);
           trcLogger.stackTrace(8L,
                                this,
                                RasValidate);

        }
		if (trcLogger.isLoggable(4L)) {
		   trcLogger.exit(4L,
                          this,
                          RasValidate);
		}

        // Success depends only on the message box, so any message raised above, including the
        // overwrite warning, fails validation.
        return !msgBox.hasMessages();
    }
    /**
     * Uses defName_ as set by the latest validate: it sets the dirty flag, sets the name,
     * optionally marks the definition as default, and stores it in the session.
     */
    public void update(TriggerContext tc) throws Exception  {
       if (trcLogger.isLoggable(4L)) {
          trcLogger.entry(4L,
                          this,
                          RasUpdate);
       }
       // Set Default definition info

       if (defName_.equals(factoryDef_)) {
          threshDefinition_.setDirty(false);
       } else if (((DefaultExtendedListModel)wcb_.getModel()).contains(defName_) && (!hasDataChanged())) {
          threshDefinition_.setDirty(false);
       } else {
          threshDefinition_.setDirty(true);
       }

       // Dirty rules: the factory name gives false; a name already in the combo list with no data
       // change gives false; anything else gives true. When data did not change, the flag loaded
       // in create is restored regardless, so an unchanged new name keeps its original flag.
       if (!hasDataChanged()) {
          threshDefinition_.setDirty(fInitDirty_);
       }
       if (trcLogger.isLoggable(16L)) {
          trcLogger.trace(16L,
                          this,
                          RasUpdate,
                          ": The threshold definition is dirty ="+threshDefinition_.isDirty());
       }
	   // The localized factory name is swapped for the fixed internal factory name before being
	   // stored.
	   if (defName_.equals(factoryDef_)) {
		  defName_ = "#%#%IBM Factory SNMP Threshold/Rearm Default";
	   } else {
		   // For any other name the combo goes back to the prompt entry.
		   wcb_.setSelectedIndex(0);
	   }
       // The name is set after the dirty check because that check compares against the localized
       // factory name, which the line above may have replaced.
       threshDefinition_.setName(defName_);

	   // An unchecked box does nothing here, so default status already on the definition is not
	   // removed.
	   if (dwcb_.isChecked()) {
		   threshDefinition_.setAsDefault();
	   }

       // The stored object is the live working definition, which create reads back from the same
       // key on a later visit.
       session_.removeAttribute("THRESHOLD_DEF"+wizardType_);
       session_.setAttribute("THRESHOLD_DEF"+wizardType_, threshDefinition_);
       if (trcLogger.isLoggable(4L)) {
          trcLogger.exit(4L,
                         this,
                         RasUpdate);
       }
    }
    
    /**
     * Keeps its own help ID field; the constructor sets it to the fixed step help ID.
     */
    public void setHelpID(String helpID) {
       this.helpID_ = helpID;
    }
    public String getHelpID() {
       return helpID_;
    }
    /**
     * Before each render, the three input widgets are disabled if the request lacks admin write
     * access or the access check fails with a database error; otherwise they are left as they are.
     */
    @Override
	public IOutput getOutput(RenderingContext rc) throws RendererException {
       try {
          FnpAdminGUI adminGUI = (FnpAdminGUI)wizard_.getTaskGUI();
          // The access check uses the servlet request from the rendering context, so it is
          // repeated on every render.
          if (! adminGUI.hasAdminWriteAccess((javax.servlet.http.HttpServletRequest)((com.ibm.psw.wcl.core.AContext)rc).getRequest())) {
             wte_.setEnabled(false);
             dwcb_.setEnabled(false);
             wcb_.setEnabled(false);
          }
        } catch (FnpDBErrorException e) {
                // On a database error the inputs are disabled as for read-only users, and message
                // FNPU004E is shown.
                wte_.setEnabled(false);
                dwcb_.setEnabled(false);
                wcb_.setEnabled(false);
                showMessage(locale_, "FNPU004E");
                trcLogger.trace(16L,
                                this,
                                RasGetOutput,
                                ": "+e.getMessage());
                trcLogger.exception(8L,
                                    this,
                                    RasGetOutput,
                                    e);
                trcLogger.stackTrace(8L,
                                     this,
                                     RasGetOutput);
        }
       // Rendering always proceeds, even after a failed access check.
       return super.getOutput(rc);
    }
    /**
     * Private class which validates the definition name
     * for this step.
     */
    private class DefinitionValidator implements IValidator {

        private static final String RasValidate =
           "validate(TriggerContext, WComponent, Object)";

        /************************************
         * Validate according to the specifications.
         * @param tc the trigger context.
         * @param comp the component to validate.
         * @param object the object.
         * @return whether or not the user's input was
         *      valid or not.
         ************************************/
        public boolean validate(TriggerContext tc,
                                WComponent comp,
                                Object object) {
				// Two rule sets apply. For the factory name, typed text fails with FNPU015E, and a
				// combo selection fails with FNPU018E if data changed. For other names, a double
				// space fails with FNPU070E, and when data changed on the text entry the required
				// check applies. Any exception gives FNPU020E.
				final String TWOSPACES = "  ";
                boolean validated = true;
                String label      = ((AWInputComponent)comp).getLabel();
                String value      = (String)object;

                try {

                   // Validate text entry field
                   if (value.trim().equals(factoryDef_) || FnpMonBaseDef.isAnIBMFactoryName(value)) {
                      // The comparison uses the untrimmed field text, so "Factory " typed with a
                      // trailing space still matches value and is rejected as a typed factory
                      // name.
                      if (((WTextEntry)comp).getText().equals(value)) {
                         showMessage(locale_,
                                     "FNPU015E");
                         validated = false;
                      } else if (hasDataChanged()) {
                         // Selecting the factory definition and editing it is refused, so changes
                         // to the factory values need a new name.
                         showMessage(locale_,
                                     "FNPU018E",
                                     label);
                         validated = false;
                      }
                   } else {
                      // Two consecutive spaces anywhere in the name are rejected; single spaces
                      // are allowed.
                      if (value.indexOf(TWOSPACES) != -1) {
                         showMessage(locale_,
                                     "FNPU070E",
                                     label);
                         validated = false;
                      } else if (hasDataChanged() && ((AWInputComponent)comp).getName().equals(TextEntryName)) {
                         // Only when data changed and the component is the name entry does the
                         // standard required check run; an empty name with changed data fails it.
                         RequiredValidator v = new RequiredValidator();
                         validated = v.validate(tc, comp, object);
                         if (!validated) {
                            // The message depends on whether the combo currently shows the factory
                            // name, FNPU015E, or any other entry, FNPU018E.
                            if (((String)wcb_.getSelectedObject()).equals(factoryDef_)) {
                               showMessage(locale_,
                                           "FNPU015E");
                            } else {
                               showMessage(locale_,
                                           "FNPU018E",
                                           label);
                            }
                            validated = false;
                         }
                      }
                   }
                } catch (Exception e) {
                   // Any exception, such as a null value reaching trim, counts as a failure with
                   // message FNPU020E.
                   validated = false;
                   showMessage(locale_,
                               "FNPU020E",
                               label);
                   trcLogger.exception(8L,
                                       this,
                                       RasValidate,
                                       e);
                   trcLogger.stackTrace(8L,
                                        this,
                                        RasValidate);
                }

                // The component status is set to 0 when valid and 2 otherwise, so the field is
                // marked to match the result.
                if (validated) {
                   ((AWInputComponent)comp).setStatus(0);
                } else {
                   ((AWInputComponent)comp).setStatus(2);
                }
                return validated;
        }
    }

    /**
     * Private class to deal with the user's ability
     * to select a saved definition from a combo box.
     */
    private class SaveCommandListener implements ICommandListener {

        /**
         * The listener reacts only to events whose source is named after the combo box, and it
         * loads the selected saved definition into the step.
         */
        private static final String RasCommandPerformed =
		   "commandPerformed(CommandEvent)";

        /******************************************
         * Load the threshold definition selected
         * in the drop down menu into the tables.
         ******************************************/
        public void commandPerformed(com.ibm.psw.wcl.core.CommandEvent ce) {
		  if (trcLogger.isLoggable(4L)) {
             trcLogger.entry(4L,
                             this,
                             RasCommandPerformed);
		  }
		  // The source name comes from either a form or an input component; any other source type
		  // leaves it null, and the event is only traced.
		  String name = null;
		  Object o = ce.getSource();
		  if (o instanceof WForm) {
			  name = ((WForm)o).getName();
		  } else if (o instanceof AWInputComponent) {
			  name = ((AWInputComponent)o).getName();
		  } else {
		   	  if (trcLogger.isLoggable(16L)) {
		   		 trcLogger.trace(16L,
                         		 this,
                         		 RasCommandPerformed,
                         		 ": Unrecognized command source.");
		  	  }	
		  }
		  if (name != null) {
		     if (name.equals(ComboBoxName)) {
				// The current value is parsed as the selected index; index 0 is the prompt and is
				// ignored.
				int currIndex = Integer.parseInt((String)wcb_.getCurrentValue());
	   			if (currIndex != 0) {
    	   	   		String item = (String)(((ListModel)((AWSingleSelect)wcb_).getModel()).getElementAt(currIndex));
               		// The localized factory display name is mapped back to the fixed internal
               		// factory name before the lookup.
               		if (item.equals(factoryDef_)) {
                  		item = "#%#%IBM Factory SNMP Threshold/Rearm Default";
                  	}
               		try {
						// The text entry is cleared so validate uses the loaded name from the
						// combo rather than a stale typed name.
						wte_.setText("");
				    	// The loaded definition replaces the working one, and any warning state is
				    	// reset: the monitor list is hidden, the field status cleared and messages
				    	// removed.
				    	threshDefinition_ = cc_.getSNMPThresholdDefByName(item);
                    	wsb_.setVisible(false);
                    	wte_.setStatus(0);
                    	clearMessages();
				    	// Rebuilding is needed so the tables show the newly loaded definition
				    	// instead of the previous object.
				    	updateTables();
                    	// A freshly loaded definition counts as unchanged, so the validator and
                    	// update treat it as not modified until the user edits it.
                    	setDataChanged(false);
                	} catch (FnpDBErrorException e) {
                    	showMessage(locale_, "FNPU004E");
                    	trcLogger.trace(16L,
                                    	this,
                                    	RasCommandPerformed,
                                    	": "+e.getMessage());
                    	trcLogger.exception(8L,
                                        	this,
                                        	RasCommandPerformed,
                                        	e);
                    	trcLogger.stackTrace(8L,
                                         	this,
                                         	RasCommandPerformed);
               		}
    	   		}
		     } else {
		   	    if (trcLogger.isLoggable(16L)) {
		   		   trcLogger.trace(16L,
                         		   this,
                         		   RasCommandPerformed,
                         		   ": Unrecognized command source.");
		  	    }	
		     }
          } 
	      if (trcLogger.isLoggable(4L)) {
             trcLogger.exit(4L,
                            this,
                            RasCommandPerformed);
          }
       }
    }
}
