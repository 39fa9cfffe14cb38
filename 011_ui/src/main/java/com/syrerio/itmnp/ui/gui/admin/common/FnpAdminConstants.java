/*
 * Shared constants for the admin UI, gathered in an interface so classes can implement it or
 * qualify each name. They cover trace and access-mode strings, factory-default names and their
 * keys, boxed zeros, time-unit conversions, wizard and page identifiers, table column counts and
 * indexes, comparison codes, range limits, and keys for database settings. Most int groups number
 * their members from 0 within the group only, so the same values repeat across groups and are
 * meaningful only within their own group.
 */
package com.syrerio.itmnp.ui.gui.admin.common;

public interface FnpAdminConstants {

   public final static String TRACE_ORG="Tivoli";
   public final static String TRACE_PROD="ITMNP";
   public final static String TRACE_COMP="ItmnpAdminUI";
   public static final String AdminMsgBundle = "com.syrerio.itmnp.ui.nlsresources.FnpUiMessages";

    // Tivoli portal application constants
    public static final String ACCESS_FULL = "FullAccess";
    public static final String ACCESS_BROWSE = "BrowseMode";

    // These String allow ease of identifying the default or factory attributes
    public static final String FACTORY_DEF_PREFIX         = "#%#%";
    /**
     * Every factory-default name is FACTORY_DEF_PREFIX followed by its text; for example,
     * FACTORY_DEF_SCHEDULE is the prefix followed by the schedule default text.
     */
    public static final String FACTORY_DEF_ZOS_ATTRIBUTES = FACTORY_DEF_PREFIX+"IBM Factory z/OS Attribute Default";
    public static final String FACTORY_DEF_SNMP_ATTRIBUTES= FACTORY_DEF_PREFIX+"IBM Factory SNMP Attribute Default";
    public static final String FACTORY_DEF_ICMP_ATTRIBUTES= FACTORY_DEF_PREFIX+"IBM Factory ICMP Attribute Default";

    public static final String FACTORY_DEF_ZOS_THRESHOLDS = FACTORY_DEF_PREFIX+"IBM Factory z/OS Threshold/Rearm Default";
    public static final String FACTORY_DEF_SNMP_THRESHOLDS= FACTORY_DEF_PREFIX+"IBM Factory SNMP Threshold/Rearm Default";
    public static final String FACTORY_DEF_ICMP_THRESHOLDS= FACTORY_DEF_PREFIX+"IBM Factory ICMP Threshold/Rearm Default";

    public static final String FACTORY_DEF_ZOS_REARMS     = FACTORY_DEF_PREFIX+"IBM Factory z/OS Attribute Default";
    public static final String FACTORY_DEF_SNMP_REARMS    = FACTORY_DEF_PREFIX+"IBM Factory SNMP Attribute Default";
    public static final String FACTORY_DEF_ICMP_REARMS    = FACTORY_DEF_PREFIX+"IBM Factory ICMP Attribute Default";

    public static final String FACTORY_DEF_SCHEDULE       = FACTORY_DEF_PREFIX+"IBM Factory Schedule Default";

    /**
     * Each key's value is the same text as its own name, giving seven keys: attributes and
     * thresholds for each of the three protocols, plus the schedule.
     */
    public static final String KEY_DEFAULT_ZOS_ATTRIBUTES= "KEY_DEFAULT_ZOS_ATTRIBUTES";
    public static final String KEY_DEFAULT_SNMP_ATTRIBUTES= "KEY_DEFAULT_SNMP_ATTRIBUTES";
    public static final String KEY_DEFAULT_ICMP_ATTRIBUTES= "KEY_DEFAULT_ICMP_ATTRIBUTES";
    public static final String KEY_DEFAULT_ZOS_THRESHOLDS = "KEY_DEFAULT_ZOS_THRESHOLDS";
    public static final String KEY_DEFAULT_SNMP_THRESHOLDS= "KEY_DEFAULT_SNMP_THRESHOLDS";
    public static final String KEY_DEFAULT_ICMP_THRESHOLDS= "KEY_DEFAULT_ICMP_THRESHOLDS";
    public static final String KEY_DEFAULT_SCHEDULE       = "KEY_DEFAULT_SCHEDULE";

    // Zero values of the common types
    public static final String ZeroString = "0";
    /**
     * Each boxed zero is created once, when the interface is initialized. equals matches only a
     * zero of the same wrapper type, so ZeroInteger.equals(ZeroDouble) is false.
     */
    public static final Integer ZeroInteger = new Integer("0");
    public static final Double ZeroDouble = new Double("0");
    public static final Float ZeroFloat = new Float("0");
    public static final Long ZeroLong = new Long("0");
    public static final Short ZeroShort = new Short("0");
    public static final Byte ZeroByte = new Byte("0");

    // Used for the help system
    public static final String HELP_SET_NAME="itmnp";

    // The seconds
    public static final int SECONDS_MIN=60;
    /**
     * Derived values: SECONDS_HOUR = 60*60 = 3600, SECONDS_DAY = 3600*24 = 86400 and SECONDS_WEEK
     * = 86400*7 = 604800, all well within int range.
     */
    public static final int SECONDS_HOUR= SECONDS_MIN * 60;
    public static final int SECONDS_DAY=SECONDS_HOUR * 24;
    public static final int SECONDS_WEEK=SECONDS_DAY * 7;

    // The minutes
    public static final int MINUTES_DAY=1440;
    /**
     * MINUTES_DAY is written out as 1440 (24*60) rather than derived from HOURS_DAY, so changing
     * one does not change the other.
     */
    public static final int HOURS_DAY=24;

    public static final int MINIMUM_YEAR_ALLOWED=2004;
    public static final int YEAR_1900=1900;

    /**
     * The wizard, substep and page groups each use 0 for unknown, so an int field left at its
     * default of zero reads as unknown.
     */
    public static final int WIZARD_UNKNOWN = 0;
    public static final int WIZARD_CONFIGOPTS = 1;
    public static final int WIZARD_ZOS = 2;
    public static final int WIZARD_SNMP = 3;
    public static final int WIZARD_ICMP = 4;
    public static final int WIZARD_MNGCONFIGS = 5;

    public static final int SUBSTEP_UNKNOWN= 0;
    public static final int SUBSTEP_WEEKLY_SCHED = 1;
    public static final int SUBSTEP_SCHED_EXCEPT = 2;
    public static final int SUBSTEP_INPUT_MONITOR = 3;
    public static final int SUBSTEP_INPUT_STACK = 4;
    public static final int SUBSTEP_INPUT_RESOURCE = 5;
    public static final int SUBSTEP_QF_MONITOR = 6;
    public static final int SUBSTEP_QF_STACK = 7;
    public static final int SUBSTEP_QF_RESOURCE = 8;

    // The following contants are used to identify which link was pressed on the manage configurations page - MMC
    public static final int MMC_PAGE_UNKNOWN = 0;
    public static final int MMC_PAGE_MAIN = 1;
    public static final int MMC_PAGE_DETAILS = 2;

    // The following contants are used to identify which link was pressed on the ETL1 page - database
    public static final int DATABASE_PAGE_UNKNOWN = 0;
    public static final int DATABASE_PAGE_MAIN = 1;

    // The following contants are used to identify which page was last pressed on the Configure SNMP
    public static final int SNMP_PAGE_UNKNOWN = 0;
    public static final int SNMP_PAGE_MAIN = 1;
    public static final int SNMP_PAGE_INPUT = 2;

    // The following contants are used to identify which page was last pressed on the Configure Events
    public static final int EVENTS_PAGE_UNKNOWN = 0;
    public static final int EVENTS_PAGE_MAIN = 1;
    public static final int EVENTS_PAGE_INPUT = 2;

    // table defaults
    public static final int MINIMUM_ROWS=3;
    public static final int MAXIMUM_ROWS=30;
    public static final int NUMCOLS_SCHED = 6;
    public static final int NUMCOLS_XCPT = 3;
    public static final int NUMCOLS_MONITORLOC = 4;
    public static final int NUMCOLS_IPSTACKS = 4;
    public static final int NUMCOLS_RESOURCES = 2;
    public static final int NUMCOLS_OIDS = 1;

    public static final int NUMCOLS_ZOSTHRESHOLDS = 5;
    public static final int NUMCOLS_SNMPTHRESHOLDS = 5;
    public static final int NUMCOLS_ICMPTHRESHOLDS = 5;

    public static final int NUMCOLS_DESTINATION = 3;
    public static final int NUMCOLS_COMMUNITYNAME = 1;

    public static final int NUMCOLS_MMC_MAIN= 5;
    public static final int NUMCOLS_MMC_DETAILS= 3;

    /**
     * MAXIMUM_VAL and MINIMUM_VAL are aliases, so MAXIMUM_VAL == GREATER_THAN == 0 and MINIMUM_VAL
     * == LESS_THAN == 1. A switch cannot list an alias and its target as separate cases, because
     * duplicate case labels do not compile.
     */
    public static final int GREATER_THAN = 0;
    public static final int MAXIMUM_VAL = GREATER_THAN;
    public static final int LESS_THAN = 1;
    public static final int MINIMUM_VAL = LESS_THAN;
    public static final int EQUAL_TO = 2;
    public static final int NOT_EQUAL_TO = 3;

    public static final int ZMETRIC_COL = 0;
    public static final int ZTTYPE_COL = 1;
    public static final int ZTVALUE_COL = 2;
    public static final int ZRVALUE_COL = 3;
    public static final int ZGENEVT_COL = 4;

    public static final int SMETRIC_COL = 0;
    public static final int STTYPE_COL = 1;
    public static final int STVALUE_COL = 2;
    public static final int SRVALUE_COL = 3;
    public static final int SGENEVT_COL = 4;

    public static final int IMETRIC_COL = 0;
    public static final int ITTYPE_COL = 1;
    public static final int ITVALUE_COL = 2;
    public static final int IRVALUE_COL = 3;
    public static final int IGENEVT_COL = 4;

    /**
     * Each limit group places its default between its minimum and maximum: 3 retries within 0 to
     * 5, and a timeout of 30 within 5 to 60.
     */
    public static final int DEFAULT_RETRIES = 3;
    public static final int MIN_RETRIES = 0;
    public static final int MAX_RETRIES = 5;

    public static final int DEFAULT_TIMEOUT = 30;
    public static final int MIN_TIMEOUT = 5;
    public static final int MAX_TIMEOUT = 60;

    // SNMP port constants
    public static final int DEFAULT_SNMP_PORT= 161;
    public static final int MIN_SNMP_PORT= 0;
    public static final int MAX_SNMP_PORT= 65535;
    
    
    //SNMP community name default value
    public static final String DEFAULT_COMMUNITY = "public";
    public static final int MAX_COMMUNITY_LENGTH = 128;
    public static final String INVALID_CHARS_FOR_COMMUNITY_NAME = "'";

    // ETL1 constants
    public static final int VAL_CONTINUOUS = 0;
    public static final int VAL_DAILY = 1;
    public static final int VAL_HOURS = 0;
    public static final int VAL_MINUTES = 1;
    public static final int VAL_SECONDS = 2;
    public static final int VAL_DAYS = 3;

    /**
     * By default, data is kept 2 days, within the range 0 to 365. The default purge time is 2 h 0
     * m 0 s, which is 2*SECONDS_HOUR = 7200 seconds.
     */
    public static final int DEFAULT_DAYS_TO_RETAIN_DATA = 2;
    public static final int MIN_DAYS_TO_RETAIN_DATA = 0;
    public static final int MAX_DAYS_TO_RETAIN_DATA = 365;
    public static final int DEFAULT_PURGE_HOURS = 2;
    public static final int DEFAULT_PURGE_MINUTES = 0;
    public static final int DEFAULT_PURGE_SECONDS = 0;

    /**
     * This default holds the same text as DB_ETL_TRUE, so the two compare equal with equals.
     */
    public static final String DEFAULT_DB_PURGE_DATA_KEY = "true";

    // The following Strings are keys to app data used by the database UI
    public static final String DB_RETAIN_DATA_KEY = "DBRetainData";
    public static final String DB_PURGE_TIME_KEY = "DBPurgeTime";
    public static final String DB_PURGE_DATA_KEY = "DBPurgeData";
    public static final String DB_ETL_TRUE = "true";
    public static final String DB_ETL_FALSE = "false";
    /**
     * DB_OPERATION_REQ_KEY is paired with the two DB_OPERATION_VALUE_* strings, which are its
     * possible values.
     */
    public static final String DB_OPERATION_REQ_KEY = "DBOperation";
    public static final String DB_OPERATION_VALUE_PURGE = "purge";
    public static final String DB_OPERATION_VALUE_RELOAD = "reload";
    public static final String DB_LOCALE_COUNTRY = "DBLocaleCountry";
    public static final String DB_LOCALE_LANGUAGE = "DBLocaleLanguage";
    public static final String DB_LOCALE_VARIANT = "DBLocaleVariant";
}
