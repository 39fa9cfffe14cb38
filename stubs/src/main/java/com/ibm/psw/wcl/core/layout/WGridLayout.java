// Stand-in for the web component library's WGridLayout: children in a grid, row by row or at the cell given.
package com.ibm.psw.wcl.core.layout;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.layout.cell.GridLayoutCell;
import java.util.HashMap;
import java.util.Map;

public class WGridLayout extends AWSimpleLayout {

    private int rows;
    private final int columns;

    public WGridLayout() {
        this(0, 2);
    }

    public WGridLayout(int rows, int columns) {
        this.rows = rows;
        this.columns = Math.max(columns, 1);
    }

    protected void renderHTML(RenderingContext rc, StringBuilder sb) {
        Map at = new HashMap();
        int next = 0;
        int maxRow = rows - 1;
        for (Object o : children) {
            Object cell = cells.get(o);
            int pos;
            if (cell instanceof GridLayoutCell) {
                pos = ((GridLayoutCell) cell).getRow() * columns + ((GridLayoutCell) cell).getColumn();
            } else {
                while (at.containsKey(Integer.valueOf(next))) next++;
                pos = next++;
            }
            at.put(Integer.valueOf(pos), o);
            maxRow = Math.max(maxRow, pos / columns);
        }
        sb.append("<table").append(tableAttrs()).append('>');
        for (int r = 0; r <= maxRow; r++) {
            sb.append("<tr>");
            for (int c = 0; c < columns; c++) cell(rc, sb, (WComponent) at.get(Integer.valueOf(r * columns + c)), " valign=\"top\"");
            sb.append("</tr>");
        }
        sb.append("</table>");
    }
}
