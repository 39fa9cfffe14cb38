package com.syrerio.itmnp.monitor.database;

import com.ibm.log.Level;
import com.syrerio.itmnp.monitor.exception.InitializationException;
import com.syrerio.itmnp.monitor.logging.LogUtil;
import com.syrerio.itmnp.monitor.logging.TraceLoggerTypes;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * Queue for ICMP round trip measurements: supplies the SQL for the temporary Cloudscape table that
 * holds serialized measurements and binds each measurement to the permanent ITMNP.ICMP_RTT_MSMT
 * insert.
 */
public class ICMPRttMsmtQueue extends MsmtQueue {
    private  static final String COPYRIGHT = "Acme Confidential - OCO Source Materials\n" +
                                    "5698-FNP (C) Copyright Acme Systems 2004\n" +
                                    "The source code for this program is not published or otherwise\n" +
                                    "divested of its trade secrets, irrespective of what has been\n" +
                                    "deposited with the U.S. Copyright Office.\n";

    /**
     * Sixteen placeholders in column order; prepareInsertStatement binds them by position 1 to 16,
     * so adding, removing or reordering a column here means changing the matching setXxx indexes
     * there too.
     */
    private static final String INSERT_PERMANENT =
                                    "INSERT INTO ITMNP.ICMP_RTT_MSMT " +
                                    "(NODE_ID," +
                                    "DEST_IPADDR, " +
                                    "DEST_HOSTNAME, " +
                                    "COLLECTED_TM, " +
                                    "RTT_1, " +
                                    "RTT_2, " +
                                    "RTT_3, " +
                                    "RTT_4, " +
                                    "ERROR_TYPE, " +
                                    "COLLECTION_ID, " +
                                    "MSMT_ID, " +
                                    "NUM_THSH_EXC, " +
                                    "MIN_RTT, " +
                                    "MAX_RTT, " +
                                    "AVG_RTT, " +
                                    "PKTS_RCVD) " +
                                    "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

    /**
     * The temporary table stores the whole measurement object in one column, so only the msmt
     * value is bound; index is filled by the table's autoincrement default.
     */
    private static final String INSERT_TEMP = "INSERT INTO ICMP_RTT_MSMT" +
                                              " (msmt)" +
                                              " VALUES ( ? )";
    /**
     * Takes a half-open index range, lower bound inclusive and upper bound exclusive, so
     * consecutive ranges such as [0,100) and [100,200) never read the same row twice.
     */
    private static final String RETRIEVE_TEMP = "SELECT index,msmt FROM ICMP_RTT_MSMT" +
                                                " WHERE INDEX >= ? AND INDEX < ?" +
                                                " ORDER BY msmt ASC";
    private static final String COUNT_TEMP = "SELECT COUNT(index)" +
                                             " FROM ICMP_RTT_MSMT ";
    private static final String MIN_INDEX = "SELECT MIN(index)" +
                                             " FROM ICMP_RTT_MSMT ";
    private static final String REMOVE_TEMP = "DELETE FROM ICMP_RTT_MSMT" +
                                              " WHERE index = ?";

    /**
     * The msmt column is typed as the ICMPRttMsmt interface, which ICMPRttSingleMsmt implements;
     * this is why that class must remain Serializable.
     */
    private static final String CREATE_CLOUDSCAPE_TABLE = "CREATE TABLE ICMP_RTT_MSMT ( " +
                                                          "index BIGINT DEFAULT AUTOINCREMENT, " +
                                                          "msmt com.syrerio.itmnp.monitor.database.ICMPRttMsmt )";

    private static final String COMPRESS_CLOUDSCAPE_TABLE = "ALTER TABLE ICMP_RTT_MSMT COMPRESS SEQUENTIAL";

    private static final String QUEUE_NAME = "ICMPRttMsmtQueue";

    /**
     * Constructs a <code>ICMPRttMsmtQueue</code>.
     * Creates an MsmtQueue that provides
     * specific capabilities for handling
     * ICMP latency measurments.
     * <p>
     *
     */
    public ICMPRttMsmtQueue(DBResource res) throws InitializationException {
        // The superclass constructor creates and starts the DBUtility, so it is already running
        // before this constructor returns.
        super(res);
        String methName = "ICMPRttMsmtQueue";
        LogUtil.entry(TraceLoggerTypes.DB_TRC, Level.DEBUG_MAX, this, methName);
        LogUtil.exit(TraceLoggerTypes.DB_TRC, Level.DEBUG_MAX, this, methName);
    }

    /**
     * Prepares an ICMP single measurement to do an insert
     * to a database using a <code>PreparedStatement</code>.
     *
     * @param ps the Statement object to prepare
     * @param msmt the single measurement to insert
     * @param msmtInsertStatements a list of strings containing the values for
     * each of the inserts done
     * @return the Statement
     */
    public Statement prepareInsertStatement(Statement ps, SingleMeasurement msmt, ArrayList msmtInsertStatements) {
        String methName = "prepareInsertStatement";
        PreparedStatement stmt = null;
        StringBuffer pseudoInsert = new StringBuffer();

        // The entry trace prints stmt, which is still null at this point, not the ps argument that
        // was passed in.
        if (LogUtil.isLoggable(TraceLoggerTypes.DB_TRC, Level.DEBUG_MAX)) {
            LogUtil.entry(TraceLoggerTypes.DB_TRC, Level.DEBUG_MAX, this, methName,
                          "\n\tps: " + stmt + "\n\tmsmt: " + msmt);
        }
        try {
            // The cast holds because usesPreparedStatements returns true; a plain Statement here
            // ends in the generic Exception handler below.
            stmt = (PreparedStatement)ps;

            // Only ICMPRttSingleMsmt is accepted; any other SingleMeasurement raises
            // ClassCastException, which is logged and nothing is batched.
            ICMPRttSingleMsmt icmpMsmt = (ICMPRttSingleMsmt)msmt;

            pseudoInsert.append("NODE_ID: ").append(icmpMsmt.getDbPollerId());
            stmt.setString(1,icmpMsmt.getDbPollerId());

            pseudoInsert.append(" DEST_IPADDR: ").append(icmpMsmt.getTargetIPAddress());
            stmt.setString(2, icmpMsmt.getTargetIPAddress());

            pseudoInsert.append(" DEST_HOSTNAME: ").append(icmpMsmt.getTargetHostName());
            stmt.setString(3, icmpMsmt.getTargetHostName());

            // The logged text and the bound value both show the sample time in UTC, so the
            // pseudo-insert matches what is written to the row.
            pseudoInsert.append(" COLLECTED_TM: ").append(normalizeToUTC(icmpMsmt.getSampleTime()));
            // The UTC Calendar makes the driver write the timestamp in UTC instead of the JVM's
            // local zone.
            stmt.setTimestamp(4,icmpMsmt.getSampleTime(), Calendar.getInstance(TimeZone.getTimeZone("UTC")));

            // RTT slots with no reply hold -1, and that -1 is written to the row as it is.
            pseudoInsert.append(" RTT_1: ").append(icmpMsmt.getRTT1());
            stmt.setDouble(5, icmpMsmt.getRTT1());

            pseudoInsert.append(" RTT_2: ").append(icmpMsmt.getRTT2());
            stmt.setDouble(6, icmpMsmt.getRTT2());

            pseudoInsert.append(" RTT_3: ").append(icmpMsmt.getRTT3());
            stmt.setDouble(7, icmpMsmt.getRTT3());

            pseudoInsert.append(" RTT_4: ").append(icmpMsmt.getRTT4());
            stmt.setDouble(8, icmpMsmt.getRTT4());

            pseudoInsert.append(" ERROR_TYPE: ").append(icmpMsmt.getErrorCode());
            stmt.setInt(9, icmpMsmt.getErrorCode());

            pseudoInsert.append(" COLLECTION_ID: ").append(icmpMsmt.getCollectionID());
            stmt.setString(10, icmpMsmt.getCollectionID());

            pseudoInsert.append(" MSMT_ID: ").append(icmpMsmt.getMsmtUniqueIdentifier());
            stmt.setString(11, icmpMsmt.getMsmtUniqueIdentifier());

            pseudoInsert.append(" NUM_THSH_EXC: ").append(icmpMsmt.getNumOfViolatedThreshholds());
            stmt.setInt(12, icmpMsmt.getNumOfViolatedThreshholds());

            pseudoInsert.append(" MIN_RTT: ").append(icmpMsmt.getMinRtt());
            stmt.setDouble(13, icmpMsmt.getMinRtt());

            pseudoInsert.append(" MAX_RTT: ").append(icmpMsmt.getMaxRtt());
            stmt.setDouble(14, icmpMsmt.getMaxRtt());

            pseudoInsert.append(" AVG_RTT: ").append(icmpMsmt.getAvgRtt());
            stmt.setDouble(15, icmpMsmt.getAvgRtt());

            pseudoInsert.append(" PKTS_RCVD: ").append(icmpMsmt.getPktsRcvd());
            // PKTS_RCVD is bound as a string of the form "n/4", not as a number.
            stmt.setString(16, icmpMsmt.getPktsRcvd());

            if (LogUtil.isLoggable(TraceLoggerTypes.DB_TRC, Level.DEBUG_MID)) {
                LogUtil.text(TraceLoggerTypes.DB_TRC, Level.DEBUG_MID, this, methName,
                             "ICMP values in prepared statement: " + pseudoInsert.toString());
            }

            // The row joins the batch only after all sixteen parameters are set; when a setter
            // fails, the exception skips this line and the measurement is left out of the batch.
            stmt.addBatch();

            // The readable copy of the row is recorded only when the row was batched, so this list
            // and the batch stay in step.
            msmtInsertStatements.add(pseudoInsert.append("\n").toString());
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
        return (Statement)stmt;
    }

    /**
     * Gets the insert statement to use for the permanent table.
     * @return the permanent insert
     */
    public String getInsertPermanent() {
        return INSERT_PERMANENT;
    }

    /**
     * Returns information on if we should use a prepared statement or
     * a regular statement.
     *
     * @return set true to use prepared statement, false for regular
     */
    public boolean usesPreparedStatements() {
        // Always true, so the statement passed to prepareInsertStatement must be a
        // PreparedStatement built from getInsertPermanent.
        return true;
    }

    /**
     * Gets the insert statement to use for the Cloudscape table.
     * @return the Cloudscape insert
     */
    public String getInsertTemp() {
        return INSERT_TEMP;
    }

    /**
     * Gets the retrieval statement to use for the Cloudscape table.
     * @return the Cloudscape retrieve
     */
    public String getRetrieveTemp() {
        return RETRIEVE_TEMP;
    }

    /**
     * Gets the remove statement to use for the Cloudscape table.
     * @return the Cloudscape remove
     */
    public String getRemoveTemp() {
        return REMOVE_TEMP;
    }

    /**
     * Gets the row count statement for the Cloudscape table.
     * @return the Cloudscape row count
     */
    public String getRowCountTemp() {
        return COUNT_TEMP;
    }

    /**
     * Gets the minimum row index statement for the Cloudscape table.
     * @return the Cloudscape minimum row index
     */
    public String getMinRowIndex() {
        return MIN_INDEX;
    }

    /**
     * Gets the Cloudscape create for the Cloudscape table.
     * @return the Cloudscape create string
     */
    public String getCreateCloudscapeTable() {
        return CREATE_CLOUDSCAPE_TABLE;
    }

    /**
     * Gets the Cloudscape compress for the Cloudscape table.
     * @return the Cloudscape compress string
     */
    public String getCompressCloudscapeTable() {
        return COMPRESS_CLOUDSCAPE_TABLE;
    }
    /**
     * Gets the name of this measurement queue.
     *
     * @return queue name
     */
    public String getName() {
        return QUEUE_NAME;
    }
}
