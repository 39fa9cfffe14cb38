/*
 * Pairs a monitor with a set of monitor definitions so both can be passed around as one value;
 * both are stored as given, and only the definition set has a setter.
 */
package com.syrerio.itmnp.ui.config;

/**
 *	Class to hold a monitor definition list (FnpMonDefSet) and a monitor (FnpMonitor)
 */
public class FnpMonitorDefListPair    
{
	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft\n5698-FNP\n(C) Copyright Examplesoft Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft Corp.\n\n";

	/**
	 * Package-private, not private, so classes in this package can read or change these fields
	 * without the accessors.
	 */
	FnpMonitor monitor_ = null;
	FnpMonDefSet defSet_ = null;
	
	public FnpMonitorDefListPair(final FnpMonitor monitor, final FnpMonDefSet defSet)
	{
		monitor_ = monitor;
		defSet_ = defSet;
	}

	public FnpMonDefSet getDefSet()						
	{
		return defSet_;
	}

	public FnpMonitor getMonitor()						
	{
		return monitor_;
	}

	/**
	 * Replaces the stored set reference; the monitor is left unchanged.
	 */
	public void setDefSet(FnpMonDefSet defSet)						
	{
		defSet_ = defSet;
	}
}
