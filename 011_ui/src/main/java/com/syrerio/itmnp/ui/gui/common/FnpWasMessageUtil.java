/*
 * Holds a fixed list of message IDs and reports whether a given ID is in that list, tracing each
 * match through a shared static trace logger. Both loggers are created once, when the class loads,
 * from the WebSphere RAS manager. The constructor only adds the trace logger to its group and
 * traces its own creation, so logWasMsg works without any instance.
 */
package com.syrerio.itmnp.ui.gui.common;

import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;

public class FnpWasMessageUtil implements FnpGUIConstants, RASITraceEvent, RASIMessageEvent {
  public static final String CLASSNAME = FnpWasMessageUtil.class.getName();

  private static Manager mgr = Manager.getManager();
  private static RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpMainUI", FnpWasMessageUtil.CLASSNAME);
  private static RASTraceLogger   trcLogger = mgr.createRASTraceLogger  ("Tivoli", "ITMNP", "ItmnpMainUI", FnpWasMessageUtil.CLASSNAME);

  private static final String[] wasMessages = 
  { 
   "FNPU003E", "FNPU004E", "FNPU005E", "FNPU009E", "FNPU011E", "FNPU020E", 
   "FNPU022E", "FNPU027E", "FNPU048I", "FNPU042I", "FNPU049I", "FNPU051I", "FNPU056I", 
   "FNPU057I", "FNPU062E", "FNPU065E", "FNPU066E", "FNPU067E", "FNPU068E", "FNPU069E", 
   "FNPU074E", "FNPU077E", "FNPU078I", "FNPU079I", "FNPU080E", "FNPU082I", "FNPUxxxy"
  };


  private static final String RasFnpWasMessageUtil = "FnpWasMessageUtil";
  private static final String RasLogWasMsg         = "LogWasMsg()";

  public FnpWasMessageUtil()
  {
    mgr.addLoggerToGroup(trcLogger, "ItmnpMainUI");
    if (trcLogger.isLoggable(32L)) {
      trcLogger.trace(32L, FnpWasMessageUtil.CLASSNAME, RasFnpWasMessageUtil, ": The constructor");
    }
  } /* end FnpWasMessageUtil */

  public static boolean logWasMsg(String msgNo)
  {
    int x;
    boolean found = false;

    for (x = 0; x < wasMessages.length; x++) {
      // The match ignores case, so "fnpu003e" is found; a null msgNo throws a NullPointerException
      // here.
      if (msgNo.equalsIgnoreCase(wasMessages[x])) {
        found = true;
        break;
      }
    }
 
    // The trace runs only for a match and only when level 16 is loggable; either way the return
    // value is unchanged.
    if (found) {
      if (trcLogger.isLoggable(16L)) {
        trcLogger.trace(16L, FnpWasMessageUtil.CLASSNAME, RasLogWasMsg, ": Message - " + msgNo + " is also being sent to the WAS trace log.");
      }
    }
    return found;
  } /* end logWasMsg */

}
