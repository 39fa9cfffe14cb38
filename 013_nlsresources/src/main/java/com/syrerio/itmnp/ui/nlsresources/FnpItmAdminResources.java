/*
 * Supplies the English display text of the administrative console through the standard
 * ListResourceBundle mechanism: the public String constants are lookup keys, and the private
 * contents_ table pairs each key with its text. Passing CLASSNAME, a hand-written copy of this
 * class's fully qualified name, to ResourceBundle.getBundle makes the library try locale-suffixed
 * variants first and fall back to this class, so renaming or moving the class needs CLASSNAME
 * edited by hand. getString resolves a key through getContents; a key missing from a locale
 * variant is looked up in its parent, and a key missing everywhere raises
 * MissingResourceException. New text therefore needs both a key constant and a matching row.
 */
package com.syrerio.itmnp.ui.nlsresources;

import java.util.ListResourceBundle;

//--------------------------------------------------------------------------------------------------
/**
 * This is the NLS Strings Resource file for the administrative console.
 *
 * A resource file is a collection of constants which are internationalized
 * (ie: Locale specific).  Strictly speaking, a resource file is an extension
 * of the ResourceBundle class.
 */
public class FnpItmAdminResources extends ListResourceBundle
{
    //--------------------------------------------------------------------
    // Resource constant names
    //--------------------------------------------------------------------

    // Class Name:  SignonHelper
    public static final String CLASSNAME                   = "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminResources";
    /**
     * Lookups match the key's string value, not the constant's name; here the two agree, so
     * getString(SIGNON_WELCOME) finds the row keyed "SIGNON_WELCOME" and returns "Welcome!".
     */
    public static final String SIGNON_WELCOME              = "SIGNON_WELCOME";
    /**
     * Resolves to "Console Signon"; a locale variant that leaves this row out still shows that
     * English text, because ResourceBundle falls back to this parent bundle.
     */
    public static final String SIGNON_CONSOLE              = "SIGNON_CONSOLE";
    /**
     * Its text is a whole sentence with a closing period, "Please enter user name and password.",
     * unlike the bare field labels keyed next.
     */
    public static final String SIGNON_SENTENCE_HELP        = "SIGNON_SENTENCE_HELP";
    /**
     * Resolves to "User Name" with no colon; USER_NAME further down is a separate key whose text
     * is "User Name:", so the two can be placed and translated independently.
     */
    public static final String SIGNON_USER_NAME            = "SIGNON_USER_NAME";
    /**
     * Resolves to "Password", again without a trailing colon.
     */
    public static final String SIGNON_PASSWORD             = "SIGNON_PASSWORD";
    /**
     * Resolves to "Administrator Full Access", a phrase with no punctuation.
     */
    public static final String SIGNON_FULL_ACCESS          = "SIGNON_FULL_ACCESS";
    /**
     * SIGNON_ALT_LOCK resolves to the single word "Signon", distinct from the two-word heading
     * that SIGNON_CONSOLE gives.
     */
    public static final String SIGNON_ALT_LOCK             = "SIGNON_ALT_LOCK";
    /**
     * Its text is the same product title that WELCOME_PRODUCT and CONSOLE_TITLE return; the three
     * rows hold separate copies, so a title change has to be made in all three values.
     */
    public static final String SIGNON_ALT_TIVOLI           = "SIGNON_ALT_TIVOLI";
    public static final String SIGNON_ALT_IBM              = "SIGNON_ALT_IBM";
    /**
     * Resolves to "Required Field"; as alternate text it stands for an image when the image itself
     * is not shown.
     */
    public static final String SIGNON_ALT_REQD_FIELD       = "SIGNON_ALT_REQD_FIELD";
    /**
     * These three keys resolve to the single words "Error", "Info" and "Warning", one per message
     * severity image.
     */
    public static final String SIGNON_ALT_ERROR            = "SIGNON_ALT_ERROR";
    public static final String SIGNON_ALT_INFO             = "SIGNON_ALT_INFO";
    public static final String SIGNON_ALT_WARNING          = "SIGNON_ALT_WARNING";

    // Class Name:  WelcomeHelper
    public static final String WELCOME_PRODUCT             = "WELCOME_PRODUCT";
    /**
     * The text for this key contains the HTML entity &copy;. It only shows as a symbol where the
     * string is rendered as HTML.
     */
    public static final String WELCOME_COPYRIGHT           = "WELCOME_COPYRIGHT";
    /**
     * Resolves to "Welcome", the same text as the wizard key WELCOME; keeping them as separate
     * keys lets a translation word the window title and the wizard step differently.
     */
    public static final String WELCOME_TITLE               = "WELCOME_TITLE";

    // Class Name:  ConsoleHelper
    public static final String CONSOLE_TITLE               = "CONSOLE_TITLE";
    /**
     * Resolves to "User Name:" with a trailing colon, unlike SIGNON_USER_NAME whose text has none.
     */
    public static final String USER_NAME                   = "USER_NAME";
    /**
     * USER_ADMIN and USER_OPER resolve to "Administrator:" and "Operator:", both ending in a colon
     * like USER_NAME.
     */
    public static final String USER_ADMIN                  = "USER_ADMIN";
    public static final String USER_OPER                   = "USER_OPER";
    /**
     * Resolves to "Browse Mode", a label with no colon, unlike the three user labels above it.
     */
    public static final String BROWSE_MODE                 = "BROWSE_MODE";

    // Class Name:  ReportHelper
    public static final String REPORT_MONITORS         = "REPORT_MONITORS";
    /**
     * Each REPORT_ value ends in a colon, for example REPORT_TCP_RESLIST gives "TCP/IP Stack
     * List:", so any text joined after it must bring its own space.
     */
    public static final String REPORT_TCP_RESLIST      = "REPORT_TCP_RESLIST";
    /**
     * The three resource-list headers differ only in their first words, matching the three monitor
     * kinds (TCP/IP stack, SNMP, IP) that the STEP_SELECT_ keys also distinguish.
     */
    public static final String REPORT_SNMP_RESLIST     = "REPORT_SNMP_RESLIST";
    public static final String REPORT_IP_RESLIST       = "REPORT_IP_RESLIST";
    /**
     * Resolves to "Data Attribute Set:", the singular colon form of DEFINED_DATA's "Data Attribute
     * Sets".
     */
    public static final String REPORT_DATA             = "REPORT_DATA";
    /**
     * Resolves to "Thresholds:", the colon form of DEFINED_THRESHOLDS' "Thresholds".
     */
    public static final String REPORT_THRESH           = "REPORT_THRESH";
    /**
     * Resolves to "Schedule:", the colon form of WEEKLY_SCHEDULE's "Schedule".
     */
    public static final String REPORT_SCHED            = "REPORT_SCHED";

    // Class Name:  ImageButtonPanel
    public static final String OK_BUTTON               = "OK_BUTTON";
    /**
     * CANCEL_BUTTON and CLOSE_BUTTON resolve to "Cancel" and "Close", two different words held in
     * two separate rows.
     */
    public static final String CANCEL_BUTTON           = "CANCEL_BUTTON";
    public static final String CLOSE_BUTTON            = "CLOSE_BUTTON";
    /**
     * PRINT_BUTTON gives "Print" and PRINT_TABLE_BUTTON gives "Print Table"; PRINT_PREVIEW further
     * down is a third, separate printing key.
     */
    public static final String PRINT_BUTTON            = "PRINT_BUTTON";
    public static final String PRINT_TABLE_BUTTON      = "PRINT_TABLE_BUTTON";
    /**
     * Resolves to "Reset".
     */
    public static final String RESET_BUTTON            = "RESET_BUTTON";
    /**
     * Resolves to "< Back"; the leading angle bracket is part of the stored text, so a translation
     * has to keep or replace it itself.
     */
    public static final String BACK_BUTTON             = "BACK_BUTTON";
    /**
     * Resolves to "Add...", the same text as ACTIONS_ADD; the button and the menu entry read from
     * different rows, so changing one leaves the other as it was.
     */
    public static final String ADD_BUTTON              = "ADD_BUTTON";
    /**
     * The key is named EDIT but its text is "Modify...", matching ACTIONS_EDIT; the displayed word
     * comes only from the row, never from the key name.
     */
    public static final String EDIT_BUTTON             = "EDIT_BUTTON";
    /**
     * Resolves to "Remove" with no ellipsis, the same text as ACTIONS_REMOVE.
     */
    public static final String REMOVE_BUTTON           = "REMOVE_BUTTON";
    /**
     * FIND_BUTTON gives "Find" and SEARCH_BUTTON gives "Search"; DESCRIPT_FILTER tells the user to
     * click the Search button, so that sentence and this label belong together when translating.
     */
    public static final String FIND_BUTTON             = "FIND_BUTTON";
    public static final String SEARCH_BUTTON           = "SEARCH_BUTTON";
    /**
     * APPEND_BUTTON and REPLACE_BUTTON resolve to "Append" and "Replace", a pair of choices kept
     * side by side in the table.
     */
    public static final String APPEND_BUTTON           = "APPEND_BUTTON";
    public static final String REPLACE_BUTTON          = "REPLACE_BUTTON";
    /**
     * Resolves to "File".
     */
    public static final String FILE_BUTTON             = "FILE_BUTTON";
    /**
     * Resolves to "Add Manually...", while SELECT_FROMDB_BUTTON gives "Select from Database...";
     * the STEP_..._FILTER titles also say "from Database", so those texts share wording.
     */
    public static final String ADD_MANUALLY_BUTTON     = "ADD_MANUALLY_BUTTON";
    public static final String SELECT_FROMDB_BUTTON    = "SELECT_FROMDB_BUTTON";
    /**
     * SHOW_CONFIGURE_BUTTON and HIDE_CONFIGURE_BUTTON form a pair, "Show Configured Systems" and
     * "Hide Configured Systems", whose object matches CONFIGURED_TABLE's "Configured Systems".
     */
    public static final String SHOW_CONFIGURE_BUTTON   = "SHOW_CONFIGURE_BUTTON";
    public static final String HIDE_CONFIGURE_BUTTON   = "HIDE_CONFIGURE_BUTTON";
    /**
     * Resolves to "Modify Schedule...", though the key says WEEKLY; its object matches
     * WEEKLY_SCHEDULE's text "Schedule".
     */
    public static final String WEEKLY_SCHED_BUTTON     = "WEEKLY_SCHED_BUTTON";
    /**
     * Resolves to "Modify Schedule Exceptions...", matching the text "Schedule Exceptions" that
     * EXCEPTIONS gives.
     */
    public static final String EXCEPTION_BUTTON        = "EXCEPTION_BUTTON";
    /**
     * Resolves to "Input Advanced Options...", which shares its wording with
     * STEP_INPUT_ADV_OPTIONS' "Input Advanced Options".
     */
    public static final String INPUT_ADV_OPTS_BUTTON   = "INPUT_ADV_OPTS_BUTTON";
    /**
     * Resolves to "Autoconfigure", one word.
     */
    public static final String AUTOCONFIG_BUTTON       = "AUTOCONFIG_BUTTON";
    /**
     * Resolves to "Purge Data Now"; DESC_DATABASE_CONFIG names this button in its text, so the two
     * values need to stay in step in every locale.
     */
    public static final String PURGE_DATA_NOW_BUTTON   = "PURGE_DATA_NOW_BUTTON";
    /**
     * UP_BUTTON and DOWN_BUTTON give "Move Up" and "Move Down", the same texts as ACTIONS_UP and
     * ACTIONS_DOWN but from separate rows.
     */
    public static final String UP_BUTTON               = "UP_BUTTON";
    public static final String DOWN_BUTTON             = "DOWN_BUTTON";
    /**
     * Resolves to "Refresh Now".
     */
    public static final String REFRESH_NOW_BUTTON      = "REFRESH_NOW_BUTTON";
    /**
     * Resolves to "Save Table As..." with an ellipsis, while PRINT_PREVIEW gives "Print Preview"
     * without one.
     */
    public static final String SAVE_TABLE_AS           = "SAVE_TABLE_AS";
    public static final String PRINT_PREVIEW           = "PRINT_PREVIEW";
    /**
     * ABOVE and BELOW resolve to the bare words "Above" and "Below", with no object.
     */
    public static final String ABOVE                   = "ABOVE";
    public static final String BELOW                   = "BELOW";

    // Class Name:  SelectResourcePanel
    public static final String SYSPLEX_NAME                = "SYSPLEX_NAME";
    /**
     * SYSTEM_NAME's text carries the same operating-system prefix as SYSPLEX_NAME just above; the
     * prefix is stored in each value, not added by lookup.
     */
    public static final String SYSTEM_NAME                 = "SYSTEM_NAME";
    /**
     * Resolves to "Host Name", the narrowest of the host labels; HOST_OR_IP and HOST_IP_OR_SMART
     * widen it step by step.
     */
    public static final String HOSTNAME                    = "HOSTNAME";
    /**
     * Resolves to "Host Name or IP Address".
     */
    public static final String HOST_OR_IP                  = "HOST_OR_IP";
    /**
     * Its text is HOST_OR_IP's text followed by " or " and the word that SMART_SET gives on its
     * own.
     */
    public static final String HOST_IP_OR_SMART            = "HOST_IP_OR_SMART";
    /**
     * Resolves to "IP Address".
     */
    public static final String IP_ADDRESS                  = "IP_ADDRESS";
    public static final String SMART_SET                   = "SMART_SET";
    /**
     * Resolves to "All".
     */
    public static final String ALL                         = "ALL";
    /**
     * STATIC_HOST gives "Static Host Name/IP Address", DYNAMIC_HOST gives "Dynamic Host Name" and
     * WILDCARD_HOST_OR_IP gives "Wildcard Host Name or IP Address"; only the static and wildcard
     * forms mention an IP address.
     */
    public static final String STATIC_HOST                 = "STATIC_HOST";
    public static final String DYNAMIC_HOST                = "DYNAMIC_HOST";
    public static final String WILDCARD_HOST_OR_IP         = "WILDCARD_HOST_OR_IP";
    /**
     * Resolves to "Configured Systems", the object named by the show and hide configure buttons.
     */
    public static final String CONFIGURED_TABLE            = "CONFIGURED_TABLE";
    /**
     * The key says DELETE but the text is "Monitors Included In Definition: ", which ends in a
     * colon and a space, so text appended to it needs no separator of its own.
     */
    public static final String DELETE_TABLE                = "DELETE_TABLE";
    /**
     * Resolves to "Monitor Locations", the same phrase as REPORT_MONITORS without its colon.
     */
    public static final String MONITORS_TABLE              = "MONITORS_TABLE";

    // Class Name:  EnterSchedulePanel
    public static final String START_TIME_STAMP            = "START_TIME_STAMP";
    /**
     * Each START_ key has an END_ twin, e.g. START_TIME gives "Start Time" and END_TIME gives "End
     * Time"; DAILY_SENTENCE quotes these two labels, so they are best translated alike.
     */
    public static final String START_TIME                  = "START_TIME";
    /**
     * Resolves to "Start Day"; CONTINUOUS_SENTENCE refers to "Start Time/Day", combining this with
     * START_TIME.
     */
    public static final String START_DAY                   = "START_DAY";
    /**
     * Resolves to "Start Date".
     */
    public static final String START_DATE                  = "START_DATE";
    /**
     * END_TIME_STAMP resolves to "End Time Stamp", the counterpart of START_TIME_STAMP.
     */
    public static final String END_TIME_STAMP              = "END_TIME_STAMP";
    public static final String END_TIME                    = "END_TIME";
    /**
     * END_DAY and END_DATE give "End Day" and "End Date", each mirroring its START_ counterpart.
     */
    public static final String END_DAY                     = "END_DAY";
    public static final String END_DATE                    = "END_DATE";

    /**
     * Resolves to "Frequency"; ONCE, DAILY and CONTINUOUS further down are separate keys giving
     * "Once", "Daily" and "Continuous".
     */
    public static final String FREQUENCY                   = "FREQUENCY";
    /**
     * Resolves to "Interval".
     */
    public static final String INTERVAL                    = "INTERVAL";
    /**
     * INTERVAL_VALUE gives "Time Interval" and INTERVAL_UNITS gives "Time Unit"; the unit words
     * themselves come from the DAYS through SECOND keys.
     */
    public static final String INTERVAL_VALUE              = "INTERVAL_VALUE";
    public static final String INTERVAL_UNITS              = "INTERVAL_UNITS";

    // Class Name:  EditableListSelectionPanel
    public static final String NEW_SCHEDULE            = "NEW_SCHEDULE";
    /**
     * Resolves to "Schedules", the plural list label; NEW_SCHEDULE just above gives "Save Schedule
     * As".
     */
    public static final String DEFINED_SCHEDULES       = "DEFINED_SCHEDULES";
    /**
     * NEW_DATA gives "Save Data Attribute Set As" and DEFINED_DATA gives "Data Attribute Sets",
     * the same save-as and plural pattern as the schedule pair.
     */
    public static final String NEW_DATA                = "NEW_DATA";
    public static final String DEFINED_DATA            = "DEFINED_DATA";
    /**
     * NEW_MIBS gives "Save MIB Data Definition As"; DEFINED_MIBS gives "MIB Data Definitions".
     */
    public static final String NEW_MIBS                = "NEW_MIBS";
    public static final String DEFINED_MIBS            = "DEFINED_MIBS";
    /**
     * NEW_THRESHOLDS gives "Save Thresholds As"; DEFINED_THRESHOLDS gives "Thresholds".
     */
    public static final String NEW_THRESHOLDS          = "NEW_THRESHOLDS";
    public static final String DEFINED_THRESHOLDS      = "DEFINED_THRESHOLDS";
    /**
     * Resolves to "Save Monitor Definition As".
     */
    public static final String NEW_CONFIG                 = "NEW_CONFIG";
    /**
     * The constant is SAVED_CONFIGS but the key string is "SAVED_CONFIG" without the S; lookups
     * and any locale row must use that string, e.g. getString(SAVED_CONFIGS) matches the row keyed
     * "SAVED_CONFIG" and returns "Monitor Definitions".
     */
    public static final String SAVED_CONFIGS              = "SAVED_CONFIG";

    /**
     * Resolves to "Monitor Definition", the singular of the text SAVED_CONFIGS gives.
     */
    public static final String MONITOR_DEFINITION         = "MONITOR_DEFINITION";
    /**
     * The key says WEEKLY but the text is only "Schedule".
     */
    public static final String WEEKLY_SCHEDULE            = "WEEKLY_SCHEDULE";
    /**
     * Resolves to "Schedule Exceptions".
     */
    public static final String EXCEPTIONS                 = "EXCEPTIONS";
    
    // Class Name:  DataCollectionPanel
    public static final String TOTAL_CONNECTIONS       = "TOTAL_CONNECTIONS";
    /**
     * Resolves to "Packets retransmitted"; unlike most labels here, these data-collection texts
     * capitalize only their first word.
     */
    public static final String PACKETS_RETRANS         = "PACKETS_RETRANS";
    /**
     * Resolves to "Packets received in error".
     */
    public static final String PACKETS_RCV_ERROR       = "PACKETS_RCV_ERROR";
    /**
     * Resolves to "Out-of-order segments".
     */
    public static final String PACKETS_MISORDER        = "PACKETS_MISORDER";

    // Class Name:  QueryHelper
    public static final String SEARCH_BY               = "SEARCH_BY";
    /**
     * Resolves to "Search Pattern", in title case, while SEARCH_BY gives "Search by" in sentence
     * case.
     */
    public static final String SEARCH_PATTERN          = "SEARCH_PATTERN";
    /**
     * Resolves to "TCP/IP Stack IP Address".
     */
    public static final String STACK_ADDRESS           = "STACK_ADDRESS";

    // Class Name:  AddSnmpResourcePanel
    public static final String MONITOR_AVAILABILITY    = "MONITOR_AVAILABILITY";
    /**
     * Resolves to "Monitor for Response Time", the partner of MONITOR_AVAILABILITY; the same two
     * topics reappear as AVAILABILITY_SUBTITLE and RESPONSETIME_SUBTITLE.
     */
    public static final String MONITOR_RESPONSE        = "MONITOR_RESPONSE";

    // Class Name:  SnmpTabbedResourcePanel
    public static final String RESOLVED_NAME           = "RESOLVED_NAME";
    /**
     * Resolves to "Resource Name", distinct from RESOLVED_NAME's "Resolved Name" just above
     * despite the similar key.
     */
    public static final String RESOURCE_NAME           = "RESOURCE_NAME";
    /**
     * Resolves to "Resource Type".
     */
    public static final String RESOURCE_TYPE           = "RESOURCE_TYPE";
    /**
     * The key says NUM_OF_RETRIES but the text is "Retry Count", the same wording
     * DEFAULT_RETRY_COUNT extends to "Default Retry Count".
     */
    public static final String NUM_OF_RETRIES          = "NUM_OF_RETRIES";
    /**
     * Resolves to "Timeout Value (in seconds)"; the unit is fixed in the text, while
     * THRESHOLD_VALUE_MS states milliseconds and DEFAULT_TIMEOUT states none.
     */
    public static final String TIMEOUT                 = "TIMEOUT";

    // Class Name:  EditableCommunityListSelectionPanel
    public static final String COMMUNITY_NAME          = "COMMUNITY_NAME";

    // Class Name:  DataCollectionMIBPanel
    public static final String COMMUNITY_NAMES         = "COMMUNITY_NAMES";
    /**
     * MIB_OID resolves to "MIB Field OID", and COMMUNITY_NAMES above it to "Community Names", the
     * plural of COMMUNITY_NAME's "Community Name".
     */
    public static final String MIB_OID                 = "MIB_OID";

    // Class Name:  MainMenuHelper
    public static final String MONITORS                = "MONITORS";
    /**
     * ZOS_MONITORS' text puts the operating-system name in front of the plain "Monitors" that
     * MONITORS gives.
     */
    public static final String ZOS_MONITORS            = "ZOS_MONITORS";
    /**
     * CONFIG_DEPLOYED gives "Configuration Deployed" and NOT_DEPLOYED gives "Not Deployed";
     * ACTIONS_UPDATE_MON's text "Deploy Configuration" uses the same verb.
     */
    public static final String CONFIG_DEPLOYED         = "CONFIG_DEPLOYED";
    public static final String NOT_DEPLOYED            = "NOT_DEPLOYED";
    /**
     * Resolves to "Time Zone of Monitor".
     */
    public static final String MONITOR_TIMEZONE        = "MONITOR_TIMEZONE";
    /**
     * LAST_ACTIVITY gives "Last Activity" and LAST_UPDATE gives "Last Update".
     */
    public static final String LAST_ACTIVITY           = "LAST_ACTIVITY";
    public static final String LAST_UPDATE             = "LAST_UPDATE";
    /**
     * Resolves to "Monitor Definition Type".
     */
    public static final String MONDEF_TYPE             = "MONDEF_TYPE";
    /**
     * STATUS gives "Status"; the status words ACTIVE, SUSPENDED and UNKNOWN are separate keys
     * further down.
     */
    public static final String STATUS                  = "STATUS";
    /**
     * Resolves to "Time Stamp", two words, as in the "Start Time Stamp" and "End Time Stamp"
     * labels.
     */
    public static final String TIMESTAMP               = "TIMESTAMP";

    // Class Name:  EventReceiverPreferencesHelper
    public static final String SAVE_AS_DEFAULT         = "SAVE_AS_DEFAULT";
    /**
     * Resolves to "Port Number"; DEFAULT_PORT_NUMBER is a separate key with "Default Port Number".
     */
    public static final String PORT_NUMBER             = "PORT_NUMBER";

    // Class Name:  SnmpPreferencesHelper
    public static final String SEARCH_COMM_NAME_LIST           = "SEARCH_COMM_NAME_LIST";
    /**
     * Resolves to "Override Run-time Preference Values"; VAL_RUNTIME_PREF repeats "Run-time
     * Preference Values", so the hyphenated spelling has to match across both.
     */
    public static final String OVERRIDE_RUNTIME                = "OVERRIDE_RUNTIME";
    /**
     * PER_MONDEF and PER_GLOBAL give the two scope texts "Apply To Monitor Definition Only" and
     * "Apply To All Instances of This Resource"; SCOPE_OF_PARMS gives "Scope of Parameters".
     */
    public static final String PER_MONDEF                      = "PER_MONDEF";
    public static final String PER_GLOBAL                      = "PER_GLOBAL";
    public static final String SCOPE_OF_PARMS                  = "SCOPE_OF_PARMS";
    /**
     * Resolves to "Community Name Search", the words of SEARCH_COMM_NAME_LIST's "Search Community
     * Name List" in another order.
     */
    public static final String COMM_NAME_SEARCH                = "COMM_NAME_SEARCH";
    /**
     * VAL_OVERRIDE gives "Override Values" and VAL_RUNTIME_PREF gives "Run-time Preference
     * Values".
     */
    public static final String VAL_OVERRIDE                    = "VAL_OVERRIDE";
    public static final String VAL_RUNTIME_PREF                = "VAL_RUNTIME_PREF";
    /**
     * Resolves to "Select SNMP Data to Collect"; unlike the ROUTER_SUBTITLE family it has no
     * trailing colon.
     */
    public static final String MIB_SUBTITLE                    = "MIB_SUBTITLE";
    public static final String FACTORY_DEF_NAME                = "FACTORY_DEF_NAME";

    // Class Name:  StatusListRowSorter
    public static final String ACTIVE        = "ACTIVE";
    /**
     * SUSPENDED gives "Suspended" and UNKNOWN gives "Unknown"; ACTIVE just above gives "Active".
     */
    public static final String SUSPENDED     = "SUSPENDED";
    public static final String UNKNOWN       = "UNKNOWN";

    //MSG_INSERT members contain words which will be formatted into the msg1 and msg2
    //variables of a message.  For example, the message "Changes exceed size of monitor"
    //might have msg1 = "Changes exceed size of ", msg2 = "monitor" and msg3 = "."
    public static final String MSG_INSERT_MONLIST      = "MSG_INSERT_MONLIST";
    /**
     * MSG_INSERT_RESLIST gives "resource"; like the other inserts it is lowercase with no
     * punctuation, so it reads correctly in the middle of a sentence.
     */
    public static final String MSG_INSERT_RESLIST      = "MSG_INSERT_RESLIST";
    /**
     * Gives the two-word insert "data attribute", so the surrounding message parts cannot assume
     * the insert is a single word.
     */
    public static final String MSG_INSERT_DATA         = "MSG_INSERT_DATA";
    /**
     * Gives "threshold", singular, as with the other inserts.
     */
    public static final String MSG_INSERT_THRESH       = "MSG_INSERT_THRESH";
    /**
     * Gives "schedule", the last of the five inserts.
     */
    public static final String MSG_INSERT_SCHED        = "MSG_INSERT_SCHED";

    // Class Name:  DatabaseConfigHelper
    public static final String NUM_DAYS_RETAIN_DATA    = "NUM_DAYS_RETAIN_DATA";
    /**
     * Resolves to "Purge Time"; DESC_DATABASE_CONFIG calls the same setting the time of day the
     * daily purge occurs.
     */
    public static final String PURGE_TIME              = "PURGE_TIME";
    /**
     * The key says ETL_COMPLETION but the text is the full phrase "Do not purge unless ETL is
     * complete".
     */
    public static final String ETL_COMPLETION          = "ETL_COMPLETION";

    // Class Name:  EventReceiverConfigPanel
    public static final String EVENT_RECEIVERS          = "EVENT_RECEIVERS";

    // Class Name:  EventReceiverPreferencesHelper
    public static final String DEFAULT_PORT_NUMBER     = "DEFAULT_PORT_NUMBER";
    /**
     * DEFAULT_RETRY_COUNT gives "Default Retry Count" and DEFAULT_TIMEOUT gives "Default Timeout";
     * DESC_SNMP_CONFIG speaks of default port number, retry count and timeout, the same trio as
     * these keys and DEFAULT_PORT_NUMBER.
     */
    public static final String DEFAULT_RETRY_COUNT     = "DEFAULT_RETRY_COUNT";
    public static final String DEFAULT_TIMEOUT         = "DEFAULT_TIMEOUT";

    // Class Name:  ZOSDataCollectionPanelHelper
    public static final String TCPIP_SUBTITLE          = "TCPIP_SUBTITLE";
    /**
     * SYSTEM_SUBTITLE and CEC_SUBTITLE follow TCPIP_SUBTITLE's pattern, a sentence ending in a
     * colon with only the scope word changing.
     */
    public static final String SYSTEM_SUBTITLE         = "SYSTEM_SUBTITLE";
    public static final String CEC_SUBTITLE            = "CEC_SUBTITLE";
    /**
     * The keys from TCP_PD on end in _PD when their text ends in "Performance Data"; e.g.
     * TCP_STACK_PD gives "TCP Stack Performance Data".
     */
    public static final String TCP_PD                  = "TCP_PD";
    public static final String TCP_STACK_PD            = "TCP_STACK_PD";
    /**
     * Resolves to "TCP/IP Application Performance Data".
     */
    public static final String TCPIP_APP_PD            = "TCPIP_APP_PD";
    /**
     * Resolves to "TCP Connection Performance Data".
     */
    public static final String TCP_CONN_PD             = "TCP_CONN_PD";
    /**
     * UDP_STACK_PD and IP_STACK_PD give "UDP Stack Performance Data" and "IP Stack Performance
     * Data".
     */
    public static final String UDP_STACK_PD            = "UDP_STACK_PD";
    public static final String IP_STACK_PD             = "IP_STACK_PD";
    /**
     * FTP_PD and TN3270_PD give "FTP Performance Data" and "TN3270 Performance Data".
     */
    public static final String FTP_PD                  = "FTP_PD";
    public static final String TN3270_PD               = "TN3270_PD";
    /**
     * The key abbreviates to INTF, while the text reads "Interface Performance Data".
     */
    public static final String INTF_PD                 = "INTF_PD";
    /**
     * The MU suffix differs from the _PD keys because the text is "TCP/IP Memory Usage", not
     * performance data.
     */
    public static final String TCPIP_MU                = "TCPIP_MU";
    /**
     * The text spells out the key's joined letters as "HPR or EE Performance Data".
     */
    public static final String HPR_EE_PD               = "HPR_EE_PD";
    /**
     * The key's BD pairs with the words "Buffer Data" at the end of its text.
     */
    public static final String CSM_BD                  = "CSM_BD";
    /**
     * Ends this group of data-collection choices with another text ending in "Performance Data".
     */
    public static final String OSA_PD                  = "OSA_PD";

    // Class Name:  SnmpDataCollectionPanelHelper
    public static final String ROUTER_SUBTITLE         = "ROUTER_SUBTITLE";
    /**
     * SWITCH_SUBTITLE, INTERFACE_SUBTITLE and ETHERNET_SUBTITLE repeat ROUTER_SUBTITLE's sentence
     * with only the device word changed, each ending in a colon.
     */
    public static final String SWITCH_SUBTITLE         = "SWITCH_SUBTITLE";
    public static final String INTERFACE_SUBTITLE      = "INTERFACE_SUBTITLE";
    public static final String ETHERNET_SUBTITLE       = "ETHERNET_SUBTITLE";

    // Class Name:  IpThresholdPanelHelper
    public static final String AVAILABILITY_SUBTITLE    = "AVAILABILITY_SUBTITLE";
    /**
     * Resolves to "Response Time", the partner of AVAILABILITY_SUBTITLE's "Availability".
     */
    public static final String RESPONSETIME_SUBTITLE    = "RESPONSETIME_SUBTITLE";
    /**
     * Resolves to "Echo Requests".
     */
    public static final String ECHO_REQUEST             = "ECHO_REQUEST";
    /**
     * Resolves to "Percent Ping Replies Missing"; the PCT_ keys further down give percentage texts
     * from "0%" to "100%".
     */
    public static final String PCT_PING_MISSING         = "PCT_PING_MISSING";
    /**
     * Resolves to "Average Response Time".
     */
    public static final String AVG_RESPONSE_TIME        = "AVG_RESPONSE_TIME";

    // Class Name:  ThresholdPanelHelper
    public static final String METRIC                = "METRIC";
    /**
     * Resolves to "Threshold (in milliseconds)", a different label from THRESHOLD_VALUE's
     * "Threshold Value" because this one fixes the unit.
     */
    public static final String THRESHOLD_VALUE_MS    = "THRESHOLD_VALUE_MS";
    public static final String THRESHOLD_VALUE       = "THRESHOLD_VALUE";
    /**
     * Resolves to "Threshold Type"; the comparison and fraction texts it can be paired with are
     * the GREATER_THAN to FOUR_OF_FOUR keys below.
     */
    public static final String THRESHOLD_TYPE        = "THRESHOLD_TYPE";
    /**
     * The key abbreviates to GEN_EVT; the text is "Generate Event".
     */
    public static final String GEN_EVT               = "GEN_EVT";
    /**
     * Resolves to "Rearm Value".
     */
    public static final String REARM_VALUE           = "REARM_VALUE";

    // Strings for the threshold types in ThresholdPanel
    public static final String GREATER_THAN          = "GREATER_THAN";
    /**
     * LESS_THAN gives "Less Than"; these comparison texts are title-case phrases with no symbols
     * such as < or >.
     */
    public static final String LESS_THAN             = "LESS_THAN";
    /**
     * EQUAL_TO and NOT_EQUAL_TO give "Equal To" and "Not Equal To".
     */
    public static final String EQUAL_TO              = "EQUAL_TO";
    public static final String NOT_EQUAL_TO          = "NOT_EQUAL_TO";
    /**
     * The _OF_FOUR keys give fractions of four as text: ZERO_OF_FOUR gives "0/4" up to
     * FOUR_OF_FOUR giving "4/4", five rows for the counts 0 to 4.
     */
    public static final String ZERO_OF_FOUR          = "ZERO_OF_FOUR";
    public static final String ONE_OF_FOUR           = "ONE_OF_FOUR";
    /**
     * TWO_OF_FOUR gives "2/4", halfway between the ends of that range.
     */
    public static final String TWO_OF_FOUR           = "TWO_OF_FOUR";
    public static final String THREE_OF_FOUR         = "THREE_OF_FOUR";
    public static final String FOUR_OF_FOUR          = "FOUR_OF_FOUR";

    /**
     * The PCT_ keys give five percentage texts in steps of 25, from PCT_0's "0%" to PCT_100's
     * "100%"; the number is written into the text, so a locale that places the percent sign
     * differently overrides each row.
     */
    public static final String PCT_0                 = "PCT_0";
    public static final String PCT_25                = "PCT_25";
    /**
     * PCT_50 gives "50%", the same share as TWO_OF_FOUR's "2/4".
     */
    public static final String PCT_50                = "PCT_50";
    public static final String PCT_75                = "PCT_75";
    public static final String PCT_100               = "PCT_100";
    /**
     * NONE gives "None", a separate choice from the zero entries "0/4" and "0%".
     */
    public static final String NONE                  = "NONE";

    // Class Name:  ConfigureHelper
    public static final String WELCOME_TEXT_CONFIGOPTS = "WELCOME_TEXT_CONFIGOPTS";
    /**
     * WELCOME_TEXT_ZOSMON's text is built from several literals joined with +, which together form
     * one constant string; the \n escapes put the item list on separate lines after a blank line.
     */
    public static final String WELCOME_TEXT_ZOSMON     = "WELCOME_TEXT_ZOSMON";
    /**
     * The SNMP welcome text ends with a four-item list in which each item but the last ends in a
     * space and a newline.
     */
    public static final String WELCOME_TEXT_SNMPMON    = "WELCOME_TEXT_SNMPMON";
    /**
     * The availability welcome text differs from the SNMP one only in its opening sentences; its
     * item list is the same.
     */
    public static final String WELCOME_TEXT_ICMPMON    = "WELCOME_TEXT_ICMPMON";
    /**
     * Resolves to "Configure Options Welcome Page", a short title rather than a paragraph like the
     * three welcome texts above it.
     */
    public static final String WELCOME_TEXT_MNGCONFIGS = "WELCOME_TEXT_MNGCONFIGS";

    public static final String SUMMARY_TEXT_CONFIGOPTS = "SUMMARY_TEXT_CONFIGOPTS";
    /**
     * Each SUMMARY_TEXT_ value for a monitor kind tells the user to click Finish, so its wording
     * depends on the label of that wizard button.
     */
    public static final String SUMMARY_TEXT_ZOSMON     = "SUMMARY_TEXT_ZOSMON";
    /**
     * The article "an" before SNMP is stored in this value; each monitor kind has its own complete
     * sentence rather than one shared template with an insert.
     */
    public static final String SUMMARY_TEXT_SNMPMON    = "SUMMARY_TEXT_SNMPMON";
    /**
     * The availability summary spans three joined literals but forms one string value.
     */
    public static final String SUMMARY_TEXT_ICMPMON    = "SUMMARY_TEXT_ICMPMON";
    public static final String SUMMARY_TEXT_MNGCONFIGS = "SUMMARY_TEXT_MNGCONFIGS";

    /**
     * The three DESCRIPT_DEFINE_MONITOR_ texts share their first sentence word for word and differ
     * only in the second, which says what the monitor location is used for.
     */
    public static final String DESCRIPT_DEFINE_MONITOR_ZOS     = "DESCRIPT_DEFINE_MONITOR_ZOS";
    public static final String DESCRIPT_DEFINE_MONITOR_SNMP    = "DESCRIPT_DEFINE_MONITOR_SNMP";
    public static final String DESCRIPT_DEFINE_MONITOR_ICMP    = "DESCRIPT_DEFINE_MONITOR_ICMP";
    /**
     * DESCRIPT_SELECT_STACK, DESCRIPT_SELECT_SNMP_RESOURCE and DESCRIPT_SELECT_IP_RESOURCE are
     * one-sentence instructions whose key names match the STEP_SELECT_ keys below.
     */
    public static final String DESCRIPT_SELECT_STACK           = "DESCRIPT_SELECT_STACK";
    public static final String DESCRIPT_SELECT_SNMP_RESOURCE   = "DESCRIPT_SELECT_SNMP_RESOURCE";
    public static final String DESCRIPT_SELECT_IP_RESOURCE     = "DESCRIPT_SELECT_IP_RESOURCE";
    /**
     * DESCRIPT_COLLECT_DATA, DESCRIPT_COLLECT_MIBS, DESCRIPT_SET_THRESHOLDS and
     * DESCRIPT_DEFINE_SCHED share one sentence shape, "Create and provide a name for a new ... or
     * choose an existing ... from the drop-down list", differing only in the object.
     */
    public static final String DESCRIPT_COLLECT_DATA           = "DESCRIPT_COLLECT_DATA";
    public static final String DESCRIPT_COLLECT_MIBS           = "DESCRIPT_COLLECT_MIBS";
    public static final String DESCRIPT_SET_THRESHOLDS         = "DESCRIPT_SET_THRESHOLDS";
    public static final String DESCRIPT_DEFINE_SCHED           = "DESCRIPT_DEFINE_SCHED";
    /**
     * The three DESCRIPT_SAVE_CONFIG_ texts each name their monitor kind in the first sentence and
     * repeat the same second sentence.
     */
    public static final String DESCRIPT_SAVE_CONFIG_ZOS        = "DESCRIPT_SAVE_CONFIG_ZOS";
    public static final String DESCRIPT_SAVE_CONFIG_SNMP       = "DESCRIPT_SAVE_CONFIG_SNMP";
    public static final String DESCRIPT_SAVE_CONFIG_ICMP       = "DESCRIPT_SAVE_CONFIG_ICMP";
    /**
     * Resolves to "Specify the location of the monitor to be configured.".
     */
    public static final String DESCRIPT_INPUT_MONITOR          = "DESCRIPT_INPUT_MONITOR";
    /**
     * Resolves to a two-part instruction: choose a system, then specify the stack to monitor.
     */
    public static final String DESCRIPT_INPUT_STACK            = "DESCRIPT_INPUT_STACK";
    /**
     * The SNMP and IP input texts differ only in the resource kind, "Specify an SNMP resource..."
     * and "Specify an IP resource...", both using the article "an".
     */
    public static final String DESCRIPT_INPUT_SNMP_RESOURCE    = "DESCRIPT_INPUT_SNMP_RESOURCE";
    public static final String DESCRIPT_INPUT_IP_RESOURCE      = "DESCRIPT_INPUT_IP_RESOURCE";
    /**
     * The longest description here, three sentences, the last telling the user to click the Search
     * button, whose label SEARCH_BUTTON gives as "Search".
     */
    public static final String DESCRIPT_FILTER                 = "DESCRIPT_FILTER";
    /**
     * Resolves to "Specify when and how often to collect data.".
     */
    public static final String DESCRIPT_ENTER_SCHED            = "DESCRIPT_ENTER_SCHED";
    /**
     * Resolves to "Create exceptions to override the schedule.".
     */
    public static final String DESCRIPT_ENTER_EXCEPT           = "DESCRIPT_ENTER_EXCEPT";
    /**
     * Resolves to "Specify the advanced options for the selected IP resource."; unlike the other
     * input texts it speaks only of IP resources.
     */
    public static final String DESCRIPT_INPUT_ADV_OPTIONS      = "DESCRIPT_INPUT_ADV_OPTIONS";

    /**
     * PAGE_MMC_MAIN and PAGE_MMC_DETAILS give page titles sharing the prefix "Manage Monitor
     * Configurations - " and ending in "Overview" and "Details".
     */
    public static final String PAGE_MMC_MAIN                   = "PAGE_MMC_MAIN";
    public static final String PAGE_MMC_DETAILS                 = "PAGE_MMC_DETAILS";

    /**
     * PAGE_ keys give page titles and DESC_ keys their descriptions, in pairs such as this
     * "Database Purge Preferences" title with DESC_DATABASE_CONFIG.
     */
    public static final String PAGE_DATABASE_CONFIG            = "PAGE_DATABASE_CONFIG";
    /**
     * The description covers the NUM_DAYS_RETAIN_DATA, PURGE_TIME and ETL_COMPLETION settings in
     * prose and then the Purge Data Now button, so its wording follows those four labels.
     */
    public static final String DESC_DATABASE_CONFIG            = "DESC_DATABASE_CONFIG";

    /**
     * Resolves to "Define Event Receivers"; DESC_EVENTS_CONFIG makes defining event receivers
     * conditional on sending events.
     */
    public static final String PAGE_EVENTS_CONFIG              = "PAGE_EVENTS_CONFIG";
    public static final String DESC_EVENTS_CONFIG              = "DESC_EVENTS_CONFIG";

    /**
     * PAGE_EVENTS_CONFIG_ADD and PAGE_EVENTS_CONFIG_EDIT share one description,
     * DESC_EVENTS_CONFIG_ADD_OR_EDIT, so that sentence must suit both adding and modifying.
     */
    public static final String PAGE_EVENTS_CONFIG_ADD          = "PAGE_EVENTS_CONFIG_ADD";
    /**
     * The key says EDIT while the title says "Modify Event Receiver", matching the Modify wording
     * of EDIT_BUTTON.
     */
    public static final String PAGE_EVENTS_CONFIG_EDIT         = "PAGE_EVENTS_CONFIG_EDIT";
    public static final String DESC_EVENTS_CONFIG_ADD_OR_EDIT  = "DESC_EVENTS_CONFIG_ADD_OR_EDIT";

    /**
     * Resolves to "SNMP Preferences".
     */
    public static final String PAGE_SNMP_CONFIG                 = "PAGE_SNMP_CONFIG";
    /**
     * The description states that the first table row holds the default community name and that
     * rows run from most to least common; it also mentions default port number, retry count and
     * timeout.
     */
    public static final String DESC_SNMP_CONFIG                 = "DESC_SNMP_CONFIG";
    /**
     * The add and edit pages follow the event-receiver pattern: two titles, "Add Community Name"
     * and "Modify Community Name", sharing DESC_SNMP_CONFIG_ADD_OR_EDIT.
     */
    public static final String PAGE_SNMP_CONFIG_ADD             = "PAGE_SNMP_CONFIG_ADD";
    public static final String PAGE_SNMP_CONFIG_EDIT            = "PAGE_SNMP_CONFIG_EDIT";
    /**
     * Resolves to the one sentence "Specify a community name.".
     */
    public static final String DESC_SNMP_CONFIG_ADD_OR_EDIT    = "DESC_SNMP_CONFIG_ADD_OR_EDIT";

    // Wizard Step Labels
    public static final String WELCOME                         = "WELCOME";
    /**
     * Resolves to "Summary"; WELCOME above it gives "Welcome", the same text as WELCOME_TITLE.
     */
    public static final String SUMMARY                         = "SUMMARY";

    /**
     * Resolves to "Define Monitor Location"; DESCRIPT_DEFINE_MONITOR_ZOS and its two siblings hold
     * the matching descriptions.
     */
    public static final String STEP_DEFINE_MONITOR             = "STEP_DEFINE_MONITOR";
    /**
     * STEP_SELECT_ keys give "Define ... List" titles, e.g. STEP_SELECT_STACK gives "Define TCP/IP
     * Stack List", though the keys say SELECT.
     */
    public static final String STEP_SELECT_STACK               = "STEP_SELECT_STACK";
    public static final String STEP_SELECT_SNMP_RESOURCE       = "STEP_SELECT_SNMP_RESOURCE";
    public static final String STEP_SELECT_IP_RESOURCE         = "STEP_SELECT_IP_RESOURCE";

    /**
     * Resolves to "Select Data to Collect".
     */
    public static final String STEP_COLLECT_DATA               = "STEP_COLLECT_DATA";
    /**
     * STEP_SET_THRESHOLDS and STEP_SET_PING_THRESHOLDS both give "Set Thresholds"; they are
     * separate rows, so a locale may word the ping step differently without touching the other.
     */
    public static final String STEP_SET_THRESHOLDS             = "STEP_SET_THRESHOLDS";
    public static final String STEP_SET_PING_THRESHOLDS        = "STEP_SET_PING_THRESHOLDS";

    /**
     * The key is singular SCHED but the text is plural, "Define Schedules".
     */
    public static final String STEP_DEFINE_SCHED               = "STEP_DEFINE_SCHED";
    /**
     * Resolves to "Save Monitor Definition".
     */
    public static final String STEP_SAVE_MONDEF                = "STEP_SAVE_MONDEF";

    /**
     * The STEP_INPUT_ keys give "Input ..." titles, e.g. STEP_INPUT_MONITOR gives "Input Monitor
     * Location".
     */
    public static final String STEP_INPUT_MONITOR              = "STEP_INPUT_MONITOR";
    public static final String STEP_INPUT_STACK                = "STEP_INPUT_STACK";
    public static final String STEP_INPUT_SNMP_RESOURCE        = "STEP_INPUT_SNMP_RESOURCE";
    public static final String STEP_INPUT_IP_RESOURCE          = "STEP_INPUT_IP_RESOURCE";

    /**
     * The _FILTER keys give "Select ... from Database" titles, e.g. STEP_MONITOR_FILTER gives
     * "Select Monitor Locations from Database", echoing SELECT_FROMDB_BUTTON's "Select from
     * Database...".
     */
    public static final String STEP_MONITOR_FILTER             = "STEP_MONITOR_FILTER";
    public static final String STEP_STACK_FILTER               = "STEP_STACK_FILTER";
    public static final String STEP_SNMP_RESOURCE_FILTER       = "STEP_SNMP_RESOURCE_FILTER";
    public static final String STEP_IP_RESOURCE_FILTER         = "STEP_IP_RESOURCE_FILTER";

    /**
     * STEP_ENTER_SCHED gives "Add a Schedule" and STEP_ENTER_EXCEPT gives "Add a Schedule
     * Exception"; the keys say ENTER while the texts say Add.
     */
    public static final String STEP_ENTER_SCHED                = "STEP_ENTER_SCHED";
    public static final String STEP_ENTER_EXCEPT               = "STEP_ENTER_EXCEPT";

    /**
     * Resolves to "Input Advanced Options", the same words as INPUT_ADV_OPTS_BUTTON without its
     * ellipsis.
     */
    public static final String STEP_INPUT_ADV_OPTIONS          = "STEP_INPUT_ADV_OPTIONS";

    // Class Name:  ControlConstants
    public static final String ACTIONS_DEFINE_MONITOR          = "ACTIONS_DEFINE_MONITOR";
    /**
     * Like ACTIONS_DEFINE_MONITOR, each ACTIONS_ heading from here to ACTIONS_FOR_COMMUNITY_NAME
     * has text framed by three hyphens on each side, e.g. "---Define Schedules Actions---"; the
     * hyphens are stored text, so a translation supplies them along with the words.
     */
    public static final String ACTIONS_DEFINE_SCHED            = "ACTIONS_DEFINE_SCHED";
    public static final String ACTIONS_SELECT_STACK            = "ACTIONS_SELECT_STACK";
    public static final String ACTIONS_SELECT_RESOURCE         = "ACTIONS_SELECT_RESOURCE";
    /**
     * The key says COLLECT_MIBS; the text reads "---MIB Data Field Actions---".
     */
    public static final String ACTIONS_COLLECT_MIBS            = "ACTIONS_COLLECT_MIBS";
    /**
     * ACTIONS_SELECT_SAVED_ITEM and ACTIONS_SELECT_ITEM give "---Select Saved Item---" and
     * "---Select Item---", hyphen-framed texts without the word Actions.
     */
    public static final String ACTIONS_SELECT_SAVED_ITEM       = "ACTIONS_SELECT_SAVED_ITEM";
    public static final String ACTIONS_SELECT_ITEM             = "ACTIONS_SELECT_ITEM";
    /**
     * The two MMC headings read "---Manage Monitor Actions---" and "---Configuration Actions---",
     * sharing the MMC key part with the PAGE_MMC_ overview and details titles.
     */
    public static final String ACTIONS_MMC_MAIN                 = "ACTIONS_MMC_MAIN";
    public static final String ACTIONS_MMC_DETAILS              = "ACTIONS_MMC_DETAILS";
    /**
     * ACTIONS_FOR_EVENT_RECEIVER and ACTIONS_FOR_COMMUNITY_NAME give "---Event Receiver
     * Actions---" and "---Community Name Actions---".
     */
    public static final String ACTIONS_FOR_EVENT_RECEIVER      = "ACTIONS_FOR_EVENT_RECEIVER";
    public static final String ACTIONS_FOR_COMMUNITY_NAME      = "ACTIONS_FOR_COMMUNITY_NAME";

    /**
     * ACTIONS_ADD through ACTIONS_DOWN repeat the button texts "Add...", "Modify...", "Remove",
     * "Move Up" and "Move Down" in their own rows, so menu and button wording can diverge.
     */
    public static final String ACTIONS_ADD                     = "ACTIONS_ADD";
    public static final String ACTIONS_EDIT                    = "ACTIONS_EDIT";
    public static final String ACTIONS_REMOVE                  = "ACTIONS_REMOVE";
    public static final String ACTIONS_UP                      = "ACTIONS_UP";
    public static final String ACTIONS_DOWN                    = "ACTIONS_DOWN";
    /**
     * The key says RESOLVE; the text is "DNS Resolution".
     */
    public static final String ACTIONS_RESOLVE                 = "ACTIONS_RESOLVE";

    /**
     * ACTIONS_DELETE_MON, ACTIONS_SUSPEND_MON and ACTIONS_RESUME_MON give "Delete Monitor",
     * "Suspend Monitor" and "Resume Monitor"; SUSPENDED and ACTIVE elsewhere give the matching
     * state words.
     */
    public static final String ACTIONS_DELETE_MON              = "ACTIONS_DELETE_MON";
    public static final String ACTIONS_SUSPEND_MON             = "ACTIONS_SUSPEND_MON";
    public static final String ACTIONS_RESUME_MON              = "ACTIONS_RESUME_MON";
    /**
     * The key says UPDATE_MON but the text is "Deploy Configuration", tied in wording to
     * CONFIG_DEPLOYED.
     */
    public static final String ACTIONS_UPDATE_MON              = "ACTIONS_UPDATE_MON";
    /**
     * Resolves to "Show Monitor Definitions...", plural, with an ellipsis.
     */
    public static final String ACTIONS_MOREDETAIL_MON          = "ACTIONS_MOREDETAIL_MON";
    /**
     * ACTIONS_CONFIG_VIEW and ACTIONS_CONFIG_VIEWMOD give "View Monitor Definition..." and
     * "View/Modify Monitor Definition..."; the slash is part of the text.
     */
    public static final String ACTIONS_CONFIG_VIEW             = "ACTIONS_CONFIG_VIEW";
    public static final String ACTIONS_CONFIG_VIEWMOD          = "ACTIONS_CONFIG_VIEWMOD";
    /**
     * Resolves to "Delete Monitor Definition", distinct from ACTIONS_DELETE_MON's "Delete
     * Monitor".
     */
    public static final String ACTIONS_DELETE_MONDEF           = "ACTIONS_DELETE_MONDEF";

    // Class Name:  ScheduleHelper
    public static final String SUNDAY                   = "SUNDAY";         // java.util.Calendar.SUNDAY (1)
    /**
     * The seven day keys resolve to English day names, SUNDAY to "Sunday" through SATURDAY to
     * "Saturday"; the names come from these rows, not from any date formatting of the locale.
     */
    public static final String MONDAY                   = "MONDAY";         // java.util.Calendar.MONDAY (2)
    public static final String TUESDAY                  = "TUESDAY";        // java.util.Calendar.TUESDAY (3)
    public static final String WEDNESDAY                = "WEDNESDAY";      // java.util.Calendar.WEDNESDAY (4)
    public static final String THURSDAY                 = "THURSDAY";       // java.util.Calendar.THURSDAY (5)
    public static final String FRIDAY                   = "FRIDAY";         // java.util.Calendar.FRIDAY (6)
    public static final String SATURDAY                 = "SATURDAY";       // java.util.Calendar.SATURDAY (7)
    /**
     * ONCE, DAILY and CONTINUOUS resolve to "Once", "Daily" and "Continuous".
     */
    public static final String ONCE                     = "ONCE";           // FNPConstants.SCHED_ONCE
    public static final String DAILY                    = "DAILY";          // FNPConstants.SCHED_DAILY
    public static final String CONTINUOUS               = "CONTINUOUS";     // FNPConstants.SCHED_CONTINUOUS
    /**
     * DAILY_SENTENCE gives "Each day from Start Time to End Time", quoting the START_TIME and
     * END_TIME labels, and CONTINUOUS_SENTENCE quotes "Start Time/Day" and "End Time/Day".
     */
    public static final String DAILY_SENTENCE           = "DAILY_SENTENCE";
    public static final String CONTINUOUS_SENTENCE      = "CONTINUOUS_SENTENCE";
    /**
     * Each time unit has a plural key and a singular key, e.g. HOURS gives "Hours" and HOUR gives
     * "Hour", so a count of 1 can read "1 Hour" and a count of 5 "5 Hours".
     */
    public static final String DAYS                     = "DAYS";
    public static final String DAY                      = "DAY";
    public static final String HOURS                    = "HOURS";
    public static final String HOUR                     = "HOUR";
    public static final String MINUTES                  = "MINUTES";
    public static final String MINUTE                   = "MINUTE";
    /**
     * SECONDS and SECOND give "Seconds" and "Second", the smallest unit in this set.
     */
    public static final String SECONDS                  = "SECONDS";
    public static final String SECOND                   = "SECOND";

    /**
     * TOP_ROUTER heads four items keyed router0 to router3; their key strings are lowercase and
     * equal to the constant names.
     */
    public static final String TOP_ROUTER               = "TOP_ROUTER";
    /**
     * router0 and router1 both give CPU utilization texts that differ only in the software release
     * range in parentheses.
     */
    public static final String router0                  = "router0";
    public static final String router1                  = "router1";
    /**
     * router2 gives "Free Memory" and router3 gives "% Buffer Misses", where the percent sign
     * leads the text.
     */
    public static final String router2                  = "router2";
    public static final String router3                  = "router3";
    /**
     * TOP_SWITCH heads three rows, switch0 to switch2.
     */
    public static final String TOP_SWITCH               = "TOP_SWITCH";
    /**
     * switch0 and switch1 both give "Backplane Utilization" and differ in the parenthesised switch
     * kind, single- versus multi-backplane.
     */
    public static final String switch0                  = "switch0";
    public static final String switch1                  = "switch1";
    /**
     * Resolves to "Memory Unavailable".
     */
    public static final String switch2                  = "switch2";
    /**
     * TOP_INTERFACE gives "Interface Statistics" and heads twelve rows, intf0 to intf11; the
     * suffixes are contiguous, so a key built as "intf" + i resolves for i from 0 to 11, while i =
     * 12 finds no row and makes getString throw MissingResourceException.
     */
    public static final String TOP_INTERFACE            = "TOP_INTERFACE";
    /**
     * intf0 and intf1 give "Octets Transmitted" and "Octets Received"; most interface items come
     * in such transmit and receive pairs.
     */
    public static final String intf0                    = "intf0";
    public static final String intf1                    = "intf1";
    /**
     * intf2 and intf3 give transmit and receive bandwidth utilization.
     */
    public static final String intf2                    = "intf2";
    public static final String intf3                    = "intf3";
    /**
     * intf4 and intf5 give the unicast packet transmit and receive rates.
     */
    public static final String intf4                    = "intf4";
    public static final String intf5                    = "intf5";
    /**
     * intf6 and intf7 give "Broadcast/Multicast Packet Transmit Rate" and the matching receive
     * rate; the slash is stored text.
     */
    public static final String intf6                    = "intf6";
    public static final String intf7                    = "intf7";
    /**
     * intf8 gives "Transmission Error Rate" and intf9 gives "Receive Error Rate"; the transmit
     * side here reads "Transmission", not "Transmit".
     */
    public static final String intf8                    = "intf8";
    public static final String intf9                    = "intf9";
    /**
     * intf10 and intf11 give the transmit and receive packet discard rates.
     */
    public static final String intf10                   = "intf10";
    public static final String intf11                   = "intf11";

    /**
     * TOP_ETHERNET gives "Ethernet Performance (from RMON)" and heads six rows, ether0 to ether5;
     * the same index rule applies, so "ether" + 5 resolves and "ether" + 6 does not.
     */
    public static final String TOP_ETHERNET             = "TOP_ETHERNET";
    /**
     * ether0 gives "Octet Count", ether1 "Multicast Packet Count" and ether2 "Broadcast Packet
     * Count".
     */
    public static final String ether0                   = "ether0";
    public static final String ether1                   = "ether1";
    public static final String ether2                   = "ether2";
    /**
     * ether3 to ether5 give the counter texts "CRC Error Count", "Fragment Count" and "Jabbers
     * Count".
     */
    public static final String ether3                   = "ether3";
    public static final String ether4                   = "ether4";
    public static final String ether5                   = "ether5";

    // Class Name:  ZOSEditMonitorConfigurationPanel
    public static final String USING_CONFIGS = "USING_CONFIGS";
   
    //---------------------------------------------------------------------
    // Resource constant values
    //---------------------------------------------------------------------

    /**
     * This method is required by the ListResourceBundle class
     */
    public Object [][] getContents() {
        // Returns the shared static table itself, not a copy; ListResourceBundle calls getContents
        // when it first needs a lookup and builds its key map from the rows, so this method must
        // not return null.
        return contents_;
    }

    /**
     * Each row is a two-element array, key first and text second; ListResourceBundle rejects a
     * null key or value, and if two rows carried the same key string the later row would win. Row
     * order otherwise does not affect lookup, and the grouping below only mirrors the constant
     * groups above. The table can name the key constants directly because they are compile-time
     * String constants.
     */
    private static final Object[][] contents_ = {
        //------------------------------------------------
        // Strings for SignonPanel
        //------------------------------------------------
        { SIGNON_WELCOME,              "Welcome!"                                          },
        { SIGNON_CONSOLE,              "Console Signon"                                    },
        { SIGNON_SENTENCE_HELP,        "Please enter user name and password."              },
        { SIGNON_USER_NAME,            "User Name"                                         },
        { SIGNON_PASSWORD,             "Password"                                          },
        { SIGNON_FULL_ACCESS,          "Administrator Full Access"                         },

        // Alt Strings for Signon Graphic Panel
        { SIGNON_ALT_LOCK,             "Signon"                                            },
        { SIGNON_ALT_TIVOLI,           "IBM Tivoli Monitoring for Network Performance"     },
        { SIGNON_ALT_IBM,              "IBM"                                               },
        { SIGNON_ALT_REQD_FIELD,       "Required Field"                                    },
        { SIGNON_ALT_ERROR,            "Error"                                             },
        { SIGNON_ALT_INFO,             "Info"                                              },
        { SIGNON_ALT_WARNING,          "Warning"                                           },

        //------------------------------------------------
        // Strings for WelcomePanel
        //------------------------------------------------
        { WELCOME_PRODUCT,             "IBM Tivoli Monitoring for Network Performance"         },
        { WELCOME_COPYRIGHT,           "Copyright &copy; 2004 By IBM Corporation. All Rights reserved. See product license for details." },
        { WELCOME_TITLE,               "Welcome"                                               },

        //------------------------------------------------
        // Strings for Console Panel
        //------------------------------------------------
        { CONSOLE_TITLE,               "IBM Tivoli Monitoring for Network Performance"          },
        { USER_NAME,                   "User Name:"                                            },
        { USER_ADMIN,                  "Administrator:"                                        },
        { USER_OPER,                   "Operator:"                                             },
        { BROWSE_MODE,                 "Browse Mode"                                           },

        //------------------------------------------------
        // Strings for Report Header
        //------------------------------------------------
        { REPORT_MONITORS,          "Monitor Locations:"     },
        { REPORT_TCP_RESLIST,       "TCP/IP Stack List:"     },
        { REPORT_SNMP_RESLIST,      "SNMP Resource List:"    },
        { REPORT_IP_RESLIST,        "IP Resource List:"      },
        { REPORT_DATA,              "Data Attribute Set:"    },
        { REPORT_THRESH,            "Thresholds:"            },
        { REPORT_SCHED,             "Schedule:"              },

        //------------------------------------------------
        // Strings for ImageButtonPanels
        //------------------------------------------------
        { OK_BUTTON,                "OK"                    },
        { CANCEL_BUTTON,            "Cancel"                },
        { CLOSE_BUTTON,             "Close"                 },
        { PRINT_BUTTON,             "Print"                 },
        { PRINT_TABLE_BUTTON,       "Print Table"           },
        { RESET_BUTTON,             "Reset"                 },
        { BACK_BUTTON,              "< Back"                },

        { ADD_BUTTON,               "Add..."                },
        { EDIT_BUTTON,              "Modify..."             },
        { REMOVE_BUTTON,            "Remove"                },
        { FIND_BUTTON,              "Find"                  },
        { SEARCH_BUTTON,            "Search"                },

        { APPEND_BUTTON,            "Append"                },
        { REPLACE_BUTTON,           "Replace"               },

        { FILE_BUTTON,              "File"                  },
        { ADD_MANUALLY_BUTTON,      "Add Manually..."       },
        { SELECT_FROMDB_BUTTON,     "Select from Database..." },
        { SHOW_CONFIGURE_BUTTON,    "Show Configured Systems"     },
        { HIDE_CONFIGURE_BUTTON,    "Hide Configured Systems"     },

        { WEEKLY_SCHED_BUTTON,      "Modify Schedule..."     },
        { EXCEPTION_BUTTON,         "Modify Schedule Exceptions..." },
        { INPUT_ADV_OPTS_BUTTON,    "Input Advanced Options..." },

        { AUTOCONFIG_BUTTON,        "Autoconfigure"           },
        { PURGE_DATA_NOW_BUTTON,    "Purge Data Now"         },
        { UP_BUTTON,                "Move Up"                },
        { DOWN_BUTTON,              "Move Down"              },
        { REFRESH_NOW_BUTTON,       "Refresh Now"            },

        // ImageButton PopUpMenu Strings
        { SAVE_TABLE_AS,            "Save Table As..."       },
        { PRINT_PREVIEW,            "Print Preview"          },

        // ImageButton Parameter Strings
        { ABOVE,                    "Above"                  },
        { BELOW,                    "Below"                  },

        //------------------------------------------------
        // Strings for Selection Panels
        //------------------------------------------------

        { SYSPLEX_NAME,             "z/OS Sysplex Name"          },
        { SYSTEM_NAME,              "z/OS System Name"           },
        { HOSTNAME,                 "Host Name"             },
        { HOST_OR_IP,               "Host Name or IP Address"   },
        { HOST_IP_OR_SMART,         "Host Name or IP Address or SmartSet"   },
        { IP_ADDRESS,               "IP Address"            },
        { SMART_SET,                "SmartSet"              },
        { ALL,                      "All"                   },

        { STATIC_HOST,              "Static Host Name/IP Address" },
        { DYNAMIC_HOST,             "Dynamic Host Name"           },
        { WILDCARD_HOST_OR_IP,      "Wildcard Host Name or IP Address"     },
        { CONFIGURED_TABLE,         "Configured Systems"       },
        { DELETE_TABLE,             "Monitors Included In Definition: "       },
        { MONITORS_TABLE,           "Monitor Locations"        },

        //------------------------------------------------
        // Strings for EnterSchedulePanel
        //------------------------------------------------

        { START_TIME_STAMP,         "Start Time Stamp"  },
        { START_TIME,               "Start Time"        },
        { START_DAY,                "Start Day"         },
        { START_DATE,               "Start Date"        },
        { END_TIME_STAMP,           "End Time Stamp"    },
        { END_TIME,                 "End Time"          },
        { END_DAY,                  "End Day"           },
        { END_DATE,                 "End Date"          },
        { FREQUENCY,                "Frequency"         },
        { INTERVAL,                 "Interval"          },
        { INTERVAL_VALUE,           "Time Interval"     },
        { INTERVAL_UNITS,           "Time Unit"         },

        //------------------------------------------------
        // Strings for Editable selection Panels
        //------------------------------------------------
        // combo box labels
        { NEW_SCHEDULE,             "Save Schedule As"            },
        { DEFINED_SCHEDULES,        "Schedules"                   },

        { NEW_DATA,                 "Save Data Attribute Set As"  },
        { DEFINED_DATA,             "Data Attribute Sets"         },

        { NEW_MIBS,                 "Save MIB Data Definition As" },
        { DEFINED_MIBS,             "MIB Data Definitions"        },

        { NEW_THRESHOLDS,           "Save Thresholds As"          },
        { DEFINED_THRESHOLDS,       "Thresholds"                  },

        { NEW_CONFIG,               "Save Monitor Definition As"   },
        { SAVED_CONFIGS,            "Monitor Definitions"          },

        { MONITOR_DEFINITION,       "Monitor Definition"   },
        { WEEKLY_SCHEDULE,          "Schedule"             },
        { EXCEPTIONS,               "Schedule Exceptions"  },

        //------------------------------------------------
        // Strings for DataCollectionPanel
        //------------------------------------------------

        { TOTAL_CONNECTIONS,        "Connections"               },
        { PACKETS_RETRANS,          "Packets retransmitted"     },
        { PACKETS_RCV_ERROR,        "Packets received in error" },
        { PACKETS_MISORDER,         "Out-of-order segments"     },

        //------------------------------------------------
        // Strings for QueryPanel
        //------------------------------------------------

        { SEARCH_BY,                "Search by"             },
        { SEARCH_PATTERN,           "Search Pattern"        },
        { STACK_ADDRESS,            "TCP/IP Stack IP Address"  },

        //------------------------------------------------
        // Strings for snmp resource panel
        //------------------------------------------------
        { MONITOR_AVAILABILITY,     "Monitor for Availability" },
        { MONITOR_RESPONSE,         "Monitor for Response Time" },

        //------------------------------------------------
        // Strings for snmp tabbed resource panel
        //------------------------------------------------
        { RESOLVED_NAME,            "Resolved Name" },
        { RESOURCE_NAME,            "Resource Name" },
        { RESOURCE_TYPE,            "Resource Type" },
        { NUM_OF_RETRIES,           "Retry Count" },
        { TIMEOUT,                  "Timeout Value (in seconds)" },

        //------------------------------------------------
        // Strings for snmp community names panel
        //------------------------------------------------
        { COMMUNITY_NAME,           "Community Name" },

        //------------------------------------------------
        // Strings for snmp data collection panel
        //------------------------------------------------
        { COMMUNITY_NAMES,          "Community Names" },
        { MIB_OID,                  "MIB Field OID"   },

        //------------------------------------------------
        // Strings for Main Menu work Panel
        //------------------------------------------------
        { MONITORS,                 "Monitors"              },
        { ZOS_MONITORS,             "z/OS Monitors"           },
        { CONFIG_DEPLOYED,          "Configuration Deployed" },
        { NOT_DEPLOYED,             "Not Deployed"          },
        { MONITOR_TIMEZONE,         "Time Zone of Monitor"       },
        { LAST_ACTIVITY,            "Last Activity"         },
        { LAST_UPDATE,              "Last Update"         },
        { MONDEF_TYPE,              "Monitor Definition Type"         },
        { STATUS,                   "Status"                },
        { TIMESTAMP,                "Time Stamp"               },

        //------------------------------------------------
        // Strings for Event Receiver Preferences
        //------------------------------------------------
        { SAVE_AS_DEFAULT,          "Save As Default"       },
        { PORT_NUMBER,              "Port Number"           },

        //------------------------------------------------
        // Strings for SNMP Preferences
        //------------------------------------------------
        { SEARCH_COMM_NAME_LIST,    "Search Community Name List"       },
        { OVERRIDE_RUNTIME,         "Override Run-time Preference Values"       },
        { PER_MONDEF,               "Apply To Monitor Definition Only"       },
        { PER_GLOBAL,               "Apply To All Instances of This Resource"       },
        { SCOPE_OF_PARMS,           "Scope of Parameters"       },
        { COMM_NAME_SEARCH,         "Community Name Search"          },
        { VAL_OVERRIDE,             "Override Values"          },
        { VAL_RUNTIME_PREF,         "Run-time Preference Values"          },
        { MIB_SUBTITLE,             "Select SNMP Data to Collect"          },
        { FACTORY_DEF_NAME,         "IBM Supplied Values"          },

        //------------------------------------------------
        // Strings for Status list sorting
        //------------------------------------------------
        { ACTIVE,                   "Active" },
        { SUSPENDED,                "Suspended" },
        { UNKNOWN,                  "Unknown" },

        //------------------------------------------------
        // Strings for MSG_INSERT in OptionPaneHandler
        //------------------------------------------------

        // message inserts for use with OptionPaneHandler
        { MSG_INSERT_MONLIST,       "monitor"           },
        { MSG_INSERT_RESLIST,       "resource"          },
        { MSG_INSERT_DATA,          "data attribute"    },
        { MSG_INSERT_THRESH,        "threshold"         },
        { MSG_INSERT_SCHED,         "schedule"          },

        //------------------------------------------------
        // Strings for Database Preferences Panel
        //------------------------------------------------
        { NUM_DAYS_RETAIN_DATA,     "Number of Days to Retain Data" },
        { PURGE_TIME,               "Purge Time"               },
        { ETL_COMPLETION,           "Do not purge unless ETL is complete" },

        //------------------------------------------------
        // Strings for Event Receiver Configuration Panel
        //------------------------------------------------
        { EVENT_RECEIVERS,          "Event Receivers"  },

        //------------------------------------------------
        // Strings for Event Receiver Preferences
        //------------------------------------------------
        { DEFAULT_PORT_NUMBER,      "Default Port Number"       },
        { DEFAULT_RETRY_COUNT,      "Default Retry Count"       },
        { DEFAULT_TIMEOUT,          "Default Timeout"           },

        //------------------------------------------------
        // Strings for ZOS Data Collection panel helper
        //------------------------------------------------

        { TCPIP_SUBTITLE,           "Choose the required z/OS TCP/IP-specific data to collect:" },
        { SYSTEM_SUBTITLE,          "Choose the required z/OS system-wide data to collect:" },
        { CEC_SUBTITLE,             "Choose the required z/OS CEC-wide data to collect:" },
        { TCP_PD,                   "TCP Performance Data"          },
        { TCP_STACK_PD,             "TCP Stack Performance Data"          },
        { TCPIP_APP_PD,             "TCP/IP Application Performance Data"          },
        { TCP_CONN_PD,              "TCP Connection Performance Data"          },
        { UDP_STACK_PD,             "UDP Stack Performance Data"          },
        { IP_STACK_PD,              "IP Stack Performance Data"          },
        { FTP_PD,                   "FTP Performance Data"          },
        { TN3270_PD,                "TN3270 Performance Data"          },
        { INTF_PD,                  "Interface Performance Data"          },
        { TCPIP_MU,                 "TCP/IP Memory Usage"          },
        { HPR_EE_PD,                "HPR or EE Performance Data"          },
        { CSM_BD,                   "CSM Buffer Data"          },
        { OSA_PD,                   "OSA Performance Data"          },

        //------------------------------------------------
        // Strings for Snmp Data Collection panel helper
        //------------------------------------------------

        { ROUTER_SUBTITLE,          "Choose the required router data to collect:" },
        { SWITCH_SUBTITLE,          "Choose the required switch data to collect:" },
        { INTERFACE_SUBTITLE,       "Choose the required interface data to collect:" },
        { ETHERNET_SUBTITLE,        "Choose the required ethernet data to collect:" },

        //------------------------------------------------
        // Strings for IP Threshold panel helper
        //------------------------------------------------

        { AVAILABILITY_SUBTITLE,    "Availability" },
        { RESPONSETIME_SUBTITLE,    "Response Time" },
        { ECHO_REQUEST,             "Echo Requests" },
        { PCT_PING_MISSING,         "Percent Ping Replies Missing" },
        { AVG_RESPONSE_TIME,        "Average Response Time" },

        //------------------------------------------------
        // Strings for Threshold panel helper
        //------------------------------------------------

        { METRIC,               "Metric" },
        { THRESHOLD_VALUE_MS,   "Threshold (in milliseconds)" },
        { THRESHOLD_VALUE,      "Threshold Value" },
        { THRESHOLD_TYPE,       "Threshold Type" },
        { GEN_EVT,              "Generate Event" },
        { REARM_VALUE,          "Rearm Value" },

        // Strings for the Threshold Types
        { GREATER_THAN,         "Greater Than" },
        { LESS_THAN,            "Less Than" },
        { EQUAL_TO,             "Equal To" },
        { NOT_EQUAL_TO,         "Not Equal To" },
        { ZERO_OF_FOUR,         "0/4" },
        { ONE_OF_FOUR,          "1/4" },
        { TWO_OF_FOUR,          "2/4" },
        { THREE_OF_FOUR,        "3/4" },
        { FOUR_OF_FOUR,         "4/4" },

        { PCT_0,                "0%"},
        { PCT_25,               "25%"},
        { PCT_50,               "50%"},
        { PCT_75,               "75%"},
        { PCT_100,              "100%"},
        { NONE,                 "None"},

        //------------------------------------------------
        // Strings for Configure helper
        //------------------------------------------------
        { WELCOME_TEXT_CONFIGOPTS,  "No longer used." },
        { WELCOME_TEXT_ZOSMON,      "Welcome to the z/OS monitor configuration wizard.  " +
                                    "This wizard is used to define the characteristics for collecting performance data from z/OS systems.  " +
                                    "You will be asked to provide the following information: \n\n" +
                                    "Location of the monitor \n" +
                                    " Resources to monitor \n" +
                                    "Data to collect \n" +
                                    "Schedule for data collection" },
        { WELCOME_TEXT_SNMPMON,     "Welcome to the SNMP monitor configuration wizard. This wizard " +
                                    "is used to define the characteristics for collecting " +
                                    "performance data from SNMP resources in your enterprise.  " +
                                    "You will be asked to provide the following information: \n\n" +
                                    "Location of the monitor \n" +
                                    "Resources to monitor \n" +
                                    "Data to collect \n" +
                                    "Schedule for data collection" },
        { WELCOME_TEXT_ICMPMON,     "Welcome to the availability and response time monitor " +
                                    "configuration wizard. This wizard is used to define the " +
                                    "characteristics for collecting availability and " +
                                    "response time data from IP addressable resources in your " +
                                    "enterprise.  You will be asked to provide the following " +
                                    "information: \n\n" +
                                    "Location of the monitor \n" +
                                    "Resources to monitor \n" +
                                    "Data to collect \n" +
                                    "Schedule for data collection" },
        { WELCOME_TEXT_MNGCONFIGS,  "Configure Options Welcome Page" },

        { SUMMARY_TEXT_CONFIGOPTS,  "No longer used." },
        { SUMMARY_TEXT_ZOSMON,      "You have successfully completed a z/OS monitor definition. " +
                                    " Click Finish to save the monitor definition." },
        { SUMMARY_TEXT_SNMPMON,     "You have successfully completed an SNMP monitor definition. "+
                                    " Click Finish to save the monitor definition." },
        { SUMMARY_TEXT_ICMPMON,     "You have successfully completed an Availability and Response " +
                                    "Time monitor definition. " +
                                    " Click Finish to save the monitor definition." },
        { SUMMARY_TEXT_MNGCONFIGS,  "The end, take a bow" },

        { DESCRIPT_DEFINE_MONITOR_ZOS,   "A monitor location is defined by the IP address or fully qualified host name of the z/OS system where the IBM Tivoli Monitoring for Network Performance monitor component is installed.  Define the IP address or fully qualified host name of each of the z/OS systems that you want to monitor." },
        { DESCRIPT_DEFINE_MONITOR_SNMP,  "A monitor location is defined by the IP address or fully qualified host name of the z/OS system where the IBM Tivoli Monitoring for Network Performance monitor component is installed.  Define the IP address or fully qualified host name of the z/OS system that you will use to monitor the SNMP resources in your enterprise." },
        { DESCRIPT_DEFINE_MONITOR_ICMP,  "A monitor location is defined by the IP address or fully qualified host name of the z/OS system where the IBM Tivoli Monitoring for Network Performance monitor component is installed.  Define the IP address or fully qualified host name of the z/OS system that you will use to monitor the IP addressable resources in your enterprise." },
        { DESCRIPT_SELECT_STACK,         "Define the z/OS TCP/IP stacks that you want to monitor." },
        { DESCRIPT_SELECT_SNMP_RESOURCE, "Define the SNMP resources that you want to monitor." },
        { DESCRIPT_SELECT_IP_RESOURCE,   "Define the IP resources that you want to monitor." },
        { DESCRIPT_COLLECT_DATA,         "Create and provide a name for a new set of data attributes or choose an existing set of data attributes from the drop-down list." },
        { DESCRIPT_COLLECT_MIBS,         "Create and provide a name for a new MIB data definition or choose an existing MIB data definition from the drop-down list." },
        { DESCRIPT_SET_THRESHOLDS,       "Create and provide a name for a new set of thresholds or choose an existing set of thresholds from the drop-down list." },
        { DESCRIPT_DEFINE_SCHED,         "Create and provide a name for a new schedule or choose an existing schedule from the drop-down list." },
        { DESCRIPT_SAVE_CONFIG_ZOS,      "Save the current z/OS monitor definition.  Create a new named monitor definition or choose an existing monitor definition from the drop-down list." },
        { DESCRIPT_SAVE_CONFIG_SNMP,     "Save the current SNMP monitor definition.  Create a new named monitor definition or choose an existing monitor definition from the drop-down list." },
        { DESCRIPT_SAVE_CONFIG_ICMP,     "Save the current availability and response time monitor definition.  Create a new named monitor definition or choose an existing monitor definition from the drop-down list." },
        { DESCRIPT_INPUT_MONITOR,        "Specify the location of the monitor to be configured." },
        { DESCRIPT_INPUT_STACK,          "Choose a z/OS system and specify the z/OS TCP/IP stack that you want to monitor." },
        { DESCRIPT_INPUT_SNMP_RESOURCE,  "Specify an SNMP resource you want to monitor." },
        { DESCRIPT_INPUT_IP_RESOURCE,    "Specify an IP resource you want to monitor." },
        { DESCRIPT_FILTER,               "The resource database contains all the resources that you have manually added as well as all of the resources that have been discovered by the NetView Integrated TCP/IP Services Component.  Define the search criteria that the wizard will use to search the resource database.  Click the Search button to perform the search and select the resources from the search results." },
        { DESCRIPT_ENTER_SCHED,          "Specify when and how often to collect data." },
        { DESCRIPT_ENTER_EXCEPT,         "Create exceptions to override the schedule." },
        { DESCRIPT_INPUT_ADV_OPTIONS,    "Specify the advanced options for the selected IP resource." },

        { PAGE_MMC_MAIN,        "Manage Monitor Configurations - Overview" },
        { PAGE_MMC_DETAILS,     "Manage Monitor Configurations - Details" },
        { PAGE_DATABASE_CONFIG,     "Database Purge Preferences" },
        { DESC_DATABASE_CONFIG,     "Define the number of days to retain data in the database, " +
                                    "the time of day the daily purge occurs, " +
                                    "and if the purge is dependent on " +
                                    "ETL completion.  You may override the " +
                                    "daily purge time with the  Purge Data Now button." },
        { PAGE_EVENTS_CONFIG,       "Define Event Receivers" },
        { DESC_EVENTS_CONFIG,       "If you are sending events, define one or more event receivers." },

        { PAGE_EVENTS_CONFIG_ADD,       "Add Event Receiver" },
        { PAGE_EVENTS_CONFIG_EDIT,     "Modify Event Receiver" },
        { DESC_EVENTS_CONFIG_ADD_OR_EDIT,   "Specify the fully qualified host name or IP address and the port number of the event receiver." },

        { PAGE_SNMP_CONFIG,         "SNMP Preferences" },
        { DESC_SNMP_CONFIG,         "The table contains a default list of community names. " +
                                    "The list is ordered from the most common community name " +
                                    "(first row in table) to least common community name " +
                                    "(last row in table).  The community name in the first row " +
                                    "of the table is the default community name.  " +
                                    "You may also specify default values for port number, " +
                                    "retry count and timeout." },
        { PAGE_SNMP_CONFIG_ADD,       "Add Community Name" },
        { PAGE_SNMP_CONFIG_EDIT,      "Modify Community Name" },
        { DESC_SNMP_CONFIG_ADD_OR_EDIT, "Specify a community name." },

        { WELCOME,                  "Welcome" },
        { SUMMARY,                  "Summary" },
        { STEP_DEFINE_MONITOR,      "Define Monitor Location" },
        { STEP_SELECT_STACK,        "Define TCP/IP Stack List" },
        { STEP_SELECT_SNMP_RESOURCE, "Define SNMP Resource List" },
        { STEP_SELECT_IP_RESOURCE,  "Define IP Resource List" },
        { STEP_COLLECT_DATA,        "Select Data to Collect" },
        { STEP_SET_THRESHOLDS,      "Set Thresholds" },
        { STEP_SET_PING_THRESHOLDS, "Set Thresholds" },
        { STEP_DEFINE_SCHED,        "Define Schedules" },
        { STEP_SAVE_MONDEF,         "Save Monitor Definition" },
        { STEP_INPUT_MONITOR,       "Input Monitor Location" },
        { STEP_INPUT_STACK,         "Input TCP/IP Stack" },
        { STEP_INPUT_SNMP_RESOURCE, "Input SNMP Resource" },
        { STEP_INPUT_IP_RESOURCE,   "Input IP Resource" },
        { STEP_MONITOR_FILTER,      "Select Monitor Locations from Database" },
        { STEP_STACK_FILTER,        "Select TCP/IP Stacks from Database" },
        { STEP_SNMP_RESOURCE_FILTER,"Select SNMP Resources from Database" },
        { STEP_IP_RESOURCE_FILTER,  "Select IP Resources from Database" },
        { STEP_ENTER_SCHED,         "Add a Schedule" },
        { STEP_ENTER_EXCEPT,        "Add a Schedule Exception" },
        { STEP_INPUT_ADV_OPTIONS,   "Input Advanced Options" },

        //----------------------------------------
        // More/MenuItem Popup Menu strings
        //----------------------------------------
        { ACTIONS_DEFINE_MONITOR,   "---Define Monitor Actions---" },
        { ACTIONS_DEFINE_SCHED,     "---Define Schedules Actions---" },
        { ACTIONS_SELECT_STACK,     "---Select Stack Actions---" },
        { ACTIONS_SELECT_RESOURCE,  "---Select Resource Actions---" },
        { ACTIONS_COLLECT_MIBS,     "---MIB Data Field Actions---" },

        { ACTIONS_SELECT_SAVED_ITEM, "---Select Saved Item---" },
        { ACTIONS_SELECT_ITEM,      "---Select Item---" },
        { ACTIONS_MMC_MAIN,         "---Manage Monitor Actions---" },
        { ACTIONS_MMC_DETAILS,      "---Configuration Actions---" },
        { ACTIONS_FOR_EVENT_RECEIVER, "---Event Receiver Actions---" },
        { ACTIONS_FOR_COMMUNITY_NAME, "---Community Name Actions---" },

        { ACTIONS_ADD,              "Add..." },
        { ACTIONS_EDIT,             "Modify..." },
        { ACTIONS_REMOVE,           "Remove" },
        { ACTIONS_UP,               "Move Up" },
        { ACTIONS_DOWN,             "Move Down" },
        { ACTIONS_RESOLVE,          "DNS Resolution" },

        { ACTIONS_DELETE_MON,       "Delete Monitor" },
        { ACTIONS_SUSPEND_MON,      "Suspend Monitor" },
        { ACTIONS_RESUME_MON,       "Resume Monitor" },
        { ACTIONS_UPDATE_MON,       "Deploy Configuration" },
        { ACTIONS_MOREDETAIL_MON,   "Show Monitor Definitions..." },
        { ACTIONS_CONFIG_VIEW,      "View Monitor Definition..." },
        { ACTIONS_CONFIG_VIEWMOD,   "View/Modify Monitor Definition..." },
        { ACTIONS_DELETE_MONDEF,    "Delete Monitor Definition" },

        //------------------------------------------------
        // Strings for ScheduleHelper
        //------------------------------------------------
        { SUNDAY,                   "Sunday"             },
        { MONDAY,                   "Monday"             },
        { TUESDAY,                  "Tuesday"            },
        { WEDNESDAY,                "Wednesday"          },
        { THURSDAY,                 "Thursday"           },
        { FRIDAY,                   "Friday"             },
        { SATURDAY,                 "Saturday"           },
        { ONCE,                     "Once"               },
        { DAILY,                    "Daily"              },
        { CONTINUOUS,               "Continuous"         },
        { DAILY_SENTENCE,           "Each day from Start Time to End Time" },
        { CONTINUOUS_SENTENCE,      "Continuously from Start Time/Day to End Time/Day" },
        { DAYS,                     "Days"               },
        { DAY,                      "Day"                },
        { HOURS,                    "Hours"              },
        { HOUR,                     "Hour"               },
        { MINUTES,                  "Minutes"            },
        { MINUTE,                   "Minute"             },
        { SECONDS,                  "Seconds"            },
        { SECOND,                   "Second"             },

        //------------------------------------------------
        // Strings for Filter Preview tree
        //------------------------------------------------
        { TOP_ROUTER,               "Cisco Router Performance Statistics"          },
        { router0,                  "CPU Utilization (IOS versions prior to 12.0(3)T)"  },
        { router1,                  "CPU Utilization (IOS versions 12.0(3)T or later)"  },
        { router2,                  "Free Memory"    },
        { router3,                  "% Buffer Misses"    },

        { TOP_SWITCH,               "Cisco Switch Performance Statistics"             },
        { switch0,                  "Backplane Utilization (single-backplane switches)"  },
        { switch1,                  "Backplane Utilization (multi-backplane switches)"  },
        { switch2,                  "Memory Unavailable"  },

        { TOP_INTERFACE,            "Interface Statistics"            },
        { intf0,                    "Octets Transmitted"    },
        { intf1,                    "Octets Received"  },
        { intf2,                    "Transmit Bandwidth Utilization"  },
        { intf3,                    "Receive Bandwidth Utilization"  },
        { intf4,                    "Unicast Packet Transmit Rate"  },
        { intf5,                    "Unicast Packet Receive Rate"    },
        { intf6,                    "Broadcast/Multicast Packet Transmit Rate"    },

        { intf7,                    "Broadcast/Multicast Packet Receive Rate"    },
        { intf8,                    "Transmission Error Rate"    },
        { intf9,                    "Receive Error Rate"    },
        { intf10,                   "Transmit Packet Discard Rate"    },
        { intf11,                   "Receive Packet Discard Rate"    },

        { TOP_ETHERNET,             "Ethernet Performance (from RMON)"   },
        { ether0,                   "Octet Count" },
        { ether1,                   "Multicast Packet Count" },
        { ether2,                   "Broadcast Packet Count" },
        { ether3,                   "CRC Error Count" },
        { ether4,                   "Fragment Count" },
        { ether5,                   "Jabbers Count" },
        
        //------------------------------------------------
        // Strings for ZOSEditMonitorConfigurationPanel
        //------------------------------------------------
        { USING_CONFIGS,            "Monitor Definitions Using This Definition" },
        
        //------------------------------------------------
        // Strings for CommonSelect and ResourceSelect searches
        //------------------------------------------------
        { "",      ""  }

    };
}
