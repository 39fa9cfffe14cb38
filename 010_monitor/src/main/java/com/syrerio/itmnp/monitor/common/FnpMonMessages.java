package com.syrerio.itmnp.monitor.common;

import java.util.ListResourceBundle;

/**
 *<p>
 * This class contains the resource strings which are used by the monitor.
 *</p>
 */
public class FnpMonMessages extends ListResourceBundle
{

   /**
    *<p>
    * The copyright information
    *</p>
    */
    private static final String COPYRIGHT = "Licensed Materials - Property of IBM 5698-FNP " +
                                  "(C) Copyright IBM Corp. 2004 All rights reserved. US Government Users " +
                                  "Restricted Rights - Use, duplication, or disclosure restricted by GSA " +
                                  "ADP Schedule Contract with IBM Corp.";
   /**
    *<p>
    * The class name
    *</p>
    */
    public static final String CLASS_NAME =
      "com.syrerio.itmnp.monitor.common.FnpMonMessages";

   /**
    *<p>
    * Error message when the monitor cannot load the universal driver
    *</p>
    */
    public static final String NO_UNIVERSAL_DRIVER = "NO_UNIVERSAL_DRIVER";

   /**
    *<p>
    * Error message when the monitor cannot load the application driver
    *</p>
    */
    public static final String NO_APP_DRIVER = "NO_APP_DRIVER";

   /**
    *<p>
    * Error message for Cloudscape connection error
    *</p>
    */
    public static final String CLOUDSCAPE_CONNECTION_ERROR =
            "CLOUDSCAPE_CONNECTION_ERROR";

   /**
    *<p>
    * Message to disable Cloudscape connection
    *</p>
    */
    public static final String DISABLE_CLOUDSCAPE = "DISABLE_CLOUDSCAPE";

   /**
    *<p>
    * Error message when an error occurs initializing Cloudscape
    *</p>
    */
    public static final String CLOUDSCAPE_INIT_ERROR =
            "CLOUDSCAPE_INIT_ERROR";

   /**
    *<p>
    * Error message when an error occurs initializing the database
    *</p>
    */
    public static final String DATABASE_INIT_ERROR =
            "DATABASE_INIT_ERROR";

   /**
    *<p>
    * Message when the database metadata is successfully retrieved
    *</p>
    */
    public static final String DATABASE_METADATA =
            "DATABASE_METADATA";

   /**
    *<p>
    * Message when the DB2 connection is broken
    *</p>
    */
    public static final String DB2_CONNECTION_DEAD =
            "DB2_CONNECTION_DEAD";

   /**
    *<p>
    * Message when the DB2 connection was restarted
    *</p>
    */
    public static final String DB2_CONNECTION_RESTARTED =
            "DB2_CONNECTION_RESTARTED";

   /**
    *<p>
    * Message when the Cloudscape connection was restarted
    *</p>
    */
    public static final String CLOUDSCAPE_CONNECTION_RESTARTED =
            "CLOUDSCAPE_CONNECTION_RESTARTED";

   /**
    *<p>
    * Message when invalid disconnected Cloudscape parms are specified
    *</p>
    */
    public static final String INVALID_CLOUDSCAPE_PARMS =
            "INVALID_CLOUDSCAPE_PARMS";

   /**
    *<p>
    * Message when performances for database marshalling are logged
    *</p>
    */
    public static final String PERSIST_STATISTICS =
            "PERSIST_STATISTICS";

   /**
    *<p>
    * Message when data collection performances are logged
    *</p>
    */
    public static final String COLLECTION_STATISTICS =
            "COLLECTION_STATISTICS";

   /**
    *<p>
    * Message for monitor start information
    *</p>
    */
    public static final String MON_START_INFO =
            "MON_START_INFO";

   /**
    *<p>
    * Message for Communication Server connect error
    *</p>
    */
    public static final String CS390_LOGGER_CONNECT_ERROR =
            "CS390_LOGGER_CONNECT_ERROR";

   /**
    *<p>
    * Message for internal error
    *</p>
    */
    public static final String MON_INTERNAL_ERROR =
            "MON_INTERNAL_ERROR";

   /**
    *<p>
    * Message for internal error failure
    *</p>
    */
    public static final String MON_INTERNAL_ERROR_MESSAGE_FAILED =
            "MON_INTERNAL_ERROR_MESSAGE_FAILED";

   /**
    *<p>
    * Message for no memory error
    *</p>
    */
    public static final String MON_NOMEM_ERROR =
            "MON_NOMEM_ERROR";

   /**
    *<p>
    * Message for accept error
    *</p>
    */
    public static final String MON_ACCEPT_ERROR =
            "MON_ACCEPT_ERROR";

   /**
    *<p>
    * Message for receive error
    *</p>
    */
    public static final String MON_RECV_ERROR =
            "MON_RECV_ERROR";

   /**
    *<p>
    * Message for send error
    *</p>
    */
    public static final String MON_SEND_ERROR =
            "MON_SEND_ERROR";

   /**
    *<p>
    * Message for file property error
    *</p>
    */
    public static final String MON_FILEPROPERTY_ERROR =
            "MON_FILEPROPERTY_ERROR";

   /**
    *<p>
    * Message for initialize loggers error
    *</p>
    */
    public static final String MON_INIT_LOGGERS_ERROR =
            "MON_INIT_LOGGERS_ERROR";

    /**
    *<p>
    * Message for properties error
    *</p>
    */
    public static final String MON_LOGPROPERTIES_ERROR =
            "MON_LOGPROPERTIES_ERROR";

    /**
    *<p>
    * Message for Tivoli common error
    *</p>
    */
    public static final String MON_TIVOLICOMMONDIR_ERROR =
            "MON_TIVOLICOMMONDIR_ERROR";

    /**
    *<p>
    * Message for dump start error
    *</p>
    */
    public static final String MON_DUMPSTART_ERROR =
            "MON_DUMPSTART_ERROR";

    /**
    *<p>
    * Message for dump complete error
    *</p>
    */
    public static final String MON_DUMPCOMPLETE_ERROR =
            "MON_DUMPCOMPLETE_ERROR";

    /**
    *<p>
    * Message for no stack error
    *</p>
    */
    public static final String MON_NOSTACK_ERROR =
            "MON_NOSTACK_ERROR";

    /**
    *<p>
    * Message for initialize continue warning
    *</p>
    */
    public static final String MON_INITIALIZE_CONT_WARN =
            "MON_INITIALIZE_CONT_WARN";

   /**
    *<p>
    * Error message when the monitor property file cannot be loaded.
    *</p>
    */
    public static final String MON_ITMNP_PROP_FILE_NOT_FOUND =
            "MON_ITMNP_PROP_FILE_NOT_FOUND";

   /**
    *<p>
    * Message when the install directory variable is not set and the
    * default install directory is used
    *</p>
    */
     public static final String MON_USING_DEFAULT_INSTALL_DIR =
             "MON_USING_DEFAULT_INSTALL_DIR";

   /**
    *<p>
    * Error message when a required property is not set
    *</p>
    */
    public static final String MON_REQUIRED_PROP_MISSING =
            "MON_REQUIRED_PROP_MISSING";

   /**
    *<p>
    *Message when the monitor experiences a critical error.
    *</p>
    */
    public static final String MON_CRITICAL_ERROR = "MON_CRITICAL_ERROR";

   /**
    *<p>
    *Message when the monitor cannot access the directory specified
    * by a property.
    *</p>
    */
    public static final String MON_NEED_WRITEABLE_DIRECTORY =
            "MON_NEED_WRITEABLE_DIRECTORY";

   /**
    *<p>
    * Message that is produced when the core monitor components have been
    * successfully initialized.
    *</p>
    */
    public static final String MON_INITIALIZATION_COMPLETE =
            "MON_INITIALIZATION_COMPLETE";

   /**
    *<p>
    * Message for when the monitor receives an incorrect XML configuration.
    *</p>
    */
    public static final String MON_INVALID_XML_CONFIG = "MON_INVALID_XML_CONFIG";

   /**
    *<p>
    * Message for when the monitor receives an empty XML configuration.
    *</p>
    */
    public static final String MON_EMPTY_XML_CONFIG = "MON_EMPTY_XML_CONFIG";

   /**
    *<p>
    * Message for when the monitor receives and successfully loads a new
    * configuration.
    *</p>
    */
    public static final String MON_LOADED_NEW_CONFIG = "MON_LOADED_NEW_CONFIG";

   /**
    *<p>
    * Message for when the monitor is using the default logging directory
    *</p>
    */
    public static final String MON_USING_DEFAULT_LOG_DIR =
            "MON_USING_DEFAULT_LOG_DIR";

   /**
   *<p>
   *Message when a Unix directory does not exist.
   *</p>
   */
  public static final String FNPM027E = "FNPM027E";

   /**
   *<p>
   *Message when a directory cannot be write accessed.
   *</p>
   */
  public static final String FNPM028E = "FNPM028E";

   /**
   *<p>
   *Message when a user is not defined in UNIX System Services.
   *</p>
   */
  public static final String FNPM029E = "FNPM029E";

   /**
   *<p>
   *Message when the monitor setup fails.
   *</p>
   */
  public static final String FNPM030E = "FNPM030E";

   /**
    *<p>
    * Message for when the monitor is doing buffer overflow prevention
    *</p>
    */
    public static final String BUFFER_OVERFLOW_PREVENTION =
            "BUFFER_OVERFLOW_PREVENTION";

   /**
    *<p>
    * Message for when a data collection starts later than expected
    *</p>
    */
    public static final String POSSIBLE_COLLECTION_OVERLOAD =
            "POSSIBLE_COLLECTION_OVERLOAD";

   /**
    *<p>
    *  Message when an unanticipated error occurs during a collection.
    *</p>
    */
   public static final String FNPM033E = "FNPM033E";

   /**
    *<p>
    *  Message when the monitor cannot create a PDU for a query.
    *</p>
    */
   public static final String FNPM034E = "FNPM034E";

   /**
     *<p>
     * Message when the monitor cannot open an SNMP session.
     *</p>
     */
    public static final String FNPM035E = "FNPM035E";

   /**
     *<p>
     * Message when the monitor cannot send an SNMP request.
     *</p>
     */
    public static final String FNPM036E = "FNPM036E";

   /**
     *<p>
     * Message when the monitor is unable to process a response PDU.
     *</p>
     */
    public static final String FNPM037E = "FNPM037E";

   /**
     *<p>
     * Message for when the monitor is unable to find a useable
     * community name.
     *</p>
     */
    public static final String FNPM038W = "FNPM038W";

   /**
     *<p>
     * Message for when the monitor fails to collect data.
     *</p>
     */
    public static final String FNPM039W = "FNPM039W";

    /**
     *<p>
     * The Polling Engine encountered an issue while trying to send a
     * threshold-related trap.
     *</p>
     */
    public static final String FNPM040E = "FNPM040E";

   /**
     *<p>
     * The Polling Engine encountered an issue evaluating a threshold.
     *</p>
     */
    public static final String FNPM041E = "FNPM041E";

   /**
     *<p>
     * The Polling Engine encountered an issue evaluating an expression.
     *</p>
     */
    public static final String FNPM042E = "FNPM042E";

   /**
     *<p>
     * The Polling Engine encountered an issue persisting a measurement to db2.
     *</p>
     */
    public static final String FNPM043E = "FNPM043E";

   /**
     *<p>
     * The Polling Engine received an unexpected type of PDU when trying to
     * process a response PDU.
     *</p>
     */
    public static final String FNPM044E = "FNPM044E";

   /**
     *<p>
     * The Polling Engine did not manage to collect all of the requested data.
     *</p>
     */
    public static final String FNPM045W = "FNPM045W";

   /**
     *<p>
     * Message when a data type within the TSV or RV is not the same as
     * within the data model.
     *</p>
     */
    public static final String CS390_BADTRESHOLD_ERROR = "CS390_BADTRESHOLD_ERROR";

   /**
   *<p>
   * Message when there are no categories defined for a job.
   *</p>
   */
  public static final String CS390_NOCATEGORIES_WARN = "CS390_NOCATEGORIES_WARN";

   /**
    *<p>
    * Message when a property value is not valid
    *</p>
    */
     public static final String MON_CSAPI_PROPERTY_ERROR = "MON_CSAPI_PROPERTY_ERROR";

   /**
    *<p>
    * Message for connection error.
    *</p>
    */
     public static final String CS390_CONNECT_ERROR = "CS390_CONNECT_ERROR";

   /**
    *<p>
    * Message for send error.
    *</p>
    */
    public static final String CS390_SEND_ERROR = "CS390_SEND_ERROR";

   /**
    *<p>
    * Message for no memory error.
    *</p>
    */
    public static final String MON_CSAPI_NOMEM_ERROR = "MON_CSAPI_NOMEM_ERROR";

   /**
    *<p>
    * Message for initialization error.
    *</p>
    */
    public static final String MON_CSAPI_INIT_ERROR = "MON_CSAPI_INIT_ERROR";

   /**
    *<p>
    * Message for tcp interface initialization error
    *</p>
    */
    public static final String MON_CSAPI_INIT_TCP_ERROR = "MON_CSAPI_INIT_TCP_ERROR";

   /**
    *<p>
    * Message for snamgmt interface stopped
    *</p>
    */
    public static final String MON_CSAPI_CS390TERM_WARN = "MON_CSAPI_CS390TERM_WARN";

   /**
    *<p>
    * Message for tcp interface stopped
    *</p>
    */
    public static final String MON_CSAPI_CS390TERM_TCP_WARN = "MON_CSAPI_CS390TERM_TCP_WARN";

   /**
    *<p>
    * Message for snamgmt interface error
    *</p>
    */
    public static final String MON_CSAPI_CS390RC_ERROR = "MON_CSAPI_CS390RC_ERROR";

   /**
    *<p>
    * Message for a record missing in a response
    *</p>
    */
    public static final String MON_CSAPI_CS390MISS_EE_ERROR = "MON_CSAPI_CS390MISS_EE_ERROR";

   /**
    *<p>
    * Message for initialization completed
    *</p>
    */
    public static final String MON_CSAPI_INITIALIZE_INFO = "MON_CSAPI_INITIALIZE_INFO";

   /**
    *<p>
    * Message for data collection server completed processing
    *</p>
    */
    public static final String MON_CSAPI_TERMINATE_INFO = "MON_CSAPI_TERMINATE_INFO";

   /**
    *<p>
    * Message for initialization error
    *</p>
    */
    public static final String MON_CSAPI_INITIALIZE_ERROR = "MON_CSAPI_INITIALIZE_ERROR";

   /**
    *<p>
    * Message for initialize continue
    *</p>
    */
    public static final String MON_CSAPI_INITIALIZE_CONT_WARN = "MON_CSAPI_INITIALIZE_CONT_WARN";

   /**
    *<p>
    * Message for join error
    *</p>
    */
    public static final String MON_CSAPI_JOIN_ERROR = "MON_CSAPI_JOIN_ERROR";

   /**
    *<p>
    * Message for data collection server received a stop request
    *</p>
    */
    public static final String MON_CSAPI_STOP_INFO = "MON_CSAPI_STOP_INFO";

   /**
    *<p>
    * Message for exceeded max
    *</p>
    */
    public static final String MON_CSAPI_MAXCLIENTS_ERROR = "MON_CSAPI_MAXCLIENTS_ERROR";

   /**
    *<p>
    * Message for data not received
    *</p>
    */
    public static final String MON_CSAPI_NODATA_INFO = "MON_CSAPI_NODATA_INFO";

   /**
    *<p>
    * Message for incorrect IP address
    *</p>
    */
    public static final String MON_CSAPI_BADIP_ERROR = "MON_CSAPI_BADIP_ERROR";

   /**
    *<p>
    * Message for tcp jobname
    *</p>
    */
    public static final String MON_CSAPI_TCPJOBNAME_ERROR = "MON_CSAPI_TCPJOBNAME_ERROR";

   /**
   *<p>
   * Message for incomplete data
   *</p>
   */
  public static final String MON_CSAPI_CS390INC_ERROR = "MON_CSAPI_CS390INC_ERROR";

   /**
   *<p>
   * Message for invalid data
   *</p>
   */
  public static final String MON_CSAPI_CS390INV_ERROR = "MON_CSAPI_CS390INV_ERROR";

   /**
    *<p>
    * Message for callable API error
    *</p>
    */
    public static final String MON_CSAPI_CS390CALL_ERROR = "MON_CSAPI_CS390CALL_ERROR";

   /**
    *<p>
    * Message for socket initialization
    *</p>
    */
    public static final String MON_CSAPI_INIT_SOCKET_ERROR = "MON_CSAPI_INIT_SOCKET_ERROR";

   /**
    *<p>
    * Message for copy buffer error
    *</p>
    */
    public static final String MON_CSAPI_COPYBUFFER_ERROR = "MON_CSAPI_COPYBUFFER_ERROR";

   /**
    *<p>
    * Message for high-performance routing
    *</p>
    */
    public static final String MON_CSAPI_CS390MISS_HPR_ERROR = "MON_CSAPI_CS390MISS_HPR_ERROR";

   /**
   *<p>
   * Message for snamgmt interface error
   *</p>
   */
  public static final String MON_CSAPI_CS390UNK_ERROR = "MON_CSAPI_CS390UNK_ERROR";

   /**
   *<p>
   * Message for tcp interface error
   *</p>
   */
  public static final String MON_CSAPI_CS390UNK_TCP_ERROR = "MON_CSAPI_CS390UNK_TCP_ERROR";

   /**
    *<p>
    * The format for dates which are read from the XML configuration
    *</p>
    */
    public static final String XML_CONFIG_DATE_FORMAT = "XML_CONFIG_DATE_FORMAT";

   /**
    *<p>
    * The format for dates which are in the monitor build date.
    *</p>
    */
    public static final String ITMNP_MONITOR_BUILD_DATE_FORMAT =
            "ITMNP_MONITOR_BUILD_DATE_FORMAT";

    /**
     * ListResourceBundle calls this to build its key-to-value lookup, so every pair in contents_
     * becomes a lookup entry keyed by the constant's string, and getString on a key that is not
     * listed throws MissingResourceException. Each key must appear only once in the table: if the
     * same key string were listed twice, the base class would keep the later entry and the earlier
     * text could never be looked up. Because the key strings match the constant names, a new
     * message needs both a public constant and a row in contents_; a constant with no row compiles
     * fine but fails only when that message is first requested at run time.
     */
    public Object[][] getContents()
    {
        // This returns the shared static array itself rather than a copy, so each caller receives
        // the same rows. Changing an element through the returned array would change the table
        // seen by every later caller that reads it directly. The base class builds its lookup from
        // this table only once per bundle instance, so a later change to the array may not show up
        // in text already looked up. Subclasses for other locales would supply their own table
        // with the same keys. Any key they leave out falls back to this bundle through the normal
        // parent chain.
        return contents_;
    }

    static private final Object[][] contents_ =
    {
        {NO_UNIVERSAL_DRIVER,
          "FNPD001E THE MONITOR CANNOT LOAD THE DB2 UNIVERSAL DRIVER."},
       {NO_APP_DRIVER,
        "FNPD002E THE MONITOR CANNOT LOAD THE DB2 APPLICATION DRIVER."},
      {CLOUDSCAPE_CONNECTION_ERROR,
          "FNPD003E AN ERROR OCCURRED CONNECTING TO THE CLOUDSCAPE DATABASE."},
      {DISABLE_CLOUDSCAPE,
         "FNPD004I THE CLOUDSCAPE DATABASE IS BEING DISABLED BECAUSE A " +
         "CONNECTION CANNOT BE ESTABLISHED."},
      {CLOUDSCAPE_INIT_ERROR,
          "FNPD005E AN ERROR OCCURRED WHILE INITIALIZING THE CLOUDSCAPE " +
          "DATABASE."},
       {DATABASE_INIT_ERROR,
          "FNPD006E AN ERROR OCCURRED WHILE INITIALIZING DATABASE " +
          "CONNECTIVITY. THE MONITOR EXITS."},
       {DATABASE_METADATA,
          "FNPD007I DATABASE INFORMATION FOR THREAD: {0} " +
           "DATABASE PRODUCT NAME: {1} " +
           "DATABASE PRODUCT VERSION: {2}."},
      {DB2_CONNECTION_DEAD,
         "FNPD008E THE CONNECTION TO DB2 HAS BEEN INTERRUPTED. THE " +
         "MONITOR IS ATTEMPTING TO RESTORE THE CONNECTION."},
      {DB2_CONNECTION_RESTARTED,
        "FNPD009I THE CONNECTION TO DB2 HAS BEEN RESTORED."},
      {CLOUDSCAPE_CONNECTION_RESTARTED,
        "FNPD010I THE CONNECTION TO THE CLOUDSCAPE DATABASE HAS BEEN " +
        "RESTORED."},
      {INVALID_CLOUDSCAPE_PARMS,
        "FNPD011E THE MONITOR DISCOVERED DATABASE CACHE PROPERTIES THAT ARE " +
        "NOT VALID. DBCACHETIMEOUT: {0} DBCACHEROWLIMIT: {0} " +
        "DBCACHEDIRECTORY: {0} "},
       {PERSIST_STATISTICS,
        "FNPD012I DB commit rate stats(seconds per batch of 50): " +
        "avg= {0} " +
        "\tmedian= {1} " +
        "\tmin= {2} " +
        "\tmax= {3} " +
        "\tTotal Mem(b)= {4} " +
        "\tFree Mem(b)= {5} " +
        "\tUsed Mem(b)= {6} "},
       {COLLECTION_STATISTICS,
         "FNPD013I Statistics for= {0} " +
         "\tTotal records persisted= {1} " +
         "\tTime to marshal all msmts through queue= {2}  {3} "},
      {MON_START_INFO,
       "FNPM001I THE MONITOR IS INITIALIZING WITH {0} BUILD LEVEL, {1} " +
       "ARCHITECTURE, {2} OPERATING SYSTEM VERSION {3}."},
      {CS390_LOGGER_CONNECT_ERROR,
         "FNPM002E THE MONITOR CANNOT {0} TRACE LOGGING INFORMATION FROM " +
         "THE Z/OS COMMUNICATIONS SERVER DATA COLLECTION SERVER. CODE: {1} "},
        {MON_INTERNAL_ERROR,
           "FNPM003E AN INTERNAL ERROR OCCURRED. CODE: {0} "},
      {MON_INTERNAL_ERROR_MESSAGE_FAILED,
        "FNPM004E AN INTERNAL ERROR OCCURRED: {0} "},
      {MON_NOMEM_ERROR, "FNPM005E MEMORY CANNOT BE ALLOCATED."},
         {MON_ACCEPT_ERROR,
           "FNPM006E THE MONITOR CANNOT ACCEPT A CONNECTION ON THE %1$u " +
           "SERVER PORT. FUNCTION=%2$s ERRNO=%3$u ERRNOJR=0x%4$8.8x " +
           "CODE: %5$8.8x "},
         {MON_RECV_ERROR,
            "FNPM007E DATA CANNOT BE RECEIVED ON A SOCKET. ERRNO=%1$u " +
           "ERRNOJR=0x%2$8.8x CODE: %3$8.8x "},
        {MON_SEND_ERROR,
          "FNPM008E DATA CANNOT BE SENT ON A SOCKET. ERRNO=%1$u " +
          "ERRNOJR=0x%2$8.8x. CODE: %3$8.8x "},
        {MON_FILEPROPERTY_ERROR,
          "FNPM009E A LOG FILE PROPERTY SPECIFIED IN %1$s IS NOT VALID: " +
         "%2$s=%3$s "},
        {MON_INIT_LOGGERS_ERROR,
         "FNPM010E THE LOGGING FACILITY CANNOT BE INITIALIZED. CODE: %1$8.8x "},
        {MON_LOGPROPERTIES_ERROR,
         "FNPM011E THE {0} FILE CANNOT BE READ; THE DEFAULT VALUE FOR " +
         "THE TIVOLI COMMON DIRECTORY, {1}, WILL BE USED."},
        {MON_TIVOLICOMMONDIR_ERROR,
         "FNPM012E THE TIVOLI COMMON DIRECTORY WAS NOT FOUND IN THE {0} " +
         "FILE; THE DEFAULT VALUE, {1}, WILL BE USED."},
        {MON_DUMPSTART_ERROR,
         "FNPM013E A DUMP IS BEING REQUESTED FOR %1$s COMPONENT. COMPLETION " +
         "CODE = X'%2$s' REASON CODE = X'%3$s'"},
        {MON_DUMPCOMPLETE_ERROR,
         "FNPM014E THE SVC DUMP FOR THE %1$s COMPONENT HAS COMPLETED. " +
         "RETURN CODE = X'%2$s', REASON CODE = X'%2$s'"},
        {MON_NOSTACK_ERROR, "FNPM015E THE TCP/IP STACK IS NOT AVAILABLE."},
        {MON_INITIALIZE_CONT_WARN,
         "FNPM016W SOME TRACE AND MESSAGE LOGGING CANNOT BE INITIALIZED. " +
         "THE MONITOR WILL CONTINUE WITH REDUCED TRACE AND MESSAGE LOGGING."},
        {MON_ITMNP_PROP_FILE_NOT_FOUND,
            "FNPM017E THE {0} PROPERTY FILE CANNOT BE LOADED."},
        {MON_USING_DEFAULT_INSTALL_DIR,
            "FNPM018E THE {0} VARIABLE WAS NOT SET. THE MONITOR WILL USE THE " +
            "DEFAULT INSTALL DIRECTORY: {1} "},
        {MON_REQUIRED_PROP_MISSING,
            "FNPM019E THE {0} PROPERTY WAS NOT FOUND."},
        {MON_CRITICAL_ERROR,
            "FNPM020E A CRITICAL ERROR OCCURRED. THE MONITOR WILL EXIT."},
        {MON_NEED_WRITEABLE_DIRECTORY,
            "FNPM021E THE {1} DIRECTORY SPECIFIED BY THE {0} PROPERTY CANNOT " +
            "BE ACCESSED."},
        {MON_INITIALIZATION_COMPLETE,
            "FNPM022I THE MONITOR INITIALIZATION IS COMPLETE."},
        {MON_INVALID_XML_CONFIG,
            "FNPM023E THE MONITOR RECEIVED AN INCORRECT CONFIGURATION."},
        {MON_EMPTY_XML_CONFIG,
            "FNPM024E THE MONITOR RECEIVED AN EMPTY CONFIGURATION."},
        {MON_LOADED_NEW_CONFIG,
            "FNPM025I THE MONITOR RECEIVED AND SUCCESSFULLY LOADED A NEW " +
            "CONFIGURATION WITH {0} DATE."},
        {MON_USING_DEFAULT_LOG_DIR,
            "FNPM026I THE MONITOR IS USING THE DEFAULT LOGGING DIRECTORY: {0} "},
        {FNPM027E,
            "FNPM027E The directory  does not exist."},
        {FNPM028E,
            "FNPM028E Unable to write access the directory ."},
        {FNPM029E,
            "FNPM029E The user  is not defined in UNIX System Services " +
            "on this system."},
        {FNPM030E,
            "FNPM030E The monitor setup failed to complete successfully."},
        {BUFFER_OVERFLOW_PREVENTION,
            "FNPM031W Data from the previous collection interval has not " +
            "been completely marshaled to DB2. This collection agent will " +
            "sleep until the next interval to prevent a buffer overflow " +
            "condition. Collection information " +
            "{0} "},
        {POSSIBLE_COLLECTION_OVERLOAD,
            "FNPM032W Data collection for target " +
            "{0} " +
            "started later than expected. Expected start time = " +
            "{1} " +
            "Actual start time = " +
            "{2} "},
        {FNPM033E,
            "FNPM033E An unanticipated error occurred while collecting " +
            "data from " +
            "{0}" +
            ". Additional error details: " +
            "{1} "},
        {FNPM034E,
            "FNPM034E Could not create a PDU to collect data from target: " +
            "{0} " +
            "for configuration: " +
            "{1}" +
            ".",},
        {FNPM035E,
            "FNPM035E Could not open an SNMP session to collect data from " +
            "target: " +
            "{0} " +
            "for configuration: " +
            "{1}" +
            ".",},
        {FNPM036E,
            "FNPM036E Could not send SNMP request to target: " +
            "{0} " +
            "for configuration: " +
            "{1}" +
            ". Additional details: " +
            "{2} "},
        {FNPM037E,
            "FNPM037E PDU received from target: " +
            "{0} " +
            "for configuration: " +
            "{1} " +
            "is invalid. Terminating data collection run. Additional " +
            "information: " +
            "{2} "},
        {FNPM038W,
            "FNPM038W Failed to find a useable community name for target: " +
            "{0}" +
            ".",},
        {FNPM039W,
            "FNPM039W Failed to collect data from target: " +
            "{0}" +
            ".",},
        {FNPM040E,
            "FNPM040E The polling engine encountered an error while trying " +
            "to send a threshold-related trap for target: " +
            "{0} " +
            "in configuration: " +
            "{1}" +
            ". Exception details: " +
            "{1} "},
        {FNPM041E,
            "FNPM041E The polling engine encountered an error while trying " +
            "to evaluate a threshold for target: " +
            "{0} " +
            "in configuration: " +
            "{1}" +
            ". Exception details: " +
            "{2} "},
        {FNPM042E,
            "FNPM042E The polling engine encountered an error while trying " +
            "to evaluate expression: " +
            "{3} " +
            "for target: " +
            "{0} " +
            "in configuration: " +
            "{1}" +
            ". Exception details: " +
            "{2} "},
        {FNPM043E,
            "FNPM043E The polling engine encountered an error while trying " +
            "persist a measurement to db2 for target: " +
            "{0} " +
            "in configuration: " +
            "{1}" +
            ". Exception details: " +
            "{2} "},
        {FNPM044E,
            "FNPM044E The polling engine received an invalid PDU type " +
            "(type = " +
            "{0}" +
            ").",},
        {FNPM045W,
            "FNPM045W The polling engine failed to collect all of the " +
            "requested data from target: " +
            "{0} " +
            "for configuration: " +
            "{1}" +
            ".",},
        {CS390_BADTRESHOLD_ERROR,
            "FNPT002E THE {0} DATA TYPE FOUND FOR THE THRESHOLD OR REARM " +
            "VALUE DOES NOT MATCH THE {1} DATA TYPE IN THE DATA MODEL."},
        {CS390_NOCATEGORIES_WARN,
            "FNPT003W NO DATA WAS COLLECTED FROM THE TCP/IP JOB NAMED " +
            "{0} " +
            "BECAUSE NO VALID DATA CATEGORIES WERE DEFINED."},
        {MON_CSAPI_PROPERTY_ERROR,
            "FNPT004E THE VALUE FOR THE {0} PROPERTY IS NOT VALID. VALUE=" +
            "{1} "},
        {CS390_CONNECT_ERROR,
            "FNPT005E THE MONITOR CANNOT CONNECT TO THE DATA COLLECTION " +
            "SERVER. CODE: " +
            "{0} "},
        {CS390_SEND_ERROR,
            "FNPT006E THE MONITOR CANNOT SEND A REQUEST TO THE DATA " +
            "COLLECTION SERVER. CODE: " +
            "{0} "},
        {MON_CSAPI_NOMEM_ERROR,
            "FNPT007E MEMORY CANNOT BE ALLOCATED."},
        {MON_CSAPI_INIT_ERROR,
            "FNPT008E THE SNAMGMT INTERFACE CANNOT BE INITIALIZED. CODE: " +
            "%1$8.8x "},
        {MON_CSAPI_INIT_TCP_ERROR,
            "FNPT009E THE %1$s INTERFACE CANNOT BE INITIALIZED WITH THE %2$s " +
            "JOB NAME. CODE: %3$8.8x "},
        {MON_CSAPI_CS390TERM_WARN,
            "FNPT010W THE Z/OS COMMUNICATIONS SERVER STOPPED THE SNAMGMT " +
            "INTERFACE. CODE: %1$8.8x "},
        {MON_CSAPI_CS390TERM_TCP_WARN,
            "FNPT011W THE Z/OS COMMUNICATIONS SERVER STOPPED THE %1$s " +
            "NETWORK MANAGEMENT INTERFACE WITH %2$s. CODE: %3$8.8x "},
        {MON_CSAPI_CS390RC_ERROR,
            "FNPT012E THE REQUEST FOR %1$s DATA FAILED WITH RETURN CODE " +
            "%2$d AND REASON CODE %3$8.8x. CODE: %4$8.8x "},
        {MON_CSAPI_CS390MISS_EE_ERROR,
            "FNPT014E A RECORD IS MISSING IN THE RESPONSE RECEIVED FROM THE " +
            "Z/OS COMMUNICATIONS SERVER INTERFACE"},
        {MON_CSAPI_INITIALIZE_INFO,
            "FNPT015I THE DATA COLLECTION SERVER IS INITIALIZED AND READY " +
            "TO COLLECT DATA"},
        {MON_CSAPI_TERMINATE_INFO,
            "FNPT016I THE DATA COLLECTION SERVER HAS COMPLETED PROCESSING"},
        {MON_CSAPI_INITIALIZE_ERROR,
            "FNPT017E THE DATA COLLECTION SERVER INITIALIZATION WAS NOT " +
            "SUCCESSFUL. CODE: %1$8.8x "},
        {MON_CSAPI_INITIALIZE_CONT_WARN,
            "FNPT018W THE DATA COLLECTION SERVER CANNOT INITIALIZE LOGGING. " +
            "INITIALIZATION CONTINUES WITHOUT TRACE OR MESSAGE LOGGING."},
        {MON_CSAPI_JOIN_ERROR,
            "FNPT019E THE DATA COLLECTION SERVER CANNOT JOIN A CHILD THREAD. " +
            "THE SERVER CONTINUES COLLECTING DATA."},
        {MON_CSAPI_STOP_INFO,
            "FNPT020I THE DATA COLLECTION SERVER RECEIVED A REQUEST TO STOP"},
        {MON_CSAPI_MAXCLIENTS_ERROR,
            "FNPT021E THE INTERNAL CONNECTIONS TO THE DATA COLLECTION SERVER " +
            "HAVE EXCEEDED THE MAXIMUM NUMBER. THE NEW CONNECTION WAS CLOSED."},
        {MON_CSAPI_NODATA_INFO,
            "FNPT022I NO DATA WAS RECEIVED ON THE SOCKET."},
        {MON_CSAPI_BADIP_ERROR,
            "FNPT023E THE %1$s CANNOT BE RESOLVED."},
        {MON_CSAPI_TCPJOBNAME_ERROR,
            "FNPT024E THE TCP/IP JOB NAME CANNOT BE DETERMINED FROM %1$s."},
        {MON_CSAPI_CS390INC_ERROR,
            "FNPT025E THE DATA RECEIVED ON %1$s INTERFACE FROM %2$s WAS NOT " +
            "COMPLETE. CODE: %3$8.8x "},
        {MON_CSAPI_CS390INV_ERROR,
            "FNPT026E THE DATA RECEIVED ON %1$s INTERFACE FROM %2$s WAS NOT " +
            "VALID. CODE: %3$8.8x."},
        {MON_CSAPI_CS390CALL_ERROR,
            "FNPT027E A RESPONSE WAS RECEIVED FOR %1$s DATA FROM %2$s WITH " +
            "ERRNO=%3$uAND ERRNOJR=0x%4$8.8x. CODE: %5$8.8x "},
        {MON_CSAPI_INIT_SOCKET_ERROR,
            "FNPT028E THE %1$s INTERFACE IN THE %2$s PATH CANNOT BE " +
            "INITIALIZED. ERRNO=%3$u AND ERRNOJR=0x%4$8.8x. " +
            "CODE: %5$8.8x."},
        {MON_CSAPI_COPYBUFFER_ERROR,
            "FNPT029E AN ERROR OCCURRED IN RETRIEVING DATA ON THE %1$s " +
            "INTERFACE, WITH ERRNO=%2$u AND ERRNOJR=0x%3$8.8x. CODE: %4$8.8x."},
        {MON_CSAPI_CS390MISS_HPR_ERROR,
            "FNPT030E THE HIGH-PERFORMANCE ROUTING CONNECTION DATA CANNOT BE " +
            "STORED."},
        {MON_CSAPI_CS390UNK_ERROR,
            "FNPT031E A REQUEST FOR %1$s DATA RECEIVED AN UNKNOWN RECORD ON " +
            "THE SNAMGMT INTERFACE. CODE: %2$8.8x "},
        {MON_CSAPI_CS390UNK_TCP_ERROR,
            "FNPT032E AN UNKNOWN RECORD TYPE WAS RECEIVED FROM A %1$s " +
            "INTERFACE FROM %2$s. CODE: %3$8.8x "},
        {XML_CONFIG_DATE_FORMAT, "EEE MMM d HH:mm:ss z yyyy"},
        {ITMNP_MONITOR_BUILD_DATE_FORMAT, "EEE MMM d HH:mm:ss yyyy"},
    };
}
