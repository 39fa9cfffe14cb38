// Stand-in for the legacy portlet API's PortletServiceNotFoundException: no such service is configured.
package org.apache.jetspeed.portlet.service;

public class PortletServiceNotFoundException extends PortletServiceException {
    public PortletServiceNotFoundException(String text) {
        super(text);
    }
}
