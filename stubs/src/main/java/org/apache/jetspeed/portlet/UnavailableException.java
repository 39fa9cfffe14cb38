// Stand-in for the legacy portlet API's UnavailableException.
package org.apache.jetspeed.portlet;

public class UnavailableException extends PortletException {

    public UnavailableException(String text) {
        super(text);
    }
}
