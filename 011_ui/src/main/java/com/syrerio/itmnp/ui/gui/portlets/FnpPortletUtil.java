/*
 * Reads the connection settings (host name, application port and RMI port) from the application
 * preferences and writes them back. Each getter passes its key and a fixed default to
 * getZpmPreferences, which reads through one shared ZpmPreferences instance and uses
 * testForDefault to put the default in place of a missing value. Saving goes through the static
 * saveApplicationPreferences call, not the shared instance.
 */
package com.syrerio.itmnp.ui.gui.portlets;

import com.ibm.azp.util.ZpmPreferences;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.gui.operator.common.FnpOperatorConstants;

import java.io.Serializable;

/**
 * FNP UI Portlet utility.
 */
public class FnpPortletUtil implements FnpOperatorConstants,
		RASIMessageEvent, RASITraceEvent {

	// Portlet copywrite.
	public static final String copyright = 
		"\n\nLicensed Materials - Property of IBM" +
		"\n5698-FNP" +
		"\n(C) Copyright IBM Corp. 2004.  All Rights Reserved." +
		"\n\nUS Government Users Restricted Rights - Use, duplication or" +
		"\ndisclosure restricted by GSA ADP Schedule Contract with" +
		"\nIBM Corp.\n\n";

	// Identifies the class for reference in logged messages.
	protected final static String CLASSNAME = FnpPortletUtil.class.getName();

	/** Internal Manager */
	private static final Manager mgr = Manager.getManager();

	/** Message logger for all messages in this class */
	private static final RASMessageLogger msgLogger =
		mgr.createRASMessageLogger(
				"Tivoli",
				"ITMNP",
				"ItmnpOperatorUI",
				CLASSNAME);

	/** Trace logger for all trace in this class */
	private static final RASTraceLogger trcLogger =
		mgr.createRASTraceLogger(
				"Tivoli",
				"ITMNP",
				"ItmnpOperatorUI",
				CLASSNAME);

	private static final String DEFAULT_HOST_NAME = "localhost";
	private static final String DEFAULT_RMI_PORT_NUMBER = "2809";
	private static final String DEFAULT_APP_PORT_NUMBER = "9080";

	/**
	 * These strings are the keys the values are stored under, so renaming one makes values saved
	 * under the old key unreachable.
	 */
	public static final String HOSTNAME = "HOSTNAME";
	public static final String APPPORTNUMBER = "APPPORTNUMBER";
	public static final String RMIPORTNUMBER = "RMIPORTNUMBER";

	private static final ZpmPreferences zpmPref_ =
		new ZpmPreferences();
	
	//-------------------------------------------------------------------------
	//-- Non Test Methods
	//-------------------------------------------------------------------------


	// What do we need to get from the preference view of the portlet:
	// Host Name and Port number.

	public static String getZpmPreferences(String key, String defaultStr) {
		String rStr = null;
		// The stored value is cast to String, so a non-String value saved under this key fails
		// here with a ClassCastException.
		rStr = (String)
			zpmPref_.getApplicationPreferences(key);
		// Only null is replaced: with no stored HOSTNAME this returns "localhost", while a stored
		// empty string is returned unchanged.
		rStr = FnpPortletUtil.testForDefault(rStr, defaultStr);
		return rStr;
	}

	public static String getHostName() {
		String rStr = FnpPortletUtil.getZpmPreferences(HOSTNAME, DEFAULT_HOST_NAME);
		return rStr;
	}
	
	public static String getAppPortNum() {
		return FnpPortletUtil.getZpmPreferences(APPPORTNUMBER, DEFAULT_APP_PORT_NUMBER);
	}

	public static String getRmiPortNum() {
		return FnpPortletUtil.getZpmPreferences(RMIPORTNUMBER, DEFAULT_RMI_PORT_NUMBER);
	}

	/**
	 * Returns defaultStr only when testStr is null; empty or blank strings count as present.
	 */
	public static String testForDefault(String testStr, String defaultStr) {
		String rStr = testStr;
		if (testStr == null) {
			rStr = defaultStr;
		}

		return rStr;
	}

	/**
	 * The getters read values back as String, so values stored under their keys should be Strings
	 * even though any Serializable is accepted.
	 */
	public static void setZpmPreferences(String key, Serializable value) {
		ZpmPreferences.saveApplicationPreferences(key, value);
	}
}
