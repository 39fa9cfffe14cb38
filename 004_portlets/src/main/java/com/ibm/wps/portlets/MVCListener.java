/*
 * Base contract of each MVC listener interface shown: an implementation is handed its portlet
 * through setPortlet and returns it from getPortlet.
 */
package com.ibm.wps.portlets;

import org.apache.jetspeed.portlet.Portlet;

public interface MVCListener
{
	public static final String COPYRIGHT =
        "Licensed Materials - Property of Acme, 5724-E76 and 5724-E77, " +
		"(C) Copyright Acme Inc. 2001, 2003 - All Rights reserved. " +
		"US Government Users Restricted Rights - Use, duplication " +
		"or disclosure restricted by GSA ADP Schedule Contract with " +
		"Acme Inc.";

	/**
	 * Binds this listener to a portlet; getPortlet returns whatever was set here.
	 */
	public void setPortlet(
		Portlet portlet);
		
	public Portlet getPortlet();
}
