package com.ibm.isc.api.services.tasks;

import java.util.Iterator;

import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.service.PortletService;

/**
 * Launch Service allows you to launch other portlets or pages with optional context information.
 * <b>Portlets</b>
 * <p>
 * If you wish to launch a new portlet, the following code is a basis of what you 
 * must do. You have to know the desired portlet's <i>application and name</i>. <BR>
 * <pre>
 *  // getting hold of the launch service
 *    LaunchService launchService = (LaunchService)
 *    getPortletService("com.ibm.isc.api.services.tasks.LaunchService");
 *  
 *  // launching the portlet in PortletA will force the portlet instance 
 *  // to contain a different context which is inherited by PortletB
 *  launchService.portletLaunchInContext( renderRequestObject, Portlet appName, Portlet name, new Context());
 * </pre>
 *	<p>
 *	<b>Pages</b>
 * You can also launch pages with the Launch Service. Pages have the added ability to contain more than one Portlet.
 * For example, you might want to launch a page, with different Portlets on it and change the parameters for the specific
 * Portlet on the page.
 *<pre>
 *   PageHandle ph = launchService.pageLaunchInContext(arenderRequest, "Broadcast_Page", new Context());
 *   
 * Then use the iterator to access the portlets on the broadcast page and to access the specific
 * PortletInstanceHandle:
 *   Iterator phIterator  = ph.getPortletInstanceHandleIterator(arenderRequest,"$vmws$VMApplication","$vmc$VMTaskWizard"); 
 *   while (phIterator.hasNext())
 *   {
 *   	PortletInstanceHandle pih = (PortletInstanceHandle) phIterator.next();
 *   	some_portlet_handling(pih);
 *   ........
 *   }
 * </pre>
 * To learn more about Portlet Handles see {@link PortletInstanceHandle}<br>
 * To learn more about Page Handles see {@link PageHandle}<br>
 * </p>
 **/
public interface LaunchService extends PortletService 
{

    /**
     * Action names for carrying and saving context; they are defined here for callers and
     * implementations to share.
     */
    public static final String ISC_CONTEXT_ACTION = "com.ibm.isc.ISCContextAction";
    public static final String ISC_SAVE_CONTEXT_ACTION = "com.ibm.isc.ISCSaveContextAction";
	/**
	 * Launch a portlet in the current view using the specified context
	 * <p>
	 * This type of launch will cause the newly launched portlet to pick up the context of the portlet launching it and
	 * overwrite with those passed in the call to portletLaunchInContext()
	 * <p>
	 * @param request the current <code>RenderRequest<code>
	 * @param portletApplicationUID unique identifier for the target portlet application
	 * @param portletUID unique identifier for the target portlet
	 * @param context a <code>Context</code> for the launched portlet
	 * @return a handle to the newly launched portlet, <code>null</code> portlet could not be launched
	 * @exception PortletApplicationNotFoundException if no Portlet Application found with the unique identifier specified
	 * @exception PortletNotFoundException no Portlet found with the unique identifier specified
	 **/
	public PortletInstanceHandle portletLaunchInContext( PortletRequest request,String portletApplicationUID, String portletUID, Context context ) throws PortletApplicationNotFoundException, PortletNotFoundException;

	/**
	 * Launch a portlet in the current window
	 * <p>
	 * Since this is not launched in a context, the launched portlet will inherit the context of the launching portlet.
	 * Unless the caller uses provideNewPortletContext() to add their own context, they will receive the one of 
	 * the portlet that did the launch. 
	 * <p>
	 * @param request the current <code>RenderRequest<code>
	 * @param portletApplicationUID unique identifier for the target portlet application
	 * @param portletUID unique identifier for the target portlet
	 * @return a handle to the newly launched portlet, <code>null</code> portlet could not be launched
	 * @exception PortletApplicationNotFoundException if no Portlet Application found with the unique identifier specified
	 * @exception PortletNotFoundException no Portlet found with the unique identifier specified
	 **/
	public PortletInstanceHandle portletLaunch( PortletRequest request, String portletApplicationUID, String portletUID) throws PortletApplicationNotFoundException, PortletNotFoundException;

	/**
	 * Launch a page in the current view in the context provided.
	 * 
	 * @param renderRequest the current <code>RenderRequest</code>
	 * @param pageUID unique identifier for the page
	 * @param context a <code>Context</code> to get from the portlet calling the launch
	 * @return a <code>PageHandle</code> to the newly launched page.
	 * @exception com.ibm.isc.api.services.tasks.PageNotFoundException if no page with the UID provided exists
	 **/
	public PageHandle pageLaunchInContext( PortletRequest renderRequest, String pageUID, Context context ) throws PageNotFoundException;
	
	/**
	 * Launch a page in the current view.
	 * 
	 * @param renderRequest the current <code>RenderRequest</code>
	 * @param pageUID unique identifier for the page
	 * @return a <code>PageHandle</code> to the newly launched page.
	 * @exception com.ibm.isc.api.services.tasks.PageNotFoundException if no page with the UID provided exists
	 **/	
    public PageHandle pageLaunch( PortletRequest renderRequest, String pageUID) throws PageNotFoundException;
		
	/**
	 * Add a new context to an existing portlet instance
	 * 
	 * @param renderRequest the current <code>RenderRequest</code>
	 * @param portletInstanceHandle the handle (obtained from one of the launch methods) to the target portlet
	 * @param context a <code>Context</code> to add to the handle
	 **/
	public void provideNewPortletContext (PortletRequest renderRequest, PortletInstanceHandle portletInstanceHandle, Context context);
	
	/**
	 * Add a new context to an existing page
	 * 
	 * @param renderRequest the current <code>RenderRequest</code>
	 * @param pageHandle the handle (obtained from one of the launch methods) to the target page
	 * @param context a <code>Context</code> to add to the handle
	 **/
	public void provideNewPageContext(PortletRequest renderRequest, PageHandle pageHandle, Context context);
	
	/**
	 * tells the portal to remove the instance of the portlet
	 * 
	 * <p> This function needs to be used when the information between launched Portlet and the launching 
	 * portlet needs to be closed.  For example, on a wizard you might want to close the portlet instance
	 * when the wizard closes.
	 *
	 * @param request the current <code>RenderRequest</code>
	 * @param portletInstanceHandle specifies which portlet is to be removed or closed
	 **/	
	public void closePortletInstance(PortletRequest request, PortletInstanceHandle portletInstanceHandle);
	
	/**
	 * tells the portal to remove the instance of the page
	 * 
	 * <p> This function needs to be used when the information between launched Portlet and the launching 
	 * portlet needs to be closed.  For example, on a wizard you might want to close the portlet instance
	 * when the wizard closes.
	 *
	 * @param request the current <code>RenderRequest</code>
	 * @param pageHandle specifies which page is to be removed or closed
	 **/
	public void closePage(PortletRequest request, PageHandle pageHandle);

	/**
	 * tells the portal to switch the instance of the portlet to be the default/active instance
	 * 
	 * <p> This function needs to be used when a portlet switches themes/pages.  This will ensure that
	 * any future ActionRequests are correctly processed for that portlet.  The page that should be
	 * made active is the one that returns the specified PortletInstanceHandle from getPortletInstanceHandleIterator()
	 * from the PageHandle that is provides to the pageLaunch calls.
	 *
	 * @param request the current <code>ActionRequest</code>
	 * @param portletInstanceHandle specifies which portlet instance is to be the default/active and
	 *	should be the instance that was returned as the default/active one from the
	 *	PageHandle that is returned from the pageLaunch calls.
	 **/	
	public void switchPortletInstance(PortletRequest request, PortletInstanceHandle portletInstanceHandle);
	
	/**
	 * tells the portal to switch the page to be the default/active page for the specified portlet application
	 * 
	 * <p> This function needs to be used when a portlet switches themes/pages.  This will ensure that
	 * any future ActionRequests are correctly processed for that portlet.
	 *
	 * @param request the current <code>ActionRequest</code>
	 * @param pageHandle specifies which page is to be the default/active for the an some portlet 
	 *	application
	 **/	
	public void switchPage(PortletRequest request, PageHandle pageHandle);
	
	
	/**
	 * retrieves a handle to the portlet instance that was associated with the calling portlet
	 *
	 * <p> This is useful for getting the current context associated with a portlet
	 *
	 * @param request a <code>RenderRequest</code> associated with the portlet
	 * @return a reference to the PortletInstanceHandle or null if none found
	 **/
	public PortletInstanceHandle getPortletInstanceHandle(PortletRequest request);
	
	/**
	 * retrieves a handle to a page that was associated with the calling portlet
	 *
	 * @param request a <code>RenderRequest</code> associated with the portlet
	 * @return a reference to the PageHandle or null if none found
	 **/
	public PageHandle getPageHandle(PortletRequest request);


	/**
	 * Register a PortletInstanceListener which will get when a specific Portlet is removed or closed
	 * 
	 * <p> This function needs to be used when the information between launched Portlet and the launching 
	 * portlet needs to be synchronized.  For example, upon closing a portlet, you may wish to get 
	 * notified that it's been removed.
	 *
	 * @param portletApplicationUID unique identifier for the target portlet application 
	 * @param portletUID unique identifier for the target portlet 
	 * @param pil an object implementing PortletInstanceListener to handle the events
	 * @exception PortletApplicationNotFoundException if the handle to the Portlet Application specified was not found
	 * @exception PortletNotFoundException  if the handle to the specific Portlet wasn't found
	 **/
	public void registerPortletInstanceListener( String portletApplicationUID, String portletUID, PortletInstanceListener pil ) throws PortletApplicationNotFoundException, PortletNotFoundException;

	/**
	 * de-registers a PortletInstanceListener which will get when a specific Portlet is removed or closed
	 * 
	 * <p> This function needs to be used when the information between launched Portlet and the launching 
	 * portlet needs to be synchronized.  For example, upon closing a portlet, you may wish to get 
	 * notified that it's been removed.
	 *
	 * @param portletApplicationUID unique identifier for the target portlet application 
	 * @param portletUID unique identifier for the target portlet 
	 * @param listener an object implementing PortletInstanceListener interface to handle the events
	 * @exception PortletApplicationNotFoundException if the handle to the Portlet Application specified was not found
	 * @exception PortletNotFoundException  if the handle to the specific Portlet wasn't found
	 **/
	public void deregisterPortletInstanceListener(String portletApplicationUID, String portletUID, PortletInstanceListener listener) throws PortletApplicationNotFoundException, PortletNotFoundException;
	
	/**
	 * retrieves an iterator of page objects for the given page groupID
	 *
	 * @param renderRequest a <code>RenderRequest</code> associated with the portlet
	 * @param pageGroupUID the groupID of the pages which will be retrieved
	 * @return an iterator containing a list of page objects or empty iterator if none found
	 **/
	public Iterator getPageIterator(PortletRequest renderRequest, String pageGroupUID);
}
