// Stand-in for the older web component library's WTable: rows of a table model, a page at a time, one or more selectable.
package com.ibm.ps.wcl.components.table;

import com.ibm.ps.wcl.core.WComponent;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.TriggerContext;
import javax.servlet.http.HttpServletRequest;
import javax.swing.DefaultListSelectionModel;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

public class WTable extends com.ibm.psw.wcl.core.WComponent implements WComponent {

    private TableModel model = new DefaultTableModel();
    private final DefaultListSelectionModel selection = new DefaultListSelectionModel();
    private int rowsPerPage = 10;
    private int page;
    private boolean toolbarVisible = true;

    public TableModel getModel() {
        return model;
    }

    public void setModel(TableModel model) {
        this.model = model;
        selection.clearSelection();
        page = 0;
    }

    public void setRowsPerPage(int rows) {
        rowsPerPage = rows;
    }

    public void setSelectionMode(int mode) {
        selection.setSelectionMode(mode);
    }

    public void setToolbarVisible(boolean visible) {
        toolbarVisible = visible;
    }

    public ListSelectionModel getSelectionModel() {
        return selection;
    }

    public int getSelectedRow() {
        return selection.getMinSelectionIndex();
    }

    public void bind(TriggerContext tc) {
        HttpServletRequest req = (HttpServletRequest) tc.getRequest();
        if (req.getParameter(getUID() + "_shown") == null) return;
        selection.clearSelection();
        String[] sel = req.getParameterValues(getUID() + "_sel");
        for (int i = 0; sel != null && i < sel.length; i++) {
            int r = Integer.parseInt(sel[i]);
            selection.addSelectionInterval(r, r);
        }
    }

    /** Command page:N shows page N. */
    public void handleTrigger(TriggerContext tc, String command) {
        if (command != null && command.startsWith("page:")) page = Integer.parseInt(command.substring(5));
    }

    protected void renderHTML(RenderingContext rc, StringBuilder sb) {
        boolean single = selection.getSelectionMode() == ListSelectionModel.SINGLE_SELECTION;
        int pages = rowsPerPage <= 0 ? 1 : Math.max(1, (model.getRowCount() + rowsPerPage - 1) / rowsPerPage);
        page = Math.min(page, pages - 1);
        int first = rowsPerPage <= 0 ? 0 : page * rowsPerPage;
        int last = rowsPerPage <= 0 ? model.getRowCount() : Math.min(model.getRowCount(), first + rowsPerPage);
        sb.append("<table").append(idAttr()).append(" border=\"1\" cellspacing=\"0\" cellpadding=\"2\"><tr><th></th>");
        for (int c = 0; c < model.getColumnCount(); c++) sb.append("<th>").append(RenderingContext.esc(model.getColumnName(c))).append("</th>");
        sb.append("</tr>");
        for (int r = first; r < last; r++) {
            sb.append("<tr><td><input type=\"").append(single ? "radio" : "checkbox").append("\" name=\"").append(getUID()).append("_sel\" value=\"")
                    .append(r).append('"').append(selection.isSelectedIndex(r) ? " checked" : "").append("></td>");
            for (int c = 0; c < model.getColumnCount(); c++) {
                Object v = model.getValueAt(r, c);
                sb.append("<td>").append(RenderingContext.esc(v == null ? "" : v.toString())).append("</td>");
            }
            sb.append("</tr>");
        }
        sb.append("</table><input type=\"hidden\" name=\"").append(getUID()).append("_shown\" value=\"1\">");
        if (toolbarVisible && pages > 1) {
            if (page > 0) sb.append(rc.triggerLink(this, "page:" + (page - 1), "&lt;", "wclTablePage")).append(' ');
            sb.append(page + 1).append(" / ").append(pages);
            if (page < pages - 1) sb.append(' ').append(rc.triggerLink(this, "page:" + (page + 1), "&gt;", "wclTablePage"));
        }
    }
}
