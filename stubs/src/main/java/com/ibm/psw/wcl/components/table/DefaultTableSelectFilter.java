// Stand-in for the web component library's DefaultTableSelectFilter: rows whose value is one of the chosen entries.
package com.ibm.psw.wcl.components.table;

import com.ibm.psw.wcl.core.WContainer;
import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.psw.wcl.core.form.WSelectionBox;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class DefaultTableSelectFilter extends AbstractTableFilter {

    private final List choices = new ArrayList();
    private final List chosen = new ArrayList();
    private transient WSelectionBox box;

    public void setSelectionList(Collection selections) {
        choices.clear();
        if (selections != null) choices.addAll(selections);
    }

    public Object getObjectValue() {
        return new ArrayList(chosen);
    }

    public void setObjectValue(Object value) {
        chosen.clear();
        if (value instanceof Collection) chosen.addAll((Collection) value);
        else if (value != null) chosen.add(value);
    }

    public boolean matches(Object value) {
        return chosen.isEmpty() || chosen.contains(value) || (value != null && chosen.contains(value.toString()));
    }

    public String getStringRepresentation() {
        return chosen.toString();
    }

    public WContainer getDialog(WTable table) {
        WContainer d = new WContainer();
        box = new WSelectionBox();
        box.setModel(new DefaultExtendedListModel(choices));
        d.add(box);
        return d;
    }

    public void handleDialog(WTable table) {
        setObjectValue(Arrays.asList(box.getSelectedObjects()));
        setActive(!chosen.isEmpty());
    }
}
