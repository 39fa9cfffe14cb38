/*
 * Handles a help command for a message whose ID arrives as the command name. It finds the task
 * area GUI stored on the servlet request and uses its model's help-displayed flag to choose what
 * to do. The first request opens the help frame and redirects the browser to its page, while later
 * requests only tell the model that the message changed. Entry and exit are traced at level 4 and
 * the message ID at level 16.
 */
package com.syrerio.itmnp.ui.gui.admin.common;

import com.ibm.psw.wcl.core.AContext;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.gui.console.FnpConsoleConstants;
import com.syrerio.itmnp.ui.gui.console.FnpConsoleUtil;
import com.syrerio.itmnp.ui.gui.console.FnpTaskAreaGUI;

import javax.servlet.http.HttpServletRequest;

/**
 * Handles the 'help' command event for a message.
 * The command name identifies the message for which help was requested.
 * If help is not yet displayed, the help frame is shown and the request
 * is redirected to it; otherwise the model is notified of the new message.
 */
public class FnpMsgHelpListener implements ICommandListener, FnpAdminConstants, FnpConsoleConstants, RASITraceEvent
{

   private static String COPYRIGHT = 
		 "\n\nLicensed Materials - Property of Example\n" +
		 "5698-FNP\n" +
		 "(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\n" +
		 "US Government Users Restricted Rights - Use, duplication or\n" +
		 "disclosure restricted by GSA ADP Schedule Contract with\n" +
		 "Example Corp.\n\n";
   
   public final static String CLASSNAME = FnpMsgHelpListener.class.getName();

   /**
    * Each listener instance creates its own loggers, under the ItmnpAdminUI component and this
    * class's name.
    */
   private Manager mgr = Manager.getManager();
   private RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME);
   private RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME);

   private static final String RasCommandPerformed = "commandPerformed(CommandEvent)";

   public void commandPerformed(CommandEvent ce)
   {
      // This runs on every command, so the trace logger is added to the ItmnpAdminUI group before
      // any of the tracing below.
      mgr.addLoggerToGroup(trcLogger,"ItmnpAdminUI");

      if (trcLogger.isLoggable(4L))
         trcLogger.entry(4L, this, RasCommandPerformed);

      String msgID = ce.getCommandName();
      if (trcLogger.isLoggable(16L))
         trcLogger.trace( 16L,
                  this, RasCommandPerformed, "" + ": the message number for which help was requested = " + msgID);


      HttpServletRequest req = (HttpServletRequest)((AContext)ce.getTriggerContext()).getRequest();
      FnpTaskAreaGUI tag = (FnpTaskAreaGUI)FnpConsoleUtil.getAttribute(req,"TASK_AREA_GUI");
      if(tag.getModel().isHelpDisplayed() == false)
      {
          // The flag is set before the redirect, so the next help command takes the
          // fireHelpChanged branch instead of opening the frame again.
          tag.getModel().setHelpDisplayed(true);
          tag.showUaFrame(msgID);
          ce.setRedirectPath((tag.getUaPage()).getURL(ce.getTriggerContext()));
      }
      else {
          tag.getModel().fireHelpChanged(msgID);
      }

      if (trcLogger.isLoggable(4L))
         trcLogger.exit(4L, this, RasCommandPerformed);
   }
}
