// Stand-in for the web component library's IExtendedListSelectionListener: told when a table's row selection changes.
package com.ibm.psw.wcl.core;

import java.util.EventListener;

public interface IExtendedListSelectionListener extends EventListener {

    void valueChanged(ExtendedListSelectionEvent e);
}
