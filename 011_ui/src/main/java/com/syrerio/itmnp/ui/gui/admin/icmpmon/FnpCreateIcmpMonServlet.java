package com.syrerio.itmnp.ui.gui.admin.icmpmon;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.gui.admin.common.FnpAdminConstants;
import com.syrerio.itmnp.ui.gui.console.FnpConsoleUtil;
import com.syrerio.itmnp.ui.gui.console.FnpTask;
import com.syrerio.itmnp.ui.gui.console.FnpTaskManager;
import com.syrerio.itmnp.ui.gui.console.FnpTaskServlet;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Servlet that returns the create ICMP monitor GUI, reusing one GUI per task across requests.
 */
public class FnpCreateIcmpMonServlet extends FnpTaskServlet implements FnpAdminConstants, RASITraceEvent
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

	public static final String CLASSNAME = FnpCreateIcmpMonServlet.class.getName();
	private static Manager mgr = Manager.getManager();
	private static RASMessageLogger msgLogger =
		mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME);
	private static RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME);

	private static final String RasConstructGUI = "constructGUI(RenderingContext,HttpServletRequest,HttpServletResponse)";

	/**
	 * Constructs the create ICMP Monitors GUI.
	 *
	 * @param		rc - The rendering context
	 * @param		request - The HttpServletRequest object.
	 * @param		response - The HttpServletResponse object.
	 * @return      WComponent - The GUI.
	 * @throws      Exception - Unknown error during GUI display.
	 */
	public WComponent constructGUI(RenderingContext rc, HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		// Add the trcLogger to the requested group when the trcLogger group exists. 
		mgr.addLoggerToGroup(trcLogger, "ItmnpAdminUI");

		if (trcLogger.isLoggable(4L))
			{
			trcLogger.entry(4L, this, RasConstructGUI);
			}

		// While a progress bar is needed, its wrapper page is returned and no GUI is built or
		// cached.
		if (needProgressBar(request))
			{
			return getProgressBarUrlWrap(request);
			}

		// The task manager is read from the request attributes; a missing one fails with a
		// NullPointerException on the next line.
		FnpTaskManager taskMgr = (FnpTaskManager)FnpConsoleUtil.getAttribute(request, "TaskManager");
		FnpCreateIcmpMonGUI gui = (FnpCreateIcmpMonGUI)taskMgr.getTaskGUI(request);
		// A cached GUI is reused so wizard state survives between requests; only the first request
		// builds one.
		if (gui == null)
		{
			// get task object and create gui
			FnpTask task = taskMgr.getTask(request);
			// A request without a task falls back to the CREATE_ICMPADMIN task.
			if (task == null)
			{
				// use the default task name
				task = taskMgr.getTask("CREATE_ICMPADMIN");
			}

			gui = new FnpCreateIcmpMonGUI(task, rc, request);
			// Cache the new GUI so the next request for this task reuses it instead of building a
			// fresh one.
			taskMgr.putTaskGUI(request, gui);
		}

		if (trcLogger.isLoggable(4L))
			{
			trcLogger.exit(4L, this, RasConstructGUI);
			}
		return gui;
	}

}
