package com.syrerio.itmnp.monitor.database;

import com.ibm.log.Level;
import com.syrerio.itmnp.monitor.controller.ITMNPMonitor;
import com.syrerio.itmnp.monitor.exception.InitializationException;
import com.syrerio.itmnp.monitor.logging.LogUtil;
import com.syrerio.itmnp.monitor.logging.MessageLoggerTypes;
import com.syrerio.itmnp.monitor.logging.TraceLoggerTypes;

import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * This is a factory class used to facilitate access to the appropriate
 * DBResource based on which Database has been designated to use and the 
 * DBUser.
 * <p>
 *
 */
public class DBResourceFactory
{
    /**
     * Applied once to DriverManager when the class loads, so it affects every JDBC login in the
     * process, not just those made here.
     */
    public static final int DEFAULT_LOGIN_TIMEOUT = 30; // 30 seconds
    static
    {
        //-----------------------------------------------------------------------------
        // Set the login timeout to a reasonable value.
        //-----------------------------------------------------------------------------
        DriverManager.setLoginTimeout(DEFAULT_LOGIN_TIMEOUT);        
    }  /*---- End of Static Block ----*/ 
    
    private static final String COPYRIGHT = 
        "Example Corp Confidential - OCO Source Materials\n" +
        "5698-FNP (C) Copyright Example Corp. 2004\n" +
        "The source code for this program is not published or otherwise\n" + 
        "divested of its trade secrets, irrespective of what has been\n" +
        "deposited with the U.S. Copyright Office.\n";

    /** */
    public static final String UNIVERSAL_DRIVER_STRING = "UNIVERSAL";
    /** */
    public static final String LOCAL_DRIVER_STRING = "LOCAL";
    /** */
    public static final String DB_SHUTDOWN = "jdbc:db2j:;shutdown=true";

    //-----------------------------------------------------------------------
    // Cloudscape system property keys and their default values.
    //-----------------------------------------------------------------------
    
    /**
     * SYSTEM - The home directory to be used by the Cloudscape system.
     */
    public static final String CS_SYSTEM_DIRECTORY_KEY = "db2j.system.home";
    
    /**
     * If set to true, the Cloudscape info log is appended to on engine boot.
     */
    public static final String CS_APPEND_LOGS_KEY = "db2j.infolog.append";
    
    /**
     * Overrides config storage pageSize.
     */
    public static final String CS_STORAGE_PAGESIZE_KEY = "db2j.storage.pageSize";
    
    /**
     * Overrides config storage pageCacheSize.
     */
    public static final String CS_STORAGE_PAGECACHESIZE_KEY = "db2j.storage.pageCacheSize";

    /**
     * Default persistance time in seconds.
     */
    public static final int DEFAULT_PERSIST_TIME = 60;
    /**
     * Default database event persistent row limit.
     */
    public static final int DEFAULT_ROW_LIMIT = 50;

    /**
     * Default Storage Page Size (for Cloudscape)<br>
     * Used when the system property is not set.<p>
     */
    public static final String DEFAULT_PAGE_STORAGE_SIZE = "131072";
        
    /**
     * Default Storage PageCache Size (for Cloudscape)<br>
     * Used when the system property is not set.<p>
     */
    public static final String DEFAULT_PAGE_PAGECACHESIZE = "160";
    
    /**
     *  Map containing DBResource objects for each DB required by the module.
     */
    private static Hashtable dbResources = null;

    /**
     * Persistance time in seconds.
     */
    private static long persistanceTime = DEFAULT_PERSIST_TIME;
    
    /**
     * Row limit.
     */
    private static int rowLimit = DEFAULT_ROW_LIMIT;
    
    /**
     * Where to store the cloudscape database.
     */
    private static String cloudDir = null;
    
     /**
     * Should we persist the database events into cloudscape.
     */
    private static boolean cloudscapeEnabled = true;

     /**
     * Should we use the universal or the local db driver.
     */
    private static boolean universalDriverEnabled = true;

     /**
     * Have we been enabled by setPersistanceCfg yet?
     */
    private static boolean enabled = false;
    
     /**
     * has the DB been created
     */
    private static boolean dbCreated = false;

     /**
     * Start the ITMN module without connecting to any DB.
     */
    private static boolean startWithoutDB = false;

//
// Private Ctor - no instances
//
    
    static
    {
        // Created in a static block so the map exists before any getDBResource call and is never
        // null afterwards.
        dbResources  = new Hashtable(5);
    }
    
    private DBResourceFactory()
    {
    }


    /** 
     * Return a DBResource object for the specified DBName and DBUser.
     * @param dbName 
     *      The database to use.
     * @param dbUser 
     *      A reference back to the user.
	 * @param dbPass 
	 *      A reference back to the password.
	 * @param dbHostName 
	 *      A reference back to the hostname.
	 * @param dbPort 
	 *      A reference back to the port.
     */
    public static DBResource getDBResource(String dbName, String dbUser, String dbPass, String dbHostName, String dbPort, int securityLevel, String kerboseServer)
    {        
        final String methName = "getDBResource";
        DBResource res = null; 
        boolean kerboseEnabled = false;
        
        if(LogUtil.isLoggable(TraceLoggerTypes.DB_TRC, Level.DEBUG_MAX))
        {
            LogUtil.entry(TraceLoggerTypes.DB_TRC, Level.DEBUG_MAX, CLASS(), methName, 
            "\n\tdbName: " + dbName + 
            "\n\tdbUser: " + dbUser +
            "\n\tdbPass: " + maskPassword(dbPass) +
            "\n\tdbHostName: " + dbHostName +
            "\n\tdbPort: " + dbPort
            );
        }
        // Returns null until setPersistanceCfg has succeeded once; callers must handle null rather
        // than expect an exception.
        if (!enabled) {
        	LogUtil.text(TraceLoggerTypes.DB_TRC, Level.DEBUG_MIN, CLASS(), methName, "Error: DBResourceFactory has not been enabled with setPersistanceCfg");
        	return null;
        }
        // Every connection field must be non-null and non-empty, and the password is masked in the
        // trace before logging.
        if (dbName == null || dbName.length() == 0
        	|| dbUser == null || dbUser.length() == 0
			|| dbPass == null || dbPass.length() == 0
			|| dbHostName == null || dbHostName.length() == 0
        	|| dbPort == null || dbPort.length() == 0){
        	LogUtil.text(TraceLoggerTypes.DB_TRC, 
						Level.DEBUG_MIN, 
						CLASS(), 
						methName, "Error: Invalid parameter: " +
												"\n\tdbName: " + dbName + 
												"\n\tdbUser: " + dbUser +
												"\n\tdbPass: " + maskPassword(dbPass) +
												"\n\tdbHostName: " + dbHostName +
												"\n\tdbPort: " + dbPort);
        	return null;
        }
        // Only levels 3, 4, 7, 9 and 11 are accepted; any other value returns null before the
        // cache is touched.
        switch(securityLevel){
        	case 4:
        	case 3:
        	case 7:
        	case 9:
        		//valid
        		break;
        	case 11:
        		// Level 11 is the only level that uses the kerbose server, and it must be
        		// supplied; for the other levels the server value is passed through but
        		// kerboseEnabled stays false.
        		if ((kerboseServer==null)||(kerboseServer.length()==0)){
        	    	LogUtil.text(TraceLoggerTypes.DB_TRC, 
    						Level.DEBUG_MIN, 
    						CLASS(), 
    						methName, 
    						"Error: The kerbose server must be a fully qualified domain name.");
    				return null;
        		}
        		kerboseEnabled = true;
        		break;
        	default:
        		LogUtil.text(TraceLoggerTypes.DB_TRC, 
        					Level.DEBUG_MIN,
        					CLASS(),
        					methName, 
        					"Error: Unknown security level");
        		return null;
        }
        // The cache is keyed on every connection parameter, so a call with the same name but another
        // user, password, host, port or security level gets its own resource.
        String resKey = dbName + "\u0000" + dbUser + "\u0000" + dbPass + "\u0000" + dbHostName + "\u0000"
            + dbPort + "\u0000" + securityLevel + "\u0000" + kerboseServer;
        synchronized(dbResources)
        {
            res = (DBResource)dbResources.get(resKey);
          
            // A failed DBResource construction is logged and not cached, so res stays null and the
            // next call for this name tries again.
            if (res == null)
            {                
                try
                {
                    res = new DBResource(dbName, dbUser, dbPass, dbHostName, dbPort, securityLevel, kerboseServer, kerboseEnabled);
                    dbResources.put(resKey, res);                   
                }
                catch(InitializationException ex)
                {
                    LogUtil.exception(TraceLoggerTypes.DB_TRC, Level.DEBUG_MIN, CLASS(), methName, ex);
                }
            }
          
        }
        LogUtil.exit(TraceLoggerTypes.DB_TRC, Level.DEBUG_MAX, CLASS(), methName);

        return res;
    }

    /**
     * Set the persistance configuration for the factory.
     * @param persistanceTime the minimum number of seconds to keep events
     * in the database.
     * @param persistanceAmount the minimum number of events to keep
     * in the database.
     * @param cloudDir the directory in which to keep the cloudscape DB
     * @param driverType the driver type; LOCAL disables the universal driver.
     * @param enableCloudscape whether to persist events into cloudscape.
     * @param startWithoutDB - Start the ITMN module without connecting to any DB.
     */
    public static boolean setPersistanceCfg(long persistanceTime, int persistanceAmount, String cloudDir,
                                            String driverType, 
                                            boolean enableCloudscape,
                                            boolean startWithoutDB) {
    	final String methName = "setPersistanceCfg";
    	String temp = null;
    	if(LogUtil.isLoggable(TraceLoggerTypes.DB_TRC, Level.DEBUG_MAX)) {
            LogUtil.entry(TraceLoggerTypes.DB_TRC, Level.DEBUG_MAX, CLASS(), methName, 
                "\n\tpersistanceTime: " + persistanceTime +
                "\n\tpersistanceAmount: " + persistanceAmount +
                "\n\tcloudDir: " + cloudDir +
                "\n\tdriverType: " + driverType +
                "\n\tenableCloudscape: " + enableCloudscape +
                "\n\tstartWithoutDB: " + startWithoutDB
                );
    	}
    	// This flag is set before validation, so a rejected call still changes isCloudscapeEnabled
    	// while leaving enabled and the other settings untouched.
    	cloudscapeEnabled = enableCloudscape;
    	// The range checks apply only when Cloudscape is enabled; with it disabled, zero or
    	// negative limits and an empty directory are stored as given.
    	if (enableCloudscape && (persistanceTime <= 0 || persistanceAmount <= 0 || cloudDir == null || cloudDir.length() == 0)) {
    		LogUtil.message(MessageLoggerTypes.DB_MSG, Level.ERROR, CLASS(), methName, "INVALID_CLOUDSCAPE_PARMS",
    			"Error: Invalid parameter: " +
    			"\n\tpersistanceTime: " + persistanceTime +
    			"\n\tpersistanceAmount: " + persistanceAmount +
    			"\n\tcloudDir: " + cloudDir +
    			"\n\tdriverType: " + driverType
    			);
    		LogUtil.text(TraceLoggerTypes.DB_TRC, 
                    Level.DEBUG_MIN, 
                    CLASS(), 
                    methName, "Error: Invalid parameter: " +
                    "\n\tpersistanceTime: " + persistanceTime +
                    "\n\tpersistanceAmount: " + persistanceAmount +
                    "\n\tcloudDir: " + cloudDir +
                    "\n\tdriverType: " + driverType
                    );
    		return false;
    	}
    	// Throws NullPointerException on a null driverType. The flag is only ever cleared here, so
    	// once LOCAL is seen a later call with UNIVERSAL leaves the local driver in use.
    	if (driverType.equalsIgnoreCase(DBResourceFactory.LOCAL_DRIVER_STRING)) {
    		universalDriverEnabled = false;
    	}
    	DBResourceFactory.persistanceTime = persistanceTime;
    	rowLimit = persistanceAmount;
    	DBResourceFactory.cloudDir = cloudDir;
    	DBResourceFactory.startWithoutDB = startWithoutDB;
        // The Cloudscape system home is taken from the logging directory, not from cloudDir.
        String logDir = ITMNPMonitor.getProperty("current_logging_dir");
        System.setProperty(DBResourceFactory.CS_SYSTEM_DIRECTORY_KEY, logDir);
    	System.setProperty(DBResourceFactory.CS_APPEND_LOGS_KEY, String.valueOf(true));
    	// Reading and writing back with a default keeps any value already set by the user and
    	// fills in the default otherwise, so the engine always sees an explicit page size.
    	temp = System.getProperty(DBResourceFactory.CS_STORAGE_PAGESIZE_KEY, DEFAULT_PAGE_STORAGE_SIZE);
    	System.setProperty(DBResourceFactory.CS_STORAGE_PAGESIZE_KEY, temp);
    	temp = System.getProperty(DBResourceFactory.CS_STORAGE_PAGECACHESIZE_KEY, DEFAULT_PAGE_PAGECACHESIZE);
    	System.setProperty(DBResourceFactory.CS_STORAGE_PAGECACHESIZE_KEY, temp);
    	// Set last, so getDBResource stays disabled unless every setting above has been applied.
    	enabled = true;
    	return true;
    }
    
    /**
     * Get the directory where cloudscape is stored.
     */
    public static String getCloudDir() {
    	return cloudDir;
    }

    /**
     * Should we use the universal or the local driver.
     */
    public static boolean isUniversalDriverEnabled() {
    	return universalDriverEnabled;
    }

    /**
     * Should we use cloudscape.
     */
    public static boolean isCloudscapeEnabled() {
    	return cloudscapeEnabled;
    }
    
    /**
     * Shutdown connections to all databases.
     */
    public static void shutdown() {
    	final String methName = "shutdown";
        LogUtil.entry(TraceLoggerTypes.DB_TRC, Level.DEBUG_MAX, CLASS(), methName);
        try {
            DBResource dbResource = null;
            if (dbResources != null) {
                Set entrySet = dbResources.entrySet();
                if (entrySet != null) {
                    Iterator it = entrySet.iterator();
                    if (it != null) {
                        Map.Entry entry = null;
                        while (it.hasNext()) {
                            entry = (Map.Entry)it.next();
                            dbResource = (DBResource)entry.getValue();
                            // A failure in one resource's shutdown stops the loop, skips the clear
                            // below and leaves the remaining resources open, but the Cloudscape
                            // shutdown further down still runs.
                            dbResource.shutdown();
                        }
                    }
                }
                dbResources.clear();
            }
        }
        catch (Throwable t) {
            LogUtil.exception(TraceLoggerTypes.DB_TRC, Level.DEBUG_MID, 
                              CLASS(), methName, t, "DBResourceFactory shutdown:\n");
        }
        // Pause briefly before shutting down Cloudscape
        try {
            // Gives the per-resource shutdowns half a second to settle before the whole engine is
            // stopped.
            Thread.currentThread().sleep(500);
        }
        catch (Throwable t) {
            LogUtil.exception(TraceLoggerTypes.DB_TRC, Level.DEBUG_MID, 
                              CLASS(), methName, t, "DBResourceFactory shutdown:\n");
        }        
        try {
            LogUtil.text(TraceLoggerTypes.DB_TRC, 
                    Level.DEBUG_MIN, 
                    CLASS(), 
                    methName, "Shutting down cloudscape: " + DB_SHUTDOWN);
            // This URL asks the engine to shut down rather than open a connection; the resulting
            // exception is only logged, so shutdown itself never throws.
            DriverManager.getConnection(DB_SHUTDOWN);
        }
        catch (Throwable t) {
        	if (t instanceof SQLException){
        		SQLException sqle = (SQLException)t;
        		LogUtil.exception(TraceLoggerTypes.DB_TRC, Level.DEBUG_MID, 
        		                  CLASS(), methName, t, "Cloudscape shutdown:" +
        		                  "\n\n\tMESSAGE: " + sqle.getMessage() +
                                  "\n\tSQL_STATE: " + sqle.getSQLState() +
                                  "\n\tSEVERITY (a.k.a. ErrorCode): " + sqle.getErrorCode()
                                  );
        	}else
            LogUtil.exception(TraceLoggerTypes.DB_TRC, Level.DEBUG_MID, 
                              CLASS(), methName, t, "Cloudscape shutdown:" +
                              "\n\n\tMESSAGE: " + t.getMessage()
                             );
        }
        LogUtil.exit(TraceLoggerTypes.DB_TRC, Level.DEBUG_MAX, CLASS(), methName);
    }
    
    /**
     * Return the value of persistanceTime
     */
    public static long getPersistanceTime() {
    	return persistanceTime;
    }

    public static long getPersistanceTimeMS() {
        // Seconds to milliseconds, e.g. the default 60 gives 60000; the multiplication is done in
        // long arithmetic.
        return (persistanceTime*1000);
    }    

    /**
     * Return the value of rowLimit
     */
    public static int getRowLimit() {
    	return rowLimit;
    }    

    /**
     * Return the value of startWithoutDB
     */
    public static boolean getStartWithoutDB() {
    	return startWithoutDB;
    }    

    /**
	 * Set the dbCreated value and return its previous value.
     */
    public static synchronized boolean testAndSetDbCreated() {
    	if (dbCreated) {
    		return dbCreated;
    	}
    	dbCreated = true;
    	return false;
    }

    /**
     * Class name used for logging.
     */
    private static String CLASS() {
        return DBResourceFactory.class.getName();
    }

    /**
     * Hide a password value in log output.
     */
    private static String maskPassword(String password) {
        // Null and empty values are logged as they are so an absent password stays visible in
        // traces; any other value is shown as four asterisks regardless of its length.
        return (password == null || password.length() == 0) ? password : "****";
    }
}
