package com.ibm.wps.portlets.menu;

import com.ibm.wps.portlet.menu.MenuContext;
import com.ibm.wps.portlet.menu.MenuProvider;
import com.ibm.wps.portlet.menu.MenuTree;
import com.ibm.wps.portletservice.portletmenu.LogMenuService;
import com.ibm.wps.portletservice.portletmenu.XMIMenuService;

import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.jetspeed.portlet.Portlet;
import org.apache.jetspeed.portlet.PortletAdapter;
import org.apache.jetspeed.portlet.PortletContext;
import org.apache.jetspeed.portlet.PortletException;
import org.apache.jetspeed.portlet.PortletSettings;
import org.apache.jetspeed.portlet.service.PortletServiceNotFoundException;
import org.apache.jetspeed.portlet.service.PortletServiceUnavailableException;

/**
 * This portlet creates a Menu from an XML document read as a
 * resource of the portlet context.
 *
 * <p>
 * The location of the XML document is retrieved from the
 * PortletSettings associated with this Portlet, attribute
 * XMI_FILE_PATH.  An error is raised to the portal if the settings,
 * the attribute or the resource is not found.  This attribute defines
 * the relative path or resource containing the XML Document.
 * </p>
 * <p>
 * The content of the XML document is passed as a reader, together with
 * the MenuContext object, to the container service
 * <src>com.ibm.wps.portletservice.portletmenu.XMIMenuService</src>.
 * Container services are accessed using
 * context.getService(Class serviceInterface), thus
 * creating a runtime dependency to the portal api com.ibm.wps.
 * </p>
 * <p>
 * The menu is built once and kept for this instance.
 * </p>
 */
public class XMIMenuTreePortlet
	extends PortletAdapter
	implements MenuProvider
{
	/**
	 * Name of the settings attribute that holds the resource path of the XML menu document.
	 */
	private static final String XMI_FILE_PATH =
		"XMIFilePath";

	//Menu is stored for this Instance.
	private MenuTree menuTree =
		null;
	
	/**
	 * Builds the tree on first call and returns the cached tree after that, so later calls ignore
	 * menuContext and never reread the file.
	 */
	public MenuTree getMenu(MenuContext menuContext)
	throws PortletException
	{
		// Any exception below leaves menuTree null, so the next call tries again.
		if(menuTree == null)
		{
			PortletContext portletContext =
				getPortletConfig().getContext();
		
			PortletSettings settings =
				getPortletSettings();
			
			if(settings == null)
			{
				throw
					new PortletException(
						"XMIMenuTreePortlet: PortletSettings not found");
			}
			
			String menuTreePath =
				settings.getAttribute(XMI_FILE_PATH);
			
			// A missing attribute is an error; no default path is used.
			if(menuTreePath == null)
			{
				throw 
					new PortletException(
						"XMIMenuTreePortlet: "
							+ "Attribute "
							+ XMI_FILE_PATH
							+ " not found");
			}
				
			// The path is resolved as a resource of the portlet context, not as a file system
			// path.
			InputStream inputStream =
				portletContext.
					getResourceAsStream(menuTreePath);
	
			if(inputStream == null)
			{
				throw 
					new PortletException(
						"XMIMenuTreePortlet: XML File '" 
							+ menuTreePath
							+ "' not found");
			}
			// No charset is named, so the platform default encoding decodes the XML.
			InputStreamReader inputStreamReader =
				new InputStreamReader(inputStream);
	
			/*
			 * Use Service to get MenuTree
			 */
			XMIMenuService xmiMenuService = 
				null;
			try
			{
				xmiMenuService = 
					(XMIMenuService)portletContext.getService(XMIMenuService.class);
			}
			catch (PortletServiceUnavailableException e)
			{
				throw 
					new PortletException( 
						"XMIMenuTreePortlet: " + "XMI Service is unavailable");
			}
			catch (PortletServiceNotFoundException e)
			{
				throw 
					new PortletException( 
						"XMIMenuTreePortlet: " + "XMI Service not found");
			}
			
			
			LogMenuService logMenuService = 
				null;
			
			
			// The result is stored even if null, which only makes the next call rebuild the tree.
			menuTree =
				xmiMenuService.getMenuTree(
					inputStreamReader,
					menuContext);
		}
		return
			menuTree;
	}
}
