// Stand-in for the web component library's CellInfo: the value a cell shows and the component that owns it.
package com.ibm.psw.wcl.core.cell;

import com.ibm.psw.wcl.core.WComponent;

public class CellInfo {

    private final WComponent owner;
    private final Object value;

    public CellInfo(WComponent owner, Object value) {
        this.owner = owner;
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public WComponent getOwnerComponent() {
        return owner;
    }
}
