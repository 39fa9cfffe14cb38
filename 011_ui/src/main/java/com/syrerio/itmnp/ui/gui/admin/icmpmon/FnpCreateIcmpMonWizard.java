/*
 * Builds the pages of a wizard for creating or editing an ICMP monitor: a welcome page, five step
 * pages in a fixed order, and a summary page. The constructor hands the context, GUI and request
 * to the framework superclass. makeWelcome, makePages and makeSummary each build new page objects
 * from a request. Every page after the welcome gets the table from getConfig, the action type and
 * WIZARD_ICMP, so they share one configuration reference and one wizard type. Each of those pages
 * is inaccessible when the action type is "Create" and accessible otherwise.
 */
package com.syrerio.itmnp.ui.gui.admin.icmpmon;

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
 *  FNP Create ICMP Monitor wizard
 *
 */

public class FnpCreateIcmpMonWizard extends FnpItmnpWizard implements FnpAdminConstants, RASITraceEvent
{
	public static String COPYRIGHT = 
		"\n\nLicensed Materials - Property of Acme Software\n" +
		"5698-FNP\n" +
		"(C) Copyright Acme Software. 2004.  All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Acme Software.\n\n" +
		"";


   //used for tracing
   public static final String CLASSNAME = FnpCreateIcmpMonWizard.class.getName();  

   /**
    * Shared by every instance and assigned in the static block below, which runs when the class
    * loads and so before any constructor, letting the instance methods use them without null
    * checks.
    */
   private static Manager mgr = null;  //log manager
   private static RASMessageLogger msgLogger = null; //message log
   private static RASTraceLogger trcLogger = null;  //trace log

  /**
   * Indexes into the array that makePages returns. They must run from 0 to MAX_STEPS-1 with no
   * gaps, and MAX_STEPS sizes the array. A new step therefore needs a new index and a larger
   * MAX_STEPS, or storing it throws ArrayIndexOutOfBoundsException.
   */
  private static final int DEFINE_MONITOR = 0,
                           SELECT_RESOURCE = 1,
                           SET_THRESHOLDS = 2,
                           DEFINE_SCHEDULE = 3,
                           SAVE_CONFIG = 4,
                           MAX_STEPS = 5;


  /**
   * Handed to each step and to the summary through getConfig, so whatever table this holds when
   * the pages are built is the one they all see.
   */
  private Hashtable config_ = null;
  private FnpCreateIcmpMonGUI gui_ = null;

  static {
	  // Runs once per class load. Both loggers get the same group, product and component names and
	  // differ only in kind, message or trace.
	  mgr = Manager.getManager();
	  msgLogger = mgr.createRASMessageLogger("Tivoli","ITMNP",
											 "ItmnpAdminUI",CLASSNAME);
	  trcLogger = mgr.createRASTraceLogger("Tivoli","ITMNP",
										   "ItmnpAdminUI",CLASSNAME);
   } 

  /**
   * The class constructor
   *
   */

  public FnpCreateIcmpMonWizard(FnpGUIContext guiCtx, FnpCreateIcmpMonGUI gui, HttpServletRequest req)
  {
    super(guiCtx, gui, req);
	// Each construction registers the shared trace logger with the ItmnpAdminUI group. The GUI is
	// kept in gui_ as well as passed to the superclass.
	mgr.addLoggerToGroup(trcLogger,"ItmnpAdminUI");
	gui_ = gui;
    // Every step built below is also handed WIZARD_ICMP, so the wizard and all its steps receive
    // the same wizard type.
    this.setWizardType(WIZARD_ICMP);
	// The isLoggable check skips the trace call when level 32 is off. The methods below use the
	// same guard at level 4 for entry and exit.
	if (trcLogger.isLoggable(32L))
		trcLogger.trace(32L, this, RasFnpCreateIcmpMonWizard, ": the constructor");
  }

  private static final String RasFnpCreateIcmpMonWizard = "FnpCreateIcmpMonWizard";

  /**
   * Prepares and returns the welcome page
   *
   * @return Welcome page 
   */
  private static final String RasMakeWelcome = "makeWelcome(HttpServletRequest)";
  public FnpItmnpWelcomeStep makeWelcome(HttpServletRequest req)
  {
	if (trcLogger.isLoggable(4L))
		trcLogger.entry(4L, this, RasMakeWelcome);

    // Unlike the later steps, the welcome page gets no configuration table, and it is made
    // accessible whatever the action type.
    FnpWelcomeStep welcome = new FnpWelcomeStep(req,
                                                this.guiCtx,
                                                this.actionType,
                                                this,
                                                WIZARD_ICMP);
    welcome.setAccessible(true);

	if (trcLogger.isLoggable(4L))
		trcLogger.exit(4L, this, RasMakeWelcome);
    return welcome;
  }

  /**
   * Prepares and returns an array of pages
   *
   * @return Array of pages
   */
  private static final String RasMakePages = "makePages(HttpServletRequest)";
  public FnpItmnpWizardStep[] makePages(HttpServletRequest req)
  {
	if (trcLogger.isLoggable(4L))
		trcLogger.entry(4L, this, RasMakePages);

    // Slots are filled by named index, so the order of pages in the array comes from the
    // constants, not from the order of these calls.
    FnpItmnpWizardStep[] steps = new FnpItmnpWizardStep[MAX_STEPS];
    steps[DEFINE_MONITOR] = defineMonitorStep(req);
    steps[SELECT_RESOURCE] = selectResourceStep(req);
    steps[SET_THRESHOLDS] = setThresholdsStep(req);
    steps[DEFINE_SCHEDULE] = defineScheduleStep(req);
    steps[SAVE_CONFIG] = saveConfigStep(req);
    // steps.length is MAX_STEPS, 5, which equals SAVE_CONFIG (index 4) counted from one, because
    // the save step sits in the last slot. If the save step moved away from the end, these two
    // would differ.
    this.setSaveConfigStepNumber(steps.length);

	if (trcLogger.isLoggable(4L))
		trcLogger.exit(4L, this, RasMakePages);
    return steps; 
  }

  private static final String RasDefineMonitorStep = "defineMonitorStep(HttpServletRequest)";
  /**
   *  Defines and returns the define monitor page.
   *
   * @return Define Monitor step
   */
  public FnpDefineMonitorStep defineMonitorStep(HttpServletRequest req) 
  {
	if (trcLogger.isLoggable(4L))
		trcLogger.entry(4L, this, RasDefineMonitorStep);

    FnpDefineMonitorStep defmonStep = new FnpDefineMonitorStep(req,
                                                             this.guiCtx,
                                                             this.getConfig(),
                                                             this,
                                                             this.actionType,
                                                             WIZARD_ICMP);

    // The listener only traces at level 16 when the step fires an update. Inside it, this refers
    // to the anonymous listener, not the wizard, so the trace names the listener object.
    defmonStep.addUpdateListener(new FnpIUpdateListener() {
       public void run(TriggerContext trigger) {
	   	if (trcLogger.isLoggable(16L))
    		trcLogger.trace(16L, this, RasDefineMonitorStep, ": run(TriggerContext)");
	   }
    });

    // actionType must be non-null here, because equals is called on it. The comparison is
    // case-sensitive: only "Create" exactly makes the page inaccessible, and any other value makes
    // it accessible.
    if(actionType.equals("Create")) {
		defmonStep.setAccessible(false);
	} else {
		defmonStep.setAccessible(true);
	}


	if (trcLogger.isLoggable(4L))
		trcLogger.exit(4L, this, RasDefineMonitorStep);
    return defmonStep;
  }

  private static final String RasSelectResourceStep = "selectResourceStep(HttpServletRequest)";
  /**
   *  Defines and returns the resource selection page.
   *
   * @return Resource Selection step
   */
  public FnpSelectResourceStep selectResourceStep(HttpServletRequest req) 
  {
	if (trcLogger.isLoggable(4L))
		trcLogger.entry(4L, this, RasSelectResourceStep);

    // Built with the same arguments in the same order as the define monitor step, so it reads the
    // same configuration table.
    FnpSelectResourceStep resourceStep = new FnpSelectResourceStep(req,
                                                             this.guiCtx,
                                                             this.getConfig(),
                                                             this,
                                                             this.actionType,
                                                             WIZARD_ICMP);

    resourceStep.addUpdateListener(new FnpIUpdateListener() {
       public void run(TriggerContext trigger) {
	   	if (trcLogger.isLoggable(16L))
    		trcLogger.trace(16L, this, RasSelectResourceStep, ": run(TriggerContext)");
	   }
    });

    // Same case-sensitive "Create" test as in defineMonitorStep, with the same null precondition
    // on actionType.
    if(actionType.equals("Create")) {
		resourceStep.setAccessible(false);
	} else {
		resourceStep.setAccessible(true);
	}

	if (trcLogger.isLoggable(4L))
		trcLogger.exit(4L, this, RasSelectResourceStep);
    return resourceStep;
  }

  private static final String RasSetThresholdsStep = "setThresholdsStep(HttpServletRequest)";
  /**
   *  Defines and returns the ping thresholds page.
   *
   * @return Set Thresholds step
   */
  public FnpSetPingThresholdsStep setThresholdsStep(HttpServletRequest req) 
  {
	if (trcLogger.isLoggable(4L))
		trcLogger.entry(4L, this, RasSetThresholdsStep);

    // FnpSetPingThresholdsStep is not imported, so it is resolved from this package, while the
    // other steps come from the common admin package.
    FnpSetPingThresholdsStep thresholdsStep = new FnpSetPingThresholdsStep(req,
                                                             this.guiCtx,
                                                             this.getConfig(),
                                                             this,
                                                             this.actionType,
                                                             WIZARD_ICMP);

    // This listener, like the others, only traces; any reaction to an update happens inside the
    // step itself.
    thresholdsStep.addUpdateListener(new FnpIUpdateListener() {
       public void run(TriggerContext trigger) {
	   	if (trcLogger.isLoggable(16L))
    		trcLogger.trace(16L, this, RasSetThresholdsStep, ": run(TriggerContext)");
	   }
    });

    if(actionType.equals("Create")) {
		thresholdsStep.setAccessible(false);
	} else {
		thresholdsStep.setAccessible(true);
	}
	if (trcLogger.isLoggable(4L))
		trcLogger.exit(4L, this, RasSetThresholdsStep);
    return thresholdsStep;
  }

  private static final String RasDefineScheduleStep = "defineScheduleStep(HttpServletRequest)";
  /**
   *  Defines and returns define schedule page.
   *
   * @return Define Schedule step
   */
  public FnpDefineScheduleStep defineScheduleStep(HttpServletRequest req) 
  {
	if (trcLogger.isLoggable(4L))
		trcLogger.entry(4L, this, RasDefineScheduleStep);

    // The schedule page is the common admin step, told it belongs to an ICMP wizard through
    // WIZARD_ICMP.
    FnpDefineScheduleStep scheduleStep = new FnpDefineScheduleStep(req,
                                                             this.guiCtx,
                                                             this.getConfig(),
                                                             this,
                                                             this.actionType,
                                                             WIZARD_ICMP);

    scheduleStep.addUpdateListener(new FnpIUpdateListener() {
       public void run(TriggerContext trigger) {
	   	if (trcLogger.isLoggable(16L))
    		trcLogger.trace(16L, this, RasDefineScheduleStep, ": run(TriggerContext)");
	   }
    });

    if(actionType.equals("Create")) {
		scheduleStep.setAccessible(false);
	} else {
		scheduleStep.setAccessible(true);
	}
	if (trcLogger.isLoggable(4L))
		trcLogger.exit(4L, this, RasDefineScheduleStep);
    return scheduleStep;
  }

  private static final String RasSaveConfigStep = "saveConfigStep(HttpServletRequest)";
  /**
   *  Defines and returns the save configuration page.
   *
   * @return Save Configuration step
   */
  public FnpSaveConfigStep saveConfigStep(HttpServletRequest req) 
  {
	if (trcLogger.isLoggable(4L))
		trcLogger.entry(4L, this, RasSaveConfigStep);
    // This step fills the last slot of the array, the slot whose count makePages reports through
    // setSaveConfigStepNumber.
    FnpSaveConfigStep saveStep = new FnpSaveConfigStep(req, 
                                                       this.guiCtx,
                                                       this.getConfig(),
                                                       this,
                                                       this.actionType,
                                                       WIZARD_ICMP);
    saveStep.addUpdateListener(new FnpIUpdateListener() {
       public void run(TriggerContext trigger) {
	   	if (trcLogger.isLoggable(16L))
    		trcLogger.trace(16L, this, RasSaveConfigStep, ": run(TriggerContext)");
	   }
    });

    // In create mode this page is marked inaccessible, like the earlier steps.
    if(actionType.equals("Create")) {
		saveStep.setAccessible(false);
	} else {
		saveStep.setAccessible(true);
	}

	if (trcLogger.isLoggable(4L))
		trcLogger.exit(4L, this, RasSaveConfigStep);
    return saveStep;
  }

  private static final String RasMakeSummary = "makeSummary(HttpServletRequest)";
  /** 
   * Prepares and returns the summary page.
   *
   * @return Configuration Summary step
   */

  public FnpItmnpSummaryStep makeSummary(HttpServletRequest req)
  {
	if (trcLogger.isLoggable(4L))
		trcLogger.entry(4L, this, RasMakeSummary);


    // The argument order differs from the step constructors: the action type comes before the
    // configuration table here.
    FnpSummaryStep summary = new FnpSummaryStep(req, this.guiCtx, this, this.actionType, this.getConfig(), WIZARD_ICMP);
    // The summary follows the same accessibility rule as the steps, but it is not part of the
    // array from makePages.
    if(actionType.equals("Create")) {
		summary.setAccessible(false);
	} else {
		summary.setAccessible(true);
	}

	if (trcLogger.isLoggable(4L))
		trcLogger.exit(4L, this, RasMakeSummary);
	return summary;
  }

  /**
   * Returns configuration list.
   *
   * @return Hashtable containing the configuration parameters
   *
   */

  public Hashtable getConfig() 
  {
    // Returns the field itself, not a copy, so a caller that changes the table changes what every
    // page built from it sees.
    return config_;
  }    //getConfig

  /**
   * Called when the wizard is closed.
   */

  private static final String RasClose = "close()";
  /**
   * Does nothing but trace entry and exit. It still declares Exception, so callers must handle or
   * rethrow it.
   */
  public void close() throws Exception
  {
	if (trcLogger.isLoggable(4L))
		trcLogger.entry(4L, this, RasClose);

	if (trcLogger.isLoggable(4L))
		trcLogger.exit(4L, this, RasClose);
  }

}
