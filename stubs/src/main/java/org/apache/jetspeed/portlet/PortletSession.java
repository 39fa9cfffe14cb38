// Stand-in for the legacy portlet API's PortletSession (called members only); it is an HttpSession.
package org.apache.jetspeed.portlet;

import javax.servlet.http.HttpSession;

public interface PortletSession extends HttpSession {
}
