// Stand-in for the legacy portlet API's Portlet: the portlet type and its modes (called members only).
package org.apache.jetspeed.portlet;

public abstract class Portlet {

    public abstract PortletConfig getPortletConfig();

    public static final class Mode {
        public static final Mode VIEW = new Mode(0, "View");
        public static final Mode EDIT = new Mode(1, "Edit");
        public static final Mode HELP = new Mode(2, "Help");
        public static final Mode CONFIGURE = new Mode(3, "Configure");

        private final int id;
        private final String name;

        private Mode(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public String toString() {
            return name;
        }
    }
}
