// Stand-in for the web component library's WTable: a table of a model's rows with paging, sorting, filters, selection and user actions (called members only).
package com.ibm.psw.wcl.components.table;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.WContainer;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.cell.AWCell;
import com.ibm.psw.wcl.core.form.WForm;
import com.ibm.psw.wcl.core.layout.WBoxLayout;
import com.ibm.psw.wcl.core.renderer.IRendererInfo;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.renderer.RendererException;
import com.ibm.psw.wcl.renderers.cell.html.HTMLDefaultCellRenderer;
import com.ibm.psw.wcl.renderers.table.html.HTMLTableRenderer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import javax.servlet.http.HttpServletRequest;
import javax.swing.ListSelectionModel;

public class WTable extends WContainer {

    public static final int SORT = 1, FILTER = 2, PAGING = 4, SELECTION = 32;

    private IExtendedTableModel model;
    private ITableColumnModel columnModel;
    private boolean defaultColumns;
    private final int features;
    private int rowsPerPage = 20;
    private int currentPage = 1;
    private int minimumRows;
    private boolean collapsed;
    private boolean headerVisible = true;
    private boolean footerVisible = true;
    private boolean toolbarVisible = true;
    private boolean actionbarVisible = true;
    private boolean filterRowVisible;
    private final List sorted = new ArrayList();
    private final Map comparators = new HashMap();
    private final Map classFilters = new HashMap();
    private final Map classRenderers = new HashMap();
    /** User actions: {label, name, type, listener, visible}. */
    private final List actions = new ArrayList();
    private final WBoxLayout toolbar = new WBoxLayout("horizontal");
    private WTableColumn dialogColumn;
    private WContainer dialog;
    private Locale locale = Locale.getDefault();

    public WTable() {
        this(new DefaultExtendedTableModel(), null, 0xFFF);
    }

    public WTable(IExtendedTableModel model, ITableColumnModel cm, int features) {
        this.features = features;
        columnModel = cm;
        setModel(model);
    }

    public WTable(IExtendedTableModel model, String tmScope, String tmID, ITableColumnModel cm, String cmScope, String cmID, int features) {
        this(model, cm, features);
    }

    public IExtendedTableModel getModel() {
        return model;
    }

    public void setModel(IExtendedTableModel model) {
        this.model = model == null ? new DefaultExtendedTableModel() : model;
        if (columnModel == null || defaultColumns) {
            DefaultTableColumnModel cm = new DefaultTableColumnModel();
            for (int i = 0; i < this.model.getColumnCount(); i++) cm.addColumn(new WTableColumn(i, this.model.getColumnName(i)));
            columnModel = cm;
            defaultColumns = true;
        }
        sorted.clear();
    }

    public ITableColumnModel getColumnModel() {
        return columnModel;
    }

    public boolean isFeatureEnabled(int feature) {
        return (features & feature) != 0;
    }

    public boolean selectionColumnExists() {
        return isFeatureEnabled(SELECTION);
    }

    /** The column at a table column index, which counts the selection column first. */
    private WTableColumn tableColumn(int index) {
        int i = selectionColumnExists() ? index - 1 : index;
        for (int c = 0; c < columnModel.getColumnCount(); c++) {
            if (columnModel.getColumn(c).getModelIndex() == i) return columnModel.getColumn(c);
        }
        return null;
    }

    public WTableColumn getColumn(String identifier) {
        for (int c = 0; c < columnModel.getColumnCount(); c++) {
            WTableColumn col = columnModel.getColumn(c);
            if (identifier.equals(String.valueOf(col.getIdentifier()))) return col;
        }
        return null;
    }

    public int getColumnCount() {
        return columnModel.getColumnCount();
    }

    /** The name of the column at a table column index (which counts the selection column first). */
    public String getColumnName(int column) {
        WTableColumn c = tableColumn(column);
        return model.getColumnName(c == null ? column : c.getModelIndex());
    }

    public void setColumnVisible(int column, boolean visible) {
        WTableColumn c = tableColumn(column);
        if (c != null) c.setVisible(visible);
    }

    public void setColumnRenderer(int column, Class rendererClass, AWCell cell, IRendererInfo info) throws RendererException {
        checkRenderer(rendererClass);
        WTableColumn c = tableColumn(column);
        if (c != null) {
            c.rendererClass = rendererClass;
            c.cell = cell;
        }
    }

    /** Renders the values of the given class (in any column without its own renderer) with the renderer and cell. */
    public void setClassRenderer(Class valueClass, Class rendererClass, AWCell cell, IRendererInfo info) throws RendererException {
        checkRenderer(rendererClass);
        classRenderers.put(valueClass, new Object[] {rendererClass, cell});
    }

    private static void checkRenderer(Class rendererClass) throws RendererException {
        if (!HTMLDefaultCellRenderer.class.isAssignableFrom(rendererClass)) throw new RendererException(rendererClass + " is no cell renderer");
    }

    /** Renderer class and cell for a value, by its class, or null. */
    public Object[] classRenderer(Object value) {
        for (Class c = value == null ? null : value.getClass(); c != null; c = c.getSuperclass()) {
            if (classRenderers.containsKey(c)) return (Object[]) classRenderers.get(c);
        }
        return null;
    }

    /** The table column index of a model column. */
    public int convertColumnIndexToView(int modelIndex) {
        return selectionColumnExists() ? modelIndex + 1 : modelIndex;
    }

    public void setComparatorForColumn(Comparator comparator, int column) {
        WTableColumn c = tableColumn(column);
        if (c != null) comparators.put(Integer.valueOf(c.getModelIndex()), comparator);
    }

    public void setColumnClassFilter(Class valueClass, Class filterClass) {
        classFilters.put(valueClass, filterClass);
    }

    /** The column's filter (made on first use); the selection column's is a boolean filter. */
    public ITableFilter getFilterForColumn(int column) {
        WTableColumn c = tableColumn(column);
        return c != null ? filterOf(c) : selectionColumnExists() && column == 0 ? new DefaultTableBooleanFilter() : null;
    }

    public void setFilterForColumn(ITableFilter filter, int column) {
        WTableColumn c = tableColumn(column);
        if (c != null) c.setFilter(filter);
    }

    /** The filter of a column, made from the column-class filters or as a string filter when it has none. */
    ITableFilter filterOf(WTableColumn c) {
        if (c.getFilter() == null) {
            Class cls = (Class) classFilters.get(model.getColumnClass(c.getModelIndex()));
            for (int r = 0; cls == null && r < model.getRowCount(); r++) {
                Object v = model.getValueAt(r, c.getModelIndex());
                if (v != null) cls = (Class) classFilters.get(v.getClass());
            }
            try {
                c.setFilter(cls == null ? new DefaultTableStringFilter() : (ITableFilter) cls.getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                c.setFilter(new DefaultTableStringFilter());
            }
        }
        return c.getFilter();
    }

    public WTableColumn[] getFilteredColumns() {
        List l = new ArrayList();
        for (int c = 0; c < columnModel.getColumnCount(); c++) {
            ITableFilter f = columnModel.getColumn(c).getFilter();
            if (f != null && f.isActive()) l.add(columnModel.getColumn(c));
        }
        return (WTableColumn[]) l.toArray(new WTableColumn[0]);
    }

    public boolean isFilterRowVisible() {
        return filterRowVisible;
    }

    public void setFilterRowVisible(boolean visible) {
        filterRowVisible = visible;
    }

    public void setSortedColumn(int column, boolean ascending) {
        sorted.clear();
        addSortedColumn(column, ascending);
    }

    public void addSortedColumn(int column, boolean ascending) {
        WTableColumn c = tableColumn(column);
        if (c == null) return;
        sorted.remove(c);
        c.setSortedAscending(ascending);
        sorted.add(c);
    }

    public WTableColumn[] getSortedColumns() {
        return (WTableColumn[]) sorted.toArray(new WTableColumn[0]);
    }

    public int getSortedColumnCount() {
        return sorted.size();
    }

    /** Model rows in the order shown: filtered, then sorted. */
    public int[] getViewRows() {
        WTableColumn[] filtered = getFilteredColumns();
        List rows = new ArrayList();
        for (int r = 0; r < model.getRowCount(); r++) {
            boolean ok = true;
            for (int f = 0; ok && f < filtered.length; f++) ok = filtered[f].getFilter().matches(model.getValueAt(r, filtered[f].getModelIndex()));
            if (ok) rows.add(Integer.valueOf(r));
        }
        for (int s = sorted.size() - 1; s >= 0; s--) {
            final WTableColumn c = (WTableColumn) sorted.get(s);
            final Comparator cmp = (Comparator) comparators.get(Integer.valueOf(c.getModelIndex()));
            rows.sort((a, b) -> {
                Object x = model.getValueAt((Integer) a, c.getModelIndex());
                Object y = model.getValueAt((Integer) b, c.getModelIndex());
                int d;
                if (cmp != null) d = cmp.compare(x, y);
                else if (x == null || y == null) d = x == null ? (y == null ? 0 : -1) : 1;
                else if (x instanceof Comparable && x.getClass() == y.getClass()) d = ((Comparable) x).compareTo(y);
                else d = x.toString().compareToIgnoreCase(y.toString());
                return c.isSortedAscending() ? d : -d;
            });
        }
        return rows.stream().mapToInt(o -> (Integer) o).toArray();
    }

    public int getModelRowIndex(int viewRow) {
        return getViewRows()[viewRow];
    }

    public Object getValueAt(int viewRow, int column) {
        return model.getValueAt(getModelRowIndex(viewRow), column);
    }

    public int getTotalRows() {
        return model.getRowCount();
    }

    /** Rows that pass the filters. */
    public int getRowCount() {
        return getViewRows().length;
    }

    public void setRowsPerPage(int rows) {
        rowsPerPage = rows;
    }

    public void setRowsPerViewport(int rows) {
        rowsPerPage = rows;
    }

    public void setMinimumRowsDisplayed(int rows) {
        minimumRows = rows;
    }

    public int getMinimumRowsDisplayed() {
        return minimumRows;
    }

    private boolean paged() {
        return isFeatureEnabled(PAGING) && rowsPerPage > 0;
    }

    public int getPageCount() {
        return paged() ? Math.max(1, (getRowCount() + rowsPerPage - 1) / rowsPerPage) : 1;
    }

    public int getCurrentPage() {
        return Math.min(currentPage, getPageCount());
    }

    public void setCurrentPage(int page) {
        currentPage = Math.max(1, page);
    }

    public void setCurrentPage(Integer page) {
        setCurrentPage(page.intValue());
    }

    /** First view row shown. */
    public int getFirstVisibleRow() {
        return paged() ? (getCurrentPage() - 1) * rowsPerPage : 0;
    }

    /** One past the last view row shown. */
    public int getLastVisibleRow() {
        return paged() ? Math.min(getRowCount(), getFirstVisibleRow() + rowsPerPage) : getRowCount();
    }

    public boolean isCollapsed() {
        return collapsed;
    }

    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
    }

    public void setHeaderVisible(boolean v) {
        headerVisible = v;
    }

    public boolean isHeaderVisible() {
        return headerVisible;
    }

    public void setFooterVisible(boolean v) {
        footerVisible = v;
    }

    public boolean isFooterVisible() {
        return footerVisible;
    }

    public void setToolbarVisible(boolean v) {
        toolbarVisible = v;
    }

    public boolean isToolbarVisible() {
        return toolbarVisible;
    }

    public WBoxLayout getToolbarLayout() {
        return toolbar;
    }

    public void setActionbarVisible(boolean v) {
        actionbarVisible = v;
    }

    public boolean isActionbarVisible() {
        return actionbarVisible;
    }

    // ---- selection (kept in the model, by model row)

    public ListSelectionModel getSelectionModel() {
        return model.getSelectionModel();
    }

    public void setSelectionMode(int mode) {
        model.setSelectionMode(mode);
    }

    public int[] getSelectedModelRows() {
        ListSelectionModel s = getSelectionModel();
        List l = new ArrayList();
        for (int r = 0; r < model.getRowCount(); r++) if (s.isSelectedIndex(r)) l.add(Integer.valueOf(r));
        return l.stream().mapToInt(o -> (Integer) o).toArray();
    }

    /** Selected rows as view rows. */
    public int[] getSelectedRows() {
        int[] view = getViewRows();
        List l = new ArrayList();
        for (int v = 0; v < view.length; v++) if (getSelectionModel().isSelectedIndex(view[v])) l.add(Integer.valueOf(v));
        return l.stream().mapToInt(o -> (Integer) o).toArray();
    }

    public int getSelectedRow() {
        int[] rows = getSelectedRows();
        return rows.length == 0 ? -1 : rows[0];
    }

    public int getSelectedRowCount() {
        return getSelectedModelRows().length;
    }

    /** Selects the view rows from..to. */
    public void setRowSelectionInterval(int from, int to) {
        int[] view = getViewRows();
        getSelectionModel().clearSelection();
        for (int v = from; v <= to && v < view.length; v++) getSelectionModel().addSelectionInterval(view[v], view[v]);
    }

    public void clearSelection() {
        getSelectionModel().clearSelection();
    }

    // ---- user actions

    public void addUserAction(String label, String name, String type, ICommandListener listener) {
        actions.add(new Object[] {label, name, type, listener, Boolean.TRUE});
    }

    public void removeUserAction(String name) {
        actions.removeIf(a -> name.equals(((Object[]) a)[1]));
    }

    public void setUserActionVisible(String name, boolean visible) {
        for (Object a : actions) if (name.equals(((Object[]) a)[1])) ((Object[]) a)[4] = Boolean.valueOf(visible);
    }

    public boolean areUserActions() {
        return !actions.isEmpty();
    }

    /** The user actions: {label, name, type, listener, visible}. */
    public List getUserActions() {
        return actions;
    }

    // ---- helpers

    public WForm getForm() {
        for (WComponent c = getParent(); c != null; c = c.getParent()) if (c instanceof WForm) return (WForm) c;
        return null;
    }

    public String makeUnique(String name) {
        return getUID() + "_" + name;
    }

    public ResourceBundle getResourceBundle() {
        return ResourceBundle.getBundle(TableText.class.getName(), locale);
    }

    /** The open filter dialog, or null. */
    public WContainer getFilterDialog() {
        return dialog;
    }

    protected List parts() {
        List p = new ArrayList(children);
        p.add(toolbar);
        if (dialog != null) p.add(dialog);
        for (int c = 0; c < columnModel.getColumnCount(); c++) if (columnModel.getColumn(c).cell != null) p.add(columnModel.getColumn(c).cell);
        for (Object r : classRenderers.values()) if (((Object[]) r)[1] != null && !p.contains(((Object[]) r)[1])) p.add(((Object[]) r)[1]);
        return p;
    }

    /** Takes the selection of the shown rows from the submitted form; listeners hear of a change. */
    public void bind(TriggerContext tc) {
        HttpServletRequest req = (HttpServletRequest) tc.getRequest();
        locale = req.getLocale();
        String shown = req.getParameter(makeUnique("shown"));
        if (shown == null || model.getSelectionMode() == -1) return;
        List sel = Arrays.asList(req.getParameterValues(makeUnique("sel")) == null ? new String[0] : req.getParameterValues(makeUnique("sel")));
        boolean changed = false;
        ListSelectionModel s = getSelectionModel();
        for (String r : shown.split(",")) {
            if (r.length() == 0) continue;
            int row = Integer.parseInt(r);
            boolean want = sel.contains(r);
            if (want != s.isSelectedIndex(row)) {
                changed = true;
                if (want) s.addSelectionInterval(row, row);
                else s.removeSelectionInterval(row, row);
            }
        }
        if (changed) model.fireSelectionChanged(tc);
    }

    /** Commands: page:N, sort:COL, filter:COL, filterok, filtercancel, filterrow, collapse, selectall, deselectall, select:ROW, action (the chosen user action). */
    public void handleTrigger(TriggerContext tc, String command) {
        if (command == null) return;
        String arg = command.indexOf(':') < 0 ? "" : command.substring(command.indexOf(':') + 1);
        if (command.startsWith("page:")) {
            setCurrentPage(Integer.parseInt(arg));
        } else if (command.startsWith("sort:")) {
            WTableColumn c = columnModel.getColumn(Integer.parseInt(arg));
            boolean asc = !(sorted.size() == 1 && sorted.get(0) == c && c.isSortedAscending());
            sorted.clear();
            c.setSortedAscending(asc);
            sorted.add(c);
            if (model instanceof DefaultExtendedTableModel) ((DefaultExtendedTableModel) model).tableStateChanged(1, this);
        } else if (command.startsWith("filter:")) {
            dialogColumn = columnModel.getColumn(Integer.parseInt(arg));
            dialog = filterOf(dialogColumn).getDialog(this);
        } else if (command.equals("filterok") && dialogColumn != null) {
            dialogColumn.getFilter().handleDialog(this);
            dialog = null;
            setCurrentPage(1);
        } else if (command.equals("filterrow")) {
            filterRowVisible = !filterRowVisible;
        } else if (command.equals("collapse")) {
            collapsed = !collapsed;
        } else if (command.equals("selectall") || command.equals("deselectall")) {
            int[] view = getViewRows();
            for (int v = 0; v < view.length; v++) {
                if (command.equals("selectall")) getSelectionModel().addSelectionInterval(view[v], view[v]);
                else getSelectionModel().removeSelectionInterval(view[v], view[v]);
            }
            model.fireSelectionChanged(tc);
        } else if (command.startsWith("select:")) {
            // a row's box outside a form: a single-selection table selects the row, otherwise it toggles
            int row = Integer.parseInt(arg);
            if (model.getSelectionMode() == 0) getSelectionModel().clearSelection();
            if (model.getSelectionMode() != 0 && getSelectionModel().isSelectedIndex(row)) getSelectionModel().removeSelectionInterval(row, row);
            else getSelectionModel().addSelectionInterval(row, row);
            model.fireSelectionChanged(tc);
        } else if (command.equals("filtercancel")) {
            dialog = null;
        } else if (command.equals("action")) {
            String name = tc.getParameter(makeUnique("action"));
            for (Object o : new ArrayList(actions)) {
                Object[] a = (Object[]) o;
                if (a[1] != null && a[1].equals(name) && a[3] != null) ((ICommandListener) a[3]).commandPerformed(new CommandEvent(this, name, tc));
            }
        }
    }

    protected void renderHTML(RenderingContext rc, StringBuilder sb) {
        locale = rc.getLocale();
        rc.append(new HTMLTableRenderer().renderTable(rc, this), sb);
    }
}
