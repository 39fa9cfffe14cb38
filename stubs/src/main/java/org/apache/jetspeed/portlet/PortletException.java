// Stand-in for the legacy portlet API's PortletException.
package org.apache.jetspeed.portlet;

public class PortletException extends Exception {

    public PortletException() {
    }

    public PortletException(String text) {
        super(text);
    }

    public PortletException(String text, Throwable cause) {
        super(text, cause);
    }
}
