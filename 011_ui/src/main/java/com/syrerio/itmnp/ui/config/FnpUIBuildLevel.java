/*
 * Returns a fixed build-level string from one static method and keeps no other state.
 */
package com.syrerio.itmnp.ui.config;

public class FnpUIBuildLevel
{
	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5698-FNP\n(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n";
	
	public static String getUIBuildLevel()
	{
		// The value is a literal, so every call returns the same string.
		String buildLevel = "200504291448";
		return buildLevel;
	}
}
