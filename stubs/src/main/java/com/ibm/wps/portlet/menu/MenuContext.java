// Stand-in for the portal server's MenuContext: the request a menu is built for.
package com.ibm.wps.portlet.menu;

import org.apache.jetspeed.portlet.PortletRequest;

public class MenuContext {
    private final PortletRequest request;

    public MenuContext(PortletRequest request) {
        this.request = request;
    }

    public PortletRequest getRequest() {
        return request;
    }
}
