// Stand-in for the web component library's WFramesetLayout: an HTML frameset of frames (and nested framesets).
package com.ibm.psw.wcl.core.layout;

import com.ibm.psw.wcl.core.RenderingContext;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WFramesetLayout extends AWLayout {

    private final List rows = new ArrayList();
    private String[] columns = {};
    private String frameBorder = "1";

    public WFramesetLayout() {
    }

    public WFramesetLayout(String[] rows, String[] columns) {
        this.rows.addAll(Arrays.asList(rows));
        this.columns = columns;
    }

    public void addRow(String size) {
        rows.add(size);
    }

    public void setColumns(String[] columns) {
        this.columns = columns;
    }

    public void setFrameBorder(String frameBorder) {
        this.frameBorder = frameBorder;
    }

    protected void renderHTML(RenderingContext rc, StringBuilder sb) {
        sb.append("<frameset id=\"").append(RenderingContext.esc(getID())).append('"');
        if (!rows.isEmpty()) sb.append(" rows=\"").append(String.join(",", rows)).append('"');
        if (columns.length > 0) sb.append(" cols=\"").append(String.join(",", columns)).append('"');
        sb.append(" frameborder=\"").append(RenderingContext.esc(frameBorder)).append("\">");
        renderChildren(rc, sb);
        sb.append("</frameset>");
    }
}
