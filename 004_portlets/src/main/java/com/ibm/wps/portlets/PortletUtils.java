package com.ibm.wps.portlets;

import com.ibm.wps.pe.om.window.PortletWindow;
import com.ibm.wps.pe.pc.legacy.core.InternalPortletRequest;
import com.ibm.wps.util.ObjectID;

import org.apache.jetspeed.portlet.PortletRequest;

public class PortletUtils
{
	private static final String COPYRIGHT =
        "Licensed Materials - Property of Acme, 5724-E76 and 5724-E77, " +
		"(C) Copyright Acme Inc. 2001, 2003 - All Rights reserved. " +
		"US Government Users Restricted Rights - Use, duplication " +
		"or disclosure restricted by GSA ADP Schedule Contract with " +
		"Acme Inc.";

	/** Returns Composition Object ID for given instance of PortletRequest
	 * 
	 * @param aRequest implementation of PortletRequest class
	 * @return Composition Object ID
	 */
	public static ObjectID getCompositionID(PortletRequest aRequest)
	{
		// Both lookups go through the internal request, since the window and its ids are reached
		// only from there.
		InternalPortletRequest internalRequest =
			com.ibm.wps.pe.pc.legacy.core.PortletUtils.getInternalRequest(
				aRequest);
		PortletWindow window = internalRequest.getPortletWindow();
		// The composition id comes from the window; getComponentID instead uses the window's own
		// id.
		return window.getCompositionId();
	}
	
	/** Returns Component Object ID for given instance of PortletRequest
	 * 
	 * @param aRequest implementation of PortletRequest class
	 * @return Component Object ID
	 */
	public static ObjectID getComponentID(PortletRequest aRequest)
	{
		InternalPortletRequest internalRequest =
			com.ibm.wps.pe.pc.legacy.core.PortletUtils.getInternalRequest(
				aRequest);
		PortletWindow window = internalRequest.getPortletWindow();
		// The window's own id is read through the Pluto window type and cast to ObjectID, so it
		// must hold an ObjectID or a ClassCastException follows.
		return (ObjectID)((org.apache.pluto.om.window.PortletWindow)window).getId();
	}
	
}
