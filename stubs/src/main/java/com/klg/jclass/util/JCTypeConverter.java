// Stand-in for the chart library's JCTypeConverter: converts property values to and from strings.
package com.klg.jclass.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class JCTypeConverter {
    public static String fromEnum(int value, String[] strings, int[] values) {
        for (int i = 0; i < values.length; i++) {
            if (values[i] == value) {
                return strings[i];
            }
        }
        return null;
    }

    public static int toEnum(String s, String[] strings, int[] values, int def) {
        if (s != null) {
            String t = s.trim();
            for (int i = 0; i < strings.length; i++) {
                if (strings[i].equalsIgnoreCase(t)) {
                    return values[i];
                }
            }
        }
        return def;
    }

    public static int toEnum(String s, String name, String[] strings, int[] values, int def) {
        return toEnum(s, strings, values, def);
    }

    public static String fromMatchListObject(Object o, String[] strings, Object[] objects) {
        for (int i = 0; i < objects.length; i++) {
            if (objects[i] == o) {
                return strings[i];
            }
        }
        return null;
    }

    public static Object toMatchListObject(String s, String[] strings, Object[] objects) {
        for (int i = 0; s != null && i < strings.length; i++) {
            if (strings[i].equalsIgnoreCase(s.trim())) {
                return objects[i];
            }
        }
        return null;
    }

    public static String fromDate(Date date, String def) {
        return date == null ? def : DateFormat.getDateTimeInstance().format(date);
    }

    public static Date toDate(String s, Date def) {
        if (s == null) {
            return def;
        }
        try {
            return DateFormat.getDateTimeInstance().parse(s.trim());
        } catch (ParseException e) {
            try {
                return new Date(Long.parseLong(s.trim()));
            } catch (NumberFormatException n) {
                return def;
            }
        }
    }

    public static double toDouble(String s, double def) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    public static String fromStringList(List list) {
        StringBuffer b = new StringBuffer();
        for (Iterator it = list.iterator(); it.hasNext();) {
            b.append(it.next());
            if (it.hasNext()) {
                b.append(',');
            }
        }
        return b.toString();
    }

    public static String[] toStringList(String s) {
        return toStringList(s, ',');
    }

    public static String[] toStringList(String s, char separator) {
        if (s == null || s.length() == 0) {
            return new String[0];
        }
        List parts = new ArrayList();
        int start = 0;
        for (int i = 0; i <= s.length(); i++) {
            if (i == s.length() || s.charAt(i) == separator) {
                parts.add(s.substring(start, i).trim());
                start = i + 1;
            }
        }
        return (String[]) parts.toArray(new String[parts.size()]);
    }
}
