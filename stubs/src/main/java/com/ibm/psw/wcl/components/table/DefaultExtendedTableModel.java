// Stand-in for the web component library's DefaultExtendedTableModel: rows of values plus the row selection.
package com.ibm.psw.wcl.components.table;

import com.ibm.psw.wcl.core.ExtendedListSelectionEvent;
import com.ibm.psw.wcl.core.IExtendedListSelectionListener;
import com.ibm.psw.wcl.core.TriggerContext;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import javax.swing.DefaultListSelectionModel;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

public class DefaultExtendedTableModel extends DefaultTableModel implements IExtendedTableModel {

    private int selectionMode = ListSelectionModel.MULTIPLE_INTERVAL_SELECTION;
    private final DefaultListSelectionModel selection = new DefaultListSelectionModel();
    private final List selectionListeners = new ArrayList();

    public DefaultExtendedTableModel() {
    }

    public DefaultExtendedTableModel(Object[][] data, Object[] columnNames) {
        super(data, columnNames);
    }

    public DefaultExtendedTableModel(Vector data, Vector columnNames) {
        super(data, columnNames);
    }

    public DefaultExtendedTableModel(int rows, int columns) {
        super(rows, columns);
    }

    /** Told by the table when its sorting changed (state 1); a model that reads its rows in the table's order reads them again. */
    public void tableStateChanged(int state, WTable table) {
    }

    public int getSelectionMode() {
        return selectionMode;
    }

    public void setSelectionMode(int mode) {
        selectionMode = mode;
        if (mode >= 0) selection.setSelectionMode(mode);
        else selection.clearSelection();
    }

    public ListSelectionModel getSelectionModel() {
        return selection;
    }

    public void addListSelectionListener(IExtendedListSelectionListener l) {
        selectionListeners.add(l);
    }

    public void removeRow(int row) {
        super.removeRow(row);
        selection.removeIndexInterval(row, row);
    }

    public void addSelectionInterval(int from, int to, TriggerContext tc) {
        selection.addSelectionInterval(from, to);
        fireSelectionChanged(tc);
    }

    public void fireSelectionChanged(Object tc) {
        ExtendedListSelectionEvent e = new ExtendedListSelectionEvent(this, (TriggerContext) tc);
        for (Object l : new ArrayList(selectionListeners)) ((IExtendedListSelectionListener) l).valueChanged(e);
    }
}
