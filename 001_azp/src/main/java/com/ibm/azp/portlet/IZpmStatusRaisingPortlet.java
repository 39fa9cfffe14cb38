/*
 * Declares a callback a portlet implements to raise a status message by message ID with
 * substitution arguments.
 */
package com.ibm.azp.portlet;

import org.apache.jetspeed.portlet.PortletRequest;

public interface IZpmStatusRaisingPortlet {
	public void raiseStatusMessage(PortletRequest request, ClassLoader cl, String portlet, String messageID, String langParm0, Object[] substituteArgs);
}
