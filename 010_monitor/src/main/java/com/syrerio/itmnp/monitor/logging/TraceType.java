package com.syrerio.itmnp.monitor.logging;

import com.ibm.log.mgr.DataStore;
import com.ibm.log.mgr.DataStoreConfig;
import com.ibm.log.mgr.LogManager;
import com.syrerio.itmnp.monitor.controller.ITMNPMonitorProperties;

/**
 * Wrapper class for TraceLoggers.
 *
 */
public abstract class TraceType extends BaseLogType
  {

   private static final String COPYRIGHT = "Example Vendor Confidential - OCO Source Materials\n5698-FNP (C) Copyright Example Vendor Inc. 2004\nThe source code for this program is not published or otherwise\ndivested of its trade secrets, irrespective of what has been\ndeposited with the U.S. Copyright Office.\n";

   /**
    * Trace package name prefix.
    *
    */
   public final static String BASE_TRACE_PACKAGE_NAME =
                                "com.syrerio.itmnp.monitor.trace"+ARCH_STEM;


   /**
    * The only level strings accepted by isLevelValid; the match is exact and case-sensitive, so
    * "debug_max" is rejected.
    */
   public final static String[] TRACE_LEVEL_VALUES = {"DEBUG_MIN", "DEBUG_MID", "DEBUG_MAX"};
     

   /**
    * Constructor.
    *
    */
   public TraceType(String componentName,
               String description,
               String loggerName)
   {
    //-- NOTE: must call super before calling another constructor
    super(componentName,
          description,
          loggerName);


    // The level must be in the data store before the logger is turned into a trace logger on the
    // next line.
    setConfig(); //-- setup the implicit trace logger type

    LogUtil.makeTraceLogger(this);  //-- make this a trace logger
   }
   

  /**
   * Constructor.
   * <p>
   * The given level is used when it is a valid trace level, otherwise
   * the level is taken from the monitor properties.
   *
   */
  public TraceType(String componentName,
                   String description,
                   String loggerName,
                   String className,
                   String level)
  {
   //-- NOTE: must call super before calling another constructor
   super(componentName,
         description,
         loggerName,
         className);



   // An invalid or null level falls back to the monitor properties; if those give none either, the
   // store keeps its existing level.
   setConfig(level); //-- setup the trace logger type
   LogUtil.makeTraceLogger(this);  //-- make this a trace logger
  }
  



  public TraceType(String componentName,
                   String description,
                   String loggerName,
                   String className)
  {
   //-- NOTE: must call super before calling another constructor
   super(componentName,
         description,
         loggerName,
         className);

   setConfig(); //-- setup the implicit trace logger type
   LogUtil.makeTraceLogger(this);  //-- make this a trace logger
  }




  

  /**
   * Overriden so string representation will be useful for logging.
   *
   */
  public String toString()
  {
   return "(TraceType) "+super.toString();
  }






  /**
   * Setup the log level and any other data store properties associated
   * with this logger.
   *
   */
  private void setConfig()
  {
    setConfig(null);
  }
  


  /**
   * Setup the log level (using the monitor properties) and any other data
   * store properties associated with this logger.
   *
   */
  private void setConfig(String level)
  {
   final String levelKEY = "level";

   LogManager logManager = LogUtil.getLogManager();

   DataStore ds = logManager.getDataStore();
   DataStoreConfig dsc = ds.getConfig(getLoggerName());

   if (level == null || !isLevelValid(level))
   { 
      // The property value is taken even if it is invalid, because getConfigProperty may return
      // the last invalid value it read.
      level = getConfigProperty(levelKEY);
   }

   //-- set the level
   if (level != null) {

    dsc.setProperty(levelKEY, level);
   }

   // The config object is only a copy until it is written back here.
   ds.updateConfig(dsc);
  }
  




  
  
  /**
   * Retrieve a property associated with a trace logger.
   * <p>
   * For this loggerName, determine if the monitor.trace.architectual.element
   * combination is available in the config data.  If so, use the level associated
   * with that property and return,
   * otherwise:
   * <p>
   * For this propertyName, search up to higher levels in this
   * logger's architectural path until a valid level is found.  If none
   * is found the last value looked up is returned.
   *
   */
  private String getConfigProperty(String keyTail)
  {
    
    String value = null;

    // The property key is built from whatever follows ARCH_STEM in the logger name; without
    // ARCH_STEM in the name, null is returned.
    int archIndex = getLoggerName().indexOf(ARCH_STEM);

    if ((archIndex > 0) && (archIndex < getLoggerName().length())) {
      // For example, logger name "com.syrerio.itmnp.monitor.trace" + ARCH_STEM + ".cs390eng_data"
      // gives key "monitor.trace.cs390eng_data", so the first lookup is
      // "monitor.trace.cs390eng_data.level".
      String key = "monitor.trace" +
      		    getLoggerName().substring(archIndex + ARCH_STEM.length() );
      value = ITMNPMonitorProperties.getProperty(key + "." + keyTail );
      while (!isLevelValid(value)) {
    
        // Drops the last element and tries its parent: "monitor.trace.cs390eng_data" becomes
        // "monitor.trace", then "monitor", which has no dot and ends the search. A suffix without
        // a dot makes lastIndexOf return -1 and substring throw.
        key = key.substring(0,key.lastIndexOf('.'));

        if (key.indexOf('.') < 0) { // no more elements in the key
          return value;
        }
        value = ITMNPMonitorProperties.getProperty(key+ "." + keyTail );
    
      }
    }
    return value;
  
    
  }
  
  
  
  /**
   * This method verifies that a given level string is a legitimate trace level
   * value.  It is mainly used for determining if the trace logger levels were set to
   * a legal value in the monitor properties.
   *
   */
  private boolean isLevelValid(String value)
  {
    boolean isValid = false;
    
    if (value != null) {
      for (int i=0; i<TRACE_LEVEL_VALUES.length; i++) {
        if (value.equals(TRACE_LEVEL_VALUES[i])) {
          isValid = true;
          break;
        }
      }
    }
    
    return isValid;
  }
  

}   //-- end class
