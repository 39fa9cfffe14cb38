// Stand-in for the web component library's TableCellInfo: the value of a table cell with its row and column.
package com.ibm.psw.wcl.components.table;

import com.ibm.psw.wcl.core.cell.CellInfo;

public class TableCellInfo extends CellInfo {

    private final int row;
    private final int column;

    public TableCellInfo(WTable owner, Object value, int row, int column) {
        super(owner, value);
        this.row = row;
        this.column = column;
    }

    /** The model row. */
    public int getRow() {
        return row;
    }

    /** The model column. */
    public int getColumn() {
        return column;
    }
}
