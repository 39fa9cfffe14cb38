// Stand-in for the legacy portlet API's PortletSettings: the settings of one concrete portlet (called members only).
package org.apache.jetspeed.portlet;

public interface PortletSettings {

    String getAttribute(String name);
}
