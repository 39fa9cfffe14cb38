package com.ibm.isc.api.services.tasks;

/**
 * Thrown when a portlet is requested to be launched but could not be found.
 **/
public class PortletNotFoundException extends Exception
{
  private static final String COPYRIGHT = 
  "Licensed Materials - Property of Acme, " +
  "(C) Copyright Acme Holdings 2003 - All Rights reserved. US Government Users " +
  "Restricted Rights - Use, duplication or disclosure restricted by GSA " +
  "ADP Schedule Contract with Acme Holdings";
  
}
