package com.ibm.wps.portlets.menu;

import com.ibm.wps.portlet.menu.MenuContext;
import com.ibm.wps.portlet.menu.MenuProvider;
import com.ibm.wps.portlet.menu.MenuTree;
import com.ibm.wps.portlet.menu.MenuTreeException;
import com.ibm.wps.portletservice.portletmenu.MemoryMenuService;

import org.apache.jetspeed.portlet.PortletAdapter;
import org.apache.jetspeed.portlet.PortletContext;
import org.apache.jetspeed.portlet.PortletException;
import org.apache.jetspeed.portlet.service.PortletServiceNotFoundException;
import org.apache.jetspeed.portlet.service.PortletServiceUnavailableException;

/**
 * This class is intended to be subclassed to use a
 * memory-based Menu Tree provided by the container
 * service MemoryMenuService.
 *
 * <p>
 * Container services are accessed using
 * context.getService(Class serviceInterface), thus
 * creating a runtime dependency to the portal api com.ibm.wps.
 * </p>
 * <p>
 * For more information about the service API:<br>
 * <src>com.ibm.wps.portletservice.portletmenu.MemoryMenuService </src>
 * </p>
 */
public abstract class MemoryMenuTreePortlet
	extends PortletAdapter
	implements MenuProvider
{
	/**
	 * Fixed root id, so every subclass asks the service for the same tree root.
	 */
	private static final String ROOT_ID =
		"RootId";
	
	public MenuTree getMenu(MenuContext menuContext)
	throws PortletException
	{
		MenuTree menuTree =
			getMenuTree(menuContext);
		
		return menuTree;
	}
	
	/**
	 * Subclasses override this to fill the tree; by default it returns the tree built by
	 * createEmptyMenuTree.
	 */
	protected MenuTree getMenuTree(MenuContext menuContext)
		throws PortletException
	{
		MenuTree menuTree =
			this.createEmptyMenuTree(menuContext);
	
		return menuTree;
	}
	
	protected MenuTree createEmptyMenuTree(MenuContext menuContext)
		throws PortletException
	{
		MenuTree menuTree =
			null;
			
		PortletContext context =
			getPortletConfig().getContext();
		
		MemoryMenuService svc =
			null;
		try
		{
			// The service is looked up again on every call; nothing is cached here.
			svc =
				(MemoryMenuService)context.getService(MemoryMenuService.class);
		}
		catch(PortletServiceUnavailableException sue)
		{
			// Both lookup failures become PortletException, and the original exception is not kept
			// as the cause.
			throw
				new PortletException(
					"MemoryMenuTreePortlet: "
						+ "Exception: MemoryMenuService is unavailable");
		}
		catch(PortletServiceNotFoundException snfe)
		{
			throw 
				new PortletException(
					"MemoryMenuTreePortlet: "
						+ "Exception: MemoryMenuService has not been found");
		}
		
		try
		{
			menuTree =
				svc
					.getMenuTree(
						ROOT_ID,//Id of the menu tree root
						menuContext
						);
		}
		catch(MenuTreeException mte)
		{
			// The MenuTreeException detail is dropped; only this fixed message reaches the caller.
			throw
				new PortletException(
					"MemoryMenuTreePortlet: "
						+ "Exception getting menu tree from service");
		}
		
		return menuTree;
	}
}
