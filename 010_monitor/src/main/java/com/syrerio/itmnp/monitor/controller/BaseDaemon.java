package com.syrerio.itmnp.monitor.controller;

import com.ibm.jsse.IBMJSSEProvider;
import com.ibm.log.Level;
import com.syrerio.itmnp.monitor.common.FnpNLSUtilNoLog;
import com.syrerio.itmnp.monitor.logging.CLITraceLoggerTypes;
import com.syrerio.itmnp.monitor.logging.LogUtil;
import com.syrerio.itmnp.monitor.logging.TraceLoggerTypes;

import java.io.File;
import java.security.Security;

/**
 * The BaseDaemon class holds all of the non-static properties and static 
 * utility methods for processing and validating the common properties and 
 * environment settings for the MonitorDaemon classes.
 * 
 */
public abstract class BaseDaemon {
  
  /**
   * Property key for the location of the Tivoli common directory.
   */
  public static final String TIVOLI_COMMON_DIR_KEY = "common_dir";

  /**
   * Property key for the location for writing the logs for the monitor.
   */
  public static final String ITMNP_MONITOR_LOG_DIR_KEY = "current_logging_dir";

  /**
   * Property key for the host name.
   */  
  public static final String MONITOR_NAME_PROP_KEY = "monitor_hostname";

  /**
   * Property key for the host name for the Websphere that the monitor
   * will be registering with.
   */  
  public static final String WAS_NAME_PROP_KEY = "WAS_hostname";
  
  /**
   * property key for skeptical snmp version checking
   */
  public static final String SNMP_VER_SKEPTICISM_KEY = "snmp_version_skepticism";

  /**
   * property key for database name
   */
  public static final String DB_NAME_KEY = "DBName";

  /**
   * property key for database user name
   */
  public static final String DB_USER_NAME_KEY = "DBUserName";

  /**
   * property key for database password
   */
  public static final String DB_PASSWORD_KEY = "DBPassword";

  /**
   * property key for database host name
   */
  public static final String DB_HOSTNAME_KEY = "DBHostName";

  /**
   * property key for database port
   */
  public static final String DB_PORT_KEY = "DBPort";

  /**
   * property key for database cache directory
   */
  public static final String DB_CACHE_DIRECTORY_KEY = "DBCacheDirectory";

  /**
   * Value for the HTTPS protocol.
   */
  public static final String HTTPS = "https";

  /**
   * Property key for the Webphere servlet protocol.
   */  
  public static final String WAS_SERVLET_PROTOCOL_KEY = "WebsphereServletProtocol";
  
  /**
   * Default value for the Websphere servlet protocol.
   */
  public static final String DEFAULT_WAS_SERVLET_PROTOCOL = "http";
  
  /**
   * Property key for the Websphere server http port.
   */  
  public static final String WAS_HTTP_PORT_KEY = "WAS_httpport";
  
  /**
   * Default value for the Websphere server http port.
   */
  public static final String DEFAULT_WAS_HTTP_PORT = "9080";

  /**
   * Property key for the monitor daemon http port.
   */
  public static final String LOCAL_HTTP_PORT_KEY = "local_httpport";
  
  /**
   * Default value for the monitor daemon http port.
   */
  public static final String DEFAULT_LOCAL_HTTP_PORT = "9081";

  /**
   * Default security protocol property key.
   */  
  public static final String DEFAULT_SECURITY_PROTOCOL_KEY = "java.protocol.handler.pkgs";

  /**
   * Default security protocol.
   */  
  public static final String DEFAULT_SECURITY_PROTOCOL = "com.ibm.net.ssl.internal.www.protocol";

  /**
   * Security provider indicator.
   */  
  public static final String DEFAULT_SECURITY_PROVIDER = "com.ibm.jsse.IBMJSSEProvider";

  /**
   * Property key for default socks server.
   */  
  public static final String SOCKS_SERVER_KEY = "socksServer";

  /**
   * Property key for default socks proxy host.
   */  
  public static final String SOCKS_PROXY_HOST_KEY = "socksProxyHost";

  /**
   * Property key for default socks port.
   */  
  public static final String SOCKS_PORT_KEY = "socksPort";
  
  /**
   * Property key for default socks proxy port.
   */  
  public static final String SOCKS_PROXY_PORT_KEY = "socksProxyPort";

  /**
   * Property key for trust store name.
   */  
  public static final String TRUST_STORE_NAME_KEY = "trustStoreName";

  /**
   * Property key for trust store password.
   */  
  public static final String TRUST_STORE_PASSWORD_KEY = "trustStorePassword";

  /**
   * Property key for key store name.
   */  
  public static final String KEY_STORE_NAME_KEY = "keyStoreName";

  /**
   * Property key for key store password.
   */  
  public static final String KEY_STORE_PASSWORD_KEY = "keyStorePassword";
  
  /**
   * Property key for key manager password.
   */
  public static final String KEY_MANAGER_PASSWORD_KEY = "keyManagerPassword";

  /**
   * An array holding the property keys for properties which must be
   * defined.
   */
  public final static String REQUIRED_PROPERTIES[] = {
    DB_NAME_KEY,
    DB_HOSTNAME_KEY,
    DB_CACHE_DIRECTORY_KEY
  };

  /**
   * An array holding the property keys for directories which must be
   * writeable.
   */
  public final static String REQUIRED_WRITEABLE_DIRECTORIES[] = {
    ITMNP_MONITOR_LOG_DIR_KEY,
    DB_CACHE_DIRECTORY_KEY
  };

  /**
   * keystore name.
   */
  protected String keyStoreName = null;
  
  /**
   * trust store name.
   */
  protected String trustStoreName = null;
  
  /**
   * trust store password.
   */
  protected String trustStorePassword = null;
  
  /**
   * key store password.
   */
  protected String keyStorePassword = null;
  
  /**
   * key manager password.
   */
  protected String keyManagerPassword = null;

  /**
   * This static block will load the properties files and verify basic
   * environment for the daemon.
   */
  static {
    // This will load the property file containing the miscellaneous
    // configuration data.
    if (!loadProperties()) {
      // Loading failed, so nothing else in this class can work; the message goes out and the
      // process exits with status 1 before any daemon instance is built.
      try {
        ITMNPServices.issueMessage(FnpNLSUtilNoLog.getString(
          null, "MON_CRITICAL_ERROR"));
      } catch (Exception e) {
        // Fallback used only if the message service or the NLS lookup throws; the fixed text keeps
        // the cause visible on stderr.
        System.err.println("FNPM004E AN INTERNAL ERROR OCCURRED: MON_CRITICAL_ERROR");
      }
      System.exit(1);
    }

    // This will verify that all of the base operating environment
    // settings are valid for operating as a monitor daemon.
    if (!checkRequiredProperties()) {
      // Both stderr and the message service get the text, and any Throwable is swallowed so that
      // the exit below is always reached.
      try {
        System.err.println(FnpNLSUtilNoLog.getString(
          null, "MON_CRITICAL_ERROR"));
        ITMNPServices.issueMessage(FnpNLSUtilNoLog.getString(
          null, "MON_CRITICAL_ERROR"));
      } catch (Throwable e) {
        // DO NOTHING
      }
      System.exit(1);
    }
  }
  
  /**
   * Initializes the secure socket layer provider; exits the process
   * if that fails.
   */
  public BaseDaemon() {
    // Construction never returns a half-configured daemon: if any SSL setting is missing the JVM
    // exits with status 1.
    if (!initSSLProvider()) {
      System.exit(1);
    }
  }
  
  /**
   * This will initialize the secure socket layer provider if configured
   * and requested.
   */
  private boolean initSSLProvider() {
    // Every early return logs exit first, so entry and exit trace records stay paired.
    final String methName = "initSSLProvider";
    boolean retVal = true;
    
    String temp = null;
    LogUtil.entry(CLITraceLoggerTypes.CLI_TRC, Level.DEBUG_MAX, this, methName);
    // SSL setup runs only when the servlet protocol is "https", compared ignoring case; for the
    // default "http" this method returns true and changes no system property.
    String protocol = getProperty(WAS_SERVLET_PROTOCOL_KEY, DEFAULT_WAS_SERVLET_PROTOCOL);
    if (protocol.equalsIgnoreCase(HTTPS)) {
      try {
        // The provider is added only when none with that name is registered, so building a second
        // daemon does not register it twice.
        if (Security.getProvider(DEFAULT_SECURITY_PROVIDER) == null) {
          Security.addProvider(new IBMJSSEProvider());
        }
      } catch (Exception e) {
        LogUtil.exception(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MIN, this, methName, e,
          "Cannot install provider: " + e.getMessage());
        retVal = false;
        LogUtil.exit(CLITraceLoggerTypes.CLI_TRC, Level.DEBUG_MAX, this, methName, retVal);
        return(retVal);
      }
      // The handler package is put in front of any existing list, joined with '|'. For example, an
      // existing value "a.b" becomes the default protocol followed by "|a.b", so earlier handlers
      // are kept but searched after this one.
      temp = System.getProperty("java.protocol.handler.pkgs");
      if (temp == null)
        System.setProperty(DEFAULT_SECURITY_PROTOCOL_KEY, DEFAULT_SECURITY_PROTOCOL);          
      else
        System.setProperty(DEFAULT_SECURITY_PROTOCOL_KEY, DEFAULT_SECURITY_PROTOCOL + '|' + temp);

      // The SOCKS settings are optional as a group. A blank or missing server skips them, but once
      // a server is given, a port is required.
      temp = getProperty(SOCKS_SERVER_KEY);
      if(temp != null && !temp.trim().equals("")) {        
        LogUtil.text(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MID, this, methName, "Setting socksProxyHost to: " + temp); 
        // A socksProxyHost already set on the command line wins over the file value; the trace
        // line above still reports the file value.
        if (System.getProperty(SOCKS_PROXY_HOST_KEY) == null)
          System.setProperty(SOCKS_PROXY_HOST_KEY, temp);
   
        temp = getProperty(SOCKS_PORT_KEY);
        if(temp == null || temp.trim().equals("")) {
          LogUtil.text(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MIN, this, methName, "socksProxyPort is invalid.  Check the property file.");
          retVal = false;
          LogUtil.exit(CLITraceLoggerTypes.CLI_TRC, Level.DEBUG_MAX, this, methName, retVal);
          return(retVal);
        }
        LogUtil.text(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MID, this, methName, "Setting socksProxyPort to: " + temp); 
        // As with the host, an existing socksProxyPort system property is left unchanged.
        if (System.getProperty(SOCKS_PROXY_PORT_KEY) == null)
          System.setProperty(SOCKS_PROXY_PORT_KEY, temp);
      }

      // From here on, each store setting is required in order: trust store name, then its
      // password, then key store name, its password and the key manager password. The first blank
      // one stops the method, and the values set before it remain in the system properties and
      // fields.
      temp = getProperty(TRUST_STORE_NAME_KEY);
      if(temp == null || temp.trim().equals("")) {
        LogUtil.text(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MIN, this, methName, "trustStoreName is invalid.  Check the property file.");
        retVal = false;
        LogUtil.exit(CLITraceLoggerTypes.CLI_TRC, Level.DEBUG_MAX, this, methName, retVal);
        return(retVal);
      }
      LogUtil.text(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MID, this, methName, "Setting javax.net.ssl.trustStore to: " + temp); 
      // Unlike the SOCKS values, the javax.net.ssl properties are always overwritten with the file
      // values.
      System.setProperty("javax.net.ssl.trustStore", temp);      
      trustStoreName = temp;
      
      temp = getProperty(TRUST_STORE_PASSWORD_KEY);
      if(temp == null || temp.trim().equals("")) {
        LogUtil.text(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MIN, this, methName, "trustStorePassword is invalid.  Check the property file.");
        retVal = false;
        LogUtil.exit(CLITraceLoggerTypes.CLI_TRC, Level.DEBUG_MAX, this, methName, retVal);
        return(retVal);
      }
      // The password itself is never written to the trace, only the fact that it was set.
      LogUtil.text(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MID, this, methName, "Setting javax.net.ssl.trustStorePassword."); 
      System.setProperty("javax.net.ssl.trustStorePassword", temp);      
      trustStorePassword = temp;

      temp = getProperty(KEY_STORE_NAME_KEY);
      if(temp == null || temp.trim().equals("")) {
        LogUtil.text(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MIN, this, methName, "keyStoreName is invalid.  Check the property file.");
        retVal = false;
        LogUtil.exit(CLITraceLoggerTypes.CLI_TRC, Level.DEBUG_MAX, this, methName, retVal);
        return(retVal);
      }
      LogUtil.text(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MID, this, methName, "Setting javax.net.ssl.keyStore to:" + temp); 
      System.setProperty("javax.net.ssl.keyStore", temp);
      keyStoreName = temp;
      
      temp = getProperty(KEY_STORE_PASSWORD_KEY);
      if(temp == null || temp.trim().equals("")) {
        LogUtil.text(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MIN, this, methName, "keyStorePassword is invalid.  Check the property file.");
        retVal = false;
        LogUtil.exit(CLITraceLoggerTypes.CLI_TRC, Level.DEBUG_MAX, this, methName, retVal);
        return(retVal);
      }
      LogUtil.text(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MID, this, methName, "Setting javax.net.ssl.keyStorePassword."); 
      System.setProperty("javax.net.ssl.keyStorePassword", temp);
      keyStorePassword = temp;
      
      temp = getProperty(KEY_MANAGER_PASSWORD_KEY);
      if(temp == null || temp.trim().equals("")) {
        LogUtil.text(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MIN, this, methName, "keyManagerPassword is invalid.  Check the property file.");
        retVal = false;
        LogUtil.exit(CLITraceLoggerTypes.CLI_TRC, Level.DEBUG_MAX, this, methName, retVal);
        return(retVal);
      }
      LogUtil.text(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MID, this, methName, "Setting javax.net.ssl.keyManagerPassword."); 
      System.setProperty("javax.net.ssl.keyManagerPassword", temp);
      keyManagerPassword = temp;
    }
    LogUtil.exit(CLITraceLoggerTypes.CLI_TRC, Level.DEBUG_MAX, this, methName, retVal);
    return(retVal);
  }

  /**
   * Gets the value for a given key from the properties.
   * @param key The key value for the property.
   * @return The value for the key.
   */
  public static String getProperty(String key) {
    // Values come back trimmed, and null if absent or if the properties could not be loaded.
    return ITMNPMonitorProperties.getProperty(key);
  }
  
  /**
   * Gets the value for a given key from the properties.  If not found
   * then the default value is returned.
   * @param key The key value for the property.
   * @return The value for the key.
   */
  public static String getProperty(String key, String defaultValue) {
    return ITMNPMonitorProperties.getProperty(key, defaultValue);
  }

  /**
   * Set the value for a given key from the properties.
   * @param key The key value for the property.
   * @param value The new value for the key.
   */
  public static String setProperty(String key, String value) {
    // Returns null if the properties could not be loaded; otherwise returns the value just stored.
    return ITMNPMonitorProperties.setProperty(key, value);
  }

  /**
   * This will check to ensure that the required properties are defined
   * and the required directories are writeable.
   * @return true if all of the requirements for the properties and
   * directories are met, otherwise false.
   */
  private static boolean checkRequiredProperties() {
    String temp = null;
    File file = null;

    // Ensure that all of the required property keys are defined
    // and have values.
    for (int i = 0; i < REQUIRED_PROPERTIES.length; ++i) {
      // A value is treated as missing when it is null, empty or still wrapped in angle brackets
      // such as "<DBName>". Values arrive trimmed, so a value made only of whitespace also counts
      // as empty.
      temp = getProperty(REQUIRED_PROPERTIES[i]);
      if ((temp == null) || (temp.length() == 0)
      || (temp.startsWith("<") && temp.endsWith(">"))) {
        try {
          ITMNPServices.issueMessage(FnpNLSUtilNoLog.getString(
              null, "MON_REQUIRED_PROP_MISSING", REQUIRED_PROPERTIES[i]));
        } catch (Exception e) {
          System.err.println("FNPM004E AN INTERNAL ERROR OCCURRED: " +
            "MON_REQUIRED_PROP_MISSING\n\t" + "Missing property: " +
            REQUIRED_PROPERTIES[i]);
        } 
        // Stops at the first missing property, so only one is reported per run.
        return false;
      }
    }
    
    //If value of common_dir is not set assume default location
    temp = getProperty(TIVOLI_COMMON_DIR_KEY, ITMNPMonitorProperties.DEFAULT_TIVOLI_COMMON_DIR)
      + ITMNPMonitorProperties.FNP_LOGS_DIR;
    
    // The log directory is always derived from common_dir and replaces any current_logging_dir
    // value from the file. With no common_dir it becomes "/usr/OV" + "/log" = "/usr/OV/log". This
    // must run before the writeable check below, which reads it.
    setProperty(ITMNP_MONITOR_LOG_DIR_KEY, temp);

    // Ensure that all of the required directories exist and are
    // writeable by the current user.
    for (int i = 0; i < REQUIRED_WRITEABLE_DIRECTORIES.length; ++i) {
      temp = getProperty(REQUIRED_WRITEABLE_DIRECTORIES[i]);
      file = new File(temp);
      // File.canWrite is false for a path that does not exist, so a missing directory fails the
      // same way as a read-only one.
      if (!file.canWrite()) {
        try {
          System.err.println(FnpNLSUtilNoLog.getString(
            null, "MON_NEED_WRITEABLE_DIRECTORY",
            REQUIRED_WRITEABLE_DIRECTORIES[i], temp));
          ITMNPServices.issueMessage(FnpNLSUtilNoLog.getString(
            null, "MON_NEED_WRITEABLE_DIRECTORY",
            REQUIRED_WRITEABLE_DIRECTORIES[i], temp));
        } catch (Throwable e) {
          // DO NOTHING
        }
        return false;
      }
    }
    // Both directory entries passed; the static block lets startup continue only on this result.
    return true;
  }


  /**
   * This will load the configuration properties for the monitor.
   * @return true if the properties are loaded successfully, otherwise
   * false.
   */
  private static boolean loadProperties() {
    try {
      // This will load the property file containing the miscellaneous
      // configuration data.
      new ITMNPMonitorProperties();
    } catch (Exception ex) {
      // The cause is dropped here; the loader has already issued its own message for a missing
      // main file.
      return false;
    }
    return true;
  }
}
