package com.syrerio.itmnp.ui.gui.admin.icmpmon;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.form.WForm;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.gui.admin.common.FnpAdminConstants;
import com.syrerio.itmnp.ui.gui.common.FnpAdminGUI;
import com.syrerio.itmnp.ui.gui.common.FnpCommonForm;
import com.syrerio.itmnp.ui.gui.common.FnpItmnpWizard;
import com.syrerio.itmnp.ui.gui.common.FnpTasks;
import com.syrerio.itmnp.ui.gui.console.FnpTask;

import javax.servlet.http.HttpServletRequest;

/**
 * The GUI for creating an ICMP monitor configuration.
 *
 */
public class FnpCreateIcmpMonGUI extends FnpAdminGUI implements FnpAdminConstants, RASITraceEvent, FnpTasks
{
	private static String COPYRIGHT =
		"\n" +
		"\nLicensed Materials - Property of IBM" +
		"\n5698-FNP" +
		"\n(C) Copyright IBM Corp. 2004.  All Rights Reserved." +
		"\n" +
		"\nUS Government Users Restricted Rights - Use, duplication or" +
		"\ndisclosure restricted by GSA ADP Schedule Contract with" +
		"\nIBM Corp.\n" +
		"\n";

	public static final String CLASSNAME = FnpCreateIcmpMonGUI.class.getName();
	private static Manager mgr = Manager.getManager();
	private static RASMessageLogger msgLogger =
		mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME);
	private static RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME);

	// fields for this wizard
	private FnpCreateIcmpMonWizard wizard = null;

	private static final String RasFnpCreateIcmpMonGUI = "FnpCreateIcmpMonGUI";
	private static final String RasToggleFDA = "toggleFDA()";

	/**
	 * Constructor.
	 * @param		task - The task object that starts the action
	 * @param		rc - The rendering context
	 * @param		req - The HttpServletRequest object.
	 */
	public FnpCreateIcmpMonGUI(FnpTask task, RenderingContext rc, HttpServletRequest req)
	{
		// The task name must match the default the servlet falls back to when the request carries
		// no task.
		super("CREATE_ICMPADMIN", task, rc, req);

		// Add the trcLogger to the requested group when the trcLogger group exists. 
		mgr.addLoggerToGroup(trcLogger, "ItmnpAdminUI");
		// Each trace call is guarded so message strings are only built when that level is enabled.
		if (trcLogger.isLoggable(32L))
			{
			trcLogger.trace(32L, this,"FnpCreateIcmpMonGUI", ": The constructor");
			}

		if (trcLogger.isLoggable(4L))
			{
			trcLogger.entry(4L, this, RasFnpCreateIcmpMonGUI);
			}

		// actionType is defaulted here but never passed on, so the wizard does not see it.
		String actionType = task.getInputActionType();
		// if no action is specified, default to create action
		if (actionType == null)
		{
			actionType = "Create";
		}

		// guiCtx is set by the superclass constructor, so the wizard can only be built after super
		// has run.
		wizard = new FnpCreateIcmpMonWizard(guiCtx, this, req);

		WForm form = new FnpCommonForm("WizardForm");
		if (trcLogger.isLoggable(16L))
			{
			trcLogger.trace(16L,this,"FnpCreateIcmpMonGUI", ": Wizard form page name =" + this.getPageName());
			}

		// The wizard must be in the form, and the form on the page, before the retention script is
		// built from the form's fields.
		form.add(wizard);
		this.add(form);

		// The script runs when the page unloads so values typed into the wizard are kept across
		// page changes.
		String saveScript = getFieldRetentionScript(form);
		this.setOnUnload(saveScript);

		if (trcLogger.isLoggable(4L))
			{
			trcLogger.exit(4L, this, RasFnpCreateIcmpMonGUI);
			}
	}

	/**
	 * Toggles the FDA setting of the GUI context and passes the new state to the wizard.
	 */
	public void toggleFDA()
	{
		if (trcLogger.isLoggable(4L))
			{
			trcLogger.entry(4L, this, RasToggleFDA);
			}

		// Toggle the context first, then read the new state back, so the wizard always matches the
		// context.
		guiCtx.toggleFDA();
		((FnpItmnpWizard)wizard).setFDAHidden(guiCtx.isFDAHidden());

		if (trcLogger.isLoggable(4L))
			{
			trcLogger.exit(4L, this, RasToggleFDA);
			}
	}

	/**
	 * Returns the wizard component of this GUI.
	 */
	public FnpCreateIcmpMonWizard getWizard()
	{
		return wizard;
	}
}
