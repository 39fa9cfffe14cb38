/*
 * Serves the Create zosMon task page and returns either a progress-bar wrapper or the
 * FnpCreateZosMonGUI for the request. It looks up the FnpTaskManager stored under the request
 * attribute TaskManager and reuses the GUI that manager already holds for the request. Only when
 * there is none does it find the task, build a new GUI and store it back. Later calls that get the
 * GUI back from the manager therefore see the same wizard and its state.
 */
package com.syrerio.itmnp.ui.gui.admin.zosmon;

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

public class FnpCreateZosMonServlet extends FnpTaskServlet implements FnpAdminConstants,RASITraceEvent
{
    private static String COPYRIGHT=
        "\n\n"
          + "Licensed Materials - Property of IBM\n"
          + "5698-FNP\n"
          + "(C) Copyright IBM Corp. 2004.  All Rights Reserved.\n\n"
          + "US Government Users Restricted Rights - Use, duplication or\n"
          + "disclosure restricted by GSA ADP Schedule Contract with\n"
          + "IBM Corp.\n\n"
          ;

    public static final String CLASSNAME = FnpCreateZosMonServlet.class.getName();
    private static Manager mgr = null;
    private static RASMessageLogger msgLogger = null;
    private static RASTraceLogger trcLogger = null;

    /*
     * Method name used in trace output
     */
    private static final String RasConstructGUI = "constructGUI(RenderingContext,HttpServletRequest,HttpServletResponse)";
    /*
     * Trace and message loggers
     */
    static
    {
        mgr = Manager.getManager();
        msgLogger = mgr.createRASMessageLogger("Tivoli",
            "ITMNP", "ItmnpAdminUI", CLASSNAME);
        trcLogger = mgr.createRASTraceLogger("Tivoli",
            "ITMNP", "ItmnpAdminUI", CLASSNAME);
    }

    public WComponent constructGUI(RenderingContext rc,
                                      HttpServletRequest request,
                                      HttpServletResponse response)
                                      throws Exception
    {
        /*
         * Trace logging entries
         */
        mgr.addLoggerToGroup(trcLogger, "ItmnpAdminUI");

        if(trcLogger.isLoggable(4L))
          trcLogger.entry(4L,this,RasConstructGUI);

        // When a progress bar is needed, the method returns at once without touching the task
        // manager and without writing the exit trace.
        if (needProgressBar(request))
        {
          return getProgressBarUrlWrap(request);
        }

        // The request must carry a TaskManager attribute; a null here would fail at the next line.
        FnpTaskManager taskMgr = (FnpTaskManager)FnpConsoleUtil.getAttribute(request, "TaskManager");

        // The cast assumes any GUI held for this request is an FnpCreateZosMonGUI; any other type
        // throws ClassCastException.
        FnpCreateZosMonGUI gui = (FnpCreateZosMonGUI)taskMgr.getTaskGUI(request);

        if (gui == null)
        {
            FnpTask task = taskMgr.getTask(request);

            // Falls back to the task keyed CREATE_ZOSADMIN, the same key the GUI constructor
            // passes to its superclass.
            if (task == null)
                task = taskMgr.getTask("CREATE_ZOSADMIN");

            gui = new FnpCreateZosMonGUI(task, rc, request);

            // Storing the new GUI lets the next call find it through getTaskGUI and skip
            // construction.
            taskMgr.putTaskGUI(request, gui);
        }

        /*
         * Trace logging exit
         */
        if(trcLogger.isLoggable(4L))
          trcLogger.exit(4L,this,RasConstructGUI);

        return gui;
    }
}
