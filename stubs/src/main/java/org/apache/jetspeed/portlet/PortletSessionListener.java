// Stand-in for the legacy portlet API's PortletSessionListener: told when a user signs on and off.
package org.apache.jetspeed.portlet;

public interface PortletSessionListener {
    void login(PortletRequest request) throws PortletException;

    void logout(PortletSession session) throws PortletException;
}
