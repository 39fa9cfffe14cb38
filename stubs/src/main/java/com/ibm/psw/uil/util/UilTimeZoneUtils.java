// Stand-in for the console library's UilTimeZoneUtils: the JDK's display names of time zones.
package com.ibm.psw.uil.util;

import java.util.Locale;
import java.util.TimeZone;

public class UilTimeZoneUtils {

    public String getLocalizedName(String id, Locale locale) {
        TimeZone zone = TimeZone.getTimeZone(id);
        return id + " (" + zone.getDisplayName(false, TimeZone.LONG, locale) + ")";
    }
}
