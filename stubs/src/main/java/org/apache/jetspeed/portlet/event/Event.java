// Stand-in for the legacy portlet API's Event: the common type of portlet events.
package org.apache.jetspeed.portlet.event;

public interface Event {
}
