// Stand-in for the web component library's DefaultTableColumnModel: a list of table columns.
package com.ibm.psw.wcl.components.table;

import java.util.ArrayList;
import java.util.List;

public class DefaultTableColumnModel implements ITableColumnModel {

    private final List columns = new ArrayList();

    public WTableColumn getColumn(int index) {
        return (WTableColumn) columns.get(index);
    }

    public int getColumnCount() {
        return columns.size();
    }

    public int getColumnIndex(WTableColumn column) {
        return columns.indexOf(column);
    }

    public void addColumn(WTableColumn column) {
        columns.add(column);
    }
}
