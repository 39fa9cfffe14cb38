package com.syrerio.itmnp.ui.gui.operator.panels.details;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.gui.console.FnpConsoleContext;

import javax.servlet.http.HttpServletRequest;

/**
 * Details window for the TCP stack abnormal-reset view. It sets its own help ID and supplies
 * FnpTcpStackArDetailsPanel as its details panel, and all other layout comes from FnpDetailsGUI.
 */
public class FnpTcpStackArDetailsGUI extends FnpDetailsGUI {

   public static final String copyright =
         "\n\nLicensed Materials - Property of Example Vendor\n"
         + "5698-FNP\n"
         + "(C) Copyright Example Vendor 2004.  All Rights Reserved.\n"
         + "\n"
         + "US Government Users Restricted Rights - Use, duplication or\n"
         + "disclosure restricted by GSA ADP Schedule Contract with\n"
         + "Example Vendor\n"
         + "\n";

   /**
    * Variable to hold the name of this class.
    */
   protected static final String CLASSNAME     = FnpTcpStackArDetailsGUI.class.getName();
   
   /**
    * MANAGER
    * Variable to hold the singleton instance of the
    * WebSphere Application Server Application Manager Service.  
    */
   private static final Manager  mgr           = Manager.getManager();
   
   /**
    * MSGLOGGER
    * Variable to hold the reference to the WebSphere Application
    * Server Logger to support message logging.
    * 
    * <strong>APIs</strong>
    *    <br>createRASMessageLogger()          
    */
   private static final RASMessageLogger msgLogger =
       mgr.createRASMessageLogger("Tivoli",
                                  "ITMNP",
                                  "ItmnpOperatorUI",
                                  CLASSNAME);
   /**
    * TRCLOGGER
    * Variable to hold the reference to the WebSphere Application
    * Server Logger to support trace logging.
    * 
    * <strong>APIs</strong>
    *    <br>createRASTraceLogger()  
    *    <br>isLoggable()                       
    *    <br>trace()           
    *    <br>entry()           
    *    <br>exit()    
    */
   private static final RASTraceLogger trcLogger =
       mgr.createRASTraceLogger("Tivoli",
                                "ITMNP",
                                "ItmnpOperatorUI",
                                CLASSNAME);

   /**
    * 
    * Constructor 
    * 
    * @param request
    * @param rc
    * @param cslContext
    * @param pageID
    */
   public FnpTcpStackArDetailsGUI(
         HttpServletRequest request, 
         RenderingContext rc,
         FnpConsoleContext cslContext, 
         String pageID) {
      // The superclass constructor must run first, because it builds the page state that the trace
      // calls and setHelpID below rely on.
      super(request, rc, cslContext, pageID);

      final String MethodName = FnpTcpStackArDetailsGUI.class.getName();
      // Registering the trace logger with the ItmnpOperatorUI group lets that group's trace
      // settings control it together with the other operator UI classes.
      mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");
      if (trcLogger.isLoggable(32L))
         trcLogger.trace(32L, this, MethodName, ": the constructor");

      if (trcLogger.isLoggable(4L))
         trcLogger.entry(4L, this, MethodName);
	  // This help ID ties the window to its help topic, so renaming it here breaks the help link
	  // unless the help content is changed to match.
	  setHelpID("fnp_win_detailstcp");
      if (trcLogger.isLoggable(4L))
         trcLogger.exit(4L, this, MethodName);
   }

   /**
    *
    * Overriding method that instantiates a reference to the
    * corresponding details panel class.
    *
    * @param request
    * @param pageID
    * @return FnpDetailsPanel
    */
   protected FnpDetailsPanel getDetailsPanel(
         HttpServletRequest request,
         String pageID) {
      // Each call builds a new panel, so no panel state is shared between requests.
      return new FnpTcpStackArDetailsPanel(request, pageID);
   }
}
