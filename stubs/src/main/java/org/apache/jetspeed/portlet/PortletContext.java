// Stand-in for the legacy portlet API's PortletContext (called members only); it is a ServletContext, as the casts need.
package org.apache.jetspeed.portlet;

import java.io.IOException;

import javax.servlet.ServletContext;

import org.apache.jetspeed.portlet.service.PortletService;
import org.apache.jetspeed.portlet.service.PortletServiceNotFoundException;
import org.apache.jetspeed.portlet.service.PortletServiceUnavailableException;

public interface PortletContext extends ServletContext {

    PortletService getService(Class service)
            throws PortletServiceUnavailableException, PortletServiceNotFoundException;

    void include(String path, PortletRequest request, PortletResponse response)
            throws PortletException, IOException;
}
