package com.syrerio.itmnp.was.xml.pollercfg;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Provides several static methods to generate "helper" data to be placed within
 * the POLLERCFG XML documents. This includes data for times, timestamps and
 * time zone offsets, formatted for use within a POLLERCFG document.
 * <p>
 * Full dates and times are written in the format YYYY-MM-DDTHH:MM:SS, in
 * some cases followed by a time zone offset of the form +hh:mm or -hh:mm.
 */
public class PollerCfgHelper {

    /**
    * Formats the specified time parameters into a POLLERCFG compatible string
    * representation of the time.
    * @param hh A value between 0 and 23 inclusive defining the hour
    *   portion of the time.
    * @param mm A value between 0 and 59 inclusive defining the minute
    *   portion of the time.
    * @return The string representation of the time, as hh:mm.
    *
    */
    public static String formatTime(int hh, int mm) {

        String result = "";
        // "00" pads to at least two digits but never truncates, so 7 gives "07" while 123 stays
        // "123"; callers keep the documented ranges.
        DecimalFormat df = new DecimalFormat("00");
        // Example: formatTime(9, 5) yields "09:05". Negative values keep their sign, so -1 gives
        // "-01".
        result = (new StringBuffer().append(df.format(hh)).append(":").
          append(df.format(mm))).toString();
        return result;
    }

    /**
    * Formats the specified time parameters into a POLLERCFG compatible string
    * representation of the time.
    * @param hh A value between 0 and 23 inclusive defining the hour
    *   portion of the time.
    * @param mm A value between 0 and 59 inclusive defining the minute
    *   portion of the time.
    * @param ss A value between 0 and 59 inclusive defining the seconds
    *   portion of the time.
    * @return The string representation of the time, as hh:mm:ss.
    *
    */
    public static String formatTime(int hh, int mm, int ss) {

        String result = "";
        DecimalFormat df = new DecimalFormat("00");

        // Example: formatTime(9, 5, 0) yields "09:05:00"; the fields are not checked against their
        // ranges.
        result = new StringBuffer().append(df.format(hh)).append(":").
          append(df.format(mm)).append(":").append(df.format(ss)).toString();

        return result;
    }

    /**
    * Returns a string representation of the current date and time, followed
    * by the current time zone offset.
    * @return A string representation of the current date and time.
    *
    */
    public static String getCurrentDateTimeString() {

        String result = "";

        // The time is taken in the default time zone, which is the same zone getTimeZoneString
        // reads its offset from.
        Date today = Calendar.getInstance().getTime();
        // "HH" is the 0 to 23 hour field, so a time just after midnight prints as 00.
        SimpleDateFormat myFormatter = 
          new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

        // The offset includes any daylight saving adjustment currently in effect.
        result = new StringBuffer().append("").
          append(myFormatter.format(today)).
          append(getTimeZoneString()).toString();

        return result;
    }

    /**
    * Returns a string representing the current time zone offset (relative
    * to GMT), as +hh:mm or -hh:mm.
    * @return A string representing the current system's time zone offset,
    *   relative to GMT (Greenwich Mean Time).
    *
    */
    public static String getTimeZoneString() {

        // Every path below overwrites this starting value, so it is never returned.
        String result = "-05:00";
    
        Calendar rightNow = Calendar.getInstance();
        // ZONE_OFFSET is the raw offset in milliseconds and DST_OFFSET adds any daylight saving
        // amount, so the result follows daylight saving when it starts or ends.
        int offset = rightNow.get(Calendar.ZONE_OFFSET) + rightNow.get(Calendar.DST_OFFSET);
        // Integer division truncates toward zero. For -5:30 (-19800000 ms), hh is -5 and the
        // remainder is handled on the next line.
        int hh = offset / (60 * 60 * 1000);
        // remaining part of the offset, in whole minutes
        int mm = Math.abs(offset - (hh * (60 * 60 * 1000))) / (60 * 1000);
        if (offset < 0) {
            // hh is negative here, so it is negated before formatting and the sign is added in
            // front. A -0:30 offset gives hh 0 and therefore "-00:30".
            result = new StringBuffer().append("-").
              append(formatTime(0 - hh, mm)).toString();
        }
        else {
            result = new StringBuffer().append("+").
              append(formatTime(hh, mm)).toString();
        }
        return result;
    }

    /**
    * Returns a string representation of the specified full date and time,
    * followed by the current time zone offset.
    * @param timeVal The specified date and time, in milliseconds since
    *   the epoch.
    * @return A string representation of the specified date and time.
    *
    */
     public static String getDateTimeString(long timeVal) {

        String result = "";

        // timeVal is read as milliseconds since the epoch and printed in the default time zone.
        Date theDate = new Date(timeVal);
        SimpleDateFormat myFormatter = 
          new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

        // The offset appended is the current zone offset, not the offset that was in effect at
        // timeVal.
        result = new StringBuffer().append("").
          append(myFormatter.format(theDate)).
          append(getTimeZoneString()).toString();

        return result;
    }

    /**
    * Returns a string representation of the specified full date and time.
    * @param yy The year portion of the date.
    * @param mo A value between 1 and 12 inclusive defining the month 
    *   portion of the date.
    * @param day A value between 1 and 31 inclusive defining the day
    *   portion of the date.
    * @param hh A value between 0 and 23 inclusive defining the hour
    *   portion of the time.
    * @param mm A value between 0 and 59 inclusive defining the minute
    *   portion of the time.
    * @param ss A value between 0 and 59 inclusive defining the seconds
    *   portion of the time.
    * @return A string representation of the specified date and time.
    *
    */
    public static String getDateTimeString(int yy, int mo, int day, 
                                           int hh, int mm, int ss) {

        String result = "";

        DecimalFormat df2 = new DecimalFormat("00");
        // A four-digit pattern pads years below 1000, so 999 becomes "0999". Years with more than
        // four digits are printed as they are.
        DecimalFormat df4 = new DecimalFormat("0000");

        // Example: (2000, 1, 2, 3, 4, 5) yields "2000-01-02T03:04:05". No time zone offset is
        // added, unlike the other getDateTimeString.
        result = new StringBuffer().append("").
          append(df4.format(yy)).append("-").
          append(df2.format(mo)).append("-").
          append(df2.format(day)).append("T").
          append(df2.format(hh)).append(":").
          append(df2.format(mm)).append(":"). 
          append(df2.format(ss)).toString();

        result = new StringBuffer().append("").append(result).toString();

        return result;
    }

}
