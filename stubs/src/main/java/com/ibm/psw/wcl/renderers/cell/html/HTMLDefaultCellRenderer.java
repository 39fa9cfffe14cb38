// Stand-in for the web component library's HTMLDefaultCellRenderer: fills a cell with a value's text and renders it.
package com.ibm.psw.wcl.renderers.cell.html;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.cell.AWCell;
import com.ibm.psw.wcl.core.cell.CellInfo;
import com.ibm.psw.wcl.core.cell.DefaultCell;
import com.ibm.psw.wcl.core.renderer.IRenderer;
import com.ibm.psw.wcl.core.renderer.RendererException;
import com.ibm.psw.wcl.core.renderer.output.IOutput;

public class HTMLDefaultCellRenderer implements IRenderer {

    public IOutput render(RenderingContext rc, Object o) throws RendererException {
        if (!(o instanceof AWCell)) throw new RendererException("Render object is not an AWCell.");
        return ((AWCell) o).getOutput(rc);
    }

    public IOutput renderCell(RenderingContext rc, AWCell cell, CellInfo info) throws RendererException {
        if (cell instanceof DefaultCell) cell = prepareDefaultCell(rc, (DefaultCell) cell, info);
        return cell.getOutput(rc);
    }

    public DefaultCell prepareDefaultCell(RenderingContext rc, DefaultCell cell, CellInfo info) {
        cell.setText(info.getValue() == null ? "" : info.getValue().toString());
        return cell;
    }
}
