/*
 * Serves the console's welcome task: constructGUI returns the welcome page component, building it
 * only when the task manager has none for the request. It fetches the task manager from the
 * request and asks it for a GUI. When none exists, it makes a task from the console's first
 * configured welcome task, builds an FnpWelcomeGUI for it and stores the pair with the task
 * manager. Failures are traced rather than thrown, so the caller can receive null.
 */
package com.syrerio.itmnp.ui.gui.operator.welcome;

import com.ibm.psw.cct.config.ICctConfigBase;
import com.ibm.psw.cct.config.ICctTaskInfo;
import com.ibm.psw.cct.console.CctConsole;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASLogger;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.gui.common.FnpGUIConstants;
import com.syrerio.itmnp.ui.gui.console.FnpConsoleUtil;
import com.syrerio.itmnp.ui.gui.console.FnpTask;
import com.syrerio.itmnp.ui.gui.console.FnpTaskManager;
import com.syrerio.itmnp.ui.gui.console.FnpTaskServlet;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class FnpWelcomeServlet extends FnpTaskServlet
  implements FnpGUIConstants, RASITraceEvent
{
  private static String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5698-FNP\n(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n";
  
  /**
   * Uses the same cached class lookup as the GUI class; it must precede the logger fields that
   * read it.
   */
  public static final String CLASSNAME = (FnpWelcomeServlet.servletClass == null ?  (FnpWelcomeServlet.servletClass=classForName("com.syrerio.itmnp.ui.gui.operator.welcome.FnpWelcomeServlet")) : FnpWelcomeServlet.servletClass).getName();
  private static Manager mgr = Manager.getManager();
  private static RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpMainUI", CLASSNAME);
  private static RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpMainUI", CLASSNAME);
  //RAS Constants
  private static final String RasConstructGUI = "constructGUI(RenderingContext,HttpServletRequest,HttpServletResponse)";
  
  
  public WComponent constructGUI(RenderingContext rc, HttpServletRequest request, HttpServletResponse response)
    throws Exception
  {
    mgr.addLoggerToGroup(trcLogger, "ItmnpMainUI");
    if (trcLogger.isLoggable(4L))
    {
      trcLogger.entry(4L, this, RasConstructGUI);
    }
    FnpTaskManager taskMgr = null;
    FnpWelcomeGUI gui = null;
    try
    {
      taskMgr = (FnpTaskManager)FnpConsoleUtil.getAttribute(request, "TaskManager");
      // A GUI the task manager already holds for this request is reused. A stored GUI of another
      // type fails the cast and is handled by the catch below.
      gui = (FnpWelcomeGUI)taskMgr.getTaskGUI(request);
      if(gui == null)
      {
        CctConsole console = (CctConsole) FnpConsoleUtil.getAttribute(request, "CONSOLE");
        ICctConfigBase configBase = (ICctConfigBase)console.getConsoleConfig();
        // Only the first welcome task is used; an empty array throws on the next line, and the
        // catch makes the method return null.
        ICctTaskInfo ti[] = configBase.getWelcomeTasks();
        FnpTask task = new FnpTask(ti[0], taskMgr);
        task.setDisplayName(ti [0].getText(((ServletRequest) request).getLocale()));
        if(trcLogger.isLoggable(16L))
        {
          trcLogger.trace(16L, this, RasConstructGUI,
            (new StringBuffer()).append(": The CctTaskInfo ID = ").append(ti[0].getID()).toString());
        }
        if(trcLogger.isLoggable(16L))
        {
          trcLogger.trace(16L, this, RasConstructGUI,
            (new StringBuffer()).append(": The CctTaskInfo URL = ").append(ti[0].getTaskURL()).toString());
        }
        
        gui = new FnpWelcomeGUI(task, rc, request);
        // Stores the new task and GUI in the task manager so they outlive this call.
        taskMgr.putWelcomeTask(task, gui);
      }
    }
    catch(Exception e)
    {
      trcLogger.exception(8L, this, RasConstructGUI, e);
      trcLogger.stackTrace(8L, this, RasConstructGUI);
    }
    if(trcLogger.isLoggable(4L))
    {
      trcLogger.exit(4L, this, RasConstructGUI);
    }
    // The local gui holds the GUI built or fetched by this call.
    return gui;
  }
  
  
  /**
   * Has no initializer, so the class that CLASSNAME caches here during static initialization is
   * kept.
   */
  static Class servletClass;
  
  // Loads a class by name, turning a missing class into NoClassDefFoundError
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch(ClassNotFoundException e)
    {
      // Wraps the checked exception in an Error so it can be thrown from the CLASSNAME static
      // initializer.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
  
  
}
