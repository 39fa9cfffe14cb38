/*
 * Carries the outcome of one menu choice: the loggers it covers, a description and a status from
 * the LOGGER_SEL_ constants. Exit and invalid choices carry a null holder array, so setLoggerLevel
 * then does nothing and getRemoteReturnValue returns "".
 */
package com.syrerio.itmnp.monitor.cli;

public class LoggerSelection {

	private static final String COPYRIGHT = "IBM Confidential - OCO Source Materials\n5698-FNP (C) Copyright IBM Corp. 2004\nThe source code for this program is not published or otherwise\ndivested of its trade secrets, irrespective of what has been\ndeposited with the U.S. Copyright Office.\n";

	private LoggingLevelHolder.LoggerHolder[] loggerHolder = null;
	private String description = null;
	private int status = LOGGER_SEL_OK;

	public LoggerSelection(LoggingLevelHolder.LoggerHolder[] loggerHolder, String description, int status) {
		this.loggerHolder = loggerHolder;
		this.description = description;
		this.status = status;
	}

	public int getStatus() {
		return status;
	}

	public void setLoggerLevel(String loggingLevel) {
		if (loggerHolder != null) {
			for (int i = 0; i < loggerHolder.length; i++) {
				loggerHolder[i].setLoggingLevel(loggingLevel);
			}
		}
	}

	public String getRemoteReturnValue() {
		String retVal = "";

		if (loggerHolder != null) {
			for (int i = 0; i < loggerHolder.length; i++) {
				// Each holder adds its "name,level" plus ";", so two loggers give
				// "a,DEBUG;b,INFO;", with a trailing separator.
				retVal = retVal + loggerHolder[i].getRemoteReturnValue() + ";";
			}
		}

		return retVal;
	}

	public String getDescription() {
		return description;
	}

	public static final int LOGGER_SEL_OK = 0;
	public static final int LOGGER_SEL_INVALID_SEL = 1;
	public static final int LOGGER_SEL_EXIT_MENU = 2;

}
