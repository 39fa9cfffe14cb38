package com.syrerio.itmnp.monitor.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.StringTokenizer;
import java.util.TimeZone;

/**
 * Converts between Date and ISO 8601 text with SimpleDateFormat. A new formatter is made on every
 * call.
 */
public class ISO8601DateFormatter {

    public static final String GMT = "GMT";
    
    /**
     * Cut points in the formatted string. 23 is the length of "yyyy-MM-ddTHH:mm:ss.SSS", and 23 to
     * 26 is the "GMT" prefix of the zone. For example, "2024-01-02T03:04:05.678GMT-07:00" becomes
     * "2024-01-02T03:04:05.678-07:00".
     */
    private static final int START_GMT = 23;
    private static final int STOP_GMT = 26;
    
    private ISO8601DateFormatter() {
    }
    
    /**
     * Cuts at the last '+', else the last '-', else the last 'Z'. A match at index 0 counts as
     * none. It expects a time with no date, since a date's dashes would match. For example,
     * "10:20:30-05:00" gives "10:20:30".
     */
    private static String stripZone(String time) {
        int end = time.lastIndexOf("+");
        if ( end <= 0 ) end = time.lastIndexOf("-");
        if ( end <= 0 ) end = time.lastIndexOf("Z");
        return end > 0 ? time.substring(0, end) : time;
    }
    
    /**
     * Returns a String representation of the date argument in ISO8601 format.
     * 
     * @param date the date object to be represented by a String in ISO8601 format
     * 
     * @return the String representation of the date argument
     */
    public static String date2ISO8601String(Date date) {
        
        // get pattern: RFC822 time zone (i.e., GMT-07:00)
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSz");
        df.getTimeZone().setID("+00:00");
        String input = df.format(date);
        
        // return substring with UTC time zone (i.e., -07:00)
        return new StringBuffer().append(input.substring(0, START_GMT)).append(input.substring(STOP_GMT, input.length())).toString();
        
    }
    
    /**
     * Chooses the pattern from the number of '-' separated parts: "2024" is a year, "2024-05" is a
     * year and month, and anything else is a full date. An empty string ends up with "yyyy-MM-dd"
     * and throws ParseException.
     */
    public static Date ISO8601Date2Date(String iso8601) throws ParseException {
        
        // StringTokenizer option is the fastest way to check for a dash
        // separator
        StringTokenizer st = new StringTokenizer(iso8601, "-");
        
        SimpleDateFormat df = null;
        if ( st.countTokens() == 1 ) {
            df = new SimpleDateFormat("yyyy");
            return df.parse(iso8601);                    
        } else if ( st.countTokens() == 2 ) {
            df = new SimpleDateFormat("yyyy-MM");
            return df.parse(iso8601);                    
        } else {
            df = new SimpleDateFormat("yyyy-MM-dd");
            return df.parse(iso8601);                    
        }
    }
    
    /**
     * Rewrites the offset into the "GMT+hh:mm" form that the z pattern parses. For example,
     * "10:20:30+02:00" becomes "10:20:30GMT+02:00". A sign at index 0 is not taken as an offset.
     */
    public static Date ISO8601Time2Date(String time) throws ParseException {
        
        // patch time zones found in ISO8601 String
        StringBuffer sb = new StringBuffer();
        SimpleDateFormat df = null;
        
        int index = -1;
        // look for positive TZ
        if ( (index = time.lastIndexOf("+")) > 0 ) {
            sb.append(time.substring(0, index)).append(GMT).append("+").append(time.substring(++index, time.length()));
        } 
        // look for negative TZ
        else if ( (index = time.lastIndexOf("-")) > 0 ) {
            sb.append(time.substring(0, index)).append(GMT).append("-").append(time.substring(++index, time.length()));
        }
        // look for "Z"
        else if ( (index = time.lastIndexOf("Z")) > 0 ) {
            // 'Z' means UTC and maps to GMT+00:00.
            sb.append(time.substring(0, index)).append(GMT).append("+00:00");
        } else {            
            GregorianCalendar gc = new GregorianCalendar();
            TimeZone tz = gc.getTimeZone();
            tz.setID("+00:00");
            sb.append(time).append(tz.getDisplayName());
        }                
        
        // look for fractional seconds present
        if ( time.indexOf(".") > 0 ) {
            df = new SimpleDateFormat("HH:mm:ss.SSSz");
            return df.parse(sb.toString());                    
        }
        
        // look for optional second field present
        StringTokenizer st = new StringTokenizer(stripZone(time), ":");
        // With the zone removed, three parts mean seconds are present. "10:20" has two parts and
        // uses "HH:mmz".
        if ( st.countTokens() == 3 ||st.countTokens() == 4 ) {
            df = new SimpleDateFormat("HH:mm:ssz");
            return df.parse(sb.toString());                    
        } else {
            df = new SimpleDateFormat("HH:mmz");
            return df.parse(sb.toString());                    
        }
    }
    
    /**
     * Splits on 'T'. Without it, only a date is parsed, using the same rules as ISO8601Date2Date.
     */
    public static Date ISO8601DateAndTime2Date(String iso8601) throws ParseException {
        
        // StringTokenizer option is the basic way to check for optional time
        // seperater T
        StringTokenizer st = new StringTokenizer(iso8601, "T");
        
        SimpleDateFormat df = null;
        if ( st == null  ) {
            throw new ParseException(iso8601, 0);
        }
        
        if ( st.countTokens() == 1 ) {
            // nothing but the date was provided
            st = new StringTokenizer(iso8601, "-");
            if ( st.countTokens() == 1 ) {
                df = new SimpleDateFormat("yyyy");
                return df.parse(iso8601);            
            } else if ( st.countTokens() == 2 ) {
                df = new SimpleDateFormat("yyyy-MM");
                return df.parse(iso8601);            
            } else {
                df = new SimpleDateFormat("yyyy-MM-dd");
                return df.parse(iso8601);            
            }
        }
        String date = st.nextToken();
        String time = st.nextToken();
        
        // patch time zones found in ISO8601 String
        StringBuffer sb = new StringBuffer();
        
        // The zone is searched in the time part only, so the dashes in the date are never taken
        // for a negative offset. The date is put back in front afterwards.
        int index = -1;
        // look for positive TZ
        if ( (index = time.lastIndexOf("+")) > 0 ) {
            sb.append(time.substring(0, index)).append(GMT).append("+").append(time.substring(++index, time.length()));
        } 
        // look for negative TZ
        else if ( (index = time.lastIndexOf("-")) > 0 ) {
            sb.append(time.substring(0, index)).append(GMT).append("-").append(time.substring(++index, time.length()));
        }
        // look for "Z"
        else if ( (index = time.lastIndexOf("Z")) > 0 ) {
            sb.append(time.substring(0, index)).append(GMT).append("+00:00");
        } else {            
            // no time zone given: parse as local time
            sb.append(time);
            sb.insert(0, 'T').insert(0, date);
            // Two colon-separated parts mean the seconds were left out. The result is read in the
            // default time zone.
            df = new SimpleDateFormat(new StringTokenizer(time, ":").countTokens() == 2 ? "yyyy-MM-dd'T'HH:mm" : "yyyy-MM-dd'T'HH:mm:ss");
            return df.parse(sb.toString());
        }                
        sb.insert(0, 'T').insert(0, date); 
        
        // look for fractional seconds present
        if ( time.indexOf(".") > 0 ) {
            df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSz");
            return df.parse(sb.toString());                    
        }
        
        // look for optional second field present
        st = new StringTokenizer(stripZone(time), ":");
        if ( st.countTokens() == 3 ||st.countTokens() == 4 ) {
            df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssz");
            return df.parse(sb.toString());
        } else {
            df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mmz");
            return df.parse(sb.toString());
        }
    }
}
