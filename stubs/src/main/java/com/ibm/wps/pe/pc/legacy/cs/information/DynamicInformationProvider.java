// Stand-in for the portal server's DynamicInformationProvider: the client's markup type (first type
// of its Accept header, else text/html), its locale, and the window state of a portlet window (the
// state the portal put in the request attribute named after PortletWindow.State, else NORMAL).
package com.ibm.wps.pe.pc.legacy.cs.information;

import java.util.Locale;
import javax.servlet.http.HttpServletRequest;
import org.apache.jetspeed.portlet.PortletWindow;

public class DynamicInformationProvider {
    private final HttpServletRequest request;

    DynamicInformationProvider(HttpServletRequest request) {
        this.request = request;
    }

    public Client findClientEntry() {
        String accept = request.getHeader("Accept");
        String type = accept == null || accept.length() == 0 ? "text/html" : accept.split("[,;]")[0].trim();
        return new Client(type);
    }

    public Locale getLocale() {
        return request.getLocale();
    }

    public LayoutWindow getPortletLayoutWindow(com.ibm.wps.pe.om.window.PortletWindow window) {
        // The window argument is ignored here; the portal gives each window its own state.
        PortletWindow.State state = (PortletWindow.State) request.getAttribute(PortletWindow.State.class.getName());
        return new LayoutWindow(state == null ? PortletWindow.State.NORMAL : state);
    }

    public static class Client {
        private final String mimeType;

        Client(String mimeType) {
            this.mimeType = mimeType;
        }

        public String getMimeType() {
            return mimeType;
        }
    }

    public static class LayoutWindow {
        private final PortletWindow.State state;

        LayoutWindow(PortletWindow.State state) {
            this.state = state;
        }

        public PortletWindow.State getWindowState() {
            return state;
        }
    }
}
