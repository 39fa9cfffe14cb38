// Stand-in for the legacy portlet API's PortletAdapter: the lifecycle a portal drives (called members only).
package org.apache.jetspeed.portlet;

import java.io.IOException;

public abstract class PortletAdapter extends Portlet {

    private PortletConfig config;
    private PortletSettings settings;

    public void init(PortletConfig config) throws UnavailableException {
        this.config = config;
    }

    public void initConcrete(PortletSettings settings) throws UnavailableException {
        this.settings = settings;
    }

    public PortletSettings getPortletSettings() {
        return settings;
    }

    public void destroyConcrete(PortletSettings settings) {
    }

    public void login(PortletRequest request) throws PortletException {
    }

    public void logout(PortletRequest request) throws PortletException {
    }

    public void doView(PortletRequest request, PortletResponse response) throws PortletException, IOException {
    }

    public void doHelp(PortletRequest request, PortletResponse response) throws PortletException, IOException {
    }

    public PortletConfig getPortletConfig() {
        return config;
    }
}
