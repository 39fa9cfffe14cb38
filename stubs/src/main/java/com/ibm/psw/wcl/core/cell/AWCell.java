// Stand-in for the web component library's AWCell: a container a cell renderer fills for each value it shows.
package com.ibm.psw.wcl.core.cell;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.WContainer;

public abstract class AWCell extends WContainer {

    private String horizontalAlignment;

    public void setHorizontalAlignment(String alignment) {
        horizontalAlignment = alignment;
    }

    public String getHorizontalAlignment() {
        return horizontalAlignment;
    }

    protected void renderHTML(RenderingContext rc, StringBuilder sb) {
        renderChildren(rc, sb);
    }
}
