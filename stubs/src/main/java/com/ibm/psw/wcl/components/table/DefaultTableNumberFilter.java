// Stand-in for the web component library's DefaultTableNumberFilter: rows whose number compares to the given number.
package com.ibm.psw.wcl.components.table;

import com.ibm.psw.wcl.core.WContainer;
import com.ibm.psw.wcl.core.form.WComboBox;
import com.ibm.psw.wcl.core.form.WTextEntry;

public class DefaultTableNumberFilter extends AbstractTableFilter {

    private Double number;
    private int condition;
    private transient WComboBox conditionBox;
    private transient WTextEntry numberEntry;

    public Object getObjectValue() {
        return number;
    }

    public void setObjectValue(Object value) {
        number = value == null ? null : Double.valueOf(value.toString());
    }

    public boolean matches(Object value) {
        if (number == null || condition == 0) return true;
        double v;
        try {
            v = value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return false;
        }
        int c = Double.compare(v, number.doubleValue());
        switch (condition) {
            case 1: return c < 0;
            case 2: return c <= 0;
            case 3: return c > 0;
            case 4: return c >= 0;
            case 5: return c == 0;
            default: return c != 0;
        }
    }

    public String getStringRepresentation() {
        return number == null ? "" : number.toString();
    }

    public WContainer getDialog(WTable table) {
        WContainer d = new WContainer();
        conditionBox = new WComboBox(table.makeUnique("numberFilter_conditions"), new Object[] {"all", "<", "<=", ">", ">=", "=", "!="});
        conditionBox.setSelectedIndex(condition);
        numberEntry = new WTextEntry(table.makeUnique("numberFilter_start"), getStringRepresentation());
        d.add(conditionBox);
        d.add(numberEntry);
        return d;
    }

    public void handleDialog(WTable table) {
        condition = conditionBox.getSelectedIndex();
        try {
            number = Double.valueOf(numberEntry.getText().trim());
        } catch (NumberFormatException e) {
            number = null;
        }
        setActive(number != null && condition != 0);
    }
}
