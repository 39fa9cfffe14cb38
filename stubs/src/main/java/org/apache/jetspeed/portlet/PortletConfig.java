// Stand-in for the legacy portlet API's PortletConfig (called members only).
package org.apache.jetspeed.portlet;

public interface PortletConfig {

    PortletContext getContext();

    String getName();
}
