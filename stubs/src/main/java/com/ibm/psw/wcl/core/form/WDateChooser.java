// Stand-in for the web component library's WDateChooser: a date typed in the given pattern.
package com.ibm.psw.wcl.core.form;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class WDateChooser extends WTextEntry {

    private String pattern = "yyyy-MM-dd";
    private boolean lenient = true;

    public void setDateFormatPattern(String pattern) {
        Date d = getCurrentDate();
        this.pattern = pattern;
        if (d != null) setSelectedDate(d);
    }

    public void setLenient(boolean lenient) {
        this.lenient = lenient;
    }

    public void setSelectedDate(Date date) {
        setText(date == null ? "" : new SimpleDateFormat(pattern).format(date));
    }

    public Date getSelectedDate() {
        return getCurrentDate();
    }

    /** The value validators see: the typed date. */
    public Object getCurrentValue() {
        return getCurrentDate();
    }

    /** The typed date, or null when it does not match the pattern. */
    public Date getCurrentDate() {
        SimpleDateFormat f = new SimpleDateFormat(pattern);
        f.setLenient(lenient);
        try {
            return f.parse(getText().trim());
        } catch (ParseException e) {
            return null;
        }
    }
}
