/*
 * Controller contract that joins every PortletController request and lifecycle method with
 * message, window, title and page callbacks, so one object can take all of a portlet's events.
 * initConcrete and destroyConcrete add a second lifecycle keyed by PortletSettings beside init and
 * destroy, which take PortletConfig.
 */
package com.ibm.wps.portlets;

import org.apache.jetspeed.portlet.PortletPageListener;
import org.apache.jetspeed.portlet.PortletSettings;
import org.apache.jetspeed.portlet.PortletTitleListener;
import org.apache.jetspeed.portlet.UnavailableException;
import org.apache.jetspeed.portlet.event.MessageListener;
import org.apache.jetspeed.portlet.event.WindowListener;

public interface MVCController extends PortletController, MessageListener, WindowListener, PortletTitleListener, PortletPageListener 
{
	public static final String COPYRIGHT =
        "Licensed Materials - Property of Acme, 5724-E76 and 5724-E77, " +
		"(C) Copyright Acme Inc. 2001, 2003 - All Rights reserved. " +
		"US Government Users Restricted Rights - Use, duplication " +
		"or disclosure restricted by GSA ADP Schedule Contract with " +
		"Acme Inc.";

	/**
	 * Failure of settings-based setup is reported by throwing UnavailableException.
	 */
	public void initConcrete(PortletSettings settings) 
	    throws UnavailableException;

	/**
	 * Declares no checked exception, so teardown cannot report failure by throwing one.
	 */
	public void destroyConcrete(PortletSettings settings);
}
