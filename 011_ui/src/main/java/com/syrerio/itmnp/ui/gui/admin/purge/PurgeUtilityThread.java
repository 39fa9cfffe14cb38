package com.syrerio.itmnp.ui.gui.admin.purge;

import com.ibm.ras.RASLogger;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.connection.ras.RasSBConstants;
import com.syrerio.itmnp.npe.ejb.EJBHomeFactory;
import com.syrerio.itmnp.ui.common.FnpNLSUtil;
import com.syrerio.itmnp.ui.config.FnpKeyType;
import com.syrerio.itmnp.ui.config.FnpKeyValPair;
import com.syrerio.itmnp.ui.config.FnpKeyValPairMgr;
import com.syrerio.itmnp.ui.gui.admin.common.FnpAdminConstants;
import com.syrerio.itmnp.was.ejb.MsmtDataDefinitions;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Timestamp;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Locale;
import java.util.TimeZone;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.sql.DataSource;

/**
 * PurgeUtilityThread is designed to run in its own thread to periodically
 * purge data based on user-defined settings for a given destination database.
 * The user is able to set the time when the database should be purged, the
 * number of days of data to retain, and whether to check TDW if the data is
 * uploaded to TDW.  A shared synchronization object (see getPurgeSync())
 * prevents multiple threads from purging the database at once.
 */
public class PurgeUtilityThread extends Thread implements RasSBConstants, FnpAdminConstants {
    // Used to log information for this class.
    private static RASMessageLogger	msgLogger_ = null;
    private static RASTraceLogger	trcLogger_ = null;

    private DataSource                      dataSource_ = null;
    private InitialContext                  initCtx_ = EJBHomeFactory.getInitialContext();
    private Connection                      conn_ = null;
    private static Object                   purgeSync_ = new Object();
    private static String                   operation_ = "DBOperation";
    private static boolean                  fStaleUsersCleanedUp_ = false;  // Was the stale ITM NP users cleaned up?
    /*
     * These preferences are the default for the Purge Utility Thread.
     */
    private String                          retain_ = String.valueOf(2);
    private Calendar                        purge_ = null;
    private String                          tdwPurge_ = "true";
    private String                          myUserID_ = null;
    // The SQL statement to delete the measurements and threshold
    // instances that are older than a given timestamp.
    private static final MessageFormat	DELETE_MSMTS_SQL_STMT_ = new MessageFormat
        ( "DELETE FROM ITMNP.{0} WHERE COLLECTED_TM < ''{1}''" );
    // The parameter index the table name.
    private static final int	DELETE_MSMTS_SQL_STMT_TBLNAME_PARM_NDX_ = 0;
    // The parameter index of the time stamp.
    private static final int	DELETE_MSMTS_SQL_STMT_TIME_PARM_NDX_ = 1;
    // The number of parameters used in creating the statement.
    private static final int	DELETE_MSMTS_SQL_STMT_PARM_COUNT_ = 2;
    // The column that contains the last ETL run time string.
    private static final String LAST_ETL_RUN_TIME_ = "LAST_ETL_RUN_TIME";
    // The SQL statement that gets the last ETL run time across all DWs.
    private static final String GET_LAST_ETL_RUN_SQL_STMT_ = "SELECT MAX(LAST_ETL_RUN) AS " + LAST_ETL_RUN_TIME_ +
	" FROM ITMNP.LAST_ETL_RUN";
    private boolean                         keepRunning_ = true;
    protected boolean			purgeNow_;
    private Calendar                        lastPurgeTime_;
    protected static final long		ONE_MINUTE_ = 1000 * 60;
    // The amount of time to wait before running our loop again.
    private static final long               SLEEP_INTERVAL_ = ONE_MINUTE_;
    private long			timeOffSet_ = SLEEP_INTERVAL_;
    private static final String             METHOD_NAME_constructor_ = "constructor";
    private static final String             CLASSNAME_ = PurgeUtilityThread.class.getName();
    // Whether to reload purge parameters on the next cycle.
    private static boolean                  reloadPurgeParms_ = false;
    // The locale to use.
    private Locale				locale_ = Locale.getDefault();
    private int         INITIAL_SLEEP_TIME_BETWEEN_RETRIES_ = 10 * 1000;  // Initial Sleep Time (in ms) between retries
    private int                 MAX_RETRIES_ = 4;                  // Number of attempts for each SQL statement
    private static final String             METHOD_NAME_run_               = "run";
    // The time format for logging times.
    protected static final SimpleDateFormat SDF_ = new SimpleDateFormat("M/d/yy HH:mm:ss z");
    private static final String             METHOD_NAME_waitForTimeToPurge_ = "waitForTimeToPurge";
    private static final String             PREF_VALUE_FLDNAME_ = "PREF_VAL";
    private static final MessageFormat      GET_PREF_SQL_STMT_ = new MessageFormat
        ("SELECT * FROM ITMNP.ITMNP_PREFS WHERE PREF_NM = ''{0}''");
    private static final String             METHOD_NAME_getPreference_ = "getPreference";
    private static final String             METHOD_NAME_getPurgeParameters_ = "getPurgeParameters";
    private static final String             METHOD_NAME_getPurgeOlderThanTime_ = "getPurgeOlderThanTime";
    // The suffix for measurement tables.
    private static final String		SUFFIX_MSMT_ = "MSMT";
    // The length of the measurement table suffix.
    private static final int		SUFFIX_MSMT_LENGTH_ = SUFFIX_MSMT_.length();
    // The suffix of a threshold tables.
    private static final String		SUFFIX_THSH_ = "THSH";
    private static final String		METHOD_NAME_getMsmtThreshPurgeSQLStmts_ = "getMsmtThreshPurgeSQLStmts";
    // This is the purge statement for the configuration table.
    private static final MessageFormat	CONFIG_PURGE_STMT_ = new MessageFormat
	( "DELETE FROM ITMNP.{0} WHERE is_deleted < ''{1}''" );
    // The index of the table name parameter.
    private static final int	CONFIG_PURGE_STMT_TABLE_NAME_PARM_NDX_ = 0;
    // The index of the time stamp parameter.
    private static final int	CONFIG_PURGE_STMT_TIMESTAMP_PARM_NDX_ = 1;
    // The number of parameters used in creating the statement.
    private static final int	CONFIG_PURGE_STMT_PARM_COUNT_ = 2;
    // Appropriate tables from which to delete rows that have expired.
    private static final String[]	PURGE_TABLE_NAMES_ = {
	"Interface_obj",
	"Node_obj",
	"Smartset_obj",
	"Cs390_thresh_expr",
	"Icmp_thresh_expr",
	"Snmp_thresh_expr",
	"Coll_tbl",
	"Snmp_rearm_expr",
	"Icmp_rearm_expr",
	"Cs390_rearm_expr"
    };
    // The count of the elements in the purge table names array.
    private static final int	PURGE_TABLE_NAMES_COUNT_ = PURGE_TABLE_NAMES_.length;
    // The method name for the get configuration purge SQL statement.
    private static final String		METHOD_NAME_getConfigPurgeSQLStatements_ = "getConfigPurgeSQLStatements";
    private static final String		METHOD_NAME_purgeDB_ = "purgeDB";
    private static final String		METHOD_NAME_purgeRows_ = "purgeRows";
    /** The method name for cleaning up stale ITM NP users.  */
    private static final String		METHOD_NAME_cleanUpStaleUsers_ = "cleanUpStaleUsers";

    private static final String         METHOD_NAME_getConnection_ = "getConnection()";
    private static final String         METHOD_NAME_cleanUpThread_ = "cleanUpThread";

    // The UTC time zone used for SQL timestamps.
    private static final TimeZone	TIMEZONE_UTC_ = TimeZone.getTimeZone("UTC");
    // This is the formatter for SQL timestamps.
    private static final SimpleDateFormat   SQL_DATE_FORMATTER_ = new SimpleDateFormat("yyyy-MM-dd-HH.mm.ss.SSS");
    static {
	SQL_DATE_FORMATTER_.setTimeZone(TIMEZONE_UTC_);
    }
    
    public PurgeUtilityThread() {
        Manager       mgr = Manager.getManager();
        msgLogger_ = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpWas", CLASSNAME_);
        trcLogger_ = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpWas", CLASSNAME_);
        mgr.addLoggerToGroup(trcLogger_, "ItmnpWas");
        
        if (((RASLogger) trcLogger_).isLoggable(4L))
            trcLogger_.entry(4L, this, METHOD_NAME_constructor_);

        purge_ = getDefaultPurgeTime();
        lastPurgeTime_ = Calendar.getInstance();
        // Need to advance backwards one day so that purge is not thought to have been already run.
        lastPurgeTime_.add(Calendar.DATE, -1);

	if (((RASLogger) trcLogger_).isLoggable(4L))
	    trcLogger_.exit(4L, this, METHOD_NAME_constructor_);
    } // End public PurgeUtilityThread() {
    
    /**
     * Gets the calendar for the next occurrence of the time
     * given.  If the time has passed today, the time will
     * occur tomorrow at the given time.
     *
     * @param         hours The hours of the next occurrence.
     * @param         minutes The minutes of the next occurrence.
     * @param         seconds The seconds of the next occurrence.
     * @return The calendar representing the next time the given time will occur.
     */
    protected Calendar getCalendarForNextOccurence(int hours, int minutes, int seconds) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, hours);
        cal.set(Calendar.MINUTE, minutes);
        cal.set(Calendar.SECOND, seconds);

        advanceToTomorrowIfTimePassed(cal);

        return cal;
    } // End protected Calendar getCalendarForNextOccurence(int hours, int minutes, int seconds)

    /**
     * Gets the calendar for the next occurrence of the time
     * given.  If the time has passed today, the time will
     * occur tomorrow at the given time.
     *
     * @param date The date containing the time to be used to get 
     *             a calendar instance for the next occurrence of 
     *             the given time.
     * @return The calendar representing the next time the given time will occur.
     */
    protected Calendar getCalendarForNextOccurence(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        Calendar now = Calendar.getInstance();
        // Make this date today's date.
        cal.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DATE));

        advanceToTomorrowIfTimePassed(cal);

        return cal;
    } // End protected Calendar getCalendarForNextOccurence(Date date)

    /**
     * This method gets the next time that the purge should occur.
     * The default time is two in the morning.
     *
     * @return The next time that the purge operation shuold occur.
     */
    protected Calendar getDefaultPurgeTime() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 2);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);

        advanceToTomorrowIfTimePassed(cal);

        return cal;
    } // End protected Calendar getDefaultPurgeTime()

    /**
     * Returns whether the day, month, and year are the same
     * in the two calendars whose dates are being compared.
     *
     * @param      cal1 Calendar used to compare day, month, and year.
     * @param      cal2 Calendar used to compare day, month, and year.
     * @return     Whether the day, month, and year are the same between the two dates.
     */
    public boolean isTheSameDay(Calendar cal1, Calendar cal2) {
        boolean fIsTheSameDay =
            ((cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH)) &&
             (cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH)) &&
             (cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)));

        return fIsTheSameDay;
    } // End public boolean isTheSameDay(Calendar cal1, Calendar cal2)

    /**
     * Advances the day to tomorrow if the time has passed.
     *
     * @param      cal The calendar to be advanced.
     */
    protected void advanceToTomorrowIfTimePassed(Calendar cal) {
        Calendar now = Calendar.getInstance();
        // If this time has passed for today, advance to tomorrow.
        while (cal.before(now)) {
            cal.add(Calendar.DATE, 1);
        } // End while (cal.before(now)) {
    } // End protected void advanceToTomorrowIfTimePassed(Calendar cal) {
    
    /**
     * Runs the purge utility: cleans up stale users, then purges
     * the database periodically according to the stored purge
     * preferences, including whether to check if the data has
     * been uploaded to the TDW data warehouse before purging.
     */
    public void run() {
        if (((RASLogger) trcLogger_).isLoggable(4L))
            trcLogger_.entry(4L, this, METHOD_NAME_run_);

	// Need to clean up stale users before the thread starts to wait for scheduled purge.
	cleanUpStaleUsers();

        // Loops until keepRunning_ is cleared.
        waitForTimeToPurge();

        if (((RASLogger) trcLogger_).isLoggable(4L))
            trcLogger_.exit(4L, this, METHOD_NAME_run_);
    } // End public void run() {

    /**
     * Formats the time and date.
     */
    protected String formatTimeDate(Calendar cal) {
	return SDF_.format(cal.getTime());
    } // End protected String formatTimeDate(Calendar cal) {
    
    /** Waits until it is time to purge the database. <p>
     *
     * Note that there are two occasions on which the purge utility
     * thread will run the purge - at the normal time the purge is
     * scheduled, and when the user requests that the purge to run
     * now.
     */
    protected void waitForTimeToPurge() {
        if (((RASLogger) trcLogger_).isLoggable(4L))
            trcLogger_.entry(4L, this, METHOD_NAME_waitForTimeToPurge_);
        
        try {
	    getPurgeParameters();

            while (keepRunning_) {
		Calendar now = Calendar.getInstance();
		Calendar endPurgeWindow = (Calendar)purge_.clone();
		endPurgeWindow.add(Calendar.MINUTE, 30);
                if (purgeNow_) {
		    cleanUpThread();
		    purgeDB(locale_, retain_, tdwPurge_, purgeNow_);
		    // Clear the flag before reloading, because getPurgeParameters() only reads the stored
		    // preferences when purgeNow_ is false.
		    purgeNow_ = false;
                    // Purge parameters may have changed, get them again.
		    getPurgeParameters();
		} else if (!now.before(purge_) && now.before(endPurgeWindow) && !purge_.equals(lastPurgeTime_)) {
		    cleanUpThread();
		    lastPurgeTime_.setTime(purge_.getTime());
		    purgeDB(locale_, retain_, tdwPurge_, purgeNow_);
		    // Move the schedule to the same time on the next day, so that the next pass of the
		    // loop does not purge this occurrence again.
		    purge_.add(Calendar.DATE, 1);
		} // End if (!now.before(purge_) && now.before(endPurgeWindow) && !purge_.equals(lastPurgeTime_))

		now = Calendar.getInstance();
                // If the scheduled purge time has passed, move it to its next occurrence.
                if (now.after(purge_))
                    advanceToTomorrowIfTimePassed(purge_);

                try {
                    // Sleep until the purge time, but at most one minute.
                    long millisToSleep = Math.min(purge_.getTime().getTime() - now.getTime().getTime(), SLEEP_INTERVAL_);

                    Thread.sleep(millisToSleep);
                } catch (Exception e) {
                    // Reload the purge parameters after an interruption.
                    reloadPurgeParms_ = true;
                } // End try to sleep.
                
                // reloadPurgeParms_ is static, so setReloadPurgeParms() asks every instance to
                // reload. The first thread that sees the flag clears it.
                if (reloadPurgeParms_) {
                    reloadPurgeParms_ = false;
                    getPurgeParameters();
                } // End if (reloadPurgeParms_) {
            } // End while (keepRunning_) {
        } finally {
            if (((RASLogger) trcLogger_).isLoggable(4L))
                trcLogger_.exit(4L, this, METHOD_NAME_waitForTimeToPurge_);
        } // End try - finally
    } // End protected void waitForTimeToPurge() {
    
    /**
     * Gets the string value for the given key in the ITMNP_PREFS table.
     *
     * @param      keyToGet The preference key to be retrieved.
     * @return     The string representing the value for the given key,
     *             or null if it is not found.
     * @exception  Exception When the database access fails.
     */
    protected String getPreference(String keyToGet) throws Exception {
        if (((RASLogger) trcLogger_).isLoggable(4L))
            trcLogger_.entry(4L, this, METHOD_NAME_getPreference_, keyToGet);
	    
	String value = null;
	ResultSet rs = null;
	// Try to get a connection and execute the statement.
	Statement stmt = null;
	Connection conn = null;
	try {
	    FnpKeyValPair prefToGetKvp = new FnpKeyValPair(myUserID_, FnpKeyType.SETTINGS, keyToGet);
	    // The key stored in ITMNP_PREFS is derived from myUserID_ and the requested key. It is not
	    // the raw keyToGet.
	    String dbKey = prefToGetKvp.getIndexedFullKeyNthSegment(1, 1);

	    conn = getConnection();
	    stmt = conn.createStatement();
	    String[] getPrefParms = new String[1];
	    getPrefParms[0] = dbKey;
	    // The key is inserted directly into the SQL text between quotes.
	    String getPrefSqlStmt = GET_PREF_SQL_STMT_.format(getPrefParms);
	    if (((RASLogger) trcLogger_).isLoggable(16L)) {
		String traceMsg = new StringBuffer().append("The SQL statement is: \n").append(getPrefSqlStmt).toString();
		trcLogger_.trace(16L, this, METHOD_NAME_getPreference_, traceMsg);
	    }
	    // Retry the query, reconnecting after each failure.
	    boolean fStmtExecuted = false;
	    // Each attempt after a failure runs on a new statement from a new connection. After
	    // MAX_RETRIES_ failures, rs stays null and the method returns null.
	    for (int retryCount=0;retryCount<MAX_RETRIES_&&!fStmtExecuted;retryCount++) { 
		try {
		    rs = stmt.executeQuery(getPrefSqlStmt);
		    fStmtExecuted = true;
		} catch (Exception e) {
		    msgLogger_.message(4L, this, METHOD_NAME_getPreference_, getPrefSqlStmt);
		    msgLogger_.exception(4L, this, METHOD_NAME_getPreference_, e);
		    stmt.close();
		    cleanUpThread();
		    conn = getConnection();
		    stmt = conn.createStatement();
		}
	    }
	    // If the preference is found, get its value.
	    if ((rs != null) && rs.next()) {
		// Get the element from the table.
		value = rs.getString(PREF_VALUE_FLDNAME_);
		if (((RASLogger) trcLogger_).isLoggable(16L)) {
		    String traceMsg = new StringBuffer().append("Value returned is: ").append(value).toString();
		    trcLogger_.trace(16L, this, METHOD_NAME_getPreference_, traceMsg);
		}
	    } // End if rs has an element.
	} finally {
	    if (stmt != null) {
		stmt.close();
	    } // End if (stmt != null) {
	    if (((RASLogger) trcLogger_).isLoggable(4L)) {
		trcLogger_.exit(4L, this, METHOD_NAME_getPreference_);
	    }
	} // End try - finally
	return value;
    } // End protected String getPreference(String keyToGet) throws Exception {
    
    /**
     * Gets the current settings for the purge utility and
     * keeps them as class attributes.
     *
     * @return     Whether the settings were read successfully.
     */
    protected boolean getPurgeParameters() {
        if (((RASLogger) trcLogger_).isLoggable(4L))
	    trcLogger_.entry(4L, this, METHOD_NAME_getPurgeParameters_);
	
	boolean fSuccess = true;
	try {
	    purge_ = getDefaultPurgeTime();
	    // An immediate purge is scheduled for now and skips reading the stored preferences. The
	    // retention and TDW values already held are used instead.
	    if (purgeNow_) {
		purge_ = Calendar.getInstance();
	    } else {
		Date purgeDateTime = null;
		String purgeDateBase64 = getPreference("DBPurgeTime");
		// If the preference is missing, the default time of 02:00 set above is kept. The same is
		// true if it decodes to null.
		if (purgeDateBase64 != null) {
		    purgeDateTime = (Date)FnpKeyValPairMgr.decodeObjectFromBase64String(purgeDateBase64);
		} // End if (purgeDateBase64 != null) {

		if (purgeDateTime != null) {
		    purge_ = getCalendarForNextOccurence(purgeDateTime);
		} // End if (purgeDateTime != null) {

		String retVal = getPreference("DBRetainData");
		// A missing preference keeps the value already held: the value from a setter, from an
		// earlier load, or the default.
		retain_ = (retVal == null) ? retain_ : retVal;
		retVal = getPreference("DBPurgeData");
		tdwPurge_ = (retVal == null) ? tdwPurge_ : retVal;
	    } // End if (purgeNow_) {
	    
	    if (((RASLogger) trcLogger_).isLoggable(16L)) {
		String traceMsg = 
		    new StringBuffer().append("The Purge Utility parameters are: \n").append
		    ("Number of days to retain data: ").append(retain_).append("\n").append
		    ("Scheduled time of purge: ").append(formatTimeDate(purge_)).append("\n").append
		    ("Check for TDW export: ").append(tdwPurge_).append("\n").append
		    ("Purge Now: ").append(new Boolean(purgeNow_).toString()).toString();
		trcLogger_.trace(16L, this, METHOD_NAME_getPurgeParameters_, traceMsg);
	    }
	} catch (Exception prefExc) {
	    msgLogger_.exception(4L, this, METHOD_NAME_getPurgeParameters_, prefExc);
	    fSuccess = false;
	} finally {
	    if (((RASLogger) trcLogger_).isLoggable(4L))
		trcLogger_.exit(4L, this, METHOD_NAME_getPurgeParameters_);
	} // End try - finally

	return fSuccess;
    } // End protected boolean getPurgeParameters() {
    
    /**
     * Writes an error message to the log file describing a purge failure.
     *
     * @param      e Exception instance to record, if any.
     * @param      methodName The name of the method that generated the message.
     */
    protected void logPurgeFailure(Exception e, String methodName) {
        String errMsg = FnpNLSUtil.getString
            (locale_, "FNPW804E", "com.syrerio.itmnp.ui.nlsresources.FnpWEjbMessages", null);
        msgLogger_.textMessage(4L, this, methodName, errMsg);

        if (e != null) {
            msgLogger_.exception(4L, this, methodName, e);
        } // End if (e != null) {
    } // End protected void logPurgeFailure(Exception e, String methodName) {
    
    /**
     * Gets the time before which data is purged.
     * 
     * @param      numOfDays The number of days to leave data.
     * @param      tdwCheck The indicator of whether to check for TDW purging.
     * @return     The time before which rows are deleted: the number of days
     *             requested by the user ago, or the last ETL run time if
     *             TDW is checked and that is earlier.
     */
    protected Calendar getPurgeOlderThanTime(String numOfDays, String tdwCheck) throws Exception {
	int numOfDaysToRetainData;
	// If the input parameter numOfDays is different from a valid number,
	// just use the default value.
	try {
	    numOfDaysToRetainData = Integer.parseInt(numOfDays);
	} catch (Exception e) {
	    // A null, empty or non-numeric setting falls back to two days, the same as the default
	    // retain_.
	    numOfDaysToRetainData = 2;
	    trcLogger_.trace(16L, this, METHOD_NAME_getPurgeOlderThanTime_,
		new StringBuffer().append("Invalid number of days to retain specified = ").append
		(numOfDays).append(". Using ").append(String.valueOf(2)).
		append(" days.").toString());
	} // End try to parse the number of days to retain.
	// Drop down to negative since we are going back in time.
	numOfDaysToRetainData = Math.abs(numOfDaysToRetainData) * -1;
	Calendar purgeOlderThanTime = Calendar.getInstance();
	purgeOlderThanTime.add(Calendar.DATE, numOfDaysToRetainData);
    
	// If the TDW purge is requested, then this means the
	// user would like to purge only the data that has been
	// uploaded to TDW as specified in the LAST_ETL_RUN table.
	if ("true".equalsIgnoreCase(tdwCheck)) {
	    // Get the most recent ETL run time across all data warehouses.
	    Connection conn = null;
	    Statement stmt = null;
	    ResultSet lastETLRunRS = null;
	    try {
		conn = getConnection();
		stmt = conn.createStatement();
		// Retry the query, reconnecting after each failure.
		boolean fStmtExecuted = false;
		// The same retry pattern as in getPreference(): each failure closes the statement and
		// reconnects before the next attempt.
		for (int retryCount=0;retryCount<MAX_RETRIES_&&!fStmtExecuted;retryCount++) { 
		    try {
			lastETLRunRS = stmt.executeQuery(GET_LAST_ETL_RUN_SQL_STMT_);
			fStmtExecuted = true;
		    } catch (Exception e) {
			msgLogger_.message(4L, this, METHOD_NAME_getPurgeOlderThanTime_, GET_LAST_ETL_RUN_SQL_STMT_);
			msgLogger_.exception(4L, this, METHOD_NAME_getPurgeOlderThanTime_, e);
			stmt.close();
			cleanUpThread();
			conn = getConnection();
			stmt = conn.createStatement();
		    }
		}

		// If this element exists, then get this value.
		if (lastETLRunRS.next()) {
		    Timestamp lastETLRunTS = lastETLRunRS.getTimestamp(LAST_ETL_RUN_TIME_);

		    if (lastETLRunTS != null) {
			Calendar lastETLRunTime = Calendar.getInstance();				
			lastETLRunTime.setTime(lastETLRunTS);

			// If the last ETL run was ealier, then use this time.
			if (lastETLRunTime.before(purgeOlderThanTime)) {
			    purgeOlderThanTime = lastETLRunTime;
			} // End if (lastETLRunTime.before(purgeOlderThanTime)) {
		    } // End if (lastETLRunTS != null) {
		} // End if (lastETLRunRS.next()) {
	    } finally {
		if (stmt != null) {
		    stmt.close();
		} // End if (stmt != null) {
	    } // End try - finally
	} // End if ("true".equalsIgnoreCase(tdwCheck)) {

	return purgeOlderThanTime;
    } // End protected Calendar getPurgeOlderThanTime(String numOfDays, String tdwCheck) throws Exception {
    
    /**
     * Gets the SQL statement that can be used to purge
     * the measurement and threshold instance data.
     * 
     * @param      purgeOlderThanTimeString The timestamp to remove data older than.
     * @return     The SQL query for deleting rows that are older than
     *             the number of days requested by the user.
     */
    protected ArrayList getMsmtThreshPurgeSQLStmts(String purgeOlderThanTimeString) {
	if (((RASLogger) trcLogger_).isLoggable(4L))
	    trcLogger_.entry(4L, this, METHOD_NAME_getMsmtThreshPurgeSQLStmts_,
		purgeOlderThanTimeString);
		
	// Both slots are filled before use: the time here once, and the table name for each table.
	String[] deleteMsmtsParms = new String[DELETE_MSMTS_SQL_STMT_PARM_COUNT_];
	deleteMsmtsParms[DELETE_MSMTS_SQL_STMT_TIME_PARM_NDX_] = purgeOlderThanTimeString;

	// Iterate through the measurement tables and purge the appropriate measurements tables.
	Enumeration enumeration = MsmtDataDefinitions.tableUniqueness.keys();
	
	// Encode the statements, adding one for threshold tables.
	ArrayList msmtThreshPurgeSQLStmts = new ArrayList(256);
	while (enumeration.hasMoreElements()) {
	    String msmtTableName = (String)enumeration.nextElement();
	    // The parameter array is reused for every table, and both of its slots are rewritten
	    // before each format call.
	    deleteMsmtsParms[DELETE_MSMTS_SQL_STMT_TBLNAME_PARM_NDX_] = msmtTableName;

	    try {
		// Get the statement that deletes measurement records.
		String purgeMsmtsStmt = DELETE_MSMTS_SQL_STMT_.format(deleteMsmtsParms);
		// Get the threshold instance table.
		String threshTableName = new StringBuffer().
		    append(msmtTableName.substring(0, (msmtTableName.length() - SUFFIX_MSMT_LENGTH_))).
		    append(SUFFIX_THSH_).
		    toString();
		deleteMsmtsParms[DELETE_MSMTS_SQL_STMT_TBLNAME_PARM_NDX_] = threshTableName;
		// Get the statement that deletes threshold instance records.
		String purgeThshsStmt = DELETE_MSMTS_SQL_STMT_.format(deleteMsmtsParms);
		// Add the purge statements.
		msmtThreshPurgeSQLStmts.add(purgeMsmtsStmt);
		msmtThreshPurgeSQLStmts.add(purgeThshsStmt);
	    } catch (Exception e) {
		msgLogger_.exception(4L, this, METHOD_NAME_getMsmtThreshPurgeSQLStmts_, e);
	    } // End try to create the purge statements for this table.
	} // End while (enumeration.hasMoreElements()) {

	if (((RASLogger) trcLogger_).isLoggable(4L))
	    trcLogger_.exit(4L, this, METHOD_NAME_getMsmtThreshPurgeSQLStmts_);

	return msmtThreshPurgeSQLStmts;
    } // End protected ArrayList getMsmtThreshPurgeSQLStmts(String purgeOlderThanTimeString) {
    
    /**
     * Gets the SQL statement(s) used to delete data from the configuration
     * data of FNPW.
     *
     * @param      sqlPurgeStmts the array list of SQL statements to which
     *             additional statements will be added.
     * @param      purgeOlderThanTimeString The time to which is considered
     *             old and will qualify rows for purging.
     * @return     The array list containing the formatted SQL statements
     *             of all purge SQL statements for purging configuration data.
     */
    protected ArrayList getConfigPurgeSQLStatements(ArrayList sqlPurgeStmts, String purgeOlderThanTimeString) {
	if (((RASLogger) trcLogger_).isLoggable(4L))
	    trcLogger_.entry(4L, this, METHOD_NAME_getConfigPurgeSQLStatements_);

	String[] purgeStmtParms = new String[CONFIG_PURGE_STMT_PARM_COUNT_];
	purgeStmtParms[CONFIG_PURGE_STMT_TIMESTAMP_PARM_NDX_] = purgeOlderThanTimeString;

	// Each configuration statement is built on its own. A formatting error skips only that table.
	for (int i = 0; i < PURGE_TABLE_NAMES_COUNT_; ++i) {
	    try {
		// Set the table name in the statement parameters array.
		purgeStmtParms[CONFIG_PURGE_STMT_TABLE_NAME_PARM_NDX_] = PURGE_TABLE_NAMES_[i];
		// Get the right statement.
		String currentSQLStmt = CONFIG_PURGE_STMT_.format(purgeStmtParms);
		// Add this statement to the array of statements to be passed to purgeRows().
		sqlPurgeStmts.add(currentSQLStmt);
	    } catch (Exception e) {
		msgLogger_.exception(4L, this, METHOD_NAME_getConfigPurgeSQLStatements_, e);
	    } // End try to encode the SQL statement.
	} // End for (int i = 0; i < PURGE_TABLE_NAMES_COUNT_; ++i) {

	if (((RASLogger) trcLogger_).isLoggable(4L))
	    trcLogger_.exit(4L, this, METHOD_NAME_getConfigPurgeSQLStatements_);

	return sqlPurgeStmts;
    } // End protected ArrayList getConfigPurgeSQLStatements(ArrayList sqlPurgeStmts, String purgeOlderThanTimeString) {
    
    /**
     * Purges the database according to user-defined settings,
     * such as how much data to leave within the database.
     * <p>
     * Deletes the measurement and threshold instance rows and the
     * deleted configuration rows that are older than the given number
     * of days.  If the TDW check is requested and the last ETL run
     * is earlier than that, only the rows older than the last ETL run
     * are deleted.  Only one purge can run at a time.
     * 
     * @param      locale The locale to use.
     * @param      numOfDays The number of days to leave data about.
     * @param      tdwCheck Whether TDW should be checked for the last export.
     * @param      purgeNow Whether an immediate purge is being run.
     */
    protected void purgeDB(Locale locale, String numOfDays, String tdwCheck, boolean purgeNow) {
        if (((RASLogger) trcLogger_).isLoggable(4L))
	    trcLogger_.entry(4L, this, METHOD_NAME_purgeDB_);

        String msg = FnpNLSUtil.getString
            (locale, "FNPW802I", "com.syrerio.itmnp.ui.nlsresources.FnpWEjbMessages", null);

        msgLogger_.textMessage(1L, this, METHOD_NAME_purgeDB_, msg);

	// purgeSync_ is static and exposed through getPurgeSync(), so only one purge runs at a time
	// across all instances and any other code that locks it.
	synchronized (purgeSync_) {
	    // Close any connection left open so the purge starts on a fresh one. Every helper below
	    // gets the same conn_ through getConnection().
	    cleanUpThread();
	    try {
		conn_ = getConnection();
		// Gets the actual time to use for purging such that we can delete data older than this time.
		Calendar purgeOlderThanTime = getPurgeOlderThanTime(numOfDays, tdwCheck);

		// Get a string for the timestamp to purge older than.
		String purgeOlderThanTimeString = getSQLTimestamp(purgeOlderThanTime.getTime());
		// Get the SQL statements used for purging.
		ArrayList sqlPurgeStmts = getMsmtThreshPurgeSQLStmts(purgeOlderThanTimeString);
		sqlPurgeStmts = getConfigPurgeSQLStatements(sqlPurgeStmts, purgeOlderThanTimeString);
		purgeRows(sqlPurgeStmts);
	    } catch (Exception exc) {
		// Any failure aborts the rest of the purge and is only logged. The completion message
		// below is still written.
		logPurgeFailure(exc, METHOD_NAME_purgeDB_);
	    } finally { 
		// Always release the connection, so the next cycle or the next lock holder reconnects.
		cleanUpThread();
	    }
        }

	String msg2 = FnpNLSUtil.getString
            (locale, "FNPW803I", "com.syrerio.itmnp.ui.nlsresources.FnpWEjbMessages", null);

        msgLogger_.textMessage(1L, this, METHOD_NAME_purgeDB_, msg2);

	if (((RASLogger) trcLogger_).isLoggable(4L))
	    trcLogger_.exit(4L, this, METHOD_NAME_purgeDB_);
    } // End protected void purgeDB(Locale locale, String numOfDays, String tdwCheck, boolean purgeNow) {

    /**
     * Purges rows from a number of tables.
     * @param      sqlPurgeStmts The SQL statements to execute for purging.
     */
    private void purgeRows(ArrayList sqlPurgeStmts) throws Exception {
	if (((RASLogger) trcLogger_).isLoggable(4L)) {
	    trcLogger_.entry(4L, this, METHOD_NAME_purgeRows_);
	}
	ResultSet rs = null;
	Connection conn = null;
	Statement stmt = null;
	try {
	    int numPurgeStmts = sqlPurgeStmts.size();
	    conn = getConnection();
	    stmt = conn.createStatement();
	    for (int i = 0; i < numPurgeStmts; ++i) {
		// Get the next purge statement.
		String currSqlPurgeStmt = (String)sqlPurgeStmts.get(i);
		if (((RASLogger) trcLogger_).isLoggable(16L)) {
		    String traceMsg = new StringBuffer().append("Executing SQL statement: \n").
			append(currSqlPurgeStmt).toString();
		    trcLogger_.trace(16L, this, METHOD_NAME_purgeRows_, traceMsg);
		}
		// If every attempt fails, the trace below reports 0 deleted rows.
		int totalDeletedRowCount = 0;
        int sleepTime = INITIAL_SLEEP_TIME_BETWEEN_RETRIES_;
        boolean fStmtExecuted = false;

        try {
            // Retry the purge up to MAX_RETRIES_ times, waiting longer after each failure
            // and reconnecting to the DB.
           for (int retryCount = 0; retryCount < MAX_RETRIES_ && !fStmtExecuted; retryCount++) {
            try {
                totalDeletedRowCount = stmt.executeUpdate(currSqlPurgeStmt);
                fStmtExecuted = true;
            } catch (Exception e) {
                // The wait doubles after each failure: 10 s, 20 s, 40 s, then 80 s. With four
                // attempts, one statement can wait up to 150 s in total. Sleeping while holding
                // purgeSync_ blocks other purges for that time.
                Thread.sleep(sleepTime);
                sleepTime *= 2;
                msgLogger_.message(4L, this, METHOD_NAME_purgeRows_, currSqlPurgeStmt);
                msgLogger_.exception(4L, this, METHOD_NAME_purgeRows_, e);
                stmt.close();
                // Drop the shared connection and open a new one, in case the failure came from a
                // broken connection.
                cleanUpThread();
                // This replaces the local conn, and also conn_, which is shared with the caller.
                conn = getConnection();
                stmt = conn.createStatement();
            } // end try
           } // end for
        } finally {
            // Each statement is committed on its own, even after all retries fail. Deletes that
            // already completed stay deleted if a later statement fails.
            conn.commit();
        } // end finally

		if (((RASLogger) trcLogger_).isLoggable(16L)) {
		    String traceMsg = new StringBuffer().append("Deleted ").append(totalDeletedRowCount).append(" rows.").toString();
		    trcLogger_.trace(16L, this, METHOD_NAME_purgeRows_, traceMsg);
		}
	    } // End for (int i = 0; i < numPurgeStmts; ++i) {
	} finally {
	    if (stmt != null) {
		stmt.close();
	    } // End if (stmt != null) {

	    if (((RASLogger) trcLogger_).isLoggable(4L)) {
		trcLogger_.exit(4L, this, METHOD_NAME_purgeRows_);
	    }
	} // End try - finally
    } // End private void purgeRows(ArrayList sqlPurgeStmts) {

    /**
     * Clean up stale ITM NP users.
     */
    protected void cleanUpStaleUsers() {
	if (((RASLogger) trcLogger_).isLoggable(4L))
	    trcLogger_.entry(4L, this, METHOD_NAME_cleanUpStaleUsers_);

	if (((RASLogger) trcLogger_).isLoggable(16L))
	    trcLogger_.trace(16L, this, METHOD_NAME_cleanUpStaleUsers_,
		"The purge utility is cleaning up stale ITM NP users.");

	// Remove all ITM NP preferences pertaining to USER.
	ArrayList purgeStaleUserSqlStmts = new ArrayList(1);
	// Every preference whose name has a USER segment between colons is deleted. This runs once per
	// run(), before any purge is scheduled.
	purgeStaleUserSqlStmts.add("DELETE FROM ITMNP.ITMNP_PREFS WHERE PREF_NM LIKE '%:%:USER:%'");

	try {
	    purgeRows(purgeStaleUserSqlStmts);
	} catch (Exception exc) {
	    msgLogger_.exception(4L, this, METHOD_NAME_cleanUpStaleUsers_, exc);
	} finally {
	    if (((RASLogger) trcLogger_).isLoggable(4L))
		trcLogger_.exit(4L, this, METHOD_NAME_cleanUpStaleUsers_);
	} // End try - finally
    } // End protected void cleanUpStaleUsers() {
    
    private Connection getConnection() throws Exception {
        if (((RASLogger) trcLogger_).isLoggable(4L)) {
            trcLogger_.entry(4L, this, METHOD_NAME_getConnection_);
        }
        
        try {
            // The connection is created lazily and cached in conn_ until cleanUpThread() clears
            // it. The JNDI lookup runs only when no data source has been set.
            if (conn_==null) {
                if (dataSource_==null) {
                    Context context = new InitialContext();
                    dataSource_ = (DataSource)context.lookup("jdbc/itmnpds");
                } // End if (dataSource_==null) {
                conn_ = dataSource_.getConnection();
            } // End if (conn_==null) {
            return conn_;            
	} finally {
	    if (((RASLogger) trcLogger_).isLoggable(4L)) {
		trcLogger_.exit(4L, this, METHOD_NAME_getConnection_, conn_);
	    }
	} // End try - finally
    } // End private Connection getConnection() throws Exception {

    public void cleanUpThread() {
	if (((RASLogger) trcLogger_).isLoggable(4L))
	    trcLogger_.entry(4L, this, METHOD_NAME_cleanUpThread_);

	if (conn_!=null) {
	    try {
		// Commit before closing so pending work on the shared connection is kept. Errors here are
		// ignored, so the cleanup always ends with conn_ cleared.
		conn_.commit();
		conn_.close();
	    } catch(Exception ne2 ) {
		// Ignore if error
	    }
	    // Setting conn_ to null makes the next getConnection() open a new connection.
	    conn_ = null;
	}

	if (((RASLogger) trcLogger_).isLoggable(4L))
	    trcLogger_.exit(4L, this, METHOD_NAME_cleanUpThread_);
    } // End public void cleanUpThread() {

    /** Sets the retention period for the purge utility. */
    public void setRetain(String retain) {
        retain_ = retain;
    } // End public void setRetain(String retain) {

    /** Sets the tdw purge property. */
    public void setTdwPurge(String tdwPurge) {
        tdwPurge_ = tdwPurge;
    } // End public void setTdwPurge(String tdwPurge) {

    public void setLocale(Locale locale) {
        locale_ = locale;
    } // End public void setLocale(Locale locale) {

    public void setKeepRunning(boolean keepRunning) {
        // The loop checks this flag only between passes, so stopping can take up to one sleep
        // interval plus any purge in progress.
        keepRunning_ = keepRunning;
    } // End public void setKeepRunning(boolean keepRunning) {

    public static void setReloadPurgeParms(boolean reloadPurgeParms) {
        reloadPurgeParms_ = reloadPurgeParms;
    } // End public static void setReloadPurgeParms(boolean reloadPurgeParms) {

    public static Object getPurgeSync() {
        return purgeSync_;
    } // End public static Object getPurgeSync() {

    public void setPurgeNow(boolean purgeNow) {
        // The flag is read at the top of the next loop pass. It can take up to one sleep interval,
        // one minute, before the purge starts.
        purgeNow_ = purgeNow;
    } // End public void setPurgeNow(boolean purgeNow) {

    protected static String getSQLTimestamp(Date date) {
	return SQL_DATE_FORMATTER_.format(date);
    } // End protected static String getSQLTimestamp(Date date) {

    /**
     * This is a means for setting the dataSource to be used to retrieve
     * a connection to the database.
     *	
     * @param dataSource the dataSource to be used to connect to the database
     */
    public void setDataSource(DataSource dataSource) {
        // A data source set here replaces the JNDI lookup. It takes effect the next time a
        // connection is opened.
        dataSource_ = dataSource;
    } // End public void setDataSource(DataSource dataSource) {

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
}
