// Stand-in for the legacy portlet API's MessageListener.
package org.apache.jetspeed.portlet.event;

public interface MessageListener {

    void messageReceived(MessageEvent event);
}
