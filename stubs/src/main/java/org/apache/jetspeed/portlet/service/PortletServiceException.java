// Stand-in for the legacy portlet API's PortletServiceException.
package org.apache.jetspeed.portlet.service;

import org.apache.jetspeed.portlet.PortletException;

public class PortletServiceException extends PortletException {
    public PortletServiceException(String text) {
        super(text);
    }
}
