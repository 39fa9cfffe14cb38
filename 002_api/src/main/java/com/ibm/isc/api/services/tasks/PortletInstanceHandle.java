package com.ibm.isc.api.services.tasks;

import java.util.Locale;

/**
 * Portlet Handle keeps track of the portlets applications and portlet that where launched.
 * Exceptions will be thrown if an application and portlet is specified that does not exists.
 * <p>
 * This object is what gets returned after a successful launch of a portlet.  If not needed,
 * it can be immediately ignored.  If it is retained, a couple of important attributes should
 * be remembered though.
 * <p>
 * First, the name of the portlet that was launched is available through getConcretePortletName().
 * The name of the portlet specified in the call to the launch service can be ignored.  Because
 * it is possible for the launch code to create a portlet for you, the name provided is ignored
 * to guarantee a portlet that is unique and whose full context will not be used by any other
 * consumers of the portlet.
 * <p>
 * Second, the Context object associated with the portlet instance handle.  This is the context
 * pointer that should be used on all the Launch Service methods to share information with other
 * portlets.  Each portlet should create a context so we can effectively pass information between
 * portlets.  For example, a twistie portlet might want to implement the provideNewPortletContext
 * contenxt method and respond when another portlet gives it an "open" or "close" value.
 **/ 
public interface PortletInstanceHandle
{
    /**
     * A field in an interface is implicitly public, static and final, so every implementing class
     * inherits this constant.
     */
    static String COPYRIGHT = "Licensed Materials - Property of Acme, 5724-E76 and 5724-E77, (C) Copyright Acme Holdings 2001, 2003 - All Rights reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Holdings";
    
    /**
    * Returns an Context for the portlet associated with this PortletInstanceHandle
    *
    * @return Context for this PortletInstanceHandle
    **/
    public Context getContext();
    
    /**
    * Returns the name of the portlet that was launched.
    * <p>
    * If blank or empty (empty string), the launch failed and the handle is not valid.
    **/
    public String getConcretePortletName();
    
	/**
	 * Returns the title of the portlet
	 * @param locale inidicates which language title to fetch
	 * @return the localized title of the portlet
	 */
    public String getConcretePortletTitle(Locale locale);
    
    /**
    * Returns the unique application identifier of the application that contains the portlet
    * <p>
    * If blank or empty (empty string), the launch failed and the handle is not valid.
    **/
    public String getConcretePortletApplicationUID();
    
  /**
   * Returns an indication of whether this portlet was launched or just existed in the page already
   * @return true if portlet was launched from another portlet, false if it already existed
   */
    public boolean wasLaunched();
    
}
