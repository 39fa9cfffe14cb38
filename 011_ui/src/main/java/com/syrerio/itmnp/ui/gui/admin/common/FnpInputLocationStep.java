/*
 * Builds one wizard step where an administrator enters the sysplex name, system name and host of a
 * z/OS monitor, either as a new monitor or as an edit of the row selected in the parent
 * FnpDefineMonitorStep. The constructor creates the three labelled text fields and sets the title,
 * help ID and buttons. create fills the fields from the parent's selected monitor when editing.
 * validate runs the inner FieldValidator over each field, builds an FnpZosMonitor from the
 * normalised text, checks it for a database conflict and puts it in the parent's defined-monitor
 * list, and update makes the parent refresh its table and buttons. Only step type 3 does any of
 * this; other step types are only traced.
 */
package com.syrerio.itmnp.ui.gui.admin.common;

import com.ibm.psw.wcl.core.DeviceContext;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.form.AWInputComponent;
import com.ibm.psw.wcl.core.form.IValidator;
import com.ibm.psw.wcl.core.form.RequiredValidator;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.psw.wcl.core.markup.WTextComponent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.common.FnpNLSUtil;
import com.syrerio.itmnp.ui.config.FnpMonitorType;
import com.syrerio.itmnp.ui.config.FnpZosIPResource;
import com.syrerio.itmnp.ui.config.FnpZosMonitor;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.exceptions.FnpDuplicateException;
import com.syrerio.itmnp.ui.exceptions.FnpSystemNameReqdException;
import com.syrerio.itmnp.ui.exceptions.FnpUnknownHostException;
import com.syrerio.itmnp.ui.gui.common.FnpGUIConstants;
import com.syrerio.itmnp.ui.gui.common.FnpGUIContext;
import com.syrerio.itmnp.ui.gui.common.FnpGUIUtil;
import com.syrerio.itmnp.ui.gui.common.FnpItmnpGUIConstants;
import com.syrerio.itmnp.ui.gui.common.FnpItmnpWizard;
import com.syrerio.itmnp.ui.gui.common.FnpItmnpWizardStep;

import java.util.Hashtable;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Class FnpInputLocationStep - wizard step for entering the sysplex name, system name and host of a z/OS monitor.
 **/

public class FnpInputLocationStep extends FnpItmnpWizardStep implements FnpGUIConstants, FnpItmnpGUIConstants, FnpAdminConstants, RASITraceEvent {
    public static String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n"
            + "5698-FNP\n"
            + "(C) Copyright Example Vendor 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - "
            + "Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n";

    // cached class object used to determine CLASSNAME
    static Class fnpInputLocationStepClass;

    /**
     * Resolves the class name once at class load: fnpInputLocationStepClass is declared above this
     * field and is still null here, so loadClass runs and caches the Class object before getName
     * is taken.
     */
    private static final String CLASSNAME = (fnpInputLocationStepClass == null ?
            (fnpInputLocationStepClass = loadClass("com.syrerio.itmnp.ui.gui.admin.common.FnpInputLocationStep")) :
            fnpInputLocationStepClass).getName();
    /**
     * The message and trace loggers are created per instance from the shared RAS manager, keyed by
     * the component group and this class name.
     */
    private Manager mgr = Manager.getManager();
    private RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME);
    private RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME);

    // Help IDs
    private static final String HelpID1 = "fnp_win_configinputmonitorlocation";
    /**
     * Passed to setHelpID only for step type 3; the second help ID is not referenced by any method
     * here.
     */
    private static final String HelpID2 = "fnp_win_configinputstack";

    /**
     * These names identify the fields inside FieldValidator, which chooses its checks by comparing
     * the component's name against them, so renaming one changes which rules apply to that field.
     */
    private static final String SysplexNameWTE = "sysplexField";
    private static final String SystemNameWTE = "systemField";
    private static final String HostnameWTE = "hostNameField_";

    // The Wizard
    private FnpItmnpWizard wizard_ = null;

    private boolean isReadOnly_ = true;
    private boolean isRequired_ = false;
    private Object obj_ = null;

    // The various strings & messages
    private String stepTitle_ = "";         // the title for this step
    private Locale locale_ = null;
    private String dText_ = "";             // the description text

    private FnpZosMonitor theMonitor_       = null;
    private FnpZosIPResource theStack_      = null;

    private WTextEntry sysplexNameField_    = null;
    private WTextEntry systemNameField_     = null;
    private WTextEntry hostNameField_       = null;

    private String helpID_ = null;
    /**
     * Incremented once per field as it is created, so the sysplex, system and host fields get tab
     * indexes 1, 2 and 3 in that order.
     */
    private int tabIndex_ = 1;
    private int wizardType_ = 0;
    private int stepType_ = 0;
    private int currentGUImode = -1;   // set in the c'tor

    // The DeviceContext for this device in session lifetime
    private DeviceContext devContext_ = null;
    private FnpItmnpWizardStep parentStep_ = null;

    private boolean isEdit_ = false;
    /**
     * Set by create when editing and used by validate, which removes this monitor from the
     * parent's list before adding the edited one and puts it back if the add is rejected as a
     * duplicate.
     */
    private FnpZosMonitor editMonitorObject_ = null;
    private FnpZosIPResource editStackObject_ = null;
    private HttpSession session_ = null;

    /**
     * Method names written into the trace entry, exit and exception records, so the trace shows
     * which method a record came from.
     */
    private static final String RasFnpInputLocationStep     = "FnpInputLocationStep";
    private static final String RasGetSentenceHelpKey       = "getSentenceHelpKey()";
    private static final String RasSetButtons               = "setButtons()";
    private static final String RasResetStatus              = "resetStatus()";
    private static final String RasCreate                   = "create()";
    private static final String RasValidate                 = "validate(TriggerContext)";
    private static final String RasUpdate                   = "update(TriggerContext)";
    private static final String RasFieldValidator           = "FieldValidator";

    /**
     * FnpInputLocationStep()
     *
     * @param req the servlet request
     * @param guiCtx the GUI context
     * @param wizard the owning wizard
     * @param actionType the action type
     * @param isEdit true if an existing monitor is edited
     * @param wizardType the wizard type
     * @param stepType the step type
     * @param config the configuration objects
     * @param parentStep the step that opened this step
     */
    public FnpInputLocationStep(HttpServletRequest req,
                                FnpGUIContext guiCtx,
                                FnpItmnpWizard wizard,
                                String actionType,
                                boolean isEdit,
                                int wizardType,
                                int stepType,
                                Hashtable config,
                                FnpItmnpWizardStep parentStep) {

        // The superclass receives the request, GUI context, action type, configuration and wizard;
        // the wizard is also kept locally so setButtons can reach its auto-config controls.
        super(req, guiCtx, actionType,  config, wizard);
        wizard_ = wizard;
        wizardType_ = wizardType;
        stepType_ = stepType;
        isEdit_ = isEdit;
        parentStep_ = parentStep;
        // The request locale is kept for every later resource lookup, showMessage call and the
        // case conversion of the entered names.
        locale_ = req.getLocale();
        session_ = req.getSession();

        // The device context is read only once, below, to tell whether the browser is Internet
        // Explorer.
        devContext_ = new DeviceContext( req );

        mgr.addLoggerToGroup(trcLogger, "ItmnpAdminUI");

        if (trcLogger.isLoggable(32L)) {
            trcLogger.trace(32L, this, "FnpInputLocationStep", ": The constructor");
        }

        if (trcLogger.isLoggable(4L))
            trcLogger.entry(4L, this, RasFnpInputLocationStep);

        if (trcLogger.isLoggable(16L))
            trcLogger.trace(16L, this, RasFnpInputLocationStep, ": The wizard type = " + wizardType_);

        req.getSession();
        currentGUImode = 0;

        // Only step type 3 gets a title; for any other type stepTitle_ stays the empty string and
        // that empty string is still passed on as title, tab text and default description.
        if (stepType_ == 3) {
            stepTitle_ = FnpNLSUtil.getString(locale_, "STEP_INPUT_MONITOR", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
        }
        else {
            if (trcLogger.isLoggable(16L))
                trcLogger.trace(16L, this, RasFnpInputLocationStep, ": Unrecognized substep.");
        }
        if (trcLogger.isLoggable(16L))
            trcLogger.trace(16L, this, RasFnpInputLocationStep, ": step title = " + stepTitle_);

        setTitle(stepTitle_);
        setTabText(stepTitle_);
        setDefaultDescription(stepTitle_);

        // If anything in this block throws, the exception and stack are traced and the constructor
        // returns at once, so fields created after the failure stay null and the exit trace is not
        // written.
        try {
            // form description, label, name and id's assignments
            if (stepType_ == 3) {
                dText_ = FnpNLSUtil.getString(locale_, "DESCRIPT_INPUT_MONITOR", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
                setHelpID(HelpID1);
            }
            else {
                if (trcLogger.isLoggable(16L))
                    trcLogger.trace(16L, this, RasFnpInputLocationStep, ": Unrecognized substep.");
            }
            if (trcLogger.isLoggable(16L))
                trcLogger.trace(16L, this, RasFnpInputLocationStep, ": page description placed");

            String label = "";
            String fdaLabel = "";

            // Display the description
            add(new WTextComponent(dText_));
            add(FnpGUIUtil.makeBlank());

            // Display the sysplexNameField
            label = FnpNLSUtil.getString(locale_, "SYSPLEX_NAME", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
            fdaLabel = FnpNLSUtil.getString(locale_, "FDA_INMON_SYSPLEX_NAME", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
            sysplexNameField_ = new WTextEntry();
            sysplexNameField_.setName(SysplexNameWTE);
            // The 8-character limit matches the length check in FieldValidator, which still checks
            // the trimmed value on submit because the browser limit alone is not relied on there.
            sysplexNameField_.setMaxLength(8);
            sysplexNameField_.setText( "" );
            sysplexNameField_.setLabel(label);
            sysplexNameField_.setFDATitle(label);
            sysplexNameField_.setFDAText(fdaLabel);
            sysplexNameField_.setTabIndex(tabIndex_++);
            add(sysplexNameField_);
            add(FnpGUIUtil.makeBlankLine());

            // Display the systemNameField
            label = FnpNLSUtil.getString(locale_, "SYSTEM_NAME", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
            fdaLabel = FnpNLSUtil.getString(locale_, "FDA_INMON_SYSTEM_NAME", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
            // This constructor already takes the name, empty text and label, and the setters below
            // assign the same values again before the FDA text and tab index are added.
            systemNameField_ = new WTextEntry(SystemNameWTE, "", label);
            systemNameField_.setName(SystemNameWTE);
            systemNameField_.setMaxLength(8);
            systemNameField_.setText( "" );
            systemNameField_.setLabel(label);
            systemNameField_.setFDATitle(label);
            systemNameField_.setFDAText(fdaLabel);
            systemNameField_.setTabIndex(tabIndex_++);
            add(systemNameField_);
            add(FnpGUIUtil.makeBlankLine());

            // Display the hostNameField
            label = FnpNLSUtil.getString(locale_, "HOST_OR_IP", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
            fdaLabel = FnpNLSUtil.getString(locale_, "FDA_INMON_HOST_OR_IP", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
            // The host field gets no maximum length, and FieldValidator checks it only for
            // apostrophes and for being present, not for length or characters.
            hostNameField_ = new WTextEntry();
            hostNameField_.setName(HostnameWTE);
            hostNameField_.setText( "" );
            hostNameField_.setLabel(label);
            hostNameField_.setFDATitle(label);
            hostNameField_.setFDAText(fdaLabel);
            hostNameField_.setTabIndex(tabIndex_++);
            add(hostNameField_);

            // Must run after all three fields exist, since it sets the status of each one; the
            // sysplex field gets a different initial status from the system and host fields, the
            // same split FieldValidator uses after a successful check.
            resetStatus();

            // Set default focus and tabbing order
            setFocusCompName(sysplexNameField_.getName());
            // Only for Internet Explorer, the accessibility key handling is added and the sysplex
            // field gets a keydown handler that calls chkForTab with the literal form name
            // WizardForm.
            if (devContext_.getBrowserVendor().equals("Microsoft Internet Explorer")) {
                add(FnpGUIUtil.accessibilityKeys());

                String formName = "WizardForm";
                String script = "chkForTab(event,'" + formName + "',this)";
                sysplexNameField_.setOnKeyDown(script);
            }
            setButtons();
        }
        catch (Exception e) {trcLogger.exception(8L, this, RasFnpInputLocationStep, e); trcLogger.stackTrace(8L, this, RasFnpInputLocationStep); return;}

        if (trcLogger.isLoggable(4L))
            trcLogger.exit(4L, this, RasFnpInputLocationStep);

    } // end method FnpInputLocationStep() c'tor


    /**
     * getSentenceHelpKey()
     * @return null
     */
    public String getSentenceHelpKey() {
        // Returning null gives this step no sentence-level help key.
        return null;
    }

    /**
     * setButtons()
     */
    public void setButtons() {
        if (trcLogger.isLoggable(4L))
            trcLogger.entry(4L, this, RasSetButtons);

        // Hides and disables the wizard's auto-config control; called from both the constructor
        // and create so the control stays off each time this step is built or shown.
        wizard_.setAutoConfigVisible(false);
        wizard_.setAutoConfigEnabled(false);

        if (trcLogger.isLoggable(4L))
            trcLogger.exit(4L, this, RasSetButtons);

    } // end method setButtons()

    /**
     * resetStatus()
     */
    private void resetStatus() {

        if (trcLogger.isLoggable(4L))
            trcLogger.entry(4L, this, RasResetStatus);

        // Gives the optional sysplex field one status and the required system and host fields
        // another; validation later sets 2 on any field that fails.
        sysplexNameField_.setStatus(0);
        systemNameField_.setStatus(1);
        hostNameField_.setStatus(1);

        if (trcLogger.isLoggable(4L))
            trcLogger.exit(4L, this, RasResetStatus);

    } // end method resetStatus()

    /**
     * create()
     * @throws Exception
     */
    public void create() throws Exception {

        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, this, RasCreate);
        }

        // Uses the session and wizard type so the title is set in the context of the current
        // wizard, not only on this component.
        setTitle(session_, wizardType_, stepTitle_);

        // Only when editing are the fields filled from an existing monitor; for a new monitor they
        // keep the empty text set in the constructor.
        if (isEdit_) {
            try {
                int[] x = null;
                int abc = 0;
                // This empty table model only starts the variable; for step type 3 it is replaced
                // by the parent table's real model.
                FnpStdTableModel fstm = new FnpStdTableModel(new Object[0][4], new String[4]);
                String sysplex = "", system = "", host = "";

                if (stepType_ == 3) {
                    // Takes the first selected row of the parent's table and maps it through
                    // getModelRowIndex before reading the model, so if the table shows model row 5
                    // at view position 2 the monitor at model index 5 is loaded; with no selected
                    // row x[0] throws and the catch below leaves the fields as they were.
                    x = ((FnpDefineMonitorStep)parentStep_).getTable().getSelectedRows();
                    abc = ((FnpDefineMonitorStep)parentStep_).getTable().getModelRowIndex(x[0]);
                    fstm = (FnpStdTableModel)((FnpDefineMonitorStep)parentStep_).getTable().getModel();
                    editMonitorObject_ = fstm.getZosMonitor(abc);
                    sysplex = editMonitorObject_.getZosHost().getSysplexName();
                    system = editMonitorObject_.getZosHost().getSystemName();
                    host = editMonitorObject_.getZosHost().getHostName();
                }
                else {
                    if (trcLogger.isLoggable(16L))
                        trcLogger.trace(16L, this, RasCreate, ": Unrecognized substep.");
                }

                // The three values come from the selected monitor's z/OS host; for other step
                // types the empty strings are written instead.
                sysplexNameField_.setText(sysplex);
                systemNameField_.setText(system);
                hostNameField_.setText(host);
            }
            catch (Exception e) {trcLogger.exception(8L, this, RasCreate, e); trcLogger.stackTrace(8L, this, RasCreate);}
        }

        setButtons();

        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, this, RasCreate);
        }

    } // end method create()

    /**
     * validate() validate the data entered in the steps's form
     * @param tc TriggerContext
     * @return true if no messages are shown
     */
    public boolean validate(TriggerContext tc) {

        if (trcLogger.isLoggable(4L))
            trcLogger.entry(4L, this, RasValidate);

        if (trcLogger.isLoggable(16L))
            trcLogger.trace(16L, this, RasValidate, ": Substep, form submitted by the ok button or form's commandListener");

        try {
            // Clears earlier messages first, because the return value depends only on whether any
            // message is showing after this call.
            clearMessages();

            FieldValidator f = new FieldValidator();
            // All three fields are validated one after another without short-circuiting, so each
            // field gets its status set and its message shown even when an earlier field already
            // failed.
            boolean answer1 = f.validate(tc, hostNameField_, hostNameField_.getCurrentValue());
            boolean answer2 = f.validate(tc, systemNameField_, systemNameField_.getCurrentValue());
            boolean answer3 = f.validate(tc, sysplexNameField_, sysplexNameField_.getCurrentValue());

            if (answer1 && answer2 && answer3) {
                if (stepType_ == 3) {
                    // The host is lowercased and the system and sysplex names uppercased with the
                    // request locale, then trimmed; for example host Host1, system sys1 and
                    // sysplex plx1 become host1, SYS1 and PLX1. Note the constructor's argument
                    // order: host, system, sysplex.
                    theMonitor_ = new FnpZosMonitor(hostNameField_.getText().toLowerCase(locale_).trim(),
                                                    systemNameField_.getText().toUpperCase(locale_).trim(),
                                                    sysplexNameField_.getText().toUpperCase(locale_).trim());

                    // A null result means no conflicting resource was found; a non-null result is
                    // the conflicting resource, whose sysplex, system and host are shown in the
                    // error message.
                    FnpZosIPResource duplicate = theMonitor_.checkForDBMonitorConflict();
                    if (duplicate == null) {
                        FnpDefineMonitorStep step = (FnpDefineMonitorStep)parentStep_;
                        // When editing, the old monitor is removed by its name before the new one
                        // is added, so an edit that keeps the same identity is not refused as a
                        // duplicate of itself.
                        if (isEdit_) step.getDefinedMonitors().removeByName(FnpMonitorType.ZOS, editMonitorObject_.getName());
                        step.getDefinedMonitors().addMonitor(theMonitor_);
                    }
                    else {
                        showMessage(locale_, "FNPU075E", duplicate.getSysplexName(), duplicate.getSystemName(), duplicate.getHostName());
                    }
                }
                else {
                    if (trcLogger.isLoggable(16L))
                        trcLogger.trace(16L, this, RasValidate, ": Unrecognized substep.");
                }
            }
        }
        catch(FnpUnknownHostException e) {
            showMessage(locale_, "FNPU033E", hostNameField_.getLabel());
            hostNameField_.setStatus(2);
        }
        catch(FnpSystemNameReqdException e) {
            showMessage(locale_, "FNPU018E", systemNameField_.getLabel());
            systemNameField_.setStatus(2);
        }
        catch(FnpDuplicateException de) {
            try {
                if (stepType_ == 3) {
                    // When editing, the old monitor was already removed before the add failed, so
                    // it is added back to keep the parent's list as it was before this submit.
                    if (isEdit_) ((FnpDefineMonitorStep)parentStep_).getDefinedMonitors().addMonitor(editMonitorObject_);
                    showMessage(locale_, "FNPU036E", systemNameField_.getLabel());
                    systemNameField_.setStatus(2);
                }
            }
            catch (Exception e2) {trcLogger.exception(8L, this, RasValidate, e2); trcLogger.stackTrace(8L, this, RasValidate);}
        }
        catch(FnpDBErrorException e) {
            showMessage(locale_, "FNPU004E");
            trcLogger.trace(16L, this, RasValidate, ": " + e.getMessage());
            trcLogger.exception(8L, this, RasValidate, e); trcLogger.stackTrace(8L, this, RasValidate);
        }
        catch (Exception e) {
            trcLogger.exception(8L, this, RasValidate, e); trcLogger.stackTrace(8L, this, RasValidate);
        }
        
        if (trcLogger.isLoggable(4L))
            trcLogger.exit(4L, this, RasValidate);

        // True only when no message is in the message box, which covers the messages from
        // FieldValidator, the conflict message and each typed catch above.
        return !msgBox.hasMessages();

    } // end method validate(TriggerContext tc)

    /**
     * update()
     * @param tc TriggerContext
     * @throws Exception
     */
    public void update(TriggerContext tc) throws Exception {

        if (trcLogger.isLoggable(4L))
            trcLogger.entry(4L, this, RasUpdate);

        // For step type 3 the parent is told to rebuild its table from the defined monitors, mark
        // its data as changed and recompute its own buttons.
        if (stepType_ == 3) {
            FnpDefineMonitorStep step = (FnpDefineMonitorStep)parentStep_;
            step.updateTable();
            step.setDataChanged(true);
            step.setButtons();
        }
        else {
            if (trcLogger.isLoggable(16L))
                trcLogger.trace(16L, this, RasUpdate, ": Unrecognized substep.");
        }

        if (trcLogger.isLoggable(4L))
            trcLogger.exit(4L, this, RasUpdate);

    } // end method update(TriggerContext tc)


    /**
     * setHelpID
     * @param helpID
     */
    public void setHelpID(String helpID) {
        helpID_ = helpID;
    }

    /**
     * getHelpID
     * @return string
     */
    public String getHelpID() {
        return helpID_;
    }

    /**
     * Class FieldValidator - validate the data input to the sysplexNameField_, systemNameField_, and hostNameField_.
     */
    private class FieldValidator implements IValidator {

        private static final String RasValidate = "validate(TriggerContext, WComponent, Object)";

        /**
         * Returns true when the value passes the rules for the field named by comp, showing one
         * message and setting status 2 on the first failure; comp must be an AWInputComponent and
         * object a String.
         */
        public boolean validate(TriggerContext tc, WComponent comp, Object object) {

            boolean validated   = true;
            int len             = 0;
            String label        = ((AWInputComponent)comp).getLabel();
            // The cast and trim run before the try, so a null or non-String value throws out of
            // this method to the caller instead of producing the FNPU020E message.
            String inVal        = ((String)object).trim();

            try {
                len = inVal.length();

                // An apostrophe is rejected in every field before any other rule, so a value such
                // as O'Brien gets only FNPU043E.
                if (inVal.indexOf("'") != -1) {
                    showMessage(locale_, "FNPU043E", label);
                    validated = false;
                }
                else if (((AWInputComponent)comp).getName().equals(SystemNameWTE) || ((AWInputComponent)comp).getName().equals(HostnameWTE)) {
                    RequiredValidator v = new RequiredValidator();
                    validated = v.validate(tc, comp, object);
                    if (validated) {
                        if (((AWInputComponent)comp).getName().equals(SystemNameWTE)) {
                            // The length is taken from the trimmed value, so a name with
                            // surrounding blanks passes if its trimmed part has at most 8
                            // characters; a longer one gets FNPU032E with the limit 8.
                            if (len > 8) {
                                showMessage(locale_, "FNPU032E", label, new Integer(8));
                                validated = false;
                            }
                            else {
                                // check the characters in the systemName
                                for (int x=0; x<len && validated; x++) {
                                    // Each character must be a letter, a digit, or one of $, # and
                                    // @; Character.isLetterOrDigit also accepts non-ASCII letters.
                                    // The loop stops at the first bad character because validated
                                    // is part of its condition, so SYS 1 gives FNPU046E for the
                                    // blank and SYS-1 gives FNPU047E for the hyphen, one message
                                    // each.
                                    if (Character.isLetterOrDigit(inVal.charAt(x)) || inVal.charAt(x) == '$' || inVal.charAt(x) == '#' || inVal.charAt(x) == '@') {
                                        // do nothing
                                    }
                                    else if (inVal.charAt(x) == ' ') {
                                        showMessage(locale_, "FNPU046E", label);
                                        validated = false;
                                    }
                                    else {
                                        showMessage(locale_, "FNPU047E", label);
                                        validated = false;
                                    }
                                }
                            }
                        }
                    }
                    else {
                        // A value refused by RequiredValidator is reported with FNPU018E, the same
                        // message validate shows for FnpSystemNameReqdException.
                        showMessage(locale_, "FNPU018E", label);
                        validated = false;
                    }
                }
                else if (((AWInputComponent)comp).getName().equals(SysplexNameWTE)) {
                    // The sysplex name is optional: an empty trimmed value passes with no checks,
                    // and a non-empty one gets the same length limit and character rules as the
                    // system name.
                    if (len > 8) {
                        showMessage(locale_, "FNPU032E", label, new Integer(8));
                        validated = false;
                    }
                    else if (len == 0) { // ok, nothing to check if this is empty
                    }
                    else {
                        // check the characters in the sysplexName
                        for (int x=0; x<len && validated; x++) {
                            if (Character.isLetterOrDigit(inVal.charAt(x)) || inVal.charAt(x) == '$' || inVal.charAt(x) == '#' || inVal.charAt(x) == '@') {
                                // do nothing
                            }
                            else if (inVal.charAt(x) == ' ') {
                                showMessage(locale_, "FNPU046E", label);
                                validated = false;
                            }
                            else {
                                showMessage(locale_, "FNPU047E", label);
                                validated = false;
                            }
                        }
                    }
                }
            }
            catch(Exception e) {
                // Any exception while checking counts as a failure with the generic FNPU020E
                // message for this field, and is traced with its stack.
                validated = false;
                showMessage(locale_, "FNPU020E", label);
                trcLogger.exception(8L, this, RasValidate, e); trcLogger.stackTrace(8L, this, RasValidate);
            }

            if (validated) {
                // A passing field gets the same status resetStatus gives it at startup, with the
                // sysplex field kept apart from the two required fields.
                if (((AWInputComponent)comp).getName().equals(SysplexNameWTE)) ((AWInputComponent)comp).setStatus(0);
                else                                                           ((AWInputComponent)comp).setStatus(1);
            }
            else {
                ((AWInputComponent)comp).setStatus(2);
            }

            return validated;

        }

    } // end class FieldValidator private class used to validate the data entered in the sysplexNameField_, systemNameField_, and hostNameField_

    /**
     * loadClass()
     * @param className
     * @return the loaded class
     */
    static Class loadClass(String className) {
        // Class.forName loads and initialises the class by its full name; a ClassNotFoundException
        // is rethrown as NoClassDefFoundError carrying its message, so a failure surfaces while
        // CLASSNAME is being initialised.
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

} // end class FnpInputLocationStep Class END
