package com.syrerio.itmnp.ui.gui.operator.panels.diagnostics;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.gui.console.FnpConsoleUtil;
import com.syrerio.itmnp.ui.gui.console.FnpTask;
import com.syrerio.itmnp.ui.gui.console.FnpTaskManager;
import com.syrerio.itmnp.ui.gui.console.FnpTaskServlet;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

// Servlet that builds the trace route task GUI

public class FnpTraceRouteServlet extends FnpTaskServlet 
{

	public static String COPYRIGHT = "\n\n" +
	"Licensed Materials - Property of Example Vendor\n" +
	"5698-FNP\n" +	
	"(C) Copyright Example Vendor 2004.  All Rights Reserved.\n\n" +                
	"US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with\n" +
	"Example Vendor.\n\n";

	// Cached class reference used to compute the logger name
	static Class pingServletClass;

	// Class name used by the RAS loggers
	protected static final String CLASSNAME = (pingServletClass == null
			? (pingServletClass = classForName("com.syrerio.itmnp.ui.gui.operator.panels.diagnostics.FnpPingServlet"))
					: pingServletClass)
					.getName();			

	// For RAS Logging
	private static final Manager mgr = Manager.getManager();    
	private static final RASMessageLogger msgLogger = mgr.createRASMessageLogger(
			"Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME);
	private static final RASTraceLogger trcLogger = mgr.createRASTraceLogger(
			"Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME);

	public static String KEYWORD = "id";

	public WComponent constructGUI(RenderingContext rc, 
			HttpServletRequest request, 
			HttpServletResponse response)
	throws Exception  
	{

		// MethodName is computed the same way as CLASSNAME, so trace entries carry the class name
		// in the method slot rather than a method name.
		String MethodName = (pingServletClass == null
				? (pingServletClass = classForName("com.syrerio.itmnp.ui.gui.operator.panels.diagnostics.FnpPingServlet"))
						: pingServletClass)
						.getName();	

		// This registers the trace logger under the ItmnpAdminUI group, while the loggers were
		// created for ItmnpOperatorUI. It runs on every request.
		mgr.addLoggerToGroup(trcLogger, "ItmnpAdminUI");

		// Level 32 tracing is checked before building the message, so no trace work is done when
		// the level is off.
		if (trcLogger.isLoggable(32L))
			trcLogger.trace(32L, CLASSNAME, MethodName, ": the constructor");

		if (trcLogger.isLoggable(4L))
			trcLogger.entry(4L, CLASSNAME, MethodName);

		// show the progress bar while it is still needed
		if (needProgressBar(request))
			return getProgressBarUrlWrap(request);

		// This assumes the session holds a TaskManager attribute. If it is absent, taskMgr is null
		// and the next line throws.
		FnpTaskManager taskMgr = (FnpTaskManager)FnpConsoleUtil.getAttribute( request, "TaskManager" );
		// Reuse the task's GUI or construct a new one
		FnpCreateTraceRouteGUI gui = (FnpCreateTraceRouteGUI)taskMgr.getTaskGUI( request );
		// The GUI is cached per request key, so later calls return the same instance instead of
		// rebuilding it.
		if( gui == null ) {
			FnpTask task = taskMgr.getTask( request );
			// If the request names no task, it falls back to the trace route task.
			if( task == null )
				task = taskMgr.getTask( "CREATE_RTTRACEROUTE" );
			gui = new FnpCreateTraceRouteGUI( task, rc, request );
			// The new GUI is stored so that the null check above succeeds on the next call.
			taskMgr.putTaskGUI( request, gui );	
		}	

		if (trcLogger.isLoggable(4L))
			trcLogger.exit(4L, CLASSNAME, MethodName);

		return gui;	
	}
	
	/**
	 * Loads a class by name, reporting a missing class as a
	 * NoClassDefFoundError.
	 */
	static Class classForName(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException x)
		{
			// The checked lookup failure is turned into an Error so it can run inside static field
			// initialisers.
			throw new NoClassDefFoundError(x.getMessage());
		}
	}

}
