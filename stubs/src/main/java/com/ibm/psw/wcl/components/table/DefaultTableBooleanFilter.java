// Stand-in for the web component library's DefaultTableBooleanFilter: rows whose value is true, or false.
package com.ibm.psw.wcl.components.table;

import com.ibm.psw.wcl.core.WContainer;
import com.ibm.psw.wcl.core.form.WCheckBox;

public class DefaultTableBooleanFilter extends AbstractTableFilter {

    private boolean wanted = true;
    private transient WCheckBox box;

    public Object getObjectValue() {
        return Boolean.valueOf(wanted);
    }

    public void setObjectValue(Object value) {
        wanted = Boolean.parseBoolean(String.valueOf(value));
    }

    public boolean matches(Object value) {
        return Boolean.parseBoolean(String.valueOf(value)) == wanted;
    }

    public String getStringRepresentation() {
        return String.valueOf(wanted);
    }

    public WContainer getDialog(WTable table) {
        WContainer d = new WContainer();
        box = new WCheckBox(table.makeUnique("booleanFilter"), "true");
        box.setChecked(wanted);
        d.add(box);
        return d;
    }

    public void handleDialog(WTable table) {
        wanted = box.isChecked();
        setActive(true);
    }
}
