// Stand-in for the web component library's ITableColumnModel: the columns a table shows.
package com.ibm.psw.wcl.components.table;

public interface ITableColumnModel {

    WTableColumn getColumn(int index);

    int getColumnCount();

    int getColumnIndex(WTableColumn column);

    void addColumn(WTableColumn column);
}
