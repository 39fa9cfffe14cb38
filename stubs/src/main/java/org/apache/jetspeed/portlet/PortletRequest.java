// Stand-in for the legacy portlet API's PortletRequest (called members only); it is an HttpServletRequest, as the casts need.
package org.apache.jetspeed.portlet;

import javax.servlet.http.HttpServletRequest;

public interface PortletRequest extends HttpServletRequest {

    PortletSession getPortletSession();

    PortletSession getPortletSession(boolean create);

    PortletSettings getPortletSettings();

    User getUser();

    Portlet.Mode getMode();

    void invalidateCache();
}
