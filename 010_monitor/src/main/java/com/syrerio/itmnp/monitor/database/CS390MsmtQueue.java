/*
 * Supplies the CS390_MSMT temporary-table SQL to the MsmtQueue base class and builds one literal
 * INSERT per measurement, since this queue reports that it uses no prepared statements. The target
 * table comes from each measurement's DATA_TYPE. The other properties become columns, followed by
 * node, time, threshold and id columns. Job names and stale-connection mappings are checked for
 * null or empty input before being handed to the inherited dbUtility.
 */
package com.syrerio.itmnp.monitor.database;

import com.ibm.log.Level;
import com.syrerio.itmnp.monitor.exception.InitializationException;
import com.syrerio.itmnp.monitor.logging.LogUtil;
import com.syrerio.itmnp.monitor.logging.TraceLoggerTypes;

import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;

/**
 * A queue of MVS measurements to be persisted
 */
public class CS390MsmtQueue extends MsmtQueue {
   static private final String COPYRIGHT = "Example Corp. Confidential - OCO Source Materials\n5698-FNP (C) Copyright Example Corp. 2004\nThe source code for this program is not published or otherwise\ndivested of its trade secrets, irrespective of what has been\ndeposited with the U.S. Copyright Office.\n";
   /**
    * The whole measurement object is stored in the msmt column, and index is filled by the table's
    * AUTOINCREMENT default.
    */
   static private final String INSERT_TEMP =
      "INSERT INTO CS390_MSMT (msmt) VALUES ( ? )";
   /**
    * The index range is half-open: bounds 10 and 15 return rows 10 through 14.
    */
   static private final String RETRIEVE_TEMP =
      "SELECT index,msmt FROM CS390_MSMT WHERE INDEX >= ? AND INDEX < ? " +
      "ORDER BY msmt ASC";
   static private final String COUNT_TEMP =
      "SELECT COUNT(index) FROM CS390_MSMT ";
   static private final String MIN_INDEX =
      "SELECT MIN(index) FROM CS390_MSMT ";
   static private final String REMOVE_TEMP =
      "DELETE FROM CS390_MSMT WHERE index = ?";
   /**
    * Cloudscape syntax: the msmt column is typed by the CS390Msmt interface, so any object
    * implementing it can be stored.
    */
   static private final String CREATE_CLOUDSCAPE_TABLE =
      "CREATE TABLE CS390_MSMT (index BIGINT DEFAULT AUTOINCREMENT, " +
      "msmt com.syrerio.itmnp.monitor.database.CS390Msmt " +
      ")";

   static private final String COMPRESS_CLOUDSCAPE_TABLE =
      "ALTER TABLE CS390_MSMT COMPRESS SEQUENTIAL";

   static private final String QUEUE_NAME = "CS390MsmtQueue";

   public CS390MsmtQueue(DBResource res) throws InitializationException {
      super(res);
      String methName = QUEUE_NAME;
      LogUtil.entry(TraceLoggerTypes.DB_TRC,
                    Level.DEBUG_MAX,
                    this,
                    methName);
      LogUtil.exit(TraceLoggerTypes.DB_TRC,
                    Level.DEBUG_MAX,
                    this,
                    methName);
   }

   /**
    * Builds one INSERT INTO ITMNP.<DATA_TYPE> statement as plain text, adds it to the batch of ps,
    * and records its text in msmtInsertStatements. The same ps is returned. A measurement that is
    * not a CS390SingleMsmt fails the cast; that exception is caught and logged, and nothing is
    * added.
    */
   public Statement prepareInsertStatement(Statement ps,
                                           SingleMeasurement msmt,
                                           ArrayList msmtInsertStatements) {
      String methName = "prepareInsertStatement";
      if (LogUtil.isLoggable(TraceLoggerTypes.DB_TRC,
                             Level.DEBUG_MAX)) {
         LogUtil.entry(TraceLoggerTypes.DB_TRC,
                       Level.DEBUG_MAX,
                       this,
                       methName,
                       msmt);
      }

      try {
         StringBuffer insert = new StringBuffer("INSERT INTO ITMNP.");
         // getMsmtValue returns the measurement's own Properties, so the removal below deletes
         // DATA_TYPE from the measurement itself.
         Properties props = ((CS390SingleMsmt)msmt).getMsmtValue();
         insert.append(props.getProperty("DATA_TYPE")).append(" (");
         // DATA_TYPE names the table, so it is removed to keep it out of the column list.
         props.remove("DATA_TYPE");
         boolean firstCol = true;
         Set columns = props.keySet();
         Iterator columnIterator = columns.iterator();
         StringBuffer values = new StringBuffer(" VALUES (");
         // Column names and values come from one keySet iteration, so their positions line up.
         // Values are appended verbatim and must already be SQL literals.
         while (columnIterator.hasNext()) {
            if (!firstCol) {
               insert.append(",");
               values.append(",");
            }
            else {
               firstCol = false;
            }
            String columnName = (String) columnIterator.next();
            insert.append(columnName);
            values.append(props.getProperty(columnName));
         }

// The poll source may be null
         String poll_source = msmt.getDbNodeId();
         // Each embedded apostrophe is doubled so it stays inside the quoted literal: O'Neil
         // becomes 'O''Neil'.
         if(poll_source != null) {
            insert.append(",NODE_ID,COLLECTED_TM");
            values.append(",'" +
                          poll_source.replace("'", "''") +
                          "','" +
                          normalizeToUTC(msmt.getSampleTime()) +
                          "'");
         } else {
            insert.append(",COLLECTED_TM");
            values.append(",'" + normalizeToUTC(msmt.getSampleTime()) + "'");
         }

         // The count of violated thresholds is written as an unquoted number.
         insert.append(",NUM_THSH_EXC");
         values.append("," + msmt.getNumOfViolatedThreshholds());

         String collection_id = msmt.getCollectionID();
         // The collection and measurement id columns are left out entirely when their values are
         // null.
         if(collection_id != null) {
            insert.append(",COLLECTION_ID");
            values.append(",'" + collection_id.replace("'", "''") + "'");
         }

         String msmt_id = msmt.getMsmtUniqueIdentifier();
         if(msmt_id != null) {
           insert.append(",MSMT_ID");
           values.append(",'" + msmt_id.replace("'", "''") + "'");
         }

         insert.append(")");
         values.append(")");

         // Example: DATA_TYPE=CPU_MSMT, LOAD=42, node N1, no collection or measurement id. This
         // yields INSERT INTO ITMNP.CPU_MSMT (LOAD,NODE_ID,COLLECTED_TM,NUM_THSH_EXC) VALUES
         // (42,'N1','<utc>',0), with the violation count last.
         insert.append(values.toString());

         if (LogUtil.isLoggable(TraceLoggerTypes.DB_TRC,
                             Level.DEBUG_MAX)) {
            LogUtil.text(TraceLoggerTypes.DB_TRC,
                         Level.DEBUG_MAX,
                         this,
                         methName,
                         "CS390 Insert statement: " + insert.toString());
         }
         // addBatch only queues the statement, and the batch is executed elsewhere. The text copy
         // carries a trailing newline.
         ps.addBatch(insert.toString());
         msmtInsertStatements.add(insert.toString() + "\n");
      } catch (SQLException sqle) {
         LogUtil.exception(TraceLoggerTypes.DB_TRC,
                           Level.DEBUG_MIN,
                           this,
                           methName,
                           sqle,
                           "Problem creating preparedstatement for: " +
                           msmt +
                           "\n\tErrorcode: " +
                           sqle.getErrorCode() +
                           "\n\tSQLState: " +
                           sqle.getSQLState() +
                           "\n\tMessage: " +
                           sqle.getMessage());
      } catch (Exception exc) {
         LogUtil.exception(TraceLoggerTypes.DB_TRC,
                           Level.DEBUG_MIN,
                           this,
                           methName,
                           exc,
                           "Problem creating preparedstatement for: " +
                           msmt +
                           "\n\tMessage: " +
                           exc.getMessage());
      }
      return ps;
   }

   public boolean persistJobName(String jobName, String dbKey) {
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

      boolean retVal = true;

      // A value of only spaces passes this check but reaches dbUtility empty after trim.
      if(jobName == null || jobName.length() == 0 ||
         dbKey == null || dbKey.length() == 0) {
         retVal = false;
      }
      else {
         retVal = dbUtility.persistJobName(jobName.trim(), dbKey.trim());
      }

      LogUtil.exit(TraceLoggerTypes.DB_TRC,
                    Level.DEBUG_MAX,
                    this,
                    methName);

      return retVal;
   }

   /**
    * Passes the given table name/node ID mappings on to the database utility
    * to be updated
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

      // Both arrays must be non-null and non-empty. Their lengths are not compared with each other
      // here.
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
         if(LogUtil.isLoggable(TraceLoggerTypes.DB_TRC,
                               Level.DEBUG_MAX)) {
            LogUtil.text(TraceLoggerTypes.DB_TRC,
                         Level.DEBUG_MAX,
                         this,
                         methName,
                         "Updating the following stale connections: \n\t" +
                         "tableNames: " + new ArrayList(Arrays.asList(tableNames)) +
                         "\n\t" +
                         "nodeIds: " + new ArrayList(Arrays.asList(nodeIds)));
         }

         retVal = dbUtility.updateStaleConnections(tableNames, nodeIds);
      }

      LogUtil.exit(TraceLoggerTypes.DB_TRC,
                    Level.DEBUG_MAX,
                    this,
                    methName,
                    retVal);
      return retVal;
   }

   /**
    * No fixed permanent insert exists, because the target table varies with each measurement's
    * DATA_TYPE.
    */
   public String getInsertPermanent() {
      return null;
   }

   public boolean usesPreparedStatements() {
      return false;
   }

   public String getInsertTemp() {
      return INSERT_TEMP;
   }

   public String getRetrieveTemp() {
      return RETRIEVE_TEMP;
   }

   public String getRemoveTemp() {
      return REMOVE_TEMP;
   }

   public String getRowCountTemp() {
      return COUNT_TEMP;
   }

   public String getMinRowIndex() {
      return MIN_INDEX;
   }

   public String getCreateCloudscapeTable() {
      return CREATE_CLOUDSCAPE_TABLE;
   }

   public String getCompressCloudscapeTable() {
      return COMPRESS_CLOUDSCAPE_TABLE;
   }

   public String getName() {
      return QUEUE_NAME;
   }
}
