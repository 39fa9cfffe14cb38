// Stand-in for the web component library's DefaultCell: a cell showing a text (and any components added to it).
package com.ibm.psw.wcl.core.cell;

import com.ibm.psw.wcl.core.RenderingContext;

public class DefaultCell extends AWCell {

    private static final String[] ALIGN = {"left", "center", "right"};
    private String text = "";
    private String backgroundColor;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
    }

    public void setBackgroundColor(String color) {
        backgroundColor = color;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    /** 0 left, 1 center, 2 right. */
    public void setHorizontalAlignment(int alignment) {
        setHorizontalAlignment(ALIGN[Math.floorMod(alignment, 3)]);
    }

    /** Forgets what the previous value set. */
    public void reset() {
        text = "";
        backgroundColor = null;
        setHorizontalAlignment(null);
    }

    protected void renderHTML(RenderingContext rc, StringBuilder sb) {
        sb.append(RenderingContext.esc(text));
        renderChildren(rc, sb);
    }
}
