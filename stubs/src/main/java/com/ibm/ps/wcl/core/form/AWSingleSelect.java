// Stand-in for the older web component library's AWSingleSelect: a field choosing one entry of a list model.
package com.ibm.ps.wcl.core.form;

import javax.swing.ListModel;

public interface AWSingleSelect extends AWInputComponent {

    int getSelectedIndex();

    void setSelectedIndex(int index);

    ListModel getModel();

    void setModel(ListModel model);
}
