// Stand-in for the portal object model's PortletDefinition as the portal server extends it (called members only).
package org.apache.pluto.om.portlet;

public interface PortletDefinition {
    int getCacheExpiration();
}
