package com.syrerio.itmnp.monitor.logging;

import com.ibm.log.Level;
import com.ibm.log.PDLogger;
import com.ibm.log.mgr.DataStore;
import com.ibm.log.mgr.DataStoreConfig;
import com.ibm.log.mgr.LogManager;
import com.ibm.log.mgr.PropertyDataStore;
import com.syrerio.itmnp.monitor.collection.BaseCollection;
import com.syrerio.itmnp.monitor.common.FnpMonMessages;
import com.syrerio.itmnp.monitor.common.FnpNLSUtil;
import com.syrerio.itmnp.monitor.controller.BaseDaemon;
import com.syrerio.itmnp.monitor.controller.ITMNPMonitorProperties;
import com.syrerio.itmnp.monitor.controller.ITMNPServices;
import com.syrerio.itmnp.monitor.database.SNMPSingleMsmt;
import com.syrerio.itmnp.monitor.target.snmp.SNMPTarget;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;

/**
 * Help out with JLOG logging and "flat" file logging.
 */
public class LogUtil {
  /** name of System property which locates the JLOG properties file */
  public static final String PROP_FILE_KEY = "jlogPropFileKey";
  /** location of default JLOG properties file */
  private static final String DEFAULT_JLOG_PROP_FILE = "/com/syrerio/itmnp/monitor/logging/DataStore.properties";
  /** DataStoreConfig properties for file location that needs to be set dynamically */
  private static final String LOGGER_FILE_DIR_KEY = "fileDir";
  /** DataStoreConfig properties for file location that can be set from itmnp.properties */
  private static final String LOGGER_MAX_FILES_KEY = "maxFiles";
  private static final String LOGGER_MAX_FILE_SIZE_KEY = "maxFileSize";

  /** Filename for the "flat" file trace */
  private static final String flatFilename = "/usr/OV/log/nvpollerd_flat.log";

  // Properties used to determine categories of "flat" file trace entries
  private static final String flatTraceProp = "monitor.trace.flat";
  private static final String flatDbTraceProp = "monitor.trace.dbflat";
  private static final String flatThreadProp = "monitor.trace.thread";
  private static final String flatCallbacksProp = "monitor.trace.callbacks";
  private static final String flatStateProp = "monitor.trace.state";
  private static final String flatNoneProp = "monitor.trace.none";

  /**
   * Null until initFlatTrace opens the file, and it stays null if that open fails.
   */
  private static BufferedWriter osFlat = null;

  // Flags that determine what categories of  "flat" file  trace entries are enabled.
  private static boolean isFlatTrace_ = false;
  private static boolean isFlatDbTrace_ = false;
  private static boolean isFlatThreadTrace_ = false;
  private static boolean isFlatCallbackTrace_ = false;
  private static boolean isFlatStateTrace_ = false;
  private static boolean isFlatNone_ = false;
  /**
   * Guards the one-time read of the flat flags from the properties.
   */
  private static boolean initedFlatTraceFlags_ = false;

  /**
   * Replaced by line.separator during class initialization.
   */
  public static String crlf = "\n";

  /**
   * JLOG LogManager instance for our JLOG Data Store.
   */
  protected static LogManager logManager = null;

  /**
   * Map of pdLoggers for messages; key = the "message group" value of this Poller's {@link MessageType}s; value = <code>PDLogger</code> instance.
   */
  protected static Hashtable pdMsgLoggerTable = new Hashtable();

  /**
   * Map of pdLoggers for trace; key = the "trace group" value of this Poller's {@link TraceType}s; value = <code>PDLogger</code> instance.
   */
  protected static Hashtable pdTrcLoggerTable = new Hashtable();

  /*
   *  Static Initializations
   */
  static {
    // Initialize JLOG from a DataStore Properties file pointed to by System property "jlogPropFileKey"
    try {
      // The system property, when set, replaces the bundled default path.
      String propFileLocation = System.getProperty(PROP_FILE_KEY, DEFAULT_JLOG_PROP_FILE);
      // Use the PropertyDataStore impl so that the location of the Properties file can be overridden
      logManager = LogManager.getManager(new PropertyDataStore(propFileLocation), false);
    } catch (Exception exc) {
      // Report the initialization failure AND try once more without using JLOG Properties file
      exc.printStackTrace();
      try {
        // This fallback uses JLOG's own default DataStore without the properties file.
        logManager = LogManager.getManager(false);
      } catch (Exception e2) {
        e2.printStackTrace();
        // If we can't init the default JLOG Data Store then we are in trouble with throwing exceptions when we try to log messages below
      }
    }

    // Record the name of the current user running the poller.
    String user = System.getProperty("user.name");
    DataStore ds = logManager.getDataStore();
    DataStoreConfig dsc = ds.getConfig("com.syrerio.itmnp.monitor");
                       
    // The user running the poller is recorded as the "client" property of the
    // com.syrerio.itmnp.monitor config.
    dsc.setProperty("client", user);
    ds.updateConfig(dsc);
    
    // Explicitly set File Encoding
    dsc = ds.getConfig("fileHandler");
    // Both file and console handlers take the JVM default encoding from file.encoding.
    dsc.setProperty("encoding", System.getProperty("file.encoding"));
    ds.updateConfig(dsc);

    dsc = ds.getConfig("consoleHandler");
    dsc.setProperty("encoding", System.getProperty("file.encoding"));
    ds.updateConfig(dsc);
    
    // Dynamically change the file location where our JLOG file handlers will place files.
    // Also, try to set file limits and file size
    setFileConfig();

    // Init up the flat file tracing
    initFlatTrace();
  }

  /**
   * Obtain the static JLOG LogManager instance
   */
  protected static LogManager getLogManager() {
    return logManager;
  }

  /**
   * Create a JLOG Logger whose trace entries are controlled by the level associated with the provided TraceType object
   * 
   * @param lc the TraceType object that was generated for our Poller.
   */
  protected static void makeTraceLogger(TraceType lc) {
    PDLogger pd = (PDLogger) logManager.getLogger(lc.getLoggerName());
    // All TraceTypes with the same component key share one logger; registering the key again
    // replaces the earlier logger. Hashtable rejects a null key or value.
    pdTrcLoggerTable.put(lc.getComponentKey(), pd);
  }

  /**
   * Get the trace Logger associated with the provided TraceType object.  The Logger provides the trace methods for ALL TraceType
   * entries in the same component area (<code>com.syrerio.itmnp.monitor.xxx</code>).
   * 
   * @param lc the TraceType entry for the trace point
   * @return the JLOG PDLogger object for the TraceType parameter
   */
  private static PDLogger getTraceLogger(TraceType lc) {
    // Returns null for a component key that was never registered.
    return (PDLogger) pdTrcLoggerTable.get(lc.getComponentKey());
  }
  
  /**
   * Get a string listing all trace loggers and their component and logging level
   * @return list of trace loggers
   * 
   */
  public static String getAllTraceLoggers() {
	    String loggerName = null;
	    String componentName = null;
	    String level = null;
	    PDLogger entry = null;

	    StringBuffer sb = new StringBuffer();
	    // Output is "component,level,name;" per logger, in Hashtable order, which is unspecified;
	    // an empty table gives "".
	    for (Iterator it = pdTrcLoggerTable.values().iterator(); it.hasNext();) {
	    	entry = (PDLogger) it.next();
	    	componentName = entry.getComponent();
	    	loggerName = entry.getName();
	    	level = entry.getLevel().getName();
	    	sb.append(componentName).append(",");
	    	sb.append(level).append(",");
	    	sb.append(loggerName).append(";");
	      }
	    return(sb.toString());
	  }
  
  /**
   * Test whether a particular trace component and level is enabled.
   * 
   * @param lc the TraceType instance representing a trace entry 
   * @param level the trace level
   * @return true is tracing is enabled, false otherwise
   */
  public static boolean isLoggable(TraceType lc, Level level) {
	  // Same precondition as entry: an unregistered component key throws NullPointerException.
	  PDLogger logger = getTraceLogger(lc);
	  return(logger.isLoggable(level));
  }
  
  /**
   * Get a string listing all message loggers and their component and logging level
   * @return list of message loggers
   */
  public static String getAllMessageLoggers() {
	    String loggerName = null;
	    String componentName = null;
	    String level = null;
	    PDLogger entry = null;

	    StringBuffer sb = new StringBuffer();
	    // Same layout as getAllTraceLoggers, over the message loggers.
	    for (Iterator it = pdMsgLoggerTable.values().iterator(); it.hasNext();) {
	    	entry = (PDLogger) it.next();
	    	componentName = entry.getComponent();
	    	loggerName = entry.getName();
	    	level = entry.getLevel().getName();
	    	sb.append(componentName).append(",");
	    	sb.append(level).append(",");
	    	sb.append(loggerName).append(";");
	      }
	    return(sb.toString());
	  }
  
  /**
   * Create a JLOG Logger whose message entries are controlled by the level associated with the provided MessageType object
   * 
   * @param lc the MessageType object that was generated for our Poller.  
   */
  protected static void makeMessageLogger(MessageType lc) {
    // Same sharing and replacement rule as makeTraceLogger, for the message table.
    PDLogger pd = (PDLogger) logManager.getLogger(lc.getLoggerName());

    pdMsgLoggerTable.put(lc.getComponentKey(), pd);
  }

  /**
   * Get the message Logger associated with the provided MessageType object.  The Logger provides the message methods for ALL MessageType
   * entries in the same component area (<code>com.syrerio.itmnp.monitor.xxx</code>).
   * 
   * @param lc the MessageType entry for the message
   * @return the JLOG PDLogger object for the MessageType parameter
   */
  private static PDLogger getMessageLogger(MessageType lc) {
    return (PDLogger) pdMsgLoggerTable.get(lc.getComponentKey());
  }

  /**
   * Within our JLOG DataStore, set the log directory of the trace and message file handlers, plus the maximum number of
   * log files and the maximum log file size when they are configured.
   */
  private static void setFileConfig() {
    String trcBaseKey = "trace.";
    String msgBaseKey = "message.";
    
    // Get the DataStore Configurations from the DataStore that we will alter.
    DataStore ds = logManager.getDataStore();
    DataStoreConfig dscFileTrace = ds.getConfig("fileHandler.trace");
    DataStoreConfig dscFileMsg = ds.getConfig("fileHandler.message");

    // Set the log files in the standard ITMNP "log" directory
    String logDir = BaseDaemon.getProperty("current_logging_dir");
    // Both handlers log to current_logging_dir regardless of what the JLOG properties file says.
    dscFileTrace.setProperty(LOGGER_FILE_DIR_KEY, logDir);
    dscFileMsg.setProperty(LOGGER_FILE_DIR_KEY, logDir);

    // Try to get the max files values from the properties file.  If none, then leave the JLOG defaults in place
    String maxFilesTrc = getFileProperty(trcBaseKey, LOGGER_MAX_FILES_KEY);
    if (maxFilesTrc != null) {
      dscFileTrace.setProperty(LOGGER_MAX_FILES_KEY, maxFilesTrc);
    }
    String maxFilesMsg = getFileProperty(msgBaseKey, LOGGER_MAX_FILES_KEY);
    if (maxFilesMsg != null) {
      dscFileMsg.setProperty(LOGGER_MAX_FILES_KEY, maxFilesMsg);
    }

    // Try to get the max file size values from the properties file.  If none, then leave the JLOG defaults in place
    String maxFileSizeTrc = getFileProperty(trcBaseKey, LOGGER_MAX_FILE_SIZE_KEY);
    if (maxFileSizeTrc != null) {
      dscFileTrace.setProperty(LOGGER_MAX_FILE_SIZE_KEY, maxFileSizeTrc);
    }
    String maxFileSizeMsg = getFileProperty(msgBaseKey, LOGGER_MAX_FILE_SIZE_KEY);
    if (maxFileSizeMsg != null) {
      dscFileMsg.setProperty(LOGGER_MAX_FILE_SIZE_KEY, maxFileSizeMsg);
    }

    // Update the DataStore with our new configurations
    ds.updateConfig(dscFileTrace);
    // Each config is written back once, after all of its properties are set.
    ds.updateConfig(dscFileMsg);
  }

  /**
   * Retrieve the specified file property from the configuration
   */
  private static String getFileProperty(String keyBase, String propKey) {
    // Example for keyBase "trace." and propKey "maxFiles": trace.Java.maxFiles is tried first,
    // then trace.maxFiles; the result is null when neither is accepted, and the caller then keeps
    // the JLOG default.
    String key = keyBase + "Java." + propKey;
    String value = ITMNPMonitorProperties.getProperty(key);
    boolean isValid = isFilePropertyValid(propKey, key, value);
    if (value == null || !isValid) {
      key = keyBase + propKey;
      value = ITMNPMonitorProperties.getProperty(keyBase+propKey);
      isValid = isFilePropertyValid(propKey, key, value);
      if (!isValid) {
        value = null;
      }
    }
    return value;
  }

  /**
   *  Returns true if the specified value is an acceptable value for the specified key in itmnp.properties
   */
  private static boolean isFilePropertyValid(String propName, String key, String value){
    boolean isValid = false;
    // Only the maxFiles and maxFileSize names can be accepted; any other name, or a null value,
    // gives false.
    if (value != null && (LOGGER_MAX_FILES_KEY.equals(propName) || 
                          LOGGER_MAX_FILE_SIZE_KEY.equals(propName)) ) {
      try {
        isValid = true;
      } catch (NumberFormatException ex){
        System.err.println("Invalid value in itmnp.properties: "+key+"="+value);
        isValid = false;
      }
    }
    return isValid;
  }

  /**
   * Obtain the JLOG logging level associated with the provided TraceType object
   * 
   * @param lc the TraceType object that was generated for our Poller.  
   */
  public static Level getComponentLogLevel(TraceType lc) {
    // null means JLOG never initialized, so callers must handle a null Level.
    if (logManager == null) {
      return null;
    }
    return getTraceLogger(lc).getLevel();
  }

  /**
   * Obtain the JLOG logging level associated with the provided MessageType object
   * 
   * @param lc the MessageType object that was generated for our Poller.
   */
  public static Level getComponentLogLevel(MessageType lc) {
    // null means JLOG never initialized, so callers must handle a null Level.
    if (logManager == null) {
      return null;
    }
    return getMessageLogger(lc).getLevel();
  }

  /**
   * Associate a JLOG logging level with the provided component area.  The most common use of this will be to enable deeper trace via client
   * requests.
   * 
   * @param componentName one of the com.syrerio.itmnp.monitor.xxx area that directly corresponds to a distinct Logger
   * @param level the new logging level
   * @return whether the component name was known
   */
  public static boolean setComponentLogLevel(String componentName, Level level) {
    // false both when JLOG is not initialized and when no DataStore config exists under
    // componentName.
    if (logManager == null) {
      return false;
    }
    DataStore ds = logManager.getDataStore();
    DataStoreConfig dsc = ds.getConfig(componentName);
    if (dsc == null) {
      return false;
    }
    // The level goes into the DataStore config by name; the PDLogger tables are not touched here.
    dsc.setProperty("level", level.getName());
    ds.updateConfig(dsc);
    return true;
  }

  /**
   * Set the provided Poller Name into each of the JLOG Loggers so that this name is included in the log.
   */
  public static void setPollerName(String pollerName) {
    if (logManager == null) {
      return;
    }
    PDLogger pdl = null;
    // Only loggers registered so far get the name; a logger made later by makeTraceLogger or
    // makeMessageLogger does not.
    for (Iterator it = pdTrcLoggerTable.values().iterator(); it.hasNext();) {
      pdl = (PDLogger) it.next();
      pdl.setProductInstance(pollerName);
    }

    for (Iterator it = pdMsgLoggerTable.values().iterator(); it.hasNext();) {
      pdl = (PDLogger) it.next();
      pdl.setProductInstance(pollerName);
    }
  }

  /**
   * entry method to unconditionally trace the entrance into a method using a JLOG Level provided. Several overloaded methods also
   * provide tracing of Strings or to provide parameter values.
   * 
   * @param lc the TraceType object that was generated for this method
   * @param level For the Entry trace, this is the JLOG level number used when checking the trace component level
   * @param loggingClass the "this" object or <code>null</code>
   * @param loggingMethod then name of the method as a String.  Make NOT of using a <code>null</code> value in order to reduce overhead.
   */
  public static void entry(TraceType lc, Level level, Object loggingClass, String loggingMethod) {
    // makeTraceLogger must already have run for lc's component key; otherwise the lookup returns
    // null and this call throws NullPointerException. The same holds for every trace method here.
    PDLogger logger = getTraceLogger(lc);
    logger.entry(level, loggingClass, loggingMethod);
  }

  /**
   * entry method to unconditionally trace the entrance into a method using a JLOG Level provided. Several overloaded methods also
   * provide tracing of Strings or to provide parameter values.
   * 
   * @param lc the TraceType object that was generated for this method
   * @param level For the Entry trace, this is the JLOG level number used when checking the trace component level
   * @param loggingClass the "this" object or <code>null</code>
   * @param loggingMethod then name of the method as a String.  Make NOT of using a <code>null</code> value in order to reduce overhead.
   * @param parm1 provide value of the first parameter of the method
   */
  public static void entry(TraceType lc, Level level, Object loggingClass, String loggingMethod, Object parm1) {
    PDLogger logger = getTraceLogger(lc);
    logger.entry(level, loggingClass, loggingMethod, parm1);
  }

  /**
   * entry method to unconditionally trace the entrance into a method using a JLOG Level provided. Several overloaded methods also
   * provide tracing of Strings or to provide parameter values.
   * 
   * @param lc the TraceType object that was generated for this method
   * @param level For the Entry trace, this is the JLOG level number used when checking the trace component level
   * @param loggingClass the "this" object or <code>null</code>
   * @param loggingMethod then name of the method as a String.  Make NOT of using a <code>null</code> value in order to reduce overhead.
   * @param parm1 provide value of the first parameter of the method
   * @param parm2 provide value of the second parameter of the method
   */
  public static void entry(TraceType lc, Level level, Object loggingClass, String loggingMethod, Object parm1, Object parm2) {
    PDLogger logger = getTraceLogger(lc);
    logger.entry(level, loggingClass, loggingMethod, parm1, parm2);
  }

  /**
   * entry method to unconditionally trace the entrance into a method using a JLOG Level provided. Several overloaded methods also
   * provide tracing of Strings or to provide parameter values.
   * 
   * @param lc the TraceType object that was generated for this method
   * @param level For the Entry trace, this is the JLOG level number used when checking the trace component level
   * @param loggingClass the "this" object or <code>null</code>
   * @param loggingMethod then name of the method as a String.  Make NOT of using a <code>null</code> value in order to reduce overhead.
   * @param parms array of method parameters
   */
  public static void entry(TraceType lc, Level level, Object loggingClass, String loggingMethod, Object[] parms) {
    PDLogger logger = getTraceLogger(lc);
    logger.entry(level, loggingClass, loggingMethod, parms);
  }

  /**
   * exit method to unconditionally trace the exit out of a method using a JLOG Level provided.  Several overloaded methods also provide
   * tracing of various <code>null</code> types or provide the return value from the method.
   * 
   * @param lc the TraceType object that was generated for this method
   * @param level For the Entry trace, this is the JLOG level number used when checking the trace component level
   * @param loggingClass the "this" object or <code>null</code>
   * @param loggingMethod then name of the method as a String.  Make NOT of using a <code>null</code> value in order to reduce overhead.
   */
  public static void exit(TraceType lc, Level level, Object loggingClass, String loggingMethod) {
    PDLogger logger = getTraceLogger(lc);
    logger.exit(level, loggingClass, loggingMethod);
  }

  /**
   * exit method to unconditionally trace the exit out of a method using a JLOG Level provided.  Several overloaded methods also provide
   * tracing of various <code>null</code> types or provide the return value from the method.
   * 
   * @param lc the TraceType object that was generated for this method
   * @param level For the Entry trace, this is the JLOG level number used when checking the trace component level
   * @param loggingClass the "this" object or <code>null</code>
   * @param loggingMethod then name of the method as a String.  Make NOT of using a <code>null</code> value in order to reduce overhead.
   * @param retValue the <code>byte</code> return value of the method
   */
  public static void exit(TraceType lc, Level level, Object loggingClass, String loggingMethod, byte retValue) {
    PDLogger logger = getTraceLogger(lc);
    logger.exit(level, loggingClass, loggingMethod, retValue);
  }

  /**
   * exit method to unconditionally trace the exit out of a method using a JLOG Level provided.  Several overloaded methods also provide
   * tracing of various <code>null</code> types or provide the return value from the method.
   * 
   * @param lc the TraceType object that was generated for this method
   * @param level For the Entry trace, this is the JLOG level number used when checking the trace component level
   * @param loggingClass the "this" object or <code>null</code>
   * @param loggingMethod then name of the method as a String.  Make NOT of using a <code>null</code> value in order to reduce overhead.
   * @param retValue the <code>short</code> return value of the method
   */
  public static void exit(TraceType lc, Level level, Object loggingClass, String loggingMethod, short retValue) {
    PDLogger logger = getTraceLogger(lc);
    logger.exit(level, loggingClass, loggingMethod, retValue);
  }

  /**
   * exit method to unconditionally trace the exit out of a method using a JLOG Level provided.  Several overloaded methods also provide
   * tracing of various <code>null</code> types or provide the return value from the method.
   * 
   * @param lc the TraceType object that was generated for this method
   * @param level For the Entry trace, this is the JLOG level number used when checking the trace component level
   * @param loggingClass the "this" object or <code>null</code>
   * @param loggingMethod then name of the method as a String.  Make NOT of using a <code>null</code> value in order to reduce overhead.
   * @param retValue the <code>int</code> return value of the method
   */
  public static void exit(TraceType lc, Level level, Object loggingClass, String loggingMethod, int retValue) {
    PDLogger logger = getTraceLogger(lc);
    logger.exit(level, loggingClass, loggingMethod, retValue);
  }

  /**
   * exit method to unconditionally trace the exit out of a method using a JLOG Level provided.  Several overloaded methods also provide
   * tracing of various <code>null</code> types or provide the return value from the method.
   * 
   * @param lc the TraceType object that was generated for this method
   * @param level For the Entry trace, this is the JLOG level number used when checking the trace component level
   * @param loggingClass the "this" object or <code>null</code>
   * @param loggingMethod then name of the method as a String.  Make NOT of using a <code>null</code> value in order to reduce overhead.
   * @param retValue the <code>long</code> return value of the method
   */
  public static void exit(TraceType lc, Level level, Object loggingClass, String loggingMethod, long retValue) {
    PDLogger logger = getTraceLogger(lc);
    logger.exit(level, loggingClass, loggingMethod, retValue);
  }

  /**
   * exit method to unconditionally trace the exit out of a method using a JLOG Level provided.  Several overloaded methods also provide
   * tracing of various <code>null</code> types or provide the return value from the method.
   * 
   * @param lc the TraceType object that was generated for this method
   * @param level For the Entry trace, this is the JLOG level number used when checking the trace component level
   * @param loggingClass the "this" object or <code>null</code>
   * @param loggingMethod then name of the method as a String.  Make NOT of using a <code>null</code> value in order to reduce overhead.
   * @param retValue the <code>float</code> return value of the method
   */
  public static void exit(TraceType lc, Level level, Object loggingClass, String loggingMethod, float retValue) {
    PDLogger logger = getTraceLogger(lc);
    logger.exit(level, loggingClass, loggingMethod, retValue);
  }

  /**
   * exit method to unconditionally trace the exit out of a method using a JLOG Level provided.  Several overloaded methods also provide
   * tracing of various <code>null</code> types or provide the return value from the method.
   * 
   * @param lc the TraceType object that was generated for this method
   * @param level For the Entry trace, this is the JLOG level number used when checking the trace component level
   * @param loggingClass the "this" object or <code>null</code>
   * @param loggingMethod then name of the method as a String.  Make NOT of using a <code>null</code> value in order to reduce overhead.
   * @param retValue the <code>double</code> return value of the method
   */
  public static void exit(TraceType lc, Level level, Object loggingClass, String loggingMethod, double retValue) {
    PDLogger logger = getTraceLogger(lc);
    logger.exit(level, loggingClass, loggingMethod, retValue);
  }

  /**
   * exit method to unconditionally trace the exit out of a method using a JLOG Level provided.  Several overloaded methods also provide
   * tracing of various <code>null</code> types or provide the return value from the method.
   * 
   * @param lc the TraceType object that was generated for this method
   * @param level For the Entry trace, this is the JLOG level number used when checking the trace component level
   * @param loggingClass the "this" object or <code>null</code>
   * @param loggingMethod then name of the method as a String.  Make NOT of using a <code>null</code> value in order to reduce overhead.
   * @param retValue the <code>char</code> return value of the method
   */
  public static void exit(TraceType lc, Level level, Object loggingClass, String loggingMethod, char retValue) {
    PDLogger logger = getTraceLogger(lc);
    logger.exit(level, loggingClass, loggingMethod, retValue);
  }

  /**
   * exit method to unconditionally trace the exit out of a method using a JLOG Level provided.  Several overloaded methods also provide
   * tracing of various <code>null</code> types or provide the return value from the method.
   * 
   * @param lc the TraceType object that was generated for this method
   * @param level For the Entry trace, this is the JLOG level number used when checking the trace component level
   * @param loggingClass the "this" object or <code>null</code>
   * @param loggingMethod then name of the method as a String.  Make NOT of using a <code>null</code> value in order to reduce overhead.
   * @param retValue the <code>boolean</code> return value of the method
   */
  public static void exit(TraceType lc, Level level, Object loggingClass, String loggingMethod, boolean retValue) {
    PDLogger logger = getTraceLogger(lc);
    logger.exit(level, loggingClass, loggingMethod, retValue);
  }

  /**
   * exit method to unconditionally trace the exit out of a method using a JLOG Level provided.  Several overloaded methods also provide
   * tracing of various <code>null</code> types or provide the return value from the method.
   * 
   * @param lc the TraceType object that was generated for this method
   * @param level For the Entry trace, this is the JLOG level number used when checking the trace component level
   * @param loggingClass the "this" object or <code>null</code>
   * @param loggingMethod then name of the method as a String.  Make NOT of using a <code>null</code> value in order to reduce overhead.
   * @param retValue the Object (including a String) return value of the method
   */
  public static void exit(TraceType lc, Level level, Object loggingClass, String loggingMethod, Object retValue) {
    PDLogger logger = getTraceLogger(lc);
    logger.exit(level, loggingClass, loggingMethod, retValue);
  }
  
  /**
   * Use JLOG to unconditionally trace an exception using a JLOG Level provided. The exception is also written to the
   * "flat" file trace.
   * 
   * @param lc the TraceType representing the trace point for this exception
   * @param level Level of detail at which this message will be traced
   * @param loggingClass the "this" object or <code>null</code>
   * @param loggingMethod then name of the method as a String.  Make NOT of using a <code>null</code> value in order to reduce overhead.
   * @param throwable the exception to be traced
   */
  public static void exception(TraceType lc, Level level, Object loggingClass, String loggingMethod, Throwable throwable) {
    // The flat copy is filtered separately, and DEBUG levels are not written there.
    PDLogger logger = getTraceLogger(lc);
    logger.exception(level, loggingClass, loggingMethod, throwable);
    flatExcTrace(level, loggingClass, loggingMethod, throwable, null);
  }

  /**
   * Use JLOG to unconditionally trace an exception using a JLOG Level provided. The exception is also written to the
   * "flat" file trace.
   * 
   * @param lc the TraceType representing the trace point for this exception
   * @param level Level of detail at which this message will be traced
   * @param loggingClass the "this" object or <code>null</code>
   * @param loggingMethod then name of the method as a String.  Make NOT of using a <code>null</code> value in order to reduce overhead.
   * @param throwable the exception to be traced
   * @param text an extra message to be provided with this trace
   */
  public static void exception(TraceType lc, Level level, Object loggingClass, String loggingMethod, Throwable throwable, String text) {
    PDLogger logger = getTraceLogger(lc);
    logger.exception(level, loggingClass, loggingMethod, throwable, text);
    flatExcTrace(level, loggingClass, loggingMethod, throwable, text);
  }

  /**
   * Use JLOG to unconditionally trace a message using a JLOG Level provided. The corresponding MessageType will
   * provide the overall layout of the message.
   * 
   * @param lc the MessageType representing the trace point for our message
   * @param level Level of detail at which this message will be traced
   * @param loggingClass the "this" object or <code>null</code>
   * @param loggingMethod then name of the method as a String.  Make NOT of using a <code>null</code> value in order to reduce overhead.
   * @param key the NLS key value for our message
   */
  public static void message(MessageType lc, Level level, Object loggingClass, String loggingMethod, String key) {
    PDLogger logger = getMessageLogger(lc);
    // The lookup is null when makeMessageLogger was never called for this component key; the text
    // is then issued through ITMNPServices instead. The flat copy below is written in both cases.
    if (logger != null){
      logger.message(level, loggingClass, loggingMethod, key);
    }
    else {
      try {
        ITMNPServices.issueMessage(FnpNLSUtil.getString(null, key));
      }
      catch(Exception ex){
        // Only the key is printed, since the message text itself could not be built.
        System.err.println("FNPM004E AN INTERNAL ERROR OCCURRED: " + key);
      }
      
    }
    flatMessage(level, loggingClass, loggingMethod, key, null); 
  }

  /**
   * Use JLOG to unconditionally trace a message using a JLOG Level provided. The corresponding MessageType will
   * provide the overall layout of the message.
   * 
   * @param lc the MessageType representing the trace point for our message
   * @param level Level of detail at which this message will be traced
   * @param loggingClass the "this" object or <code>null</code>
   * @param loggingMethod then name of the method as a String.  Make NOT of using a <code>null</code> value in order to reduce overhead.
   * @param key the NLS key value for our message
   * @param insert1 the first variable value to merged with the message text.  This Object will have it's toString() method used against it.
   */
  public static void message(MessageType lc, Level level, Object loggingClass, String loggingMethod, String key, Object insert1) {
    PDLogger logger = getMessageLogger(lc);
    if (logger != null){
      logger.message(level, loggingClass, loggingMethod, key, insert1);
    }
    else {
      try {
        ITMNPServices.issueMessage(FnpNLSUtil.getString(null, key, insert1));
      }
      catch(Exception ex){
        System.err.println("FNPM004E AN INTERNAL ERROR OCCURRED: " + key);
      }
    }
    flatMessage(level, loggingClass, loggingMethod, key, new Object[] { insert1 });
  }

  /**
   * Use JLOG to unconditionally trace a message using a JLOG Level provided. The corresponding MessageType will
   * provide the overall layout of the message.
   * 
   * @param lc the MessageType representing the trace point for our message
   * @param level Level of detail at which this message will be traced
   * @param loggingClass the "this" object or <code>null</code>
   * @param loggingMethod then name of the method as a String.  Make NOT of using a <code>null</code> value in order to reduce overhead.
   * @param key the NLS key value for our message
   * @param insert1 the first variable value to merged with the message text.  This Object will have it's toString() method used against it.
   * @param insert2 the second variable value to merged with the message text.  This Object will have it's toString() method used against it.
   */
  public static void message(MessageType lc, Level level, Object loggingClass, String loggingMethod, String key, Object insert1,
      Object insert2) {
    PDLogger logger = getMessageLogger(lc);
    if (logger != null){
      logger.message(level, loggingClass, loggingMethod, key, insert1, insert2);
    }
    else {
      try {
        ITMNPServices.issueMessage(FnpNLSUtil.getString(null, key, insert1, insert2));
      }
      catch(Exception ex){
        System.err.println("FNPM004E AN INTERNAL ERROR OCCURRED: " + key);
      }
    }
    flatMessage(level, loggingClass, loggingMethod, key, new Object[] { insert1, insert2 });
  }

  /**
   * Use JLOG to unconditionally trace a message using a JLOG Level provided. The corresponding MessageType will
   * provide the overall layout of the message.
   * 
   * @param lc the MessageType representing the trace point for our message
   * @param level Level of detail at which this message will be traced
   * @param loggingClass the "this" object or <code>null</code>
   * @param loggingMethod then name of the method as a String.  Make NOT of using a <code>null</code> value in order to reduce overhead.
   * @param key the NLS key value for our message
   * @param inserts an array of 3 or more variable values to merged with the message text.  These Objects will have their toString() 
   *        method used against them.
   */
  public static void message(MessageType lc, Level level, Object loggingClass, String loggingMethod, String key, Object[] inserts) {
    PDLogger logger = getMessageLogger(lc);
    if (logger != null){
      logger.message(level, loggingClass, loggingMethod, key, inserts);
    }
    else {
      try {
        ITMNPServices.issueMessage(FnpNLSUtil.getString(null, key, inserts));
      }
      catch(Exception ex){
        System.err.println("FNPM004E AN INTERNAL ERROR OCCURRED: " + key);
      }
    }
    flatMessage(level, loggingClass, loggingMethod, key, inserts);
  }

  /**
   * Use JLOG to unconditionally trace a simple text String using a JLOG Level provided.
   * 
   * @param lc the TraceType representing the trace point for our message
   * @param level Level of detail at which this text will be traced
   * @param loggingClass the "this" object or <code>null</code>
   * @param loggingMethod then name of the method as a String.  Make NOT of using a <code>null</code> value in order to reduce overhead.
   * @param text String text that we wish to trace
   */
  public static void text(TraceType lc, Level level, Object loggingClass, String loggingMethod, String text) {
    PDLogger logger = getTraceLogger(lc);
    logger.text(level, loggingClass, loggingMethod, text);
  }

  /**
   * Use JLOG to unconditionally trace a simple text String using a JLOG Level provided.
   * 
   * @param lc the TraceType representing the trace point for our message
   * @param level Level of detail at which this text will be traced
   * @param loggingClass the "this" object or <code>null</code>
   * @param loggingMethod then name of the method as a String.  Make NOT of using a <code>null</code> value in order to reduce overhead.
   * @param text String text that we wish to trace
   * @param insert1 the first variable value to merged with the simple text.  This Object will have it's toString() method used against it.
   */
  public static void text(TraceType lc, Level level, Object loggingClass, String loggingMethod, String text, Object insert1) {
    PDLogger logger = getTraceLogger(lc);
    logger.text(level, loggingClass, loggingMethod, text, insert1);
  }

  /**
   * Use JLOG to unconditionally trace a simple text String using a JLOG Level provided.
   * 
   * @param lc the TraceType representing the trace point for our message
   * @param level Level of detail at which this text will be traced
   * @param loggingClass the "this" object or <code>null</code>
   * @param loggingMethod then name of the method as a String.  Make NOT of using a <code>null</code> value in order to reduce overhead.
   * @param text String text that we wish to trace
   * @param insert1 the first variable value to merged with the simple text.  This Object will have it's toString() method used against it.
   * @param insert2 the second variable value to merged with the simple text.  This Object will have it's toString() method used against it.
   */
  public static void text(TraceType lc, Level level, Object loggingClass, String loggingMethod, String text, Object insert1, Object insert2) {
    PDLogger logger = getTraceLogger(lc);
    logger.text(level, loggingClass, loggingMethod, text, insert1, insert2);
  }

  /**
   * Use JLOG to unconditionally trace a simple text String using a JLOG Level provided.
   * 
   * @param lc the TraceType representing the trace point for our message
   * @param level Level of detail at which this text will be traced
   * @param loggingClass the "this" object or <code>null</code>
   * @param loggingMethod then name of the method as a String.  Make NOT of using a <code>null</code> value in order to reduce overhead.
   * @param text String text that we wish to trace
   * @param inserts an array of 3 or more variable values to merged with the simple text.  These Objects will have their toString() method used
   *        against them.
   */
  public static void text(TraceType lc, Level level, Object loggingClass, String loggingMethod, String text, Object[] inserts) {
    PDLogger logger = getTraceLogger(lc);
    logger.text(level, loggingClass, loggingMethod, text, inserts);
  }
  
 /**
   * logDateString -- for creating date stamps appended to file names printed in the log
   * 
   * @param timestamp the date-time in milliseconds we want to represent
   * @return String of form yyyy_MM_dd-HH_mm
   */
  public static String logDateString(long timestamp) {
    // A new SimpleDateFormat is made per call because instances are not thread-safe; the pattern
    // holds only underscores and a hyphen, so the result fits in a file name.
    Date date = new Date(timestamp);
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd-HH_mm");
    String dateString = sdf.format(date);
    return dateString;
  } // end logDateString()
  
  /**
   * logDateString-- for creating date stamps appended to file names printed in the log
   * 
   * @param f File (for which we want the date of the latest modification)
   * @return String of form yyyy_MM_dd-HH_mm
   */
  public static String logDateString(File f) {
    // A null file, or one that does not exist (lastModified gives 0), yields the epoch in the
    // local time zone.
    long stamp = 0;
    if ( null != f ) {
      stamp = f.lastModified();
    }
    return logDateString(stamp);
  } // end logDateString()

  /**
   * logStringTimestamp -- for creating string representations for timestamps in log entries
   * 
   * @param date
   * @return String: logStringTimestamp
   */
  public static String logStringTimestamp(Date date) {
    String ts;
    // A null date gives an empty string rather than throwing.
    if ( null == date  ) {
      ts = "";
    } else {
      // S is milliseconds without padding, so 5 ms formats as ",5" and 250 ms as ",250".
      SimpleDateFormat sdf = new SimpleDateFormat("yy/MM/dd HH:mm:ss,S");
      ts = sdf.format(date);
    }

    return ts;
  } // end logStringTimestamp(Date)

  /**
   * logStringTimestamp -- for creating string representations for timestamps in log entries
   * 
   * <p>
   * Example use:  new StringBuffer(logStringTimestamp())
   * </p>
   * 
   * @return String: logStringTimestamp
   */
  public static String logStringTimestamp() {
    return logStringTimestamp(new Date(System.currentTimeMillis()));
  } // end logStringTimestamp(void)

  /**
   * For an input fully qualified class name (which may be null), trim 
   * off the ancestry, returning just the rightmost name.
   * 
   * @param The class name
   * @return The <emphasis>unqualified</emphasis> class name
   *  
   */
  private static String logClassName(String name) {
    if ( null == name ) { 
      name = ""; 
    } else {
      // Example: com.a.B gives B; a name without a dot is returned unchanged, and a trailing dot
      // gives "".
      int index = name.lastIndexOf('.');
      if ( index >= 0 && name.length() > index) { name = name.substring(index +1); }
    }
    return name; 
  }
  
  /**
   * For an input fully qualified class name that is available as an "Object"
   *  
   * @param The class name
   * @return The <emphasis>unqualified</emphasis> class name
   * 
   */
  private static String logClassName(Object loggingClass) {
    String name;
    // A null object gives "", which flatLogUnconditional still writes as an empty <> tag.
    if (null == loggingClass ){ 
      name = "";
    } else {
      name = logClassName(loggingClass.getClass().getName()); 
    }
    return name;
  }
  
  /** 
   * flatLogUnconditional -- Write a message in the "flat" file log, even when
   * flat file logging is turned off.
   * 
   * <p>
   * Messages submitted take on this format:
   * 
   * <p>
   * <timestamp> [<thread>] <<unqualified class name>> {method name} text
   * 
   * @param loggingClass this or null
   * @param loggingMethod a descriptive name for the occasion in the program entry or null
   * @param msg the message to log or null
   */
  public static synchronized void flatLogUnconditional(String loggingClass, String loggingMethod, String msg)
  {
    // The class lock serializes writers so entries from different threads do not interleave, and
    // the flush after each entry sends it to the file at once.
    try {
      // Layout example: "yy/MM/dd HH:mm:ss,S [main] <LogUtil> {init} text"; a part whose argument
      // is null is left out.
      StringBuffer sb = new StringBuffer(logStringTimestamp());
      sb.append(" [").append(Thread.currentThread().getName()).append("]");
      if ( null != loggingClass ) {
        // The name is trimmed here, so a caller may pass a fully qualified name such as com.a.B
        // and get <B>.
        sb.append(" <").append(logClassName(loggingClass)).append(">");
      }
      if ( null != loggingMethod ) {
        sb.append(" {").append(loggingMethod).append("}");
      }
      if ( null != msg ) {
        sb.append(" ").append(msg);
      }

      sb.append(crlf);
      if (osFlat != null) {
        osFlat.write(sb.toString());
        osFlat.flush();
      }
    }
    catch (Exception e) {
      // Any write failure is reported on stderr and swallowed, so flat logging never throws into
      // the caller.
      System.err.println("flatLog: Failed to write the following string to " + flatFilename + crlf + msg + ": " + e);
    }
  } // end flatLogUnconditional -- Write a message in the "flat" file log, even when disabled 
  
  /**
   * flatLog -- write a message in the "flat" file log
   * 
   * @param loggingClass this or null
   * @param loggingMethod a descriptive name for the occasion in the program entry or null
   * @param msg the message to log or null
   */
  public static synchronized void flatLog(String loggingClass, String loggingMethod, String msg)
  {
    // This is a way to turn of all flat file trace -- set isFlatNone_:
    if ( !isFlatNone() ) {
      // isFlatNone overrides every category, including ERROR messages from flatMessage; only
      // flatLogUnconditional gets past it.
      flatLogUnconditional(loggingClass, loggingMethod, msg);
    }
  }
  
  /**
   * flatLog specialized to log strings with a fully qualified class name.
   * @param loggingClass
   * @param loggingMethod
   * @param msg
   */
  public static void flatLog(Object loggingClass,String loggingMethod, String msg)
  {
    // Supply the unqualified class name from the fully qualified one:
    flatLog(logClassName(loggingClass), loggingMethod, msg);
  }

  /**
   * flatLog specialized for a single message parameter
   */
  public static void flatLog(String msg) {
    // The casts select the String overload, so no class name is derived.
    flatLog((String) null, (String) null, msg);
  }

  /**
   * flatTrace -- specialize the flat logging for regular tracing.  See isFlatTrace
   * @param loggingClass
   * @param loggingMethod
   * @param msg
   */
  public static void flatTrace(Object loggingClass,String loggingMethod, String msg)
  {
    // The entry needs both isFlatTrace here and the isFlatNone check in flatLog.
    if (isFlatTrace()) {
      flatLog(loggingClass, loggingMethod, msg);
    }
  }
  /**
   * flatTrace -- specialize the flat logging for regular tracing.  See isFlatTrace
   * @param loggingClass
   * @param loggingMethod
   * @param msg
   */
  public static void flatTrace(String loggingClass,String loggingMethod, String msg)
  {
    // The entry needs both isFlatTrace here and the isFlatNone check in flatLog.
    if (isFlatTrace()) {
      flatLog(loggingClass, loggingMethod, msg);
    }
  }

  /**
   * flatDbTrace -- specialize flat tracing to apply only to records as they are 
   * submitted for storage in the database.
   * @param msmt the record going to the database
   */
  public static void flatDbTrace(SNMPSingleMsmt msmt) {
    // One line per measurement, for example "SQL insert: host: h ip: i expr: 'e' expr_desc: 'd'
    // configuration: 'c' time: t value: v".
    if ( isFlatDbTrace() ) {
      // Log every field of the measurement:
      StringBuffer s = new StringBuffer("SQL insert:");
      s.append(" host: ").append(msmt.getTargetHostName());
      s.append(" ip: ").append(msmt.getTargetIPAddress());
      s.append(" expr: '").append(msmt.getExprName()).append("'");
      s.append(" expr_desc: '").append(msmt.getDescription()).append("'");
      s.append(" configuration: '").append(msmt.getCollectionName()).append("'");
      s.append(" time: ").append(msmt.getSampleTime().toString());
      s.append(" value: ").append(msmt.getMsmtValue());
      flatLog(s.toString());
    }
  }
  
  /**
   * flatTargetLog -- specialize the flat trace for information about the SNMPTarget and Collection
   * @param loggingClass
   * @param loggingMethod
   * @param target or null
   * @param msg or null
   */
  public static void flatTargetLog(Object loggingClass, String loggingMethod, SNMPTarget target, String msg)
  {
    StringBuffer sb = new StringBuffer();
    if ( null != target ) {
      BaseCollection collection = target.getCollection();
      // name(hashCode):configuration_name(collection.hashCode)
      sb.append(target.getName()).append("(").append(target.hashCode()).append("):").append(target.getCollectionName());
      if ( null != collection ) {
        sb.append("(").append(collection.hashCode()).append(")");
      }
    }
    if ( null != msg ) {
      sb.append(" ").append(msg);
    }
    // Only isFlatNone gates this entry; isFlatTrace is not consulted.
    flatLog(loggingClass, loggingMethod, sb.toString());
  }

  /**
   * flatTargetTrace -- specialize the flat trace for information about the SNMPTarget and Collection
   * @param loggingClass
   * @param loggingMethod
   * @param target or null
   * @param msg or null
   */
  public static void flatTargetTrace(Object loggingClass, String loggingMethod, SNMPTarget target, String msg)
  {
    // Writes under exactly the same conditions as flatTargetLog.
    flatTargetLog(loggingClass, loggingMethod, target, msg);
  }

  
  /**
   * flatExcTrace -- specialize the flat trace for exceptions and errors.  See isFlatTrace
   * @param level level to occasion the trace or null
   * @param loggingClass
   * @param loggingMethod
   * @param throwable
   * @param text
   */
  public static void flatExcTrace(Level level, String loggingClass, String loggingMethod, Throwable throwable, String text)
  {
    // Trace exceptions and errors unless they are at one of the debug levels
    if ((level != Level.DEBUG_MIN) && (level != Level.DEBUG_MID) && (level != Level.DEBUG_MAX) ){
      // Reaching here means level is none of the three DEBUG levels, compared by reference; a null
      // level also gets here.
      boolean outOfMemory = false;
      StringBuffer sb = new StringBuffer ("Exception: ");
      if ( null == text ) {
        text = "";
      }
      // A null throwable writes nothing, even when text is given.
      if ( throwable != null ) {
        String msg = throwable.getLocalizedMessage();
        // getLocalizedMessage may be null, as for new Exception(), so toString supplies at least
        // the class name.
        if ( null == msg ) {
          msg = throwable.toString();
        }
        sb.append(text).append(crlf).append(msg);
        // An out-of-memory error is routed through flatLogUnconditional below so it is written
        // even when isFlatNone is set.
        if ( throwable instanceof OutOfMemoryError) {
          outOfMemory = true;
          sb.append(crlf).append("+++++ The Java Virtual Machine is out of memory ").append("and no memory can be freed by the garbage collector.").append("+++++");
        }
        sb.append(crlf);
        // The stack frames follow the message, one per line.
        sb.append(getStackTrace(throwable));
        if ( outOfMemory ) {
          // Under the circumstances, make sure this goes out:
          flatLogUnconditional(loggingClass, loggingMethod, sb.toString());
        } else {
          flatLog(loggingClass, loggingMethod, sb.toString());
        }
      }
    }
  } // end flatExcTrace

   /**
     * flatExcTrace -- specialize the flat trace for exceptions and errors.  See isFlatTrace
     * @param level level to occasion the trace or null
     * @param loggingClass
     * @param loggingMethod
     * @param throwable
     * @param text
     */
    public static void flatExcTrace(Level level, Object loggingClass, String loggingMethod, Throwable throwable, String text)
    {
      // The full class name is passed on; flatLogUnconditional trims it to the unqualified name.
      if ( null == loggingClass ) {
        flatExcTrace(level, "", loggingMethod, throwable, text);
      } else {
        flatExcTrace(level, loggingClass.getClass().getName(), loggingMethod, throwable, text);
      }
    }

  /**
   * flatMessage -- specialize the flat trace for NLS messages.  Errors are always logged, other non-debug levels
   * only when flat tracing is enabled.  See isFlatTrace
   * @param level level to occasion the trace or null
   * @param loggingClass or null
   * @param loggingMethod or null for a message
   * @param key the NLS message key to get the string
   * @param inserts the inserts to get the message
   */
  private static void flatMessage(Level level, Object loggingClass, String loggingMethod, String key, Object[] inserts)
  {
    boolean doLog;
    // ERROR is written whether or not flat trace is on; other levels need isFlatTrace and must not
    // be a DEBUG level. isFlatNone still suppresses both through flatLog.
    if ( Level.ERROR == level ) {
      doLog = true;
    } else {
      doLog = isFlatTrace() && level != Level.DEBUG_MIN && level != Level.DEBUG_MID && level != Level.DEBUG_MAX;
    }
    if (doLog) {
      // Lookup and write failures are swallowed so a missing key never breaks a caller whose JLOG
      // entry is already written.
      try {
        String msg;
        // The single-key message overload passes null inserts and so uses FnpMonMessages; any
        // inserts array, even an empty one, goes through FnpNLSUtil.
        if ( null == inserts ) {
          msg = new FnpMonMessages().getString(key);
        } else {
          msg = FnpNLSUtil.getString(null, key, inserts);
        }
        flatLog(loggingClass, loggingMethod, msg);
      } catch (Exception e) {;}
    }
  } // end flatMessage

  public static String getStackTrace(Throwable t){
    StringBuffer sb = new StringBuffer();
    // Only this throwable's own frames are listed, each ended with crlf; causes are not followed.
    StackTraceElement [] ste = t.getStackTrace();
    if (ste != null)
      for (int i=0; i<ste.length; i++){
        sb.append(ste[i].toString()).append(LogUtil.crlf);
      }
    return sb.toString();
  }

  /**
   * isFlatTrace -- test the flat file trace enablement flag
   * @return true if enabled
   */
  public static final boolean isFlatTrace() {
    // The first call of any isFlat method reads all flags from ITMNPMonitorProperties.
    if (!initedFlatTraceFlags_) {
      initFlatTraceFlags();
    }
    return isFlatTrace_;
  }

  /**
   * setFlatTrace -- set the flat file trace flag
   * @return the old value of the flag
   */
  public static final boolean setFlatTrace(boolean val) {
    // The setters do not mark the flags initialized, so a value set before the first isFlat check
    // is replaced by the property-based value when the lazy initialization runs.
    boolean former = isFlatTrace_;
    isFlatTrace_ = val;
    return former;
  }

  /**
   * isFlatDbTrace -- test the detailed database tracing flag
   * @return true if enabled
   */
  public static final boolean isFlatDbTrace() {
    if (!initedFlatTraceFlags_) {
      initFlatTraceFlags();
    }
    return isFlatDbTrace_;
  }

  /**
   * setDbTrace -- the SNMPSingleMsmt flag
   * @param true of false -- Obvious
   * @return old value
   */
  public static final boolean setFlatDbTrace(boolean val) {
    boolean former = isFlatDbTrace_;
    isFlatDbTrace_ = val;
    return former;
  }

  /**
   * isFlatThreadTrace -- thread flag enablement test
   * @return true if enabled
   */
  public static final boolean isFlatThreadTrace() {
    if (!initedFlatTraceFlags_) {
      initFlatTraceFlags();
    }
    return isFlatThreadTrace_;
  }

  /**
   * Set the thread trace flag.
   * @param true of false -- :-)
   * @return the old value
   */
    public static final boolean setFlatThreadTrace(boolean val) {
      boolean former = isFlatThreadTrace_;
      isFlatThreadTrace_ = val;
      return former; } 
    
  /**
   * isFlatCallbackTrace -- Test whether flat callback trace enabled
   * @return true if enabled
   */
  public static final boolean isFlatCallbackTrace() {
    if (!initedFlatTraceFlags_) {
      initFlatTraceFlags();
    }
    return isFlatCallbackTrace_;
  }

  /**
   * setFlatCallbacks -- Enable/disable SNMP callback tracing
   * @param true for enable or false to disable
   * @return the old value
   */
  public static final boolean setFlatCallbackTrace(boolean val) {
    boolean former = isFlatCallbackTrace_;
    isFlatCallbackTrace_ = val;
    return former;
  }

  /**
   * isFlatStateTrace -- test enablement of BaseScheduler scheduling and state tracing
   * @return true if enabled
   */
  public static final boolean isFlatStateTrace() {
    if (!initedFlatTraceFlags_) {
      initFlatTraceFlags();
    }
    return isFlatStateTrace_;
  }

  /**
   * setFlatState -- enable or disable scheduling and state tracing
   * @param true for enable, false to disable
   * @return former value
   */
  public static final boolean setFlatStateTrace(boolean val) {
    boolean former = isFlatStateTrace_;
    isFlatStateTrace_ = val;
    return former;
  }

  /**
   * isFlatNone -- test whether all flat file tracing is turned off.
   * @return true if all flat file tracing is turned off
   */
  public static final boolean isFlatNone() {
    if (!initedFlatTraceFlags_) {
      initFlatTraceFlags();
    }
    return isFlatNone_;
  }

  /**
   * setFlatNone -- Turn off (true) or allow (false) all of the flat file tracing.
   * @return the former value
   */
  public static final boolean setFlatNone(boolean val) {
    boolean former = isFlatNone_;
    isFlatNone_ = val;
    return former;
  } 
  
  // Initialize our flat file trace flags by examining ITMNPMonitorProperties
  private static synchronized void initFlatTraceFlags() {
    // Tested again inside the lock because several threads may have passed the unlocked test in an
    // isFlat method; only the first reads the properties and writes the categories line.
    if (!initedFlatTraceFlags_) {
      // Presence of the property alone turns a category on and its value is ignored, so
      // monitor.trace.flat=false still enables flat trace.
      setFlatTrace(ITMNPMonitorProperties.getProperty(flatTraceProp) != null);
      setFlatDbTrace(ITMNPMonitorProperties.getProperty(flatDbTraceProp) != null);
      setFlatThreadTrace(ITMNPMonitorProperties.getProperty(flatThreadProp) != null);
      setFlatCallbackTrace(ITMNPMonitorProperties.getProperty(flatCallbacksProp) != null);
      setFlatStateTrace(ITMNPMonitorProperties.getProperty(flatStateProp) != null);
      setFlatNone(ITMNPMonitorProperties.getProperty(flatNoneProp) != null);
      // The flag is set before the checks below and before flatLog, because each isFlat method and
      // flatLog call back into this method while the flag is false; setting it any later would
      // recurse.
      initedFlatTraceFlags_ = true;

      // Tell ourselves which types of flat file tracing are enabled
      StringBuffer sb = new StringBuffer();
      if (isFlatTrace()) {
        sb.append(" <trace>");
      }
      if (isFlatDbTrace()) {
        sb.append(" <database>");
      }
      if (isFlatThreadTrace()) {
        sb.append(" <thread>");
      }
      if (isFlatCallbackTrace()) {
        sb.append(" <SNMP callbacks>");
      }
      if (isFlatStateTrace()) {
        sb.append(" <state and schedule>");
      }
      if (sb.length() == 0) {
        sb.append("none");
      }
      flatLog("\"Flat\" tracing categories enabled: " + sb.toString());
    }
  }

  // Make everything ready for "flat" file tracing.
  private static void initFlatTrace() {
    // doAppend is false, so opening the file truncates it; the rename below must come first or the
    // previous run's entries are lost.
    boolean doAppend = false;
    try {
      // Use the proper line separator for this platform:
      String s = System.getProperty("line.separator");
      // crlf stays "\n" when line.separator is unset; it is replaced here before any flat entry is
      // written.
      if ( null != s ) {
        crlf = s;
      }

      // Before opening it, move (aka "append the date and time of last modification")
      // the current "flat" file log
      String oldName = flatFilename;
      String newName = null;
      // A failure while renaming is ignored so the new file is still opened.
      try {
        File oldF = new File(oldName); 
        if (oldF.exists() ) {
          // Put the datetime string before the '.' in the name:
          int dotLoc = oldName.lastIndexOf('.');
          // Example: /usr/OV/log/nvpollerd_flat.log becomes
          // /usr/OV/log/nvpollerd_flat_yyyy_MM_dd-HH_mm.log, stamped with the old file's
          // last-modified time.
          String newF = new StringBuffer(oldName.substring(0,dotLoc)).append("_").append(logDateString(oldF)).append(".log").toString();
          oldF.renameTo(new File(newF));
          newName = newF;
        }
      }
      catch (Exception e) {;}

      // Now open what will become the current "flat" file log.
      osFlat = new BufferedWriter(new FileWriter(flatFilename, doAppend));
      if (newName != null) {
        // This is normally the first isFlat path reached from the static initializer, so the flags
        // are read and the categories line is written ahead of this line.
        flatLog("Previous version of this file is " + newName);
      }

    } catch (Exception e) {
      // Reported on both streams because there is no flat file to record the failure in.
      System.out.println("Failed to open " + flatFilename);
      System.err.println("Failed to open " + flatFilename);
      // With osFlat null every later flat write is dropped without notice, since
      // flatLogUnconditional only writes when osFlat is set.
      osFlat = null;
    }
  } // end initFlatTrace()
  
}
