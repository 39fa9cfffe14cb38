/*
 * Returns the GUI component to render for each request of the task. A progress-bar wrapper may be
 * returned first. Otherwise the task manager stored under the request attribute "TaskManager" is
 * asked for this request's existing GUI. A first visit builds a GUI on the default page. A return
 * visit that carries the id parameter rebuilds the GUI for that page type on the same task. In
 * every case the GUI is stored back with the task manager, so the next request finds it.
 */
package com.syrerio.itmnp.ui.gui.admin.mngconfig;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.gui.console.FnpConsoleUtil;
import com.syrerio.itmnp.ui.gui.console.FnpTask;
import com.syrerio.itmnp.ui.gui.console.FnpTaskGUI;
import com.syrerio.itmnp.ui.gui.console.FnpTaskManager;
import com.syrerio.itmnp.ui.gui.console.FnpTaskServlet;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * FnpCreateMngMonConfigsServlet builds the GUI of the managed monitor
 * configurations task.  It extends FnpTaskServlet
 */
public class FnpCreateMngMonConfigsServlet extends FnpTaskServlet {
 
private static String COPYRIGHT =
        "\n\nLicensed Materials - Property of IBM" +
        "\n5698-FNP" +
        "\n(C) Copyright IBM Corp. 2004." +
        "  All Rights Reserved." +
        "\n\nUS Government Users Restricted Rights - " +
        "Use, duplication or\ndisclosure restricted by GSA ADP Schedule "+
        "Contract with\nIBM Corp.\n\n";

   // Unique name of this class.
   static public final String CLASSNAME = 
       (FnpCreateMngMonConfigsServlet.servletClass == 
         null ?  
           (FnpCreateMngMonConfigsServlet.servletClass = 
             loadClass("com.syrerio.itmnp.ui.gui.admin.mngconfig.FnpCreateMngMonConfigsServlet"))
             : FnpCreateMngMonConfigsServlet.servletClass)
       
       .getName();

   private static Manager mgr = Manager.getManager();
   private static RASMessageLogger msgLogger =
       mgr.createRASMessageLogger("Tivoli", 
                               "ITMNP",
                               "ItmnpAdminUI", 
                               CLASSNAME);
   private static RASTraceLogger trcLogger =
       mgr.createRASTraceLogger("Tivoli", 
                               "ITMNP",
                               "ItmnpAdminUI", 
                               CLASSNAME);
    /**
     * Name of the request parameter whose integer value picks the page type on a return visit; for
     * example, id=2 rebuilds the GUI on page type 2.
     */
    public static String KEYWORD = "id";
    private static final String RasConstructGUI = 
    "constructGUI(RenderingContext,HttpServletRequest,HttpServletResponse)";

/**
 * Builds the task GUI, or rebuilds it for the page type given in the
 * request parameter KEYWORD.
 */
public WComponent constructGUI(RenderingContext theRc, HttpServletRequest theRequest, 
                                HttpServletResponse theResponse) throws java.lang.Exception {
    // Registers the shared static trace logger with the group on each call.
    mgr.addLoggerToGroup(trcLogger, "ItmnpAdminUI");

    if (trcLogger.isLoggable(4L))
        trcLogger.entry(4L, this, 
                        RasConstructGUI);
    // The progress-bar check runs before any task lookup, so such a request returns without
    // reading or creating a GUI.
    if (needProgressBar(theRequest)) {
        return (getProgressBarUrlWrap(theRequest));
    }

    
    FnpTaskManager taskMgr = 
        ((FnpTaskManager)FnpConsoleUtil.getAttribute(theRequest, 
       "TaskManager"));
    // A null result is what marks this request as a first launch of the task.
    FnpCreateMngMonConfigsGUI gui = 
        (FnpCreateMngMonConfigsGUI)taskMgr.getTaskGUI(theRequest);
    if (gui == null ) {
        // This is a new task that is being launched.
        FnpTask task = taskMgr.getTask(theRequest);
        // A request that names no task falls back to the task registered under the same fixed name
        // the GUI passes to its superclass.
        if (task == null) {
            task =
                taskMgr.getTask("CREATE_MNGMONCONFIGSADMIN");
        }
        
        // The three-argument constructor opens the new GUI on page type 1.
        gui = new FnpCreateMngMonConfigsGUI(task, theRc, theRequest);
        taskMgr.putTaskGUI(theRequest, gui);
    } else {
       //  The user is returning back to the task.
       String qsValue;

       qsValue = theRequest.getParameter(KEYWORD);
       // The task is found by the ID held in the existing GUI, so a rebuilt GUI stays bound to the
       // same task.
       FnpTask task = taskMgr.getTask(((FnpTaskGUI)gui).getTaskID());

       // Without the parameter, the existing GUI object is kept unchanged and simply stored again.
       if (qsValue != null) {
           // parseInt throws NumberFormatException for a value such as id=abc, and constructGUI
           // declares Exception, so the error reaches the caller.
           int pageType = (Integer.parseInt(qsValue));
           gui = new FnpCreateMngMonConfigsGUI(task, theRc, theRequest, pageType);       
       }
       taskMgr.putTaskGUI(theRequest, gui);
    }            

    if (trcLogger.isLoggable(4L))
        trcLogger.exit(4L, this, 
                       RasConstructGUI);

    return gui;
 }
 
 static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    static Class servletClass;
}
