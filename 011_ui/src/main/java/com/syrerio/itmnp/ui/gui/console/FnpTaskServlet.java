/*
 * Abstract base servlet for console task pages: each concrete servlet builds its page component in
 * constructGUI, and this class supplies shared helpers. init runs the parent setup, then registers
 * this instance's trace logger with the ItmnpMainUI group. toggleFDA looks up the task manager to
 * flip the FDA state of a task GUI and returns that GUI for rendering. The progress-bar helpers
 * decide from a request parameter whether a bar is needed and wrap the current URL for it.
 */
package com.syrerio.itmnp.ui.gui.console;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASLogger;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.gui.common.FnpGUIConstants;
import com.syrerio.itmnp.ui.gui.common.FnpGUIUtil;
import com.syrerio.itmnp.ui.gui.operator.common.FnpURLProgressWrap;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public abstract class FnpTaskServlet extends FnpSuperServlet  
       implements FnpGUIConstants, RASITraceEvent, RASIMessageEvent {
    private static String COPYRIGHT =
        "\n\nLicensed Materials - Property of Examplesoft\n" +
        "5698-FNP\n" +
        "(C) Copyright Examplesoft 2004.  All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Examplesoft.\n\n";
    public static final String CLASSNAME = FnpTaskServlet.class.getName();
    /**
     * Loggers belong to each instance and are created when the servlet object is built, so they
     * already exist when init adds the trace logger to its group.
     */
    private Manager mgr = Manager.getManager();
    private RASMessageLogger msgLogger =
            mgr.createRASMessageLogger("Tivoli", "ITMNP",
                                       "ItmnpMainUI", CLASSNAME);
    private RASTraceLogger trcLogger =
            mgr.createRASTraceLogger("Tivoli", "ITMNP",
                                     "ItmnpMainUI", CLASSNAME);
    private static final String RasInit = "init(ServletConfig)";
    private static final String RasToggleFDA = "toggleFDA(RenderingContext,HttpServletRequest,HttpServletResponse)";
    
    public void init(ServletConfig config) throws ServletException 
    {
	    // Parent initialisation must finish first; the group registration and the level-32 trace
	    // come after it.
	    super.init(config);
	    mgr.addLoggerToGroup(trcLogger, "ItmnpMainUI");
	    if (((RASLogger) trcLogger).isLoggable(32L)) {
			trcLogger.trace(32L, this, RasInit, ": The constructor");
        }
    }
	
	
    /**
     * Each concrete task servlet returns the root component to render for the request; any
     * exception it throws reaches the caller.
     */
    public abstract WComponent constructGUI(RenderingContext rc, HttpServletRequest request, HttpServletResponse response) 
	throws Exception;
	
    public WComponent toggleFDA(RenderingContext rc, HttpServletRequest request, HttpServletResponse response) 
	throws Exception
	{
        // Entry and exit are traced at level 4 only when that level is enabled; an exception
        // thrown below skips the exit trace.
        if (((RASLogger) trcLogger).isLoggable(4L)) {
			trcLogger.entry(4L, this, RasToggleFDA);
        }
		// Relies on a TaskManager attribute being available for this request; without it taskMgr
		// is null and the next line throws NullPointerException.
		FnpTaskManager taskMgr = (FnpTaskManager)FnpConsoleUtil.getAttribute(request, "TaskManager");
	    FnpTaskGUI gui = taskMgr.getTaskGUIFDA(request);
	    gui.toggleFDA();
        if (((RASLogger) trcLogger).isLoggable(4L)) {
			trcLogger.exit(4L, this, RasToggleFDA);
        }
	    // The same GUI whose FDA state was just flipped is returned as the component to render.
	    return gui ;
	}

	/**
     * Get a progress bar URL wrap
     */
    protected FnpURLProgressWrap getProgressBarUrlWrap( HttpServletRequest request ){

	    // Builds the wrapper around the current request URL as FnpGUIUtil reports it.
	    return new FnpURLProgressWrap( FnpGUIUtil.getCurrentURL(request) );
	
    }

	/**
     * Check if we need to display the progress bar.
     */
   protected boolean 
	needProgressBar( HttpServletRequest request ) throws Exception {

		boolean rBool      = false;
        String  progresbar = request.getParameter("progressbar");

		// no progressbar parameter yet, so the bar still has to be shown
        if( progresbar == null ){
           rBool      = true;
        }
        return rBool;
    }
}
