/*
 * Mirrors the legacy portlet lifecycle and request methods as an interface, so a controller is
 * called with the same config, request, session and event objects a portlet gets. The four mode
 * methods share one signature and may throw IOException while writing output; doActionEvent
 * handles events apart from rendering.
 */
package com.ibm.wps.portlets;

import java.io.IOException;

import org.apache.jetspeed.portlet.PortletConfig;
import org.apache.jetspeed.portlet.PortletException;
import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletResponse;
import org.apache.jetspeed.portlet.PortletSession;
import org.apache.jetspeed.portlet.UnavailableException;
import org.apache.jetspeed.portlet.event.ActionEvent;

public interface PortletController
{
	public static final String COPYRIGHT =
        "Licensed Materials - Property of Acme, 5724-E76 and 5724-E77, " +
		"(C) Copyright Acme Inc. 2001, 2003 - All Rights reserved. " +
		"US Government Users Restricted Rights - Use, duplication " +
		"or disclosure restricted by GSA ADP Schedule Contract with " +
		"Acme Inc.";

	/* 
	 *  Portlet API 
	 */
	public void init(PortletConfig config)
		throws UnavailableException;
	/**
	 * Declares no checked exception, so cleanup cannot report failure by throwing one.
	 */
	public void destroy();
		
	/**
	 * Login gets the request, while logout gets only the session, so logout has no request data to
	 * read.
	 */
	public void login(PortletRequest request) 
		throws PortletException;
	public void logout(PortletSession session) 
		throws PortletException;
	/**
	 * Returns a plain long with no checked exception, so this method cannot signal failure by
	 * throwing.
	 */
	public long getLastModified(PortletRequest request);
		
	public void doView(
		PortletRequest request, PortletResponse response)
		throws PortletException, IOException;
	public void doHelp(
		PortletRequest request, PortletResponse response)
		throws PortletException, IOException;
	public void doEdit(
		PortletRequest request, PortletResponse response)
		throws PortletException, IOException;
	public void doConfigure(
		PortletRequest request, PortletResponse response)
		throws PortletException, IOException;

	/**
	 * Only PortletException is declared, not IOException, since an event has no response to write.
	 */
	public void doActionEvent(ActionEvent event)
		throws PortletException;
}
