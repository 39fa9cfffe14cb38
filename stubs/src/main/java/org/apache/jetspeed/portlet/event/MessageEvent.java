// Stand-in for the legacy portlet API's MessageEvent: a message from another portlet.
package org.apache.jetspeed.portlet.event;

import org.apache.jetspeed.portlet.PortletMessage;

public class MessageEvent {

    private final PortletMessage message;

    public MessageEvent(PortletMessage message) {
        this.message = message;
    }

    public PortletMessage getMessage() {
        return message;
    }
}
