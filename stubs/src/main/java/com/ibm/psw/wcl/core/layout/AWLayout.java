// Stand-in for the web component library's AWLayout: a container that places its children (called members only).
package com.ibm.psw.wcl.core.layout;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.WContainer;
import com.ibm.psw.wcl.core.layout.cell.ASimpleLayoutCell;
import java.util.HashMap;
import java.util.Map;

public abstract class AWLayout extends WContainer {

    protected final Map cells = new HashMap();
    protected final Map alignments = new HashMap();
    protected String width;
    protected int gap;

    public void add(WComponent c, ASimpleLayoutCell cell) {
        add(c);
        cells.put(c, cell);
    }

    public void remove(WComponent c) {
        super.remove(c);
        cells.remove(c);
        alignments.remove(c);
    }

    public void setAlignment(WComponent c, String alignment) {
        alignments.put(c, alignment);
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public void setGap(int gap) {
        this.gap = gap;
    }

    /** A table cell holding component c. */
    protected void cell(RenderingContext rc, StringBuilder sb, WComponent c, String attrs) {
        ASimpleLayoutCell cell = (ASimpleLayoutCell) cells.get(c);
        String align = (String) alignments.get(c);
        sb.append("<td").append(attrs == null ? "" : attrs).append(align == null ? "" : " align=\"" + RenderingContext.esc(align) + "\"")
                .append(cell == null || cell.getStyleInfo() == null ? "" : cell.getStyleInfo().styleAttr("lyt")).append('>');
        if (c != null) rc.render(c, sb);
        sb.append("</td>");
    }

    protected String tableAttrs() {
        return idAttr() + " cellspacing=\"" + gap + "\" cellpadding=\"0\" border=\"0\"" + (width == null ? "" : " width=\"" + RenderingContext.esc(width) + "\"");
    }
}
