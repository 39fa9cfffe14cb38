/*
 * Wizard step that searches for resources by a chosen attribute and wildcard pattern, lists the
 * matches in a selectable table and hands the selected ones to a parent step. The constructor lays
 * out a combo box, a pattern entry, a Find button and the table; create() fills the combo box and
 * the search-type mapping, so it must run before any search. The Find button leads to updateTable,
 * which calls findResDef and rebuilds the table model while keeping sort, filter and selection
 * settings. validate() gathers the selected rows into new sets, and update() writes them into the
 * parent step. Step type 6, 7 or 8 decides columns, row class and parent step class.
 */
package com.syrerio.itmnp.ui.gui.admin.common;

import com.ibm.psw.wcl.components.table.ITableFilter;
import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.components.table.WTableColumn;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.CommandInfo;
import com.ibm.psw.wcl.core.DeviceContext;
import com.ibm.psw.wcl.core.ExtendedListSelectionEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.IExtendedListSelectionListener;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.form.AWInputComponent;
import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.psw.wcl.core.form.IValidator;
import com.ibm.psw.wcl.core.form.RequiredValidator;
import com.ibm.psw.wcl.core.form.WButton;
import com.ibm.psw.wcl.core.form.WComboBox;
import com.ibm.psw.wcl.core.form.WTextArea;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.psw.wcl.core.layout.AWSimpleLayout;
import com.ibm.psw.wcl.core.layout.WBoxLayout;
import com.ibm.psw.wcl.core.markup.WTextComponent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.common.FnpNLSUtil;
import com.syrerio.itmnp.ui.config.FnpConfigCollFactory;
import com.syrerio.itmnp.ui.config.FnpConfigCollection;
import com.syrerio.itmnp.ui.config.FnpDistMonResDef;
import com.syrerio.itmnp.ui.config.FnpIPResource;
import com.syrerio.itmnp.ui.config.FnpMonitorSet;
import com.syrerio.itmnp.ui.config.FnpResList;
import com.syrerio.itmnp.ui.config.FnpResource;
import com.syrerio.itmnp.ui.config.FnpWildcardSrch;
import com.syrerio.itmnp.ui.config.FnpZosIPResource;
import com.syrerio.itmnp.ui.config.FnpZosMonResDef;
import com.syrerio.itmnp.ui.config.FnpZosMonitor;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.exceptions.FnpDuplicateException;
import com.syrerio.itmnp.ui.gui.admin.zosmon.FnpSelectStackStep;
import com.syrerio.itmnp.ui.gui.common.FnpGUIConstants;
import com.syrerio.itmnp.ui.gui.common.FnpGUIContext;
import com.syrerio.itmnp.ui.gui.common.FnpGUIUtil;
import com.syrerio.itmnp.ui.gui.common.FnpItmnpGUIConstants;
import com.syrerio.itmnp.ui.gui.common.FnpItmnpWizard;
import com.syrerio.itmnp.ui.gui.common.FnpItmnpWizardStep;
import com.syrerio.itmnp.ui.gui.common.FnpWTableArea;
import com.syrerio.itmnp.ui.gui.operator.common.FnpSessionConstants;

import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Keeps the widgets, the latest search result and the sets prepared by validate as fields, so the
 * inner listener classes and the wizard callbacks work on one shared state.
 */
public class FnpEnterQueryFilterStep extends FnpItmnpWizardStep implements FnpGUIConstants,FnpItmnpGUIConstants,FnpAdminConstants,FnpSessionConstants,RASITraceEvent {
    public static String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n" +
    "5698-FNP\n" +
    "(C) Copyright IBM Corp. 2004.  All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "IBM Corp.\n\n";

    private static final String CLASSNAME = FnpEnterQueryFilterStep.class.getName();
    private Manager mgr = Manager.getManager();
    /**
     * Trace and message loggers in the admin UI group; every trace call below is guarded by
     * isLoggable, with level 4 used for entry and exit, 8 for exceptions and 16 or 32 for detail
     * messages.
     */
    private RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME);
    private RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME);

    private WBoxLayout inputLayout_ = null;
    private FnpStdTableModel tablemodel_ = null;
    private FnpStdTableModel resultTm_ = null;
    /**
     * Accumulated result of the searches so far; it starts empty, and its size decides whether
     * Find asks to replace or append. In append mode findResDef adds to this same list instead of
     * building a new one.
     */
    private FnpResList resultResList_ = new FnpResList();
    private FnpItmnpWizard wizard_ = null;
    private boolean isReadOnly_ = true;
    private boolean isRequired_ = false;

    private Object obj_ = null;
    private Locale locale_ = null;
    private String stepTitle_ = "";
    private String dText_ = "";
    private String comboLabel_ = "";
    private String entryLabel_ = "";

    private WTable table_ = null;
    private FnpWTableArea tblArea_ = null;
    private String columnNames_[] = null;
    private WTableColumn sortColumns_[] = null;
    private WTableColumn filterColumns_[] = null;
    private ITableFilter filters_[] = null;
    /**
     * Chosen in makeTable from the read-only flag and the wizard and step type; restoreSortFilter
     * applies it again after each model swap, since a new model is set on every search.
     */
    private int selectionMode_ = 0;

    private WComboBox wcb_ = null;
    private WTextEntry wte_ = null;
    /**
     * Component names that the listeners use to tell sources apart: FieldValidator checks only
     * TextEntryName, and ECommandListener reacts only to FindButtonName.
     */
    private static String TextEntryName = "textEntryName";
    private static String ComboBoxName = "comboBoxName";
    private static String FindButtonName = "searchButtonName";
    private WButton wbFind_ = null;

    /**
     * Maps a combo box index to the search type passed to findResDef, and resTypes_ holds the
     * localized label for the same index; both are filled in create().
     */
    private int[] resSrchTypes_ = null;
    private String[] resTypes_ = null;

    /**
     * Next tab index to hand out; in constructor order the combo box gets 1, the text entry 2 and
     * the Find button 3.
     */
    private int tabIndex_ = 1;
    private WTextArea descriptionField = null;
    private String helpID_ = null;
    private FnpConfigCollection cc_ = null;
    private HttpSession session_ = null;
    private DeviceContext devContext_ = null;

    /**
     * Help IDs chosen in the constructor from the step type and wizard type; HelpID1b and HelpID1c
     * hold the same key.
     */
    private static String HelpID1a = "fnp_win_configmonitorqueryfilterzos"; // zos
    private static String HelpID1b = "fnp_win_configmonitorqueryfilter";
    private static String HelpID1c = "fnp_win_configmonitorqueryfilter";
    private static String HelpID2 = "fnp_win_configstackqueryfilter";
    private static String HelpID3a = "fnp_win_configselectsnmpfromdb"; // snmp
    private static String HelpID3b = "fnp_win_configselectipfromdb"; // ip

    /**
     * Component names of the Replace and Append choices in the decision message;
     * DecisionMsgListener compares the source name against these two.
     */
    private static String DecisionAppend = "forDecisionMsg-Append";
    private static String DecisionReplace = "forDecisionMsg-Replace";

    /**
     * Search type for the monitors entry of the combo box; findResDef handles it on its own path
     * and never passes it to the wildcard search.
     */
    private static int SPECIAL_MONITORS = 999;

    /**
     * Positions of the entries in the search-by combo box, in resSrchTypes_ and in resTypes_.
     * INDEX_MON is last, so the five-entry list used for step type 7 can leave it out by copying
     * indexes 0 to 4.
     */
    private static int INDEX_PLEX=0;
    private static int INDEX_SYS=1;
    private static int INDEX_HOST=2;
    private static int INDEX_ADDR=3;
    private static int INDEX_SMART=4;
    private static int INDEX_MON=5;

    /**
     * Sets built by validate for step types 6, 7 and 8 respectively and handed to the parent step
     * by update; validate sets all three to null before building the one its step type needs.
     */
    private FnpMonitorSet fms_ = null;
    private FnpDistMonResDef fdmrd_ = null;
    private FnpZosMonResDef fzmrd_ = null;

    private int wizardType_ = 0;
    private int stepType_ = 0;
    private int currentGUImode = -1;
    private FnpItmnpWizardStep parentStep_ = null;

    private static final String RasFnpEnterQueryFilterStep = "FnpEnterQueryFilterStep";
    private static final String RasECommandListener = "ECommandListener";
    private static final String RasUpdateTable = "updateTable(boolean)";
    private static final String RasFindResDef = "findResDef()";
    private static final String RasSaveSortFilter = "saveSortFilter()";
    private static final String RasRestoreSortFilter = "restoreSortFilter()";
    private static final String RasSetButtons = "setButtons()";
    private static final String RasResetStatus = "resetStatus()";
    private static final String RasMakeColumns = "makeColumns()";
    private static final String RasMakeTable = "makeTable()";
    private static final String RasMakeTableButtons = "makeTableButtons()";
    private static final String RasMakeFindButton = "makeFindButton()";
    private static final String RasCreate = "create()";
    private static final String RasUpdateResourceList = "updateResourceList(FnpDistMonResDef,FnpResource)";

    private static final String RasValidate = "validate(TriggerContext)";
    private static final String RasUpdate = "update(TriggerContext)";
    private static final String RasDecisionMsgListener = "DecisionMsgListener";
    private static final String RasFieldValidator = "FieldValidator";
    private static final String RasSearchBy = "SearchByListener";

    /**
     * Reads the locale, session and device context from the request, picks the title and help ID
     * from the step and wizard type, then lays out the widgets and the table. An exception during
     * layout is logged and the constructor returns before the exit trace, leaving the step only
     * partly built.
     */
    public FnpEnterQueryFilterStep(HttpServletRequest req, FnpGUIContext guiCtx,
                              FnpItmnpWizard wizard, String actionType,
                              FnpStdTableModel model, int wizardType, int stepType,
                              Hashtable config, FnpItmnpWizardStep parentStep) {
        super(req, guiCtx, actionType, config, wizard);
        wizard_ = wizard;
        tablemodel_ = model;
        wizardType_ = wizardType;
        stepType_ = stepType;
        parentStep_ = parentStep;
        locale_ = req.getLocale();
        session_ = req.getSession();
        devContext_ = new DeviceContext(req);
        mgr.addLoggerToGroup(trcLogger, "ItmnpAdminUI");
        if (trcLogger.isLoggable(32L)) {
        	trcLogger.trace(32L, this, RasFnpEnterQueryFilterStep, ": The constructor");
        }
        if (trcLogger.isLoggable(4L)) {
        	trcLogger.entry(4L, this, RasFnpEnterQueryFilterStep);
        }
        if (trcLogger.isLoggable(16L)) {
        	trcLogger.trace(16L, this, RasFnpEnterQueryFilterStep,
        	                ": The wizard type = " + wizardType_);
        }
        currentGUImode = 0;
        // Config collection used later by findResDef for monitor lookups and conflict removal.
        cc_ = FnpConfigCollFactory.getConfigCollection(req);
        // An unrecognised step type leaves the title empty and is only traced.
        if (stepType_ == 6) {
            stepTitle_ = FnpNLSUtil.getString(locale_, "STEP_MONITOR_FILTER", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
        }
        else if (stepType_ == 7) {
            stepTitle_ = FnpNLSUtil.getString(locale_, "STEP_STACK_FILTER", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
        }
        else if (stepType_ == 8) {
        	if (wizardType_ == WIZARD_SNMP) {
                stepTitle_ = FnpNLSUtil.getString(locale_, "STEP_SNMP_RESOURCE_FILTER", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
        	}
        	else {
        		stepTitle_ = FnpNLSUtil.getString(locale_, "STEP_IP_RESOURCE_FILTER", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
        	}
        }
        else {
        	if (trcLogger.isLoggable(16L)) {
        		trcLogger.trace(16L, this, RasFnpEnterQueryFilterStep, ": Unrecognized step.");
        	}
        }
    	if (trcLogger.isLoggable(16L)) {
    		trcLogger.trace(16L, this, RasFnpEnterQueryFilterStep, ": Step title = " + stepTitle_);
    	}
        // The same localized title serves as page title, tab text and default description.
        setTitle(stepTitle_);
        setTabText(stepTitle_);
        setDefaultDescription(stepTitle_);
        try {
            String fdaLabel = "";
            /*
             Description
             */
            dText_ = FnpNLSUtil.getString(locale_, "DESCRIPT_FILTER", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
            comboLabel_ = FnpNLSUtil.getString(locale_, "SEARCH_BY", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
            entryLabel_ = FnpNLSUtil.getString(locale_, "SEARCH_PATTERN", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");

            // set the help ID for this step
            if (stepType_ == 6) {
            	// For step type 6 the help ID depends on the wizard type; a wizard type other than
            	// the three checked here leaves helpID_ null, as does step type 8 with a wizard
            	// other than SNMP or ICMP.
            	if (wizardType_ == WIZARD_ZOS) {
            		setHelpID(HelpID1a);
            	}
            	if (wizardType_ == WIZARD_SNMP) {
            		setHelpID(HelpID1b);
            	}
            	if (wizardType_ == WIZARD_ICMP) {
            		setHelpID(HelpID1c);
            	}
            }
            else if (stepType_ == 7) {
            	setHelpID(HelpID2);
            }
            else if (stepType_ == 8) {
            	if (wizardType_ == WIZARD_SNMP) {
            		setHelpID(HelpID3a);
            	}
            	if (wizardType_ == WIZARD_ICMP) {
            		setHelpID(HelpID3b);
            	}
            }
            else {
            	if (trcLogger.isLoggable(16L)) {
            		trcLogger.trace(16L, this, RasFnpEnterQueryFilterStep, ": Unrecognized step.");
            	}
            }
            if (trcLogger.isLoggable(16L)) {
            	trcLogger.trace(16L, this, RasFnpEnterQueryFilterStep, ": Page description placed");
            }
            // Page text: the localized description, then a blank spacer before the search row.
            add(new WTextComponent(dText_));
            add(FnpGUIUtil.makeBlank());

            // layout the Find button and the input fields
            // layout the component which is a combo box and text entry
            inputLayout_ = new WBoxLayout("horizontal");
            ((AWSimpleLayout)inputLayout_).setGap(10);

            // set up the combobox
            fdaLabel = FnpNLSUtil.getString(locale_, "FDA_ENTMON_TYPE_LIST","com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
            // The combo box is not editable and gets its entries only later in create(); its FDA
            // text comes from the FDA resource bundle, not the main one.
            wcb_ = new WComboBox();
            wcb_.setName(ComboBoxName);
            wcb_.setLabel(comboLabel_);
            wcb_.setFDATitle(comboLabel_);
            wcb_.setFDAText(fdaLabel);
            wcb_.setEditable(false);
            wcb_.setTabIndex(tabIndex_++);

            // set up the text entry field
            fdaLabel = FnpNLSUtil.getString(locale_, "FDA_ENTMON_QF","com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
            wte_ = new WTextEntry();
            wte_.setName(TextEntryName);
            // A preset pattern lets the required-field check in FieldValidator pass without the
            // user typing anything.
            wte_.setText("*");
            wte_.setLabel(entryLabel_);
            wte_.setFDATitle(entryLabel_);
            wte_.setFDAText(fdaLabel);
            wte_.setTabIndex(tabIndex_++);

            // make the find button
            wbFind_ = makeFindButton();

            // The input row is handed to the table area inside makeTable, so it must be complete
            // before makeTable runs.
            inputLayout_.add(wcb_);
            inputLayout_.add(wte_);
            inputLayout_.add(wbFind_);
            // All three widgets align bottom-left so the button lines up with the labelled fields.
            inputLayout_.setAlignment(wcb_, "bottomleft");
            inputLayout_.setAlignment(wte_, "bottomleft");
            inputLayout_.setAlignment(wbFind_, "bottomleft");

            // set up the table
            makeColumns();
            // makeColumns has to run first because makeTable sizes its initial empty model from
            // columnNames_.
            add(makeTable());

            add(FnpGUIUtil.makeBlank());

            // set the button status
            resetStatus();
            setButtons();
            // Initial focus goes to the pattern entry.
            setFocusCompName(wte_.getName());

            // For the one browser vendor checked here, accessibility key handling is added and the
            // entry's keydown runs a script bound to the wizard form's name.
            if (devContext_.getBrowserVendor().equals("Microsoft Internet Explorer")) {
                add(FnpGUIUtil.accessibilityKeys());
                String formName = "WizardForm";
                String script = "chkForTab(event,'"+formName+"',this)";
                wte_.setOnKeyDown(script);
            }
        } catch (Exception e) {
            trcLogger.exception(8L, this, RasFnpEnterQueryFilterStep, e);
            trcLogger.stackTrace(8L, this, RasFnpEnterQueryFilterStep);
            return;
        }
        if (trcLogger.isLoggable(4L)) {
        	trcLogger.exit(4L, this, RasFnpEnterQueryFilterStep);
        }
    }

    /**
     * Runs a search with the combo box's search type and the entry's pattern, then replaces the
     * table model with one row per found resource. With append true, the selected rows are saved
     * first and selected again afterwards, and findResDef adds to the existing result list instead
     * of starting a new one. Example: combo index 2 maps through resSrchTypes_ to search type 1.
     */
    public void updateTable(boolean append, TriggerContext tc) {
    	if (trcLogger.isLoggable(4L)) {
    		trcLogger.entry(4L, this, RasUpdateTable);
    	}
        // The combo's current value is parsed as an index into resSrchTypes_, the same way
        // setButtons compares it with INDEX_MON.
        int type = Integer.parseInt((String)wcb_.getCurrentValue());
        String pattern = (String)wte_.getCurrentValue();
        int[] selRows = null;
        // Sort and filter settings are captured before the model is replaced, because
        // restoreSortFilter applies them to the new model afterwards.
        saveSortFilter();
        if (append == true) {
            selRows = table_.getSelectedModelRows();
        }
        resultResList_ = findResDef(resSrchTypes_[type], pattern, append);
        if (resultResList_ != null) {
            // The new model width follows the step's columns: four for step types 6 and 7, two for
            // step type 8.
            if (stepType_ == 6) {
                resultTm_ = new FnpStdTableModel(new Object[0][4], columnNames_);
            }
            if (stepType_ == 7) {
                resultTm_ = new FnpStdTableModel(new Object[0][4], columnNames_);
            }
            if (stepType_ == 8) {
                resultTm_ = new FnpStdTableModel(new Object[0][2], columnNames_);
            }
            int numResources = resultResList_.size();
            for (int i = 0; i < numResources; i++) {
                FnpResource nextRes = resultResList_.getResource(i);
                // Step type 6 wraps each resource in an FnpZosMonitor; a resource that fails to
                // convert is logged and left out, while the remaining ones are still added.
                if (stepType_ == 6) {
                    try {
                        FnpZosMonitor mon = new FnpZosMonitor((FnpZosIPResource)nextRes);
                        resultTm_.addRow(mon);
                    } catch (Exception e) {
                        trcLogger.exception(8L, this, RasUpdateTable, e);
                        trcLogger.stackTrace(8L, this, RasUpdateTable);
                    }
                }
                if (stepType_ == 7) {
                    // Step type 7 adds the resource itself, cast to FnpZosIPResource, which
                    // validate later reads back with getZosIPResource.
                    resultTm_.addRow((FnpZosIPResource)nextRes);
                }
                if (stepType_ == 8) {
                    // Step type 8 rows hold an FnpWrapperResource, which validate unwraps with
                    // getResource().
                    resultTm_.addRow(new FnpWrapperResource(nextRes), true);
                }
            }
            table_.setModel(resultTm_);
        }
        else {
            showMessage(locale_, "FNPU050E");
        }
        // Runs in both branches, so the saved settings are put back onto whatever model the table
        // holds.
        restoreSortFilter();
        if (append == true) {
            // The row numbers saved before the rebuild are selected again on the new model,
            // relying on the earlier entries staying in the same appended list.
            for(int x=0; x<selRows.length; x++) {
                table_.getModel().addSelectionInterval(selRows[x], selRows[x], tc);
            }
        }
        if (trcLogger.isLoggable(4L)) {
        	trcLogger.exit(4L, this, RasUpdateTable);
        }
    }

    /**
     * Builds the result list for one search: in append mode it adds to resultResList_ itself,
     * skipping resources it already contains, otherwise it fills a new list. Step types 6 and 7
     * search with zosFlag true and step type 8 with false; step type 7 also passes the monitor set
     * stored in the session. A database error shows a message and returns whatever was gathered up
     * to then.
     */
    private FnpResList findResDef(int type, String pattern, boolean append) {
    	if (trcLogger.isLoggable(4L)) {
    		trcLogger.entry(4L, this, RasFindResDef);
    	}
        FnpResList result = null;
        FnpResList resources = null;
        FnpMonitorSet monitors = null;
        boolean zosFlag = false;
        if (append == true) {
            result = resultResList_;
        }
        else {
            result = new FnpResList();
        }
        if (stepType_ == 6) {
            zosFlag = true;
        }
        if (stepType_ == 7) {
            zosFlag = true;
            // Session key is MONITOR_LIST followed by the wizard type number, for example
            // MONITOR_LIST3 when the wizard type is 3.
            monitors = (FnpMonitorSet)session_.getAttribute(new StringBuffer("MONITOR_LIST").append(wizardType_).toString());
        }
        if (stepType_ == 8) {
            zosFlag = false;
        }
        try {
            // Convert Host Name to lowercase, Plex Name and
            // System Name to uppercase.
            if (type == 1) {
                pattern = pattern.toLowerCase(locale_);
            }
            else if ((type == 3) || (type == 2)) {
                    pattern = pattern.toUpperCase(locale_);
            }
            //  If the type is equal to Monitored Resources, I need to directly "clone" the monitors
            //  into the resources list.
            if (type == SPECIAL_MONITORS) {
            	FnpMonitorSet fms = new FnpMonitorSet();
            	if (wizardType_ == WIZARD_ZOS) {
            		fms = cc_.getAllZosMonitors();
            	}
            	else {
            		fms = cc_.getAllMonitors();
            	}
            	// A null or empty monitor set leaves resources as an empty list, which then
            	// triggers the no-results message below.
            	resources = new FnpResList();
            	if (fms != null && fms.size() > 0) {
            		Collection monColl = fms.getMonitors();
            		Iterator i = monColl.iterator();
            		while (i.hasNext()) {
            			FnpZosMonitor nextMon = (FnpZosMonitor)i.next();
            			resources.addResource(nextMon.getHost());
            		}
            	}
            }
            else {
                FnpWildcardSrch fws = new FnpWildcardSrch();
                resources = fws.getResourcesByWildcard(pattern, type, zosFlag, monitors);
                // Only step type 6 filters the wildcard result through removeMonitorConflicts
                // against the config collection.
                if (stepType_ == 6) {
                    resources = fws.removeMonitorConflicts(resources, cc_);
                }
            }
            if (resources != null) {
                int numResources = resources.size();
                // An empty result shows a message and leaves the list unchanged; a null result
                // shows nothing and also leaves it unchanged.
                if (numResources != 0) {
                    for (int i = 0; i < numResources; i++) {
                        FnpResource nextRes = resources.getResource(i);
                        if (append) {
                          // In append mode contains guards against duplicates, so a resource
                          // already listed from an earlier search is not added twice; replace mode
                          // adds each resource as found.
                          if (!result.contains(nextRes)) {
                            result.addResource(nextRes);
                          }
                        }
                        else {
                          result.addResource(nextRes);
                        }
                    }
                }
                else {
                    showMessage(locale_, "FNPU050E");
                }
            }
        } catch (FnpDBErrorException e) {
            // A database failure shows its own message, different from the empty-result one, and
            // is traced as well as logged.
            showMessage(locale_, "FNPU004E");
            trcLogger.trace(16L, this, RasFindResDef, ": " + e.getMessage());
            trcLogger.exception(8L, this, RasFindResDef, e);
            trcLogger.stackTrace(8L, this, RasFindResDef);
        }
        if (trcLogger.isLoggable(4L)) {
        	trcLogger.exit(4L, this, RasFindResDef);
        }
        return result;
    }

    /**
     * Captures sorted columns, filtered columns and one filter per named column from the table.
     * The arrays are sized from columnNames_ first so restoreSortFilter has arrays even without a
     * table; with a table, the sorted and filtered arrays are replaced by what the table returns.
     */
    private void saveSortFilter() {
    	if (trcLogger.isLoggable(4L)) {
    		trcLogger.entry(4L, this, RasSaveSortFilter);
    	}
        sortColumns_ = new WTableColumn[columnNames_.length];
        filterColumns_ = new WTableColumn[columnNames_.length];
        filters_ = new ITableFilter[columnNames_.length];
        if (table_ != null) {
            sortColumns_ = table_.getSortedColumns();
            filterColumns_ = table_.getFilteredColumns();
            // Filters are read at table column positions 1 to n, one higher than the index in
            // columnNames_; for two columns that means positions 1 and 2.
            for (int a=0; a<columnNames_.length; a++) {
                filters_[a] = table_.getFilterForColumn(a+1);
            }
        }
    	if (trcLogger.isLoggable(4L)) {
    		trcLogger.exit(4L, this, RasSaveSortFilter);
    	}
     }

    /**
     * Puts the captured sort order, each named column's filter and the selection mode back on the
     * table after a model change, then makes column 0 neither sortable nor filterable again.
     */
    private void restoreSortFilter() {
    	if (trcLogger.isLoggable(4L)) {
    		trcLogger.entry(4L, this, RasRestoreSortFilter);
    	}
        if (table_ != null) {
            for (int a=0; a<sortColumns_.length; a++) {
                // Each sorted column is re-added at its model index plus one, the same offset used
                // when the filters were saved, keeping its ascending or descending direction.
                table_.addSortedColumn((sortColumns_[a].getModelIndex()+1), sortColumns_[a].isSortedAscending());
            }
            for (int b=0; b<columnNames_.length; b++) {
                table_.setFilterForColumn(filters_[b], b+1);
            }
            table_.setSelectionMode(selectionMode_);
            table_.getColumnModel().getColumn(0).setSortable(false);
            table_.getColumnModel().getColumn(0).setFilterable(false);
        }
    	if (trcLogger.isLoggable(4L)) {
    		trcLogger.exit(4L, this, RasRestoreSortFilter);
    	}
   }

    public String getSentenceHelpKey() {
        return null;
    }

    /**
     * Hides and disables the wizard's auto-config control and sets the pattern entry from the
     * search-by choice: for the monitors entry it is emptied, disabled and made read-only,
     * otherwise enabled and editable. ECommandListener skips the pattern check while the entry is
     * read-only, so a monitors search runs with an empty pattern.
     */
    public void setButtons() {
    	if (trcLogger.isLoggable(4L)) {
    		trcLogger.entry(4L, this, RasSetButtons);
    	}
        wizard_.setAutoConfigVisible(false);
        wizard_.setAutoConfigEnabled(false);
        try {
            int x = Integer.parseInt((String)wcb_.getCurrentValue());
            // If resource type is set to Monitored Resources, the entry field is meaningless so
            // disable it.
            if (x == INDEX_MON) {
                wte_.setEnabled(false);
                wte_.setText("");
                wte_.setStatus(0);
                wte_.setReadOnly(true);
            }
            else {
                wte_.setEnabled(true);
                wte_.setStatus(1);
                wte_.setReadOnly(false);
            }
        } catch (Exception e) {
        	trcLogger.exception(8L, this, RasSetButtons, e);
        	trcLogger.stackTrace(8L, this, RasSetButtons);
        }
    	if (trcLogger.isLoggable(4L)) {
    		trcLogger.exit(4L, this, RasSetButtons);
    	}
     }

    /**
     * Puts both input widgets back to status 1, the same status FieldValidator sets on a field
     * that passes.
     */
    public void resetStatus() {
    	if (trcLogger.isLoggable(4L)) {
    		trcLogger.entry(4L, this, RasResetStatus);
    	}
        wte_.setStatus(1);
        wcb_.setStatus(1);
    	if (trcLogger.isLoggable(4L)) {
    		trcLogger.exit(4L, this, RasResetStatus);
    	}
    }

    /**
     * Sets the localized column headers: sysplex, system, host and address for step types 6 and 7,
     * resource and resolved name for step type 8. Any other step type leaves columnNames_ as it
     * was.
     */
    public void makeColumns() {
    	if (trcLogger.isLoggable(4L)) {
    		trcLogger.entry(4L, this, RasMakeColumns);
    	}
        if ((stepType_ == 6) || (stepType_ == 7)) {
            columnNames_ = new String[4];
            columnNames_[0] = FnpNLSUtil.getString(locale_, "SYSPLEX_NAME", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
            columnNames_[1] = FnpNLSUtil.getString(locale_, "SYSTEM_NAME", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
            columnNames_[2] = FnpNLSUtil.getString(locale_, "HOSTNAME", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
            columnNames_[3] = FnpNLSUtil.getString(locale_, "IP_ADDRESS", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
        }
        if (stepType_ == 8) {
            columnNames_ = new String[2];
            columnNames_[0] = FnpNLSUtil.getString(locale_, "RESOURCE_NAME", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
            columnNames_[1] = FnpNLSUtil.getString(locale_, "RESOLVED_NAME", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
        }
    	if (trcLogger.isLoggable(4L)) {
    		trcLogger.exit(4L, this, RasMakeColumns);
    	}
    }

     /**
      * Creates the table once, with an empty model sized to columnNames_, and wraps it together
      * with the input row in an FnpWTableArea that the page shows. Selection mode is -1 in a
      * read-only context, 0 for the SNMP or ICMP wizard on step type 6, and 2 otherwise; the
      * selection listener is attached only when not read-only.
      */
     public WComponent makeTable()
             throws Exception {
     	if (trcLogger.isLoggable(4L)) {
     		trcLogger.entry(4L, this, RasMakeTable);
     	}
         if (table_==null) {
             table_=new WTable(new FnpStdTableModel(new Object[0][columnNames_.length], columnNames_), null,
              4095);
         }
         resultTm_ = (FnpStdTableModel)table_.getModel();
         // Shows at least three rows and pages at thirty.
         table_.setMinimumRowsDisplayed(3);
         table_.setRowsPerPage(30);
         if (guiCtx.isReadOnly()) {
             selectionMode_=-1;
         }
         else {
        	 if (((wizardType_ == WIZARD_SNMP) || (wizardType_ == WIZARD_ICMP)) && (stepType_ == 6)) {
        		 selectionMode_=0;
        	 }
        	 else {
                 selectionMode_ = 2;
        	 }
            table_.getModel().addListSelectionListener(new TableSelectionListener());
         }
         table_.setSelectionMode(selectionMode_);

         String tName = "";
         WButton[] buttons = null;
         WButton[] actions = null;
         tblArea_ = new FnpWTableArea(tName, inputLayout_, buttons, actions, table_);
         // Adds the localized define-monitor action label to the table area.
         tblArea_.addUserActions(FnpNLSUtil.getString(locale_, "ACTIONS_DEFINE_MONITOR", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources"));

     	if (trcLogger.isLoggable(4L)) {
     		trcLogger.exit(4L, this, RasMakeTable);
     	}
         return tblArea_;
     }

     public WButton[] makeTableButtons()
     {
     	if (trcLogger.isLoggable(4L)) {
     		trcLogger.entry(4L, this, RasMakeTableButtons);
     	}
         WButton[] buttons = null;
         if (!guiCtx.isReadOnly()) {
         }
     	if (trcLogger.isLoggable(4L)) {
     		trcLogger.exit(4L, this, RasMakeTableButtons);
     	}
         return buttons;
     }

    /**
     * Builds the localized Find button, gives it the next tab index and attaches ECommandListener,
     * which starts the search.
     */
    private WButton makeFindButton() {
    	if (trcLogger.isLoggable(4L)) {
    		trcLogger.entry(4L, this, RasMakeFindButton);
    	}
        WButton wb = null;
        String label = FnpNLSUtil.getString(locale_, "SEARCH_BUTTON", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
        String fdaLabel = FnpNLSUtil.getString(locale_, "FDA_BUTTON_SEARCH","com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
        wb = new WButton();
        wb.setName(FindButtonName);
        wb.setText(label);
        wb.setFDATitle(label);
        wb.setFDAText(fdaLabel);
        wb.setTabIndex(tabIndex_++);
        wb.addCommandListener(new ECommandListener());
    	if (trcLogger.isLoggable(4L)) {
    		trcLogger.exit(4L, this, RasMakeFindButton);
    	}
        return wb;
     }

    /**
     * Prepares the step: resets the result list and model, fills resSrchTypes_ and the localized
     * resTypes_, and loads the combo box. Step type 7 gets the five-entry list without the
     * monitors choice and no SearchByListener; the other types get all six entries, and changing
     * the choice runs setButtons. The default choice is the system entry for step type 6 and the
     * host entry otherwise.
     */
    public void create() throws Exception {
    	if (trcLogger.isLoggable(4L)) {
    		trcLogger.entry(4L, this, RasCreate);
    	}
        setTitle(session_, wizardType_, stepTitle_);
        // With the list empty again, the next Find searches straight away in replace mode, because
        // ECommandListener asks only when the list has entries.
        resultResList_ = new FnpResList();
        if (stepType_ == 6) {
            resultTm_ = new FnpStdTableModel(new Object[0][4], columnNames_);
        }
        if (stepType_ == 7) {
            resultTm_ = new FnpStdTableModel(new Object[0][4], columnNames_);
        }
        if (stepType_ == 8) {
            resultTm_ = new FnpStdTableModel(new Object[0][2], columnNames_);
        }
        setButtons();

        // Index-to-type example: index 1 (system) gives type 2, index 3 (address) gives type 4,
        // and index 5 (monitors) gives SPECIAL_MONITORS.
        resSrchTypes_ = new int[6];
        resSrchTypes_[INDEX_PLEX] = 3;
        resSrchTypes_[INDEX_SYS] = 2;
        resSrchTypes_[INDEX_HOST] = 1;
        resSrchTypes_[INDEX_ADDR] = 4;
        resSrchTypes_[INDEX_SMART] = 5;
        resSrchTypes_[INDEX_MON] = SPECIAL_MONITORS;

        resTypes_ = new String[6];
        resTypes_[INDEX_PLEX] = FnpNLSUtil.getString(locale_, "SYSPLEX_NAME", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
        resTypes_[INDEX_SYS] = FnpNLSUtil.getString(locale_, "SYSTEM_NAME", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
        resTypes_[INDEX_HOST] = FnpNLSUtil.getString(locale_, "HOSTNAME", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
        resTypes_[INDEX_ADDR] = FnpNLSUtil.getString(locale_, "IP_ADDRESS", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
        resTypes_[INDEX_SMART] = FnpNLSUtil.getString(locale_, "SMART_SET", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
        resTypes_[INDEX_MON] = FnpNLSUtil.getString(locale_, "MONITORS", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");

        // Copies the first five labels only, so for step type 7 the monitors choice cannot be
        // selected and setButtons never locks the entry there.
        String shortList[] = new String[5];
        shortList[INDEX_PLEX] = resTypes_[INDEX_PLEX];
        shortList[INDEX_SYS] = resTypes_[INDEX_SYS];
        shortList[INDEX_HOST] = resTypes_[INDEX_HOST];
        shortList[INDEX_ADDR] = resTypes_[INDEX_ADDR];
        shortList[INDEX_SMART] = resTypes_[INDEX_SMART];

        DefaultExtendedListModel dlm = null;
        if (stepType_ == 7) {
            dlm = new DefaultExtendedListModel(shortList);
        }
        else {
            dlm = new DefaultExtendedListModel(resTypes_);
            wcb_.addCommandListener(new SearchByListener());
            wcb_.setValidationTarget(wcb_);
        }
        wcb_.setModel(dlm);
        if (stepType_ == 6) {
            wcb_.setSelectedIndex(INDEX_SYS);
        }
        else {
            wcb_.setSelectedIndex(INDEX_HOST);
        }
    	if (trcLogger.isLoggable(4L)) {
    		trcLogger.exit(4L, this, RasCreate);
    	}
    }

    /**
     * Adds one resource to the list and returns the list it was given in every case. A duplicate
     * is traced with the host name and address of the resource and skipped; any other exception is
     * logged and skipped.
     */
    private FnpDistMonResDef updateResourceList(FnpDistMonResDef list, FnpResource res) {
    	if (trcLogger.isLoggable(4L)) {
    		trcLogger.entry(4L, this, RasUpdateResourceList);
    	}
        FnpDistMonResDef newList = list;
        try{
            newList.addResource(res);
        }catch(FnpDuplicateException e){
        	newList = list;
        	if (trcLogger.isLoggable(16L)) {
        		trcLogger.trace(16L, this, RasUpdateResourceList,
        		                ": Don't add duplicate to list (" + ((FnpIPResource)res).getHostName() +
        		                "," + ((FnpIPResource)res).getHostAddress() + ").");
        	}
        }
        catch(Exception e){
                newList = list;
                trcLogger.exception(8L, this, RasUpdateResourceList, e);
                trcLogger.stackTrace(8L, this, RasUpdateResourceList);
        }
    	if (trcLogger.isLoggable(4L)) {
    		trcLogger.exit(4L, this, RasUpdateResourceList);
    	}
        return newList;
    }

    /**
     * Gathers the selected rows into a new FnpDistMonResDef, dropping duplicates, then builds a
     * set from the parent step's current one and adds each gathered resource: a monitor built from
     * host, system and sysplex for step type 6, a ZOS resource for 7, the plain resource for 8. A
     * duplicate on step type 6 shows a message naming it and ends the loop; on 7 and 8 it is
     * skipped quietly. Any other exception returns false.
     */
    public boolean validate(TriggerContext tc) {
    	if (trcLogger.isLoggable(4L)) {
    		trcLogger.entry(4L, this, RasValidate);
    	}
        try{
            FnpDistMonResDef selectedResDef = new FnpDistMonResDef();
            int[] selRows = table_.getSelectedModelRows();
            int x = 0;
            while (x < selRows.length && selectedResDef != null) {
                FnpResource res = null;
                if (stepType_ == 6) {
                    // Step types 6 and 7 both read rows as FnpZosIPResource, matching what
                    // updateTable put in the model.
                    res = ((FnpStdTableModel)table_.getModel()).getZosIPResource(selRows[x]);
                }
                if (stepType_ == 7) {
                    res = ((FnpStdTableModel)table_.getModel()).getZosIPResource(selRows[x]);
                }
                if (stepType_ == 8) {
                	res = ((FnpStdTableModel)table_.getModel()).getWrapperResource(selRows[x]).getResource();
                }
                selectedResDef = updateResourceList(selectedResDef, res);
                x++;
            }

            if (selectedResDef != null) {
                // At this point I have a list of resources. I need to get
                // the list of resources in the
                // DistMonResDef from the step.
                fms_ = null;
                fdmrd_ = null;
                fzmrd_ = null;
                // The parent step is cast to the class matching the step type, and the set built
                // from its current content is stored in a field for update().
                if (stepType_ == 6) {
                    FnpDefineMonitorStep step = (FnpDefineMonitorStep)parentStep_;
                    fms_ = new FnpMonitorSet(step.getDefinedMonitors());
                }
                else if (stepType_ == 7) {
                    FnpSelectStackStep step = (FnpSelectStackStep)parentStep_;
                    fzmrd_ = new FnpZosMonResDef(step.getDefinedStacks());
                }
                else if (stepType_ == 8) {
                    FnpSelectResourceStep step = (FnpSelectResourceStep)parentStep_;
                    fdmrd_ = new FnpDistMonResDef(step.getDefinedResources());
                }
                // Now I need to add the resources from the input parm to this list.
                // Like Wildcard search, this method will not overwrite map entries.
                // It will not put in duplicates because the map will not accept duplicates.
                // If a duplicate is found, I still need to warn the user.
                Collection resColl = selectedResDef.getResources();
                boolean dupFound = false;
                Iterator i = resColl.iterator();
                // The loop ends at the first duplicate only for step type 6, since only that
                // branch sets dupFound.
                while (i.hasNext() && !dupFound) {
                    FnpResource nextRes = (FnpResource)i.next();
                    try {
                        if (stepType_ == 6) {
                    		// Need to return a FnpZosMonitor and add it to
                    		// the FnpMonitorSet.
                            FnpZosMonitor nextMon = null;
                            try {
                        	    // The monitor takes host, system and sysplex name in that order; a
                        	    // failure here is logged and the add below still runs.
                        	    nextMon = new FnpZosMonitor(((FnpZosIPResource)nextRes).getHostName(),
                        	                                ((FnpZosIPResource)nextRes).getSystemName(),
                        	                                ((FnpZosIPResource)nextRes).getSysplexName());
                            }catch (Exception e) {
                                trcLogger.exception(8L, this, RasValidate, e);
                                trcLogger.stackTrace(8L, this, RasValidate);
                            }
                    		fms_.addMonitor(nextMon);
                        }
                        if (stepType_ == 7) {
                            fzmrd_.addResource((FnpZosIPResource)nextRes);
                        }
                        if (stepType_ == 8) {
                            fdmrd_.addResource(nextRes);
                        }
                    }catch (FnpDuplicateException e) {
                    	if (trcLogger.isLoggable(16L)) {
                    		trcLogger.trace(16L, this, RasValidate, ": Don't add duplicate to list.");
                    	}
                    	if (stepType_ == 6) {
                            dupFound = true;
                    		showMessage(locale_, "FNPU075E", ((FnpZosIPResource)nextRes).getSysplexName(),
                    		            ((FnpZosIPResource)nextRes).getSystemName(),
                    		            ((FnpZosIPResource)nextRes).getHostName());
                            trcLogger.exception(8L, this, RasValidate, e);
                            trcLogger.stackTrace(8L, this, RasValidate);
                    	}
                    }
                }
            }
        }catch(Exception e){
            trcLogger.exception(8L, this, RasValidate, e);
            trcLogger.stackTrace(8L, this, RasValidate);
            return false;
        }
    	if (trcLogger.isLoggable(4L)) {
    		trcLogger.exit(4L, this, RasValidate);
    	}
        // Any message still shown, such as the duplicate warning, makes validation fail and keeps
        // the user on this step.
        return !msgBox.hasMessages();
    }

    /**
     * Hands the set built by validate to the parent step matching the step type, then has that
     * step refresh its table, mark its data as changed and reset its buttons.
     */
    public void update(TriggerContext tc) throws Exception {
    	if (trcLogger.isLoggable(4L)) {
    		trcLogger.entry(4L, this, RasUpdate);
    	}
        if (stepType_ == 6) {
            FnpDefineMonitorStep step = (FnpDefineMonitorStep)parentStep_;
            step.setDefinedMonitors(fms_);
            step.updateTable();
            step.setDataChanged(true);
            step.setButtons();
        }
        if (stepType_ == 7) {
            FnpSelectStackStep step = (FnpSelectStackStep)parentStep_;
            step.setDefinedStacks(fzmrd_);
            step.updateTable();
            step.setDataChanged(true);
            step.setButtons();
        }
        if (stepType_ == 8) {
            FnpSelectResourceStep step = (FnpSelectResourceStep)parentStep_;
            step.setDefinedResources(fdmrd_);
            step.updateTable();
            step.setDataChanged(true);
            step.setButtons();
        }
    	if (trcLogger.isLoggable(4L)) {
    		trcLogger.exit(4L, this, RasUpdate);
    	}
    }

    public void setHelpID(String helpID) {
        helpID_ = helpID;
    }

    public String getHelpID() {
        return helpID_;
    }

    /**
     * Runs when the search-by choice changes and calls setButtons, which enables the pattern entry
     * or locks it for the monitors choice.
     */
    private class SearchByListener implements ICommandListener {
        private static final String RasCommandPerformed = "commandPerformed(CommandEvent)";
        public void commandPerformed(CommandEvent ce) {
        	if (trcLogger.isLoggable(4L)) {
        		trcLogger.entry(4L, this, RasCommandPerformed);
        	}
            String name = null;
            Object o = ce.getSource();
            name = ((AWInputComponent)o).getName();
            setButtons();
        	if (trcLogger.isLoggable(4L)) {
        		trcLogger.exit(4L, this, RasCommandPerformed);
        	}
        }
    }

    // Validator for WTextEntry fields
    private class FieldValidator implements IValidator {
        private static final String RasValidate = "validate(TriggerContext, WComponent, Object)";
        /**
         * Clears messages, then for the pattern entry only applies RequiredValidator and shows an
         * error naming the field on failure; other components pass. An exception also fails, with
         * a different message, and the component's status is then set to 1 on pass or 2 on
         * failure.
         */
        public boolean validate(TriggerContext tc, WComponent comp, Object object) {
            boolean validated = true;
            String label = ((AWInputComponent)comp).getLabel();
            try {
                clearMessages();
                if (((AWInputComponent)comp).getName().equals(TextEntryName)) {
                    RequiredValidator v = new RequiredValidator();
                    validated = v.validate(tc, comp, object);
                    if (validated == false) {
                        showMessage(locale_, "FNPU018E", label);
                    }
                }
            } catch (Exception e) {
                validated = false;
                showMessage(locale_, "FNPU020E", label);
                trcLogger.exception(8L, this, RasValidate, e);
                trcLogger.stackTrace(8L, this, RasValidate);
            }
            if (validated == true) {
                ((AWInputComponent)comp).setStatus(1);
            }
            else {
                ((AWInputComponent)comp).setStatus(2);
            }
            return validated;
        }
    }

    /**
     * Handles the Find button: an editable pattern entry must first pass FieldValidator. When
     * earlier results exist, a message offers Replace and Append, each wired to a
     * DecisionMsgListener; otherwise the table is filled at once with a replace search. Sources
     * that are not input components are traced and ignored.
     */
    private class ECommandListener implements ICommandListener {
        private static final String RasCommandPerformed = ":commandPerformed(CommandEvent)";
        public void commandPerformed(CommandEvent ce) {
            TriggerContext tc = ce.getTriggerContext();
            String name = null;
            Object o = ce.getSource();
            if (o instanceof AWInputComponent) {
                name = ((AWInputComponent)o).getName();
            }
            else {
        		if (trcLogger.isLoggable(16L)) {
        			trcLogger.trace(16L, this, RasCommandPerformed, ": Unrecognized command source.");
        		}
            }
            if ((name != null) && (name.equals(FindButtonName))) {
                boolean answer = true;
                if (!wte_.isReadOnly()) {
                    FieldValidator f = new FieldValidator();
                    answer = f.validate(ce.getTriggerContext(), wte_, wte_.getCurrentValue());
                }
                if (answer == true) {
                    // Example: after a search returned three resources, the next Find asks first;
                    // after create() emptied the list, it searches directly.
                    if ((resultResList_.size() > 0)) {
                        CommandInfo cmdInfo[] = new CommandInfo[2];
                        cmdInfo[0] = new CommandInfo(DecisionReplace,
                                FnpNLSUtil.getString(locale_, "REPLACE_BUTTON", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources"), new DecisionMsgListener());
                        cmdInfo[1] = new CommandInfo(DecisionAppend,
                                FnpNLSUtil.getString(locale_, "APPEND_BUTTON", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources"), new DecisionMsgListener());
                        showMessage(locale_, "FNPU071I", cmdInfo);
                    }
                    else {
                        updateTable(false, tc);
                    }
                }
            }
        }
    }

    /**
     * Handles the Replace or Append choice from the decision message by clearing messages and
     * calling updateTable with append false or true. The choice is told apart by the source
     * component's name, any other name is only traced, and exceptions from the search are logged.
     */
    public class DecisionMsgListener implements ICommandListener {
        private static final String RasCommandPerformed = "commandPerformed(CommandEvent)";
        public void commandPerformed(CommandEvent ce) {
            TriggerContext tc = ce.getTriggerContext();
        	if (trcLogger.isLoggable(4L)) {
        		trcLogger.entry(4L, this, RasCommandPerformed);
        	}
            String label = "";
            Object o = ce.getSource();
            String name = ((AWInputComponent)o).getName();
            if (o instanceof WButton) {
                label = ((WButton)o).getLabel();
            }
            try {
                clearMessages();
                if (name.equals(DecisionAppend)) {
                	if (trcLogger.isLoggable(16L)) {
                		trcLogger.trace(16L, this, RasCommandPerformed, ": Decision to Append");
                	}
                    updateTable(true, tc);
                }
                else {
                    if (name.equals(DecisionReplace)) {
                    	if (trcLogger.isLoggable(16L)) {
                    		trcLogger.trace(16L, this, RasCommandPerformed, ": Decision to Replace");
                    	}
                        updateTable(false, tc);
                    }
                    else {
                    	if (trcLogger.isLoggable(16L)) {
                    		trcLogger.trace(16L, this, RasCommandPerformed, ": Unrecognized command source.");
                    	}
                    }
                }
            } catch (Exception e) {
                trcLogger.exception(8L, this, RasCommandPerformed, e);
                trcLogger.stackTrace(8L, this, RasCommandPerformed);
            }
        	if (trcLogger.isLoggable(4L)) {
        		trcLogger.exit(4L, this, RasCommandPerformed);
        	}
        }
    }
    
    /**
     * Listens to selection changes on the table model but only traces them; the selected rows are
     * read later, in updateTable for append and in validate.
     */
    private class TableSelectionListener implements IExtendedListSelectionListener {
        private static final String RasValueChanged = "valueChanged(ExtendedListSelectionEvent)";
        public void valueChanged(ExtendedListSelectionEvent e) {
        	if (trcLogger.isLoggable(4L)) {
        		trcLogger.entry(4L, CLASSNAME, RasValueChanged);
        	}
        	if (trcLogger.isLoggable(16L)) {
        		trcLogger.trace(16L, this, RasValueChanged, ": Table value changed");
        	}
        	if (trcLogger.isLoggable(4L)) {
        		trcLogger.exit(4L, CLASSNAME, RasValueChanged);
        	}
        }
    }
    
}
