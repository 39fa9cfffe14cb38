/*
 * A wizard step where the thresholds of a z/OS monitor are set and named. The constructor lays out
 * a name field, a save-as-default check box, a list of saved definitions and a notebook.
 * updateTables fills the notebook with one page per category in FnpZosThresholdMappings, showing
 * only the categories the data step kept. create fills the list and picks the session's definition
 * or else the default, and choosing a list entry loads that definition. validate checks the naming
 * rules and every shown page, then rebuilds the definition from the tables. update names the
 * definition and stores it in the session; it relies on the name and definition validate leaves,
 * so validate must run first.
 */
package com.syrerio.itmnp.ui.gui.admin.zosmon;

import com.ibm.psw.wcl.components.notebook.WNotebook;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.psw.wcl.core.form.RequiredValidator;
import com.ibm.psw.wcl.core.form.WCheckBox;
import com.ibm.psw.wcl.core.form.WComboBox;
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
import com.syrerio.itmnp.ui.config.FnpZosDataMetric;
import com.syrerio.itmnp.ui.config.FnpZosMonDataDef;
import com.syrerio.itmnp.ui.config.FnpZosThresholdDef;
import com.syrerio.itmnp.ui.config.FnpZosThresholdNumeric;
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
import javax.swing.ListModel;

/**
 * The z/OS monitor wizard's step that sets the thresholds: one notebook page per z/OS metric
 * category (FnpZosThresholdMappings), each with a threshold table per metric view. The
 * thresholds are saved under a definition name, or a saved definition is chosen from the list.
 * The result is kept in the session as "THRESHOLD_DEF" plus the wizard type.
 */
public class FnpSetZosThresholdsStep extends FnpItmnpWizardStep implements FnpAdminConstants,
                                                                           FnpGUIConstants,
                                                                           FnpItmnpGUIConstants,
                                                                           FnpSessionConstants,
                                                                           RASITraceEvent {

    /**
     * Also serves as the component name of both RAS loggers below.
     */
    public static final String CLASSNAME = FnpSetZosThresholdsStep.class.getName();

    private Manager mgr = Manager.getManager();
    private RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME);
    private RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME);

    /**
     * Returned by getHelpID to pick this step's help page.
     */
    private static String HelpID = "fnp_win_configurezosmonitor";
    /**
     * The text entry's name is also the component given the initial focus.
     */
    private static String TextEntryName = "textEntryNameZosThresh";
    private static String DefaultDefCkBox = "defaultDefinitionCheckBoxZosThresh";
    private static String ComboBoxName = "comboBoxNameZosThresh";
    /**
     * The stored name of the factory definition. The localized factory display name is turned into
     * it in update and when it is picked from the list.
     */
    private static final String FactoryName = "#%#%IBM Factory z/OS Threshold/Rearm Default";

    private FnpItmnpWizard wizard_ = null;
    /**
     * Together with the "DATA_DEF" and "THRESHOLD_DEF" prefixes this forms the session keys, so
     * wizards of different types keep separate definitions.
     */
    private int wizardType_ = 0;
    private Locale locale_ = null;
    private HttpSession session_ = null;
    private FnpConfigCollection cc_ = null;
    private String stepTitle_ = "";
    /**
     * The localized display name of the factory definition. It is compared with typed names and
     * list entries to spot the factory definition.
     */
    private String factoryDef_ = "";
    /**
     * Set by validate and read by update, so update must follow a validate call.
     */
    private String defName_ = "";
    /**
     * Whether the definition loaded in create was already dirty. update keeps it dirty even when
     * nothing was edited in this visit.
     */
    private boolean fInitDirty_ = false;
    private WTextEntry wte_ = null;
    private WCheckBox dwcb_ = null;
    private WComboBox wcb_ = null;
    private WNotebook notebook_ = null;
    /**
     * One entry per category in FnpZosThresholdMappings.Categories, at the same index, including
     * pages that are not shown.
     */
    private FnpZosThresholdsNotebookPage pages_[] = null;
    /**
     * Replaced, not edited, by create, validate and the list listener. The constructor starts with
     * an empty definition.
     */
    private FnpZosThresholdDef threshDefinition_ = new FnpZosThresholdDef();

    /**
     * Method names used only as labels in trace entries and exits.
     */
    private static final String RasFnpSetZosThresholdsStep = "FnpSetZosThresholdsStep";
    private static final String RasCreate = "create()";
    private static final String RasValidate = "validate(TriggerContext)";
    private static final String RasUpdate = "update(TriggerContext)";
    private static final String RasUpdateTables = "updateTables()";

    public FnpSetZosThresholdsStep(HttpServletRequest req, FnpGUIContext guiCtx, Hashtable config,
            FnpItmnpWizard wizard, String actionType, int wizardType) {
        super(req, guiCtx, actionType, config, wizard);
        if (trcLogger.isLoggable(4L))
            trcLogger.entry(4L, this, RasFnpSetZosThresholdsStep);
        wizard_ = wizard;
        wizardType_ = wizardType;
        // The request locale drives every NLS string and display name in this step.
        locale_ = req.getLocale();
        session_ = req.getSession();
        // The configuration collection that lists, loads and gives the default definitions.
        cc_ = FnpConfigCollFactory.getConfigCollection(req);
        stepTitle_ = FnpNLSUtil.getString(locale_, "STEP_SET_THRESHOLDS",
                "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
        // The same localized title serves as the page title, tab text and default description.
        setTitle(stepTitle_);
        setTabText(stepTitle_);
        setDefaultDescription(stepTitle_);
        // If anything below throws, the exception is only traced. The constructor then returns
        // with the components built so far.
        try {
            factoryDef_ = FnpNLSUtil.getString(locale_, "FACTORY_DEF_NAME",
                    "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
            add(new WTextComponent(FnpNLSUtil.getString(locale_, "DESCRIPT_SET_THRESHOLDS",
                    "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources")));
            add(FnpGUIUtil.makeBlank());

            String label = FnpNLSUtil.getString(locale_, "NEW_THRESHOLDS",
                    "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
            wte_ = new WTextEntry();
            wte_.setName(TextEntryName);
            wte_.setText("");
            wte_.setLabel(label);
            wte_.setFDATitle(label);
            wte_.setFDAText(FnpNLSUtil.getString(locale_, "FDA_THRESH_SAVE_AS",
                    "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources"));
            // Status 0 is the normal state; validate sets 2 along with an error message and
            // restores 0 when the name checks pass.
            wte_.setStatus(0);

            label = FnpNLSUtil.getString(locale_, "SAVE_AS_DEFAULT",
                    "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
            dwcb_ = new WCheckBox(DefaultDefCkBox, "");
            dwcb_.setLabel("");
            dwcb_.setText(label);
            dwcb_.setFDATitle(label);
            dwcb_.setFDAText(FnpNLSUtil.getString(locale_, "FDA_SAVE_AS_DEFAULT",
                    "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources"));
            // Starts unchecked; only a checked box makes update mark the definition as the
            // default.
            dwcb_.setChecked(false);

            label = FnpNLSUtil.getString(locale_, "DEFINED_THRESHOLDS",
                    "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
            wcb_ = new WComboBox();
            wcb_.setName(ComboBoxName);
            wcb_.setEditable(false);
            wcb_.setLabel(label);
            wcb_.setFDATitle(label);
            wcb_.setFDAText(FnpNLSUtil.getString(locale_, "FDA_THRESH_DEFLIST",
                    "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources"));
            wcb_.setStatus(0);
            // Choosing a saved definition loads it into the tables at once.
            wcb_.addCommandListener(new SaveCommandListener());
            wcb_.setValidationTarget(wcb_);

            WBoxLayout inputLayout = new WBoxLayout("vertical");
            inputLayout.add(wte_);
            inputLayout.add(dwcb_);
            inputLayout.add(wcb_);
            WBoxLayout topLevelLayout = new WBoxLayout("vertical");
            topLevelLayout.add(inputLayout);
            topLevelLayout.add(FnpGUIUtil.makeBlankLine());
            notebook_ = new WNotebook();
            topLevelLayout.add(notebook_);
            add(topLevelLayout);
            // At this point the definition is empty. If the session has no data definition yet,
            // every category page is shown.
            updateTables();
            setFocusCompName(wte_.getName());
        } catch (Exception e) {
            trcLogger.exception(8L, this, RasFnpSetZosThresholdsStep, e);
            trcLogger.stackTrace(8L, this, RasFnpSetZosThresholdsStep);
        }
        if (trcLogger.isLoggable(4L))
            trcLogger.exit(4L, this, RasFnpSetZosThresholdsStep);
    }

    /**
     * No sentence help for this step.
     */
    public String getSentenceHelpKey() {
        return null;
    }

    public String getHelpID() {
        return HelpID;
    }

    /**
     * Builds the notebook again, one page per z/OS metric category chosen in the data step
     * ("DATA_DEF" plus the wizard type), showing the current threshold definition.
     */
    public void updateTables() {
        if (trcLogger.isLoggable(4L))
            trcLogger.entry(4L, this, RasUpdateTables);
        // The shown page index is remembered so the rebuilt notebook stays on the same tab. It is
        // restored only when it lies in 0 to pages_.length - 1.
        int current = notebook_.getCurrentPageIndex();
        notebook_.removeAll();
        // For example, with wizard type 2 the data step's choice is read from "DATA_DEF2".
        FnpZosMonDataDef dataDef = (FnpZosMonDataDef) session_.getAttribute("DATA_DEF" + wizardType_);
        pages_ = new FnpZosThresholdsNotebookPage[FnpZosThresholdMappings.Categories.length];
        for (int x = 0; x < pages_.length; x++) {
            pages_[x] = new FnpZosThresholdsNotebookPage(this, FnpZosThresholdMappings.getPageStuff(x), locale_);
            pages_[x].setCategory(FnpZosThresholdMappings.Categories[x]);
            // With no data definition every category is present. Otherwise a page is present only
            // when the data definition holds a metric for its category.
            pages_[x].hasPresence(dataDef == null
                    || dataDef.findMetric(new FnpZosDataMetric(FnpZosThresholdMappings.Categories[x])) != null);
            // Thresholds are set on every page, shown or not. Only present pages go into the
            // notebook, and only present pages are validated and read later.
            pages_[x].setThresholds(wizard_, threshDefinition_);
            if (pages_[x].isPresent()) {
                notebook_.addPage(pages_[x]);
            }
        }
        if (current >= 0 && current < pages_.length) {
            notebook_.setCurrentPageIndex(current);
        }
        if (trcLogger.isLoggable(4L))
            trcLogger.exit(4L, this, RasUpdateTables);
    }

    public void setButtons() {
        // This step shows and enables the wizard's auto-config control.
        wizard_.setAutoConfigVisible(true);
        wizard_.setAutoConfigEnabled(true);
    }

    /**
     * Callers get the current definition object. create, validate and the listener each replace
     * it.
     */
    public FnpZosThresholdDef getThreshDefinition() {
        return threshDefinition_;
    }

    public void create() throws Exception {
        if (trcLogger.isLoggable(4L))
            trcLogger.entry(4L, this, RasCreate);
        // Runs each time the step is entered, so the list and definition are reloaded from the
        // database and session.
        setTitle(session_, wizardType_, stepTitle_);
        DefaultExtendedListModel saveList = new DefaultExtendedListModel();
        // Index 0 is the "select a saved item" prompt. validate and the listener treat index 0 as
        // no choice.
        saveList.add(0, FnpNLSUtil.getString(locale_, "ACTIONS_SELECT_SAVED_ITEM",
                "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources"));
        try {
            Collection threshColl = cc_.getAllZosThresholdDefinitionNames();
            if (threshColl != null) {
                Iterator i = threshColl.iterator();
                while (i.hasNext()) {
                    String nextThresh = (String) i.next();
                    // Factory names are inserted at index 1 under their display names, ahead of
                    // user names. For stored names A, F, B the list becomes prompt, F's display
                    // name, A, B.
                    if (FnpMonBaseDef.isAnIBMFactoryName(nextThresh)) {
                        saveList.add(1, FnpMonBaseDef.getDisplayName(nextThresh, locale_));
                    } else {
                        saveList.addElement(nextThresh);
                    }
                }
            }
            wcb_.setModel(saveList);
            // The list is usable only when it holds at least one saved definition besides the
            // prompt.
            wcb_.setEnabled(saveList.size() > 1);
            if (saveList.size() > 1) {
                // Preselects the first saved entry, which may be overridden below by the
                // definition actually loaded.
                wcb_.setSelectedIndex(1);
            }
            // A definition kept from an earlier visit to this step wins over the stored default.
            FnpZosThresholdDef fztd = (FnpZosThresholdDef) session_.getAttribute("THRESHOLD_DEF" + wizardType_);
            if (fztd != null) {
                threshDefinition_ = fztd;
            } else {
                try {
                    threshDefinition_ = FnpZosThresholdDef.getDefault(cc_);
                } catch (FnpNotFoundException e) {
                    // With no default stored, an empty definition is used and the list keeps its
                    // earlier selection.
                    threshDefinition_ = null;
                }
            }
            if (threshDefinition_ == null) {
                threshDefinition_ = new FnpZosThresholdDef();
            } else {
                // Shows the loaded definition as selected in the list, by display name.
                wcb_.setSelectedObject(threshDefinition_.getDisplayName(locale_));
                fInitDirty_ = threshDefinition_.isDirty();
            }
            updateTables();
            // Loading counts as no change, so the naming rules in validate apply only to the
            // user's own edits.
            setDataChanged(false);
        } catch (FnpDBErrorException e) {
            // On a database error the user sees FNPU004E and the definition, list and tables keep
            // whatever they held before.
            showMessage(locale_, "FNPU004E");
            trcLogger.exception(8L, this, RasCreate, e);
        }
        if (trcLogger.isLoggable(4L))
            trcLogger.exit(4L, this, RasCreate);
    }

    /**
     * Checks the definition name (a new name, or else the chosen saved definition) and every
     * threshold table, and gathers the thresholds entered into a new definition.
     */
    public boolean validate(TriggerContext tc) {
        if (trcLogger.isLoggable(4L))
            trcLogger.entry(4L, this, RasValidate);
        // A typed name wins; an empty field falls back to the saved definition chosen in the list.
        defName_ = wte_.getText().trim();
        if (defName_.equals("")) {
            // The combo's current value is the selected index as text. For example, "2" picks the
            // second saved entry, while "0" or an empty model leaves the name empty.
            int sel = ((ListModel) wcb_.getModel()).getSize() > 0
                    ? Integer.parseInt((String) wcb_.getCurrentValue()) : 0;
            if (sel != 0) {
                defName_ = (String) ((ListModel) wcb_.getModel()).getElementAt(sel);
            }
        }
        clearMessages();
        // The factory definition cannot be saved with changes; a new name is required (FNPU018E).
        if (defName_.equals(factoryDef_) && hasDataChanged()) {
            showMessage(locale_, "FNPU018E", wte_.getLabel());
            wte_.setStatus(2);
        } else if (FnpMonBaseDef.isAnIBMFactoryName(wte_.getText().trim()) || wte_.getText().trim().equals(factoryDef_)) {
            // Reached when the typed name is a factory name or the factory display name, which may
            // not be reused (FNPU015E).
            showMessage(locale_, "FNPU015E");
            wte_.setStatus(2);
        } else if (hasDataChanged() && !new RequiredValidator().validate(tc, wte_, wte_.getText().trim())) {
            showMessage(locale_, "FNPU018E", wte_.getLabel());
            wte_.setStatus(2);
        } else {
            wte_.setStatus(0);
            boolean compValid = true;
            // Every present page is validated, without stopping at the first failure, so each page
            // can show its own errors.
            for (int n = 0; n < pages_.length; n++) {
                if (pages_[n].isPresent() && !pages_[n].validate()) {
                    compValid = false;
                }
            }
            if (compValid) {
                // The definition is rebuilt from the tables. A duplicate threshold is traced and
                // skipped, so the first one added is kept.
                threshDefinition_ = new FnpZosThresholdDef();
                for (int p = 0; p < pages_.length; p++) {
                    if (!pages_[p].isPresent()) {
                        continue;
                    }
                    Iterator i = pages_[p].getThresholds().getItems().iterator();
                    while (i.hasNext()) {
                        FnpZosThresholdNumeric nextThresh = (FnpZosThresholdNumeric) i.next();
                        try {
                            threshDefinition_.addThreshold(nextThresh);
                        } catch (FnpDuplicateException e) {
                            trcLogger.exception(8L, this, RasValidate, e);
                        }
                    }
                }
            }
        }
        if (trcLogger.isLoggable(4L))
            trcLogger.exit(4L, this, RasValidate);
        // Returns true only when msgBox holds no messages, so any message raised during this call
        // blocks the step.
        return !msgBox.hasMessages();
    }

    public void update(TriggerContext tc) throws Exception {
        if (trcLogger.isLoggable(4L))
            trcLogger.entry(4L, this, RasUpdate);
        // The factory definition is never dirty. Any other is dirty when edited in this visit or
        // when it was already dirty on load.
        if (defName_.equals(factoryDef_)) {
            threshDefinition_.setDirty(false);
        } else {
            threshDefinition_.setDirty(hasDataChanged() || fInitDirty_);
        }
        if (defName_.equals(factoryDef_)) {
            // The localized factory name is swapped for the stored name before saving.
            defName_ = FactoryName;
        } else {
            // For other names the list returns to the prompt entry.
            wcb_.setSelectedIndex(0);
        }
        threshDefinition_.setName(defName_);
        // Only a checked box marks the definition as default; an unchecked box leaves its default
        // flag as it was.
        if (dwcb_.isChecked()) {
            threshDefinition_.setAsDefault();
        }
        // create reads this key back on the next visit, so the named definition survives leaving
        // and returning to the step.
        session_.setAttribute("THRESHOLD_DEF" + wizardType_, threshDefinition_);
        if (trcLogger.isLoggable(4L))
            trcLogger.exit(4L, this, RasUpdate);
    }

    /**
     * Disables the inputs when the user has no admin write access.
     */
    public IOutput getOutput(RenderingContext rc) throws RendererException {
        // Runs on every render, so access is checked each time the page is drawn.
        try {
            FnpAdminGUI adminGUI = (FnpAdminGUI) wizard_.getTaskGUI();
            if (!adminGUI.hasAdminWriteAccess((HttpServletRequest) ((com.ibm.psw.wcl.core.AContext) rc).getRequest())) {
                wte_.setEnabled(false);
                dwcb_.setEnabled(false);
                wcb_.setEnabled(false);
            }
        } catch (FnpDBErrorException e) {
            // If access cannot be checked, the inputs are disabled just as for a user without
            // write access, and FNPU004E is shown.
            wte_.setEnabled(false);
            dwcb_.setEnabled(false);
            wcb_.setEnabled(false);
            showMessage(locale_, "FNPU004E");
        }
        return super.getOutput(rc);
    }

    /**
     * Loads the saved definition chosen in the list into the tables.
     */
    private class SaveCommandListener implements ICommandListener {
        public void commandPerformed(CommandEvent ce) {
            // The current value is the selected index as text; index 0 is the prompt and loads
            // nothing.
            int currIndex = Integer.parseInt((String) wcb_.getCurrentValue());
            if (currIndex != 0) {
                String item = (String) ((ListModel) wcb_.getModel()).getElementAt(currIndex);
                if (item.equals(factoryDef_)) {
                    // The factory entry is listed by display name but loaded by its stored name.
                    item = FactoryName;
                }
                try {
                    // The name field is cleared so validate takes the definition name from the
                    // list selection.
                    wte_.setText("");
                    threshDefinition_ = cc_.getZosThresholdDefByName(item);
                    wte_.setStatus(0);
                    clearMessages();
                    updateTables();
                    // The freshly loaded definition counts as unchanged, so it can be kept without
                    // typing a new name.
                    setDataChanged(false);
                } catch (FnpDBErrorException e) {
                    // On a database error the previous definition and tables stay in place and
                    // FNPU004E is shown.
                    showMessage(locale_, "FNPU004E");
                    trcLogger.exception(8L, this, "commandPerformed(CommandEvent)", e);
                }
            }
        }
    }
}
