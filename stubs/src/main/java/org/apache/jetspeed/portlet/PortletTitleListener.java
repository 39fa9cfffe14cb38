// Stand-in for the legacy portlet API's PortletTitleListener: a portlet that writes its own title.
package org.apache.jetspeed.portlet;

import java.io.IOException;

public interface PortletTitleListener {
    void doTitle(PortletRequest request, PortletResponse response) throws PortletException, IOException;
}
