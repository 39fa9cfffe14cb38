/*
 * Builds or retrieves the SNMP configuration page for each request to this task servlet. After the
 * progress-bar check, constructGUI looks up the task manager stored with the request and asks for
 * the GUI bound to it. With no GUI it resolves the task, using CREATE_SNMPCONFIG when the request
 * gives none, and builds an FnpCreateSNMPConfigGUI on its default main page. With a GUI already
 * present it treats the call as a redirect and rebuilds the GUI for the page number in the id
 * parameter. The task manager is always updated, so the stored GUI follows the last page shown.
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

public class FnpCreateSNMPConfigServlet extends FnpTaskServlet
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
    public static final String CLASSNAME = FnpCreateSNMPConfigServlet.class.getName();
    static private Manager mgr = Manager.getManager();
    static private RASMessageLogger msgLogger =
      mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME);
    /**
     * The trace logger is shared by every servlet instance and is added to the ItmnpAdminUI group
     * on each request below.
     */
    static private RASTraceLogger trcLogger =
      mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME);
    
    /**
     * Request parameter holding the page number; it is public and not final, so other code can
     * change which parameter is read.
     */
    public static String KEYWORD        = "id";
    private static final String RasConstructGUI = "FnpCreateSNMPConfigServlet.java method constructGUI";
    
    /**
    * Generate the required subclass of the WComponent for this task.
    */
    public WComponent constructGUI(RenderingContext rc, HttpServletRequest reqIn,
        HttpServletResponse resIn) throws Exception {
         
        // Group registration is repeated on every call, before the entry trace.
        mgr.addLoggerToGroup( trcLogger, "ItmnpAdminUI" );
        if (trcLogger.isLoggable(4L)) {
          trcLogger.entry(4L,    
                        CLASSNAME,         
                        RasConstructGUI);     
        }
        // show the progress bar page first if one is needed
        if (needProgressBar(reqIn)) {
          // When the progress bar is needed, its wrapper is returned and the task manager is left
          // untouched for this request.
          return getProgressBarUrlWrap(reqIn);
        }
        FnpTaskManager taskMgr = (FnpTaskManager)FnpConsoleUtil.getAttribute(reqIn, "TaskManager");
        // The cast requires any GUI the task manager holds for this request to be an
        // FnpCreateSNMPConfigGUI.
        FnpCreateSNMPConfigGUI gui = (FnpCreateSNMPConfigGUI)taskMgr.getTaskGUI(reqIn);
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
            // The fallback task id matches the id the GUI constructor registers itself under.
            task = taskMgr.getTask("CREATE_SNMPCONFIG");
          }
          if (trcLogger.isLoggable(16L)) {
            trcLogger.trace(16L,
                        CLASSNAME,
                        RasConstructGUI,
                        ": Create a new gui for task='"+
                            task+"'");
          }
          // Uses the three-argument constructor, which opens page type 1, the main SNMP page.
          gui = new FnpCreateSNMPConfigGUI(task, rc, reqIn); // create a new gui
          // Saved so that the next request to this servlet reaches the redirect branch.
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
            // Resolved from the existing GUI's task id, so the rebuilt GUI stays tied to the same
            // task.
            FnpTask task = taskMgr.getTask(gui.getTaskID());
            if(qsValue == null){
                if (trcLogger.isLoggable(16L)) {
                    trcLogger.trace(16L,
                        CLASSNAME,
                        RasConstructGUI,
                        ": qsValue == null, do nothing");
                }
            } else {
                // Example: id=2 gives a new GUI showing the FnpInputSNMPConfig input page; a
                // non-numeric id makes parseInt throw NumberFormatException out of constructGUI.
                int pageType = Integer.parseInt(qsValue);
                gui = new FnpCreateSNMPConfigGUI(task, rc, reqIn, pageType);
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
         
        return gui;
    }
}
