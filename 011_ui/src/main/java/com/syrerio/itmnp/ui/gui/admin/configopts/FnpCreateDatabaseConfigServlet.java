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

/**
 * Servlet entry point for the create-database task. It reuses the GUI kept by the task manager for
 * the request, or builds and stores a new one.
 */
public class FnpCreateDatabaseConfigServlet extends FnpTaskServlet
    implements FnpAdminConstants, RASITraceEvent {

  private static String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp.\n5698-FNP\n(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n";

  //CLASSNAME must be set to the name of the java source file.
  public static final String CLASSNAME = FnpCreateDatabaseConfigServlet.class.getName();

  //Constants for Tivoli RAS service: logging and tracing
  private static Manager mgr = Manager.getManager();
  private static RASMessageLogger msgLogger =
    (RASMessageLogger) mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpAdminUI",
                                                          CLASSNAME);
  private static RASTraceLogger trcLogger =
    (RASTraceLogger) mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpAdminUI",
                                                          CLASSNAME);
  /**
   * Name of the request parameter that carries the page type, read on a re-direct.
   */
  public static String KEYWORD = "id";

  /**
   * Method label passed to the trace calls in constructGUI.
   */
  private final static String RasConstructGUI = "FnpCreateDatabaseConfigServlet.java method constructGUI";
    /**
     * <p> Required method. Constructs the GUI.
     * @param rc the aef widget rendering context.
     * @param request the servlet request.
     * @param response the servlet response.
     * @returns a WComponent.
     * @throws Exception
     */
     public WComponent constructGUI(RenderingContext rc,
                                    HttpServletRequest request,
                                    HttpServletResponse response
    		 ) throws Exception  {

        // The GUI is read from the task manager, so it persists across requests for the same task.
        FnpCreateDatabaseConfigGUI gui = null;

         //turn tracing on
        mgr.addLoggerToGroup(trcLogger, "ItmnpAdminUI");

        // display entry
        if(trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, CLASSNAME,
            		RasConstructGUI);
        }

        //Show progress bar if necessary
        if(needProgressBar(request)){
            // While a progress bar is needed, its wrapper is returned, and no GUI is looked up or
            // created on this request.
            return (getProgressBarUrlWrap(request));
        }

        //get the taskmgr
        FnpTaskManager taskMgr = (FnpTaskManager)FnpConsoleUtil.getAttribute(request,"TaskManager");

        //get the gui if it exists
        gui = (FnpCreateDatabaseConfigGUI)taskMgr.getTaskGUI(request);

        // No stored GUI means this is the first request for the task. A new GUI is built on the
        // default main page.
        if (gui == null){
            // create a new gui
        	if (trcLogger.isLoggable(16L)) {
                trcLogger.trace(16L, CLASSNAME,
                		RasConstructGUI, ": gui == null");
            }

            //get task
            FnpTask task = taskMgr.getTask(request);
            // When the request itself does not identify a task, the servlet falls back to the task
            // registered under CREATE_DATABASECONFIG.
            if(task == null){
            	if (trcLogger.isLoggable(16L)) {
                    trcLogger.trace(16L, CLASSNAME,
                    		RasConstructGUI, ": task == null");
                }
                // This key has to match the one the GUI passes to its superclass.
                task = taskMgr.getTask("CREATE_DATABASECONFIG");
            }
            if (trcLogger.isLoggable(16L)) {
                trcLogger.trace(16L, CLASSNAME, RasConstructGUI,
                		": Create a new gui for task='" + task +"'");
            }
            // The three-argument constructor builds page type 1.
            gui = new FnpCreateDatabaseConfigGUI(task,
                                           rc,
                                           request);

            //add to mgr
            taskMgr.putTaskGUI(request, gui);
        }
        else{
        	// A stored GUI means the page was already built, so this request is a re-direct back
        	// to it.
        	if (trcLogger.isLoggable(16L)) {
                trcLogger.trace(16L, CLASSNAME,
                		RasConstructGUI, ": gui != null, must be a re-direct");
            }
            //must have already been constructed and be a re-direct
            //get the query string
            String qsValue = request.getParameter(KEYWORD);

            //get the task off the gui
            FnpTask task = taskMgr.getTask(gui.getTaskID());

            // Without an id parameter, the stored GUI is kept and returned unchanged.
            if (qsValue == null) {
                if (trcLogger.isLoggable(16L)) {
                    trcLogger.trace(16L, CLASSNAME,
                        RasConstructGUI, ": qsValue == null, do nothing");
                }
                //do nothing
            }
            else {
                // The id value must be a decimal integer. A non-numeric value makes parseInt throw
                // NumberFormatException, which propagates out of constructGUI.
                int pageType = Integer.parseInt(qsValue);

                // construct a new gui
                gui = new FnpCreateDatabaseConfigGUI(task, rc, request, pageType);
                if (trcLogger.isLoggable(16L)) {
                    trcLogger.trace(16L, CLASSNAME,
                        RasConstructGUI, ": qsValue != null, pageType=" + pageType + "'");
                }
            }
            // The GUI is stored again in both branches, so the task manager always holds the one
            // being returned.
            taskMgr.putTaskGUI(request,gui);
        }
        if(trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, CLASSNAME,
            		RasConstructGUI);
        }
        // This is either the stored GUI or the one just built.
        return gui;
    }

}
//End of Class
