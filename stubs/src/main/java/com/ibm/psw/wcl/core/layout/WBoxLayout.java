// Stand-in for the web component library's WBoxLayout: children in one row ("horizontal") or one column ("vertical").
package com.ibm.psw.wcl.core.layout;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.WComponent;

public class WBoxLayout extends AWSimpleLayout {

    private boolean horizontal;

    public WBoxLayout() {
    }

    public WBoxLayout(String orientation) {
        horizontal = "horizontal".equalsIgnoreCase(orientation);
    }

    public void setHorizontal() {
        horizontal = true;
    }

    public void setVertical() {
        horizontal = false;
    }

    public void addToolbar(com.ibm.psw.wcl.components.toolbar.WToolbar toolbar) {
        add(toolbar);
    }

    protected void renderHTML(RenderingContext rc, StringBuilder sb) {
        sb.append("<table").append(tableAttrs()).append('>');
        if (horizontal) sb.append("<tr>");
        for (Object o : new java.util.ArrayList(children)) {
            if (!((WComponent) o).isVisible()) continue;
            if (!horizontal) sb.append("<tr>");
            cell(rc, sb, (WComponent) o, horizontal ? " valign=\"top\"" : null);
            if (!horizontal) sb.append("</tr>");
        }
        if (horizontal) sb.append("</tr>");
        sb.append("</table>");
    }
}
