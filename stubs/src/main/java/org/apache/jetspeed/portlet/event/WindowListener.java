// Stand-in for the legacy portlet API's WindowListener (no window events are sent by the portal stand-in).
package org.apache.jetspeed.portlet.event;

public interface WindowListener {
}
