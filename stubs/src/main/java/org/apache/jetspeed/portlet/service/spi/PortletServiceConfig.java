// Stand-in for the legacy portlet API's PortletServiceConfig: the init parameters of a portal service.
package org.apache.jetspeed.portlet.service.spi;

public interface PortletServiceConfig {
    String getInitParameter(String name);
}
