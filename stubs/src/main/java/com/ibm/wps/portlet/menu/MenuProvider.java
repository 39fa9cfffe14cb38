// Stand-in for the portal server's MenuProvider: a portlet that supplies a navigation menu.
package com.ibm.wps.portlet.menu;

import org.apache.jetspeed.portlet.PortletException;

public interface MenuProvider {
    MenuTree getMenu(MenuContext menuContext) throws PortletException;
}
