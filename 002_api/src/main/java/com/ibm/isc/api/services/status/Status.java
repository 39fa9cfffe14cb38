package com.ibm.isc.api.services.status;

import java.util.Date;

import org.apache.jetspeed.portlet.PortletRequest;

/**
* Status interface for the StatusBrokerService.
**/

public interface Status
{
  /**
   * Value types: a status raised for a group of users.
   */
  public static final String GROUP = "group";
  /**
   * Value types: a status raised for a single user.
   */
  public static final String USER  = "user";
  
  /**
  * Returns the component id that originally raised this status.
  **/ 
  public String getComponentID();
  
  /**
  * Returns the user or group name this status applies to.
  **/
  public String name();

  /**
  * Returns the URL for a console page that resolves this issue.
  * May return null.
  * @param request the PortletRequest
  * @return a string containing the URL or null if no specific page applies to this issue.
  **/
  public String getPageURL( PortletRequest request );
  
  /**
  * Returns the unique id (if any) of the page that can resolve this issue or null
  * if no such pages exists.
  **/
  public String pageUID();
  
  /**
  * Returns the date on which this status was generated.
  **/
  public Date date();

  /**
  * Returns the type of status. Types are defined as string constants in this class.
  **/
  public String type();
  
  /**
  * Returns a localized version of this this status.
  **/
  public String toString();

}
