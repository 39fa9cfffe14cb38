/*
 * Supplies English help text for the fields, check boxes and buttons of an administration UI, as a
 * Java resource bundle. Apart from CLASSNAME, each public string constant is a lookup key whose
 * value is its own name. The private contents_ table pairs each of those keys with its message. A
 * caller passes a constant to getString or getObject on the bundle. ListResourceBundle calls
 * getContents on the first lookup, loads the pairs into its own map, and answers later lookups
 * from that map.
 */
package com.syrerio.itmnp.ui.nlsresources;

import java.util.ListResourceBundle;

/**
 * The _en suffix is the locale part of the bundle name. ResourceBundle.getBundle with base name
 * com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources and an English locale can therefore
 * resolve to this class. Loading it by reflection needs a public no-argument constructor, which
 * the implicit default constructor provides.
 */
public class FnpItmAdminFDAResources_en extends ListResourceBundle {

  /**
   * Hands back the contents_ array itself rather than a copy. ListResourceBundle reads it when it
   * builds its lookup map and throws NullPointerException if any key or value is null, so every
   * row must hold two non-null entries. If a key appears in two rows, the later row's value wins
   * because the map entry is overwritten.
   */
  public Object[][] getContents() {

    return contents_;
  }

  /**
   * Holds this class's fully qualified name as a plain string, so it stays correct only while the
   * package and class name are unchanged. It is not a message key and has no row in contents_, so
   * looking it up on the bundle would throw MissingResourceException.
   */
  public static final String CLASSNAME = "com.syrerio.itmnp.ui.nlsresources.FnpItmAdminFDAResources_en";

  /**
   * Every key from here down has a value equal to its constant name, so the constant and the
   * lookup string always agree. Changing a value changes the key that every caller asks for. Rows
   * in contents_ refer to the constant and follow automatically, but anything that looks up the
   * literal string would then miss with MissingResourceException.
   */
  public static final String FDA_INMON_SYSPLEX_NAME = "FDA_INMON_SYSPLEX_NAME";

  public static final String FDA_INMON_SYSTEM_NAME = "FDA_INMON_SYSTEM_NAME";

  public static final String FDA_INMON_HOST_OR_IP = "FDA_INMON_HOST_OR_IP";

  /**
   * Help for the search controls. One key explains the drop-down that picks what kind of name is
   * searched, and the other explains the filter pattern, where an asterisk acts as a wild card.
   */
  public static final String FDA_ENTMON_TYPE_LIST = "FDA_ENTMON_TYPE_LIST";

  public static final String FDA_ENTMON_QF = "FDA_ENTMON_QF";

  /**
   * These share their message text with the matching FDA_INMON keys, yet they still need separate
   * rows: a lookup finds only a key that has its own entry, so dropping a row here breaks that
   * field's help even though the text is duplicated.
   */
  public static final String FDA_INSTCK_SYSPLEX_NAME = "FDA_INSTCK_SYSPLEX_NAME";

  public static final String FDA_INSTCK_SYSTEM_NAME = "FDA_INSTCK_SYSTEM_NAME";

  public static final String FDA_INSTCK_HOST_OR_IP = "FDA_INSTCK_HOST_OR_IP";

  /**
   * Help for adding a single resource by name, with a drop-down choosing whether the name is a
   * host name, IP address or SmartSet name.
   */
  public static final String FDA_INRES_NAME = "FDA_INRES_NAME";

  public static final String FDA_INRES_TYPE = "FDA_INRES_TYPE";

  /**
   * Per-resource SNMP options (retry count, timeout in seconds, port, community name) plus check
   * boxes for overriding the run-time preferences, searching the community name list, and limiting
   * the values to one monitor definition. The FDA_SNMPPREF keys further down cover the matching
   * defaults.
   */
  public static final String FDA_ADVOPT_RETRY = "FDA_ADVOPT_RETRY";

  public static final String FDA_ADVOPT_TIMEOUT = "FDA_ADVOPT_TIMEOUT";

  public static final String FDA_ADVOPT_PORTNUM = "FDA_ADVOPT_PORTNUM";

  public static final String FDA_ADVOPT_COMMUNITY = "FDA_ADVOPT_COMMUNITY";

  public static final String FDA_ADVOPT_OVERRIDE = "FDA_ADVOPT_OVERRIDE";

  public static final String FDA_ADVOPT_SEARCH_CNL = "FDA_ADVOPT_SEARCH_CNL";

  public static final String FDA_ADVOPT_PER_MONDEF = "FDA_ADVOPT_PER_MONDEF";

  /**
   * A SAVE_AS key describes the name field used when a definition is stored, and a DEFLIST key
   * describes the list of definitions already saved. The same pair pattern repeats for MIB data,
   * thresholds, schedules and monitor configurations, so a new definition type would follow it
   * with one key and one row for each.
   */
  public static final String FDA_DATACOL_SAVE_AS = "FDA_DATACOL_SAVE_AS";

  public static final String FDA_DATACOL_DEFLIST = "FDA_DATACOL_DEFLIST";

  public static final String FDA_MIBDATA_SAVE_AS = "FDA_MIBDATA_SAVE_AS";

  public static final String FDA_MIBDATA_DEFLIST = "FDA_MIBDATA_DEFLIST";

  public static final String FDA_THRESH_SAVE_AS = "FDA_THRESH_SAVE_AS";

  public static final String FDA_THRESH_DEFLIST = "FDA_THRESH_DEFLIST";

  /**
   * Help for the ICMP threshold page: check boxes for availability and response-time monitors,
   * whether events are generated, and the threshold value that triggers an event.
   */
  public static final String FDA_ICMPTHRESH_MON_AVAIL = "FDA_ICMPTHRESH_MON_AVAIL";

  public static final String FDA_ICMPTHRESH_MON_RESP = "FDA_ICMPTHRESH_MON_RESP";

  public static final String FDA_ICMPTHRESH_GENEVT = "FDA_ICMPTHRESH_GENEVT";

  public static final String FDA_ICMPTHRESH_VALUE = "FDA_ICMPTHRESH_VALUE";

  // Threshold table

  public static final String FDA_THRESHTBL_TYPE = "FDA_THRESHTBL_TYPE";

  /**
   * The value and rearm messages tell the user that leaving the field blank means no threshold or
   * no rearm value for that metric, so the help text documents an empty-input rule the form
   * accepts.
   */
  public static final String FDA_THRESHTBL_VALUE = "FDA_THRESHTBL_VALUE";

  public static final String FDA_THRESHTBL_REARM = "FDA_THRESHTBL_REARM";

  public static final String FDA_THRESHTBL_GENEVT = "FDA_THRESHTBL_GENEVT";

  /**
   * Schedule pair following the SAVE_AS and DEFLIST pattern; its list text says clicking a name
   * reuses or modifies a saved schedule.
   */
  public static final String FDA_SCHED_SAVE_AS = "FDA_SCHED_SAVE_AS";

  public static final String FDA_SCHED_DEFLIST = "FDA_SCHED_DEFLIST";

  /**
   * Schedule entry fields. The time messages point to a clock icon and the date messages to a
   * calendar icon for formatting help, and the interval message says the unit is hours or minutes
   * depending on the Time Unit field, which FDA_ADDSCHED_INTERVAL_UNITS describes.
   */
  public static final String FDA_ADDSCHED_START_TIME = "FDA_ADDSCHED_START_TIME";

  public static final String FDA_ADDSCHED_END_TIME = "FDA_ADDSCHED_END_TIME";

  public static final String FDA_ADDSCHED_START_DAY = "FDA_ADDSCHED_START_DAY";

  public static final String FDA_ADDSCHED_END_DAY = "FDA_ADDSCHED_END_DAY";

  public static final String FDA_ADDSCHED_START_DATE = "FDA_ADDSCHED_START_DATE";

  public static final String FDA_ADDSCHED_END_DATE = "FDA_ADDSCHED_END_DATE";

  public static final String FDA_ADDSCHED_FREQUENCY = "FDA_ADDSCHED_FREQUENCY";

  public static final String FDA_ADDSCHED_INTERVAL = "FDA_ADDSCHED_INTERVAL";

  public static final String FDA_ADDSCHED_INTERVAL_UNITS = "FDA_ADDSCHED_INTERVAL_UNITS";

  /**
   * Save-configuration keys. Here the list text says choosing an entry replaces an existing
   * definition, and the default check box makes the definition the default for future monitors of
   * that type.
   */
  public static final String FDA_CONFIG_SAVE_AS = "FDA_CONFIG_SAVE_AS";

  public static final String FDA_CONFIG_DEFLIST = "FDA_CONFIG_DEFLIST";

  public static final String FDA_SAVE_AS_DEFAULT = "FDA_SAVE_AS_DEFAULT";

  public static final String FDA_IMPLEMENT_CONFIG = "FDA_IMPLEMENT_CONFIG";

  /**
   * Database purge preferences: days of data to keep, daily purge time, and whether purging waits
   * for Extract, Transform, and Load to complete.
   */
  public static final String FDA_DBPURGEPREF_RETAINDATA = "FDA_DBPURGEPREF_RETAINDATA";

  public static final String FDA_DBPURGEPREF_PURGETIME = "FDA_DBPURGEPREF_PURGETIME";

  public static final String FDA_DBPURGEPREF_ETL = "FDA_DBPURGEPREF_ETL";

  /**
   * Defaults used when a resource has no overriding SNMP options of its own: port, retry count,
   * timeout in seconds, and a community name to add to the default list.
   */
  public static final String FDA_SNMPPREF_DEFAULTPORT = "FDA_SNMPPREF_DEFAULTPORT";

  public static final String FDA_SNMPPREF_DEFAULTRETRY = "FDA_SNMPPREF_DEFAULTRETRY";

  public static final String FDA_SNMPPREF_DEFAULTTIMEOUT = "FDA_SNMPPREF_DEFAULTTIMEOUT";

  public static final String FDA_SNMPPREF_COMMUNITYNAME = "FDA_SNMPPREF_COMMUNITYNAME";

  /**
   * Host name or IP address and port of an event receiver.
   */
  public static final String FDA_EVENTRECEIVERS_HOSTNAME = "FDA_EVENTRECEIVERS_HOSTNAME";

  public static final String FDA_EVENTRECEIVERS_PORT = "FDA_EVENTRECEIVERS_PORT";

  // Buttons

  public static final String FDA_BUTTON_ADDMANUALLY = "FDA_BUTTON_ADDMANUALLY";

  /**
   * Tooltip-style texts for buttons. Keys with a MON suffix act on selected monitors and
   * DELETE_MONDEF on a selected monitor definition. FIND and SEARCH map to identical text, but
   * both rows are still needed so each key resolves.
   */
  public static final String FDA_BUTTON_DBSELECT = "FDA_BUTTON_DBSELECT";

  public static final String FDA_BUTTON_SHOWSYSTEMS = "FDA_BUTTON_SHOWSYSTEMS";

  public static final String FDA_BUTTON_HIDESYSTEMS = "FDA_BUTTON_HIDESYSTEMS";

  public static final String FDA_BUTTON_CLOSE = "FDA_BUTTON_CLOSE";

  public static final String FDA_BUTTON_FIND = "FDA_BUTTON_FIND";

  public static final String FDA_BUTTON_SEARCH = "FDA_BUTTON_SEARCH";

  public static final String FDA_BUTTON_APPEND = "FDA_BUTTON_APPEND";

  public static final String FDA_BUTTON_REPLACE = "FDA_BUTTON_REPLACE";

  public static final String FDA_BUTTON_EDIT = "FDA_BUTTON_EDIT";

  public static final String FDA_BUTTON_REMOVE = "FDA_BUTTON_REMOVE";

  public static final String FDA_BUTTON_INPUT_ADV_OPTS = "FDA_BUTTON_INPUT_ADV_OPTS";

  public static final String FDA_BUTTON_RESOLVE = "FDA_BUTTON_RESOLVE";

  public static final String FDA_BUTTON_MODIFYSCHED = "FDA_BUTTON_MODIFYSCHED";

  public static final String FDA_BUTTON_MODIFYEXCEPT = "FDA_BUTTON_MODIFYEXCEPT";

  public static final String FDA_BUTTON_DELETE_MON = "FDA_BUTTON_DELETE_MON";

  public static final String FDA_BUTTON_SUSPEND_MON = "FDA_BUTTON_SUSPEND_MON";

  public static final String FDA_BUTTON_RESUME_MON = "FDA_BUTTON_RESUME_MON";

  public static final String FDA_BUTTON_UPDATE_MON = "FDA_BUTTON_UPDATE_MON";

  public static final String FDA_BUTTON_MOREDETAIL_MON = "FDA_BUTTON_MOREDETAIL_MON";

  public static final String FDA_BUTTON_CONFIG_VIEW = "FDA_BUTTON_CONFIG_VIEW";

  public static final String FDA_BUTTON_DELETE_MONDEF = "FDA_BUTTON_DELETE_MONDEF";

  public static final String FDA_BUTTON_AUTOCONFIG = "FDA_BUTTON_AUTOCONFIG";

  public static final String FDA_BUTTON_PRINT_TABLE = "FDA_BUTTON_PRINT_TABLE";

  public static final String FDA_BUTTON_REFRESH_NOW = "FDA_BUTTON_REFRESH_NOW";

  public static final String FDA_BUTTON_OK = "FDA_BUTTON_OK";

  public static final String FDA_BUTTON_CANCEL = "FDA_BUTTON_CANCEL";

  public static final String FDA_BUTTON_PURGEDATANOW = "FDA_BUTTON_PURGEDATANOW";

  public static final String FDA_BUTTON_ADD = "FDA_BUTTON_ADD";

  public static final String FDA_BUTTON_MOVEUP = "FDA_BUTTON_MOVEUP";

  public static final String FDA_BUTTON_MOVEDOWN = "FDA_BUTTON_MOVEDOWN";

  /**
   * Each row is a two-element {key, message} pair in the form getContents must return. Messages
   * split with + are joined at compile time into one constant string, and embedded "\n\n"
   * sequences put a blank line between paragraphs when the text is shown in a component that
   * honours line breaks. Because the keys are compile-time constants, their declaration above this
   * initializer is not required for correct values, but keeping new keys and rows in the same
   * grouping keeps the two lists easy to match.
   */
  private static final Object[][] contents_ = {
      // general
      {FDA_INMON_SYSPLEX_NAME, "Type the name of the sysplex to which this z/OS system belongs. This field is optional."},
      {FDA_INMON_SYSTEM_NAME, "Type the name of the z/OS system where the monitor is located. This field is required."},
      {FDA_INMON_HOST_OR_IP, "Type either the fully qualified host name or the IP address of the system where the monitor is located. " + "This field is required." },
      {FDA_ENTMON_TYPE_LIST, "Click an entry in the drop-down list to specify whether the search will be performed on " + "z/OS system names, z/OS sysplex names, host names, IP addresses, or SmartSet names." },
      {FDA_ENTMON_QF, "Type the pattern that will be used when searching for the name of the resource. You can use an asterisk as a wild card." },
      {FDA_INSTCK_SYSPLEX_NAME, "Type the name of the sysplex to which this z/OS system belongs. This field is optional."},
      {FDA_INSTCK_SYSTEM_NAME, "Type the name of the z/OS system where the stack list is located. This field is required."},
      {FDA_INSTCK_HOST_OR_IP, "Type either the fully qualified host name or the IP address of the system where the monitor is located. " + "This field is required." },
      {FDA_INRES_NAME, "Type the name of the resource that you are adding." },
      {FDA_INRES_TYPE, "Click on an entry in the drop-down list to specify whether the named resource is a host name, an IP address, or the name of a SmartSet." },
      {FDA_ADVOPT_RETRY, "Type the number of retry attempts that will be made to reach the selected resource." },
      {FDA_ADVOPT_TIMEOUT, "Type the number of seconds after which an attempt to reach the selected resource will timeout."},
      {FDA_ADVOPT_PORTNUM, "Type the port number assigned to the selected resource." },
      {FDA_ADVOPT_COMMUNITY, "Type the community name assigned to the selected resource." },
      {FDA_ADVOPT_OVERRIDE, "Select this check box to override the options defined in theRun-time SNMP Preferences." },
      {FDA_ADVOPT_SEARCH_CNL, "Select this check box if the community name list should be searched for the selected resource."},
	  {FDA_ADVOPT_PER_MONDEF, "Select this check box if these option values will apply to the resource only in this monitor definition. If the resource is included in other monitor definitions, " +
	  "then the option values set in the Set Run-time Preferences task will be used."},
      // data collection definition
      {FDA_DATACOL_SAVE_AS, "Type the name that will be assigned to the data attribute set when it is saved."},
      {FDA_DATACOL_DEFLIST,  "This list contains the names of data attribute sets that have already been saved. \n\nClick an entry in the drop-down list to use " +
      "or modify an existing data attribute set for this monitor."},
      // mib data definition
      {FDA_MIBDATA_SAVE_AS, "Type the name that will be assigned to the MIB data definition when it is saved."},
      {FDA_MIBDATA_DEFLIST, "This list contains the names of MIB data definitions that have already been saved. \n\nClick an entry in the drop-down list to use or modify an existing MIB data definition for this monitor."},
      // thresholds
      {FDA_THRESH_SAVE_AS, "Type the name that will be assigned to the threshold definition when it is saved."},
      {FDA_THRESH_DEFLIST, "This list contains the names of threshold definitions that have already been saved. \n\nClick an entry in the drop-down list to use or modify an existing threshold definition for this monitor."},
      // ICMP thresholds
      {FDA_ICMPTHRESH_MON_AVAIL, "Select this check box to define an availability monitor."},
      {FDA_ICMPTHRESH_MON_RESP, "Select this check box to define a response time monitor."},
      {FDA_ICMPTHRESH_GENEVT, "Select this check box to specify that events will be generated."},
      {FDA_ICMPTHRESH_VALUE, "Type the threshold value at which an event will be generated."},
      // threshold table
      {FDA_THRESHTBL_TYPE, "This field specifies the comparison operator that will be used when comparing the value of a metric with its associated threshold value to determine if a threshold has been crossed."},
	  {FDA_THRESHTBL_VALUE, "Type the threshold value for the metric.\n\nTo specify that there is no threshold value for the metric, leave this field blank."},
  	  {FDA_THRESHTBL_REARM, "Type the rearm value for the metric.\n\nTo specify that there is no rearm value for the metric, leave this field blank."},
      {FDA_THRESHTBL_GENEVT, "Select this check box to generate an event when the metric crosses the threshold."},
      // new schedule
      {FDA_SCHED_SAVE_AS, "Type the name that will be assigned to the schedule when the schedule is saved."},
      {FDA_SCHED_DEFLIST, "This list contains the names of schedules that have already been saved. \n\nClick the name of a schedule to use or modify an existing schedule for this monitor."},
      // add schedule
      {FDA_ADDSCHED_START_TIME, "Type the time to start collecting data.\n\n " +
      "Click the clock icon adjacent to the field for formatting help." },
      {FDA_ADDSCHED_END_TIME, "Type the time to stop collecting data.\n\n" + "Click the clock icon adjacent to the field for formatting help." },
      {FDA_ADDSCHED_START_DAY, "Click an entry in this drop-down list to specify the start day for a schedule."},
      {FDA_ADDSCHED_END_DAY, "Click an entry in this drop-down list to specify the end day for a schedule." },
      {FDA_ADDSCHED_START_DATE, "Type the start date for a schedule exception.\n\n" +
      "Click the calendar icon adjacent to the field to get formatting help."},
      {FDA_ADDSCHED_END_DATE, "Type the end date for a schedule exception.\n\n" +
      "Click the calendar icon adjacent to the field to get formatting help." },
      {FDA_ADDSCHED_FREQUENCY, "Click one of the Frequency buttons to specify how the day and time fields will be used."},
      {FDA_ADDSCHED_INTERVAL, "Specify how often you want to collect data.  This value is specified in hours or minutes depending on the value specified in the Time Unit field." },
      {FDA_ADDSCHED_INTERVAL_UNITS, "Click an entry in the drop-down list to specify the time unit associated with the time interval."},
      // save configuration
      {FDA_CONFIG_SAVE_AS, "Type the name that will be assigned to the monitor definition when the definition is saved."},
      {FDA_CONFIG_DEFLIST, "This list contains the names of monitor definitions that have already been saved. \n\nClick an entry in the drop-down list to replace an existing definition." },
      {FDA_SAVE_AS_DEFAULT, "Select this check box to specify that the definition you are creating will be the default definition for all future monitors of this type." },
      {FDA_IMPLEMENT_CONFIG, "Configs using the current def." },
      {FDA_DBPURGEPREF_RETAINDATA, "Type the number of days that data will be kept in the database."},
      {FDA_DBPURGEPREF_PURGETIME, "Type the time at which a request to purge the database will be issued each day. \n\n " +
      "Click the clock icon adjacent to the field for formatting help." },
      {FDA_DBPURGEPREF_ETL, "Select this check box if the database can only be purged if Extract, Transform, and Load (ETL) is complete. \n\n" +
      "Clear this check box if ETL completion does not affect purging the database." },
      {FDA_SNMPPREF_DEFAULTPORT, "Type the default port number." },
      {FDA_SNMPPREF_DEFAULTRETRY, "Type the default number of retries to be attempted." },
      {FDA_SNMPPREF_DEFAULTTIMEOUT, "Type the default value for the number of seconds to wait before a timeout occurs." },
      {FDA_SNMPPREF_COMMUNITYNAME, "Type a community name to add to the default list." },
      {FDA_EVENTRECEIVERS_HOSTNAME, "Type the fully qualified host name or IP address of the event receiver."},
      {FDA_EVENTRECEIVERS_PORT, "Type the port number of the event receiver."},
      // Buttons
      {FDA_BUTTON_ADDMANUALLY, "Click this button to manually add a new entry to the table." },
      {FDA_BUTTON_DBSELECT, "Click this button to select an existing resource from the database."},
      {FDA_BUTTON_SHOWSYSTEMS, "Click this button to show all configured systems.\n\nA table containing the configured systems will be added to this page." },
	  {FDA_BUTTON_HIDESYSTEMS, "Click this button to hide the table that contains all configured systems."},
      {FDA_BUTTON_CLOSE, "Click this button to close and exit the page." },
      {FDA_BUTTON_FIND, "Click this button to query the database for matches to the filter and type that you have specified." },
      {FDA_BUTTON_SEARCH, "Click this button to query the database for matches to the filter and type that you have specified." },
      {FDA_BUTTON_APPEND, "Click this button to append the matches to the filter and type that you have specified to the previously found matches." },
      {FDA_BUTTON_REPLACE, "Click this button to replace the previously found matches to the filter and type that you have specified with the new results." },
      {FDA_BUTTON_EDIT, "Click this button to modify the selected entry in the table." },
      {FDA_BUTTON_REMOVE, "Click this button to remove all selected rows from the table." },
      {FDA_BUTTON_INPUT_ADV_OPTS, "Click this button to specify values for SNMP parameters for the selected resource." },
      {FDA_BUTTON_RESOLVE, "Click this button to resolve the DNS name for each selected resource." },
      {FDA_BUTTON_MODIFYSCHED, "Click this button to add a schedule." },
      {FDA_BUTTON_MODIFYEXCEPT, "Click this button to add an exception that will override the existing schedule." },
      {FDA_BUTTON_DELETE_MON, "Click this button to delete the monitor that is currently selected." },
      {FDA_BUTTON_SUSPEND_MON, "Click this button to suspend all monitors that are currently selected." },
      {FDA_BUTTON_RESUME_MON, "Click this button to resume all monitors that are currently selected." },
      {FDA_BUTTON_UPDATE_MON, "Click this button to deploy all definitions for the monitors that you have selected in the table." },
      {FDA_BUTTON_MOREDETAIL_MON, "Click this button to display the monitor definitions for each configuration that you have selected in the table." },
      {FDA_BUTTON_CONFIG_VIEW, "Click this button to open the configuration wizard for the selected monitor." },
      {FDA_BUTTON_DELETE_MONDEF, "Click this button to delete the selected monitor definition." },
      {FDA_BUTTON_AUTOCONFIG, "Click this button to use default values for the remaining steps in the wizard." },
      {FDA_BUTTON_PRINT_TABLE, "Future function."},
      {FDA_BUTTON_REFRESH_NOW, "Click this button to refresh the data in the table." },
      {FDA_BUTTON_OK, "Click this button to exit the page and save the changes that you have made." },
      {FDA_BUTTON_CANCEL, "Click this button to exit the page without saving the changes that you have made." },
      {FDA_BUTTON_PURGEDATANOW, "Click this button to override the specified purge time and purge the database now." },
      {FDA_BUTTON_ADD, "Click this button to add an entry to the table." },
      {FDA_BUTTON_MOVEUP, "Click this button to move the selected entry up one row in the table.The table wraps." },
      {FDA_BUTTON_MOVEDOWN, "Click this button to move the selected entry down one row in the table.The table wraps." },
      {"", ""} };
}
