// Stand-in for the web component library's WTimeChooser: a time of day typed in the given pattern.
package com.ibm.psw.wcl.core.form;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class WTimeChooser extends WTextEntry {

    private String pattern = "HH:mm";
    private boolean lenient = true;

    public void setTimeFormatPattern(String pattern) {
        Date d = getCurrentTime();
        this.pattern = pattern;
        if (d != null) setCurrentTime(d);
    }

    public void setLenient(boolean lenient) {
        this.lenient = lenient;
    }

    public void setCurrentTime(Date time) {
        setText(time == null ? "" : new SimpleDateFormat(pattern).format(time));
    }

    /** The typed time, or null when it does not match the pattern. */
    public Date getCurrentTime() {
        SimpleDateFormat f = new SimpleDateFormat(pattern);
        f.setLenient(lenient);
        try {
            return f.parse(getText().trim());
        } catch (ParseException e) {
            return null;
        }
    }
}
