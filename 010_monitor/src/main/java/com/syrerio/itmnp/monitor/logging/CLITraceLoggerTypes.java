package com.syrerio.itmnp.monitor.logging;

public class CLITraceLoggerTypes extends TraceType
{
  private static final String COPYRIGHT =
    "Example Confidential - OCO Source Materials\n" +
    "5698-FNP (C) Copyright Example Corp. 2004\n" +
    "The source code for this program is not published or otherwise\n" +
    "divested of its trade secrets, irrespective of what has been\n" +
    "deposited with the U.S. Copyright Office.\n";

  /**
   * For example, "com.syrerio.itmnp.monitor.trace." followed by the os.arch value. getJlogName
   * restores the arch segment after the trace stem.
   */
  public static final String BASE_TRACE_PACKAGE_NAME =
    BASE_PACKAGE_NAME + TRACE_STEM + "." + System.getProperty("os.arch");

  //============================================================================
  // Put all static CLITraceLoggerTypes instances here
  //============================================================================
  /**
   CLI logger
   */
  public static final CLITraceLoggerTypes CLI_TRC =
    new CLITraceLoggerTypes(
      "Command Line Interface", "CLI trace logger",
      BASE_TRACE_PACKAGE_NAME + ".cli");

  /**
   * Private, so CLI_TRC is the only instance, and building it registers the logger config through
   * BaseLogType.
   */
  private CLITraceLoggerTypes(String component, String description, String loggerName) {
    super(component, description, loggerName);
  }

  public String toString() {
    return "(CLITraceLoggerTypes) " + super.toString();
  }
}
