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

/**
 * FnpPingServlet class is to show the Create Ping servlet.
 * 
 */
public class FnpPingServlet extends FnpTaskServlet {
    public static final String copyright = "\n\nLicensed Materials - Property of Example\n5698-FNP\n(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n";

    protected static final String CLASSNAME = FnpPingServlet.class.getName();

    public static String KEYWORD = "id";

    private static final Manager mgr = Manager.getManager();

    private static final RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP",
            "ItmnpOperatorUI", CLASSNAME);

    private static final RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpOperatorUI",
            CLASSNAME);

    /**
     * Constructs the GUI.
     * 
     * @param rc <code>RenderingContext</code>
     * @param request <code>HttpServletRequest</code>
     * @param response <code>HttpServletResponse</code>
     * @return <code>WComponent</code>
     * @throws Exception
     */
    public WComponent constructGUI(RenderingContext rc, HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        final String MethodName = CLASSNAME;
        mgr.addLoggerToGroup(trcLogger, "ItmnpAdminUI");
        if (trcLogger.isLoggable(32L)) {
            trcLogger.trace(32L, CLASSNAME, MethodName, ": the constructor");
        }

        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, CLASSNAME, MethodName);
        }

        // When a progress bar is needed, this returns the progress wrapper without touching the
        // task manager. The real GUI is built on a later request.
        if (needProgressBar(request)) // tells if a progress bar is to be displayed while the gui is being built
            return getProgressBarUrlWrap(request);

        // Precondition: the request must carry a "TaskManager" attribute. Without it, taskMgr is
        // null and the next line throws NullPointerException.
        FnpTaskManager taskMgr = (FnpTaskManager) FnpConsoleUtil.getAttribute(request, "TaskManager");

        FnpCreatePingGUI gui = (FnpCreatePingGUI) taskMgr.getTaskGUI(request);

        // The GUI is cached in the task manager per request, so repeat requests reuse the same
        // FnpCreatePingGUI and keep its state.
        if (gui == null) // no cached GUI for this request
        {
            FnpTask task = taskMgr.getTask(request); // retrieves the task from the request if there is one
            if (task == null) {
                // Requests that carry no task fall back to the task registered under
                // "CREATE_RTPING".
                task = taskMgr.getTask("CREATE_RTPING"); // fall back to the ping task
            }

            gui = new FnpCreatePingGUI(task, rc, request);
            // The new GUI is stored before it is returned, so the next request finds it in the
            // cache and skips construction.
            taskMgr.putTaskGUI(request, gui);
        }

        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, CLASSNAME, MethodName);
        }

        return gui;

    }

} // end class FnpPingServlet
