// Stand-in for the console framework's AWccTaskbarButton: a taskbar button standing for one launched task.
package com.ibm.psw.wcc.taskbar;

import com.ibm.psw.wcc.context.IWccContext;

public abstract class AWccTaskbarButton {

    private final IWccContext context;
    private boolean selected;

    protected AWccTaskbarButton(IWccContext context) {
        this.context = context;
    }

    public IWccContext getContext() {
        return context;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
