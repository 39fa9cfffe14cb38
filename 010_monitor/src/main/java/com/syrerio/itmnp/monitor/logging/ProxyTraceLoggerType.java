package com.syrerio.itmnp.monitor.logging;

import com.ibm.log.Level;

/**
 *  Trace logger type whose level is given when it is constructed.
 *
 */
public class ProxyTraceLoggerType extends TraceType
  {

   private static final String COPYRIGHT = "Example Vendor Confidential - OCO Source Materials\n5698-FNP (C) Copyright Example Vendor Inc. 2004\nThe source code for this program is not published or otherwise\ndivested of its trade secrets, irrespective of what has been\ndeposited with the U.S. Copyright Office.\n";


   //
   // Initial level assigned to this object.
   //
   private String initialLevel = null;



   /**
    * Constructor visibilty limited to sub-class instantiation.
    *
    */
   protected ProxyTraceLoggerType(String componentName,
                                  String description,
                                  String loggerName,
                                  String className,
                                  String level)
   {
    super(componentName,description,loggerName,
       className,level);

    final String methName = "ProxyTraceLoggerType";

    // Kept only so toString can report the level asked for; setConfig in TraceType may have
    // replaced it with the level from the monitor properties.
    initialLevel = level;

    // Logs through MONITOR_TRC, so that logger must be built before any proxy is constructed.
    LogUtil.text(
            TraceLoggerTypes.MONITOR_TRC,
            Level.DEBUG_MAX,
            className,
            methName,
              "Created proxy. Proxy type: "+this);

   }


   







  /**
   * Overriden so string representation will be useful for logging.
   *
   */
  public String toString()
  {
   return "(ProxyTraceLoggerType) "+
          "initialLevel="+initialLevel+" "+
          super.toString();
  }




  /**
   * Implement equality semantics for this class...an object is equal
   * to itself.  Quickly handle the case where both objects actually
   * refer to the same object.
   * <p>
   * If the other object is a String...then compare it to the logger name.
   *
   */
  public boolean equals(Object obj)
  {
   // Equality is one-sided: a String equal to the logger name matches this object, but
   // String.equals never matches back, and hashCode is not overridden to agree.
   boolean equal = false;

   if (this == obj) { // quick case
    equal = true;
   }
   else {
    if (obj instanceof String) {
      String checkStr = (String) obj;
      // A null logger name would throw here rather than return false.
      if (getLoggerName().equals(checkStr)) {
       equal = true;
      }
    }
   }

   return equal;
  }




}   //-- end class
