package com.syrerio.itmnp.monitor.database;

import com.ibm.log.Level;
import com.syrerio.itmnp.monitor.exception.InitializationException;
import com.syrerio.itmnp.monitor.logging.LogUtil;
import com.syrerio.itmnp.monitor.logging.TraceLoggerTypes;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The class providing connectivity to the database to persist polling
 * measurements.
 */
public class DBResource {
   private static final String COPYRIGHT = "Example Corp. Confidential - OCO Source Materials\n5698-FNP (C) Copyright Example Corp. 2004\nThe source code for this program is not published or otherwise\ndivested of its trade secrets, irrespective of what has been\ndeposited with the U.S. Copyright Office.\n";

   /**
    * Constructs the database resource and its measurement queues
    * @param dbName (String) database name
    * @param dbUser (String) userid used to log into the DB
    * @param dbPass (String) password used to authenticate the userid
    * @throws InitializationException on DB initialization problems
    */
   protected DBResource(String dbName,
                        String dbUser,
                        String dbPass,
                        String dbHostName,
                        String dbPort,
                        int securityLevel,
                        String kerboseServer,
                        boolean kerboseEnabled) throws InitializationException {
      String methName = "DBResource";
      // The password is masked in the trace output.
      if (LogUtil.isLoggable(TraceLoggerTypes.DB_TRC,
                             Level.DEBUG_MAX)) {
         LogUtil.entry(TraceLoggerTypes.DB_TRC,
                       Level.DEBUG_MAX,
                       this,
                       methName,
                       "\n\tdbName: " +
                       dbName +
                       "\n\tdbUser: " +
                       dbUser +
                       "\n\tdbPass: " +
                       "********" +
                       "\n\tdbHostName: " +
                       dbHostName +
                       "\n\tdbPort: " +
                       dbPort +
                       "\n\tsecurityLevel: " +
                       securityLevel +
                       "\n\tkerboseServer: " +
                       kerboseServer +
                       "\n\tkerboseEnabled: " +
                       kerboseEnabled);
      }

      this.dbName = dbName;
      this.dbUser = dbUser;
      this.dbPass = dbPass;
      this.dbHostName = dbHostName;
      this.dbPort = dbPort;
      this.securityLevel = securityLevel;
      this.kerboseServer = kerboseServer;
      this.kerboseEnabled = kerboseEnabled;
      // Every field is assigned before the queues are built, because each queue is handed this
      // resource during construction. An InitializationException from any queue aborts
      // construction.
      snmpExprQueue = new SNMPExprMsmtQueue(this);
      icmpRttQueue = new ICMPRttMsmtQueue(this);
      cs390Queue = new CS390MsmtQueue(this);

      LogUtil.exit(TraceLoggerTypes.DB_TRC,
                    Level.DEBUG_MID,
                    this,
                    methName);
   }

   /**
    * This method hands a measurement to the queue for its type, which
    * persists it to the database.
    *
    * @param msmt the measurement to be persisted
    * @return the result of the queue, false if the measurement is null or
    *         of an unknown type
    */
   public boolean persistMeasurement(Measurement msmt) {
      String methName = "persistMeasurement";
      boolean retVal = true;

      if (LogUtil.isLoggable(TraceLoggerTypes.DB_TRC,
                          Level.DEBUG_MAX)) {
         LogUtil.entry(TraceLoggerTypes.DB_TRC,
                       Level.DEBUG_MAX,
                       this,
                       methName,
                       "\n\t" +
                       "msmt: " +
                       msmt);
      }

      // The first matching type wins, so a class implementing several of these interfaces goes to
      // the earliest queue. Null matches none of them and returns false.
      if (msmt instanceof SNMPMsmt) {
         retVal = snmpExprQueue.persistMsmt(msmt);
      }
      else if (msmt instanceof ICMPRttMsmt) {
         retVal = icmpRttQueue.persistMsmt(msmt);
      }
      else if (msmt instanceof CS390Msmt) {
         retVal = cs390Queue.persistMsmt(msmt);
      }
      else {
         LogUtil.text(TraceLoggerTypes.DB_TRC,
                      Level.DEBUG_MIN,
                      this,
                      methName,
                      "Error: The persisted measurement is of an unknown type.\n\t" +
                      "Measurement:" + msmt);
         retVal = false;
      }

      LogUtil.exit(TraceLoggerTypes.DB_TRC,
                    Level.DEBUG_MAX,
                    this,
                    methName,
                    retVal);
      return retVal;
   }

   /**
    * Wrapper for the persistJobName method of the CS390 queue
    *
    * @param jobName name of the job, may not be null or an empty string
    * @param dbKey ID of the poller, may not be null or an empty string
    * @return true if the database updated was successful, false if not
    */
   public boolean persistJobName(String jobName, String dbKey) {
      boolean retVal = true;

      String methName = "persistJobName";

      if (LogUtil.isLoggable(TraceLoggerTypes.DB_TRC,
                          Level.DEBUG_MAX)) {
         LogUtil.entry(TraceLoggerTypes.DB_TRC,
                       Level.DEBUG_MAX,
                       this,
                       methName,
                       "jobName: " +
                       jobName +
                       "dbKey: " +
                       dbKey);
      }

      // This repeats the queue's own null and empty check. Whitespace-only values pass here and
      // are trimmed inside the queue.
      if(jobName == null || jobName.length() == 0 ||
         dbKey == null || dbKey.length() == 0) {
         retVal = false;
      }
      else {
         retVal = cs390Queue.persistJobName(jobName, dbKey);
      }

      LogUtil.exit(TraceLoggerTypes.DB_TRC,
                    Level.DEBUG_MAX,
                    this,
                    methName,
                    retVal);

      return retVal;
   }

   /**
    * Passes the given table name/node ID mappings on to the CS390 queue to
    * be updated
    *
    * @param tableNames names, may not be null and may not have 0 elements
    * @param nodeIds IDs that correspond to the table names.  May not be null
    * and may not contain 0 elements
    * @return true if the mappings were successfully persisted, false if not
    */
   public boolean updateStaleConnections(String[] tableNames,
                                         String[] nodeIds) {
      String methName = "updateStaleConnections";
      LogUtil.entry(TraceLoggerTypes.DB_TRC,
                    Level.DEBUG_MAX,
                    this,
                    methName);

      boolean retVal = true;

      // Only null or empty arrays are rejected. The arrays are paired by position, but their
      // lengths are not compared here.
      if(tableNames == null || tableNames.length == 0 ||
         nodeIds == null || nodeIds.length == 0) {
         LogUtil.text(TraceLoggerTypes.DB_TRC,
                      Level.DEBUG_MIN,
                      this,
                      methName,
                      "Error: Cannot persist null arguments.\n\t" +
                      "tableNames: " + tableNames + "\n\t" +
                      "nodeIds: " + nodeIds);
         retVal = false;
      }
      else {
         // This is logged at DEBUG_MID, while the matching message in the CS390 queue is logged at
         // DEBUG_MAX.
         if(LogUtil.isLoggable(TraceLoggerTypes.DB_TRC,
                               Level.DEBUG_MID)) {
            LogUtil.text(TraceLoggerTypes.DB_TRC,
                         Level.DEBUG_MID,
                         this,
                         methName,
                         "Updating the following stale connections: \n\t" +
                         "tableNames: " + new ArrayList(Arrays.asList(tableNames)) +
                         "\n\t" +
                         "nodeIds: " + new ArrayList(Arrays.asList(nodeIds)));
         }

         retVal = cs390Queue.updateStaleConnections(tableNames, nodeIds);
      }

      LogUtil.exit(TraceLoggerTypes.DB_TRC,
                    Level.DEBUG_MAX,
                    this,
                    methName,
                    retVal);
      return retVal;
   }

   /**
    * This method shuts down all the measurement queues
    */
   protected void shutdown() {
      // Queues are shut down in the order SNMP, ICMP, CS390. A null queue is skipped.
      if(snmpExprQueue != null) {
         snmpExprQueue.shutdown();
      }
      if(icmpRttQueue != null) {
         icmpRttQueue.shutdown();
      }
      if (cs390Queue != null) {
        cs390Queue.shutdown();
      }
   }

   public String getDbHostName() {
      return dbHostName;
   }

   public String getDbName() {
      return dbName;
   }

   /**
    * Returns the password in plain text.
    */
   public String getDbPass() {
      return dbPass;
   }

   public String getDbPort() {
      return dbPort;
   }

   public String getDbUser() {
      return dbUser;
   }

   public int getSecurityLevel() {
      return securityLevel;
   }

   public String getKerboseServer() {
      return kerboseServer;
   }

   public boolean isKerboseEnabled() {
      return kerboseEnabled;
   }

   /**
    * Determines whether or not a particular collection has persisted all its
    * data in every measurement queue.
    *
    * @param collectionId ID of the collection about which we're inquiring
    * @return true if all data has been persisted, false if not
    */
   public boolean isAllDataPersisted(String collectionId) {
      // The checks short-circuit in the order SNMP, CS390, ICMP. Later queues are not queried once
      // one reports data still pending. Unlike shutdown, there are no null checks here.
      if(snmpExprQueue.isAllDataPersisted(collectionId) &&
         cs390Queue.isAllDataPersisted(collectionId) &&
         icmpRttQueue.isAllDataPersisted(collectionId)) {
         return true;
      }
      else {
         return false;
      }
   }

   private String dbName = null;
   private String dbUser = null;
   private String dbPass = null;
   private String dbHostName = null;
   private String dbPort = null;

   private SNMPExprMsmtQueue snmpExprQueue = null;
   private ICMPRttMsmtQueue icmpRttQueue = null;
   private CS390MsmtQueue cs390Queue = null;
   /**
    * This default is always replaced by the constructor argument.
    */
   private int securityLevel = 7;
   private String kerboseServer = null;
   private boolean kerboseEnabled = false;
}
