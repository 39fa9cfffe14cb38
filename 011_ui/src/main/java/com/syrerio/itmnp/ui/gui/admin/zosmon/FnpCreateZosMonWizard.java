/*
 * Builds the steps of a wizard for creating or editing z/OS monitoring, as a subclass of
 * FnpItmnpWizard that supplies its steps through makeWelcome, makePages and makeSummary. makePages
 * fills a six-slot array with the define-monitor, stack, data, thresholds, schedule and save
 * steps, each placed by its step-number constant. Each of those steps, and the summary, gets the
 * same request, GUI context, actionType, the table from getConfig and the WIZARD_ZOS type; each
 * page step also gets a listener that only writes a trace line. Those steps are inaccessible when
 * actionType is "Create" and accessible otherwise, while the welcome step is always accessible.
 */
package com.syrerio.itmnp.ui.gui.admin.zosmon;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.gui.admin.common.FnpAdminConstants;
import com.syrerio.itmnp.ui.gui.admin.common.FnpDefineMonitorStep;
import com.syrerio.itmnp.ui.gui.admin.common.FnpDefineScheduleStep;
import com.syrerio.itmnp.ui.gui.admin.common.FnpSaveConfigStep;
import com.syrerio.itmnp.ui.gui.admin.common.FnpSummaryStep;
import com.syrerio.itmnp.ui.gui.admin.common.FnpWelcomeStep;
import com.syrerio.itmnp.ui.gui.common.FnpGUIContext;
import com.syrerio.itmnp.ui.gui.common.FnpIUpdateListener;
import com.syrerio.itmnp.ui.gui.common.FnpItmnpSummaryStep;
import com.syrerio.itmnp.ui.gui.common.FnpItmnpWelcomeStep;
import com.syrerio.itmnp.ui.gui.common.FnpItmnpWizard;
import com.syrerio.itmnp.ui.gui.common.FnpItmnpWizardStep;

import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

/**
 * A wizard to create z/OS monitoring.
 */
public class FnpCreateZosMonWizard extends FnpItmnpWizard implements FnpAdminConstants, RASITraceEvent
{
    /**
     * Static copyright info.
     */
    public static String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp.\n" +
                "5698-FNP\n" +
                "(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\n" +
                "US Government Users Restricted Rights - Use, duplication or\n" +
                "disclosure restricted by GSA ADP Schedule Contract with\n" +
                "Example Corp.\n\n";

    //-- Class name for logging & tracing
    public static final String CLASSNAME = FnpCreateZosMonWizard.class.getName();

    //-- Log and trace channels
    private static Manager mgr = Manager.getManager();

    /**
     * Static, so one message logger is shared by every wizard instance built in this class loader.
     */
    private static RASMessageLogger msgLogger  =
        mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME);

    /**
     * Every method here checks this logger with isLoggable before tracing, so trace calls are made
     * only when that level is enabled; it uses the same product and component names as the message
     * logger.
     */
    private static RASTraceLogger trcLogger  =
        mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME);
    
    /**
     * Step numbers.
     */
    private static final int DEFINE_MONITOR = 0;
    /**
     * Each constant is a zero-based slot in the array built by makePages, so the values must stay
     * distinct and below MAX_STEPS.
     */
    private static final int SELECT_STACKS = 1;
    private static final int SELECT_DATA = 2;
    private static final int SET_THRESHOLDS = 3;
    private static final int DEFINE_SCHEDULE = 4;
    private static final int SAVE_CONFIG = 5;
    /**
     * Length of the page array and equal to the count of step constants above; adding a step
     * constant without raising this would make makePages throw ArrayIndexOutOfBoundsException.
     */
    private static final int MAX_STEPS = 6;
    
    /**
     * Table returned by getConfig and passed to every page step and the summary, so they all
     * receive whatever reference this field holds when they are built.
     */
    private Hashtable config_ = null;
    /**
     * The GUI given to the constructor, also passed to the superclass constructor.
     */
    private FnpCreateZosMonGUI gui_ = null;

    /**
     * The constructor.
     * @param guiCtx the gui context
     * @param gui the gui
     * @param req the HttpServletRequest
     */
    public FnpCreateZosMonWizard(FnpGUIContext guiCtx, FnpCreateZosMonGUI gui, HttpServletRequest req)
    {
        // Java requires this call first, so the base class has the context, GUI and request before
        // any setup below.
        super(guiCtx, gui, req);

        // Adds the static trace logger to the ItmnpAdminUI group on each construction, not once
        // per class load.
        mgr.addLoggerToGroup(trcLogger, "ItmnpAdminUI");

        gui_ = gui;

        // Tags the wizard with the same WIZARD_ZOS type that every step constructor in this class
        // receives.
        setWizardType(WIZARD_ZOS);

        if (trcLogger.isLoggable(32L)) {
            trcLogger.trace(32L, this, RasFnpCreateZosMonWizard, ": the constructor");
        }
    }

    /**
     * Make the welcome step.
     * @param req the HttpServletRequest
     * @return the welcome step
     */
    public FnpItmnpWelcomeStep makeWelcome(HttpServletRequest req)
    {
        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, this, RasMakeWelcome);
        }

        // Unlike the later steps, the welcome step is built without the config table.
        FnpWelcomeStep welcome = new FnpWelcomeStep(req, guiCtx, actionType, this, WIZARD_ZOS);
        // Accessible whatever actionType holds, unlike the page steps and the summary, whose
        // access depends on it.
        welcome.setAccessible(true);

        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, this, RasMakeWelcome);
        }

        return welcome;
    }

    /**
     * Make the wizard pages.
     * @param req the HttpServletRequest
     * @return an array of page that comprise the wizard
    */
    public FnpItmnpWizardStep[] makePages(HttpServletRequest req)
    {
        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, this, RasMakePages);
        }

        // One slot per step constant; each index is assigned exactly once below, so no slot is
        // left null.
        FnpItmnpWizardStep[] pages = new FnpItmnpWizardStep[MAX_STEPS];

        pages[DEFINE_MONITOR] = defineMonitorStep(req);
        pages[SELECT_STACKS] = selectStackStep(req);
        pages[SELECT_DATA] = collectDataStep(req);
        pages[SET_THRESHOLDS] = setThresholdsStep(req);        
        pages[DEFINE_SCHEDULE] = defineScheduleStep(req);       
        pages[SAVE_CONFIG] = saveConfigStep(req);
        
        // Passes 6: SAVE_CONFIG is zero-based slot 5, and adding one gives the save step's
        // position counting from one.
        setSaveConfigStepNumber(SAVE_CONFIG + 1);

        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, this, RasMakePages);
        }

        return pages;
    }

    /**
     * Return Step 1 - Define monitor step
     * @param req The request.
     * @return the define monitor step.
     */
    public FnpDefineMonitorStep defineMonitorStep(HttpServletRequest req)
    {
        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, this, RasDefineMonitorStep);
        }

        // Built with getConfig(), so the step sees whatever config_ holds at this call, not a
        // later value.
        FnpDefineMonitorStep defmonStep = new FnpDefineMonitorStep(req, guiCtx, getConfig(), this, actionType,
                                                                    WIZARD_ZOS);

        // The listener only traces. Inside the anonymous class, this refers to the listener object
        // rather than the wizard, so the trace records the listener.
        defmonStep.addUpdateListener(new FnpIUpdateListener() {
            public void run(TriggerContext context)
            {
                if (trcLogger.isLoggable(16L)) {
                    trcLogger.trace(16L, this, RasDefineMonitorStep, ": run(TriggerContext)");
                }
            }
        });
        // actionType must be non-null here, because equals is called on it. Only the exact,
        // case-sensitive string Create makes the step inaccessible; any other value makes it
        // accessible.
        if (actionType.equals("Create"))
        {
            defmonStep.setAccessible(false);
        }
        else
        {
            defmonStep.setAccessible(true);
        }

        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, this, RasDefineMonitorStep);
        }

        return defmonStep;
    }

    /**
     * Return Step 2 - Select z/OS stack(s)
     * @param req The request.
     * @return the select stack(s) step.
     */
    public FnpSelectStackStep selectStackStep(HttpServletRequest req)
    {
        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, this, RasSelectStackStep);
        }

        // FnpSelectStackStep is not imported, so it belongs to this zosmon package, as do the data
        // and thresholds steps; the monitor, schedule and save steps come from the shared admin
        // common package.
        FnpSelectStackStep selectStackStep =
            new FnpSelectStackStep(req, guiCtx, getConfig(), this, actionType, WIZARD_ZOS);

        selectStackStep.addUpdateListener(new FnpIUpdateListener() {
            public void run(TriggerContext context)
            {
                if (trcLogger.isLoggable(16L)) {
                    trcLogger.trace(16L, this, RasSelectStackStep, ": run(TriggerContext)");
                }
            }
        });
        if (actionType.equals("Create"))
        {
            selectStackStep.setAccessible(false);
        }
        else
        {
            selectStackStep.setAccessible(true);
        }

        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, this, RasSelectStackStep);
        }

        return selectStackStep;
    }

    /**
     * Return Step - Select the data to collect.
     * @param req The request.
     * @return the collect data step.
     */
    public FnpCollectDataStep collectDataStep(HttpServletRequest req)
    {
        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, this, RasCollectDataStep);
        }

        // Takes the same arguments in the same order as the stack step, so both read the same
        // config table and action.
        FnpCollectDataStep collectData =
            new FnpCollectDataStep(req, guiCtx, getConfig(), this, actionType, WIZARD_ZOS);

        collectData.addUpdateListener(new FnpIUpdateListener() {
            public void run(TriggerContext context)
            {
                if (trcLogger.isLoggable(16L)) {
                    trcLogger.trace(16L, this, RasCollectDataStep, ": run(TriggerContext)");
                }
            }
        });
        if (actionType.equals("Create"))
        {
            collectData.setAccessible(false);
        }
        else
        {
            collectData.setAccessible(true);
        }

        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, this, RasCollectDataStep);
        }

        return collectData;
    }
    
    

    /**
     * Return Step - Set zOS Monitoring Thresholds (Optional).
     * @param req The request.
     * @return the set thresholds step.
     */
    public FnpSetZosThresholdsStep setThresholdsStep(HttpServletRequest req)
    {
        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, this, RasSetZosThresholdsStep);
        }

        // The thresholds step is the z/OS-specific class from this package, not a shared one.
        FnpSetZosThresholdsStep setThresholdStep =
            new FnpSetZosThresholdsStep(req, guiCtx, getConfig(), this, actionType, WIZARD_ZOS);

        setThresholdStep.addUpdateListener(new FnpIUpdateListener() {
            public void run(TriggerContext context)
            {
                if (trcLogger.isLoggable(16L)) {
                    trcLogger.trace(16L, this, RasSetZosThresholdsStep, ": run(TriggerContext)");
                }
            }
        });
        if (actionType.equals("Create"))
        {
            setThresholdStep.setAccessible(false);
        }
        else
        {
            setThresholdStep.setAccessible(true);
        }

        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, this, RasSetZosThresholdsStep);
        }

        return setThresholdStep;
    }

    /**
     * Return Step - Define the schedule
     * @param req The request.
     * @return the define schedule step.
     */
    public FnpDefineScheduleStep defineScheduleStep(HttpServletRequest req)
    {
        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, this, RasDefineScheduleStep);
        }

        // Schedule step from the common package; it learns that it serves a z/OS wizard only
        // through the WIZARD_ZOS argument.
        FnpDefineScheduleStep defineStep =
            new FnpDefineScheduleStep(req, guiCtx, getConfig(), this, actionType, WIZARD_ZOS);

        defineStep.addUpdateListener(new FnpIUpdateListener() {
            public void run(TriggerContext context)
            {
                if (trcLogger.isLoggable(16L)) {
                    trcLogger.trace(16L, this, RasDefineScheduleStep, ": run(TriggerContext)");
                }
            }
        });
        if (actionType.equals("Create"))
        {
            defineStep.setAccessible(false);
        }
        else
        {
            defineStep.setAccessible(true);
        }

        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, this, RasDefineScheduleStep);
        }

        return defineStep;
    }

    /**
     * Return Step - Save the config
     * @param req The request.
     * @return the save config step.
     */
    public FnpSaveConfigStep saveConfigStep(HttpServletRequest req)
    {
        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, this, RasSaveConfigStep);
        }

        // Built for slot SAVE_CONFIG; makePages reports that step's one-based position to the base
        // class separately.
        FnpSaveConfigStep saveConfigStep =
            new FnpSaveConfigStep(req, guiCtx, getConfig(), this, actionType, WIZARD_ZOS);

        saveConfigStep.addUpdateListener(new FnpIUpdateListener() {
            public void run(TriggerContext context)
            {
                if (trcLogger.isLoggable(16L)) {
                    trcLogger.trace(16L, this, RasSaveConfigStep, ": run(TriggerContext)");
                }
            }
        });
        if (actionType.equals("Create"))
        {
            saveConfigStep.setAccessible(false);
        }
        else
        {
            saveConfigStep.setAccessible(true);
        }

        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, this, RasSaveConfigStep);
        }

        return saveConfigStep;
    }

    /**
     * Make the summary (last) step for the wizard.
     * @param req the HttpServletRequest
     * @return the summary step
     */
    public FnpItmnpSummaryStep makeSummary(HttpServletRequest req)
    {
        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, this, RasMakeSummary);
        }

        // The argument order differs from the page steps: the wizard comes before actionType, and
        // the config table follows it.
        FnpSummaryStep summary = new FnpSummaryStep(req, guiCtx, this, actionType, getConfig(), WIZARD_ZOS);
        // Same rule as the page steps: inaccessible only when actionType is exactly Create.
        if (actionType.equals("Create"))
        {
            summary.setAccessible(false);
        }
        else
        {
            summary.setAccessible(true);
        }

        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, this, RasMakeSummary);
        }

        return summary;
    }

	/**
	 * Returns the field itself rather than a copy, so a change a step makes to the table is seen
	 * by every later getConfig caller.
	 */
	public Hashtable getConfig() {
		return config_;				
	}
	
    /**
     * Close the wizard.
     */
    public void close() throws Exception
    {
        // Performs no cleanup of its own; it only records entry and exit when that trace level is
        // enabled.
        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, this, RasClose);
        }

        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, this, RasClose);
        }
    }
    
    /**
     * Method-name labels passed to the trace calls; they are plain text, so renaming a method does
     * not change them.
     */
    private static final String RasFnpCreateZosMonWizard = "FnpCreateZosMonWizard";
    private static final String RasMakeWelcome = "makeWelcome(HttpServletRequest)";
    private static final String RasMakePages = "makePages(HttpServletRequest)";
    private static final String RasDefineMonitorStep = "defineMonitorStep(HttpServletRequest)";
    private static final String RasSelectStackStep = "selectStackStep(HttpServletRequest)";
    private static final String RasCollectDataStep = "collectDataStep(HttpServletRequest)";
    private static final String RasSetZosThresholdsStep = "setZosThresholdsStep(HttpServletRequest)";
    private static final String RasDefineScheduleStep = "defineScheduleStep(HttpServletRequest)";
    private static final String RasSaveConfigStep = "saveConfigStep(HttpServletRequest)";
    private static final String RasMakeSummary = "makeSummary(HttpServletRequest)";
    private static final String RasClose = "close()";
}
