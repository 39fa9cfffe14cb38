// Stand-in for the legacy portlet API's PortletPageListener: told when the portal page begins and ends.
package org.apache.jetspeed.portlet;

public interface PortletPageListener {
    void beginPage(PortletRequest request, PortletResponse response) throws PortletException, java.io.IOException;

    void endPage(PortletRequest request, PortletResponse response) throws PortletException, java.io.IOException;
}
