package com.syrerio.itmnp.monitor.logging;

import com.ibm.log.mgr.DataStore;
import com.ibm.log.mgr.DataStoreConfig;
import com.ibm.log.mgr.LogManager;

public abstract class BaseLogType
{
  private static final String COPYRIGHT =
    "Example Confidential - OCO Source Materials\n" +
    "5698-FNP (C) Copyright Example Corp. 2004\n" +
    "The source code for this program is not published or otherwise\n" +
    "divested of its trade secrets, irrespective of what has been\n" +
    "deposited with the U.S. Copyright Office.\n";
  public static final String BASE_CONFIG_NAME  = "monitor";
  public static final String BASE_PACKAGE_NAME = "com.syrerio.itmnp.monitor";
  /**
   * Holds the JVM's os.arch value with a leading dot, used to add or strip the architecture
   * segment in logger names.
   */
  public static final String ARCH_STEM = "." + System.getProperty("os.arch");
  public static final String MESSAGE_STEM = ".message";
  public static final String TRACE_STEM = ".trace";
  public static final String MONITOR_STEM = ".base";
  public static final String MONSVCS_STEM = ".services";
  public static final String ICMP_STEM = ".icmp";
  public static final String SNMP_STEM = ".snmp";
  public static final String CS390_STEM = ".cs390eng";
  public static final String CS390DATA_STEM = CS390_STEM + "_data";
  public static final String CS390SOCKET_STEM = CS390_STEM + "_socket";
  public static final String DATABASE_STEM = ".database";
  public static final String JMX_STEM = ".jmx";

  /**
   Standard class for FNP loggers
   */
  public static final String STANDARD_CLASS           = "com.ibm.log.PDLogger";
  /**
   Logger class for ping/icmp loggers.
   */
  public static final String ICMP_DUAL_CLASS          = "com.syrerio.itmnp.monitor.logging.FnpIcmpPDLogger";
  /**
   Logger class for services loggers.
   */
  public static final String SERVICES_DUAL_CLASS      = "com.syrerio.itmnp.monitor.logging.FnpServicesPDLogger";
  /**
   Class that write log entry in cclog style
   */
  public static final String CCLOG_PROXY_CLASS        = "com.syrerio.itmnp.monitor.logging.FnpCclogPDLogger";
  /**
   Class that contains common logic between JLog and Cclog.
   */
  public static final String COMMON_PROXY_CLASS       = "com.syrerio.itmnp.monitor.logging.FnpCommonCclogPDLogger";

  /**
   * Running counter that gives each logger type a unique key in construction order, starting at 0.
   */
  private static int COMPONENT_KEY = 0;

  /**
   * Synchronized so that types constructed on different threads never get the same key.
   */
  private static synchronized int incrementComponentKey() {
    return COMPONENT_KEY++;
  }

  private Integer componentKey  = null;
  private String  componentName = null;
  private String  description   = null;
  private String  loggerName    = null;
  private String  className     = null;

  private BaseLogType() {}

  protected BaseLogType(String componentName, String description, String loggerName) {
    this(componentName, description, loggerName, STANDARD_CLASS);
  }

  protected BaseLogType(String componentName, String description, String loggerName, String className) {
    this.componentName = componentName;
    this.description = description;
    this.loggerName = loggerName;
    this.className = className;

    // Calc the key
    componentKey = new Integer(incrementComponentKey());

    // Now put the information about the logger in the DataStore
    LogManager logManager = LogUtil.getLogManager();
    DataStore ds = logManager.getDataStore();
    // Each logger's config starts as a copy of the base package config, then has its own name,
    // class, component and description set.
    DataStoreConfig dsc = new DataStoreConfig(ds.getConfig(BASE_PACKAGE_NAME));
    dsc.setProperty("name", loggerName);
    dsc.setProperty("className", className);
    dsc.setProperty("component", componentName);
    dsc.setProperty("description", description);
    ds.addConfig(dsc);
  }

  public Integer getComponentKey() {
    return componentKey;
  }
  public String getComponentName() {
    return componentName;
  }
  public String getDescription() {
    return description;
  }
  public String getLoggerName() {
    return loggerName;
  }

  public String toString()
  {
    return "(BaseLogType) componentKey=" + componentKey + " componentName=" + componentName + " description=" + description + " loggerName=" + loggerName + " className=" + className;
  }
  
  /**
   This method is used to generate a CCLOG Logger name from a
   JLOG Logger name.
   
   @param jlogName
   @return String - A Cclog logger name
   */
  public static String getCclogName(String jlogName) {
  	String cclogName = jlogName;
  	// A null or empty name gives null. A name outside BASE_PACKAGE_NAME is returned unchanged.
  	if (jlogName == null || jlogName.length() == 0)
  	  cclogName = null;
  	else {
  	  if (jlogName.startsWith(BASE_PACKAGE_NAME)) {
  	  	// For example, "com.syrerio.itmnp.monitor.trace" + ARCH_STEM + ".cli" becomes
  	  	// "monitor.trace.cli": the package prefix is swapped and the first arch segment is
  	  	// removed.
  	  	cclogName = BASE_CONFIG_NAME + jlogName.substring(BASE_PACKAGE_NAME.length());
  	  	int arch_index = cclogName.indexOf(ARCH_STEM);
  	  	if (arch_index > -1)
  	  	  cclogName = cclogName.substring(0, arch_index) + cclogName.substring(arch_index + ARCH_STEM.length());
  	  }
  	}
  	
  	return cclogName;
  }
  
  /**
   This method is used to generate a JLOG Logger name from a
   CCLOG Logger name.
   
   @param cclogName
   @return String - A Jlog logger name
   */
  public static String getJlogName(String cclogName) {
    String jlogName = cclogName;
    if (cclogName == null || cclogName.length() == 0)
      jlogName = null;
    else {
      // Cclog names have no arch; Jlog names carry it after the trace or message stem.
      if (cclogName.startsWith(BASE_CONFIG_NAME)) {
        jlogName = BASE_PACKAGE_NAME + cclogName.substring(BASE_CONFIG_NAME.length());
        // The trace stem is checked first, so the arch is added after ".trace" even if ".message"
        // also appears in the name. For example, "monitor.trace.cli" becomes
        // "com.syrerio.itmnp.monitor.trace" + ARCH_STEM + ".cli".
        int index = jlogName.indexOf(TRACE_STEM);
        if (index > -1)
          jlogName = jlogName.substring(0, index + TRACE_STEM.length()) + ARCH_STEM + jlogName.substring(index + TRACE_STEM.length());
        else {
          index = jlogName.indexOf(MESSAGE_STEM);
          if (index > -1)
            jlogName = jlogName.substring(0, index + MESSAGE_STEM.length()) + ARCH_STEM + jlogName.substring(index + MESSAGE_STEM.length());
        }
      }
    }
    return jlogName;
  }
}
