package com.syrerio.itmnp.monitor.controller;

import com.ibm.log.Level;
import com.syrerio.itmnp.monitor.database.DBResource;
import com.syrerio.itmnp.monitor.exception.InitializationException;
import com.syrerio.itmnp.monitor.exception.OutOfMemoryException;
import com.syrerio.itmnp.monitor.exception.TCPjobNameException;
import com.syrerio.itmnp.monitor.logging.LogUtil;
import com.syrerio.itmnp.monitor.logging.MessageLoggerTypes;
import com.syrerio.itmnp.monitor.logging.NativeLogger;
import com.syrerio.itmnp.monitor.logging.TraceLoggerTypes;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * <p>This class is used to communicate with Common Code through the
 *    native library and provides the data returned from it to callers.
 */
public class ITMNPServices extends NativeLogger {

   private final static String COPYRIGHT = 
      "Example Corp. Confidential - OCO Source Materials\n" + 
      "5698-FNP (C) Copyright Example Corp. 2004\n" + 
      "The source code for this program is not published or otherwise\n" +
      "divested of its trade secrets, irrespective of what has been\n" +
      "deposited with the U.S. Copyright Office.\n";

   private final static String className = 
                            "com.syrerio.itmnp.monitor.controller.ITMNPServices";

   /** FTP-related tables to mark as potentially unreliable */
   public final static String [] FTP_UPDATE_TABLES = {"FTP_SESS_MSMT",
                                                      "FTP_CTRANS_MSMT",
                                                      "FTP_STRANS_MSMT"};

   /** TN3270 Server tables to mark as potentially unreliable */
   public final static String [] TN3270_UPDATE_TABLES = {"TN3270_AVL_MSMT"};

   /** Message description for an unexpected condition */
   public final static String MESSAGE_FAILED = 
                                          "FNPM004E AN INTERNAL ERROR " +
                                          "OCCURRED: ";

   /** True if native library is available */
   static boolean libITMNPloaded = false;                  

   /** True if method <code>init</code> has initialized the services */
   static boolean initialized = false;

   /** True if Common Logger has been initialized successfully */
   static boolean cclogInitialized = false;

   /** Information about the z/OS UNIX environment */
   private static ZOSinfo zosInfo = null;

   /**
    * List of distinct TCP stacks known to Monitor 
    *
    * @invariant TCPstacks of type List, contains objects of type TCPstackInfo
    */
   private static ArrayList TCPstacks = null;

   /** 
    * Lock object used to serialize access to DBR resources 
    */
   private static Object lockObj = null;

   /*****************************************************************************
    * Static initializer - Load the z/OS dynamic link library in a static 
    *                      initialization block
    ****************************************************************************/
   static {
      // The native library is loaded only when the JVM reports z/OS; on any other platform
      // libITMNPloaded stays false, and every native-backed method below either falls back or does
      // nothing.
      if ("z/OS".equals(System.getProperty("os.name"))) {
         try {
            // Load the shared library compatible with the current jvm
            if ("32".equals(System.getProperty("com.ibm.vm.bitmode","32"))) {
               System.loadLibrary("ITMNP");
               libITMNPloaded = true;
            } else {
               System.loadLibrary("ITMNP_64");
               libITMNPloaded = true;
            }
         } catch (Throwable ex) {
            // A library that cannot be found raises UnsatisfiedLinkError, which is an Error, so
            // Throwable is caught here to leave the flag false instead of failing class
            // initialization.
            libITMNPloaded = false;
            System.err.println("Error loading libITMNP.so");
         }
      }
   }

   /**
    * <p>Prevent the implicit construction of an instance.
    */
   private ITMNPServices(){
      // non-instantiable
   }

   /********************************************************************
    * <p>init() ultimately calls the native method init(String, String, 
    *           String, String, String) and is used to initialize the
    *           common monitor.
    */ 
   public static void init(){
      String methName = "init";
      LogUtil.entry(TraceLoggerTypes.MONSVCS_TRC,
                                    Level.DEBUG_MAX,className,methName);

      // Without the native library nothing is set up: TCPstacks and lockObj stay null and
      // initialized stays false. Every public method checks initialized before touching them.
      if (libITMNPloaded){
         // If this is z/OS, call the native method.
         TCPstacks = new ArrayList(8);
         // This lock is created per init call. If init ran twice, callers already synchronized on
         // the old object would not exclude callers using the new one.
         lockObj = new Object();

         // Get install directory
         String installDir = ITMNPMonitor.getProperty("InstallDir");
         // Get property file
         String propFile = ITMNPMonitor.getProperty("PropertyFile");
         LogUtil.text(TraceLoggerTypes.MONSVCS_TRC, Level.DEBUG_MAX,
                      className, methName,
                    "Install directory: "+installDir+" Property file: "+propFile);

         // This evaluates to "services"; substring(1) drops the leading dot.
         String loggerComponentName = ".services".substring(1);
         String component = TraceLoggerTypes.MONSVCS_TRC.getComponentName();
         String desc =  "Logger for "+
                        TraceLoggerTypes.MONSVCS_TRC.getComponentName();

         LogUtil.text(TraceLoggerTypes.MONSVCS_TRC, 
                      Level.DEBUG_MAX, className, methName,
  "loggerComponentName: "+loggerComponentName+" component: "+component+" desc: "+desc);
         // initialized is set before the native call so that an InitializationException still
         // leaves the Java-side services usable, only without the Common Logger. Any other failure
         // clears it again below.
         initialized = true;
         try {
            // Initialize the common monitor native library
            ITMNPServices.init(installDir,propFile,
                               loggerComponentName,component,desc);
            // cclogInitialized gates getCommonCclogLoggers and setLoggerLevel; it is true only
            // when the native init returned normally.
            cclogInitialized = true;
         } catch (Exception e){
            cclogInitialized = false;
            // InitializationException is treated as a warning: initialized stays true, so stack
            // tracking and database updates still run.
            if (e instanceof InitializationException){
               LogUtil.message(MessageLoggerTypes.MONITOR_MSG,Level.ERROR,
                               className, methName,
                               "MON_INITIALIZE_CONT_WARN", "10010002");
            } else {
               // Any other failure, such as IllegalArgumentException or OutOfMemoryException from
               // the native side, disables all services that check initialized.
               initialized = false;
               LogUtil.message(MessageLoggerTypes.MONITOR_MSG,Level.ERROR,
                               className, methName,
                               "MON_INTERNAL_ERROR", "10010002");
            }

            LogUtil.exception(TraceLoggerTypes.MONSVCS_TRC, 
                              Level.DEBUG_MIN, className, methName, e,
                             "Failed to initialize ITMNPServices.");
         }
      }

      LogUtil.exit(TraceLoggerTypes.MONSVCS_TRC,
                   Level.DEBUG_MAX,className,methName);
   }

   /*****************************************************************
    * <p>This method initializes the Common Monitor so that it can 
    *    communicate across the Java - Native boundary.
    * @param installDir install directory
    * @param propFile property file
    * @param loggerComponentName Name of the Common Logger to initialize
    * @param component Name of the component around which Common
    *                  Monitor events should be categorized
    * @param desc Description of the <code>component</code> for the 
    *             purpose of categorizing Common Monitor events
    * @throws InitializationException if Common Monitor initialization fails
    */
   private static native void init(String installDir, String propFile, 
                                   String loggerComponentName, 
                                   String component, String desc) 
                                               throws InitializationException,
                                                      IllegalArgumentException,
                                                      OutOfMemoryException;

   /******************************************************************
    * Get common Cclog naming base string from native side
    @returns commonLoggers - common base string or null if it's not available.
   ******************************************************************/
   public static String getCommonCclogLoggers(){
      String methName = "getCommonCclogLoggers";

      String commonLoggers = null;

      LogUtil.entry(TraceLoggerTypes.MONSVCS_TRC, Level.DEBUG_MAX,
                    className, methName);

      // Returns null without calling native code when the Common Logger was not initialized. A
      // null result can also mean the native call failed.
      if (cclogInitialized){
         try {
            commonLoggers = ITMNPServices.getCommonLoggers();
         } catch (Exception ex) {
            commonLoggers = null;
            LogUtil.message(MessageLoggerTypes.MONITOR_MSG,Level.ERROR,
                            className, methName,
                            "MON_INTERNAL_ERROR", "10010003");

            LogUtil.exception(TraceLoggerTypes.MONSVCS_TRC, Level.DEBUG_MIN,
                          className, methName,ex,
                          "Failed to get common logger string");
         }
       }
      LogUtil.exit(TraceLoggerTypes.MONSVCS_TRC, Level.DEBUG_MAX,
                   className, methName, commonLoggers);

      return commonLoggers;
   }

  /******************************************************************
   * <p>Get the common logger naming base string from the native side.
   * @return the common logger string
   ******************************************************************/
   private static native String getCommonLoggers()
                                                  throws IllegalArgumentException,
                                                         OutOfMemoryException;

   /*****************************************************************
    * <p>This method requests that the Common Monitor set the logging
    *     level for the specified Common Monitor logger name to that
    *     of the specified level.
    * @param ccLoggerName name of the Common Logger.
    * @param level to set loggers to.
    ******************************************************************/

   public static void setLoggerLevel(String ccLoggerName, Level level) {
      String methName = "setLoggerLevel";

      // When the Common Logger is unavailable, the request is dropped silently, with no trace
      // entry or exit.
      if (cclogInitialized) {
         LogUtil.entry(TraceLoggerTypes.MONSVCS_TRC, Level.DEBUG_MAX,
                       className, methName, ccLoggerName, level);
      
         try {    
            // Only the level's name crosses into native code, so the native side must recognize
            // that name. A null level throws NullPointerException here, which the catch below logs
            // as an internal error.
            ITMNPServices.setLogLevel(ccLoggerName, level.getName());
         } catch (Exception ex) {
             LogUtil.message(MessageLoggerTypes.MONITOR_MSG,Level.ERROR,
                          className, methName,
                          "MON_INTERNAL_ERROR", "10010004");

            LogUtil.text(TraceLoggerTypes.MONSVCS_TRC, Level.DEBUG_MIN,
                         className, methName,
                         "An internal error has occurred... setLogLevel failed - "
                         +"ccLoggerName="+ccLoggerName+" level="+level);
         }
         LogUtil.exit(TraceLoggerTypes.MONSVCS_TRC, Level.DEBUG_MAX,
                      className, methName);
      }
   }
 
  /******************************************************************
   * <p>This method requests that the Common Monitor set the logging
   *     level for the specified Common Monitor logger name to that
   *     of the specified level.
   * @param ccLoggerName name of the Common Logger.
   * @param levelName name of logging level to set loggers to.
   ******************************************************************/
   private static native void setLogLevel(String ccLoggerName, String levelName)
                                                  throws IllegalArgumentException,
                                                         OutOfMemoryException;

   /*******************************************************************
   * <p>Use the system console to issue the specified message.
   *<p> The actual method invoked depends on whether this is z/OS or
   *              not and whether the JNI Lib was loaded.
   * @param message String text of the message to be issued.
   ******************************************************************/
   public static void issueMessage(String message) {
      // A failed WTO still prints the message to standard error, so the message is never lost
      // silently.
      if (libITMNPloaded){
         // z/OS machine.
         try {
           ITMNPServices.issueWTO(message);
         } catch (Exception ex) {            
            System.err.println(message);
         }
      } else {
         // On non z machine, just print the message to standard error.
         System.err.println(message);
      }
   }

   /******************************************************************
    * <p>This method sends a WTO message.
    * @param message The message to send.
    */
   private static native void issueWTO(String message)
                                                   throws IllegalArgumentException,
                                                          OutOfMemoryException;

   /*****************************************************************
    * <p>This method returns information regarding the z/OS UNIX 
    *    environment in which this server is currently executing
    * @returns information regarding the z/OS environment
    * @see com.syrerio.itmnp.monitor.controller.ZOSinfo
    * @see #zosInfo
    *****************************************************************/
   public static ZOSinfo getZosInfo() {
      String methName = "getZosInfo";
      LogUtil.entry(TraceLoggerTypes.MONSVCS_TRC, Level.DEBUG_MAX,
                    className, methName);
      // The z/OS information is fetched once and cached. A failed fetch leaves it null, so the
      // next call retries the native query.
      if (initialized) {
         if (zosInfo == null) {
            try {
               zosInfo = ITMNPServices.getZOSinfo();
               LogUtil.text(TraceLoggerTypes.MONSVCS_TRC, Level.DEBUG_MID,
                            className, methName,
                            "Retrieved z/OS information: "+zosInfo);
            } catch (Exception ex) {
              LogUtil.exception(TraceLoggerTypes.MONSVCS_TRC, Level.DEBUG_MIN,
                            className, methName,ex,
                            "Failed to retrieve z/OS information.");
            }
         }
      } else {
         LogUtil.text(TraceLoggerTypes.MONSVCS_TRC, Level.DEBUG_MIN,
                                 className, methName,
         "Failed to retrieve z/OS information: "+className+" not initialized");
         
      }
      LogUtil.exit(TraceLoggerTypes.MONSVCS_TRC, Level.DEBUG_MAX,
                   className,methName, zosInfo);
      return zosInfo;
   }

   /*****************************************************************
    * <p>Get the <code>ZOSinfo</code> object from Common Code
    * @see com.syrerio.itmnp.monitor.controller.ZOSinfo
    *****************************************************************/
   private static native ZOSinfo getZOSinfo() throws IllegalArgumentException,
                                                     OutOfMemoryException;

   /*****************************************************************
    * <p>Record a TCP/IP Stack used by the Data Collector
    * @param localHostname name of the TCP/IP Stack
    * @param localIPaddress IP Address of the TCP/IP Stack
    * @param db_id UID of the TCP/IP stack record in the database
    *****************************************************************/
   public static void addHostName(String localHostname, String localIPaddress,
                                  String db_id) {
      String methName = "addHostName";
      LogUtil.entry(TraceLoggerTypes.MONSVCS_TRC, Level.DEBUG_MAX,
                    className,methName, new Object[]{localHostname,
                                                     localIPaddress,db_id});
      // TCPstacks exists only after a successful init, so this guard also prevents a
      // NullPointerException on the list.
      if (initialized) {
         String host = chooseHost(localHostname, localIPaddress);
         TCPstackInfo stack = new TCPstackInfo(host,db_id);
         // Duplicate detection relies on TCPstackInfo.equals. A stack identified by the same host
         // (IP address preferred) and db_id is recorded only once.
         if (!TCPstacks.contains(stack)) {
            TCPstacks.add(stack);
            LogUtil.text(TraceLoggerTypes.MONSVCS_TRC, Level.DEBUG_MID,
                         className, methName, 
                         "Added stack ("+stack+"):"+TCPstacks);
         } else {
            LogUtil.text(TraceLoggerTypes.MONSVCS_TRC, Level.DEBUG_MID,
                         className, methName, 
               "Host "+host+" (db ID="+db_id+") previously added. "+
               "Stacks:"+TCPstacks);
         }
      } else {
         // not initialized
         LogUtil.text(TraceLoggerTypes.MONSVCS_TRC, 
                                 Level.DEBUG_MIN,
                                 className, methName,
                                 "Did not add host name: "+className+
                                 " not initialized");
      }
      LogUtil.exit(TraceLoggerTypes.MONSVCS_TRC,
                                 Level.DEBUG_MAX,
                                 className,methName, TCPstacks);
   }

   /*****************************************************************
    * <p>Given both the local host name and the local IP address (as 
    *    known to this JVM), this method determines which parameter 
    *    to use to represent the TCP/IP stack.  Either host name or 
          *    IP address is used exclusively to represent a TCP/IP stack.
          *    This method prefers to use the IP address, but returns the 
          *    local host name if the IP address is <code>null</code>.
          * @return - either localIPaddress (preferred) or localHostname.
          ******************************************************************/
         public static String chooseHost(String localHostname,String localIPaddress){
            // just take the IP address for now
            return (localIPaddress!=null?localIPaddress:localHostname); 
         }

         /*****************************************************************
          * <p>Store the target TCP job name (FTP, TN3270 Server) on the 
          *    specified TCP/IP stack in the database
          * @param localHostname name of the stack
          * @param localIPaddress IP address of the stack
          * @param db_id UID of the TCP/IP stack record in the database
          * @param TCPjobName TCP job name to store
          *****************************************************************/
         public static void storeTCPjobName(String localHostname,String localIPaddress,
                                            String db_id, String TCPjobName){

            String methName = "storeTCPjobName";
            LogUtil.entry(TraceLoggerTypes.MONSVCS_TRC,
                          Level.DEBUG_MAX, className, methName,
                          new Object [] {localHostname, localIPaddress, db_id, TCPjobName});

            if (initialized) {
               // Holding the lock serializes job-name updates and database writes with
               // resolveHostNames, so a stack's job name is set and persisted at most once.
               synchronized (lockObj) {

                  // Check for valid DBResource
                  DBResource res = ITMNPMonitor.getDBR();
                  if (res != null){
                    // Determines host to use (either argument)
                     String host = chooseHost(localHostname,localIPaddress);
                    // Look for the TCP/IP stack in the list
                     int stackIndex = TCPstacks.indexOf(
                                                  new TCPstackInfo(host,db_id));

                     // Only stacks previously registered through addHostName can take a job name;
                     // any other stack is logged and ignored.
                     if (stackIndex > -1){
                        // Found the TCP stack in the list
                        TCPstackInfo stack = (TCPstackInfo)TCPstacks.get(stackIndex);

                        // Check for already-resolved name
                        if (stack.getTCPjobName() == null) {

                        // Record the job name on the stack
                        stack.setTCPjobName(TCPjobName);

                        // Persist results to the database
                        try {
                           res.persistJobName(stack.getTCPjobName(),
                                              stack.getDBid());
                        } catch (RuntimeException e) {
                           stack.setTCPjobName(null);
                           throw e;
                        }
                       } else {
                          LogUtil.text(TraceLoggerTypes.MONSVCS_TRC, 
                                       Level.DEBUG_MID,
                                       className, methName,
                                       "TCP job names already resolved. New job name ("+
                                        TCPjobName+") ignored"+
                                        "\n\tTCP stack: "+stack);
                       }
                    } else {
                               LogUtil.text(TraceLoggerTypes.MONSVCS_TRC, 
                                            Level.DEBUG_MIN,
                                            className, methName,
                                            "Unknown stack - TCP job name not stored. "+
                                            "\n\tInput: hostName="+localHostname+
                                            " IPaddress="+localIPaddress+
                                            " db_id="+db_id+
                                            " TCP job name= "+TCPjobName+
                                            "\n\tStacks: "+TCPstacks);
                     }
                  } else {
                               LogUtil.text(TraceLoggerTypes.MONSVCS_TRC, 
                                               Level.DEBUG_MIN,
                                               className, methName,
                                               "No DBResource. Did not attempt to store"+
                                               " TCP job name. \n\tInput: hostName="+
                                               localHostname+" IPaddress="+
                                               localIPaddress+" db_id="+db_id+
                                               " TCP job name= "+TCPjobName+
                                               "\n\tStacks: "+TCPstacks);
                  }
               }
            } else {
               // not initialized
               LogUtil.text(TraceLoggerTypes.MONSVCS_TRC, 
                              Level.DEBUG_MIN,
                              className, methName,
                              "Did not store TCP job name: "+className+" not initialized");
            }

            LogUtil.exit(TraceLoggerTypes.MONSVCS_TRC,
                                          Level.DEBUG_MAX,
                                          className,methName);
         }

         /*****************************************************************
          * <p>This method resolves each of the list of host names to TCP
          *    job names and persists them
          *****************************************************************/
         public static void resolveHostNames(){
            String methName = "resolveHostNames";
            LogUtil.entry(TraceLoggerTypes.MONSVCS_TRC,
                          Level.DEBUG_MAX,className,methName);

            if (initialized) {

               // Same lock as storeTCPjobName, so a stack cannot be resolved by both paths at
               // once.
               synchronized (lockObj) {
                  // Check for valid DBResource
                  DBResource res = ITMNPMonitor.getDBR();
                  if (res != null){

                     // Go though each TCP stack, resolving the name if necessary
                     Iterator iter = TCPstacks.iterator();
                     while (iter.hasNext()) {
                          Object o = iter.next();
                          if (o instanceof TCPstackInfo) {
                             TCPstackInfo stack = (TCPstackInfo)o;
                             // Only unresolved stacks are queried. A stack whose job name is
                             // already set, by storeTCPjobName or an earlier pass, is never
                             // overwritten.
                             if (stack.getTCPjobName() == null) {
                                // A failure for one stack is logged and the loop continues with
                                // the rest, so one bad host name does not block the other stacks.
                                // The job name stays null, so a later call retries it.
                                try {
                                   // Resolve the TCP job name
                                   String TCPjobName = ITMNPServices.getTCPjobName( stack.getHostName());

                                   // Store the job name on the stack
                                   stack.setTCPjobName(TCPjobName);
                                   LogUtil.text(TraceLoggerTypes.MONSVCS_TRC, 
                                                Level.DEBUG_MID,
                                                className, methName,
                                                "Resolved TCP job name: "+
                                                stack);

                                   // Store in DB
                                   res.persistJobName(stack.getTCPjobName(),
                                                      stack.getDBid());
                                } catch (Exception ex) {
                                  LogUtil.exception(TraceLoggerTypes.MONSVCS_TRC, 
                                                    Level.DEBUG_MIN,className, methName,
                                                    ex,"Failed to resolve and persist "+
                                                    "TCP job name for "+stack);
                                  stack.setTCPjobName(null);
                                }
                             } else {
                                LogUtil.text(TraceLoggerTypes.MONSVCS_TRC, 
                                             Level.DEBUG_MAX,
                                             className, methName,
                                             "Already resolved TCP stack name: "+stack);
                             }
                          } else {
                             LogUtil.message(MessageLoggerTypes.MONITOR_MSG,Level.ERROR,
                                             className, methName,
                                               "MON_INTERNAL_ERROR", "10010005");

                             LogUtil.text(TraceLoggerTypes.MONSVCS_TRC, 
                                          Level.DEBUG_MIN,
                                          className, methName,
                                          "An internal error has occurred... TCPstacks "+
                                          "contains non-TCPstackInfo objects: "+TCPstacks);
                          }
                     }
                  } else {
                     LogUtil.text(TraceLoggerTypes.MONSVCS_TRC, 
                                  Level.DEBUG_MIN,
                                  className, methName,
                                  "No DBResource. Did not attempt to resolve TCP job names. "+
                                  "\n\tStacks: "+TCPstacks);
                  }
               }
            } else {
               // not initialized
               LogUtil.text(TraceLoggerTypes.MONSVCS_TRC, 
                            Level.DEBUG_MIN,
                            className, methName,
                            "Did not resolve host name(s) to TCP job names: "+
                             className+" not initialized");
            }

            LogUtil.exit(TraceLoggerTypes.MONSVCS_TRC,
                         Level.DEBUG_MAX,
                         className,methName);
         }

         /*****************************************************************
          * <p>Get TCP job name that corresponds to this localhost name
          * @param hostName name of local host
          * @return the TCP job name
          *****************************************************************/
         private static native String getTCPjobName(String hostName)
                                                  throws IllegalArgumentException,
                                                         OutOfMemoryException,
                                                         TCPjobNameException;

   /*****************************************************************
    * <p>Mark important information retrieved from the z/OS open 
    *    environment as invalid in the database.
    * @see #FTP_UPDATE_TABLES
    * @see #TN3270_UPDATE_TABLES
    *****************************************************************/
   public static void markOpenDataAsUnknown(){
      String methName = "markOpenDataAsUnknown";

      ArrayList node_ids = new ArrayList();

      LogUtil.entry(TraceLoggerTypes.MONSVCS_TRC, Level.DEBUG_MAX,
                    className, methName);
      // This method does not take lockObj, so it iterates TCPstacks while addHostName may modify
      // the list concurrently.
      if (initialized) {

         // Check for valid DBResource
         DBResource res = ITMNPMonitor.getDBR();
         if (res != null){

            // Mark all appropriate UNIX-retrieved data invalid

            // Gather rows to update
            Iterator iter = TCPstacks.iterator();
            while (iter.hasNext()) {
               Object  o = iter.next();

               if (o instanceof TCPstackInfo) {
                  TCPstackInfo stack = (TCPstackInfo)o;
                  // Each stack's database id identifies the rows to mark. Two stacks with the same
                  // db_id yield the same id twice.
                  node_ids.add( stack.getDBid());
               } else {
                  LogUtil.message(MessageLoggerTypes.MONITOR_MSG,Level.ERROR,
                                  className, methName,
                                  "MON_INTERNAL_ERROR", "10010006");

                  LogUtil.text(TraceLoggerTypes.MONSVCS_TRC, 
                               Level.DEBUG_MIN,className, methName,
                               "An internal error has occurred... TCPstacks "+
                               "contains non-TCPstackInfo objects: "+TCPstacks);
               }
            }      

            // Mark all candidate rows invalid
            if (!node_ids.isEmpty()) {
               // The same node id set is applied to both the FTP tables and the TN3270 tables, so
               // data from every known stack is marked in each group.
               res.updateStaleConnections(FTP_UPDATE_TABLES,
                                          (String[])node_ids.toArray(new String[]{}));   
               res.updateStaleConnections(TN3270_UPDATE_TABLES,
                                          (String[])node_ids.toArray(new String[]{}));   
            }  
         } else {
            LogUtil.text(TraceLoggerTypes.MONSVCS_TRC, 
                         Level.DEBUG_MIN,
                         className, methName,
                         "No DBResource to update stale data: "+
                         TCPstacks);
         }
      } else {
         LogUtil.text(TraceLoggerTypes.MONSVCS_TRC, Level.DEBUG_MIN,
                      className, methName,
                      "Did not update stale data: "+
                      className+" not initialized");
      }
      LogUtil.exit(TraceLoggerTypes.MONSVCS_TRC,
                                 Level.DEBUG_MAX,
                                 className,methName);
   }

   public static void main(String [] args) throws Exception{

      System.out.println("Entry: ITMNPServices main()");

      // Get ZOSinfo object
      ZOSinfo zInfo = ITMNPServices.getZosInfo();
      System.out.println("Retrieved ZOSinfo: "+zInfo);

      // Tell ITMNPServices the list of TCP/IP stacks (by host name or IP Addr.)
      System.out.println("Add host names");
      ITMNPServices.addHostName("ignoredHostName","203.0.113.179","dbid203.0.113.179");
      ITMNPServices.addHostName("ignoredHostName","203.0.113.50","dbid203.0.113.50");
      // This entry has a null IP address, so the stack is keyed by its host name.
      ITMNPServices.addHostName("testhost.example",null,"dbidtesthost");
      ITMNPServices.addHostName("badHostName",null,"dbidBadHostName");

      System.out.println("Resolve host names");
      // main never calls init, so initialized is false and these calls only log "not initialized"
      // unless init ran earlier.
      ITMNPServices.resolveHostNames();

      // Display a WTO
      System.out.println("Issue message");
      ITMNPServices.issueMessage("FNPx000I Test message");

      System.out.println("Set log level");
      final String common_base = "monitor.trace.common.base";
      final String services =    "monitor.trace.services.services";
   }
}
