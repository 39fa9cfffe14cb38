/*
 * Runs the monitor's shutdown on its own thread: run() calls ITMNPMonitor.shutdown() between entry
 * and exit trace records and logs any failure instead of letting it escape.
 */
package com.syrerio.itmnp.monitor.controller;

import com.ibm.log.Level;
import com.syrerio.itmnp.monitor.logging.LogUtil;
import com.syrerio.itmnp.monitor.logging.TraceLoggerTypes;

/**
 * This class is responsible for the shutdown of the Java
 * Monitor.
 */
public class MonitorShutdownHandler extends Thread {

    private final static String COPYRIGHT =
    "Example Corp. Confidential - OCO Source Materials\n" +
    "5698-FNP (C) Copyright Example Corp. 2004\n" +
    "The source code for this program is not published or otherwise\n" +
    "divested of its trade secrets, irrespective of what has been\n" +
    "deposited with the U.S. Copyright Office.\n";

  public MonitorShutdownHandler() {
  }

  /**
   * Calls the shutdown routine on com.syrerio.itmnp.monitor.controller.ITMNPMonitor.
   */
  public void run() {
    String methName="run";
    LogUtil.entry(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, this, methName);
    // Any Throwable, including an Error, is caught so a failing shutdown is only traced at
    // DEBUG_MID, the thread ends normally, and the exit trace below is still written.
    try {
      ITMNPMonitor.shutdown();
    } catch (Throwable ex) {
           LogUtil.exception(TraceLoggerTypes.MONITOR_TRC,
                             Level.DEBUG_MID, this, methName, ex,
                             "Shut down ITMNP Monitor.");
    }

    LogUtil.exit(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX,
                 this,methName);
  }
}
