// Stand-in for the web component library's WTitledLayout: children under a title and description.
package com.ibm.psw.wcl.core.layout;

import com.ibm.psw.wcl.core.RenderingContext;

public class WTitledLayout extends AWLayout {

    private String title;
    private boolean subheading;

    public WTitledLayout() {
    }

    public WTitledLayout(String title) {
        this.title = title;
    }

    public WTitledLayout(String title, String description) {
        this.title = title;
        setDescription(description);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubheading(boolean subheading) {
        this.subheading = subheading;
    }

    protected void renderHTML(RenderingContext rc, StringBuilder sb) {
        String h = subheading ? "h3" : "h2";
        sb.append("<div").append(idAttr()).append('>');
        if (title != null) sb.append('<').append(h).append(" class=\"wclTitle\">").append(RenderingContext.esc(title)).append("</").append(h).append('>');
        if (getDescription() != null) sb.append("<p class=\"wclDescription\">").append(RenderingContext.esc(getDescription())).append("</p>");
        renderChildren(rc, sb);
        sb.append("</div>");
    }
}
