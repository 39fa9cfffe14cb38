package com.syrerio.itmnp.monitor.controller;

import com.ibm.log.Level;
import com.syrerio.itmnp.monitor.TECevent.EIFUtil;
import com.syrerio.itmnp.monitor.collection.BaseCollection;
import com.syrerio.itmnp.monitor.collection.CollectionTable;
import com.syrerio.itmnp.monitor.common.FnpNLSUtil;
import com.syrerio.itmnp.monitor.database.DBResource;
import com.syrerio.itmnp.monitor.database.DBResourceFactory;
import com.syrerio.itmnp.monitor.icmp.ICMP;
import com.syrerio.itmnp.monitor.jmx.ITMNPJMX;
import com.syrerio.itmnp.monitor.jmx.ItmnpMonitorJmxNotificationListener;
import com.syrerio.itmnp.monitor.logging.FnpCclogMgr;
import com.syrerio.itmnp.monitor.logging.LogUtil;
import com.syrerio.itmnp.monitor.logging.MessageLoggerTypes;
import com.syrerio.itmnp.monitor.logging.TraceLoggerTypes;
import com.syrerio.itmnp.monitor.parser.Parser;
import com.syrerio.itmnp.monitor.scheduler.PriorityScheduler;
import com.syrerio.itmnp.monitor.target.TargetTable;
import com.syrerio.itmnp.monitor.target.snmp.CollectionThrottle;
import com.syrerio.itmnp.monitor.util.ISO8601DateFormatter;
import com.syrerio.snmp.Ebcdic;
import com.syrerio.snmp.SnmpAPI;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.math.BigInteger;
import java.net.InetAddress;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Properties;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.Notification;
import javax.management.ObjectName;

import mx4j.tools.adaptor.http.DefaultProcessor;
import mx4j.tools.adaptor.http.HttpAdaptor;

/** 
 * ITMNPMonitor.java
 *
 * This class starts the Socket server(SocketServer.java)and sets configuration like 
 * from XMl we got (like in properties file)
 */
public class ITMNPMonitor extends BaseDaemon
{

  /**
   * <code>theMonitor</code> is the one instance of the monitor and is used to access
   * non-static methods of this class.
   */
  public static ITMNPMonitor theMonitor = null;

  /**
   * <code>sockServ</code> is the socket server used to read commands from other
   * ITMNP processes and respond to them.
   */
  private SocketServer sockServ = null;

  /**
   * <code>receivedConfig</code> is true only after a configuration has been received
   */
  protected static boolean receivedConfig = false;

  /**
   * <code>throttle</code> is the class that contains the parameters that describe
   * how many polls can be sent out per timeperiod
   */
  private CollectionThrottle throttle = new CollectionThrottle();

  private static final String COPYRIGHT = "IBM Confidential - OCO Source Materials\n" +
                                          "5698-FNP (C) Copyright IBM Corp. 2004\n" +
                                          "The source code for this program is not published or otherwise\n" +
                                          "divested of its trade secrets, irrespective of what has been\n" +
                                          "deposited with the U.S. Copyright Office.\n";

  /**
   * <code>MONITOR_STATE_PENDING_CONFIGURATION</code> indicates that the monitor
   *  is waiting for a configuration file.
   */
  public static final int MONITOR_STATE_PENDING_CONFIGURATION = 1;

  /**
   * <code>MONITOR_STATE_RUNNING</code> indicates that the monitor has
   * been activated and is running the collections.
   */
  public static final int MONITOR_STATE_RUNNING = 2;

  /**
   * <code>MONITOR_STATE_SUSPENDED</code> indicates that the monitor has
   * been given a command to suspend the collections.
   */
  public static final int MONITOR_STATE_SUSPENDED = 3;

  public static final String ZOS_NAME = "z/OS";

  /**
   * The EBCDIC code page name used on z/OS.
   */
  public static final String ZOS_FILE_ENCODING = "CP1047";

  public static final String FILE_ENCODING = "file.encoding";

  public static final String MONITOR_BIND_IF_PROP_KEY = "bind_interface";

  /**
   * With the wildcard address, the HTTP adaptor listens on every interface unless bind_interface
   * is set.
   */
  public static final String DEFAULT_BIND_ADDRESS = "0.0.0.0";

  /**
   * <code>MONITOR_MBEANSERVER_DOMAIN</code> is the domain used by this ITMNP agent.
   */
  public static final String MONITOR_MBEANSERVER_DOMAIN = "ITMNPMonitor";

  /**
   * <code>MONITOR_MBEAN_NAME</code> is the name of the MBean used to
   * communicate with the Tivoli ITMNP Monitor adapter.
   */
  public static final String MONITOR_MBEAN_NAME = MONITOR_MBEANSERVER_DOMAIN + ":mbean=MonitorCommand";

  /**
   * <code>MONITOR_HTTPADAPTOR_MBEAN_NAME</code> is the name of the HTTP Adaptor used to
   * communicate with the JMX http browser.
   */
  public static final String MONITOR_HTTPADAPTOR_MBEAN_NAME = MONITOR_MBEANSERVER_DOMAIN + ":name=HttpAdaptor";

  /**
   * classForName loads this name, so it must match the class's fully qualified name.
   */
  private static final String CLASSNAME = "com.syrerio.itmnp.monitor.controller.ITMNPMonitor";

  /**
   * <code>BUILD_LEVEL</code> is the build level/identifier.
   */
  public static final String BUILD_LEVEL = "200606281716";

  public static final String DEFAULT_SSL_PROTOCOL_VERSION = "SSLv3";

  public static final String DEFAULT_AUTHENTICATION_MECHANISM = "clientAuth";

  // db informatiom

  /**
   * Properties key telling whether the monitor starts without a database connection.
   */
  public static final String DB_START_WITHOUT_DB_KEY = "StartWithoutDB2";

  /**
   * Default if not set in nvpollerd.properties
   */
  public static final String DB_START_WITHOUT_DB_DEFAULT = "no";

  public static final String DB_DRIVER_TYPE_KEY = "DBDriverType";

  public static final String DB_CACHE_TIMEOUT_KEY = "DBCacheTimeout";

  public static final String DB_CACHE_ROW_LIMIT_KEY = "DBCacheRowLimit";

  public static final String DB_CACHE_ENABLE_KEY = "enableCloudscape";

  public static final String DB_CACHE_ENABLE_DEFAULT = "no";

  public static final String DB_SECURITY = "db2Security";

  public static final String DB_SECURITY_KERBOSE_SERVER = "kerboseServer";

  public static final String DB_KERBEROS_SECURITY = "KERBEROS_SECURITY";

  public static final String PRESERVE_XML = "monitor.preserve_xml";

  /**
   * Row 0 is the default level when db2Security is unset; the second column must parse as an int.
   */
  public static final String[][] DB_DEFAULT_SECURITY_LEVELS = { 
    {"CLEAR_TEXT_PASSWORD_SECURITY", "3"},
    {"USER_ONLY_SECURITY", "4"}, 
    {"ENCRYPTED_PASSWORD_SECURITY", "7"}, 
    {"ENCRYPTED_USER_AND_PASSWORD_SECURITY", "9"},
    {DB_KERBEROS_SECURITY, "11"} };

  /**
   * The following string is returned by processXML if the
   * monitor has successfully loaded the XML config.
   */
  public static final String WS_XML_SUCCESS = "ITMNP Monitor successfully processed XML.";

  /**
   * The following string is returned by processXML if the
   * monitor has received a NULL or empty XML config.
   */
  public static final String WS_XML_FAIL_NULL = "ITMNP Monitor received null XML config.";

  /**
   * The following string is returned by processXML if the
   * monitor has received an invalid XML config.
   */
  public static final String WS_XML_FAIL_INVALID_DOC = "Initialization error.  Error is: ";

  /**
   * Name prefix of the XML config file written to the logging directory.
   */
  public static final String XML_CFG_FILE_PREFIX = "fnp_config";

  /**
   * <code>pollerName</code> defines who this poller is.
   */
  private static String pollerName = null;

  /**
   * <code>db_PollerID</code> defines the primary key in the database for this poller.
   */
  private static String db_PollerID = null;

  /**
   * <code>dateGenerated</code> is the date that the esmpoller beep was generated. 
   */
  private static String dateGenerated = null;

  /**
   * <code>tecEventHost</code> is the servername that should receive TEC events.
   */
  private static String tecEventHost = null;

  /**
   * <code>tecEventHostPort</code> is the port on the <code>tecEventHost</code>
   * that should receive TEC events.
   */
  private static int tecEventHostPort = -1;

  /**
  * <code>db_UserName</code> is the username of the database connection.
  */
  private static String db_UserName = "";

  /**
   * <code>db_Password</code> is the password of the database connection.
   */
  private static String db_Password = "";

  /**
   * <code>db_Name</code>is the name of the database connection.
   */
  private static String db_Name = null;

  /**
   * <code>db_Port</code> is the port of the database connection.
   */
  private static String db_Port = null;

  /**
    * <code>db_DriverType</code> is the type of IBM JDBC driver to build
    * used on this Database connection.
    * 
    * <table border="2">
    * <tr><td><b>DriverType</b></td><td align="center"><b>Operating Systems</b></td></tr>
    * <tr><td>JDBC2</td><td align="center">All operating systems</td></tr>
    * <tr><td>UNIVERSAL</td><td align="center">All operating systems</td></tr>
    * <tr><td>LOCAL</td><td align="center">UNIX/Linux/Windows</td></tr>
    * <tr><td>THRESHOLD</td><td align="center">UNIX/Linux/Windows</td></tr>
    * <tr><td>NT</td><td align="center">Windows</td></tr>
    * <tr><td>NONE</td><td align="center">All operating systems</td></tr>
    * </table>
    */
  private static String db_DriverType = null;

  /**
    * <code>db_HostName</code> is the name of the server hosting the
    * database.
    */
  private static String db_HostName = null;

  /**
  * <code>db_CacheDir</code> is the name of the directory to store the
  * persisted data.
  */
  private static String db_CacheDir = null;

  /**
   * <code>db_StartWithoutDB</code> is a boolean to indicate if the monitor
   * should start if the database connection cannot be established.
   */
  private static boolean db_StartWithoutDB = false;

  /**
   * <code>dbResource</code> is reference to the DBResource to establish
   * and forward to child objects of the Manager
   */
  private static DBResource dbResource = null;

  /**
   * <code>db_CacheTimeout</code> is the number of minutes a row exists in the database.
   */
  private static long db_CacheTimeout = 0L;

  /**
   * <code>db_CacheRowLimit</code> Trigger for persistence.  If more then db_CacheRowLimit
   * rows timed out rows exists persist them.
   */
  private static int db_CacheRowLimit = 0;

  /**
   * <code>dbSecurityLevel</code> the db2 security level.
   * 3=CLEAR_TEXT_PASSWORD_SECURITY, 4=USER_ONLY_SECURITY,
   * 7=ENCRYPTED_PASSWORD_SECURITY, 9=encrypted_user+password_security
   * 11=kerberos_security
   */
  private static int dbSecurityLevel = 3;

  /**
   * <code>dbKerboseServer</code> If kerberos is used server use to validate user.
   */
  private static String dbKerboseServer = null;

  /**
   * <code>db_CacheEnabled</code> if true use cloudscape db when db2 is absend.
   */
  private static boolean db_CacheEnabled = true;

  /**
   * Maximum number of worker threads in the low priority thread pool of the
   * internal scheduler.
   */
  private static final String MAX_THREADS_IN_LOW_PRI_POOL = "30";

  /**
   * Maximum number of worker threads in the medium priority thread pool of the
   * internal scheduler.
   */
  private static final String MAX_THREADS_IN_MED_PRI_POOL = "30";

  /**
   * Maximum number of worker threads in the high priority thread pool of the
   * internal scheduler.
   */
  private static final String MAX_THREADS_IN_HI_PRI_POOL = "5";

  /**
   * properties key used internally to control size of low priority timer thread pool
   */
  private static final String LOW_PRI_POOL_KEY = "LowThreadPoolSize";

  /**
   * properties key used internally to control size of medium priority timer thread pool
   */
  private static final String MED_PRI_POOL_KEY = "MedThreadPoolSize";

  /**
   * properties key used internally to control size of high priority timer thread pool
   */
  private static final String HI_PRI_POOL_KEY = "HiThreadPoolSize";

  public static final String MONITOR_THREAD_GROUP_NAME = "Monitor";

  /**
   * <code>priorityScheduler</code> is the internal scheduling mechanism used to
   * schedule work items.
   */
  private static PriorityScheduler priorityScheduler = null;

  /**
   * Created in the constructor; every PriorityScheduler is built on this group.
   */
  static ThreadGroup monThreadGroup = null;

  private static ITMNPJMX ITMNPJMXmbean = null;

  private static String hostAddress = "127.0.0.1";

  private static String hostName = "localhost";

  /**
   * This starts as PENDING_CONFIGURATION, in which scheduled work is still accepted.
   */
  private static int currentState = MONITOR_STATE_PENDING_CONFIGURATION;

  // DES key used to decrypt the database password
  private static final BigInteger kInt = new BigInteger(new String("0123456789abcdef"), 16);

  private static String prevWorkListString;

  static Class monitorClass;

  public ITMNPMonitor(String[] args)
  {
    String methName = "ITMNPMonitor";

    LogUtil.entry(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MID, this, methName, args);

    LogUtil.flatLogUnconditional((String) null, (String) null, "nvpollerd starting" + LogUtil.crlf);

    LogUtil.message(MessageLoggerTypes.MONITOR_MSG, Level.INFO, this, methName, "MON_START_INFO", new Object[] { BUILD_LEVEL, System.getProperty("os.arch"),
        System.getProperty("os.name"), System.getProperty("os.version") });

    LogUtil.text(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MIN, this, methName, "Build level: " + BUILD_LEVEL + "\tos.arch: "
        + System.getProperty("os.arch") + "\tos.name: " + System.getProperty("os.name") + "\tos.version: " + System.getProperty("os.version"));

    monThreadGroup = new ThreadGroup(MONITOR_THREAD_GROUP_NAME);

    try
    {
      hostAddress = InetAddress.getLocalHost().getHostAddress();
      // getLocalHost is called twice. If the second call fails, hostAddress is updated while
      // hostName stays "localhost".
      hostName = InetAddress.getLocalHost().getHostName();
    }
    catch (Exception ex)
    {
      LogUtil.exception(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, monitorClass == null ? (monitorClass = classForName(CLASSNAME)) : monitorClass, methName, ex,
          "Problem resolving local host's IP." + "\n\tMessage: " + ex.getMessage());
    }

    // The database is set up before the scheduler, SNMP, JMX and the socket server, so a failure
    // exits before any of them start.
    if (false == initializeDB())
    {
      LogUtil.message(MessageLoggerTypes.MONITOR_MSG, Level.ERROR, this, methName, "DATABASE_INIT_ERROR");

      LogUtil.text(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MIN, this, methName, "Problem initializing DB");

      System.exit(1);
    }

    // A non-numeric pool size property throws NumberFormatException here, and nothing in the
    // constructor catches it.
    int low_pri_pool = Integer.parseInt(getProperty(LOW_PRI_POOL_KEY, MAX_THREADS_IN_LOW_PRI_POOL));
    int med_pri_pool = Integer.parseInt(getProperty(MED_PRI_POOL_KEY, MAX_THREADS_IN_MED_PRI_POOL));
    int hi_pri_pool = Integer.parseInt(getProperty(HI_PRI_POOL_KEY, MAX_THREADS_IN_HI_PRI_POOL));

    priorityScheduler = new PriorityScheduler(low_pri_pool, med_pri_pool, hi_pri_pool, monThreadGroup);

    // Make sure that all output to an OS/390 system is sent using EBCDIC characters.
    try
    {
      // Exact match only; any other os.name leaves EBCDIC off.
      if (ZOS_NAME.equals(System.getProperty("os.name")))
      {
        Ebcdic.useEBCDIC = true;
      }

      SnmpAPI.useBigInteger();
      SnmpAPI.initialize(0);

      // turn off incremental backoff
      SnmpAPI.setUseIncrementalBackoff(false);

    }
    catch (Exception e)
    {
      LogUtil.exception(TraceLoggerTypes.MONITOR_TRC,
                        Level.DEBUG_MIN,
                        this,
                        methName,
                        e,
                        "Problem initializing the SNMP API.");
      System.exit(1);
    }

    // Native services and ping are set up here; off z/OS their libraries are not loaded and
    // these calls only trace.
    FnpCclogMgr.init();
    ITMNPServices.init();
    ICMP.init();

    // The threshold event queue, started once here rather than by the first DB writer thread.
    EIFUtil.init();

    // Serve the command MBean over HTTP and report to the server.
    startJMX();

    // Create a socket server to listen for commands.
    // wait for config only if one was not passed in
    // as an argument.

    // the static methods used while loading the config need the monitor instance
    theMonitor = this;

    // Only args[0] is used. With a config file no SocketServer is created, so sockServ stays null
    // and shutdown checks for that.
    if (args.length != 0)
    {
      LogUtil.text(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MIN, this, methName, "Reading XML config from: " + args[0]);

      if (false == readXMLFromFile(args[0]))
      {
        System.exit(1);
      }
    }
    else
    {
      sockServ = new SocketServer();
    }

    // Register a shutdown handler so we can clean up when this process exits.
    Runtime.getRuntime().addShutdownHook(new MonitorShutdownHandler());

    LogUtil.message(MessageLoggerTypes.MONITOR_MSG, Level.INFO, this, methName, "MON_INITIALIZATION_COMPLETE");

    LogUtil.exit(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MID, this, methName);
  }

  // ----------------------------
  // db functions
  // ----------------------------

  /**
   *  Method getDBR
   * 
   * If we do not have a DB connection yet Set the persistance
   * Create a DB resource 
   * Return the DBResource
   * Returns null if the persistence configuration could not be set.
   */

  public static DBResource getDBR()
  {
    // The resource is created once and then reused. If the persistence config is refused, null is
    // returned and dbResource stays null, so the next call tries again.
    if (dbResource == null)
    {
      if (false == DBResourceFactory.setPersistanceCfg(db_CacheTimeout, db_CacheRowLimit, db_CacheDir, db_DriverType, db_CacheEnabled, db_StartWithoutDB))
      {
        return null;
      }

      dbResource = DBResourceFactory.getDBResource(db_Name, db_UserName, db_Password, db_HostName, db_Port, dbSecurityLevel, dbKerboseServer);
    }
    return dbResource;
  }

  public static String processXML(String XML)
  {
    String methName = "processXML", retVal = WS_XML_SUCCESS;
    LogUtil.entry(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, CLASSNAME, methName, XML);

    LogUtil.flatTrace(CLASSNAME, methName, "Processing XML");

    if (LogUtil.isLoggable(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MID))
      LogUtil.text(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MID, CLASSNAME, methName, "ITMNP Monitor received the following configuration:\n" + XML);

    if (XML == null || XML.length() == 0)
    {
      LogUtil.message(MessageLoggerTypes.MONITOR_MSG, Level.ERROR, (monitorClass == null ? (monitorClass = classForName(CLASSNAME)) : monitorClass).getName(), methName,
          "MON_EMPTY_XML_CONFIG");

      LogUtil.exception(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MIN, CLASSNAME, methName, new Exception(), WS_XML_FAIL_NULL);

      retVal = WS_XML_FAIL_NULL;
    }
    else
    {
      // This is set before parsing, so it stays true even when the parse below fails.
      receivedConfig = true;

      LogUtil.flatTrace(CLASSNAME, methName, "Unloading collections");

      // The old collections are removed before parsing. If the parse fails, only what the parser
      // registered before the exception remains, and the state is left as unloadAllCollections
      // left it. processXML never resumes collections; the caller must call resumeAllCollections.
      unloadAllCollections();

      LogUtil.flatTrace(CLASSNAME, methName, "Done unloading collections");

      try
      {
        Parser parser = new Parser();

        parser.parse(XML);

        LogUtil.flatLog(CLASSNAME, methName, "Completed parsing and creating configurations");

        // The config file is written only after a successful parse. A failure to write is logged
        // and swallowed, so the result is still WS_XML_SUCCESS.
        writeConfigToFile(XML);
      }
      catch (Exception ex)
      {
        retVal = WS_XML_FAIL_INVALID_DOC + ex.getMessage();
        LogUtil.message(MessageLoggerTypes.MONITOR_MSG, Level.ERROR, (monitorClass == null ? (monitorClass = classForName(CLASSNAME)) : monitorClass).getName(), methName,
            "MON_INVALID_XML_CONFIG");

        LogUtil.exception(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MIN, CLASSNAME, methName, ex, retVal);

        LogUtil.flatExcTrace(Level.ERROR, CLASSNAME, methName, ex, "Failed to parse XML. Configurations may be incomplete.");

        // This early return skips the exit trace and leaves the static dateGenerated untouched.
        return retVal;
      }

      LogUtil.text(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MIN, CLASSNAME, methName, retVal);

      // This local shadows the static field, which keeps the raw ISO8601 value that
      // getDateGenerated returns.
      String dateGenerated = null;
      // converts the date from the xml config timestamp,
      // which is in ISO8601 canonical format, to the locale's format
      
      try 
      {
        Date d = ISO8601DateFormatter.ISO8601DateAndTime2Date(getDateGenerated());
        SimpleDateFormat df = new SimpleDateFormat(FnpNLSUtil.getString(null, "XML_CONFIG_DATE_FORMAT"));
        dateGenerated = df.format(d);
      } catch (Exception ex) 
      {
        // An unparseable or null timestamp, or a bad format string, still lets the load message be
        // logged, using this placeholder.
        dateGenerated = "<unavailable>";
      }

      try
      {
        LogUtil.message(MessageLoggerTypes.MONITOR_MSG,
                        Level.INFO,
                        (monitorClass == null ? (monitorClass = classForName(CLASSNAME)) : monitorClass).getName(),
                        methName,
                        "MON_LOADED_NEW_CONFIG",
                        dateGenerated);
      }
      catch (Exception ex) 
      {
        LogUtil.exception(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MIN, CLASSNAME, methName, ex,
            "Error converting received ISO8601 timestamp in config to locale." + 
            "\n\tXML Config Timestamp: " + getDateGenerated() +
            "\n\tMessage: " + ex.getMessage());
      }

      LogUtil.flatLog(CLASSNAME, methName, "Exiting processXML()");
      LogUtil.exit(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MIN, CLASSNAME, methName, retVal);
    }

    return retVal;
  }

  /**
   * <code>suspendAllCollections</code> suspends all registered collections. This
   * method is used by the Tivoli ITMNP Monitor adapter to put the adapter into
   * a passive mode.
   */
  public static boolean suspendAllCollections()
  {
    boolean retVal = true;

    String methName = "suspendAllCollections";

    LogUtil.entry(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, CLASSNAME, methName);

    LogUtil.flatLog(CLASSNAME, methName, "Suspending all collections");

    // Only a RUNNING monitor is suspended. From PENDING_CONFIGURATION this returns true without
    // touching collections or the throttle.
    if (currentState == MONITOR_STATE_RUNNING)
    {
      // The state changes before any collection is suspended, so add*PriorityWorkItem rejects new
      // work while the loop runs.
      setCurrentState(MONITOR_STATE_SUSPENDED);

      Iterator it = CollectionTable.getCollections();

      if (it != null && it.hasNext())
      {
        BaseCollection bc = null;

        while (it.hasNext())
        {
          bc = (BaseCollection)it.next();

          try
          {
            bc.suspend();
          }
          catch (Exception ex)
          {
            LogUtil.flatExcTrace(Level.ERROR, CLASSNAME, methName, ex, "Exception while suspending collection " + bc.getName() + " Continuing with the others.");

            LogUtil.exception(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MID, CLASSNAME, methName, ex);
          }
        }
      }
      else
      {
        // An empty table returns false, but the state has already become SUSPENDED and the
        // throttle is still shut down.
        retVal = false;
      }

      // Shutdown the Collection Throttle.

      getThrottle().shutdown();
    }

    LogUtil.flatLog(CLASSNAME, methName, "Done suspending collections");

    LogUtil.exit(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, CLASSNAME, methName, retVal);

    return retVal;
  }

  /**
   * <code>resumeAllCollections</code> resumes all collections. This method
   * is used by the ITMNP Monitor adapter to put the ITMNP Monitor in an active 
   * mode.
   */
  public static boolean resumeAllCollections()
  {
    boolean retVal = true;

    String methName = "resumeAllCollections";

    LogUtil.entry(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, CLASSNAME, methName);

    LogUtil.flatLog(CLASSNAME, methName, "Resuming all collections");

    // Any state other than RUNNING is resumed, including PENDING_CONFIGURATION after the first
    // config load.
    if (currentState != MONITOR_STATE_RUNNING)
    {
      setCurrentState(MONITOR_STATE_RUNNING);

      // The throttle was shut down by the suspend; every resume path starts it again.
      getThrottle().go();

      Iterator it = CollectionTable.getCollections();

      if (it != null && it.hasNext())
      {
        BaseCollection bc = null;

        while (it.hasNext())
        {
          bc = (BaseCollection)it.next();

          try
          {
            bc.resume();
          }
          catch (Exception ex)
          {
             if(LogUtil.isFlatTrace())
             {
                String msg = ex.getLocalizedMessage();
                if (null == msg) msg = ex.toString();
                // NoSuchElementException from a collection's resume is traced as expected and does
                // not stop the loop.
                if (ex instanceof NoSuchElementException)
                {
                   msg = msg + " -- expected";
                }
                LogUtil.flatExcTrace(Level.ERROR, CLASSNAME, methName, ex, 
                     "Exception while resuming collection " + bc.getName() + ". (" + msg + "). " +
                     "Continuing with the others.");
             }

            LogUtil.exception(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MID, CLASSNAME, methName, ex);
          }
        }
      }
      else
      {
        LogUtil.flatTrace(CLASSNAME, methName, "Already running, NOT RESUMING");

        // An empty table returns false, yet the state stays RUNNING and the throttle stays
        // started.
        retVal = false;
      }
    }

    LogUtil.flatLog(CLASSNAME, methName, "Done resuming all collections");

    LogUtil.exit(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, CLASSNAME, methName, retVal);

    return retVal;
  }

  /**
  * <code>isRunning</code> returns true unless the monitor is in
  * MONITOR_STATE_SUSPENDED.
  */
  public synchronized static boolean isRunning()
  {
    // PENDING_CONFIGURATION also counts as running; only SUSPENDED returns false.
    if (currentState != MONITOR_STATE_SUSPENDED)
      return true;

    return false;
  }

  /**
   * <code>getCurrentState</code> returns the current state of the monitor.
   */
  public static int getCurrentState()
  {
    return currentState;
  }

  /**
   * <code>setCurrentState</code> sets the current state of the monitor
   */
  private static void setCurrentState(int nextState)
  {
    currentState = nextState;
  }

  /**
  *  returns the monitors Thread Group where objects
  *  that are running in the JVM reside
  */
  public static ThreadGroup getMonThreadGroup()
  {
    return monThreadGroup;
  }

  /**
   * <code>setPollerName</code> used to set the poller name the is read from the beep properties.
   * @param pollerName - who this poller is registered in  db2 as.
   */
  public static void setPollerName(String pollerName)
  {
    ITMNPMonitor.pollerName = pollerName;
    LogUtil.setPollerName(pollerName);
  }

  /**
  * <code>getPollerName</code> used to access the poller name read from the beep properties.
  */
  public static String getPollerName()
  {
    return pollerName;
  }

  /**
   * <code>setDateGenerated</code> set the date the esmpollerd beep was generated.
   * @param dateGenerated - timestamp from the beep generation.
   */
  public static void setDateGenerated(String dateGenerated)
  {
    ITMNPMonitor.dateGenerated = dateGenerated;
  }

  /**
   * <code>getDateGenerated</code> access to the date the esmpollerd beep was generated.
   */
  public static String getDateGenerated()
  {
    return dateGenerated;
  }

  /**
   * <code>setTecEventHost</code> set the TEC event host.
   */
  public static void setTecEventHost(String tecEventHost)
  {
    ITMNPMonitor.tecEventHost = tecEventHost;
  }

  /**
  * <code>getTecEventHost</code> access to the TEC event host.
  */
  public static String getTecEventHost()
  {
    return tecEventHost;
  }

  /**
   * <code>setTecEventHostPort</code> set the port for TEC event reception on the
   * TEC event host.
   */
  public static void setTecEventHostPort(int tecEventHostPort)
  {
    ITMNPMonitor.tecEventHostPort = tecEventHostPort;
  }

  /**
   * <code>getTecEventHostPort</code> access to the TEC event host port.
   */
  public static int getTecEventHostPort()
  {
    return tecEventHostPort;
  }

  // -------------------------------------------
  // db2 functions
  // ------------------------------------------

  /**
   * <code>setStartWithoutDB<code>
   * @param b if true Start without a db2 connection.
   */
  public static void setStartWithoutDB(boolean b)
  {
    db_StartWithoutDB = b;
  }

  public static boolean getStartWithoutDB()
  {
    return db_StartWithoutDB;
  }

  /**
   * <code>getDb_CacheDir<code>
   * @return db_CacheDir
   */
  public static String getDb_CacheDir()
  {
    return db_CacheDir;
  }

  public static void setDb_CacheDir(String db_CacheDir)
  {
    ITMNPMonitor.db_CacheDir = db_CacheDir;
  }

  /**
   * <code>isDbCacheEnabled<code>
   * @return db_CacheEnabled
   */
  public static boolean isDbCacheEnabled()
  {
    return db_CacheEnabled;
  }

  public static void setDbCacheEnabled(boolean db_CacheEnabled)
  {
    ITMNPMonitor.db_CacheEnabled = db_CacheEnabled;
  }

  /**
   * <code>getDb_CacheRowLimit<code>
   * @return db_CacheRowLimit
   */
  public static int getDb_CacheRowLimit()
  {
    return db_CacheRowLimit;
  }

  public static void setDb_CacheRowLimit(int db_CacheRowLimit)
  {
    ITMNPMonitor.db_CacheRowLimit = db_CacheRowLimit;
  }

  /**
   * <code>getDb_CacheTimeout<code>
   * @return db_CacheTimeout
   */
  public static long getDb_CacheTimeout()
  {
    return db_CacheTimeout;
  }

  /**
   *<code>setDb_CacheTimeout<code>
   * db_CacheTimeout parm from the properties or default.
   */
  public static void setDb_CacheTimeout(long db_CacheTimeout)
  {
    ITMNPMonitor.db_CacheTimeout = db_CacheTimeout;
  }

  /**
   *<code>setDb_DriverType<code>
   * db_DriverType db parm to select how db2 is started.
   */
  public static void setDb_DriverType(String db_DriverType)
  {
    ITMNPMonitor.db_DriverType = db_DriverType;
  }

  /**
   *<code>getDb_DriverType<code>
   * db_DriverType db parm to select how db2 is started.
   */
  public static String getDb_DriverType()
  {
    return db_DriverType;
  }

  /**
   * <code>getDb_HostName</code> - if only one host for DB2
   * @return String
   */
  public static String getDb_HostName()
  {
    return db_HostName;
  }

  /**
   * <code>setDb_HostName</code>sets value for the hostname for DB2 service.
   */
  public static boolean setDb_HostName(String db_HostName)
  {

    // An empty or null name is rejected and the previous value is kept.
    if (db_HostName == null || db_HostName.length() == 0)
    {
      return false;
    }
    else
    {
      ITMNPMonitor.db_HostName = db_HostName;
      return true;
    }
  }

  /**
   * <code>getDb_Name</code> - database name for DB2
   * @return String
   */
  public static String getDb_Name()
  {
    return db_Name;
  }

  /**
   * <code>setDb_Name</code>sets value for the Database Name.
   */
  public static boolean setDb_Name(String db_Name)
  {
    // An empty or null name is rejected and the previous value is kept.
    if (db_Name == null || db_Name.length() == 0)
    {
      return false;
    }
    else
    {
      ITMNPMonitor.db_Name = db_Name;
      return true;
    }
  }

  /**
   * <code>getDb_Password</code> - password for DB2 service
   * @return String
   */
  public static String getDb_Password()
  {
    return db_Password;
  }

  /**
   * <code>setDb_Password</code>sets value for the Database Password.
   */
  public static boolean setDb_Password(String db_Password)
  {
    // A null password is stored as "", and the method always succeeds.
    if (db_Password == null || db_Password.length() == 0)
      ITMNPMonitor.db_Password = "";
    else
      ITMNPMonitor.db_Password = db_Password;
    return true;
  }

  public static String getDb_PollerID()
  {
    return db_PollerID;
  }

  public static void setDb_PollerID(String db_PollerID)
  {
    ITMNPMonitor.db_PollerID = db_PollerID;
  }

  /**
   * <code>getDb_Port</code> - port for main DB2 instance
   * @return String
   */
  public static String getDb_Port()
  {
    return db_Port;
  }

  /**
   *<code>getDbKerboseServer<code>
   * Kerberos server used when KERBEROS_SECURITY is selected.
   */
  public static String getDbKerboseServer()
  {
    return dbKerboseServer;
  }

  /**
   *<code>getDbSecurityLevel<code>
   * the db2 security level.
   */
  public static int getDbSecurityLevel()
  {
    return dbSecurityLevel;
  }

  /**
   * <code>setDb_Port</code>sets value for the port for DB2 service.
   */
  public static boolean setDb_Port(String db_Port)
  {
    String methName = "setDb_Port";

    if (db_Port == null || db_Port.length() == 0)
    {
      LogUtil.text(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MIN, (monitorClass == null ? (monitorClass = classForName(CLASSNAME)) : monitorClass).getName(), methName,
          "DBPort must be defined in: /usr/OV/conf/nvpollerd.properties");

      return false;

    }
    else
    {
      try
      {
        int temp = Integer.parseInt(db_Port);

        // Ports from 0 to 65535 inclusive are accepted. The original string is stored, not the
        // parsed number.
        if (temp < 0 || temp > 65535)
        {

          LogUtil.text(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MIN, (monitorClass == null ? (monitorClass = classForName(CLASSNAME)) : monitorClass).getName(), methName,
              "DBPort has an invalid value: " + temp);

          return false;
        }
      }
      catch (Exception ex)
      {
        LogUtil.exception(TraceLoggerTypes.MONITOR_TRC,
            Level.DEBUG_MIN,
            (monitorClass == null ? (monitorClass = classForName(CLASSNAME)) : monitorClass).getName(),
            methName,
            ex,
            "DBPort has an invalid value: " + db_Port);

        return false;
      }
      ITMNPMonitor.db_Port = db_Port;
      return true;
    }
  }

  /**
   * <code>getDb_UserName</code> - Username for DB2 service
   * @return String
   */
  public static String getDb_UserName()
  {
    return db_UserName;
  }

  /**
   * <code>setDb_UserName</code>sets value for the Database UserName.
   */
  public static boolean setDb_UserName(String db_UserName)
  {

    // A null user is stored as "", and the method always succeeds.
    if (db_UserName == null || db_UserName.length() == 0)
      ITMNPMonitor.db_UserName = "";
    else
      ITMNPMonitor.db_UserName = db_UserName;
    return true;
  }

  /**
   * <code>getLocalHostAddress</code> returns the IP address of the local host.
   */
  public static String getLocalHostAddress()
  {
    String methName = "getLocalHostAddress";

    LogUtil.entry(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, (monitorClass == null ? (monitorClass = classForName(CLASSNAME)) : monitorClass).getName(), methName);

    LogUtil.exit(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, (monitorClass == null ? (monitorClass = classForName(CLASSNAME)) : monitorClass).getName(), methName, hostAddress);

    return hostAddress;
  }

  /**
   * <code>getLocalHostName</code> returns the hostname of the local host.
   */
  public static String getLocalHostName()
  {
    String methName = "getLocalHostName";

    LogUtil.entry(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, (monitorClass == null ? (monitorClass = classForName(CLASSNAME)) : monitorClass).getName(), methName);

    LogUtil.exit(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, (monitorClass == null ? (monitorClass = classForName(CLASSNAME)) : monitorClass).getName(), methName, hostName);

    return hostName;
  }

  /**
   * Returns the current CollectionThrottle for the Monitor
   */
  public static CollectionThrottle getThrottle()
  {
    // theMonitor must already be set, or this throws NullPointerException.
    return theMonitor.throttle;
  }

  /**
   * Sets the CollectionThrottle for the Monitor.
   * 
   * @param throttle
   */
  public static void setThrottle(CollectionThrottle throttle)
  {
    theMonitor.throttle = throttle;
  }

  /**
   * <code>startJMX</code> registers the command MBean, serves it over HTTP on local_httpport
   * (bind_interface) and forwards its notifications to the server's ReceiveMonitorNotifications
   * servlet, starting with the hello that asks for this monitor's configuration.
   */
  private void startJMX()
  {
    String methName = "startJMX";
    LogUtil.entry(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MID, this, methName);
    try
    {
      MBeanServer server = MBeanServerFactory.createMBeanServer(MONITOR_MBEANSERVER_DOMAIN);
      ITMNPJMXmbean = new ITMNPJMX();
      ObjectName name = new ObjectName(MONITOR_MBEAN_NAME);
      server.registerMBean(ITMNPJMXmbean, name);

      // A non-numeric port property throws, and the catch below exits the process.
      HttpAdaptor adaptor = new HttpAdaptor(Integer.parseInt(getProperty(LOCAL_HTTP_PORT_KEY, DEFAULT_LOCAL_HTTP_PORT)),
          getProperty(MONITOR_BIND_IF_PROP_KEY, DEFAULT_BIND_ADDRESS));
      adaptor.setProcessor(new DefaultProcessor());
      server.registerMBean(adaptor, new ObjectName(MONITOR_HTTPADAPTOR_MBEAN_NAME));
      adaptor.start();

      // The listener is added before the hello is sent, so the hello is delivered through it.
      server.addNotificationListener(name, new ItmnpMonitorJmxNotificationListener(getProperty(WAS_SERVLET_PROTOCOL_KEY, DEFAULT_WAS_SERVLET_PROTOCOL),
          getProperty(WAS_NAME_PROP_KEY, hostName), Integer.parseInt(getProperty(WAS_HTTP_PORT_KEY, DEFAULT_WAS_HTTP_PORT))), null, null);

      String hello = "<RequestMonitorConfig HostName=\"" + hostName + "\" CommandPort=\"" + getProperty(LOCAL_HTTP_PORT_KEY, DEFAULT_LOCAL_HTTP_PORT)
          + "\" TimeZone=\"" + java.util.TimeZone.getDefault().getID() + "\"><Is390 ZosSupported=\"" + ZOS_NAME.equals(System.getProperty("os.name"))
          + "\"/></RequestMonitorConfig>";
      // The hello reports the same port property the adaptor listens on. Is390 is true only when
      // os.name is exactly "z/OS".
      ITMNPJMXmbean.sendNotification(new Notification(ItmnpMonitorJmxNotificationListener.REMOTE_OP_HELLO, ITMNPJMXmbean, 0L, hello));
    }
    catch (Exception ex)
    {
      LogUtil.exception(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MIN, this, methName, ex, "Problem starting the JMX HTTP adaptor.");
      System.exit(1);
    }
    LogUtil.exit(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MID, this, methName);
  }

  public static void sendPollerResponse(String message)
  {
    String methName = "sendPollerResponse";

    LogUtil.entry(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, (monitorClass == null ? (monitorClass = classForName(CLASSNAME)) : monitorClass).getName(),
        methName, "Sending the following message:\n" + message);

    // ITMNPJMXmbean is set by startJMX in the constructor. Every response uses sequence number 1.
    ITMNPJMXmbean.sendNotification(new Notification("handleMessage", ITMNPJMXmbean, 1L, message));

    LogUtil.exit(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, (monitorClass == null ? (monitorClass = classForName(CLASSNAME)) : monitorClass).getName(),
        methName);
  }

  /**
   * <code>addHiPriorityWorkItem</code> places work on the hi priority thread pool
   * @param delay
   * @param task
   */
  public static void addHiPriorityWorkItem(long delay, Runnable task)
  {
    // Work added while SUSPENDED is dropped, not queued, and only this high-priority path traces
    // the drop. Work is accepted while PENDING_CONFIGURATION.
    if (getCurrentState() != MONITOR_STATE_SUSPENDED)
    {
      priorityScheduler.addHiPriorityWorkItem(delay, task);
    }
    else if (LogUtil.isFlatTrace())
    {
      LogUtil.flatTrace(CLASSNAME, "addHiPriorityWorkItem", "Did not schedule task " + delay + " milliseconds from now " +
          "because monitor state is SUSPENDED");
    }
  }

  /**
   * This method will remove an already scheduled work item.
   * 
   * Returns true if the item is found and removed, false otherwise.
   */
  public static boolean removeHiPriorityWorkItem(Runnable task)
  {
    return (priorityScheduler.removeHiPriorityWorkItem(task));
  }

  /**
   * <code>addMedPriorityWorkItem</code> places work on the medium priority thread pool
   * @param delay
   * @param task
   */
  public static void addMedPriorityWorkItem(long delay, Runnable task)
  {
    // Dropped without a trace while SUSPENDED.
    if (getCurrentState() != MONITOR_STATE_SUSPENDED)
      priorityScheduler.addMedPriorityWorkItem(delay, task);
  }

  /**
   * This method will remove an already scheduled work item.
   * 
   * Returns true if the item is found and removed, false otherwise.
   */
  public static boolean removeMedPriorityWorkItem(Runnable task)
  {
    return (priorityScheduler.removeMedPriorityWorkItem(task));
  }

  /**
   * <code>addLowPriorityWorkItem</code> places work on the low priority thread pool
   * @param delay
   * @param task
   */
  public static void addLowPriorityWorkItem(long delay, Runnable task)
  {
    // Dropped without a trace while SUSPENDED.
    if (getCurrentState() != MONITOR_STATE_SUSPENDED)
      priorityScheduler.addLowPriorityWorkItem(delay, task);
  }

  /**
   * This method will remove an already scheduled work item.
   * 
   * Returns true if the item is found and removed, false otherwise.
   */
  public static boolean removeLowPriorityWorkItem(Runnable task)
  {
    return (priorityScheduler.removeLowPriorityWorkItem(task));
  }

  /** 
   * <code>ITMNPMonitor</code> runs the monitoring daemon.
   */
  public static void main(String args[])
  {
    theMonitor = new ITMNPMonitor(args);    
  }

  public static synchronized void shutdown()
  {
    String methName = "shutdown";

    LogUtil.entry(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, CLASSNAME, methName);

    LogUtil.flatLog(CLASSNAME, methName, "Shutting down");

    // no socket server exists when the config was read from a file
    if (theMonitor.sockServ != null)
      theMonitor.sockServ.shutdown();

    suspendAllCollections();

    // Iterate through all the collections and clean up their objects.
    Iterator it = CollectionTable.getCollections();

    if (it != null && it.hasNext())
    {
      BaseCollection bc = null;

      while (it.hasNext())
      {
        bc = (BaseCollection)it.next();
        try
        {
          bc.cleanup();
        }
        catch (Throwable ex)
        {
          LogUtil.exception(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MID, CLASSNAME, methName, ex);
        }
      }
    }

    CollectionTable.clear();

    TargetTable.clear();

    try
    {
      priorityScheduler.shutdown();
    }
    catch (Throwable ex)
    {
      LogUtil.exception(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MID, CLASSNAME, methName, ex, "Priority scheduler shutdown.");
    }
    // After shutdown the scheduler is null, and the add and remove work item methods need it.
    priorityScheduler = null;

    // shutdown the db
    DBResourceFactory.shutdown();

    LogUtil.exit(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, CLASSNAME, methName);
  }

  /**
  * <code>unloadAllCollections</code> suspends and unregisters all collections,
  * clears the TargetTable, resets the Throttle and recreates the priority
  * scheduler. This method is used when the configuration information is changed.
  */
  private static boolean unloadAllCollections()
  {
    boolean retVal = true;

    String methName = "unloadAllCollections";

    LogUtil.entry(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, CLASSNAME, methName);

    LogUtil.flatTrace(CLASSNAME, methName, "Suspending and removing all collections");

    // Suspending first sets SUSPENDED and shuts the throttle, so no new work is scheduled while
    // collections are cleaned up.
    suspendAllCollections();

    // Iterate through all the collections and clean up their objects.
    Iterator it = CollectionTable.getCollections();

    if (it != null && it.hasNext())
    {
      BaseCollection bc = null;

      while (it.hasNext())
      {
        bc = (BaseCollection)it.next();

        try
        {
          bc.cleanup();
        }
        catch (Exception ex)
        {
          // One failed cleanup marks the result false, but the remaining collections are still
          // cleaned and the tables are cleared anyway.
          retVal = false;

          LogUtil.exception(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MID, CLASSNAME, methName, ex);
        }
      }
    }

    CollectionTable.clear();

    TargetTable.clear();

    //  Clean out the current priority Scheduler

    priorityScheduler.shutdown();

    priorityScheduler = null;

    // Reset the CollectionThrottle's parameters to their default values.

    setThrottle(new CollectionThrottle());

    // Create a new priority scheduler to schedule work based
    // on the properties from the configuration file.

    int low_pri_pool = Integer.parseInt(getProperty(LOW_PRI_POOL_KEY, MAX_THREADS_IN_LOW_PRI_POOL));
    int med_pri_pool = Integer.parseInt(getProperty(MED_PRI_POOL_KEY, MAX_THREADS_IN_MED_PRI_POOL));
    int hi_pri_pool = Integer.parseInt(getProperty(HI_PRI_POOL_KEY, MAX_THREADS_IN_HI_PRI_POOL));

    LogUtil.flatLog(CLASSNAME, methName, "Creating new thread pools.");

    priorityScheduler = new PriorityScheduler(low_pri_pool, med_pri_pool, hi_pri_pool, monThreadGroup);

    LogUtil.flatLog(CLASSNAME, methName, "Finished creating new thread pools.");

    LogUtil.exit(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, CLASSNAME, methName, retVal);

    if(LogUtil.isFlatTrace()) LogUtil.flatTrace(CLASSNAME, methName, "Removed all collections");

    return retVal;
  }

  /**
   * <code>writeConfigToFile</code> writes an XML config file to fnp_config.xml in the current logging directory.
   */
  private static void writeConfigToFile(String XML)
  {
    String configFileDir = null;
    String configFileName = null;

    String methName = "writeConfigToFile";

    LogUtil.entry(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, (monitorClass == null ? (monitorClass = classForName(CLASSNAME)) : monitorClass).getName(), methName, XML);

    try
    {
      configFileDir = getProperty("current_logging_dir");
      configFileName = configFileDir + "/" + XML_CFG_FILE_PREFIX + ".xml";

      // Check to see if old config copies should be preserved.

      if (ITMNPMonitorProperties.getProperty(PRESERVE_XML) != null)
      {
        // Make sure that the older config bearing the name "fnp_config.xml" is
        // renamed before a new one is written to that filename.

        try
        {
          File oldF = new File(configFileName);
          if (oldF.exists())
          {
            String renamedConfig = configFileDir + "/" + XML_CFG_FILE_PREFIX + "_" + LogUtil.logDateString(oldF) + ".xml";

            // renameTo reports failure only through its return value. If the rename fails, the
            // existing file is overwritten below.
            oldF.renameTo(new File(renamedConfig));

            LogUtil.flatTrace(CLASSNAME, methName, "Renamed " + configFileName + " to " + renamedConfig);
          }

        }
        catch (Exception ignore)
        {}
      }

      // FileWriter truncates any existing file of that name.
      FileWriter fw = new FileWriter(configFileName);
      PrintWriter pw = new PrintWriter(fw, true);

      pw.println(XML);

      LogUtil.flatTrace(CLASSNAME, methName, "Wrote new configuration file.");

      // The PrintWriter was built with autoflush, so println has already pushed the text into fw
      // before fw is closed.
      fw.close();
      pw.close();
    }
    catch (Exception e)
    {
      LogUtil.exception(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MIN, CLASSNAME, methName, e, "Unable to write XML to: " + configFileName);
    }

    LogUtil.exit(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, (monitorClass == null ? (monitorClass = classForName(CLASSNAME)) : monitorClass).getName(), methName);
  }

  /**
  * <code>readXMLFromFile</code> loads an XML config from a file passed as an argument to the Monitor process.
  */
  private boolean readXMLFromFile(String fileName)
  {
    String methName = "readXMLFromFile";
    boolean retVal = true;

    LogUtil.entry(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, this, methName, fileName);

    LogUtil.flatTrace(this, methName, "Reading XML from " + fileName);

    try
    {
      String xml = "";
      String text = null;

      FileReader fr = new FileReader(fileName);
      BufferedReader br = new BufferedReader(fr);

      while ((text = br.readLine()) != null)
        xml = xml + text + "\n";

      fr.close();
      br.close();

      String result = processXML(xml);
      // Any result other than WS_XML_SUCCESS becomes a failure, which makes the constructor exit.
      if (!WS_XML_SUCCESS.equals(result))
        throw new Exception(result);

      // now that we successfully have a new configuration
      // ready to run the collections.
      resumeAllCollections();
    }
    catch (Exception e)
    {
      LogUtil.exception(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MID, this, methName, e, "Problem with: " + fileName);

      retVal = false;
    }

    LogUtil.exit(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, this, methName, retVal);

    return retVal;
  }

  private boolean initializeDB()
  {
    String methName = "initializeDB";
    boolean retVal = true;

    LogUtil.entry(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, this, methName);

    try
    {
      String dbUser = null;
      String dbPassword = null;
      String dbPort = null;

      // This fixed path has to exist. A missing file throws, the method returns false and the
      // process exits.
      FileInputStream fis = new FileInputStream("/usr/OV/conf/pollsec.properties");
      Properties dbProps = new Properties();
      dbProps.load(fis);
      fis.close();

      dbUser = dbProps.getProperty("nvcollector.database.user");
      dbPort = dbProps.getProperty("nvcollector.database.port");
      dbPassword = decryptBuf(dbProps.getProperty("nvcollector.database.pw"));

      setDb_UserName(dbUser);

      setDb_Password(dbPassword);

      // The result is ignored, so an empty DBHostName leaves db_HostName null.
      setDb_HostName(getProperty("DBHostName"));

      // The database name and the port are required. The other settings are read only when both
      // are valid.
      if (false == setDb_Name(getProperty("DBName")))
      {
        retVal = false;
      }
      else if (false == setDb_Port(dbPort))
      {
        //error has been logged inside setDb_Port()
        retVal = false;
      }
      else
      {
        // Assigned directly; UNIVERSAL applies when the property is absent.
        db_DriverType = getProperty(DB_DRIVER_TYPE_KEY, "UNIVERSAL");

        // Defaults are a cache timeout of 60 and a row limit of 50. Non-numeric values throw and
        // are caught below.
        setDb_CacheTimeout(Long.parseLong(getProperty(DB_CACHE_TIMEOUT_KEY, String.valueOf(60))));
        setDb_CacheRowLimit(Integer.parseInt(getProperty(DB_CACHE_ROW_LIMIT_KEY, String.valueOf(50))));
        setDb_CacheDir(getProperty("DBCacheDirectory"));
        String temp = getProperty(DB_CACHE_ENABLE_KEY, DB_CACHE_ENABLE_DEFAULT);
        // The cache is enabled for any value except "no" (case-insensitive), and the default is
        // "no".
        if (temp != null && temp.equalsIgnoreCase("no"))
          setDbCacheEnabled(false);
        else
          setDbCacheEnabled(true);

        // checks if we should start db2 connection
        temp = getProperty(DB_START_WITHOUT_DB_KEY, DB_START_WITHOUT_DB_DEFAULT);
        // Any value other than "no", in any case, lets the monitor start without a database.
        if (temp.equalsIgnoreCase("no"))
          setStartWithoutDB(false);
        else
          setStartWithoutDB(true);

        // Names match case-insensitively. An unknown name matches no row and leaves
        // dbSecurityLevel at its current value, initially 3.
        temp = getProperty(DB_SECURITY, DB_DEFAULT_SECURITY_LEVELS[0][0]);
        for (int i = 0; i < DB_DEFAULT_SECURITY_LEVELS.length; ++i)
        {
          if (temp.equalsIgnoreCase(DB_DEFAULT_SECURITY_LEVELS[i][0]))
          {
            dbSecurityLevel = Integer.parseInt(DB_DEFAULT_SECURITY_LEVELS[i][1]);
            // kerbossecure needs kerbosServer parm to exist.  If not log error
            if (temp.equalsIgnoreCase(DB_KERBEROS_SECURITY))
            {
              dbKerboseServer = getProperty(DB_SECURITY_KERBOSE_SERVER);
              // Kerberos without a server fails initialization, but the loop still stops at the
              // matching row.
              if (dbKerboseServer == null || dbKerboseServer.length() == 0)
              {
                LogUtil.text(TraceLoggerTypes.MONITOR_TRC,
                    Level.ERROR,
                    this,
                    methName,
                    "KERBEROS_SECURITY was selected but the property " + DB_SECURITY_KERBOSE_SERVER + " was not set.");

                retVal = false;
              }

            }
            break;
          }
        }

        if (retVal)
        {
          if (LogUtil.isLoggable(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MID))
            LogUtil.text(TraceLoggerTypes.MONITOR_TRC,
                Level.DEBUG_MID,
                this,
                methName,
                "Loded the following DB properties: \n\tdb_UserName: " + db_UserName +
                    "\n\tdb_Name: " + db_Name +
                    "\n\tdb_Port: " + db_Port +
                    "\n\tdb_DriverType: " + db_DriverType +
                    "\n\tdb_HostName: " + db_HostName +
                    "\n\tdb_CacheTimeout: " + db_CacheTimeout +
                    "\n\tdb_CacheRowLimit: " + db_CacheRowLimit +
                    "\n\tdb_CacheDir: " + db_CacheDir +
                    "\n\tdb_CacheEnabled: " + db_CacheEnabled +
                    "\n\tdbSecurityLevel: " + dbSecurityLevel +
                    "\n\tdbKerboseServer: " + dbKerboseServer);

          // The database resource is created only when every setting above is valid; a null
          // resource fails startup.
          if (getDBR() == null)
            retVal = false;
        }
      }
    }
    catch (Exception ex)
    {
      LogUtil.exception(TraceLoggerTypes.MONITOR_TRC,
          Level.DEBUG_MIN,
          this,
          methName,
          ex,
          "Failed to initialize DB: \n\tdb_UserName: " + db_UserName +
              "\n\tdb_Name: " + db_Name +
              "\n\tdb_Port: " + db_Port +
              "\n\tdb_DriverType: " + db_DriverType +
              "\n\tdb_HostName: " + db_HostName +
              "\n\tdb_CacheTimeout: " + db_CacheTimeout +
              "\n\tdb_CacheRowLimit: " + db_CacheRowLimit +
              "\n\tdb_CacheDir: " + db_CacheDir);
      retVal = false;
    }

    LogUtil.exit(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, this, methName, retVal);

    return retVal;
  }

  /**
   * <code>decryptBuf</code> decrypts the password from pollsec.properties file
   * 
   * @param instr - an encrypted DB2 password as a hex string
   * @return String - The decrypted world
   */
  private static String decryptBuf(String instr) throws Exception
  {
    String retStr = "";

    // A missing or blank pw property gives an empty password with no cipher call; setDb_Password
    // then stores "".
    if (instr == null || instr.trim().length() == 0)
    {
      return "";
    }
    String hex = instr.trim();
    BigInteger bi = new BigInteger(hex, 16);
    byte[] biBytes = bi.toByteArray();
    // ciphertext length is a whole number of 8-byte DES blocks
    byte[] outBytes = new byte[((hex.length() + 1) / 2 + 7) / 8 * 8];
    // Worked number: a 32-character hex string gives (32+1)/2 = 16 bytes, and (16+7)/8*8 = 16. If
    // its top bit is set, toByteArray returns 17 bytes, n = 16, and copying starts at offset 1. A
    // 15-character string gives (15+1)/2 = 8 bytes, which rounds to one 8-byte block.
    int n = Math.min(biBytes.length, outBytes.length);
    // BigInteger.toByteArray drops leading zero bytes of the hex value and adds a zero sign byte
    // when the top bit is set. Copying the low n bytes right-aligned into outBytes restores the
    // dropped zeros and discards the sign byte, so the cipher always gets the full ciphertext.
    System.arraycopy(biBytes, biBytes.length - n, outBytes, outBytes.length - n, n);

    // The key bytes are kInt's two's-complement bytes. Decryption only yields the password if the
    // stored value was encrypted with these same bytes.
    byte[] ba = kInt.toByteArray();
    SecretKeySpec spc = new SecretKeySpec(ba, 0, ba.length, "DES");
    // The cipher mode must match the one that encrypted the stored value. doFinal throws if the
    // length is not a multiple of 8 or the padding does not check out. That exception leaves
    // initializeDB through its catch, so the constructor exits.
    Cipher dCipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
    dCipher.init(Cipher.DECRYPT_MODE, spc);

    // Decrypt the ciphertext using the same key.
    outBytes = dCipher.doFinal(outBytes);
    // new String(byte[]) decodes with the JVM's default charset, so the resulting password depends
    // on file.encoding.
    retStr = new String(outBytes);

    return retStr;
  }

  /** 
   * <code>toString</code> is used to display the contents of this object.
   * @return A string showing the values in this object.
   */
  public String toString()
  {
    return "PollerName=" + pollerName
        + " DB_PollerID=" + db_PollerID
        + " DateGenerated=" + dateGenerated
        + " TecEventHost=" + tecEventHost
        + " TecEventHostPort=" + tecEventHostPort
        + " DB_HostName=" + db_HostName
        + " DB_Password=" + db_Password
        + " db_UserName=" + db_UserName
        + " db_Name=" + db_Name
        + " db_Port=" + db_Port
        + " db_DriverType=" + db_DriverType
        + " db_HostName=" + db_HostName
        + " db_CacheTimeout=" + db_CacheTimeout
        + " db_CacheRowLimit=" + db_CacheRowLimit
        + " db_CacheDir=" + db_CacheDir
        + " dbSecurityLevel=" + dbSecurityLevel
        + " dbKerboseServer= " + dbKerboseServer;
  }

  static Class classForName(String className){
    try{
      return Class.forName(className);
    }
    catch(ClassNotFoundException e){
      // Turning the checked exception into an Error lets callers use this inline in expressions.
      // monitorClass is cached after the first load.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
