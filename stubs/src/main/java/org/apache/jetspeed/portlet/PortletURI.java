// Stand-in for the legacy portlet API's PortletURI: a URL back to the portlet's page that carries
// an action in the portal stand-in's "portlet.action" parameter (called members only).
package org.apache.jetspeed.portlet;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class PortletURI {
    private final String base;
    private String action;

    public PortletURI(String base) {
        this.base = base;
    }

    public void addAction(String name) {
        action = name;
    }

    public String toString() {
        if (action == null) {
            return base;
        }
        try {
            return base + (base.indexOf('?') < 0 ? '?' : '&') + "portlet.action=" + URLEncoder.encode(action, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
