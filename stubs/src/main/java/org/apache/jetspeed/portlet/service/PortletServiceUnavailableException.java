// Stand-in for the legacy portlet API's PortletServiceUnavailableException: a service failed to start.
package org.apache.jetspeed.portlet.service;

public class PortletServiceUnavailableException extends PortletServiceException {
    public PortletServiceUnavailableException(String text) {
        super(text);
    }
}
