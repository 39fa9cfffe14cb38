// Stand-in for the web component library's ITableFilter: decides which rows a column lets through; edited in a dialog.
package com.ibm.psw.wcl.components.table;

import com.ibm.psw.wcl.core.WContainer;

public interface ITableFilter {

    boolean matches(Object value);

    boolean isActive();

    void setActive(boolean active);

    Object getObjectValue();

    void setObjectValue(Object value);

    String getStringRepresentation();

    WContainer getDialog(WTable table);

    void handleDialog(WTable table);
}
