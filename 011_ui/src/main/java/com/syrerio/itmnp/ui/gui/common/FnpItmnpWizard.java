/*
 * Builds a multi-step web wizard from a welcome step, page steps and a summary step that
 * subclasses supply, and adds an auto-configure button to the wizard's button area. A listener on
 * step changes moves page focus and the help id, draws the summary, and decides whether to rebuild
 * the new step or, on a backward move the old step refuses, to lock every later step. A command
 * listener sends completion and cancel to onWizardFinish and onWizardCancel. These write summary
 * output to the task, close the task unless this is an inner wizard, and then notify registered
 * listeners. The auto-configure listener validates the current step, stores default data,
 * threshold and schedule objects in the HTTP session under keys suffixed with the wizard type, and
 * jumps to the save-configuration step. Wizards chain through launchWizard, which links child and
 * parent so that a finishing inner child clears the parent's reference.
 */
package com.syrerio.itmnp.ui.gui.common;

import com.ibm.psw.wcl.components.message.WMessageBox;
import com.ibm.psw.wcl.components.wizard.WWizard;
import com.ibm.psw.wcl.components.wizard.WWizardStep;
import com.ibm.psw.wcl.core.AContext;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.WContainer;
import com.ibm.psw.wcl.core.WPage;
import com.ibm.psw.wcl.core.form.AWInputComponent;
import com.ibm.psw.wcl.core.form.WButton;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.common.FnpNLSUtil;
import com.syrerio.itmnp.ui.config.FnpConfigCollFactory;
import com.syrerio.itmnp.ui.config.FnpConfigCollection;
import com.syrerio.itmnp.ui.config.FnpDistMonResDef;
import com.syrerio.itmnp.ui.config.FnpICMPMonDataDef;
import com.syrerio.itmnp.ui.config.FnpICMPThresholdDef;
import com.syrerio.itmnp.ui.config.FnpMonSchedule;
import com.syrerio.itmnp.ui.config.FnpMonitorSet;
import com.syrerio.itmnp.ui.config.FnpSNMPMonDataDef;
import com.syrerio.itmnp.ui.config.FnpSNMPThresholdDef;
import com.syrerio.itmnp.ui.config.FnpZosMonDataDef;
import com.syrerio.itmnp.ui.config.FnpZosMonResDef;
import com.syrerio.itmnp.ui.config.FnpZosMonitor;
import com.syrerio.itmnp.ui.config.FnpZosThresholdDef;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.exceptions.FnpDuplicateException;
import com.syrerio.itmnp.ui.exceptions.FnpNotFoundException;
import com.syrerio.itmnp.ui.gui.admin.common.FnpAdminConstants;
import com.syrerio.itmnp.ui.gui.admin.common.FnpDefineMonitorStep;
import com.syrerio.itmnp.ui.gui.admin.common.FnpDefineScheduleStep;
import com.syrerio.itmnp.ui.gui.admin.common.FnpSelectResourceStep;
import com.syrerio.itmnp.ui.gui.admin.icmpmon.FnpSetPingThresholdsStep;
import com.syrerio.itmnp.ui.gui.admin.snmpmon.FnpCollectMibsStep;
import com.syrerio.itmnp.ui.gui.admin.snmpmon.FnpSetSnmpThresholdsStep;
import com.syrerio.itmnp.ui.gui.admin.zosmon.FnpCollectDataStep;
import com.syrerio.itmnp.ui.gui.admin.zosmon.FnpSelectStackStep;
import com.syrerio.itmnp.ui.gui.admin.zosmon.FnpSetZosThresholdsStep;
import com.syrerio.itmnp.ui.gui.console.FnpTask;
import com.syrerio.itmnp.ui.gui.console.FnpTaskGUI;
import com.syrerio.itmnp.ui.gui.operator.common.FnpSessionConstants;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Base class for the monitor configuration wizards.
 */

public abstract class FnpItmnpWizard extends WWizard
			implements FnpGUIConstants, FnpItmnpGUIConstants, FnpSessionConstants,
					   FnpAdminConstants, RASITraceEvent, RASIMessageEvent {
	// define copyright string
    public static String COPYRIGHT = """


Licensed Materials - Property of Example Vendor
5698-FNP
(C) Copyright Example Vendor 2004.  All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
Example Vendor.

""";

	/**
	 * Fully qualified class name passed to both loggers; the Class object is looked up once and
	 * cached in itmnpWizardClass, which has no initializer of its own and so keeps the value
	 * stored here.
	 */
	private static final String CLASSNAME = ((FnpItmnpWizard.itmnpWizardClass == null) ? 
		(FnpItmnpWizard.itmnpWizardClass = FnpItmnpWizard.loadClass("com.syrerio.itmnp.ui.gui.common.FnpItmnpWizard")) : FnpItmnpWizard.itmnpWizardClass).getName();
	private static Manager mgr = Manager.getManager();
	/**
	 * Both loggers are built once per class and shared by every wizard instance; the constructor
	 * also adds the trace logger to the "ItmnpMainUI" group.
	 */
	private static RASMessageLogger msgLogger = mgr.createRASMessageLogger(
												"Tivoli",
												"ITMNP",
												"ItmnpMainUI",
												CLASSNAME);
	private static RASTraceLogger trcLogger = mgr.createRASTraceLogger(
												"Tivoli",
												"ITMNP",
												"ItmnpMainUI",
												CLASSNAME);

	/**
	 * Component name of the auto-configure button; AutoConfigListener acts only on events whose
	 * source input component carries exactly this name.
	 */
	private static String AutoConfigName = "autoConfigButton";

	protected RenderingContext rc = null;
	protected FnpTaskGUI gui = null;
	protected String actionType = null;
	protected FnpTask task = null;
	protected FnpItmnpWelcomeStep welcome = null;
	/**
	 * Steps returned by makePages; null entries are allowed and are skipped when steps are added.
	 */
	protected FnpItmnpWizardStep[] pages = null;
	protected FnpItmnpSummaryStep summary = null;
	protected FnpGUIContext guiCtx = null;
	/**
	 * When true, finishing or cancelling does not close the task, because a wizard further out in
	 * the chain owns it.
	 */
	protected boolean innerWizard = false;

	/**
	 * Child wizard recorded by launchWizard; setFDAHidden passes its flag down to it, and a
	 * finishing inner child clears it through nullifyInternalWizard.
	 */
	private FnpItmnpWizard internalWizard = null;
	private FnpItmnpWizard parentWizard = null;
	/**
	 * Either the table passed to the four-argument constructor or a new empty one; getConfig
	 * returns this same object.
	 */
	private Hashtable config = null;
	private Locale locale_ = null;
	private HttpSession session_ = null;
	/**
	 * Compared against WIZARD_ZOS, WIZARD_SNMP and WIZARD_ICMP during auto-configure and appended
	 * to the session keys, so a type of 2 would use keys such as "DATA_DEF2" and "SCHEDULE_DEF2".
	 */
	private int wizardType_ = 0;
	/**
	 * Target step index for auto-configure; it stays 0 unless a subclass sets it, and at 0 the
	 * complete/accessible loop runs for no step and the jump goes to step 0.
	 */
	private int scsNumber_ = 0;
	/**
	 * Index of the step from which auto-configure was pressed; -1 means none has been recorded.
	 */
	private int acCaller_ = -1;
	/** Flag to keep track whether Next/Back is clicked. */
	private boolean movingForward_ = true;
	/**
	 * True only while AutoConfigListener handles an auto-configure press, so steps can ask
	 * isAutoConfigPressed during that validate and update.
	 */
	private boolean autoConfigPressed_ = false;
	private WButton autoConfigButton_ = null;
	/**
	 * Vector-backed lists; listeners run in the order they were added, and the same listener added
	 * twice runs twice.
	 */
	private List WizardFinishListeners_ = new Vector();
	private List WizardCanceledListeners_ = new Vector();

	   	// define RAS log methods
	private static final String RasFnpItmnpWizard = "FnpItmnpWizard()";
    private static final String RasAutoConfigListener = "AutoConfigListener";
    private static final String RasSetWizardStepChangeListener = "setWizardStepChangeListener:propertyChange(PropertyChangeEvent)";
    private static final String RasCheckStepBackwards = "checkStepBackwards(PropertChangeEvent)";
    private static final String RasSetWizardFinishListener = "setWizardFinishListener:commandPerformed(CommandEvent)";
    private static final String RasOnWizardFinish = "onWizardFinish()";
    private static final String RasOnWizardCancel = "onWizardCancel()";
    private static final String RasSetFDAHidden = "setFDAHidden(boolean)";
    private static final String RasSetFocusWithinStep = "setFocusWithinStep(FnpItmnpWizardStep)";
    private static final String RasLaunchWizard = "launchWizard(FnpItmnpWizard)";

	static Class itmnpWizardClass; 


	public FnpItmnpWizard(FnpGUIContext guiCtx, FnpTaskGUI gui, HttpServletRequest req) {
		// Delegates with a new empty configuration table.
		this (guiCtx, gui, new Hashtable(), req);
	}

	public FnpItmnpWizard(FnpGUIContext guiCtx, FnpTaskGUI gui, Hashtable config,
							HttpServletRequest req) {

		// guiCtx, gui and req must be non-null; each is dereferenced before any step exists.
		this.rc = guiCtx.getRenderingContext();
		this.guiCtx = guiCtx;
		this.gui = gui;
		this.config = config;
		// The request locale picks the resource bundle strings for the button labels and
		// auto-configure messages.
		locale_ = ((ServletRequest)req).getLocale();
		// The session is kept because auto-configure later stores its default objects here.
		session_ = req.getSession();

		mgr.addLoggerToGroup(trcLogger, "ItmnpMainUI");

		if (trcLogger.isLoggable(32L)) {
			trcLogger.trace(32L, this, RasFnpItmnpWizard, ": The constructor");
		}

		if (trcLogger.isLoggable(4L)) {
			trcLogger.entry(4L, this, RasFnpItmnpWizard);
		}

		gui.setHelpSetName("itmnp");
		task = gui.getTask();
		// A task with no input action type is treated as a create.
		actionType = task.getInputActionType();
		if (actionType == null) {
			actionType = "Create";
		}

		// Only the create flows get a welcome step; any other action type opens directly on the
		// first page.
		if (actionType.equals("Create") || actionType.equals("CreateLike")) {
			// makeWelcome, makePages and makeSummary run while the superclass is still being
			// constructed, so a subclass override cannot rely on the subclass's own field
			// initializers having run yet.
			welcome = makeWelcome(req);
			if (welcome != null) {
				// The welcome step gets the initial focus and help id only if no step was added
				// before it.
				if (getStepCount() == 0) {
					setFocusWithinStep(welcome);
					gui.setHelpID(welcome.getHelpID());
				}
				addStep(welcome);
			}
		}

		pages = makePages(req);
		for (int i = 0; i < pages.length; i++) {
			if (pages[i] != null) {
				// Only index 0 qualifies, and only when no welcome step was added first; a null
				// first entry therefore leaves the page without an initial focus from this loop.
				if (getStepCount() == 0 && i == 0) {
					setFocusWithinStep(pages[i]);
				}
				addStep(pages[i]);
			}
		}

		// The summary, when present, is always the last step, and the step-change listener
		// recognizes it by component ID.
		summary = makeSummary(req);

		if (summary != null) {
			addStep(summary);
		}

		// The button text and the FDA text come from two different resource bundles.
		String label = FnpNLSUtil.getString(locale_, "AUTOCONFIG_BUTTON", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
		String fdaLabel = FnpNLSUtil.getString(locale_, "FDA_BUTTON_AUTOCONFIG", "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources");
		autoConfigButton_ = new WButton(AutoConfigName, label);
		autoConfigButton_.setFDATitle(label);
		autoConfigButton_.setFDAText(fdaLabel);
		autoConfigButton_.addCommandListener(new FnpItmnpWizard.AutoConfigListener());

		// wizard component 4 holds the wizard buttons
		WContainer buttonContainer = (WContainer)getWizardComponent(4).getContainer();
		
		// Adding the button to the wizard's own button container makes it render next to the
		// standard Back/Next controls.
		buttonContainer.add(autoConfigButton_);
		// The button starts visible but disabled; setAutoConfigEnabled must be called for it to be
		// usable.
		setAutoConfigVisible(true);
		setAutoConfigEnabled(false);
				
		// Any failure while moving to the first step or creating it is only traced,
		// so construction still completes.
		try {
			// The first step is selected and created here, before the step-change listener exists,
			// so this initial selection does not go through checkStepBackwards and create is
			// called directly.
			setCurrentStepIndex(0);
			((FnpItmnpWizardStep) getStepAt(0)).create();
		} catch (Exception e) {
			trcLogger.exception(8L, this, RasFnpItmnpWizard, e);
			trcLogger.stackTrace(8L, this, RasFnpItmnpWizard);
		}

		// Both listeners are registered only after all steps exist, because their handlers cast
		// steps and look them up by index.
		setWizardStepChangeListener();

		setWizardFinishListener();
		
		// Fixed dimensions of the step list beside the wizard pages.
		setStepListHeight(350); 
		setStepListWidth(25); 

		if (trcLogger.isLoggable(4L)) {
			trcLogger.exit(4L, this, RasFnpItmnpWizard);
		}
	}

	/**
	 * Create a welcome step for the wizard.
	 *
	 * @param req HttpServletRequest object from which
	 *            GUI context objects can be obtained.
	 * @return FnpItmnpWelcomeStep
	 */
	public abstract FnpItmnpWelcomeStep makeWelcome(HttpServletRequest req);

	/**
	 * Create an array of wizard pages
	 * for the wizard.
	 *
	 * @param req HttpServletRequest object from which
	 *            GUI context objects can be obtained.
	 * @return FnpItmnpWizardStep array
	 */
	public abstract FnpItmnpWizardStep[] makePages(HttpServletRequest req);

	/**
	 * Create a summary step for the wizard.
	 *
	 * @param req HttpServletRequest object from which
	 *            GUI context objects can be obtained.
	 * @return FnpItmnpSummaryStep
	 */
	public abstract FnpItmnpSummaryStep makeSummary(HttpServletRequest req);
	
	/**
	 * Makes autoConfigButton visible or invisible.
	 * @param visible
	 */
 	public void setAutoConfigVisible(boolean visible) {
		 ((WComponent) autoConfigButton_).setVisible(visible);
	}
 		
 	/**
 	 * Makes autoConfigButton enabled or disabled.
 	 * @param enable
 	 */
 	public void setAutoConfigEnabled (boolean enable) {
 		((WComponent) autoConfigButton_).setEnabled(enable);
 	}
	
 	/**
	 * Returns wizard type.
	 * @return int
	 */
 
 	public int getWizardType() {
		return wizardType_;
	}
	  
	/**
	 * sets wizard type.
	 * @param wt
	 */
 
 	public void setWizardType(int wt) {
		wizardType_ = wt;
	}
    
    /**
	 * Returns movingForward_.
	 * @return boolean
	 */

    public boolean isMovingForward() {
		return movingForward_;
    }
    
    /**
	 * Sets movingForward_.
	 * @param flag
	 */

    public void setMovingForward(boolean flag) {
		movingForward_ = flag;
    }
    
    /**
	 * Returns autoConfigPressed_.
	 * @return boolean
	 */

    public boolean isAutoConfigPressed() {
		return autoConfigPressed_;
    }
    
    /**
	 * Sets autoConfigPressed_.
	 * @param flag
	 */

    public void setAutoConfigPressed(boolean flag) {
		autoConfigPressed_ = flag;
    }
    
     /**
	 * Returns scsNumber_.
	 * scsNumber_ is the index of the step that auto configure jumps to.
	 * @return int
	 */

	public int getSaveConfigStepNumber() {
 		return scsNumber_;
	}

	 /**
	  * sets saveConfigStepNumber.
	  * @param sn
	  */
 
	public void setSaveConfigStepNumber(int sn) {
		 // Must be a valid step index before the auto-configure button is pressed, since the
		 // listener marks steps up to it and then jumps there.
		 scsNumber_ = sn;
	}
	
	/**
	 * Returns acCaller_.
	 * acCaller_ keeps track which step called auto configure.
	 * @return int
	 */
	private int getAutoConfigCaller() {
 		return acCaller_;
	}

	/**
	 * resets autoconfig caller
	 */
 
	private void resetAutoConfigCaller() {
		// -1 is the value meaning that no step has called auto-configure.
		this.setAutoConfigCaller(-1);
	}

	/**
	  * sets autoconfig caller.
	  * @param sn
	  */
 
	private void setAutoConfigCaller(int sn) {
		acCaller_ = sn;
	}

	/**
	 * Returns the table itself, so changes made by callers are seen by the wizard and by later
	 * callers.
	 */
	public Hashtable getConfig() {
		return config;
	}


	/**
	 * Registers the handler for "wizardStepChanged"; the event's new and old values must be
	 * FnpItmnpWizardStep instances, because the handler casts both.
	 */
	private void setWizardStepChangeListener() {

		if (trcLogger.isLoggable(4L)) {
			trcLogger.entry(4L, this, RasSetWizardStepChangeListener);
		}

		PropertyChangeListener listener = new java.beans.PropertyChangeListener() {
			// Focus, help id and message clearing are applied to the new step before the summary
			// check and checkStepBackwards run.
			public void propertyChange(java.beans.PropertyChangeEvent evt)  {
				try {
					if (trcLogger.isLoggable(16L)) {
						trcLogger.trace(16L, this, RasSetWizardStepChangeListener,
										": Wizard step changed to " + ((WWizardStep) evt.getNewValue()).getTabText());
					}
					// dynamically set focus and help id based on which
					// step has the focus
					FnpItmnpWizard.this.setFocusWithinStep((FnpItmnpWizardStep) evt.getNewValue());
					FnpItmnpWizard.this.gui.setHelpID(((FnpItmnpWizardStep) evt.getNewValue()).getHelpID());
					((FnpItmnpWizardStep) evt.getNewValue()).clearMessages();
					// The summary is recognized by comparing component IDs; beforeSummary runs
					// first so a subclass can prepare data, and any exception it throws skips both
					// draw and checkStepBackwards.
					if (summary != null && ((WComponent) evt.getNewValue()).getID().equals (((WComponent)summary).getID())) {
						FnpItmnpWizard.this.beforeSummary();
						summary.draw();
					}
					// Rebuilds or invalidates steps depending on the direction of the move.
					checkStepBackwards(evt);

				} catch (Exception e) {
					// Exceptions are only traced, so a failed step change leaves the wizard on the
					// new step without further handling.
					trcLogger.exception(8L, this, RasSetWizardStepChangeListener, e);
					trcLogger.stackTrace(8L, this, RasSetWizardStepChangeListener);
				}

			}
		};
		addPropertyChangeListener("wizardStepChanged", listener);

		if (trcLogger.isLoggable(4L)) {
			trcLogger.entry(4L, this, RasSetWizardStepChangeListener);
		}
	}

	/**
	 * This routine is called to check if the user is stepping backwards in
	 * the wizard. If they are and they are no longer qualified for the
	 * steps after this one, the invalidation process is started.
	 * @param evt
	 */

	protected void checkStepBackwards(PropertyChangeEvent evt) {

		if (trcLogger.isLoggable(4L)) {
			trcLogger.entry(4L, this, RasCheckStepBackwards);
		}

		try {
			//Do not do this if in read only
			if (!guiCtx.isReadOnly()) {
				FnpItmnpWizardStep newStep = (FnpItmnpWizardStep) evt.getNewValue();
				FnpItmnpWizardStep oldStep = (FnpItmnpWizardStep) evt.getOldValue();

				// An index below 0 means that step is not part of this wizard.
				int newIndex = indexOfStep(newStep);
				int oldIndex = indexOfStep(oldStep);

				if (trcLogger.isLoggable(16L)) {
					trcLogger.trace(16L, this, RasCheckStepBackwards, ": The oldIndex=" + oldIndex + ", newIndex=" + newIndex);
				}

				//Check to see if something changed and we are stepping back in the process.
				if (newIndex > -1 && oldIndex > -1 && newIndex < oldIndex) {

					if (trcLogger.isLoggable(16L)) {
						trcLogger.trace(16L, this, RasCheckStepBackwards, ": The newIndex is less than the oldIndex");
					}

					setMovingForward(false);
					
					//if old step cannot enforce invalidation and the back fail
					if (!oldStep.handleStepBackwards()) {

						if (trcLogger.isLoggable(16L)) {
							trcLogger.trace(16L, this, RasCheckStepBackwards, ": The handleStepBackwards call failed");
						}

						//grey out all steps beyond this one and mark incomplete because
						//the step could not handle going back.
						FnpItmnpWizardStep step = null;
						// In the example above, steps 2 through the last step are made
						// inaccessible and incomplete, so the user must pass through them again in
						// order.
						for (int i = newIndex + 1; i < getStepCount(); i++) {
							step = (FnpItmnpWizardStep) getStepAt(i);
							step.setAccessible(false);
							step.setComplete(false);
						}
					} else {
						((FnpItmnpWizardStep) getStepAt(newIndex)).create();
					}
				} else {
					setMovingForward(true);
					// An old step that is not in this wizard, with a new step that is, only gets
					// its buttons set; all other forward or same-index changes rebuild the new
					// step with create.
					if ( oldIndex < 0 && newIndex > -1 ) {
						// no previous step in this wizard, only set the buttons
						((FnpItmnpWizardStep) evt.getNewValue()).setButtons();
					} else {
						((FnpItmnpWizardStep) evt.getNewValue()).create();
					}
				}
			}
		} catch (Exception e) {
			trcLogger.exception(8L, this, RasCheckStepBackwards, e);
			trcLogger.stackTrace(8L, this, RasCheckStepBackwards);
		}

		if (trcLogger.isLoggable(4L)) {
			trcLogger.exit(4L, this, RasCheckStepBackwards);
		}
	}

	/**
	 * Hook run just before the summary step is drawn; the default does nothing, and an exception
	 * stops the summary draw.
	 */
	public void beforeSummary() throws Exception {
	}

	/**
	 * Registers one command listener that routes "wizardCompleted" to onWizardFinish and
	 * "wizardCanceled" to onWizardCancel; other command names are ignored.
	 */
	private void setWizardFinishListener() {

		if (trcLogger.isLoggable(4L)) {
			trcLogger.entry(4L, this, RasSetWizardFinishListener);
		}

		ICommandListener listener = new ICommandListener() {
			public void commandPerformed(CommandEvent ce)  {
		 		try {
					((WPage)gui).setOnUnload(null);

					if (ce.getCommandName().equals("wizardCompleted")) {
						onWizardFinish(ce);
					} else if (ce.getCommandName().equals("wizardCanceled")) {
						onWizardCancel(ce);
					}
				} catch (Exception e) {
					trcLogger.exception(8L, this, RasSetWizardFinishListener, e);
					trcLogger.stackTrace(8L, this, RasSetWizardFinishListener);
				}
			}
		};

		this.addCommandListener(listener);

		if (trcLogger.isLoggable(4L)) {
			trcLogger.exit(4L, this, RasSetWizardFinishListener);
		}
 	}

	/**
	 * Called from the finish command; subclasses that override it take over output writing, task
	 * closing and listener notification.
	 */
	protected void onWizardFinish(CommandEvent ce) throws Exception {

		if (trcLogger.isLoggable(4L)) {
			trcLogger.entry(4L, this, RasOnWizardFinish);
		}

		// Synchronize on the session shared by the tasks
		HttpServletRequest req = (HttpServletRequest)((AContext)ce.getTriggerContext()).getRequest();
		// Locks the session that the tasks share, so the output write and the task close happen as
		// one step; getSession(false) expects a session to exist already.
		synchronized (req.getSession(false)) {

			//If not read only, grab the data from the summary page and update the appropriate output
			//data holder. Blank for read only steps.
			if (!guiCtx.isReadOnly()) {
				// Output is written and the wizard closed only when the summary reports it is
				// validated; otherwise the task stays open but the finish listeners below are
				// still called.
				if (summary != null && summary.isValidated()) {
					summary.setOutput(task);

					//Close this wizard.
					if (!innerWizard) {
						gui.getTaskManager().closeTask(task);
					} else {
						// An inner wizard does not close the task; it tells its parent to drop the
						// child reference, so launchWizard must have set a parent first.
						getParentWizard().nullifyInternalWizard();
					}
				}
			} else {
				//Close this wizard.
				if (!innerWizard) {
					gui.getTaskManager().closeTask(task);
				}
			}
		}

		if (trcLogger.isLoggable(16L)) {
			trcLogger.trace(16L, this, RasOnWizardFinish, ": WizardFinishListeners_.size()=" + WizardFinishListeners_.size());
		}

		try {
			// Listeners run after the session lock is released, and an exception from one stops
			// the ones after it.
			for (int i = 0; i < WizardFinishListeners_.size(); i++) {
				if (trcLogger.isLoggable(16L)) {
					trcLogger.trace(16L, this, RasOnWizardFinish, ": Invoking WizardFinishListener");
				}
				((FnpIWizardFinishListener) WizardFinishListeners_.get(i)).wizardFinished();
			}
		} catch (Exception ee) {
			trcLogger.exception(8L, this, RasOnWizardFinish, ee);
			trcLogger.stackTrace(8L, this, RasOnWizardFinish);
		}

		if (trcLogger.isLoggable(4L)) {
			trcLogger.exit(4L, this, RasOnWizardFinish);
		}
	}

	/**
	 * Called when the Cancel button on the wizard is pressed.
	 * This method closes the current task unless this is an inner
	 * wizard, then notifies the cancel listeners.
	 *
	 * @param ce CommandEvent
	 */
	protected void onWizardCancel(CommandEvent ce) throws Exception {

		if (trcLogger.isLoggable(4L)) {
			trcLogger.entry(4L, this, RasOnWizardCancel);
		}

		if (trcLogger.isLoggable(16L)) {
			trcLogger.trace(16L, this, RasOnWizardCancel, ": Wizard cancelled");
		}
		// Cancel does not check read-only mode or the summary; it closes the task unless this is
		// an inner wizard and then notifies the cancel listeners while still holding the session
		// lock.
		HttpServletRequest req = (HttpServletRequest)((AContext)ce.getTriggerContext()).getRequest();
		synchronized (req.getSession(false)) {
			if (!innerWizard) {
				gui.getTaskManager().closeTask(task);
			}

			if (trcLogger.isLoggable(16L)) {
				trcLogger.trace(16L, this, RasOnWizardCancel, ": WizardFinishListeners_.size()=" + WizardCanceledListeners_.size());
			}
			try {
				// An exception from one cancel listener stops the ones after it, but it is only
				// traced.
				for (int i = 0; i < WizardCanceledListeners_.size(); i++) {
					if (trcLogger.isLoggable(16L)) {
						trcLogger.trace(16L, this, RasOnWizardCancel, ": Invoking WizardCanceledListener");
					}
					((FnpIWizardCanceledListener) WizardCanceledListeners_.get(i)).wizardCanceled();
				}
			} catch (Exception ee) {
				trcLogger.exception(8L, this, RasOnWizardCancel, ee);
				trcLogger.stackTrace(8L, this, RasOnWizardCancel);
			}
		}

		if (trcLogger.isLoggable(4L)) {
			trcLogger.exit(4L, this, RasOnWizardCancel);
		}

	}

	/**
	 * The current step must be an FnpItmnpWizardStep, because the cast is unchecked.
	 */
	public WMessageBox getCurrentMsgBox() {
		return ((FnpItmnpWizardStep) getCurrentStep()).getMessageBox();
	}

	/**
	 * Set the FDA hidden state for all steps and the internal wizard.
	 */
	public void setFDAHidden(boolean hidden) {

		if (trcLogger.isLoggable(4L)) {
			trcLogger.entry(4L, this, RasSetFDAHidden);
		}

		// Applies the flag to every step of this wizard and then, through the internal wizard
		// reference, to each nested wizard in turn.
		Enumeration steps = getSteps();
		while (steps.hasMoreElements()) {
			((FnpItmnpWizardStep) steps.nextElement()).setFDAHidden(hidden);
		}

		if (internalWizard != null) {
			if (trcLogger.isLoggable(16L)) {
				trcLogger.trace(16L, this, RasSetFDAHidden, ": Call setFDAHidden for internal wizard");
			}
			internalWizard.setFDAHidden(hidden);
		} else {
			if (trcLogger.isLoggable(16L)) {
				trcLogger.trace(16L, this, RasSetFDAHidden, ": There is no internal wizard");
			}
		}

		if (trcLogger.isLoggable(4L)) {
			trcLogger.exit(4L, this, RasSetFDAHidden);
		}

	}

	/**
	 * Builds the page onLoad script that focuses the step's focus field; for example, a focus name
	 * "monName" gives "document.WizardForm.monName.focus();". A null step or an empty or null name
	 * clears the script, and gui must be a WPage.
	 */
	public void setFocusWithinStep(FnpItmnpWizardStep wizardStep) {

		if (trcLogger.isLoggable(4L)) {
			trcLogger.entry(4L, this, RasSetFocusWithinStep);
		}

		if (wizardStep != null && wizardStep instanceof FnpItmnpWizardStep) {
			String focusFieldName = wizardStep.getFocusName();
			if (trcLogger.isLoggable(16L)) {
				trcLogger.trace(16L, this, RasSetFocusWithinStep, ": The focus field name = " + focusFieldName);
			}
			if (null != focusFieldName && focusFieldName.length() > 0) {
				String focusPath = "document.WizardForm." + focusFieldName;
				if (trcLogger.isLoggable(16L)) {
					trcLogger.trace(16L, this, RasSetFocusWithinStep, ": The focus path = " + focusPath);
				}
				String js = focusPath + ".focus();";

				((WPage)gui).setOnLoad(js);
			} else {
				((WPage)gui).setOnLoad(null);
			}
		} else {
			((WPage)gui).setOnLoad(null);
		}

		if (trcLogger.isLoggable(4L)) {
			trcLogger.exit(4L, this, RasSetFocusWithinStep);
		}
	}

	public FnpTaskGUI getTaskGUI() {
		return gui;
	}

	public Locale getLocale() {
		return locale_;
	}

	/**
	 * Set whether this wizard is the inner wizard of a "wizard chain".  In
	 * case the inner wizard is being added and we don't want this wizard
	 * to manage that task too.  The last wizard that is invoked in the
	 * chain without setting innerWizard to true will manage and close the
	 * task.
	 *
	 * @param innerWizard
	 */
	public void setInnerWizard(boolean innerWizard) {
		this.innerWizard = innerWizard;
	}

	/**
	 * Get whether this wizard is the inner wizard of a "wizard chain".  In
	 * case the inner wizard is being added and we don't want this wizard
	 * to manage that task too.  The last wizard that is invoked in the
	 * chain without setting innerWizard to true will manage and close the
	 * task.
	 *
	 * @return boolean
	 */
	public boolean isInnerWizard() {
		return innerWizard;
	}

	/**
	 * Finish listeners are called from onWizardFinish after the finish command is handled.
	 */
	public void addWizardFinishListener(FnpIWizardFinishListener listener) {
		WizardFinishListeners_.add(listener);
	}

	/**
	 * Removes the first matching registration only.
	 */
	public void removeWizardFinishListener(FnpIWizardFinishListener listener) {
		WizardFinishListeners_.remove(listener);
	}

	public void addWizardCanceledListener(FnpIWizardCanceledListener listener) {
		WizardCanceledListeners_.add(listener);
	}
	public void removeWizardCanceledListener(FnpIWizardCanceledListener listener) {
		WizardCanceledListeners_.remove(listener);
	}

	/**
	 * Only links the two wizards; showing the child wizard is not done here.
	 */
	public void launchWizard(FnpItmnpWizard wizard) {
		if (trcLogger.isLoggable(4L)) {
			trcLogger.entry(4L, this, RasLaunchWizard);
		}

		wizard.setParent(this);

		// Replaces any earlier child, so only the most recently launched wizard gets FDA updates.
		internalWizard = wizard;

		if (trcLogger.isLoggable(4L)) {
			trcLogger.exit(4L, this, RasLaunchWizard);
		}
	}

	public void setParent(FnpItmnpWizard wizard) {
		parentWizard = wizard;
	}

	public FnpItmnpWizard getParentWizard() {
		return parentWizard;
	}

	public void nullifyInternalWizard() {
		internalWizard = null;
	}

	/**
	 * Converts the checked ClassNotFoundException into an error, so a failed lookup stops class
	 * initialization instead of needing a throws clause.
	 */
	static Class loadClass(String className) {
		try {
            return Class.forName(className);
        } catch (ClassNotFoundException classNotFoundException) {
            throw new NoClassDefFoundError(classNotFoundException.getMessage());
        }
	}
	    
    /**
     * Handles auto-configure presses: it completes the current step and fills in defaults for
     * every skipped step, so the save-configuration step has data for each part.
     */
    private class AutoConfigListener implements ICommandListener {

   		private static final String RasCommandPerformed = ":commandPerformed(CommandEvent)";
    	private static final String RasCreateStackList = ": createStackList(FnpConfigCollection,FnpMonitorSet)";
  
		public void commandPerformed(CommandEvent ce) { 
			// The new objects below are the defaults used when a lookup fails; lookups run before
			// the source check, so every command reaching this listener pays for them.
			String insert = "";
			String insertKey = "";
			boolean proceed = true;
			int wt = getWizardType();
			int scsNum = getSaveConfigStepNumber();
			int currNum = FnpItmnpWizard.this.getCurrentStepIndex();
			FnpConfigCollection cc = FnpConfigCollFactory.getConfigCollection((HttpServletRequest)((AContext)ce.getTriggerContext()).getRequest());
			//Default objects used when the session has none yet
			FnpMonitorSet monList = new FnpMonitorSet();
			FnpZosMonResDef stackList = new FnpZosMonResDef();
			FnpDistMonResDef resList = new FnpDistMonResDef();
			FnpZosMonDataDef zosData = new FnpZosMonDataDef();
			FnpSNMPMonDataDef snmpData = new FnpSNMPMonDataDef();
			FnpICMPMonDataDef icmpData = new FnpICMPMonDataDef();
			FnpZosThresholdDef zosThresh = new FnpZosThresholdDef();
			FnpSNMPThresholdDef snmpThresh = new FnpSNMPThresholdDef();
			FnpICMPThresholdDef icmpThresh = new FnpICMPThresholdDef();
			FnpMonSchedule schedFake = new FnpMonSchedule();
			// Get default objects for current session
			try {
				// insertKey is changed before each group of lookups, so a not-found error names
				// the group that failed; for example, a missing threshold default reports with
				// "MSG_INSERT_THRESH".
				insertKey = "MSG_INSERT_DATA";
				// Only the defaults for the current wizard type are fetched; the other types keep
				// their new empty objects.
				if ( wt == WIZARD_ZOS) {
					zosData = FnpZosMonDataDef.getDefault(cc);
				}
				if ( wt == WIZARD_SNMP) {
					snmpData = FnpSNMPMonDataDef.getDefault(cc);
				}
				if ( wt == WIZARD_ICMP) {
					icmpData = FnpICMPMonDataDef.getDefault(cc);
				}	
				insertKey = "MSG_INSERT_THRESH";
				if ( wt == WIZARD_ZOS) {
					zosThresh = FnpZosThresholdDef.getDefault(cc);
				}
				
				if ( wt == WIZARD_SNMP) {
					snmpThresh = FnpSNMPThresholdDef.getDefault(cc);
				}
				
				if ( wt == WIZARD_ICMP) {
					icmpThresh = FnpICMPThresholdDef.getDefault(cc);
				}
				insertKey = "MSG_INSERT_SCHED";
				// The schedule default is fetched for every wizard type.
				schedFake = FnpMonSchedule.getDefault(cc);
			} catch (FnpDBErrorException e) {
				FnpItmnpWizard.this.gui.showMessage(locale_, "FNPU004E") ;
				trcLogger.exception(8L, this, RasCommandPerformed, e);
				trcLogger.stackTrace(8L, this, RasCommandPerformed);
			} catch (FnpNotFoundException e) {
				insert = FnpNLSUtil.getString(locale_, insertKey, "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources");
				FnpItmnpWizard.this.gui.showMessage(locale_, "FNPU022E", insert) ;
				trcLogger.exception(8L, this, RasCommandPerformed, e);
				trcLogger.stackTrace(8L, this, RasCommandPerformed);
			} catch (Exception e) {
				trcLogger.exception(8L, this, RasCommandPerformed, e);
				trcLogger.stackTrace(8L, this, RasCommandPerformed);
			}
		   			    			   			    
		   	// Get the name of the component that triggered the event
			TriggerContext tc = ce.getTriggerContext();
			String name = null;
			Object o = ce.getSource();
			// Only input components carry a name, so any other source leaves name null and the
			// method returns.
			if (o instanceof AWInputComponent) {
				name = ((AWInputComponent)o).getName(); 
			} else if (trcLogger.isLoggable(16L)) {
				trcLogger.trace(16L, this, RasCommandPerformed, ": Unrecognized command source.");
		    }
		    			    
		    // Ignores commands from anything other than the auto-configure button.
		    if (name == null || !name.equals(AutoConfigName)) return;
		    			    
		    FnpItmnpWizardStep currStep = (FnpItmnpWizardStep) getCurrentStep();
		    			    
		   	FnpItmnpWizard.this.setAutoConfigPressed(true);
		   	// remember which step called auto configure
 		    FnpItmnpWizard.this.setAutoConfigCaller(currNum);
			
			// Set steps completed and accessible
		    for (int x = currNum; x < scsNum; x++) {
			    getStepAt(x).setComplete(true);
				getStepAt(x).setAccessible(true);
		    }
		                			    
			FnpItmnpWizard.this.setMovingForward(true);
	
			try {

				//Validate and update the current step, then store default objects
				//for the steps that are skipped over.
				if( currStep instanceof FnpDefineMonitorStep ) {
					proceed = currStep.validate(tc);
					if (proceed) {
		    			currStep.update(tc);	
		    			// Update or create the lists the Auto Configure was pressed with.
		    			monList = ((FnpDefineMonitorStep) currStep).getDefinedMonitors();
						stackList = createStackList(cc, monList);
						// The resource definition is always replaced with one built from the
						// defined monitors, while the data, threshold and schedule keys are filled
						// only when empty, so values the user already saved are kept.
						FnpItmnpWizard.this.session_.setAttribute("RESOURCE_DEF" + wt, stackList);
						if ( wt == WIZARD_ZOS ) {
							if (FnpItmnpWizard.this.session_.getAttribute("DATA_DEF" + wt) == null) {
								FnpItmnpWizard.this.session_.setAttribute("DATA_DEF" + wt, zosData);
							}
							if (FnpItmnpWizard.this.session_.getAttribute("THRESHOLD_DEF" + wt) == null) {
								FnpItmnpWizard.this.session_.setAttribute("THRESHOLD_DEF" + wt, zosThresh);
							}
						}
						if ( wt == WIZARD_SNMP ) {
							if (FnpItmnpWizard.this.session_.getAttribute("DATA_DEF" + wt) == null) {
								FnpItmnpWizard.this.session_.setAttribute("DATA_DEF" + wt, snmpData);
							}
							if (FnpItmnpWizard.this.session_.getAttribute("THRESHOLD_DEF" + wt) == null) {
								FnpItmnpWizard.this.session_.setAttribute("THRESHOLD_DEF" + wt, snmpThresh);
							}
						}
						if ( wt == WIZARD_ICMP ) {
							if (FnpItmnpWizard.this.session_.getAttribute("DATA_DEF" + wt) == null) {
								FnpItmnpWizard.this.session_.setAttribute("DATA_DEF" + wt, icmpData);
							}
							if (FnpItmnpWizard.this.session_.getAttribute("THRESHOLD_DEF" + wt) == null) {
								FnpItmnpWizard.this.session_.setAttribute("THRESHOLD_DEF" + wt, icmpThresh);
							}
						}
						if (FnpItmnpWizard.this.session_.getAttribute("SCHEDULE_DEF" + wt) == null) {
							FnpItmnpWizard.this.session_.setAttribute("SCHEDULE_DEF" + wt, schedFake);
						}
					}
				} else if( currStep instanceof FnpSelectStackStep) {
					// The stack step stores the zOS data and threshold defaults.
					proceed = currStep.validate(tc);
					if(proceed) {
		    			currStep.update(tc);    			
		    			if (FnpItmnpWizard.this.session_.getAttribute("DATA_DEF" + wt) == null) {
							FnpItmnpWizard.this.session_.setAttribute("DATA_DEF" + wt, zosData);
						}
						if (FnpItmnpWizard.this.session_.getAttribute("THRESHOLD_DEF" + wt) == null) {
							FnpItmnpWizard.this.session_.setAttribute("THRESHOLD_DEF" + wt, zosThresh);
						}
						if (FnpItmnpWizard.this.session_.getAttribute("SCHEDULE_DEF" + wt) == null) {
							FnpItmnpWizard.this.session_.setAttribute("SCHEDULE_DEF" + wt, schedFake);
						}
					}
				} else if( currStep instanceof FnpSelectResourceStep) {
					// The resource step stores SNMP or ICMP defaults according to the wizard type.
					proceed = currStep.validate(tc);
					if(proceed) {
		    			currStep.update(tc);
		    			if ( wt == WIZARD_SNMP ) {
							if (FnpItmnpWizard.this.session_.getAttribute("DATA_DEF" + wt) == null) {
								FnpItmnpWizard.this.session_.setAttribute("DATA_DEF" + wt, snmpData);
							}
							if (FnpItmnpWizard.this.session_.getAttribute("THRESHOLD_DEF" + wt) == null) {
								FnpItmnpWizard.this.session_.setAttribute("THRESHOLD_DEF" + wt, snmpThresh);
							}
						}
						if ( wt == WIZARD_ICMP ) {
							if (FnpItmnpWizard.this.session_.getAttribute("DATA_DEF" + wt) == null) {
								FnpItmnpWizard.this.session_.setAttribute("DATA_DEF" + wt, icmpData);
							}
							if (FnpItmnpWizard.this.session_.getAttribute("THRESHOLD_DEF" + wt) == null) {
								FnpItmnpWizard.this.session_.setAttribute("THRESHOLD_DEF" + wt, icmpThresh);
							}
						}
	    				if (FnpItmnpWizard.this.session_.getAttribute("SCHEDULE_DEF" + wt) == null) {
							FnpItmnpWizard.this.session_.setAttribute("SCHEDULE_DEF" + wt, schedFake);
						}
					}
				} else if( currStep instanceof FnpCollectDataStep) {
					// The zOS data collection step leaves only thresholds and schedule to fill in.
					proceed = currStep.validate(tc);
					if(proceed) {
		    			currStep.update(tc);
						if (FnpItmnpWizard.this.session_.getAttribute("THRESHOLD_DEF" + wt) == null) {
							FnpItmnpWizard.this.session_.setAttribute("THRESHOLD_DEF" + wt, zosThresh);
						}
						if (FnpItmnpWizard.this.session_.getAttribute("SCHEDULE_DEF" + wt) == null) {
							FnpItmnpWizard.this.session_.setAttribute("SCHEDULE_DEF" + wt, schedFake);
						}
					}	
				} else if( currStep instanceof FnpCollectMibsStep) {
					// The MIB collection step leaves only SNMP thresholds and schedule to fill in.
					proceed = currStep.validate(tc);
					if(proceed) {
		    			currStep.update(tc);
						if (FnpItmnpWizard.this.session_.getAttribute("THRESHOLD_DEF" + wt) == null) {
							FnpItmnpWizard.this.session_.setAttribute("THRESHOLD_DEF" + wt, snmpThresh);
						}
						if (FnpItmnpWizard.this.session_.getAttribute("SCHEDULE_DEF" + wt) == null) {
							FnpItmnpWizard.this.session_.setAttribute("SCHEDULE_DEF" + wt, schedFake);
						}
					}	
				} else if( currStep instanceof FnpSetZosThresholdsStep) {
					// Any of the three threshold steps leaves only the schedule to fill in.
					proceed = currStep.validate(tc);
					if(proceed) {
		    			currStep.update(tc);
						if (FnpItmnpWizard.this.session_.getAttribute("SCHEDULE_DEF" + wt) == null) {
							FnpItmnpWizard.this.session_.setAttribute("SCHEDULE_DEF" + wt, schedFake);
						}
					}
				} else if( currStep instanceof FnpSetSnmpThresholdsStep) {
					proceed = currStep.validate(tc);
					if(proceed) {
		    			currStep.update(tc);
						if (FnpItmnpWizard.this.session_.getAttribute("SCHEDULE_DEF" + wt) == null) {
							FnpItmnpWizard.this.session_.setAttribute("SCHEDULE_DEF" + wt, schedFake);
						}
					}
				} else if( currStep instanceof FnpSetPingThresholdsStep) {
					proceed = currStep.validate(tc);
					if(proceed) {
		    			currStep.update(tc);
						if (FnpItmnpWizard.this.session_.getAttribute("SCHEDULE_DEF" + wt) == null) {
							FnpItmnpWizard.this.session_.setAttribute("SCHEDULE_DEF" + wt, schedFake);
						}
					}
				} else if( currStep instanceof FnpDefineScheduleStep ) {
					// The schedule step is the last editable one, so it only validates and
					// updates.
					proceed = currStep.validate(tc);
					if(proceed) {
		    			currStep.update(tc);
					}
				}
				//Jump to the save configuration step
				if(proceed) {
					FnpItmnpWizard.this.setCurrentStepIndex(scsNum);
				}	
			} catch (Exception e) {
				// Any failure, including from validate or update, is only traced and the wizard
				// stays on the current step.
				trcLogger.exception(8L, this, RasCommandPerformed, e);
				trcLogger.stackTrace(8L, this, RasCommandPerformed);
			}
			// Reset even after a failure, so steps see the flag only during this handler.
			FnpItmnpWizard.this.setAutoConfigPressed(false);		
		}
		
		/**
		 * This helper function is used to create a ResDef
		 * with stacks that are defined in the monitors window.
		 * @return FnpZosMonResDef
		 */
		public FnpZosMonResDef createStackList(FnpConfigCollection cc, FnpMonitorSet fms) {
	    
			if (trcLogger.isLoggable(4L)) {
	   			trcLogger.entry(4L, this, RasCreateStackList);
			}

			FnpZosMonResDef stackList = new FnpZosMonResDef();
	    
			if (fms != null) {
				Collection monColl = fms.getMonitors();
				Iterator i = monColl.iterator();
				while (i.hasNext()) {
					FnpZosMonitor nextMon = (FnpZosMonitor) i.next();
					try {
						stackList.addResource(nextMon.getZosHost());
					} catch (FnpDuplicateException e) {
						trcLogger.exception(8L, this, RasCreateStackList, e);
						trcLogger.stackTrace(8L, this, RasCreateStackList);
					}
				}

				try {
					//Use the next available resource definition name
					
					String resDefName = cc.getNextAvailResDefName();
					stackList.setName(resDefName);

					if (trcLogger.isLoggable(16L)) {
		    			trcLogger.trace(16L, this, RasCreateStackList, ": AutoConfig, the generated resource def name =" + resDefName);
					}
				} catch (Exception e) {
					trcLogger.exception(8L, this, RasCreateStackList, e);
					trcLogger.stackTrace(8L, this, RasCreateStackList);
				}
			}

			if (trcLogger.isLoggable(4L)) {
   				trcLogger.exit(4L, this, RasCreateStackList);
			}
	    	   return stackList;
        } 
    		
      	
    } 
}
