// Stand-in for the web component library's GridLayoutCell: a row and column of a grid layout.
package com.ibm.psw.wcl.core.layout.cell;

public class GridLayoutCell extends ASimpleLayoutCell {

    private final int row;
    private final int column;

    public GridLayoutCell(int row, int column) {
        this.row = row;
        this.column = column;
    }

    public int getRow() {
        return row;
    }

    public int getColumn() {
        return column;
    }
}
