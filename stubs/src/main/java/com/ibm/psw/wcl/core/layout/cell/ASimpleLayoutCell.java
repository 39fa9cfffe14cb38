// Stand-in for the web component library's ASimpleLayoutCell: where and how a component sits in a layout.
package com.ibm.psw.wcl.core.layout.cell;

public abstract class ASimpleLayoutCell {

    private SimpleLayoutCellStyleInfo styleInfo;

    public void setStyleInfo(SimpleLayoutCellStyleInfo styleInfo) {
        this.styleInfo = styleInfo;
    }

    public SimpleLayoutCellStyleInfo getStyleInfo() {
        return styleInfo;
    }
}
