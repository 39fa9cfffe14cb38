package com.syrerio.itmnp.ui.gui.operator.panels.preferences;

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
 * This class represents the servlet that controls the creation of the Console
 * Preferences Panel.
 * 
 */
public class FnpConsolePreferencesServlet extends FnpTaskServlet
                                  implements FnpOperatorConstants, FnpSessionConstants, RASITraceEvent
{

// ************************************************************************
// Static Constants
// ************************************************************************

  private final static String COPYRIGHT = 
    "\n\nLicensed Materials - Property of IBM" + 
    "\n5698-FNP" +
    "\n(C) Copyright IBM Corp. 2004.  All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "IBM Corp.\n\n"; 

  /** Java class name. Used for RAS initialization */
  private final static String CLASSNAME = FnpConsolePreferencesServlet.class.getName();

  /** RAS manager instance. RAS services are accessed through the framework object */
  private final static Manager mgr = Manager.getManager();
    
  /** RAS message logger. Used for making NLS messages */
  private final static RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli",
                                                                               "ITMNP",
                                                                               "ItmnpOperatorUI",
                                                                               CLASSNAME);
  /** RAS trace logger. Used for tracing */
  private final static RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli",
                                                                            "ITMNP",
                                                                            "ItmnpOperatorUI",
                                                                            CLASSNAME);

  /** RAS trace point id(s) */
  private final static String RasConstructGUI = "FnpConsolePreferencesServlet.java method constructGUI";

// ************************************************************************
// Public methods
// ************************************************************************

  /**
   * The construct method of this servlet helps in constructing 
   * <code>FnpConsolePreferencesGUI</code> when the operator 
   * tries to modify his/her console preferences.
   * 
   * @param rc Instance of the RenderingContext.
   * @param request Instance of the HttpServletRequest.
   * @param response Instance of the HttpServletResponse.
   * @throws Exception
   * @return The method returns <code>FnpConsolePreferencesGUI</code>.
   */
  public WComponent constructGUI(RenderingContext rc, HttpServletRequest request, HttpServletResponse response)
    throws Exception {

    // Add logger to ras group for the group to be used
    mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");
    
    // Set up and trace Entry 
    if ( trcLogger.isLoggable(4L) )
      trcLogger.entry(4L, CLASSNAME, RasConstructGUI);
    
    // Will need a progress bar?
    if(needProgressBar(request)) {
      // A request that needs a progress bar returns the wrapper page at once. It neither looks up
      // nor creates the task GUI, so nothing is cached for this request.
      return getProgressBarUrlWrap(request);
    }
       
    // Get the FnpTaskManager
    FnpTaskManager taskMgr = (FnpTaskManager)FnpConsoleUtil.getAttribute(request, "TaskManager");
    
    // Get its GUI
    FnpConsolePreferencesGUI gui = (FnpConsolePreferencesGUI)taskMgr.getTaskGUI(request);
    
    // Is there one?
    if ( gui == null ) {
      // A missing GUI means this is the first visit for the request's task. Later calls reuse the
      // GUI stored by putTaskGUI below, so the panel state survives between requests.
      if( trcLogger.isLoggable(16L) )
    	trcLogger.trace(16L, CLASSNAME, RasConstructGUI, ": gui == null");
            
      // No, we will need to create a new one
      
      // Get task instance
      FnpTask task = taskMgr.getTask(request);
      // If the request names no known task, the code falls back to the "Create" task. If that
      // lookup also returns null, a null task reaches the GUI constructor.
      if ( task == null ) {
    	if ( trcLogger.isLoggable(16L) )	
    	  trcLogger.trace(16L, CLASSNAME, RasConstructGUI, ": task == null");
    	  
        // Task does not exist, fall back to the "Create" task
        task = taskMgr.getTask("Create");
      }
                  
	  // The trace message prints the task through string concatenation, so a null task shows as
	  // "null" here instead of failing.
	  if ( trcLogger.isLoggable(16L) ) 
	    trcLogger.trace(16L, CLASSNAME, RasConstructGUI, ": Create a new gui for task='" + task + "'");
        
      // Create a new GUI
      gui = new FnpConsolePreferencesGUI(request, task, rc);
      
      // Put the gui as an attribute into the task manager
      taskMgr.putTaskGUI(request, gui);
    }
    
    // This returns either the cached GUI or the new one, never null.
    return gui;
      
  }

}
