// Stand-in for the portal server's internal view of a portlet request: the servlet request and the
// portlet window it renders (the portal keeps the window in the request attribute named by WINDOW).
package com.ibm.wps.pe.pc.legacy.core;

import com.ibm.wps.pe.om.window.PortletWindow;
import javax.servlet.http.HttpServletRequest;
import org.apache.jetspeed.portlet.PortletRequest;

public class InternalPortletRequest {
    public static final String WINDOW = PortletWindow.class.getName();

    private final PortletRequest request;

    InternalPortletRequest(PortletRequest request) {
        this.request = request;
    }

    public PortletWindow getPortletWindow() {
        return (PortletWindow) request.getAttribute(WINDOW);
    }

    public HttpServletRequest getHttpServletRequest() {
        return request;
    }
}
