// Stand-in for the legacy portlet API's PortletWindow: the window states of a portlet (called members only).
package org.apache.jetspeed.portlet;

public interface PortletWindow {

    final class State {
        public static final State NORMAL = new State(0, "Normal");
        public static final State MAXIMIZED = new State(1, "Maximized");
        public static final State MINIMIZED = new State(2, "Minimized");

        private final int id;
        private final String name;

        private State(int id, String name) {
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
