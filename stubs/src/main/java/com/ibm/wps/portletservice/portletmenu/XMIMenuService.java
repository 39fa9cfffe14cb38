// Stand-in for the portal server's XMIMenuService: builds a menu tree from an XML description.
package com.ibm.wps.portletservice.portletmenu;

import com.ibm.wps.portlet.menu.MenuContext;
import com.ibm.wps.portlet.menu.MenuTree;
import java.io.Reader;
import org.apache.jetspeed.portlet.PortletException;
import org.apache.jetspeed.portlet.service.PortletService;

public interface XMIMenuService extends PortletService {
    MenuTree getMenuTree(Reader reader, MenuContext menuContext) throws PortletException;
}
