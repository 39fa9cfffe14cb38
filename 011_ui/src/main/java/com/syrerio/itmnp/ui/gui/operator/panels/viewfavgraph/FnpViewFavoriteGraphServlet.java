package com.syrerio.itmnp.ui.gui.operator.panels.viewfavgraph;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.gui.console.FnpConsoleUtil;
import com.syrerio.itmnp.ui.gui.console.FnpTask;
import com.syrerio.itmnp.ui.gui.console.FnpTaskManager;
import com.syrerio.itmnp.ui.gui.console.FnpTaskServlet;
import com.syrerio.itmnp.ui.gui.operator.common.FnpOperatorConstants;
import com.syrerio.itmnp.ui.gui.operator.common.FnpSessionConstants;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 *
 * Class to create the gui for the view favorite graph page.
 */
public class FnpViewFavoriteGraphServlet
  extends FnpTaskServlet
  implements FnpOperatorConstants, FnpSessionConstants, RASITraceEvent
{
  private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp.\n(C) Copyright Example Corp. All Rights Reserved.\n\n";

  /** String for the classname. */
  private static final String CLASSNAME = FnpViewFavoriteGraphServlet.class.getName();

  /** RAS Logger. */
  private static final Manager mgr = Manager.getManager();


  /** RAS Message Logger. */
  private static final RASMessageLogger msgLogger =
      mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME);


  /** RAS Trace Logger. */
  private static final RASTraceLogger trcLogger =
      mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpOperatorUI", CLASSNAME);


  private final static String RasConstructGUI =
    "FnpViewFavoriteGraphServlet.java method constructGUI";

  /**
   * FnpViewFavoriteGraphServlet constructor comment.
   */
  public FnpViewFavoriteGraphServlet()
  {
    // No per-instance state; everything is built per request in constructGUI.
    super();
  }

  /**
   * Returns a task gui.
   *
   * @param rc WCL rendering context
   * @param request HttpServletRequest
   * @param response HttpServletResponse
   */
  public WComponent constructGUI(RenderingContext rc, HttpServletRequest request, HttpServletResponse response) throws Exception
  {
    // The trace logger is added to the group on each request so group-level trace settings take
    // effect.
    mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");
    if (trcLogger.isLoggable(4L))
      trcLogger.entry(4L, CLASSNAME, RasConstructGUI );
    // While a progress bar is needed, the progress wrapper is returned at once and no GUI is
    // looked up or built; the exit trace is skipped on this path.
    if (needProgressBar(request))
    {
       return getProgressBarUrlWrap(request);
    } else {
      FnpViewFavoriteGraphGUI gui;

      // get the task manager from the session
      FnpTaskManager taskMgr  = (FnpTaskManager)FnpConsoleUtil.getAttribute(request, "TaskManager");

      // get the gui that matches this task
      gui = (FnpViewFavoriteGraphGUI) taskMgr.getTaskGUI( request );


      // The GUI is cached per task in the task manager, so the page is only built on the first
      // request for the task and reused after.
      if (gui == null)
      {
        if (trcLogger.isLoggable(16L))
           trcLogger.trace(16L, CLASSNAME, RasConstructGUI,": gui == null");
        /*
         * Didn't find the gui. Find out which task to use and construct a gui
         */

        // get the task
        FnpTask task = taskMgr.getTask(request);

        // With no task tied to the request, the Create task is used so a GUI can still be built.
        if (task == null)
        {
          if (trcLogger.isLoggable(16L))
             trcLogger.trace(16L, CLASSNAME, RasConstructGUI,": task == null");

          // use create as a default
          task = taskMgr.getTask("Create");
        }

        // create a new gui page
        if (trcLogger.isLoggable(16L))
           trcLogger.trace(16L, CLASSNAME, RasConstructGUI, ": Create a new gui for task='" + task + "'");
        // The new GUI is stored against the request's task so later requests reuse it instead of
        // rebuilding it.
        gui = new FnpViewFavoriteGraphGUI( task, rc, request );

        // attach this gui
        taskMgr.putTaskGUI( request, gui);

      }

      if (trcLogger.isLoggable(4L))
         trcLogger.exit(4L,    CLASSNAME, RasConstructGUI );
      return gui;
    }
  }
}
