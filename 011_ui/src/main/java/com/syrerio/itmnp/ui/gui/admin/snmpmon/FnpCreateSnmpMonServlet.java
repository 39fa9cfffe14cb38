package com.syrerio.itmnp.ui.gui.admin.snmpmon;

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
 * Servlet to display the GUI for the 'Create SNMP Monitor' task window.
 *  */ 
public class FnpCreateSnmpMonServlet extends FnpTaskServlet implements FnpAdminConstants,RASITraceEvent

{
  private static String COPYRIGHT
    = "\n\n"
    + "Licensed Materials - Property of Example Corp.\n"
    + "5698-FNP\n"
    + "(C) Copyright Example Corp. 2004.  All Rights Reserved.\n"
    + "\n"
    + "US Government Users Restricted Rights - Use, duplication or\n"
    + "disclosure restricted by GSA ADP Schedule Contract with\n"
    + "Example Corp.\n\n";

  /**
   * The class name of this class:
   * 'com.syrerio.itmnp.ui.gui.admin.snmpmon.FnpCreateSnmpMonServlet'
   */            
  public static final String CLASSNAME = FnpCreateSnmpMonServlet.class.getName();

  static private Manager mgr = Manager.getManager();
  static private RASMessageLogger msgLogger
    = mgr.createRASMessageLogger(
                                 "Tivoli",
                                 "ITMNP",
                                 "ItmnpAdminUI",
                                 CLASSNAME);
  static private RASTraceLogger trcLogger
    = mgr.createRASTraceLogger(
                               "Tivoli",
                               "ITMNP",
                               "ItmnpAdminUI",
                               CLASSNAME);

  private static final String RasConstructGUI
                     = "constructGUI(RenderingContext,HttpServletRequest,HttpServletResponse)";

  /**
   * Returns the FnpCreateSnmpMonGUI for the request, creating
   * it if needed, or the progress bar wrapper when one is needed.
   * @param rc The RenderingContext
   * @param request the request
   * @param response the response
   * @return wc the WComponent displayed to the user
   * @throws Exception if an error occurs invoking this task
   */
  public WComponent constructGUI(RenderingContext rc,
                                 HttpServletRequest request,
                                 HttpServletResponse response)
    throws Exception {

    // This runs on every call, so the trace logger is added to the group each time a GUI is
    // requested.
    mgr.addLoggerToGroup(trcLogger, "ItmnpAdminUI");
    if ( trcLogger.isLoggable( 4L ) )
      trcLogger.entry( 4L, this,
                       RasConstructGUI );

    // is there a progress bar request?
    if ( needProgressBar(request) )
      return getProgressBarUrlWrap(request);

    // get the task manager & task
    FnpTaskManager taskMgr
      = (FnpTaskManager) FnpConsoleUtil.getAttribute(request, "TaskManager");
    // The cast assumes the task manager stores only this GUI type for the request; any other type
    // fails with a ClassCastException.
    FnpCreateSnmpMonGUI gui = (FnpCreateSnmpMonGUI) taskMgr.getTaskGUI(request);

    // The GUI is built once per request key and then reused, so later requests for the same task
    // keep the same wizard and its state.
    if (gui == null) {
      FnpTask task = taskMgr.getTask(request);
      // When the request names no task, the task registered as CREATE_SNMPADMIN is used instead;
      // if that is also missing, null goes to the GUI constructor, which calls getInputActionType
      // on it and fails.
      if (task == null) task = taskMgr.getTask("CREATE_SNMPADMIN");

      gui = new FnpCreateSnmpMonGUI( task, rc, request);
      // Storing the new GUI here is what lets the lookup above find it on the next request.
      taskMgr.putTaskGUI(request, gui);
    }

    if ( trcLogger.isLoggable( 4L ) )
      trcLogger.exit( 4L, this,
                      RasConstructGUI );

    return gui;
  }
}
