// Stand-in for the web component library's DefaultExtendedListModel: the choices of a list component.
package com.ibm.psw.wcl.core.form;

import java.util.Collection;
import javax.swing.DefaultListModel;

public class DefaultExtendedListModel extends DefaultListModel {

    public DefaultExtendedListModel() {
    }

    public DefaultExtendedListModel(Object[] items) {
        for (Object o : items) addElement(o);
    }

    public DefaultExtendedListModel(Collection items) {
        for (Object o : items) addElement(o);
    }
}
