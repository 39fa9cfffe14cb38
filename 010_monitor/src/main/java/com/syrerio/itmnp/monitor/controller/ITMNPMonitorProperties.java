package com.syrerio.itmnp.monitor.controller;

import com.syrerio.itmnp.monitor.common.FnpNLSUtilNoLog;
import com.syrerio.itmnp.monitor.exception.InitializationException;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * This class manages the properties for The ITMNP Monitor.
 */
public class ITMNPMonitorProperties
{
  private static final String COPYRIGHT = "Example Confidential - OCO Source Materials\n"
      + "5698-FNP (C) Copyright Example Corp. 2004\n"
      + "The source code for this program is not published or otherwise\n"
      + "divested of its trade secrets, irrespective of what has been\n"
      + "deposited with the U.S. Copyright Office.\n";
  
  ///////////////////////////////////////////////////////////////////////////
  //////////////////// FIELDS ///////////////////////////////////////////////
  ///////////////////////////////////////////////////////////////////////////

  /**
   * Default location of the Tivoli Common Directories
   */
  public final static String   DEFAULT_TIVOLI_COMMON_DIR = "/usr/OV";

  /**
   * Default location of fnp logs directories
   */
  public final static String   FNP_LOGS_DIR = "/log";

  /**
   * Key used to retrieve the default monitor installation directory from the System Properties.
   */
  public final static String   DEFAULT_INSTALL_DIR_LOC_KEY = "InstallDir";

  /**
   * Default location of the installation directory.
   */
  public final static String   DEFAULT_INSTALL_DIR_LOC = DEFAULT_TIVOLI_COMMON_DIR;

  /**
   * Key used to retrieve the default monitor property file location
   * from the System Properties.
   */
  public final static String   DEFAULT_PROPERTY_FILE_KEY = "PropertyFile";

  /**
   * Default property file name to use if not defined at the command line
   * NOTE: this file is the same for both itmnp and fnp
   */
  public final static String   DEFAULT_PROPERTY_FILE_NAME = "nvpollerd.properties";

  /**
   * Default location of the property file if not defined at the command line
   */
  public final static String   DEFAULT_PROPERTY_FILE_LOCATION = DEFAULT_TIVOLI_COMMON_DIR + "/conf/"
                                                                  + DEFAULT_PROPERTY_FILE_NAME;
  
  /**
   * Key used to retrieve the property file location of the common logging
   * properties from the System Properties.
   */
  public final static String   DEFAULT_TIVOLI_COMMON_FILE_KEY = "logPropertiesLocation";
  
  /**
   * Default property file name of the common logging properties if not defined anywhere
   * NOTE: this file is the same for both itmnp and fnp.
   */
  public final static String   DEFAULT_TIVOLI_COMMON_PROPERTY_FILE_NAME = "nvpollerd.properties";
  
  /**
   * Default location of the property file of the common logging properties
   */
  public final static String   DEFAULT_TIVOLI_COMMON_PROPERTY_FILE_LOCATION = DEFAULT_TIVOLI_COMMON_DIR + "/conf/"
                                                                        + DEFAULT_TIVOLI_COMMON_PROPERTY_FILE_NAME;


  ///////////////////////////////////////////////////////////////////////////
  //////////////////// CONSTRUCTOR //////////////////////////////////////////
  ///////////////////////////////////////////////////////////////////////////

  /**
   * Constructor.
   */
  public ITMNPMonitorProperties() throws InitializationException
  {
    try
    {    
      loadMonitorProperties();
    }
    catch (Exception ex)
    {
      // Only the message text is kept, so the original exception type and stack trace are lost.
      throw new InitializationException(ex.getMessage());
    }
  }
  

  ///////////////////////////////////////////////////////////////////////////
  //////////////////// PUBLIC METHODS ///////////////////////////////////////
  ///////////////////////////////////////////////////////////////////////////

  /**
   * Retrieves a value for the desired key from the property file.
   * @param key The key of the desired value.
   * @return The desired value.
   */
  public static String getProperty(String key)
  {
    String prop = null;
    
    // Lazy load for callers that arrive before the constructor. A failed load leaves the result
    // null rather than throwing.
    if (monitorProps == null)
    {
      try
      {
        loadMonitorProperties();
        prop = monitorProps.getProperty(key);
      }
      catch (Exception ex)
      {
        // ignore
      }
    }
    else
    {
      prop = monitorProps.getProperty(key);
    }
    
    // Values are trimmed, and so is a returned default, so callers can compare against ""
    // directly.
    if (prop != null)
      prop = prop.trim();
    
    return prop;
  }

  /**
   * Retrieves a value for the desired key from the property file.
   * If not found returns the default value.
   * @param key The key of the desired value.
   * @param defaultValue The default value.
   * @return The desired value.
   */
  public static String getProperty(String key, String defaultValue)
  {
    String prop = null;
    
    if (monitorProps == null)
    {
      try
      {
        loadMonitorProperties();
        prop = monitorProps.getProperty(key, defaultValue);
      }
      catch (Exception ex)
      {
        // ignore
      }
    }
    else
    {
      prop = monitorProps.getProperty(key, defaultValue);
    }
    
    if (prop != null)
      prop = prop.trim();
    
    return prop;
  }

  /**
   * Set a value for the desired key.
   * @param key The key of the desired value.
   * @param value The desired value.
   */
  public static String setProperty(String key, String value)
  {
    if (monitorProps == null)
    {
      try
      {
        loadMonitorProperties();
        monitorProps.setProperty(key, value);
      }
      catch (Exception ex)
      {
        // Null here means the value could not be stored, because the main property file failed to
        // load.
        return null;
      }
    }
    else
      monitorProps.setProperty(key, value);

    return value;
  }

  
  ///////////////////////////////////////////////////////////////////////////
  //////////////////// PRIVATE METHODS //////////////////////////////////////
  ///////////////////////////////////////////////////////////////////////////
  
  /**
   * Loads the properties from the files into Java Property objects.
   * @exception java.lang.Exception
   */
  private static void loadMonitorProperties() throws Exception
  {
    // Each call starts from an empty set, so a reload discards values added earlier through
    // setProperty.
    monitorProps = new Properties();

    // The resolved logging file path is written back as a system property, so later readers of
    // logPropertiesLocation see the same path even when the default was used.
    String propFile = System.getProperty(DEFAULT_TIVOLI_COMMON_FILE_KEY, DEFAULT_TIVOLI_COMMON_PROPERTY_FILE_LOCATION);
    System.setProperty(DEFAULT_TIVOLI_COMMON_FILE_KEY, propFile);
    try
    {
      // A missing logging file is only reported, and loading goes on. If load throws, the stream
      // is not closed.
      FileInputStream fis = new FileInputStream(propFile);
      monitorProps.load(fis);
      fis.close();
    }
    catch (IOException ex)
    {
      try
      {
        ITMNPServices.issueMessage(FnpNLSUtilNoLog.getString(
          null, "MON_LOGPROPERTIES_ERROR", propFile, 
          DEFAULT_TIVOLI_COMMON_DIR));
      }
      catch (Exception e)
      {    
        System.err.println("FNPM004E AN INTERNAL ERROR OCCURRED: " + 
          "MON_LOGPROPERTIES_ERROR\n\t" +  
          "Bad file: " + propFile +"\n\t" +  
          "Using default Tivoli common directory: " + DEFAULT_TIVOLI_COMMON_DIR);
      }
    }

    // The main file loads into the same Properties object after the logging file, so on a
    // duplicate key its value wins.
    propFile = System.getProperty(DEFAULT_PROPERTY_FILE_KEY, DEFAULT_PROPERTY_FILE_LOCATION);
    try
    {
      FileInputStream fis = new FileInputStream(propFile);
      monitorProps.load(fis);
      fis.close();
    }
    catch (IOException ex)
    {
      // Clearing monitorProps makes the next getProperty try the whole load again instead of
      // serving only the logging-file values.
      monitorProps = null;
      try
      {    
        ITMNPServices.issueMessage(FnpNLSUtilNoLog.getString(
          null, "MON_ITMNP_PROP_FILE_NOT_FOUND", propFile));
      }
      catch (Exception e)
      {    
        System.err.println("FNPM004E AN INTERNAL ERROR OCCURRED: " + 
          "MON_ITMNP_PROP_FILE_NOT_FOUND\n\t" +  
          "Bad file: " + propFile);
      }
      throw new Exception("nvpollerd.properties:" + propFile);      
    }

    // add the property file location to the properties
    monitorProps.setProperty(DEFAULT_PROPERTY_FILE_KEY, propFile);
    
    // the install directory is set from the invoker's perspective
    // from the command line -DInstallDir=...
    String installDir = System.getProperty(DEFAULT_INSTALL_DIR_LOC_KEY);
    // InstallDir comes only from the system property; a value in the file is always replaced, by
    // "/usr/OV" when none was passed.
    if (installDir == null)
    {
      installDir = DEFAULT_INSTALL_DIR_LOC;
      try
      {
        ITMNPServices.issueMessage(FnpNLSUtilNoLog.getString(
          null, "MON_USING_DEFAULT_INSTALL_DIR", 
          DEFAULT_INSTALL_DIR_LOC_KEY, installDir));
      }
      catch (Exception e)
      {
        System.err.println("FNPM004E AN INTERNAL ERROR OCCURRED: " + 
          "MON_ITMNP_PROP_FILE_NOT_FOUND\n\t" +  
          "Bad file: " + propFile);
      }
    }
    
    // store installation directory
    monitorProps.setProperty(DEFAULT_INSTALL_DIR_LOC_KEY, installDir);
  }
  ///////////////////////////////////////////////////////////////////////////
  //////////////////// VARIABLES ////////////////// 
  /////////////////////////////////////////////////////////////////////////// 

  private static Properties monitorProps = null;
}
