// Stand-in for the web component library's AbstractTableFilter: a filter that is on or off.
package com.ibm.psw.wcl.components.table;

public abstract class AbstractTableFilter implements ITableFilter, java.io.Serializable {

    private boolean active;

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
