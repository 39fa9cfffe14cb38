// Stand-in for the web component library's HTMLTableRenderer: writes a WTable as HTML (toolbar, actions, filter dialog, header, rows, status and paging).
package com.ibm.psw.wcl.renderers.table.html;

import com.ibm.psw.uil.util.UilMessageFormat;
import com.ibm.psw.wcl.components.table.TableCellInfo;
import com.ibm.psw.wcl.components.table.WTable;
import com.ibm.psw.wcl.components.table.WTableColumn;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.cell.AWCell;
import com.ibm.psw.wcl.core.cell.DefaultCell;
import com.ibm.psw.wcl.core.renderer.IRenderer;
import com.ibm.psw.wcl.core.renderer.RendererException;
import com.ibm.psw.wcl.core.renderer.output.IOutput;
import com.ibm.psw.wcl.core.renderer.output.html.HTMLDocumentFragmentWrapper;
import com.ibm.psw.wcl.renderers.cell.html.HTMLDefaultCellRenderer;
import java.util.ResourceBundle;

public class HTMLTableRenderer implements IRenderer {

    public IOutput render(RenderingContext rc, Object o) throws RendererException {
        if (!(o instanceof WTable)) throw new RendererException("Render object is not a WTable.");
        return renderTable(rc, (WTable) o);
    }

    protected ResourceBundle getResourceBundle(RenderingContext rc, WTable table) {
        return ResourceBundle.getBundle("com.ibm.psw.wcl.components.table.TableText", rc.getLocale());
    }

    protected String getStatusText(RenderingContext rc, WTable table) {
        ResourceBundle r = getResourceBundle(rc, table);
        StringBuilder s = new StringBuilder(UilMessageFormat.format(r.getString("TEXT_STATUS_TOTAL"), new Object[] {String.valueOf(table.getTotalRows())}));
        if (table.isFeatureEnabled(WTable.FILTER)) s.append("&nbsp;&nbsp;").append(UilMessageFormat.format(r.getString("TEXT_STATUS_FILTERED"), new Object[] {String.valueOf(table.getRowCount())}));
        if (table.isFeatureEnabled(WTable.PAGING) && !table.isCollapsed()) s.append("&nbsp;&nbsp;").append(UilMessageFormat.format(r.getString("TEXT_STATUS_DISPLAYED"), new Object[] {String.valueOf(table.getLastVisibleRow() - table.getFirstVisibleRow())}));
        if (table.isFeatureEnabled(WTable.SELECTION) && table.getModel().getSelectionMode() != -1) s.append("&nbsp;&nbsp;").append(UilMessageFormat.format(r.getString("TEXT_STATUS_SELECTED"), new Object[] {String.valueOf(table.getSelectedRowCount())}));
        return s.toString();
    }

    public HTMLDocumentFragmentWrapper renderTable(RenderingContext rc, WTable t) {
        StringBuilder sb = new StringBuilder();
        sb.append("<div class=\"wclTable\" id=\"").append(RenderingContext.esc(t.getID())).append("\">");
        // a single-selection table gets its row selector also without the selection column feature
        boolean select = t.getModel().getSelectionMode() == 0 || t.selectionColumnExists() && t.getModel().getSelectionMode() != -1;
        if (t.isToolbarVisible()) {
            rc.render(t.getToolbarLayout(), sb);
            sb.append("<div class=\"wclTableTools\">");
            if (select && t.getModel().getSelectionMode() != 0) {
                sb.append(rc.triggerLink(t, "selectall", "Select all", "wclTableTool")).append(" | ")
                        .append(rc.triggerLink(t, "deselectall", "Deselect all", "wclTableTool")).append(" | ");
            }
            if (t.isFeatureEnabled(WTable.FILTER)) {
                sb.append(rc.triggerLink(t, "filterrow", t.isFilterRowVisible() ? "Hide filter row" : "Show filter row", "wclTableTool")).append(" | ");
            }
            sb.append(rc.triggerLink(t, "collapse", t.isCollapsed() ? "Expand table" : "Collapse table", "wclTableTool")).append("</div>");
        }
        if (t.isActionbarVisible() && t.areUserActions()) {
            sb.append("<div class=\"wclTableActions\"><select name=\"").append(t.makeUnique("action")).append("\">");
            for (Object o : t.getUserActions()) {
                Object[] a = (Object[]) o;
                if (!Boolean.TRUE.equals(a[4])) continue;
                boolean sep = "WTABLE_ACTION_SEPARATOR".equals(a[2]);
                sb.append("<option value=\"").append(RenderingContext.esc((String) a[1])).append('"').append(sep ? " disabled" : "").append('>')
                        .append(RenderingContext.esc((String) a[0])).append("</option>");
            }
            sb.append("</select> ").append(rc.triggerButton(t, "action", "Go", true, null)).append("</div>");
        }
        if (t.getFilterDialog() != null) {
            sb.append("<div class=\"wclTableFilterDialog\">");
            rc.render(t.getFilterDialog(), sb);
            sb.append(rc.triggerButton(t, "filterok", "OK", true, null)).append(rc.triggerButton(t, "filtercancel", "Cancel", true, null)).append("</div>");
        }
        boolean single = t.getModel().getSelectionMode() == 0;
        int[] view = t.getViewRows();
        sb.append("<table class=\"wclTableGrid\" border=\"1\" cellspacing=\"0\" cellpadding=\"2\">");
        int n = t.getColumnModel().getColumnCount();
        if (t.isHeaderVisible()) {
            sb.append("<tr>");
            if (select) sb.append("<th></th>");
            for (int c = 0; c < n; c++) {
                WTableColumn col = t.getColumnModel().getColumn(c);
                if (!col.isVisible()) continue;
                String h = String.valueOf(col.getHeaderValue()); // header values are markup (they may hold <br>)
                if (t.isFeatureEnabled(WTable.SORT) && col.isSortable()) {
                    int i = java.util.Arrays.asList(t.getSortedColumns()).indexOf(col);
                    h = rc.triggerLink(t, "sort:" + c, h + (i < 0 ? "" : col.isSortedAscending() ? " &#9650;" : " &#9660;"), "wclTableSort");
                }
                sb.append("<th").append(col.getStyleInfo() == null ? "" : col.getStyleInfo().styleAttr("col")).append('>').append(h).append("</th>");
            }
            sb.append("</tr>");
            if (t.isFeatureEnabled(WTable.FILTER) && t.isFilterRowVisible()) {
                sb.append("<tr class=\"wclTableFilterRow\">");
                if (select) sb.append("<td></td>");
                for (int c = 0; c < n; c++) {
                    WTableColumn col = t.getColumnModel().getColumn(c);
                    if (!col.isVisible()) continue;
                    String f = col.getFilter() != null && col.getFilter().isActive() ? RenderingContext.esc(col.getFilter().getStringRepresentation()) : "Filter";
                    sb.append("<td>").append(col.isFilterable() ? rc.triggerLink(t, "filter:" + c, f, "wclTableFilter") : "").append("</td>");
                }
                sb.append("</tr>");
            }
        }
        StringBuilder shown = new StringBuilder();
        if (!t.isCollapsed()) {
            int last = t.getLastVisibleRow();
            for (int v = t.getFirstVisibleRow(); v < last; v++) {
                int row = view[v];
                shown.append(row).append(',');
                sb.append("<tr>");
                if (select) {
                    sb.append("<td><input type=\"").append(single ? "radio" : "checkbox").append("\" name=\"").append(t.makeUnique("sel"))
                            .append("\" value=\"").append(row).append('"').append(t.getSelectionModel().isSelectedIndex(row) ? " checked" : "")
                            .append(rc.getFormName() == null ? " onclick=\"location.href='" + rc.triggerURL(t, "select:" + row) + "'\"" : "").append("></td>");
                }
                for (int c = 0; c < n; c++) {
                    WTableColumn col = t.getColumnModel().getColumn(c);
                    if (col.isVisible()) sb.append(cell(rc, t, col, row));
                }
                sb.append("</tr>");
            }
            for (int pad = last - t.getFirstVisibleRow(); pad < t.getMinimumRowsDisplayed(); pad++) {
                sb.append("<tr>").append(select ? "<td>&nbsp;</td>" : "");
                for (int c = 0; c < n; c++) if (t.getColumnModel().getColumn(c).isVisible()) sb.append("<td>&nbsp;</td>");
                sb.append("</tr>");
            }
        }
        sb.append("</table>");
        if (select) sb.append("<input type=\"hidden\" name=\"").append(t.makeUnique("shown")).append("\" value=\"").append(shown).append("\">");
        if (t.isFooterVisible()) {
            sb.append("<div class=\"wclTableStatus\">").append(getStatusText(rc, t));
            if (t.getPageCount() > 1) {
                int p = t.getCurrentPage();
                sb.append("&nbsp;&nbsp;");
                if (p > 1) sb.append(rc.triggerLink(t, "page:" + (p - 1), "&lt;", "wclTablePage")).append(' ');
                sb.append(p).append(" / ").append(t.getPageCount());
                if (p < t.getPageCount()) sb.append(' ').append(rc.triggerLink(t, "page:" + (p + 1), "&gt;", "wclTablePage"));
            }
            sb.append("</div>");
        }
        sb.append("</div>");
        return new HTMLDocumentFragmentWrapper(sb.toString());
    }

    private String cell(RenderingContext rc, WTable t, WTableColumn col, int row) {
        Object value = t.getModel().getValueAt(row, col.getModelIndex());
        AWCell cell = col.getCell();
        Class rc1 = col.getRendererClass();
        Object[] byClass = t.classRenderer(value);
        if (rc1 == null && byClass != null) {
            rc1 = (Class) byClass[0];
            cell = (AWCell) byClass[1];
        }
        String content;
        String attrs = "";
        if (cell != null && rc1 != null) {
            if (cell instanceof DefaultCell) ((DefaultCell) cell).reset();
            try {
                HTMLDefaultCellRenderer r = (HTMLDefaultCellRenderer) rc1.getDeclaredConstructor().newInstance();
                StringBuilder c = new StringBuilder();
                rc.append(r.renderCell(rc, cell, new TableCellInfo(t, value, row, col.getModelIndex())), c);
                content = c.toString();
            } catch (ReflectiveOperationException | RendererException e) {
                content = RenderingContext.esc(String.valueOf(e));
            }
            if (cell.getHorizontalAlignment() != null) attrs += " align=\"" + cell.getHorizontalAlignment() + "\"";
            if (cell instanceof DefaultCell && ((DefaultCell) cell).getBackgroundColor() != null) attrs += " bgcolor=\"" + RenderingContext.esc(((DefaultCell) cell).getBackgroundColor()) + "\"";
            if (cell.getStyleInfo() != null) attrs += cell.getStyleInfo().styleAttr("cel");
        } else if (value instanceof com.ibm.psw.wcl.core.WComponent) {
            StringBuilder c = new StringBuilder();
            rc.render(value, c);
            content = c.toString();
        } else {
            content = RenderingContext.esc(value == null ? "" : value.toString());
        }
        return "<td" + attrs + ">" + (content.length() == 0 ? "&nbsp;" : content) + "</td>";
    }
}
