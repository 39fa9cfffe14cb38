// Stand-in for the legacy portlet API's PortletServiceProvider: the life cycle of a portal service implementation.
package org.apache.jetspeed.portlet.service.spi;

import org.apache.jetspeed.portlet.service.PortletService;
import org.apache.jetspeed.portlet.service.PortletServiceUnavailableException;

public interface PortletServiceProvider extends PortletService {
    void init(PortletServiceConfig config) throws PortletServiceUnavailableException;

    void destroy();
}
