/*
 * Builds the page sequence for the SNMP monitor wizard on top of FnpItmnpWizard: a welcome page,
 * six steps stored in an array at fixed indices, and a summary page. Every step and the summary
 * are created with the same request, GUI context, action type, getConfig() value and WIZARD_SNMP,
 * and receive this wizard as an argument. Each step factory repeats one pattern: trace entry,
 * construct the step, attach a listener that only traces, set accessibility from the action type,
 * then trace exit. The constructor sets the wizard type and stores the container before any page
 * factory can run on the instance.
 */
package com.syrerio.itmnp.ui.gui.admin.snmpmon;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.gui.admin.common.FnpAdminConstants;
import com.syrerio.itmnp.ui.gui.admin.common.FnpDefineMonitorStep;
import com.syrerio.itmnp.ui.gui.admin.common.FnpDefineScheduleStep;
import com.syrerio.itmnp.ui.gui.admin.common.FnpSaveConfigStep;
import com.syrerio.itmnp.ui.gui.admin.common.FnpSelectResourceStep;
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
 * This class defines the Create SNMP Monitor 
 * wizard sequence.
 */

public class FnpCreateSnmpMonWizard extends FnpItmnpWizard implements FnpAdminConstants, RASITraceEvent {

    public static String COPYRIGHT = 

	"\n\n"+
	"Licensed Materials - Property of Sample Vendor"+
	"\n"+
	"5698-FNP"+
	"\n"+
	"(C) Copyright Sample Vendor 2004.  All Rights Reserved."+
	"\n\n"+
	"US Government Users Restricted Rights - Use, duplication or"+
	"\n"+
	"disclosure restricted by GSA ADP Schedule Contract with"+
	"\n"+
	"Sample Vendor."+
	"\n\n";
    /**
     * Fully qualified class name, passed to both loggers as their class argument.
     */
    public static final String CLASSNAME = FnpCreateSnmpMonWizard.class.getName();
    /**
     * These are static, so all wizard instances share one manager, one message logger and one
     * trace logger, created once when the class loads.
     */
    private static Manager mgr = Manager.getManager();
    private static RASMessageLogger msgLogger = mgr.createRASMessageLogger ("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME);
    private static RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME);



    /**
     * These are the steps in the wizard.
     */
    private static final int DEFINE_MONITOR = 0;
    private static final int SELECT_RESOURCE = 1;
    private static final int SELECT_MIBS = 2;
    private static final int SET_THRESHOLDS = 3;
    private static final int DEFINE_SCHEDULE = 4;
    private static final int SAVE_CONFIG = 5;
    /**
     * Sizes the steps array in makePages; it is one past SAVE_CONFIG (5), so every index from
     * DEFINE_MONITOR (0) to SAVE_CONFIG fits with no spare slot.
     */
    private static final int MAX_STEPS = 6;
		
    /**
     * Handed, through getConfig, to every step and to the summary as their configuration table.
     */
    private Hashtable config_ = null;
    /**
     * Set from the container argument of the constructor.
     */
    private FnpCreateSnmpMonGUI gui_ = null;

    /**
     * Method names passed to the trace calls, so each entry, exit and trace event names the method
     * it came from.
     */
    private static final String RasFnpCreateSnmpMonWizard = "FnpCreateSnmpMonWizard";
    private static final String RasMakeWelcome="makeWelcome(HttpServletRequest)";
    private static final String RasMakePages="makePages(HttpServletRequest)";
    private static final String RasDefineMonitorStep="defineMonitorStep(HttpServletRequest)";
    private static final String RasSelectResourceStep="selectResourceStep(HttpServletRequest)";
    private static final String RasCollectMibsStep="collectMibsStep(HttpServletRequest)";
    private static final String RasSetThresholdsStep="setThresholdsStep(HttpServletRequest)";
    private static final String RasDefineScheduleStep="defineScheduleStep(HttpServletRequest)"; 
    private static final String RasSaveConfigStep="saveConfigStep(HttpServletRequest)";
    private static final String RasMakeSummary="makeSummary(HttpServletRequest)";
    private static final String RasClose="close()";

    /**
     * Class constructor.
     */
    public FnpCreateSnmpMonWizard(FnpGUIContext ctx,
                       FnpCreateSnmpMonGUI container,
		       HttpServletRequest request)
			 
    {
		// The parent constructor also receives the container; gui_ keeps a second reference to it,
		// typed as FnpCreateSnmpMonGUI.
		super(ctx, container, request);
		// Runs on every construction, so each new wizard adds the shared static trace logger to
		// the group again.
		mgr.addLoggerToGroup(trcLogger, "ItmnpAdminUI"); 
        gui_ = container;
        // WIZARD_SNMP is also passed to every step and to the welcome and summary pages.
        setWizardType(WIZARD_SNMP);
		// Trace calls are guarded by isLoggable so nothing is traced when the level is off; the
		// constructor uses level 32, the page methods use 4 for entry and exit, and the listeners
		// use 16.
		if (trcLogger.isLoggable(32L)){
			trcLogger.trace(32L, this, RasFnpCreateSnmpMonWizard, ": the constructor");
	    }

    } // Constructor

    // return = wizard welcome page
    //
    public FnpItmnpWelcomeStep makeWelcome(HttpServletRequest request) {
    	if (trcLogger.isLoggable(4L)){
    	  trcLogger.entry(4L, this, RasMakeWelcome);
    	}
                
        // Unlike the steps, the welcome page gets no config table and is made accessible whatever
        // the action type is.
        FnpWelcomeStep welcome =
	    new FnpWelcomeStep(request, guiCtx,
		    actionType, this, WIZARD_SNMP);
        welcome.setAccessible(true);
    	if (trcLogger.isLoggable(4L)){
	      trcLogger.exit(4L,this, RasMakeWelcome);
        }
        return welcome;
    }

    // return = wizard pages
    //
    public FnpItmnpWizardStep[] makePages(
       HttpServletRequest request) {
    	if (trcLogger.isLoggable(4L)){
	      trcLogger.entry(4L, this, RasMakePages);
    	}
      
        // Each slot is filled by its own factory method, so overriding one of those methods
        // changes only that page of the array.
        FnpItmnpWizardStep[] steps = new FnpItmnpWizardStep[MAX_STEPS];
        
        steps[DEFINE_MONITOR] = 
            defineMonitorStep(request);
	steps[SELECT_RESOURCE] = 
	    selectResourceStep(request);
	steps[SELECT_MIBS] = 
	    collectMibsStep(request);
	steps[SET_THRESHOLDS] = 
	    setThresholdsStep(request);
	steps[DEFINE_SCHEDULE] = 
	    defineScheduleStep(request);
	steps[SAVE_CONFIG] = 
	    saveConfigStep(request);
	// Passes 6, the array length, which is also the one-based position of the save step held at
	// index SAVE_CONFIG (5).
	setSaveConfigStepNumber(MAX_STEPS);

    	if (trcLogger.isLoggable(4L)){
	      trcLogger.exit(4L, this, RasMakePages);
    	}
         
        return steps;
    }

    public FnpDefineMonitorStep defineMonitorStep(
        HttpServletRequest request) {
    	if (trcLogger.isLoggable(4L)){
	      trcLogger.entry(4L, this, RasDefineMonitorStep);
    	}
        // Built with getConfig(), so this step receives the same table as the other steps and the
        // summary.
        FnpDefineMonitorStep step =
	    new FnpDefineMonitorStep(request, guiCtx, 
		getConfig(), this, actionType, WIZARD_SNMP);
        // The listener only writes a trace event; inside run, this is the anonymous listener
        // rather than the wizard, so the event is recorded against the listener object.
        step.addUpdateListener(
			new FnpIUpdateListener() {
	    public void run(TriggerContext tc) {
			if (trcLogger.isLoggable(16L)){
            trcLogger.trace(16L, this, RasDefineMonitorStep, ": run(TriggerContext)");
            }
	    }});
        // actionType is dereferenced here, so it must be non-null; equals is case sensitive, so
        // only exactly "Create" makes the step not accessible, and any other value, such as
        // "create", makes it accessible.
        if (actionType.equals("Create"))
	    step.setAccessible(false);
	else 
            step.setAccessible(true);

    	if (trcLogger.isLoggable(4L)){
	       trcLogger.exit(4L, this, RasDefineMonitorStep);
    	}
        return step;
    }  

    /**
     * Same pattern as defineMonitorStep; the result fills the SELECT_RESOURCE slot (index 1).
     */
    public FnpSelectResourceStep selectResourceStep(
        HttpServletRequest request) {
    	if (trcLogger.isLoggable(4L)){
	      trcLogger.entry(4L, this, RasSelectResourceStep);
    	}
        FnpSelectResourceStep step =
	    new FnpSelectResourceStep(request, guiCtx, 
		getConfig(), this, actionType, WIZARD_SNMP);
        step.addUpdateListener(
			new FnpIUpdateListener() {
	    public void run(TriggerContext tc) {
			if (trcLogger.isLoggable(16L)){
            trcLogger.trace(16L, this, RasSelectResourceStep, ": run(TriggerContext)");
            }
	    }});
        if (actionType.equals("Create"))
	    step.setAccessible(false);
	else 
            step.setAccessible(true);

    	if (trcLogger.isLoggable(4L)){
	       trcLogger.exit(4L, this, RasSelectResourceStep);
    	}
        return step;
    }

    /**
     * Fills the SELECT_MIBS slot (index 2) with the SNMP-specific FnpCollectMibsStep, built and
     * configured exactly like the shared steps.
     */
    public FnpCollectMibsStep collectMibsStep(
        HttpServletRequest request) {
    	if (trcLogger.isLoggable(4L)){
	      trcLogger.entry(4L, this, RasCollectMibsStep);
    	}
        FnpCollectMibsStep step =
	    new FnpCollectMibsStep(request, guiCtx, 
		getConfig(), this, actionType, WIZARD_SNMP);
        step.addUpdateListener(
			new FnpIUpdateListener() {
	    public void run(TriggerContext tc) {
			if (trcLogger.isLoggable(16L)){
            trcLogger.trace(16L, this, RasCollectMibsStep, ": run(TriggerContext)");
            }
	    }});
        if (actionType.equals("Create"))
	    step.setAccessible(false);
	else 
            step.setAccessible(true);

    	if (trcLogger.isLoggable(4L)){
	       trcLogger.exit(4L, this, RasCollectMibsStep);
    	}
        return step;
    }

    /**
     * Fills the SET_THRESHOLDS slot (index 3) with the SNMP threshold step; the arguments and the
     * accessibility rule are the same as for the other steps.
     */
    public FnpSetSnmpThresholdsStep setThresholdsStep(
        HttpServletRequest request) {
    	if (trcLogger.isLoggable(4L)){
	      trcLogger.entry(4L, this, RasSetThresholdsStep);
    	}
        FnpSetSnmpThresholdsStep step =
	    new FnpSetSnmpThresholdsStep(request, guiCtx, 
		getConfig(), this, actionType, WIZARD_SNMP);
        step.addUpdateListener(
			new FnpIUpdateListener() {
	    public void run(TriggerContext tc) {
			if (trcLogger.isLoggable(16L)){
            trcLogger.trace(16L, this, RasSetThresholdsStep, ": run(TriggerContext)");
            }
	    }});
        if (actionType.equals("Create"))
	    step.setAccessible(false);
	else 
            step.setAccessible(true);

    	if (trcLogger.isLoggable(4L)){
	       trcLogger.exit(4L, this, RasSetThresholdsStep);
    	}
        return step;
    }

    /**
     * Fills the DEFINE_SCHEDULE slot (index 4) with the shared schedule step.
     */
    public FnpDefineScheduleStep defineScheduleStep(
        HttpServletRequest request) {
    	if (trcLogger.isLoggable(4L)){
	      trcLogger.entry(4L, this, RasDefineScheduleStep);
    	}
        FnpDefineScheduleStep step =
	    new FnpDefineScheduleStep(request, guiCtx, 
		getConfig(), this, actionType, WIZARD_SNMP);
        step.addUpdateListener(
			new FnpIUpdateListener() {
	    public void run(TriggerContext tc) {
			if (trcLogger.isLoggable(16L)){
            trcLogger.trace(16L, this, RasDefineScheduleStep, ": run(TriggerContext)");
            }
	    }});
        if (actionType.equals("Create"))
	    step.setAccessible(false);
	else 
            step.setAccessible(true);

    	if (trcLogger.isLoggable(4L)){
	       trcLogger.exit(4L, this, RasDefineScheduleStep);
    	}
        return step;
    }

    /**
     * Fills the last slot, SAVE_CONFIG (index 5), whose one-based position makePages reports
     * through setSaveConfigStepNumber.
     */
    public FnpSaveConfigStep saveConfigStep(
        HttpServletRequest request) {
    	if (trcLogger.isLoggable(4L)){
	      trcLogger.entry(4L, this, RasSaveConfigStep);
    	}
        FnpSaveConfigStep step =
	    new FnpSaveConfigStep(request, guiCtx, 
		getConfig(), this, actionType, WIZARD_SNMP);
        step.addUpdateListener(
			new FnpIUpdateListener() {
	    public void run(TriggerContext tc) {
			if (trcLogger.isLoggable(16L)){
            trcLogger.trace(16L, this, RasSaveConfigStep, ": run(TriggerContext)");
            }
	    }});
        if (actionType.equals("Create"))
	    step.setAccessible(false);
	else 
            step.setAccessible(true);

    	if (trcLogger.isLoggable(4L)){
	       trcLogger.exit(4L, this, RasSaveConfigStep);
    	}
        return step;
    }

    /**
     * This method creates the summary step for the wizard.
     */
    public FnpItmnpSummaryStep makeSummary(
        HttpServletRequest request) {
	if (trcLogger.isLoggable(4L)){
          trcLogger.entry(4L, this, RasMakeSummary);
    	}
        // Receives the same values as the steps but in a different argument order (this before
        // actionType and the config), and no update listener is attached.
        FnpSummaryStep summary =
	    new FnpSummaryStep(request, guiCtx,
                this,
                actionType,
                getConfig(),
		WIZARD_SNMP);

        // Uses the same rule as the steps: not accessible for exactly "Create", accessible for any
        // other non-null action type.
        if (actionType.equals("Create"))
	    summary.setAccessible(false);
	else 
            summary.setAccessible(true);

    	if (trcLogger.isLoggable(4L)){
	       trcLogger.exit(4L, this, RasMakeSummary);
    	}
	return summary;
    }
	        

    /**
     * Returns the field as it is; the steps and the summary call this while they are being
     * constructed, so each one receives whatever reference the field holds at that moment.
     */
    public Hashtable getConfig() {
        return config_;
    }

    /**
     * Writes only entry and exit trace events at level 4; the body itself throws nothing, even
     * though the method declares Exception.
     */
    public void close() throws Exception {
	if (trcLogger.isLoggable(4L)){
          trcLogger.entry(4L, this, RasClose);
    	}
    	if (trcLogger.isLoggable(4L)){
	       trcLogger.exit(4L, this, RasClose);
    	}
    }
}
