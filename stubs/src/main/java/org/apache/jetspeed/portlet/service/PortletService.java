// Stand-in for the legacy portlet API's PortletService: a service a portal hands to its portlets.
package org.apache.jetspeed.portlet.service;

public interface PortletService {
}
