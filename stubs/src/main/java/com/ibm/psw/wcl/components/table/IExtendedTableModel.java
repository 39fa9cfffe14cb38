// Stand-in for the web component library's IExtendedTableModel: a table model that also holds the row selection.
package com.ibm.psw.wcl.components.table;

import com.ibm.psw.wcl.core.IExtendedListSelectionListener;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableModel;

public interface IExtendedTableModel extends TableModel {

    /** -1 when rows cannot be selected, else a ListSelectionModel mode (by default several rows). */
    int getSelectionMode();

    void setSelectionMode(int mode);

    ListSelectionModel getSelectionModel();

    void addListSelectionListener(IExtendedListSelectionListener l);

    void fireSelectionChanged(Object tc);

    /** Selects the model rows from..to and tells the selection listeners. */
    void addSelectionInterval(int from, int to, com.ibm.psw.wcl.core.TriggerContext tc);
}
