// Stand-in for the portal object model's PortletWindow as the portal server extends it (called members only).
package org.apache.pluto.om.window;

public interface PortletWindow {
    Object getId();
}
