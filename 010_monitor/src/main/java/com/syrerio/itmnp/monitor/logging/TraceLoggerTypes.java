package com.syrerio.itmnp.monitor.logging;

/**
 * This class contains the complete set of TraceLoggers that are functional within
 *  the Monitor Application.
 *
 */
public class TraceLoggerTypes extends TraceType
  {

   private static final String COPYRIGHT = "Example Vendor Confidential - OCO Source Materials\n5698-FNP (C) Copyright Example Vendor Inc. 2004\nThe source code for this program is not published or otherwise\ndivested of its trade secrets, irrespective of what has been\ndeposited with the U.S. Copyright Office.\n";



   /**
     Trace Logger types.
   */
   public final static TraceLoggerTypes MONITOR_TRC =
    new TraceLoggerTypes("Monitor Base Code",
                      "Monitor Base Code trace logger",
                      BASE_TRACE_PACKAGE_NAME+".base"
                   ); // end monitor trace logger

   /**
    * Each constant is built while the class initializes, and the TraceType constructor reads
    * properties and registers the logger at that point, so a failure there aborts loading of the
    * whole class.
    */
   public final static TraceLoggerTypes MONSVCS_TRC =
    new TraceLoggerTypes("Monitor Services Code",
                      "Monitor Services Code trace logger",
                      BASE_TRACE_PACKAGE_NAME+".services",
                      "com.syrerio.itmnp.monitor.logging.FnpServicesPDLogger"
                   ); // end monsvcs trace logger

   /**
    * The fourth argument names the class used for this logger; constants without it use the
    * three-argument constructor instead.
    */
   public final static TraceLoggerTypes ICMP_TRC =
    new TraceLoggerTypes("ICMP Layer",
                      "ICMP trace logger",
                      BASE_TRACE_PACKAGE_NAME+".icmp",
                      "com.syrerio.itmnp.monitor.logging.FnpIcmpPDLogger"
                   ); // end icmp trace logger

   public final static TraceLoggerTypes SNMP_TRC =
    new TraceLoggerTypes("SNMP Layer",
                      "SNMP trace logger",
                      BASE_TRACE_PACKAGE_NAME+".snmp"
                   ); // end snmp trace logger

   public final static TraceLoggerTypes CS390_TRC =
    new TraceLoggerTypes("CS390 Layer",
                      "CS390 trace logger",
                      BASE_TRACE_PACKAGE_NAME+".cs390eng"
                   ); // end CS390 trace logger

   public final static TraceLoggerTypes CS390DATA_TRC =
    new TraceLoggerTypes("CS390 Data Layer",
                      "CS390 Data trace logger",
                      BASE_TRACE_PACKAGE_NAME+".cs390eng_data"
                   ); // end CS390 data trace logger

   public final static TraceLoggerTypes CS390SOCKDATA_TRC =
    new TraceLoggerTypes("CS390 Socket Data Layer",
                      "CS390 Socket data trace logger",
                      BASE_TRACE_PACKAGE_NAME+".cs390eng_socket"
                   ); // end CS390 socket data trace logger

   public final static TraceLoggerTypes DB_TRC =
    new TraceLoggerTypes("Database Layer",
                      "Database trace logger",
                      BASE_TRACE_PACKAGE_NAME+".database"
                   ); // end database trace logger

   public final static TraceLoggerTypes JMX_TRC =
    new TraceLoggerTypes("JMX Layer",
                      "JMX trace logger",
                      BASE_TRACE_PACKAGE_NAME+".jmx"
                   ); // end JMX trace logger



   /**
   * Constructor.
   */
  private TraceLoggerTypes(String componentName,
                     String description,
                     String loggerName)
  {
   // Private constructors keep the set of loggers fixed to the constants declared above.
   super(componentName,description,loggerName);
  }


   /**
   * Constructor.
   */
  private TraceLoggerTypes(String componentName,
                     String description,
                     String loggerName,
                     String className)
 {
   super(componentName,description,loggerName,className);
 }








 



  /**
   * Overriden so string representation will be useful for logging.
   *
   */
  public String toString()
  {
   return "(TraceLoggerTypes) "+super.toString();
  }


}   //-- end class
