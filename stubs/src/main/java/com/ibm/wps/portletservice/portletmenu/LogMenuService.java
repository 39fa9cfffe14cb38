// Stand-in for the portal server's LogMenuService (declared by its callers, never called).
package com.ibm.wps.portletservice.portletmenu;

import org.apache.jetspeed.portlet.service.PortletService;

public interface LogMenuService extends PortletService {
}
