// Stand-in for the web component library's WTableColumn: a model column shown by a table, with its header, filter, sort and renderer.
package com.ibm.psw.wcl.components.table;

import com.ibm.psw.wcl.core.cell.AWCell;
import com.ibm.psw.wcl.core.skin.AStyleInfo;

public class WTableColumn {

    private final int modelIndex;
    private Object identifier;
    private Object headerValue;
    private boolean visible = true;
    private ITableFilter filter;
    private boolean sortedAscending = true;
    private AStyleInfo styleInfo;
    private boolean sortable = true;
    private boolean filterable = true;
    Class rendererClass;
    AWCell cell;

    public WTableColumn(int modelIndex) {
        this.modelIndex = modelIndex;
    }

    public WTableColumn(int modelIndex, Object header) {
        this(modelIndex);
        headerValue = header;
    }

    public int getModelIndex() {
        return modelIndex;
    }

    public Object getIdentifier() {
        return identifier == null ? headerValue : identifier;
    }

    public Object getHeaderValue() {
        return headerValue;
    }

    public void setHeaderValue(Object headerValue) {
        this.headerValue = headerValue;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public ITableFilter getFilter() {
        return filter;
    }

    public void setFilter(ITableFilter filter) {
        this.filter = filter;
    }

    public boolean isSortedAscending() {
        return sortedAscending;
    }

    void setSortedAscending(boolean ascending) {
        sortedAscending = ascending;
    }

    public Class getRendererClass() {
        return rendererClass;
    }

    public AWCell getCell() {
        return cell;
    }

    public void setSortable(boolean sortable) {
        this.sortable = sortable;
    }

    public boolean isSortable() {
        return sortable;
    }

    public void setFilterable(boolean filterable) {
        this.filterable = filterable;
    }

    public boolean isFilterable() {
        return filterable;
    }

    public AStyleInfo getStyleInfo() {
        return styleInfo;
    }

    public void setStyleInfo(AStyleInfo styleInfo) {
        this.styleInfo = styleInfo;
    }
}
