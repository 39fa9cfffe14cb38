// Stand-in for the portal server's MenuTree: a menu entry (id, title) with its child entries.
package com.ibm.wps.portlet.menu;

import java.util.ArrayList;
import java.util.List;

public class MenuTree {
    private final String id;
    private final String title;
    private final List children = new ArrayList();

    public MenuTree(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List getChildren() {
        return children;
    }

    public void addChild(MenuTree child) {
        children.add(child);
    }
}
