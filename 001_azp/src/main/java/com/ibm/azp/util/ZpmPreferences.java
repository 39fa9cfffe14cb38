/*
 * Keeps Serializable preference objects in four tables of an embedded db2j database under the
 * directory named by the "server.root" system property, keyed by an ID alone or by an ID plus a
 * user ID. Every public save and get method leads to setInTable or getFromTable. Each of those
 * opens a fresh connection with auto-commit off, makes sure the table exists, runs its SQL,
 * commits and then shuts the database down again. The class lock held by those two synchronized
 * methods serializes all reads and writes made through this class, and class loading first tries
 * to create all four tables once.
 */
package com.ibm.azp.util;

import java.io.File;
import java.io.Serializable;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.apache.jetspeed.portlet.PortletConfig;
import org.apache.jetspeed.portlet.PortletRequest;

/**
 * This class is used to read and store preferences for the AZP portlets.
 */
public class ZpmPreferences {
	private static final String className="com.ibm.azp.util.ZpmPreferences";
	public static final String dbName = "TMPDatabase";
	private static final String APPLICATIONS_TABLE = "APPLICATIONS";
	private static final String PORTLETS_TABLE = "PORTLETS";
	private static final String USER_APPLICATIONS_TABLE = "USER_APPLICATIONS";
	private static final String USER_PORTLETS_TABLE = "USER_PORTLETS";
	/**
	 * Appended to server.root/.. to form the database directory; on Unix a server.root of
	 * "/opt/srv" gives "/opt/srv/../Tivoli/AZP".
	 */
	public static final String TMP_COMMON_DIR = "Tivoli" + File.separator + "AZP";

	private static Log log = new Log("core", ZpmPreferences.class.getClassLoader());
	/**
	 * static initializer which creates the tables if they do not exist
	 * if the database does not exist then it will also create it.
	 */
	static {
		// Runs once at class load. When server.root is unset, no tables are created here, and
		// later calls also get no connection unless the property has been set by then.
		String methodName = "static{} table creation block";

		log.traceEntry(log.DEBUG_MIN, className,methodName);
		String rootPath="";
		String rootProp = System.getProperty("server.root");
		if (rootProp != null && rootProp.length() > 0){
			rootPath = rootProp+File.separator+".."+File.separator+TMP_COMMON_DIR;
			Connection conn = getConnection(rootPath);	
			if (conn != null) {
				// try to create the tables if they don't exist
				// if they do, fail silently.
				createTable(conn,APPLICATIONS_TABLE);
				createTable(conn,PORTLETS_TABLE);
				createTable(conn,USER_APPLICATIONS_TABLE);
				createTable(conn,USER_PORTLETS_TABLE);
				// The connection used for creation is not kept, which matches the
				// open-use-shutdown cycle that every other access follows.
				shutDown(rootPath);
			} else {
				logNullConnection(methodName);
			}	
		}else{
			log.traceText(log.DEBUG_MIN, className,methodName, "The \"server.root\" property could not be located.");
		}
		log.traceExit(log.DEBUG_MIN, className,"static{} table creation block");
	}

	/**
	 * Application and portlet preferences are keyed by ID only, and the portlet variants use the
	 * PortletConfig name as that ID; the user variants below add the portal user ID as a second
	 * key column.
	 */
	public static void saveApplicationPreferences(String id, Serializable prefs) {
		ZpmPreferences.setInTable(APPLICATIONS_TABLE, id, prefs);
	}

	public static Serializable getApplicationPreferences(String id) {
		return ZpmPreferences.getFromTable(APPLICATIONS_TABLE, id);
	}

	public static void savePortletPreferences(PortletConfig config, Serializable prefs) {
		ZpmPreferences.setInTable(PORTLETS_TABLE, config.getName(), prefs);
	}
	
	public static void savePortletPreferences(String id, Serializable prefs) {
		ZpmPreferences.setInTable(PORTLETS_TABLE, id, prefs);
	}

	public static Serializable getPortletPreferences(PortletConfig config) {
		return ZpmPreferences.getFromTable(PORTLETS_TABLE, config.getName());
	}
	
	public static Serializable getPortletPreferences(String id) {
		return ZpmPreferences.getFromTable(PORTLETS_TABLE, id);
	}

	public static void saveUserApplicationPreferences(String id, PortletRequest req, Serializable prefs) {
		ZpmPreferences.setInTable(USER_APPLICATIONS_TABLE, id, req.getUser().getUserID(), prefs);
	}

	/**
	 * getFromTable takes the user before the id, the reverse of setInTable's order, so the
	 * arguments are swapped here to address the same row that the matching save writes.
	 */
	public static Serializable getUserApplicationPreferences(String id, PortletRequest req) {
		return ZpmPreferences.getFromTable(USER_APPLICATIONS_TABLE, req.getUser().getUserID(), id);
	}

	public static void saveUserPortletPreferences(PortletConfig config, PortletRequest req, Serializable prefs) {
		ZpmPreferences.setInTable(USER_PORTLETS_TABLE, config.getName(), req.getUser().getUserID(), prefs);
	}

	public static Serializable getUserPortletPreferences(PortletConfig config, PortletRequest req) {
		return ZpmPreferences.getFromTable(USER_PORTLETS_TABLE, req.getUser().getUserID(), config.getName());
	}
	

	public static void saveUserApplicationPreferences(String id, String usr, Serializable prefs) {
		ZpmPreferences.setInTable(USER_APPLICATIONS_TABLE, id, usr, prefs);
	}

	public static Serializable getUserApplicationPreferences(String id, String usr) {
		return ZpmPreferences.getFromTable(USER_APPLICATIONS_TABLE, usr, id);
	}

	public static void saveUserPortletPreferences(PortletConfig config, String usr, Serializable prefs) {
		ZpmPreferences.setInTable(USER_PORTLETS_TABLE, config.getName(), usr, prefs);
	}
	

	/**
	 * A null user makes the four-argument form use the single-key SQL.
	 */
	private static void setInTable(String tablename, String id, Serializable prefs) {
		setInTable(tablename, id, null, prefs);
	}

	/**
	 * Writes by selecting first, then updating or inserting; because the method is synchronized on
	 * the class, no other save or get from this class can run between the existence check and the
	 * write. SQL failures are logged and swallowed, so callers get no signal that a save was lost.
	 */
	private static synchronized void setInTable(String tablename, String id, String user, Serializable prefs) {
		
		String methodName = "setInTable()";
		Object[] args = {tablename,id,user,prefs};

		log.traceEntry(log.DEBUG_MIN, className,methodName, args);
		Connection conn = null;
		String rootPath="";
		String rootProp = System.getProperty("server.root");
		if (rootProp != null && rootProp.length() > 0){
			rootPath = rootProp+File.separator+".."+File.separator+TMP_COMMON_DIR;
			conn = getConnection(rootPath);
		}else{
			log.traceText(log.DEBUG_MIN, className,methodName, "The \"server.root\" property could not be located.");
		}	
		// Returns without calling shutDown when there is no connection; rootPath is still empty if
		// server.root was missing.
		if (conn == null) {
			logNullConnection(methodName);
			return;
		}
		
		// first does the table exist? no, then create it
		if (!tableExists(conn,tablename)){
			createTable(conn,tablename);
		}
		try {
			PreparedStatement dbps = null;

			String query = null;
			PreparedStatement st = null;

			ResultSet rs = null;
			// ok do we have this in the DB or not?
			if (user==null){
				log.traceText(log.DEBUG_MAX, className,methodName, "user is null");
				query = "SELECT OBJ FROM "+tablename + " WHERE ID=?";
				st = conn.prepareStatement(query);
				st.setString(1, id);
				rs = st.executeQuery();
				// found is read before st.close() because closing a statement also closes its
				// ResultSet.
				boolean found = rs.next();
				st.close();
				if(found) {
						// we already have this in the db so update it
						query = "UPDATE "+tablename + " SET obj = ? WHERE ID = ?";
						dbps = conn.prepareStatement(query);
						dbps.setObject(1, prefs);
						dbps.setString(2, id);
						dbps.executeUpdate();
				} else {
					// add this to the database
					query = "INSERT INTO " +tablename + " (ID, obj) VALUES(?, ?)";
					dbps = conn.prepareStatement(query);
					dbps.setString(1, id);
					dbps.setObject(2, prefs);
					dbps.execute();
				}
				
			}else{
				log.traceText(log.DEBUG_MAX, className,methodName, "user is valid");
				// user is valid
				query = "SELECT OBJ FROM "+tablename + " WHERE ID=? AND USR = ?";
				st = conn.prepareStatement(query);
				st.setString(1, id);
				st.setString(2, user);
				rs = st.executeQuery();
				boolean found = rs.next();
				st.close();
				if(found) {
						// we already have this in the db so update it
						query = "UPDATE "+tablename + " SET obj = ? WHERE ID = ? AND USR = ?";
						dbps = conn.prepareStatement(query);
						dbps.setObject(1, prefs);
						dbps.setString(2, id);
						dbps.setString(3, user);
						dbps.executeUpdate();
				} else {
					// add this to the database
					query = "INSERT INTO " +tablename + " (ID, USR, obj) VALUES(?, ?, ?)";
					dbps = conn.prepareStatement(query);
					dbps.setString(1, id);
					dbps.setString(2, user);
					dbps.setObject(3, prefs);
					dbps.execute();
				}
			}
			// Both branches assign dbps, so it is never null here.
			dbps.close();
			// Auto-commit was turned off in getConnection, so without this commit the write would
			// not be committed before shutDown.
			conn.commit();
			
		} catch(SQLException ae) {
			log.traceException(log.DEBUG_MIN, className,methodName, ae);
		}finally{
			// Runs after both success and SQLException, so every call that got a connection leaves
			// the database shut down.
			shutDown(rootPath);
		}
		log.traceExit(log.DEBUG_MIN, className,methodName);
	}

	private static Serializable getFromTable(String tablename, String id) {
		return getFromTable(tablename, null, id);
	}

	/**
	 * Returns null when there is no connection, no table or no matching row, and also after a
	 * logged query failure; callers cannot tell these cases apart.
	 */
	private static synchronized Serializable getFromTable(String tablename, String user, String id) {
		
		String methodName = "getFromTable()";
		Object[] args = {tablename,user, id};

		log.traceEntry(log.DEBUG_MIN, className,methodName, args);

		Connection conn = null;
		String rootPath="";
		String rootProp = System.getProperty("server.root");
		if (rootProp != null && rootProp.length() > 0){
			rootPath = rootProp+File.separator+".."+File.separator+TMP_COMMON_DIR;
			conn = getConnection(rootPath);
		}else{
			log.traceText(log.DEBUG_MIN, className,methodName, "The \"server.root\" property could not be located.");
		}	
		if (conn == null) {
			logNullConnection(methodName);
			return	null;
		}	
		// no table means nothing has been stored yet
		if (!tableExists(conn,tablename)){
			shutDown(rootPath);
			return null;
		}
			
		ResultSet rs = null;
		Serializable prefs = null;
		
		try {
			String query = null;
			PreparedStatement st = null;

			// ok do we have this in the DB or not?
			if (user== null){
				query = "SELECT OBJ FROM "+tablename + " WHERE ID=?";
				st = conn.prepareStatement(query);
				st.setString(1, id);
			}else{
				query = "SELECT OBJ FROM "+tablename + " WHERE ID=? AND USR = ?";
				st = conn.prepareStatement(query);
				st.setString(1, id);
				st.setString(2, user);
			}
			rs = st.executeQuery();
			if(rs.next()) {
				// The OBJ column is declared as java.io.Serializable in createTable, so the value
				// read back is cast to that type.
				prefs = (Serializable)rs.getObject(1);
			} 	
			// Ends the read transaction opened under disabled auto-commit before the database is
			// shut down.
			conn.commit();
		} catch(SQLException ae) {
			log.traceException(log.DEBUG_MIN, className,methodName, ae);
		}finally{
			shutDown(rootPath);
		}
		
		log.traceExit(log.DEBUG_MIN, className,methodName, prefs);
		return prefs;
	}
	
	/**
	 * Safe to call repeatedly: it returns early when tableExists already finds the table, and it
	 * logs rather than throws any SQL failure.
	 */
	private static void createTable(Connection conn, String tablename){
		
		String methodName = "createTable()";

		log.traceEntry(log.DEBUG_MIN, className,methodName);
		try{
	
			// ok create a table
			// first does the table exist?
			if (tableExists(conn,tablename)){
				return;
			}
			Statement st = conn.createStatement();
	
			String query = null;
			
			// The name prefix picks the schema. USER_APPLICATIONS and USER_PORTLETS get a USR
			// column and the composite key (ID, USR), while APPLICATIONS and PORTLETS use ID alone
			// as key.
			if (tablename.startsWith("USER")){
				query = "CREATE TABLE " +tablename + "(ID VARCHAR(400), USR VARCHAR(400), OBJ java.io.Serializable, PRIMARY KEY(ID,USR))";
			}else{
				query = "CREATE TABLE " +tablename + "(ID VARCHAR(400) PRIMARY KEY, OBJ java.io.Serializable)";
			}
			
			st.execute(query);
			conn.commit();
			
		}catch (SQLException ae){
			log.traceException(log.DEBUG_MIN, className,methodName, ae);
		}	
		log.traceExit(log.DEBUG_MIN, className,methodName);
	}
	
	/**
	 * Asks the JDBC metadata for tables matching the name, with no catalog, schema or type filter,
	 * and treats any match as existing. An SQLException yields false, so createTable would then
	 * attempt the CREATE and log whatever error it raises.
	 */
	private static boolean tableExists(Connection conn, String tablename){
		String methodName = "tableExists()";

		log.traceEntry(log.DEBUG_MIN, className,methodName);
		try{
			boolean rc = conn.getMetaData().getTables(null,null,tablename,null).next();
			log.traceExit(log.DEBUG_MIN, className,methodName,rc);
			return rc;
		}catch (SQLException e){
			log.traceException(log.DEBUG_MIN, className,methodName, e);
		}
		log.traceExit(log.DEBUG_MIN, className,methodName, false);
		return false;
	}
	

	/**
	 * retrieve a reference to the database.
	 */
	private static Connection getConnection(String rootPath) { 
		// Loads the db2j driver by name and opens rootPath/TMPDatabase with create=true, so a
		// missing database is created on first use; a missing driver or an SQL failure is logged
		// and null is returned.
		String methodName = "getConnection()";

		log.traceEntry(log.DEBUG_MIN, className,methodName);
		Connection conn = null;
		try {
			log.traceText(log.DEBUG_MID, className,methodName, "Connection String is: jdbc:db2j:"+rootPath+File.separator+dbName+";create=true");
			Class.forName("com.ibm.db2j.jdbc.DB2jDriver");
			conn = DriverManager.getConnection("jdbc:db2j:"+rootPath+File.separator+dbName+";create=true");
			// With auto-commit disabled, the explicit commit calls in setInTable, getFromTable and
			// createTable are the only points where work is committed.
			conn.setAutoCommit(false);
		} catch (ClassNotFoundException cnfe) {
			log.traceException(log.DEBUG_MIN, className,methodName, cnfe);
			return	null;
		}catch(SQLException ae) {
			log.traceException(log.DEBUG_MIN, className,methodName, ae);
			return	null;
		}
		log.traceExit(log.DEBUG_MIN, className,methodName, conn);
		return conn;
	}
	
	/**
	 * Builds an IllegalStateException only to put a stack trace into the trace log, then logs
	 * message key AZPUTL001E at INFO level.
	 */
	private static void logNullConnection(String methodName) {
		Exception e = new IllegalStateException("Unable to load driver jdbc:db2j:TMPDatabase to create " + "connection to database");
	 	log.traceException(log.DEBUG_MIN, className,methodName, e);
	 	
	 	log.message(log.INFO, className, methodName,"AZPUTL001E");		
	}
	
	
	/**
	 * Requests shutdown with a ;shutdown=true URL for the same database path. Any SQLException
	 * from that request is ignored, so callers never learn whether the shutdown succeeded.
	 */
	private static void shutDown(String rootPath){
		
		String methodName = "shutDown()";
		log.traceText(log.DEBUG_MIN, className,methodName, "shutting down database");
		try{
			DriverManager.getConnection("jdbc:db2j:"+rootPath+File.separator+dbName+";shutdown=true");
		}catch (SQLException ae){
			// ignored
		}
	}

}
