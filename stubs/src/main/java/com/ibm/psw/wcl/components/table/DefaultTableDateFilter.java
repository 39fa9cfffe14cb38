// Stand-in for the web component library's DefaultTableDateFilter: rows whose date, written in the patterns, contains the given text.
package com.ibm.psw.wcl.components.table;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DefaultTableDateFilter extends DefaultTableStringFilter {

    private String datePattern = "yyyy-MM-dd";
    private String timePattern = "HH:mm:ss";

    public void setDateFormatPattern(String pattern) {
        datePattern = pattern;
    }

    public void setTimeFormatPattern(String pattern) {
        timePattern = pattern;
    }

    public boolean matches(Object value) {
        if (value instanceof Date) value = new SimpleDateFormat(datePattern + " " + timePattern).format((Date) value);
        return super.matches(value);
    }
}
