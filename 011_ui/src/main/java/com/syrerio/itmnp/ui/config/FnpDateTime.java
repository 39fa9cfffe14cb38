package com.syrerio.itmnp.ui.config;

import com.ibm.psw.reuse.web.RuSessAttr;
import com.syrerio.itmnp.ui.gui.console.FnpConsoleUtil;
import com.syrerio.itmnp.ui.gui.operator.common.FnpBasePanel;
import com.syrerio.itmnp.ui.gui.operator.common.FnpOperatorConstants;
import com.syrerio.itmnp.ui.gui.operator.common.FnpSessionConstants;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import javax.servlet.http.HttpServletRequest;

/**
 * FnpDateTime
 *
 * Helpers for the user's time zone, date/time format preferences and
 * for formatting dates and times for display.
 */
public class FnpDateTime implements FnpOperatorConstants, FnpSessionConstants {
    
    /**
     * The default date format in SimpleDateFormat syntax.
     */
    public static final String DEFAULT_DATE_FORMAT_ = "yyyy-MM-dd";
    
    /**
     * The default time format in SimpleDateFormat syntax.
     */
    public static final String DEFAULT_TIME_FORMAT_ = "H:mm:ss";
    
    /**
     * This matches DEFAULT_TIME_FORMAT_ with the seconds field removed, so a time is shown as
     * 9:05.
     */
    public static final String DEFAULT_TIME_FORMAT_NO_SECONDS_ = "H:mm";
    
    /**
     * Default false: show date first, then time.
     */
    public static Boolean       DEFAULT_SHOW_TIME_FIRST_     = new Boolean(false);
    
    public static Locale LOCALE_EN_US_ = new Locale("en", "US");
    
    /**
     * Defaults are supplied through a callback so they are computed only when neither the session
     * nor the database holds a value.
     */
    protected static abstract interface DefaultValueGetter {
        public abstract String getDefaultValue();
    }
    
    /**
     * Get the default TimeZone ID.
     * <i>null</i> is never returned.
     * @return the default TimeZone.
     */
    public static String getDefaultTimeZoneID() {
        // This follows the JVM default zone, so the fallback depends on the server and not on the
        // client.
        return TimeZone.getDefault().getID();
    }
    
    /**
     * Get the default time format.
     * <i>null</i> is never returned.
     * @return the default time format.
     */
    public static String getDefaultTimeFormat() {
        return DEFAULT_TIME_FORMAT_;
    }
    
    public static String getDefaultTimeFormatNoSeconds() {
        return DEFAULT_TIME_FORMAT_NO_SECONDS_;
    }
    
    /**
     * Get the default date format.
     * <i>null</i> is never returned.
     * @return the default date format.
     */
    public static String getDefaultDateFormat() {
        return DEFAULT_DATE_FORMAT_;
    }
    
    /**
     * Get the default for displaying Time or Date first.
     * @return true if we should display time and then date, else show date first and then time.
     */
    public static String getDefaultShowTimeFirst() {
        return String.valueOf(DEFAULT_SHOW_TIME_FIRST_);
    }
    
    /* ------------------------------------------------------------------------ */
    
    /**
     * Get the user's UniqueID for our Operator. Used in the DB as User_ID.
     * @param request the client's HttpServletRequest obj
     * @return the uniquely created userID.
     */
    public static String getUserID(HttpServletRequest request) {
        return FnpConsoleUtil.getUniqueIDForDBPref(request);
    }
    
    protected static String getUserSetting(HttpServletRequest request,
            String sessionKey,
            String dbKey,
            FnpKeyType keyType,
            DefaultValueGetter defaultGetter) {
        // Callers pass the same name for the session key and the DB key. Keeping the two names
        // apart would allow them to drift.
        String value = null;
        // The user ID is worked out even when the session value is found and the ID goes unused.
        String userID = FnpDateTime.getUserID(request);
        
        // First look into the user's session first, to save a DB call.
        value = RuSessAttr.getString(request, sessionKey);
        
        // An empty string in the session counts as a stored value. Only null triggers the database
        // lookup.
        if (value == null) { // the setting is not yet in the user's session
            // Get their prefs from the FnpKeyValPairMgr in the DB
            value = getUserSettingFromDB(userID, dbKey, keyType, defaultGetter);
            
            // we need to create the session attribute for this user
            if ( !FnpBasePanel.isRequestFromPortlet(request) ) {
                RuSessAttr.set(request, sessionKey, value);
            }
        }
        
        return value;
    }
    
    protected static String getUserSettingFromDB(String userID,
            String dbKey,
            FnpKeyType keyType,
            DefaultValueGetter defaultGetter) {
        String value = null;
        
        try {
            value = FnpKeyValPairMgr.getKeyStringValue(userID, keyType, dbKey);
        } catch(Exception e) {
            value = null;
        }
        
        if (value == null) { // NO setting was found in the DB, so use the default
            value =  defaultGetter.getDefaultValue();
        }
        
        return value;
    }
    
    /**
     * Get the user's TimeZone from one of:
     * <ol>
     * <li>session
     * <li>the DB
     * <li>default TimeZone
     * </ol>
     * <i>null</i> is never returned.
     * @param request the client's HttpServletRequest obj
     * @return the user's TimeZone.
     */
    public static TimeZone getUserTimeZone(HttpServletRequest request) {
        // TimeZone.getTimeZone returns GMT for an ID it does not recognise, so a bad stored ID
        // shows GMT and raises no error.
        TimeZone timezone = TimeZone.getTimeZone(getUserTimeZoneID(request));
        
        return timezone;
    }
    
    /**
     * Get the user's TimeZone from one of:
     * <ol>
     * <li>the DB
     * <li>default TimeZone
     * </ol>
     * <i>null</i> is never returned.
     * @param userID the userID of the user.
     * @return the user's TimeZone.
     */
    public static TimeZone getUserTimeZoneFromDB(String userID) {
        TimeZone timezone = TimeZone.getTimeZone(getUserTimeZoneIDFromDB(userID));
        
        return timezone;
    }
    
    /**
     * Get the user's TimeZone ID from one of:
     * <ol>
     * <li>session
     * <li>the DB
     * <li>default TimeZone
     * </ol>
     * <i>null</i> is never returned.
     * @param request the client's HttpServletRequest obj
     * @return the user's TimeZone ID.
     */
    public static String getUserTimeZoneID(HttpServletRequest request) {
        String userTimeZoneID = getUserSetting
        (
                request,
                "USER_TIMEZONE",
                "USER_TIMEZONE",
                FnpKeyType.OPER,
                new DefaultValueGetter() { public String getDefaultValue() { return getDefaultTimeZoneID();}}
        );
        
        return userTimeZoneID;
    }
    
    /**
     * Get the user's TimeZone ID from one of:
     * <ol>
     * <li>the DB
     * <li>default TimeZone
     * </ol>
     * <i>null</i> is never returned.
     * @param userID the userID of the user.
     * @return the user's TimeZone ID.
     */
    public static String getUserTimeZoneIDFromDB(String userID) {
        String userTimeZoneID = getUserSettingFromDB
        (
                userID,
                "USER_TIMEZONE",
                FnpKeyType.OPER,
                new DefaultValueGetter() { public String getDefaultValue() { return getDefaultTimeZoneID();}}
        );
        
        return userTimeZoneID;
    }
    
    /**
     * Get the user's time format from one of:
     * <ol>
     * <li>session
     * <li>the DB
     * <li>default time format
     * </ol>
     * <i>null</i> is never returned.
     * @param request the client's HttpServletRequest obj
     * @return the user's time format.
     */
    public static String getUserTimeFormat(HttpServletRequest request) {
        String userTimeFormat = getUserSetting
        (
                request,
                "USER_TIMEFORMAT",
                "USER_TIMEFORMAT",
                FnpKeyType.OPER,
                new DefaultValueGetter() { public String getDefaultValue() { return getDefaultTimeFormat();}}
        );
        
        return userTimeFormat;
    }
    
    /**
     * Get the user's time format from one of:
     * <ol>
     * <li>the DB
     * <li>default time format
     * </ol>
     * <i>null</i> is never returned.
     * @param userID the userID of the user.
     * @return the user's time format.
     */
    public static String getUserTimeFormatFromDB(String userID) {
        String userTimeFormat = getUserSettingFromDB
        (
                userID,
                "USER_TIMEFORMAT",
                FnpKeyType.OPER,
                new DefaultValueGetter() { public String getDefaultValue() { return getDefaultTimeFormat();}}
        );
        
        return userTimeFormat;
    }
    
    /**
     * Get the user's time format without seconds
     * from one of:
     * <ol>
     * <li>session
     * <li>the DB
     * <li>default time format
     * </ol>
     * <i>null</i> is never returned.
     * @param request the client's HttpServletRequest obj
     * @return the user's time format.
     */
    public static String getUserTimeFormatNoSeconds(HttpServletRequest request) {
        String userTimeFormat = getUserSetting
        (
                request,
                "USER_TIMEFORMAT_NO_SECONDS",
                "USER_TIMEFORMAT_NO_SECONDS",
                FnpKeyType.OPER,
                new DefaultValueGetter() { public String getDefaultValue() { return getDefaultTimeFormatNoSeconds();}}
        );
        
        return userTimeFormat;
    }
    
    /**
     * Get the user's time format without seconds from one of:
     * <ol>
     * <li>the DB
     * <li>default time format
     * </ol>
     * <i>null</i> is never returned.
     * @param userID the userID of the user.
     * @return the user's time format.
     */
    public static String getUserTimeFormatNoSecondsFromDB(String userID) {
        String userTimeFormat = getUserSettingFromDB
        (
                userID,
                "USER_TIMEFORMAT_NO_SECONDS",
                FnpKeyType.OPER,
                new DefaultValueGetter() { public String getDefaultValue() { return getDefaultTimeFormatNoSeconds();}}
        );
        
        return userTimeFormat;
    }
    
    /**
     * Get the user's date format from one of:
     * <ol>
     * <li>session
     * <li>the DB
     * <li>default date format
     * </ol>
     * <i>null</i> is never returned.
     * @param request the client's HttpServletRequest obj
     * @return the user's date format.
     */
    public static String getUserDateFormat(HttpServletRequest request) {
        String userDateFormat = getUserSetting
        (
                request,
                "USER_DATEFORMAT",
                "USER_DATEFORMAT",
                FnpKeyType.OPER,
                new DefaultValueGetter() { public String getDefaultValue() { return getDefaultDateFormat();}}
        );
        
        return userDateFormat;
    }
    
    /**
     * Get the user's date format from one of:
     * <ol>
     * <li>the DB
     * <li>default date format
     * </ol>
     * <i>null</i> is never returned.
     * @param userID the userID of the user.
     * @return the user's date format.
     */
    public static String getUserDateFormatFromDB(String userID) {
        String userDateFormat = getUserSettingFromDB
        (
                userID,
                "USER_DATEFORMAT",
                FnpKeyType.OPER,
                new DefaultValueGetter() { public String getDefaultValue() { return getDefaultDateFormat();}}
        );
        
        return userDateFormat;
    }
    
    /**
     * Get the boolean indicating the order of date/time in the user's views from one of:
     * <ol>
     * <li>session
     * <li>the DB
     * <li>default order (false = show date first, then time)
     * </ol>
     * @param request the client's HttpServletRequest obj
     * @return the user's ShowTimeFirst Order setting.
     */
    public static boolean getUserShowTimeFirst(HttpServletRequest request) {
        // The initial true is always overwritten. When nothing is stored, the default comes from
        // DEFAULT_SHOW_TIME_FIRST_, which is false.
        boolean fUserShowTimeFirst = true; // assume true, get actual setting later on
        
        String userUserShowTimeFirst = getUserSetting
        (
                request,
                "USER_SHOW_TIME_FIRST",
                "USER_SHOW_TIME_FIRST",
                FnpKeyType.OPER,
                new DefaultValueGetter() { public String getDefaultValue() { return getDefaultShowTimeFirst();}}
        );
        
        // new Boolean(String) is true only for "true" in any case. Any other stored text,
        // including "yes", reads as false.
        fUserShowTimeFirst = new Boolean(userUserShowTimeFirst).booleanValue();
        
        return fUserShowTimeFirst;
    }
    
    /**
     * Get the boolean indicating the order of date/time in the user's views from one of:
     * <ol>
     * <li>the DB
     * <li>default order (false = show date first, then time)
     * </ol>
     * @param userID the userID of the user.
     * @return the user's ShowTimeFirst Order setting.
     */
    public static boolean getUserShowTimeFirstFromDB(String userID) {
        // The initial true is always overwritten by the parsed setting.
        boolean fUserShowTimeFirst = true; // assume true, get actual setting later on
        
        String userUserShowTimeFirst = getUserSettingFromDB
        (
                userID,
                "USER_SHOW_TIME_FIRST",
                FnpKeyType.OPER,
                new DefaultValueGetter() { public String getDefaultValue() { return getDefaultShowTimeFirst();}}
        );
        
        fUserShowTimeFirst = new Boolean(userUserShowTimeFirst).booleanValue();
        
        return fUserShowTimeFirst;
    }
    
    /**
     * Get the display name of the timezone in the request's locale. The style is
     * one of SHORT or LONG where SHORT could be something like EDT or EST whereas
     * LONG could be "Eastern Time".
     * <i>Non-null</i> is guaranteed to be returned.
     * @param request the client's HttpServletRequest obj, its locale is used.
     * @param timeZone
     * @param style one of TimeZone.SHORT, TimeZone.LONG
     * @param date - the date used to decide whether DST applies; null means now
     * @return display name for the timezone in the given locale
     */
    public static String getTimeZoneDisplayName(HttpServletRequest request, TimeZone timeZone, int style, Date date) {
        // If the request gives no locale, the servlet container supplies its default, so a locale
        // is always passed on.
        return  getTimeZoneDisplayName(request.getLocale(), timeZone, style, date);
    }
    
    /**
     * Get the display name of the timezone in the given locale. The style is
     * one of SHORT or LONG where SHORT could be something like EDT or EST whereas
     * LONG could be "Eastern Time".
     * <i>Non-null</i> is guaranteed to be returned.
     * @param locale
     * @param timeZone
     * @param style one of TimeZone.SHORT, TimeZone.LONG
     * @param observeDST = true to get the daylight saving time name
     * @return display name for the timezone in the given locale
     */
    public static String getTimeZoneDisplayName(Locale locale, TimeZone timeZone, int style, boolean observeDST) {
        // A null time zone gives the empty string instead of null, which is what the documented
        // non-null result relies on.
        String tzDisplayName = "";
        if (timeZone != null) {
            // A null locale falls back to the display name in the JVM default locale.
            if (locale == null) {
                tzDisplayName = timeZone.getDisplayName(observeDST, style);
            } else {
                tzDisplayName = timeZone.getDisplayName(observeDST, style, locale);
            }
        }
        return tzDisplayName;
    }
    
    /**
     * Get the display name of the timezone in the given locale, given a specific
     * date to use for snapshots of DST behavior. The style is
     * one of SHORT or LONG where SHORT could be something like EDT or EST whereas
     * LONG could be "Eastern Time".
     * <i>Non-null</i> is guaranteed to be returned.
     * @param locale
     * @param timeZone
     * @param style one of TimeZone.SHORT, TimeZone.LONG
     * @param date - the date used to decide whether DST applies; null means now
     * @return display name for the timezone in the given locale
     */
    public static String getTimeZoneDisplayName(Locale locale, TimeZone timeZone, int style, Date date) {
        String tzDisplayName = "";
        if (timeZone != null) {
            // useDaylightTime is checked first, so zones that never use DST never ask for the
            // daylight name. A null date means now.
            boolean observeDST = timeZone.useDaylightTime() && timeZone.inDaylightTime((date != null) ? date : new Date());
            tzDisplayName = getTimeZoneDisplayName(locale, timeZone, style, observeDST);
        }
        return tzDisplayName;
    }
    
    /**
     * Get the specific display name (multi-lingual) of the user's TimeZone.
     * The style is one of SHORT or LONG
     * where SHORT could be something like EDT or EST whereas
     * LONG could be "Eastern Time".  This method takes into consideration
     * whether the given date is in DST.
     * This method calls getUserTimeZone and then getTimeZoneDisplayName.
     * <i>Non-null</i> is guaranteed to be returned.
     * @param request
     * @param style one of TimeZone.SHORT, TimeZone.LONG
     * @param date - the date used to decide whether DST applies; null means now
     * @return console display name for the timezone in the request's locale
     */
    public static String getUserTimeZoneDisplayName(HttpServletRequest request, int style, Date date) {
        return getTimeZoneDisplayName(request, getUserTimeZone(request), style, date);
    }
    
    /**
     * Get the multi-lingual short display name (e.g., EST or EDT) of the user's
     * TimeZone.  This method looks to see if the user's TimeZone is in DST at the
     * given date to display the proper short name.  For Example: in December
     * the short name is EST but in July the short name is EDT.
     * This method calls getUserTimeZone and then getTimeZoneDisplayName.
     * @param request
     * @param date - the date used to decide whether DST applies; null means now
     * @return console short display name for the timezone in the request's locale
     */
    public static String getUserTimeZoneShortDisplayName(HttpServletRequest request, Date date) {
        return getTimeZoneDisplayName(request, getUserTimeZone(request), TimeZone.SHORT, date);
    }
    
    /**
     * Get the multi-lingual long display name (e.g., Eastern Time) of the user's
     * TimeZone
     * @param request
     * @param date - the date used to decide whether DST applies; null means now
     * This method calls getUserTimeZone and then getTimeZoneDisplayName.
     * @return console long display name for the timezone in the request's locale
     */
    public static String getUserTimeZoneLongDisplayName(HttpServletRequest request, Date date) {
        return getTimeZoneDisplayName(request, getUserTimeZone(request), TimeZone.LONG, date);
    }
    
    /**
     * Get the multi-lingual short display name (e.g., EST or EDT) of the user's
     * TimeZone
     * This method calls getUserTimeZone and then getTimeZoneDisplayName.
     * @param request
     * @return console short display name for the timezone in the request's locale
     */
    public static String getUserTimeZoneShortDisplayName(HttpServletRequest request, boolean observeDST) {
        // The observeDST flag is used as given, so a zone with no DST still asks for the daylight
        // name when the flag is true.
        return getTimeZoneDisplayName(request.getLocale(), getUserTimeZone(request), TimeZone.SHORT, observeDST);
    }
    
    /**
     * Get the multi-lingual long display name (e.g., Eastern Time) of the user's
     * TimeZone
     * This method calls getUserTimeZone and then getTimeZoneDisplayName.
     * @param request
     * @return console long display name for the timezone in the request's locale
     */
    public static String getUserTimeZoneLongDisplayName(HttpServletRequest request, boolean observeDST) {
        return getTimeZoneDisplayName(request.getLocale(), getUserTimeZone(request), TimeZone.LONG, observeDST);
    }
    
    /**
     * Get a string representation of a date time given a specific time zone and format.
     * Note: the SimpleDateFormat is always created with the en_US locale.
     * @param dateTimeToDisplay the Date ojb to display
     * @param timeZone the TimeZone of the user's request
     * @param pattern the SimpleDateFormat pattern to use
     * @return "timeString" will be a short (12:30) or long (12:30:02) but never null.
     */
    public static String getDisplayString(Date dateTimeToDisplay, TimeZone timeZone, String pattern) {
        // A new formatter is built on each call because SimpleDateFormat cannot be shared between
        // threads. The fixed en_US locale keeps month and AM/PM text in English whatever the
        // client's locale.
        SimpleDateFormat formatter = new SimpleDateFormat(pattern, LOCALE_EN_US_);
        // Without this, the formatter would show the instant in the JVM default zone instead of
        // the requested one.
        formatter.setTimeZone(timeZone);
        return formatter.format(dateTimeToDisplay);
    }
    
    // -------------------------------------- Time Display Calls ------------------------------------------------------
    /**
     * Get a string representation of a date time given a specific time zone and the user's
     * time format from one of:
     * <ol>
     * <li>session
     * <li>the DB
     * <li>default time format
     * </ol>
     * <i>null</i> is never returned.
     * @param request the client's HttpServletRequest obj
     * @param timeToDisplay the Date ojb to display
     * @param timeZone the TimeZone of the user's request
     * @return "timeString" will be a short (12:30) or long (12:30:02) but never null.
     */
    public static String getTimeDisplayString(HttpServletRequest request, Date timeToDisplay, TimeZone timeZone) {
        // The time zone here comes from the caller, while the format comes from the user's
        // session, the database or the default.
        return getDisplayString(timeToDisplay, timeZone, getUserTimeFormat(request));
    }
    
    /**
     * Get a string representation of a date time given a specific time zone
     * and the user's
     * time format from one of:
     * <ol>
     * <li>the DB
     * <li>default time format
     * </ol>
     * <i>null</i> is never returned.
     * @param userID the userID of the user.
     * @param timeToDisplay the Date ojb to display
     * @param timeZone the TimeZone of the user's request
     * @return "timeString" will be a short (12:30) or long (12:30:02) but never null.
     */
    public static String getTimeDisplayStringUsingDBSettings(String userID, Date timeToDisplay, TimeZone timeZone) {
        return getDisplayString(timeToDisplay, timeZone, getUserTimeFormatFromDB(userID));
    }
    
    /**
     * Get a string representation of a date time given the user's <code>TimeZone</code> and the user's
     * time format from one of:
     * <ol>
     * <li>session
     * <li>the DB
     * <li>default time format
     * </ol>
     * <i>null</i> is never returned.
     * @param request the client's HttpServletRequest obj
     * @param timeToDisplay the Date ojb to display
     * @return "timeString" will be a short (12:30) or long (12:30:02) but never null.
     */
    public static String getUserTimeDisplayString(HttpServletRequest request, Date timeToDisplay) {
        // Both lookups can touch the session or the database, so each call may cost up to two
        // database reads.
        return getDisplayString(timeToDisplay, getUserTimeZone(request), getUserTimeFormat(request));
    }
    
    /**
     * Get a string representation of a date time given the user's <code>TimeZone</code> and the user's
     * time format from one of:
     * <ol>
     * <li>the DB
     * <li>default time format
     * </ol>
     * <i>null</i> is never returned.
     * @param userID the userID of the user.
     * @param timeToDisplay the Date ojb to display
     * @return "timeString" will be a short (12:30) or long (12:30:02) but never null.
     */
    public static String getUserTimeDisplayStringUsingDBSettings(String userID, Date timeToDisplay) {
        // These variants skip the session, so they work without a request, but every call reads
        // the database.
        return getDisplayString(timeToDisplay, getUserTimeZoneFromDB(userID), getUserTimeFormatFromDB(userID));
    }
    
    public static String getTimeDisplayStringNoSeconds(HttpServletRequest request, Date timeToDisplay, TimeZone timeZone) {
        return getDisplayString(timeToDisplay, timeZone, getUserTimeFormatNoSeconds(request));
    }
    
    public static String getTimeDisplayStringNoSecondsUsingDBSettings(String userID, Date timeToDisplay, TimeZone timeZone) {
        return getDisplayString(timeToDisplay, timeZone, getUserTimeFormatNoSecondsFromDB(userID));
    }
    
    public static String getUserTimeDisplayStringNoSeconds(HttpServletRequest request, Date timeToDisplay) {
        return getDisplayString(timeToDisplay, getUserTimeZone(request), getUserTimeFormatNoSeconds(request));
    }
    
    public static String getUserTimeDisplayStringNoSecondsUsingDBSettings(String userID, Date timeToDisplay) {
        return getDisplayString(timeToDisplay, getUserTimeZoneFromDB(userID), getUserTimeFormatNoSecondsFromDB(userID));
    }
    
    // -------------------------------------- Date Display Calls ------------------------------------------------------
    /**
     * Get a string representation of a date time given a specific time zone and the user's
     * date format from one of:
     * <ol>
     * <li>session
     * <li>the DB
     * <li>default date format
     * </ol>
     * <i>null</i> is never returned.
     * @param request the client's HttpServletRequest obj
     * @param dateToDisplay the Date ojb to display
     * @param timeZone the TimeZone of the user's request
     * @return "dateString" formatted with the user's date format, never null.
     */
    public static String getDateDisplayString(HttpServletRequest request, Date dateToDisplay, TimeZone timeZone) {
        return getDisplayString(dateToDisplay, timeZone, getUserDateFormat(request));
    }
    
    /**
     * Get a string representation of a date time given a specific time zone
     * and the user's
     * date format from one of:
     * <ol>
     * <li>the DB
     * <li>default date format
     * </ol>
     * <i>null</i> is never returned.
     * @param userID the userID of the user.
     * @param dateToDisplay the Date ojb to display
     * @param timeZone the TimeZone of the user's request
     * @return "dateString" formatted with the user's date format, never null.
     */
    public static String getDateDisplayStringUsingDBSettings(String userID, Date dateToDisplay, TimeZone timeZone) {
        return getDisplayString(dateToDisplay, timeZone, getUserDateFormatFromDB(userID));
    }
    
    /**
     * Get a string representation of a date time given the user's <code>TimeZone</code> and the user's
     * date format from one of:
     * <ol>
     * <li>session
     * <li>the DB
     * <li>default date format
     * </ol>
     * <i>null</i> is never returned.
     * @param request the client's HttpServletRequest obj
     * @param dateToDisplay the Date ojb to display
     * @return "dateString" formatted with the user's date format, never null.
     */
    public static String getUserDateDisplayString(HttpServletRequest request, Date dateToDisplay) {
        return getDisplayString(dateToDisplay, getUserTimeZone(request), getUserDateFormat(request));
    }
    
    /**
     * Get a string representation of a date time given the user's <code>TimeZone</code> and the user's
     * date format from one of:
     * <ol>
     * <li>the DB
     * <li>default date format
     * </ol>
     * <i>null</i> is never returned.
     * @param userID the userID of the user.
     * @param dateToDisplay the Date ojb to display
     * @return "dateString" formatted with the user's date format, never null.
     */
    public static String getUserDateDisplayStringUsingDBSettings(String userID, Date dateToDisplay) {
        return getDisplayString(dateToDisplay, getUserTimeZoneFromDB(userID), getUserDateFormatFromDB(userID));
    }
    
    
    /**
     * Get an array of all the timezones' IDs sorted alphabetically by short display name.
     * @param locale - which locale to use when getting the display names.
     * @return - all the timezone IDs (like GMT+8) sorted by their short display name
     */
    public static String[] getAllTimeZoneIDsSortedByShortName(Locale locale) {
        // The order of the IDs follows the sorted TimeZone list, not the IDs themselves.
        ArrayList sortedTZs = getAllTimeZonesSortedByShortName(locale);
        int numTZs = sortedTZs.size();
        String[] sortedIDs = new String[numTZs];
        for (int i = 0; i < numTZs; i++) {
            TimeZone currTimeZone = (TimeZone)sortedTZs.get(i);
            sortedIDs[i] = currTimeZone.getID();
        }
        return sortedIDs;
    }
    
    /**
     * Get all the timezone objects sorted alphabetically by short display name.
     * @param locale - which locale to use when getting the short display names.
     * @return TimeZone objects sorted by their short display name
     */
    public static ArrayList getAllTimeZonesSortedByShortName(Locale locale) {
        // Every available ID is loaded, so this method is costly. The insertion sort below is
        // quadratic and recomputes display names inside the inner loop.
        String[] ids = TimeZone.getAvailableIDs();
        int numIDs = ids.length;
        ArrayList sortedTZs = new ArrayList(numIDs);
        
        // insertion sort by short display name
        for (int i = 0; i < numIDs; i++) {
            int numSortedTZs = sortedTZs.size();
            TimeZone currTZ = TimeZone.getTimeZone(ids[i]);
            // The standard-time short name is always used, so zones are sorted by their non-DST
            // abbreviation.
            String currShortName = currTZ.getDisplayName(false, TimeZone.SHORT, locale);
            
            boolean fTZInserted = false;
            for (int j = 0; j < numSortedTZs; j++) {
                TimeZone currSortedTZ = (TimeZone)sortedTZs.get(j);
                String currSortedShortName = currSortedTZ.getDisplayName(false, TimeZone.SHORT, locale);
                // The strict less-than places an equal name after the ones already there, so zones
                // sharing a short name keep the order of getAvailableIDs. The comparison is by
                // char code, so case matters and it is not locale-aware.
                if (currShortName.compareTo(currSortedShortName) < 0) {
                    sortedTZs.add(j, currTZ);
                    fTZInserted = true;
                    break;
                }
            }
            // A zone whose name is not below any sorted name, and the first zone of all, goes at
            // the end.
            if (!fTZInserted) {  // add this time zone to the end of the array
                sortedTZs.add(currTZ);
            }
        }
        return sortedTZs;
    }
    
    /**
     * Given a GregorianCalendar object which may be in any Time Zone,
     * change the <code>TimeZone</code> of the GC obj to the user's TimeZone
     * and return same time but in user's time zone.
     * <i>null</i> is never returned.
     * @param oldGC the <code>GregorianCalendar</code> object in some <code>TimeZone</code>
     * @param request the client's HttpServletRequest
     * @return same date/time as in oldGC but expressed in the user's <code>TimeZone</code>
     */
    public static GregorianCalendar changeTimeZoneToUserTimeZone(GregorianCalendar oldGC, HttpServletRequest request) {
        // A new calendar is returned, and the caller's calendar is left untouched despite the word
        // "change".
        return changeTimeZone(oldGC, getUserTimeZone(request));
    }
    
    /**
     * Given a GregorianCalendar object which may be in any Time Zone, return
     * the same instant expressed in the given Time Zone.
     * <i>null</i> is never returned.
     * @param oldGC the <code>GregorianCalendar</code> object in some <code>TimeZone</code>
     * @param timeZoneToChangeTo the <code>TimeZone</code> to change the GregorianCalendar to
     * @return same date/time as in oldGC but expressed in the given <code>TimeZone</code>
     */
    public static GregorianCalendar changeTimeZone(GregorianCalendar oldGC, TimeZone timeZoneToChangeTo) {
        GregorianCalendar newGC = (GregorianCalendar)Calendar.getInstance(timeZoneToChangeTo);
        // Only the instant is carried across, so the wall-clock fields differ when the zones
        // differ. For example, 12:00 UTC reads as 07:00 in UTC-5.
        newGC.setTime(oldGC.getTime());
        return newGC;
    }
    
}
