package com.syrerio.itmnp.monitor.logging;

public class CLIMessageLoggerTypes extends MessageType
{
  private static final String COPYRIGHT =
    "Example Confidential - OCO Source Materials\n" +
    "5698-FNP (C) Copyright Example Corp. 2004\n" +
    "The source code for this program is not published or otherwise\n" +
    "divested of its trade secrets, irrespective of what has been\n" +
    "deposited with the U.S. Copyright Office.\n";
  /**
   * For example, "com.syrerio.itmnp.monitor.message." followed by the os.arch value. getCclogName
   * strips this arch segment when it builds the Cclog name.
   */
  public static final String BASE_TRACE_PACKAGE_NAME =
    BASE_PACKAGE_NAME + MESSAGE_STEM + "." + System.getProperty("os.arch");

  //============================================================================
  // Put all static CLIMessageLoggerTypes instances here
  //============================================================================
  /**
   CLI logger
   */
  public static final CLIMessageLoggerTypes CLI_MSG = new CLIMessageLoggerTypes(
      "Command Line Interface", "CLI message logger",
      BASE_TRACE_PACKAGE_NAME + ".cli");

  /**
   * Private, so the only instances are the static constants, and each one registers a logger
   * config when the class is loaded.
   */
  private CLIMessageLoggerTypes(String component, String description, String loggerName) {
    super(component, description, loggerName);
  }

  public String toString() {
    return "(CLIMessageLoggerTypes) " + super.toString();
  }
}
