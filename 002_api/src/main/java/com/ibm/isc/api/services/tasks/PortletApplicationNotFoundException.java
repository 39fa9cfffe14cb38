package com.ibm.isc.api.services.tasks;

/**
 * Thrown when a portlet application is requested to be launched but could not be located.
 **/
public class PortletApplicationNotFoundException extends Exception
{
  private static final String COPYRIGHT = 
  "Licensed Materials - Property of Acme, " +
  "(C) Copyright Acme Holdings 2003 - All Rights reserved. US Government Users " +
  "Restricted Rights - Use, duplication or disclosure restricted by GSA " +
  "ADP Schedule Contract with Acme Holdings";
  
}
