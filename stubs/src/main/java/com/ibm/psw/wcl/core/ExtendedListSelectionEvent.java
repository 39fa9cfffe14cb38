// Stand-in for the web component library's ExtendedListSelectionEvent: a change of a table model's row selection.
package com.ibm.psw.wcl.core;

import java.util.EventObject;

public class ExtendedListSelectionEvent extends EventObject {

    private final TriggerContext tc;

    public ExtendedListSelectionEvent(Object source, TriggerContext tc) {
        super(source);
        this.tc = tc;
    }

    public TriggerContext getTriggerContext() {
        return tc;
    }
}
