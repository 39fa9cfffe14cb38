// Stand-in for the web component library's AWSingleSelect: a field choosing one entry of a list model (called members only).
package com.ibm.psw.wcl.core.form;

import com.ibm.psw.wcl.core.TriggerContext;
import javax.swing.ListModel;

public abstract class AWSingleSelect extends AWInputComponent {

    private ListModel model = new DefaultExtendedListModel();
    private int selectedIndex = -1;

    public ListModel getModel() {
        return model;
    }

    public void setModel(ListModel model) {
        this.model = model == null ? new DefaultExtendedListModel() : model;
        selectedIndex = this.model.getSize() > 0 ? 0 : -1;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int index) {
        int old = selectedIndex;
        selectedIndex = index;
        firePropertyChange("selectedIndex", Integer.valueOf(old), Integer.valueOf(index));
    }

    public Object getSelectedObject() {
        return selectedIndex < 0 || selectedIndex >= model.getSize() ? null : model.getElementAt(selectedIndex);
    }

    public void setSelectedObject(Object o) {
        for (int i = 0; i < model.getSize(); i++) {
            Object e = model.getElementAt(i);
            if (e == o || (e != null && e.equals(o))) {
                setSelectedIndex(i);
                return;
            }
        }
    }

    /** The selected index, as a string. */
    public Object getCurrentValue() {
        return String.valueOf(selectedIndex);
    }

    public void bind(TriggerContext tc) {
        String v = tc.getParameter(uid());
        if (v != null && isEnabled()) {
            try {
                setSelectedIndex(Integer.parseInt(v));
            } catch (NumberFormatException e) {
                // a value not made by this field
            }
        }
    }

    public void handleTrigger(TriggerContext tc, String command) {
        fireCommand(getName(), tc);
    }
}
