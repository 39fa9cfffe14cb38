package com.syrerio.itmnp.monitor.cli;

/**
 * This is a simple, bare bones data structure used by the CLI.  It holds the return code and the return value of a call to the monitor.
 */

public class MonitorResponse {

	private static final String COPYRIGHT = "IBM Confidential - OCO Source Materials\n5698-FNP (C) Copyright IBM Corp. 2004\nThe source code for this program is not published or otherwise\ndivested of its trade secrets, irrespective of what has been\ndeposited with the U.S. Copyright Office.\n";

	/**
	 * Note that 0 means a communication error and 1 means success, the reverse of the usual
	 * exit-code convention.
	 */
	public int returnCode = RETURN_CODE_COMM_SUCCESS;
	public String returnValue = null;

	public MonitorResponse(int returnCode, String returnValue) {
		this.returnCode = returnCode;
		this.returnValue = returnValue;
	}

	public String toString() {
		return "\n\treturnCode: " + returnCode + "\n\treturnValue: " + returnValue;
	}

	public static final int RETURN_CODE_COMM_ERROR = 0;
	public static final int RETURN_CODE_COMM_SUCCESS = 1;
}
