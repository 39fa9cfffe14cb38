// Stand-in for the legacy portlet API's DefaultPortletAction: a named action (called members only).
package org.apache.jetspeed.portlet;

public class DefaultPortletAction {
    private final String name;

    public DefaultPortletAction(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
