// Stand-in for the portal server's MemoryMenuService: menu trees held in memory by root id.
package com.ibm.wps.portletservice.portletmenu;

import com.ibm.wps.portlet.menu.MenuContext;
import com.ibm.wps.portlet.menu.MenuTree;
import com.ibm.wps.portlet.menu.MenuTreeException;
import org.apache.jetspeed.portlet.service.PortletService;

public interface MemoryMenuService extends PortletService {
    MenuTree getMenuTree(String rootId, MenuContext menuContext) throws MenuTreeException;
}
