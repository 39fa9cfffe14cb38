/*
 * Combines the portlet API's action listener with MVCListener, so one object receives action
 * events and also carries the portlet it serves.
 */
package com.ibm.wps.portlets;

import org.apache.jetspeed.portlet.event.ActionListener;

public interface MVCActionListener extends ActionListener, MVCListener {
	public static final String COPYRIGHT =
        "Licensed Materials - Property of Acme, 5724-E76 and 5724-E77, " +
		"(C) Copyright Acme Inc. 2001, 2003 - All Rights reserved. " +
		"US Government Users Restricted Rights - Use, duplication " +
		"or disclosure restricted by GSA ADP Schedule Contract with " +
		"Acme Inc.";
}
