// Stand-in for the legacy portlet API's PortletResponse (called members only); it is an HttpServletResponse.
package org.apache.jetspeed.portlet;

import javax.servlet.http.HttpServletResponse;

public interface PortletResponse extends HttpServletResponse {

    PortletURI createReturnURI();
}
