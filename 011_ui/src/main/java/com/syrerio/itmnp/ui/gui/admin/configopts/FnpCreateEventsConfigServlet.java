/*
 * Builds or retrieves the events configuration page object for each request this task servlet
 * handles. constructGUI first lets the progress-bar check end the request early, then takes the
 * task manager from the request's console attributes and asks it for a GUI already bound to this
 * request. On a first visit it resolves the task, falling back to the one registered as
 * CREATE_EVENTSCONFIG, and builds a GUI without a page number. On a later visit it rebuilds the
 * GUI for the page number carried in the id parameter. Either way the GUI is saved back into the
 * task manager so the next request finds it.
 */
package com.syrerio.itmnp.ui.gui.admin.configopts;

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

public class FnpCreateEventsConfigServlet extends FnpTaskServlet
    implements FnpAdminConstants, RASITraceEvent{

    private static String COPYRIGHT = 
      "\n" +
      "\nLicensed Materials - Property of Sample Vendor" +
      "\n5698-FNP" +
      "\n(C) Copyright Sample Vendor 2004.  All Rights Reserved." +
      "\n" +
      "\nUS Government Users Restricted Rights - Use, duplication or" +
      "\ndisclosure restricted by GSA ADP Schedule Contract with" +
      "\nSample Vendor." +
      "\n" +
      "\n";
    // Class name for RAS
    public static final String CLASSNAME = FnpCreateEventsConfigServlet.class.getName();
    /**
     * One manager per class; the two loggers below are created from it once, when the class loads,
     * with this class's name as the logging component.
     */
    static private Manager mgr = Manager.getManager();
    static private RASMessageLogger msgLogger =
      mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME);
    static private RASTraceLogger trcLogger =
      mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME);
    
    /**
     * Name of the request parameter whose integer value picks the page the rebuilt GUI shows; it
     * is public and not final, so other code can reassign it.
     */
    public static String KEYWORD        = "id";
    /**
     * Method label passed to every entry, trace and exit call made in constructGUI.
     */
    private static final String RasConstructGUI = "FnpCreateEventsConfigServlet.java method constructGUI";
    
    /**
    * Generate the required subclass of the WComponent for this task.
    */
    public WComponent constructGUI(RenderingContext rc, HttpServletRequest reqIn,
        HttpServletResponse resIn) throws Exception {
         
        // Runs on every request and adds the trace logger to the ItmnpAdminUI group before any
        // tracing is done.
        mgr.addLoggerToGroup( trcLogger, "ItmnpAdminUI" );
        if (trcLogger.isLoggable(4L)) {
          trcLogger.entry(4L,    
                        CLASSNAME,         
                        RasConstructGUI);     
        }
        // show the progress bar page first if one is needed
        if (needProgressBar(reqIn)) {
          // Returning here skips all task-manager work, so no GUI is built or stored on this
          // request.
          return getProgressBarUrlWrap(reqIn);
        }
        FnpTaskManager taskMgr = (FnpTaskManager)FnpConsoleUtil.getAttribute(reqIn, "TaskManager");
        // The stored GUI is cast to this page's GUI class, so the task manager must hold an
        // FnpCreateEventsConfigGUI, or nothing, for this request.
        FnpCreateEventsConfigGUI gui = (FnpCreateEventsConfigGUI)taskMgr.getTaskGUI(reqIn);
        if (gui == null) {
          if (trcLogger.isLoggable(16L)) {
            trcLogger.trace(16L,
              CLASSNAME,
              RasConstructGUI,
              ": gui == null");
          }
          FnpTask task = taskMgr.getTask(reqIn);
          if (task == null) {
            if (trcLogger.isLoggable(16L)) {
              trcLogger.trace(16L,
                        CLASSNAME,
                        RasConstructGUI,
                        ": task == null");
            }
            // Used only when the request maps to no task; the task registered under the fixed
            // CREATE_EVENTSCONFIG id is used instead.
            task = taskMgr.getTask("CREATE_EVENTSCONFIG");
          }
          if (trcLogger.isLoggable(16L)) {
            trcLogger.trace(16L,
                        CLASSNAME,
                        RasConstructGUI,
                        ": Create a new gui for task='"+
                            task+"'");
          }
          // Built without a page number, so the GUI class chooses its own starting page.
          gui = new FnpCreateEventsConfigGUI(task, rc, reqIn); // create a new gui
          // Stored at once, so the next request for the same task finds a GUI and takes the else
          // branch.
          taskMgr.putTaskGUI(reqIn, gui);
        } else {
            if (trcLogger.isLoggable(16L)) {
                trcLogger.trace(16L,
                    CLASSNAME,
                    RasConstructGUI,
                    ": gui != null, must be a re-direct");
            }
            // because this must be a redirect,
            // so get the id value from the query string
            String qsValue = reqIn.getParameter(KEYWORD);
            // Here the task comes from the id the existing GUI carries, not from the request.
            FnpTask task = taskMgr.getTask(gui.getTaskID());
            if(qsValue == null){
                if (trcLogger.isLoggable(16L)) {
                    trcLogger.trace(16L,
                        CLASSNAME,
                        RasConstructGUI,
                        ": qsValue == null, do nothing");
                }
            } else {
                // Example: id=2 gives pageType 2 and a fresh GUI for that page. A value such as
                // abc makes parseInt throw NumberFormatException, which leaves constructGUI
                // because it declares throws Exception.
                int pageType = Integer.parseInt(qsValue);
                gui = new FnpCreateEventsConfigGUI(task, rc, reqIn, pageType);
                if (trcLogger.isLoggable(16L)) {
                    trcLogger.trace(16L,
                        CLASSNAME,
                        RasConstructGUI,
                        ": qsValue != null, pageType=" +
                            pageType+"'");
                }
            }
            // we need to save the gui in the taskmanager
            taskMgr.putTaskGUI(reqIn, gui);
          }
          if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L,    
                        CLASSNAME,         
                        RasConstructGUI);     
          }
         
        // Either the newly built GUI or the one the task manager already held.
        return gui;
    }
}
