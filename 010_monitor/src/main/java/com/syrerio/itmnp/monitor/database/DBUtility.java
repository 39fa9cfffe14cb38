package com.syrerio.itmnp.monitor.database;

import com.ibm.log.Level;
import com.syrerio.itmnp.monitor.TECevent.EIFUtil;
import com.syrerio.itmnp.monitor.controller.ITMNPMonitor;
import com.syrerio.itmnp.monitor.exception.InitializationException;
import com.syrerio.itmnp.monitor.logging.LogUtil;
import com.syrerio.itmnp.monitor.logging.MessageLoggerTypes;
import com.syrerio.itmnp.monitor.logging.TraceLoggerTypes;

import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Properties;

/**
 * DBUtility is the persistence engine of one MsmtQueue.  Measurements handed to persistToCache
 * are kept in memory and written by a writer thread in batches, when DBCacheRowLimit of them are
 * waiting or every DBCacheTimeout, with the statements the queue prepares.  When the database
 * cannot be reached the batches go to the local Cloudscape cache (enableCloudscape) or stay in
 * memory, and are written once the connection is restored.  Threshold events of written
 * measurements are handed to the event queue.
 */
public class DBUtility implements Runnable {

   /** Driver class of the universal (type 4) driver: jdbc:db2://host:port/db */
   public static final String UNIVERSAL_DRIVER = "com.ibm.db2.jcc.DB2Driver";

   /** Driver class of the application (type 2) driver: jdbc:db2:db */
   public static final String APP_DRIVER = "COM.ibm.db2.jdbc.app.DB2Driver";

   /** Driver class of the Cloudscape driver: jdbc:db2j: */
   public static final String CLOUDSCAPE_DRIVER = "com.ibm.db2j.jdbc.DB2jDriver";

   /** Name of the local cache database, in DBCacheDirectory */
   public static final String CLOUDSCAPE_DB_NAME = "ITMNPCache";

   /** Connection used for the measurement batches */
   public Connection db2Conn = null;

   /** Connection used for the lookups the queues make while measurements are queued, under the queue's lock */
   public Connection db2Conn2 = null;

   public DBUtility(MsmtQueue queue, DBResource res) throws InitializationException {
      final String methName = "DBUtility";
      LogUtil.entry(TraceLoggerTypes.DB_TRC, Level.DEBUG_MAX, this, methName, queue);
      this.queue = queue;
      this.res = res;

      if (DBResourceFactory.isUniversalDriverEnabled()) {
         url = "jdbc:db2://" + res.getDbHostName() + ":" + res.getDbPort() + "/" + res.getDbName();
         loadDriver(UNIVERSAL_DRIVER, "NO_UNIVERSAL_DRIVER");
      }
      else {
         // The application driver URL carries only the database name, for example jdbc:db2:NPM.
         url = "jdbc:db2:" + res.getDbName();
         loadDriver(APP_DRIVER, "NO_APP_DRIVER");
      }

      if (!connectDb2()) {
         // Without the database the monitor only starts when StartWithoutDB2 is set; the
         // connection is then tried again by the writer thread.
         if (!DBResourceFactory.getStartWithoutDB()) {
            InitializationException ie = new InitializationException("Unable to connect to " + url);
            LogUtil.exception(TraceLoggerTypes.DB_TRC, Level.DEBUG_MIN, this, methName, ie);
            throw ie;
         }
      }

      // The cache opens even when the database connect failed, so the first batches still have
      // somewhere to go.
      if (DBResourceFactory.isCloudscapeEnabled()) {
         initCloudscape();
      }
      LogUtil.exit(TraceLoggerTypes.DB_TRC, Level.DEBUG_MAX, this, methName);
   }

   /**
    * Starts the writer thread of this queue.
    */
   public void start() {
      ThreadGroup group = ITMNPMonitor.getMonThreadGroup();
      // Named after the queue class, so the writer of each queue can be told apart.
      writer = (group == null) ? new Thread(this, queue.getClass().getName())
                               : new Thread(group, this, queue.getClass().getName());
      // A daemon thread, so it cannot keep the JVM alive. shutdown() still waits for it.
      writer.setDaemon(true);
      writer.start();
   }

   /**
    * Writes what is still queued and closes the connections.
    */
   public void shutdown() {
      final String methName = "shutdown";
      LogUtil.entry(TraceLoggerTypes.DB_TRC, Level.DEBUG_MAX, this, methName);
      synchronized (pending) {
         // Set under the pending lock, so run() sees it at once and makes one final flush.
         stopped = true;
         pending.notifyAll();
      }
      if (writer != null) {
         try {
            // Waits at most one persistence interval plus 5 s. With an interval of 30000 ms that
            // is 35000 ms.
            writer.join(DBResourceFactory.getPersistanceTimeMS() + 5000);
         }
         catch (InterruptedException ex) {
            LogUtil.exception(TraceLoggerTypes.DB_TRC, Level.DEBUG_MID, this, methName, ex);
         }
      }
      closeDb2();
      close(cacheConn);
      cacheConn = null;
      LogUtil.exit(TraceLoggerTypes.DB_TRC, Level.DEBUG_MAX, this, methName);
   }

   /**
    * Queues a measurement for the writer thread.
    * @return false when the utility is shut down
    */
   public boolean persistToCache(Measurement msmt) {
      synchronized (pending) {
         // After shutdown the caller keeps the measurement, since nothing more would be written.
         if (stopped) {
            return false;
         }
         // The first measurement of a collection run opens the run; its last one closes it
         // once written.
         if (msmt instanceof SingleMeasurement && ((SingleMeasurement)msmt).isFirst()
             && ((SingleMeasurement)msmt).getCollectionAgentUniqueID() != null) {
            openRuns.add(((SingleMeasurement)msmt).getCollectionAgentUniqueID());
         }
         pending.add(msmt);
         // The writer is woken early once a full batch is waiting. Smaller batches wait for the
         // timeout.
         if (pending.size() >= DBResourceFactory.getRowLimit()) {
            pending.notifyAll();
         }
      }
      return true;
   }

   /**
    * @param collectionId the id of a collection run (collection:target)
    * @return true when no measurement of that run is still waiting to be written
    */
   public boolean isAllDataPersisted(String collectionId) {
      synchronized (pending) {
         return !openRuns.contains(collectionId);
      }
   }

   /**
    * Records the TCP job name of a z/OS stack in its node row.
    */
   public boolean persistJobName(String jobName, String dbKey) {
      final String methName = "persistJobName";
      // With no lookup connection (database down), failure is reported at once rather than
      // waiting.
      if (db2Conn2 == null) {
         return false;
      }
      PreparedStatement ps = null;
      try {
         ps = db2Conn2.prepareStatement("UPDATE ITMNP.NODE_OBJ SET TCPIP_JOB_NAME = ? WHERE NODE_ID = ?");
         ps.setString(1, jobName);
         ps.setString(2, dbKey);
         ps.executeUpdate();
         // The commit is needed because auto-commit is off on this connection.
         db2Conn2.commit();
         return true;
      }
      catch (SQLException sqle) {
         LogUtil.exception(TraceLoggerTypes.DB_TRC, Level.DEBUG_MIN, this, methName, sqle);
         return false;
      }
      finally {
         close(ps);
      }
   }

   /**
    * Ends the connections still open (no END_TM) in the given tables for the given nodes at the
    * current time: their data is no longer collected, so the rows would otherwise stay open.
    */
   public boolean updateStaleConnections(String[] tableNames, String[] nodeIds) {
      final String methName = "updateStaleConnections";
      LogUtil.entry(TraceLoggerTypes.DB_TRC, Level.DEBUG_MAX, this, methName);
      boolean retVal = false;
      Timestamp now = new Timestamp(System.currentTimeMillis());
      PreparedStatement ps = null;
      // Runs under the queue's lock, which flush also holds while it checks and closes the lookup
      // connection.
      synchronized (queue) {
         try {
            for (int t = 0; db2Conn2 != null && t < tableNames.length; t++) {
               // The table name goes into the SQL text, so one statement is prepared per table and
               // the node ids are bound per row.
               ps = db2Conn2.prepareStatement("UPDATE ITMNP." + tableNames[t] + " SET END_TM = ? WHERE NODE_ID = ? AND END_TM IS NULL");
               for (int n = 0; n < nodeIds.length; n++) {
                  ps.setTimestamp(1, now);
                  ps.setString(2, nodeIds[n]);
                  ps.executeUpdate();
               }
               close(ps);
               retVal = true;
            }
            // With no tables, or no connection, nothing runs and false is returned.
            if (retVal) {
               db2Conn2.commit();
            }
         }
         catch (SQLException sqle) {
            LogUtil.exception(TraceLoggerTypes.DB_TRC, Level.DEBUG_MIN, this, methName, sqle);
            retVal = false;
            try {
               // The rollback covers every table: either all of them get END_TM or none do.
               db2Conn2.rollback();
            }
            catch (SQLException ex) {
               // the connection is gone
            }
         }
         finally {
            close(ps);
         }
      }
      LogUtil.exit(TraceLoggerTypes.DB_TRC, Level.DEBUG_MAX, this, methName, retVal);
      return retVal;
   }

   /**
    * The writer thread: writes a batch when enough measurements are waiting or the cache timeout
    * has passed, until shutdown.
    */
   public void run() {
      final String methName = "run";
      boolean last = false;
      while (!last) {
         synchronized (pending) {
            // Waits only while running and short of a full batch. A notify or the timeout ends the
            // wait.
            if (!stopped && pending.size() < DBResourceFactory.getRowLimit()) {
               try {
                  pending.wait(DBResourceFactory.getPersistanceTimeMS());
               }
               catch (InterruptedException ex) {
                  // An interrupt is taken as a shutdown: one last flush runs and then the thread
                  // ends.
                  stopped = true;
               }
            }
            last = stopped;
         }
         try {
            flush();
         }
         catch (Throwable t) {
            // Any failure is logged and the loop goes on, so a bad batch does not end the writer
            // thread.
            LogUtil.exception(TraceLoggerTypes.DB_TRC, Level.DEBUG_MIN, this, methName, t);
         }
      }
   }

   /**
    * Writes all waiting measurements, to the database or, while it is down, to the cache.
    */
   void flush() {
      ArrayList batch = null;
      synchronized (pending) {
         // The batch is copied and cleared under the lock, so producers are held up only briefly.
         // The writing happens outside the lock.
         batch = new ArrayList(pending);
         pending.clear();
      }
      synchronized (queue) {
         if (db2Conn2 != null && !isAlive(db2Conn2)) {
            // the lookup connection died: both are opened again, as when db2Conn dies
            LogUtil.message(MessageLoggerTypes.DB_MSG, Level.ERROR, this, "flush", "DB2_CONNECTION_DEAD");
            closeDb2();
         }
      }
      // Reconnects at most once per persistence interval, not on every wake-up, while the database
      // is down.
      if (db2Conn == null && System.currentTimeMillis() - lastConnectTry >= DBResourceFactory.getPersistanceTimeMS()) {
         if (connectDb2()) {
            LogUtil.message(MessageLoggerTypes.DB_MSG, Level.INFO, this, "flush", "DB2_CONNECTION_RESTARTED");
         }
      }
      if (!batch.isEmpty()) {
         // The database is tried first. The cache is used only when there is no connection or the
         // database write failed.
         if (db2Conn != null && writeToDb2(batch)) {
            written(batch);
         }
         else if (cacheConn != null && writeToCache(batch)) {
            written(batch);
         }
         else {
            // Kept in memory, in order, for the next try.
            synchronized (pending) {
               // Put back at the front, so older measurements stay ahead of those queued in the
               // meantime.
               pending.addAll(0, batch);
            }
         }
      }
      // Cached rows move over only when both connections are up, after the current batch. Newer
      // rows can therefore reach the database before older cached ones.
      if (db2Conn != null && cacheConn != null) {
         replayCache();
      }
   }

   /**
    * Writes the measurements and their threshold rows in one transaction.
    * @return false when the database could not be reached; the caller keeps the measurements
    */
   private boolean writeToDb2(ArrayList batch) {
      final String methName = "writeToDb2";
      Statement msmtStmt = null;
      Statement tholdStmt = null;
      ArrayList msmtInserts = new ArrayList();
      ArrayList tholdInserts = new ArrayList();
      try {
         // Either one statement prepared from the queue's insert, or a plain statement for per-row
         // SQL. The queue decides which.
         msmtStmt = queue.usesPreparedStatements() ? db2Conn.prepareStatement(queue.getInsertPermanent())
                                                   : db2Conn.createStatement();
         tholdStmt = db2Conn.createStatement();
         for (Iterator it = batch.iterator(); it.hasNext();) {
            Object msmt = it.next();
            if (msmt instanceof BulkMeasurement) {
               // The queue may return a different statement object, so the returned one is kept.
               msmtStmt = queue.prepareBulkInsertStatement(msmtStmt, (BulkMeasurement)msmt, msmtInserts);
               tholdStmt = queue.prepareBulkThresholdInsertStatement(tholdStmt, (BulkMeasurement)msmt, tholdInserts);
            }
            else if (msmt instanceof SingleMeasurement) {
               // thresholds first: the CS390 insert takes DATA_TYPE, which names the threshold
               // table, out of the measurement's properties
               tholdStmt = queue.prepareThresholdInsertStatement(tholdStmt, (SingleMeasurement)msmt, tholdInserts);
               msmtStmt = queue.prepareInsertStatement(msmtStmt, (SingleMeasurement)msmt, msmtInserts);
            }
         }
         try {
            if (!msmtInserts.isEmpty()) {
               msmtStmt.executeBatch();
            }
         }
         catch (BatchUpdateException bue) {
            // A refused measurement batch does not stop the thresholds, which are still executed
            // and committed.
            LogUtil.exception(TraceLoggerTypes.DB_TRC, Level.DEBUG_MIN, this, methName, bue,
                              "Batch insert failed: " + bue.getMessage());
            if (queue instanceof SNMPExprMsmtQueue) {
               ((SNMPExprMsmtQueue)queue).handleDB2SQLException(bue, msmtInserts);
            }
         }
         if (!tholdInserts.isEmpty()) {
            tholdStmt.executeBatch();
         }
         db2Conn.commit();
         return true;
      }
      catch (SQLException sqle) {
         LogUtil.exception(TraceLoggerTypes.DB_TRC, Level.DEBUG_MIN, this, methName, sqle,
                           "\n\tErrorcode: " + sqle.getErrorCode() +
                           "\n\tSQLState: " + sqle.getSQLState() +
                           "\n\tMessage: " + sqle.getMessage() +
                           "\n\tStatements: " + msmtInserts + tholdInserts);
         try {
            db2Conn.rollback();
         }
         catch (SQLException ex) {
            // the connection is gone
         }
         // Tells a refused batch from a lost connection. Only a lost connection returns false,
         // which makes the caller keep the batch.
         if (isAlive(db2Conn)) {
            // The database refused these rows; they are dropped, as the trace shows.
            return true;
         }
         LogUtil.message(MessageLoggerTypes.DB_MSG, Level.ERROR, this, methName, "DB2_CONNECTION_DEAD");
         // Both connections are closed so that flush reopens them together.
         closeDb2();
         return false;
      }
      finally {
         close(msmtStmt);
         close(tholdStmt);
      }
   }

   /**
    * Hands the events of the written measurements on and closes their collection runs.
    */
   private void written(ArrayList batch) {
      for (Iterator it = batch.iterator(); it.hasNext();) {
         Object msmt = it.next();
         // Bulk measurements are unpacked, so events and run ends come from each single
         // measurement.
         ArrayList singles = new ArrayList();
         if (msmt instanceof BulkMeasurement) {
            singles.addAll(((BulkMeasurement)msmt).getMeasurements());
         }
         else if (msmt instanceof SingleMeasurement) {
            singles.add(msmt);
         }
         for (Iterator sit = singles.iterator(); sit.hasNext();) {
            SingleMeasurement single = (SingleMeasurement)sit.next();
            if (single.hasEvents()) {
               // Events are sent only once the row is written, whether to the database or to the
               // cache.
               EIFUtil.sendEvents(single.createEvents());
            }
            if (single.isLast()) {
               synchronized (pending) {
                  openRuns.remove(single.getCollectionAgentUniqueID());
               }
            }
         }
      }
   }

   private boolean writeToCache(ArrayList batch) {
      final String methName = "writeToCache";
      PreparedStatement ps = null;
      try {
         ps = cacheConn.prepareStatement(queue.getInsertTemp());
         for (Iterator it = batch.iterator(); it.hasNext();) {
            // Each measurement is stored whole, as the single parameter of the temp insert.
            ps.setObject(1, it.next());
            ps.addBatch();
         }
         ps.executeBatch();
         cacheConn.commit();
         return true;
      }
      catch (SQLException sqle) {
         LogUtil.exception(TraceLoggerTypes.DB_TRC, Level.DEBUG_MIN, this, methName, sqle);
         LogUtil.message(MessageLoggerTypes.DB_MSG, Level.ERROR, this, methName, "CLOUDSCAPE_CONNECTION_ERROR");
         try {
            cacheConn.rollback();
         }
         catch (SQLException ex) {
            // the cache is gone
         }
         // A cache that fails but is still alive is kept. A dead cache is dropped until the next
         // start.
         if (!isAlive(cacheConn)) {
            LogUtil.message(MessageLoggerTypes.DB_MSG, Level.WARN, this, methName, "DISABLE_CLOUDSCAPE");
            close(cacheConn);
            cacheConn = null;
         }
         // Returning false makes flush keep the batch in memory.
         return false;
      }
      finally {
         close(ps);
      }
   }

   /**
    * Moves the cached rows to the database, DBCacheRowLimit rows at a time, oldest first.
    */
   private void replayCache() {
      final String methName = "replayCache";
      boolean replayed = false;
      try {
         while (db2Conn != null && cacheConn != null) {
            // Loops until the cache is empty, a write fails, or a connection is lost.
            long count = queryLong(queue.getRowCountTemp());
            if (count <= 0) {
               break;
            }
            long min = queryLong(queue.getMinRowIndex());
            ArrayList batch = new ArrayList();
            ArrayList indexes = new ArrayList();
            PreparedStatement ps = cacheConn.prepareStatement(queue.getRetrieveTemp());
            try {
               ps.setLong(1, min);
               // The bounds are min and min plus the row limit: with min 7 and a limit of 500, the
               // query gets 7 and 507.
               ps.setLong(2, min + DBResourceFactory.getRowLimit());
               ResultSet rs = ps.executeQuery();
               while (rs.next()) {
                  indexes.add(new Long(rs.getLong(1)));
                  batch.add(rs.getObject(2));
               }
               rs.close();
            }
            finally {
               close(ps);
            }
            // their events were sent and their runs closed when they were cached
            if (!writeToDb2(batch)) {
               // The rows stay in the cache for a later pass.
               break;
            }
            // Rows are deleted only after the database commit. If the delete fails, those rows are
            // written again on a later pass.
            ps = cacheConn.prepareStatement(queue.getRemoveTemp());
            try {
               for (Iterator it = indexes.iterator(); it.hasNext();) {
                  ps.setLong(1, ((Long)it.next()).longValue());
                  ps.executeUpdate();
               }
               cacheConn.commit();
            }
            finally {
               close(ps);
            }
            replayed = true;
         }
         if (replayed) {
            // The table is compacted once, after rows were removed.
            Statement s = cacheConn.createStatement();
            try {
               s.execute(queue.getCompressCloudscapeTable());
               cacheConn.commit();
            }
            finally {
               close(s);
            }
         }
      }
      catch (SQLException sqle) {
         // A cache error ends this pass. The remaining rows are tried on the next flush.
         LogUtil.exception(TraceLoggerTypes.DB_TRC, Level.DEBUG_MIN, this, methName, sqle);
      }
   }

   private long queryLong(String sql) throws SQLException {
      Statement s = cacheConn.createStatement();
      try {
         ResultSet rs = s.executeQuery(sql);
         // An empty result counts as 0, which ends the replay.
         return rs.next() ? rs.getLong(1) : 0;
      }
      finally {
         close(s);
      }
   }

   /**
    * Opens the local cache database (created by the first queue) and this queue's table.
    */
   private void initCloudscape() {
      final String methName = "initCloudscape";
      loadDriver(CLOUDSCAPE_DRIVER, "CLOUDSCAPE_INIT_ERROR");
      String cacheUrl = "jdbc:db2j:" + DBResourceFactory.getCloudDir() + "/" + CLOUDSCAPE_DB_NAME;
      // Only the first queue to get here appends ;create=true. Later queues open the database it
      // made.
      if (!DBResourceFactory.testAndSetDbCreated()) {
         cacheUrl = cacheUrl + ";create=true";
      }
      try {
         cacheConn = DriverManager.getConnection(cacheUrl);
         // Auto-commit is off so each batch is committed or rolled back as a whole.
         cacheConn.setAutoCommit(false);
      }
      catch (SQLException sqle) {
         LogUtil.exception(TraceLoggerTypes.DB_TRC, Level.DEBUG_MIN, this, methName, sqle, cacheUrl);
         LogUtil.message(MessageLoggerTypes.DB_MSG, Level.ERROR, this, methName, "CLOUDSCAPE_INIT_ERROR");
         LogUtil.message(MessageLoggerTypes.DB_MSG, Level.WARN, this, methName, "DISABLE_CLOUDSCAPE");
         cacheConn = null;
         return;
      }
      Statement s = null;
      try {
         s = cacheConn.createStatement();
         s.execute(queue.getCreateCloudscapeTable());
         cacheConn.commit();
      }
      catch (SQLException sqle) {
         // The table is kept from an earlier run when it already exists.
         LogUtil.text(TraceLoggerTypes.DB_TRC, Level.DEBUG_MID, this, methName,
                      queue.getCreateCloudscapeTable() + ": " + sqle.getMessage());
         try {
            cacheConn.rollback();
         }
         catch (SQLException ex) {
            // nothing to undo
         }
      }
      finally {
         close(s);
      }
   }

   private boolean connectDb2() {
      final String methName = "connectDb2";
      // Set before the attempt, so a failed connect also waits a full interval before the next
      // try.
      lastConnectTry = System.currentTimeMillis();
      Properties props = new Properties();
      props.setProperty("user", res.getDbUser());
      props.setProperty("password", res.getDbPass());
      props.setProperty("securityMechanism", String.valueOf(res.getSecurityLevel()));
      if (res.isKerboseEnabled()) {
         props.setProperty("kerberosServerPrincipal", res.getKerboseServer());
      }
      try {
         db2Conn = DriverManager.getConnection(url, props);
         db2Conn.setAutoCommit(false);
         // A second connection for the lookups, held apart from the batch connection.
         db2Conn2 = DriverManager.getConnection(url, props);
         db2Conn2.setAutoCommit(false);
         DatabaseMetaData md = db2Conn.getMetaData();
         LogUtil.message(MessageLoggerTypes.DB_MSG, Level.INFO, this, methName, "DATABASE_METADATA",
                         new Object[] { queue.getName(), md.getDatabaseProductName(), md.getDatabaseProductVersion() });
         return true;
      }
      catch (SQLException sqle) {
         LogUtil.exception(TraceLoggerTypes.DB_TRC, Level.DEBUG_MIN, this, methName, sqle,
                           url + "\n\tErrorcode: " + sqle.getErrorCode() +
                           "\n\tSQLState: " + sqle.getSQLState() +
                           "\n\tMessage: " + sqle.getMessage());
         // A half-opened pair is closed, so both connections are either set or null together.
         closeDb2();
         return false;
      }
   }

   private void closeDb2() {
      close(db2Conn);
      close(db2Conn2);
      db2Conn = null;
      db2Conn2 = null;
   }

   private void loadDriver(String className, String messageKey) {
      try {
         // Loading the class registers the driver with DriverManager.
         Class.forName(className);
      }
      catch (Throwable t) {
         // DriverManager may still find a driver for the URL.
         LogUtil.message(MessageLoggerTypes.DB_MSG, Level.WARN, this, "loadDriver", messageKey);
      }
   }

   private static boolean isAlive(Connection conn) {
      try {
         // The check waits at most 5 seconds. A null connection counts as dead.
         return conn != null && conn.isValid(5);
      }
      catch (SQLException ex) {
         return false;
      }
   }

   /**
    * Null and other types are ignored, so this can be called on whatever a finally block is left
    * with.
    */
   private static void close(Object o) {
      try {
         if (o instanceof Statement) {
            ((Statement)o).close();
         }
         else if (o instanceof Connection) {
            ((Connection)o).close();
         }
      }
      catch (SQLException ex) {
         // already closed
      }
   }

   public String toString() {
      return "DBUtility: " + queue.getName() + " " + url;
   }

   private MsmtQueue queue = null;
   private DBResource res = null;
   private String url = null;
   private Connection cacheConn = null;
   private Thread writer = null;
   private long lastConnectTry = 0;
   private boolean stopped = false;
   /**
    * Its monitor also guards stopped and openRuns.
    */
   private LinkedList pending = new LinkedList();
   /**
    * Ids of runs whose first measurement was queued and whose last has not been written yet.
    */
   private HashSet openRuns = new HashSet();
}
