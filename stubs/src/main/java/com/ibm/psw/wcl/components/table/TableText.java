// Texts of the table stand-in (status line, filter dialogs).
package com.ibm.psw.wcl.components.table;

import java.util.ListResourceBundle;

public class TableText extends ListResourceBundle {

    protected Object[][] getContents() {
        return new Object[][] {
            {"TEXT_STATUS_TOTAL", "Total: {0}"}, {"TEXT_STATUS_FILTERED", "Filtered: {0}"},
            {"TEXT_STATUS_DISPLAYED", "Displayed: {0}"}, {"TEXT_STATUS_SELECTED", "Selected: {0}"},
            {"TEXT_NUMBERFILTER_ALL_NUMBERS", "All numbers"}, {"TEXT_NUMBERFILTER_LESS_THAN", "Less than"},
            {"TEXT_NUMBERFILTER_LESS_THAN_EQUAL", "Less than or equal to"}, {"TEXT_NUMBERFILTER_GREATER_THAN", "Greater than"},
            {"TEXT_NUMBERFILTER_GREATER_THAN_EQUAL_TO", "Greater than or equal to"}, {"TEXT_NUMBERFILTER_EQUAL_TO", "Equal to"},
            {"TEXT_NUMBERFILTER_NOT_EQUAL_TO", "Not equal to"}, {"TEXT_NUMBERFILTER_BETWEEN", "Between"},
            {"TEXT_NUMBERFILTER_BETWEEN_INCLUSIVE", "Between, inclusive"}, {"TEXT_NUMBERFILTER_CONDITION", "Condition"},
            {"TEXT_NUMBERFILTER_STARTNUMBER", "Number"}, {"TEXT_NUMBERFILTER_ENDNUMBER", "End number"},
            {"TEXT_FDATITLE_NUMBERFILTER_CONDITION", "Condition"}, {"TEXT_FDATEXT_NUMBERFILTER_CONDITION", "How the values compare to the number."},
            {"TEXT_FDATITLE_NUMBERFILTER_STARTNUMBER", "Number"}, {"TEXT_FDATEXT_NUMBERFILTER_STARTNUMBER", "The number compared with."},
            {"TEXT_FDATITLE_NUMBERFILTER_ENDNUMBER", "End number"}, {"TEXT_FDATEXT_NUMBERFILTER_ENDNUMBER", "The upper number of a range."},
            {"TEXT_SELECTFILTER_ITEM", "Show"}, {"TEXT_FDATITLE_SELECTFILTER_ITEM", "Show"},
            {"TEXT_FDATEXT_SELECTFILTER_ITEM", "The values whose rows are shown."},
        };
    }
}
