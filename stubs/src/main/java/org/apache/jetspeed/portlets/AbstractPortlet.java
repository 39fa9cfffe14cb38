// Stand-in for the legacy portlet API's AbstractPortlet: the adapter portlets of the console derive from.
package org.apache.jetspeed.portlets;

import org.apache.jetspeed.portlet.PortletAdapter;

public abstract class AbstractPortlet extends PortletAdapter {
}
