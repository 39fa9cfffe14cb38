// Stand-in for the legacy portlet API's ActionListener.
package org.apache.jetspeed.portlet.event;

public interface ActionListener {

    void actionPerformed(ActionEvent event);
}
