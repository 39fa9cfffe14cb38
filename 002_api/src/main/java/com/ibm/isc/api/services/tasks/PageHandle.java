package com.ibm.isc.api.services.tasks;

import java.util.Iterator;
import java.util.Locale;

import org.apache.jetspeed.portlet.PortletRequest;

/**
* PageHandle maintains information about a launched page.  Retrieved from the LaunchService, this
* handle represents all the portlets created for a given page.  It can be used for multiple purposes
* like recording the base name of the page launched if it had to be modified to create a uniquely
* named page.  This object is useful more for tracking page instances and properly maintaining the
* state on the page.  This also contains context that is common among all portlets on the page at the
* time that the page was launched.
* <p>
* This helps in that it is launched during the successful page launch so that it does not need to be
* modified later when new portlets are added to the page dynamically.  This also keeps portlets that
* only need to share information with each other from being part of the context for the portal.  They
* can instead use the page context to share information with each other.  The Context of the page is
* completely separate from the one associated with a PortletInstanceHandle.
**/
public interface PageHandle 
{
	/**
	 * The page-wide context shared by the page's portlets, kept separate from each
	 * PortletInstanceHandle's own context.
	 */
	public Context getContext();

	/**
	* Returns a string containing the base name of the page launched.
	* <p>
	* Since pages can be launched more than once, Launch Service may have to create a uniquely named
	* page.  The base name represents the original page name that the page was launched as.
	**/
	public String getBasePageName();
	
	/**
	 * Returns the title of the page
	 * @param locale inidicates which language title to fetch
	 * @return a string containing the localized title
	 */
	public String getPageTitle(Locale locale);
	
	/**
	 * Returns an iterator to all the portlet instances that are associated with this page
	 * @return an iterator containing all portlet instances associated with this page
	 */
	public Iterator getPortletInstanceHandleIterator(PortletRequest renderRequest);
	
	/**
	 * Returns an iterator to any portlet instances that match the application and name provided
	 * @param renderRequest the current <code>RenderRequest</code>
	 * @param portletApplicationUID unique identifier for the target portlet application
	 * @param portletUID unique identifier for the target portlet
	 * @return an iterator containing all portlet instances that matched the provided application/name
	 */
	public Iterator getPortletInstanceHandleIterator(PortletRequest renderRequest, String portletApplicationUID, String portletUID);

}
