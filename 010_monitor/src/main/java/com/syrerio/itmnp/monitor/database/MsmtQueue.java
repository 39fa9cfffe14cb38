package com.syrerio.itmnp.monitor.database;

import com.ibm.log.Level;
import com.syrerio.itmnp.monitor.collection.threshold.ThresholdDescriptor;
import com.syrerio.itmnp.monitor.exception.InitializationException;
import com.syrerio.itmnp.monitor.logging.LogUtil;
import com.syrerio.itmnp.monitor.logging.TraceLoggerTypes;

import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.TimeZone;

/**
 * MsmtQueue is an abstract base class to handle queues that store
 * persistable measurements from a collector.  As needed, it subclassed
 * to provide type-specific and db-specific details.
 *
 */
public abstract class MsmtQueue {
    /**
     * Each queue owns its DBUtility, which is created and started in the constructor and stopped
     * by shutdown.
     */
    protected DBUtility dbUtility = null;

    /**
     * The format used for UTC timestamps written as text into SQL, for example
     * 2004-03-01-13.05.09.123.
     */
    public static final String DEFAULT_DB_TIME_FORMAT = "yyyy-MM-dd-HH.mm.ss.SSS";

    private static final String THRESHOLD_INSERT_STMT = "INSERT INTO SNMP_EXPR_DATA" +
                                                        " (msmt)" +
                                                        " VALUES ( ? )";

    /**
     * Constructs a <code>MsmtQueue</code>.
     *
     * @param res the database resource to use
     */
    public MsmtQueue(DBResource res) throws InitializationException {
        // The DBUtility receives this queue while the subclass constructor has not yet finished.
        // Anything it calls back during start() must not rely on subclass fields set after
        // super().
        dbUtility = new DBUtility(this, res);
        dbUtility.start();
    }

    /**
     * Prepares a SingleMeasurement single measurement to do an insert
     * to a database using a <code>PreparedStatement</code>.
     * <p>
     *
     * @param ps the Statement object to prepare
     * @param msmt the measurement to check
     * @param msmtInsertStatements a list of strings containing the values for
     * each of the inserts done
     * @return the Statement
     */
    public abstract Statement prepareInsertStatement(Statement ps, SingleMeasurement msmt, ArrayList msmtInsertStatements);

    /**
     * Gets the permanent insert statement to use for the permanent table.
     * @return the permanent insert
     */
    public abstract String getInsertPermanent();

    /**
     * Returns information on if we should use a prepared statement or
     * a regular statement.
     *
     * @return set true to use prepared statement, false for regular
     */
    public abstract boolean usesPreparedStatements();

    /**
     * Gets the insert statement to use for the Cloudscape table.
     * @return the Cloudscape insert
     */
    public abstract String getInsertTemp();

    /**
     * Gets the retrieval statement to use for the Cloudscape table.
     * @return the Cloudscape retrieve
     */
    public abstract String getRetrieveTemp();

    /**
     * Gets the rowcount statement to use for the Cloudscape table.
     * @return the Cloudscape row count
     */
    public abstract String getRowCountTemp();

    /**
     * Gets the minimum index statement to use for the Cloudscape table.
     * @return the Cloudscape min index
     */
    public abstract String getMinRowIndex();

    /**
     * Gets the remove statement to use for the Cloudscape table.
     * @return the Cloudscape remove
     */
    public abstract String getRemoveTemp();

    /**
     * Gets the Cloudscape table creation string.
     * @return the creation string
     */
    public abstract String getCreateCloudscapeTable();

    /**
     * Gets the Cloudscape table compress string.
     * @return the compress string
     */
    public abstract String getCompressCloudscapeTable();

    /**
     * Gets the name of this measurement queue.
     *
     * @return queue name
     */
    public abstract String getName();

    /********************** EXTENDED CODE **************************/
    /**
     * Prepares a SingleMeasurement threshold insert to a database using a
     * <code>Statement</code>.
     * <p>
     *
     * @param ps the Statement object to prepare
     * @param msmt the measurement containing threshold information
     * @param tholdInsertStatements a pass-in list of strings containing the values for
     * each of the inserts done
     * @return the Statement
     */
    public Statement prepareThresholdInsertStatement(Statement ps, SingleMeasurement msmt, ArrayList tholdInsertStatements) {
        String methName = "prepareThresholdInsertStatement";
        Iterator it = null;
        String tholdId  = null;
        StringBuffer stmnt = null;
        // Threshold rows go into ITMNP plus the table named by the measurement, for example
        // ITMNP.ICMP_RTT_THSH for ICMP.
        String tableName = msmt.getThresholdTableName();

        LogUtil.entry(TraceLoggerTypes.DB_TRC, Level.DEBUG_MAX, this, methName,
                      "\n\tps: " + ps + "\n\tmsmt: " + msmt);
        try {
        // Each violated threshold is written with IS_THRESH '1', and each tripped rearm below with
        // '0'. Both sets share MSMT_ID and COLLECTED_TM with the measurement row.
        if (msmt.getNumOfViolatedThreshholds() > 0) {
            for (it = msmt.getViolatedThreshholds().iterator(); it.hasNext();) {
                stmnt = new StringBuffer("INSERT INTO ITMNP.");
                stmnt.append(tableName);
                stmnt.append(" (MSMT_ID,");
                stmnt.append("THRESH_ID,");
                stmnt.append("COLLECTED_TM,");
                stmnt.append("IS_THRESH");
                stmnt.append(") VALUES (");
                // Values are placed inside quotes in the SQL text, not bound as parameters,
                // because these rows go through addBatch(String) on a plain Statement.
                stmnt.append("'").append(msmt.getMsmtUniqueIdentifier()).append("'").append(",");
                stmnt.append("'").append(((ThresholdDescriptor)it.next()).getDB_ThresholdID()).append("'").append(",");
                stmnt.append("'").append(normalizeToUTC(msmt.getSampleTime())).append("'").append(",");
                stmnt.append("'1')");

                LogUtil.text(TraceLoggerTypes.DB_TRC, Level.DEBUG_MID, this, methName,
                             "Threshold violated: " + stmnt.toString());

                ps.addBatch(stmnt.toString());

                // A row is recorded only after addBatch succeeds, which keeps this list in step
                // with the batch.
                tholdInsertStatements.add(stmnt.toString() + "\n");
            }
        }

        // Rearms are batched after violations, so a measurement that has both produces its '1'
        // rows first.
        if (msmt.getNumOfTrippedRearms() > 0) {
            for (it = msmt.getTrippedRearms().iterator(); it.hasNext();) {
                stmnt = new StringBuffer("INSERT INTO ITMNP.");
                stmnt.append(tableName);
                stmnt.append(" (MSMT_ID,");
                stmnt.append("THRESH_ID,");
                stmnt.append("COLLECTED_TM,");
                stmnt.append("IS_THRESH");
                stmnt.append(") VALUES (");
                stmnt.append("'").append(msmt.getMsmtUniqueIdentifier()).append("'").append(",");
                stmnt.append("'").append(((ThresholdDescriptor)it.next()).getDB_ThresholdID()).append("'").append(",");
                stmnt.append("'").append(normalizeToUTC(msmt.getSampleTime())).append("'").append(",");
                stmnt.append("'0')");

                LogUtil.text(TraceLoggerTypes.DB_TRC, Level.DEBUG_MID, this, methName,
                             "Threshold rearmed: " + stmnt.toString());

                ps.addBatch(stmnt.toString());

                tholdInsertStatements.add(stmnt.toString() + "\n");
            }
        }
        } catch (SQLException sqle) {
            LogUtil.exception(TraceLoggerTypes.DB_TRC, Level.DEBUG_MIN, this, methName, sqle,
                              "Problem creating preparedstatement for: " + msmt +
                              "\n\tErrorcode: " + sqle.getErrorCode() +
                              "\n\tSQLState: " + sqle.getSQLState() +
                              "\n\tMessage: " + sqle.getMessage());
        } catch (Exception exc) {
            LogUtil.exception(TraceLoggerTypes.DB_TRC, Level.DEBUG_MIN, this, methName, exc,
                              "Problem creating preparedstatement for: " + msmt +
                              "\n\tMessage: " + exc.getMessage());
        }

        LogUtil.exit(TraceLoggerTypes.DB_TRC, Level.DEBUG_MAX, this, methName);
        return ps;
    }

    /**
     * Prepares a BulkMeasurement 4-tuple single measurement to do an insert
     * to a database using a <code>PreparedStatement</code>.
     * <p>
     *
     * @param s the Statement object to prepare
     * @param msmt the measurement to insert
     * @param msmtInsertStatements a pass-in list of strings containing the values for
     * each of the inserts done
     * @return the Statement
     */
    public Statement prepareBulkInsertStatement(Statement s, BulkMeasurement msmt, ArrayList msmtInsertStatements) {
        String methName = "prepareBulkInsertStatement";
        LogUtil.entry(TraceLoggerTypes.DB_TRC, Level.DEBUG_MAX, this, methName,
                      "msmt:\n" + msmt);

        SingleMeasurement singleMsmt = null;
        for (Iterator it = msmt.getMeasurements().iterator(); it.hasNext();) {
            singleMsmt = (SingleMeasurement)it.next();
            // The statement is threaded through each call. A measurement that fails is logged and
            // skipped, and the loop continues with the rest.
            s = prepareInsertStatement(s, singleMsmt, msmtInsertStatements);
        }

        LogUtil.exit(TraceLoggerTypes.DB_TRC, Level.DEBUG_MAX, this, methName);

        return s;
    }

    /**
     * Prepares a BulkMeasurement 4-tuple threshold to do an insert
     * to a database using a <code>PreparedStatement</code>.
     * <p>
     *
     * @param ps the Statement object to prepare
     * @param msmt the measurements to check
     * @param tholdInsertStatements a pass-in list of strings containing the values for
     * each of the inserts done
     * @return the Statement
     */
    public Statement prepareBulkThresholdInsertStatement(Statement ps, BulkMeasurement msmt, ArrayList tholdInsertStatements) {
        String methName = "prepareBulkThresholdInsertStatement";
        LogUtil.entry(TraceLoggerTypes.DB_TRC, Level.DEBUG_MAX, this, methName,
                      "msmt:\n" + msmt);

        SingleMeasurement singleMsmt = null;
        for (Iterator it = msmt.getMeasurements().iterator(); it.hasNext();) {
            singleMsmt = (SingleMeasurement)it.next();
            ps = prepareThresholdInsertStatement(ps, singleMsmt, tholdInsertStatements);
        }

        LogUtil.exit(TraceLoggerTypes.DB_TRC, Level.DEBUG_MAX, this, methName);

        return ps;
    }

    /**
     * Puts a <code>Moeasurement</code> into the <code>MsmtQueue</code> for persistance.
     *
     * @param msmt the <code>Measurement</code> to be persisted.
     * @return whether the measurement was added or not
     */
    public boolean persistMsmt(Measurement msmt) {

        boolean retVal = true;
        String methName = "persistMsmt";

        LogUtil.entry(TraceLoggerTypes.DB_TRC, Level.DEBUG_MAX, this, methName,
                      "\n\tmsmt: " + msmt );


        // A null measurement is rejected here and never reaches the cache; false tells the caller
        // it was not queued.
        if (msmt == null) {
            LogUtil.text(TraceLoggerTypes.DB_TRC, Level.DEBUG_MIN, this, methName,
                         "Error: NPMsmtQueue will not persist a null measurement.");
            retVal = false;
        } else {
            // This only hands the measurement to the DBUtility cache. Any database write happens
            // later, tracked by isAllDataPersisted.
            retVal = dbUtility.persistToCache(msmt);
        }

        LogUtil.exit(TraceLoggerTypes.DB_TRC, Level.DEBUG_MAX, this, methName, retVal);
        return retVal;
    }

    /**
     * Gets information on whether or not the collection data has been persisted.
     *
     * @param collectionId the collection id
     * @return true if no more data pending, false if data still hanging
     */
    public boolean isAllDataPersisted(String collectionId) {
        return dbUtility.isAllDataPersisted(collectionId);
    }
    /**
     * Gets the normalized Time UTC timestamp for DB storage
     * @param time the Timestamp for this time
     * @return the UTC timestamp String for this time
     */
    public static String normalizeToUTC(Timestamp time) {
        // A new SimpleDateFormat is created on every call because instances of that class are not
        // thread-safe. A null time throws NullPointerException.
        SimpleDateFormat df = new SimpleDateFormat(DEFAULT_DB_TIME_FORMAT);
        df.setTimeZone(TimeZone.getTimeZone("UTC"));

        return df.format(new Date(time.getTime()));
    }

    /**
     * Shuts down this queue and all of the necessary subsystems.
     *
     */
    protected void shutdown() {
        dbUtility.shutdown();
    }
}
