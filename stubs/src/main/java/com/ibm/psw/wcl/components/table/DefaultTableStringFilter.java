// Stand-in for the web component library's DefaultTableStringFilter: rows whose text contains, starts with, ends with or equals the given text.
package com.ibm.psw.wcl.components.table;

import com.ibm.psw.wcl.core.WContainer;
import com.ibm.psw.wcl.core.form.WCheckBox;
import com.ibm.psw.wcl.core.form.WComboBox;
import com.ibm.psw.wcl.core.form.WTextEntry;

public class DefaultTableStringFilter extends AbstractTableFilter {

    public static final int CONTAINS = 0;
    public static final int STARTS_WITH = 1;
    public static final int ENDS_WITH = 2;
    public static final int EQUALS = 3;
    public static final int NOT_CONTAINS = 4;

    private String text;
    private int condition = CONTAINS;
    private boolean matchCase;
    private transient WComboBox conditionBox;
    private transient WTextEntry textEntry;
    private transient WCheckBox caseBox;

    public Object getObjectValue() {
        return text;
    }

    public void setObjectValue(Object value) {
        text = value == null ? null : value.toString();
    }

    public int getCondition() {
        return condition;
    }

    public boolean getMatchCase() {
        return matchCase;
    }

    public boolean matches(Object value) {
        if (text == null || text.length() == 0) return true;
        String v = value == null ? "" : value.toString();
        String t = text;
        if (!matchCase) {
            v = v.toLowerCase();
            t = t.toLowerCase();
        }
        switch (condition) {
            case STARTS_WITH: return v.startsWith(t);
            case ENDS_WITH: return v.endsWith(t);
            case EQUALS: return v.equals(t);
            case NOT_CONTAINS: return !v.contains(t);
            default: return v.contains(t);
        }
    }

    public String getStringRepresentation() {
        return text == null ? "" : text;
    }

    public WContainer getDialog(WTable table) {
        WContainer d = new WContainer();
        conditionBox = new WComboBox(table.makeUnique("stringFilter_condition"), new Object[] {"contains", "starts with", "ends with", "equals", "does not contain"});
        conditionBox.setSelectedIndex(condition);
        textEntry = new WTextEntry(table.makeUnique("stringFilter_text"), text == null ? "" : text);
        caseBox = new WCheckBox(table.makeUnique("stringFilter_case"), "Match case");
        caseBox.setChecked(matchCase);
        d.add(conditionBox);
        d.add(textEntry);
        d.add(caseBox);
        return d;
    }

    public void handleDialog(WTable table) {
        condition = conditionBox.getSelectedIndex();
        text = textEntry.getText();
        matchCase = caseBox.isChecked();
        setActive(text.length() > 0);
    }
}
