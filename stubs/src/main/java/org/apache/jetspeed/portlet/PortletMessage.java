// Stand-in for the legacy portlet API's PortletMessage: a message sent between portlets.
package org.apache.jetspeed.portlet;

public interface PortletMessage {
}
