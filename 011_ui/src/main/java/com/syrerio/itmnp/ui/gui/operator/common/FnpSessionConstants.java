package com.syrerio.itmnp.ui.gui.operator.common;

/**
 * This bundle holds the constant names for the session objects. The session
 * objects are written into the user's session object. Each session object that
 * is written has a constant of the same name in this class. The session objects
 * that are stored in the user's session object are used to maintain states
 * across reloads of the pages (infinite scrolling, row selections, etc.).
 */
public interface FnpSessionConstants
{
   /**
    * Each value is spelled the same as its constant name. All keys share one session namespace, so
    * two constants with the same value would overwrite each other's stored object.
    */
   public final static String DETAIL_ROW = "DETAIL_ROW";
   public final static String REFERENCE_DETAIL_MODEL =
     "REFERENCE_DETAIL_MODEL";
   public final static String HYPER_COL = "HYPER_COL";
   public final static String DETAILS_METRIC = "DETAILS_METRIC";
   public final static String PAGE_STATE = "PAGE_STATE";
   public final static String PAGE_IS_ACTIVE = "PAGE_IS_ACTIVE";
   /**
    * This is a flag key stored in the session alongside the state objects it guards, not an object
    * in its own right.
    */
   public final static String DO_NOT_CREATE_NEW = "DO_NOT_CREATE_NEW";
   public final static String LAST_PAGE_TYPE = "LAST_PAGE_TYPE";
   public final static String CURRENT_PAGE_TYPE = "CURRENT_PAGE_TYPE";
   public final static String AUTO_REFRESH = "AUTO_REFRESH";
   public final static String WHERE_CLAUSE = "WHERE_CLAUSE";
   public final static String ENABLE_DISABLE_AUTO_REFRESH =
     "ENABLE_DISABLE_AUTO_REFRESH";
   public final static String CURRENT_URL_TO_REFRESH =
     "CURRENT_URL_TO_REFRESH";
   public final static String OPERATOR_WCC_CONTEXT = "OPERATOR_WCC_CONTEXT";
   /**
    * The VFG_ keys are separate entries from their unprefixed counterparts, so VFG pages keep
    * their own selection, graph, sort and filter state without overwriting the general pages'
    * state.
    */
   public final static String SELECTED_ROWS = "SELECTED_ROWS";
   public final static String VFG_SELECTED_ROWS = "VFG_SELECTED_ROWS";
   /**
    * NUM_ROWS and NUM_ROWS_GLOBAL are distinct entries; changing one never updates the other.
    */
   public final static String NUM_ROWS = "NUM_ROWS";
   public final static String NUM_ROWS_GLOBAL = "NUM_ROWS_GLOBAL";
   public final static String GRAPH_MODEL = "GRAPH_MODEL";
   public final static String VFG_GRAPH_MODEL = "VFG_GRAPH_MODEL";
   public final static String GRAPH_SETTINGS = "GRAPH_SETTINGS";
   public final static String VFG_GRAPH_SETTINGS = "VFG_GRAPH_SETTINGS";
   /**
    * The user's time zone, date and time formats live in the session so every page renders times
    * the same way for that user.
    */
   public final static String USER_TIMEZONE = "USER_TIMEZONE";
   public final static String USER_DATEFORMAT = "USER_DATEFORMAT";
   public final static String USER_TIMEFORMAT = "USER_TIMEFORMAT";
   public final static String USER_TIMEFORMAT_NO_SECONDS =
     "USER_TIMEFORMAT_NO_SECONDS";
   public final static String USER_SHOW_TIME_FIRST = "USER_SHOW_TIME_FIRST";
   public final static String GLOBAL_GRAPH_SETTINGS = "GLOBAL_GRAPH_SETTINGS";
   public final static String FAVORITE_GRAPH_SETTINGS =
     "FAVORITE_GRAPH_SETTINGS";
   public final static String GRAPH_DATASETS = "GRAPH_DATASETS";
   public final static String BOOLEAN_DATASETS = "BOOLEAN_DATASETS";
   public final static String SHOW_GRAPH_ONLY = "SHOW_GRAPH_ONLY";
   public final static String TABLE_SETTINGS = "TABLE_SETTINGS";

   //Since WCL Facade is in session it isn't needed in other beans.
   //This constant is for use in the other beans.  
   public final static String WCL_FACADE = "WCL_FACADE";
   public final static String ADMIN_CONFIG = "ADMIN_CONFIG";

   /**
    * The stored value is a directory location, not an object.
    */
   public final static String TEMP_DIR = "TEMP_DIR";

   public final static String MONITOR_LIST = "MONITOR_LIST";
   public final static String RESOURCE_DEF = "RESOURCE_DEF";
   /**
    * The monitor definition keys hold the parts being edited until a monitor is saved. Each editor
    * reads and writes the same entries, so their values must not change independently.
    */
   public final static String MONDEF_POLL_PARMS = "MONDEF_POLL_PARMS";
   public final static String DATA_DEF = "DATA_DEF";
   public final static String THRESHOLD_DEF = "THRESHOLD_DEF";
   public final static String SCHEDULE_DEF = "SCHEDULE_DEF";
   public static final String MONITOR_DEF = "MONITOR_DEF";
   public final static String MMC_MONITOR_SET = "MMC_MONITOR_SET";

   public final static String SAVE_AS_FILE_TEXT = "SAVE_AS_FILE_TEXT";

   /**
    * The ER_, DESTINATION_ and SNMP_ groups follow one pattern: a list of definitions, an input
    * type, and the object currently being edited.
    */
   public final static String ER_RESDEFS = "ER_RESDEFS";
   public final static String ER_UPDATE_RESDEFS = "ER_UPDATE_RESDEFS";
   public final static String ER_INPUT_TYPE = "ER_INPUT_TYPE";
   public final static String ER_EDIT_OBJ = "ER_EDIT_OBJ";

   public final static String DESTINATION_RESDEFS = "DESTINATION_RESDEFS";
   public final static String DESTINATION_INPUT_TYPE =
     "DESTINATION_INPUT_TYPE";
   public final static String DESTINATION_EDIT_OBJ = "DESTINATION_EDIT_OBJ";

   public final static String SNMP_INPUT_TYPE = "SNMP_INPUT_TYPE";
   public final static String SNMP_EDIT_OBJ = "SNMP_EDIT_OBJ";
   /**
    * These entries hold the SNMP default values shown in the editor. They are session keys, not
    * the defaults themselves.
    */
   public final static String SNMP_DEFAULT_PORT_NUMBER =
     "SNMP_DEFAULT_PORT_NUMBER";
   public final static String SNMP_DEFAULT_RETRY_COUNT =
     "SNMP_DEFAULT_RETRY_COUNT";
   public final static String SNMP_DEFAULT_TIMEOUT = "SNMP_DEFAULT_TIMEOUT";

   /**
    * Sort columns, filters and filter-row visibility are kept separately for each list, so each
    * list returns with its own view after a reload.
    */
   public final static String ER_SORT_COLUMNS = "ER_SORT_COLUMNS";
   public final static String ER_FILTERS = "ER_FILTERS";
   public final static String ER_FILTER_ROW_VISIBLE = "ER_FILTER_ROW_VISIBLE";

   public final static String SNMP_SORT_COLUMNS = "SNMP_SORT_COLUMNS";
   public final static String SNMP_FILTERS = "SNMP_FILTERS";
   public final static String SNMP_FILTER_ROW_VISIBLE =
     "SNMP_FILTER_ROW_VISIBLE";

   public final static String VFG_SORT_COLUMNS = "VFG_SORT_COLUMNS";
   public final static String VFG_FILTERS = "VFG_FILTERS";
   public final static String VFG_FILTER_ROW_VISIBLE =
     "VFG_FILTER_ROW_VISIBLE";

   public final static String GRAPH_DIR = "GRAPH_DIR";

   //Bit of text to track when the current user is in the process of logging in.
   public final static String INLOGINPROCESS = "INLOGINPROCESS";

   // Expired state:
   public final static String EXPIRED = "EXPIRED-TIMEOUT"; //subsequent attempt
                                                           // should start over
   public final static String LOGOFF = "LOGOFF-IN-PROCESS"; //subsequent
                                                            // attempt should
                                                            // start over

   //Session wide bean to be used for keeping Fnp data during an operator
   // sessions.
   public final static String ITMNP_SESS_OBJ = "ITMNP_SESS_OBJ";

   //This is a temporary signon field that is used for a check box that should
   // allow users to
   //take over the full access compartment.
   public final static String FULL_ACCESS = "FULL_ACCESS";

   //This is a temporary signon field that is used to trigger the logic to see
   // if the full access compartment
   //is already assigned.
   public final static String SELF_TAKEOVER = "SELF_TAKEOVER";

   //This is a temporary signon field that is used to trigger the logic to see
   // if the full access compartment
   //has already been initialized with compartment privleges.
   public final static String NOT_FIRST_RWADMIN = "NOT_FIRST_RWADMIN";

   //This is a temporary signon field that is used to trigger the logic to see
   // if a database error occurred during signon
   public final static String SIGNON_DBERROR = "SIGNON_DBERROR";
}
