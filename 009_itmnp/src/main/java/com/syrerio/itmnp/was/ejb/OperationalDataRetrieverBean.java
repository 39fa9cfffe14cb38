/*
 * Builds SQL for ITMNP measurement tables, runs it over one JDBC connection kept per bean
 * instance, and turns rows into RetrievedMsmt objects carrying the thresholds each measurement
 * exceeded. getOperationalData assembles the query from MsmtDataDefinitions lookups and caller
 * condition strings, records a row count, and leaves the result set open so getNextOperationalData
 * can page through it using the attribute list stored in instance fields.
 * getOperationalDataDetails queries up to three rows at or before a time plus aggregates of one
 * field, also offered as a base64 string. Enumeration mappings and the quick-count flag live in
 * static fields; ejbRemove closes what remains open.
 */
package com.syrerio.itmnp.was.ejb;

import com.ibm.ras.RASLogger;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.ibm.ws.security.util.Base64Coder;
import com.syrerio.itmnp.connection.ras.RasSBConstants;
import com.syrerio.itmnp.was.impl.ThresholdImpl;
import com.syrerio.itmnp.was.messages.RetrieveNLSMessages;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ListIterator;
import java.util.StringTokenizer;
import java.util.TimeZone;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.sql.DataSource;

/**
 * Retrieves operational data using SQL queries.
 * It holds a database connection open for the session and internally uses the 
 * OperationalDataRSColGetter to retrieve the column values.
 */
public class OperationalDataRetrieverBean implements SessionBean, RasSBConstants, OperationalDataConstants {
    
    private static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor\n"
                                            + "5698-FNP (C) Copyright Sample Vendor 2004\n" 
                                            + "All rights reserved.\n"
                                            + "\n"
                                            + "US Government Users Restricted Rights - Use, duplication or\n"
                                            + "disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n"
                                            + "\n"
                                            + "This applies to all the files listed in the table of contents for this jar file.\n"
                                            + " ";

    /**
     * Container-supplied context, stored by setSessionContext and handed back by
     * getSessionContext; nothing else in the bean reads it.
     */
    private SessionContext mySessionCtx;
    
    /**
     * Static, so shared by every bean instance; initRas assigns both loggers, and because
     * ejbCreate calls initRas for each new instance, the loggers are replaced for all instances
     * each time. Most methods call trcLogger and msgLogger directly without a null check, so one
     * of the init paths must have run first.
     */
    private static RASMessageLogger msgLogger = null;
    private static RASTraceLogger trcLogger = null;
    
    /**
     * Looked up through JNDI on the first getConnection call of this instance and cached here, so
     * later calls only draw new connections from it.
     */
    private DataSource dataSource = null;
    /**
     * The one connection this instance uses for every query, opened lazily by whichever method
     * first finds it null and closed only in ejbRemove. It also backs the open cursor held in
     * currentResultSetGetter, so it has to stay open between paging calls.
     */
    private Connection conn = null;
    private Connection threshConn = null;
    /**
     * Wraps the result set of the latest getOperationalData query. getNextOperationalData keeps
     * reading further rows from it, and the next getOperationalData call or ejbRemove closes it.
     */
    private OperationalDataRSColGetter currentResultSetGetter = null;
    /**
     * Per-row threshold statement and result set created by createRetrievedMsmt; they are fields
     * rather than locals so the cleanup at the end of getOperationalDataDetails and ejbRemove can
     * close them afterwards.
     */
    Statement retrieveThreshholds = null;
    ResultSet exceededThreshholds = null;
    /**
     * Query inputs saved by getOperationalData for later getNextOperationalData calls.
     * requestedAttributes is replaced there by a de-duplicated list extended with the table's
     * unique attributes, and the order of that list decides which named result columns each page
     * reads.
     */
    private String tableName = null;
    private String[] requestedAttributes = null;
    private String[] whereClause = null;
    private String[] orderingAttributes = null;
    /**
     * Row count recorded by the last getOperationalData before FETCH FIRST is appended, so it
     * counts all matching rows rather than one page; -1 when the count query fails or returns no
     * row.
     */
    private int resultCount = 0;

    private static final String CLASS_NAME_ = "OperationalDataRetrieverBean";
    private static final TimeZone timezoneUTC = TimeZone.getTimeZone("UTC");
    /**
     * Pattern used by getSQLTimestamp: four-digit year, month and day joined by dashes, then a
     * dash and hour.minute.second.millis, always rendered in UTC through timezoneUTC.
     */
    private static final String DB_TIME_FORMAT = "yyyy-MM-dd-HH.mm.ss.SSS";
    /**
     * Static map from table name to its TableEnumerations, filled by
     * loadTablesWithEnumeratedFields; callers test it for null to decide whether a load is needed,
     * so it is shared by every instance once loaded.
     */
    private static HashMap tablesWithEnumeratedFields = null;
    /**
     * Cached value of the quick-count system property; null until the first count query, after
     * which the property is never read again in this JVM.
     */
    private static Boolean fDoQuickCount = null;

    private static final String METHOD_createRetrievedMsmt_ = "createRetrievedMsmt";
    private static final String METHOD_loadTablesWithEnumeratedFields_ = "loadTablesWithEnumeratedFields";
    /**
     * Ordered by TBL_NM so all rows of one table arrive together, which lets
     * loadTablesWithEnumeratedFields open a new TableEnumerations only when the table name
     * changes.
     */
    private static final String SQL_getAllEnumMappings_ = "SELECT TBL_NM, FIELD_NM, ENUM_KEY, ENUM_VALUE FROM ITMNP.ENUM_TYPES ORDER BY TBL_NM";

    private static final String SQL_KEYWORD_WHERE_ = " WHERE ";
    /**
     * Length of the padded keyword, 7 characters, used by addLastMsmtFiltering to step past it
     * when cutting the condition text out of a finished query.
     */
    private static final int SQL_KEYWORD_WHERE_LENGTH_ = SQL_KEYWORD_WHERE_.length();

    /**
     * Table aliases the generated SQL depends on: msmt for the measurement table, lastmsmt for the
     * grouped latest-time subquery, node for ITMNP.NODE_OBJ. Column qualification throughout the
     * class assumes exactly these names.
     */
    private static final String SQL_LASTMSMT_TBL_ALIAS_ = "lastmsmt";
    private static final String SQL_MSMT_TBL_ALIAS_ = "msmt";

    private static final String SQL_NODE_TBL_ALIAS_ = "node";

    private static final String METHOD_NAME_addLastMsmtFiltering_ = "addLastMsmtFiltering";

    /**
     * Result column names read back by name from measurement rows, threshold rows and the
     * RetrievedMsmt column table.
     */
    private static final String COL_NAME_NUM_THSH_EXC_ = "NUM_THSH_EXC";
    private static final String COL_NAME_MSMT_ID_ = "MSMT_ID";
    private static final String COL_NAME_COLLECTED_TM_ = "COLLECTED_TM";
    private static final String COL_NAME_END_TM_ = "END_TM"; 

    private static final String METHOD_NAME_redRockValidator_ = "redRockValidator";

    private static final String METHOD_getOperationalDataDetails_ = "getOperationalDataDetails";

    private static final String ENCODE_AS_UTF8 = "UTF-8";
	private static final String METHOD_decodeObjectFromBase64String_ = "decodeObjectFromBase64String";
	private static final String METHOD_NAME_getConnection_ = "getConnection";


    
    /**
     * Markers that wrap a column name inside a caller's condition string, as in ##!msmt.NAME!##,
     * so splitWhereCondition can find it even when other text such as a function call comes before
     * it. Both markers are three characters long.
     */
    protected static final String BEGIN_COLNAME_DELIM_ = "##!";
    protected static final int BEGIN_COLNAME_DELIM_LEN_ = BEGIN_COLNAME_DELIM_.length();
    protected static final String END_COLNAME_DELIM_ = "!##";
    protected static final int END_COLNAME_DELIM_LEN_ = END_COLNAME_DELIM_.length();
    /**
     * Characters besides letters and digits allowed in an unmarked column name; in
     * splitWhereCondition the first character outside this set ends the name.
     */
    protected static final String VALID_COLNAME_SPECIAL_CHARS_ = "(._-";

    /**
     * Slots of the array returned by splitWhereCondition: the text before the column name, the
     * column name itself, and the rest of the condition.
     */
    protected static final int COLNAME_PREFIX_NDX_ = 0;
    protected static final int COL_NAME_NDX_ = 1;
    protected static final int COND_NDX_ = 2;
    protected static final String METHOD_splitWhereCondition_ = "splitWhereCondition";


    private static final String METHOD_getEnumKeyString_ = "getEnumKeyString";
    
    /**
     * Convenience method called from getOperationalDataDetails.
     * It builds a RetrievedMsmt from the current row of the result set and
     * optionally adds the thresholds exceeded by that measurement.
     *  
     * @param tableName String name of the table in question so we can get from the correct hashtable 
     * @param resSetGetter the OperationalDataRSColGetter that is "already on the desired record"
     * @param numberOfColumns int of the number of columns that we have from the Resultset
     * @param getThreshholds boolean is true if we ask for the thresholds as well as the data
     * @return the RetrievedMsmt for the current row
     */
    protected RetrievedMsmt createRetrievedMsmt(String tableName, OperationalDataRSColGetter resSetGetter, int numberOfColumns, boolean getThreshholds) {
        Calendar calUTC = Calendar.getInstance(timezoneUTC);
        if (((RASLogger)trcLogger).isLoggable(4L)){
            Object[] params = {tableName, resSetGetter, new Integer(numberOfColumns), new Boolean(getThreshholds)};
            trcLogger.entry(4L, CLASS_NAME_, METHOD_createRetrievedMsmt_, params);
        }
        RetrievedMsmt rm = null;
        try {
            rm = new RetrievedMsmt(numberOfColumns + 2, tableName);  
            //add 2 gives us some room in the rm hashtable
            String msmt_id = resSetGetter.getResSet().getString(COL_NAME_MSMT_ID_);
            rm.setMsmt_id(msmt_id);
            Timestamp collected_tm = resSetGetter.getTimestamp(COL_NAME_COLLECTED_TM_);
            rm.setCollected_tm(collected_tm);
            String collection_id = resSetGetter.getResSet().getString("COLLECTION_ID");
            rm.setCollection_id(collection_id);
             
                //loop thru the attributes
                if ( (numberOfColumns != -1) && (requestedAttributes != null) ) {
                    for (int rr = 0; rr < numberOfColumns; rr++) {
                        String currAttrib = requestedAttributes[rr];
                        rm.addAttribute(currAttrib, resSetGetter.getObject(currAttrib));
                    }
                }
                else if (numberOfColumns != -1) {
                  numberOfColumns = resSetGetter.getColumnCount();
                  for (int cols = 1; cols <= numberOfColumns; cols++) {
                      rm.addAttribute(resSetGetter.getColumnName(cols), 
                              resSetGetter.getObject(cols));
                  } 
                }
                else {
                    numberOfColumns = resSetGetter.getColumnCount();
                    for (int cols = 1; cols <= numberOfColumns; cols++) {
                        rm.addAttribute(resSetGetter.getColumnName(cols), 
                                                    resSetGetter.getObject(cols));
                    } 
                }
            
            // Thresholds are fetched here one measurement at a time through a statement filtered
            // on this row's MSMT_ID, whereas getNextOperationalData fetches them for a whole page
            // with one time-ranged query.
            if (getThreshholds) {
                try {
                    StringBuffer threshSqlStmt = null;
                    // Passing the id yields a statement with the id inlined as a quoted literal
                    // and no parameters, which is why it can run as a plain Statement without
                    // binding.
                    threshSqlStmt = getThresholdStmt(tableName, rm.getMsmt_id());
                    
                    // Stored in the instance field rather than a local so the cleanup at the end
                    // of getOperationalDataDetails, or ejbRemove, can close it.
                    retrieveThreshholds = conn.createStatement();
                     
                    if (((RASLogger)trcLogger).isLoggable(16L)) {
                        trcLogger.trace(16L,
                                        CLASS_NAME_,
                                        METHOD_createRetrievedMsmt_,
                                        "The threshold sql statement is : \n" + "Executing SQL statement: " +
                                        threshSqlStmt.toString());
                    }
                    
                    //execute the thresholds sql
                    exceededThreshholds = retrieveThreshholds.executeQuery(threshSqlStmt.toString());
                    
                    // Each row names the attribute, relational operator and expression value of
                    // one exceeded threshold; the ThresholdImpl built from it carries only the
                    // expression and operator, keyed under the attribute name.
                    while (exceededThreshholds.next()) {
                        String collectionAttr = exceededThreshholds.getString("COLATTR");
                        String threshOper = exceededThreshholds.getString("EXPR_OPER");
                        String threshValue = exceededThreshholds.getString("EXPR_VAL");
    
                        ThresholdImpl ti = new ThresholdImpl(null);
                        ti.setExpression(threshValue);
                        ti.setRelationalOperator(threshOper);
                        
                        rm.addThreshholdExceeded(collectionAttr, ti);
                    }

                } catch (SQLException threshSql) {
                    // A threshold failure is logged and swallowed, so the measurement itself is
                    // still returned, just without its thresholds.
                    msgLogger.exception(4L, CLASS_NAME_, METHOD_createRetrievedMsmt_, threshSql);
                } catch (Exception exc) {
                    msgLogger.exception(4L, CLASS_NAME_, METHOD_createRetrievedMsmt_, exc);
                }
            }
        } catch (SQLException sql) {
            msgLogger.exception(4L, CLASS_NAME_, METHOD_createRetrievedMsmt_, sql);
        } catch (Exception otherExc) {
            msgLogger.exception(4L, CLASS_NAME_, METHOD_createRetrievedMsmt_, otherExc);
        }
        // Enumerated codes are turned into display text and the row's where clause is built only
        // after all columns are in place; these also run after the error paths above, on whatever
        // was filled in.
        rm.mapEnumeratedFields();
        rm.createWhereClause(tableName);
        
        if (((RASLogger)trcLogger).isLoggable(4L)){
            trcLogger.exit(4L, CLASS_NAME_, METHOD_createRetrievedMsmt_, rm);
        }
        return rm;
    }
    
    /**
     * Reads all enumerated data from ITMNP.ENUM_TYPES and builds a map from
     * table name to the TableEnumerations of that table. For each enumerated
     * field the key to value mapping is kept both ways. Values of keys other
     * than "N" are prefixed with "(key) ".
     */
    private void loadTablesWithEnumeratedFields() {
        if (((RASLogger)trcLogger).isLoggable(4L)) {
            trcLogger.entry(4L, CLASS_NAME_, METHOD_loadTablesWithEnumeratedFields_, null);
        }

        Statement stmt = null;
        ResultSet rs = null;

        try {
            // Opens the shared instance connection if no earlier call did. A failed connection is
            // logged with the FNPW800E message and the method returns before touching the static
            // map, so it stays as it was and the next caller tries to load again.
            if (conn == null) {
                try {
                    conn = getConnection();
                } catch (SQLException connExc) {
                    String msg = RetrieveNLSMessages.getNLSString("FNPW800E", 
                                                                  "com.syrerio.itmnp.ui.nlsresources.FnpWEjbMessages",
                                                                  null);
                    msgLogger.textMessage(4L, CLASS_NAME_, METHOD_loadTablesWithEnumeratedFields_, msg);
                    msgLogger.exception(4L, CLASS_NAME_, METHOD_loadTablesWithEnumeratedFields_, connExc);
                }
            }
            if (conn == null) {
                if (((RASLogger)trcLogger).isLoggable(4L)) {
                    trcLogger.exit(4L, CLASS_NAME_, METHOD_loadTablesWithEnumeratedFields_, null);
                }
                return;
            }
            stmt = conn.createStatement();

            //get enumerated key values
            rs = stmt.executeQuery(SQL_getAllEnumMappings_);

            //put them into hashtables
            tablesWithEnumeratedFields = new HashMap();
            // Starts null so the first row always opens a new table: equalsIgnoreCase(null)
            // returns false. Later rows compare without regard to letter case.
            String prevTableName = null;
            TableEnumerations currEnumTable = null;
            while (rs.next()) {
                String currTableName = rs.getString("TBL_NM");
                //If the currTableName isn't same as the prev table, add a new inner hashtable
                //and save the table name for the next round to compare against.
                if (!currTableName.equalsIgnoreCase(prevTableName)) {
                    currEnumTable = new TableEnumerations();
                    tablesWithEnumeratedFields.put(currTableName, currEnumTable);
                    prevTableName = currTableName;
                }
                String fldName = rs.getString("FIELD_NM");
                String keyName = rs.getString("ENUM_KEY");
                String keyValue = rs.getString("ENUM_VALUE");
                // Display text gets the key in brackets unless the key is N: key 3 with value Up
                // is stored as '(3) Up', while key N with value Up stays 'Up'. The prefixed text
                // is what the reverse lookup in getEnumKeyString later has to match.
                if (!keyName.equals("N")) {
                    keyValue = "(" + keyName + ") " + keyValue;
                }
                // Each row adds one key and display text pair for its field, and addAttribute is
                // called again for every row of that field, once per key.
                currEnumTable.addKeyToValueMappingBothWays(fldName,
                                                           keyName,
                                                           keyValue);
                currEnumTable.addAttribute(fldName);
            }
        } catch (Exception exc) {
            msgLogger.exception(4L, 
                                CLASS_NAME_, 
                                METHOD_loadTablesWithEnumeratedFields_, 
                                exc);
        }
        // Reached after success or after any caught exception; only the statement and result set
        // are closed here, while the instance connection stays open for later queries.
        if (rs != null)
            try {
                rs.close();
            } catch (Exception exc) {
            }
        if (stmt != null)
            try {
                stmt.close();
            } catch (Exception exc) {
            }
        if (((RASLogger)trcLogger).isLoggable(4L)) {
            trcLogger.exit(4L, CLASS_NAME_, METHOD_loadTablesWithEnumeratedFields_, null);
        }
    }

    public void ejbActivate() {
     
    }
    
    /**
     * Creates the message and trace loggers for this class through the RAS Manager and adds the
     * trace logger to the ItmnpWas group. The Class object comes from loadClass on the first call
     * and is cached in operationalDataRetrieverBeanClass. Each call replaces the static loggers.
     */
    public static void initRas() {
        Manager mgr = Manager.getManager();
        msgLogger = mgr.createRASMessageLogger(
             "Tivoli",
             "ITMNP",
             "ItmnpWas",
              ((operationalDataRetrieverBeanClass == null) ? (operationalDataRetrieverBeanClass = loadClass("com.syrerio.itmnp.was.ejb.OperationalDataRetrieverBean")) : operationalDataRetrieverBeanClass).getName());
        trcLogger = mgr.createRASTraceLogger(
             "Tivoli",
             "ITMNP",
             "ItmnpWas",
              ((operationalDataRetrieverBeanClass == null) ? (operationalDataRetrieverBeanClass = loadClass("com.syrerio.itmnp.was.ejb.OperationalDataRetrieverBean")) : operationalDataRetrieverBeanClass).getName());
        mgr.addLoggerToGroup(trcLogger, "ItmnpWas");
    }    
    
    /**
     * Lazily runs initRas when the message logger is still null, which sets up both loggers, so
     * static callers can log before any bean instance has been created.
     */
    public static RASMessageLogger getMsgLogger() {
        if (msgLogger == null) {
            initRas();
        }
        return msgLogger;
    }
    
    /**
     * Same lazy setup as getMsgLogger, keyed on the trace logger being null.
     */
    public static RASTraceLogger getTrcLogger() {
        if (trcLogger == null) {
            initRas();
        }
        return trcLogger;
    }
    
    /**
     * Only sets up logging; the connection, data source and enumeration tables are opened later,
     * on first use.
     */
    public void ejbCreate() throws CreateException {
        initRas();
    }
    
    public void ejbPassivate() {
        
    }
    
    /**
     * Closes result sets before their statements and statements before the connections, ignoring
     * each failure so one bad close does not stop the rest. The paging cursor field is cleared
     * only when its close succeeds.
     */
    public void ejbRemove() {
        if (exceededThreshholds != null) {
            try {
                exceededThreshholds.close();
            } catch (Exception exc) {
                //ignore
            }
        }
        if (retrieveThreshholds != null) {
            try {
                retrieveThreshholds.close();
            } catch (Exception exc) {
                //ignore
            }
        }
        if ( (currentResultSetGetter != null) && (currentResultSetGetter.getResSet() != null) ) {
            try {
                currentResultSetGetter.getResSet().close();
                currentResultSetGetter = null;
            } catch (Exception exc) {
                //ignore
            }
        }
        
         if (conn != null) {
            try {
                conn.close();
            } catch (Exception exc) {
                //ignore
            }
        }      
        if (threshConn != null) {
            try {
                threshConn.close();
            } catch (Exception exc) {
                //ignore
            }
        }      


    }
    
    public void setSessionContext(SessionContext ctx){
        mySessionCtx = ctx;
    }
    
    /**
     * getOperationalData - publicly accessible method which retrieves the data passed in and 
     * then retrieves the thresholds for all of them at one time using a prepared statement.   
     * 
     * @param tableName --- the name of the Oper Data table
     * @param requestedAttributes --- String[] of requested attributes
     * @param whereClause --- String[] where clause for selecting appropriate rows
     * @param orderingAttributes --- String[] ordering attributes of the attributes
     * @param requestedRows --- number of rows to be fetched
     * @param getLast --- true if only the latest measurement of each unique key is needed
     * 
     * @return --- ArrayList of RetrievedMsmt objects
     */
    public ArrayList getOperationalData(String tableName,
                                        String[] requestedAttributes,
                                        String[] whereClause,
                                        String[] orderingAttributes,                                        
                                        int requestedRows,
                                        boolean getLast) {

        if (((RASLogger)trcLogger).isLoggable(4L)){
            Object[] params = {tableName, requestedAttributes, whereClause, orderingAttributes, new Integer(requestedRows), new Boolean(getLast)};
            trcLogger.entry(4L, CLASS_NAME_, "getOperationalData", params);
        }
        //Get the static Enum Definitons if we don't already have them.
        if (tablesWithEnumeratedFields == null) {
            // Loads the static enumeration map the first time any instance needs it; later calls
            // from every instance reuse it.
            loadTablesWithEnumeratedFields();
        }
        //Check to see if they have asked for Enum attributes in this query
        ArrayList enumAttrs = new ArrayList();
        // Null for tables without enumerated fields; the same reference is passed on to
        // getNextOperationalData.
        TableEnumerations enumerationTable = (TableEnumerations)tablesWithEnumeratedFields.get(tableName);
        int numberOfEnumeratedFieldsRequested = 0;
        Hashtable enumAttrMapTable = new Hashtable();
        boolean tableContainsEnumerations = false;

        //save the enumerated attributes that we are retrieveing
        if (tableContainsEnumerations) {
            for (int attr = 0; attr < requestedAttributes.length; attr++) {
                enumAttrs.add(requestedAttributes[attr]);
            }
        }
        // Lazily opens the instance connection. If that fails the method returns null, which
        // callers have to tell apart from an empty list meaning no rows matched.
        if (conn == null) {
            try {
                conn = getConnection();
            } catch (SQLException connExc) {
                String msg = RetrieveNLSMessages.getNLSString("FNPW800E", 
                                                              "com.syrerio.itmnp.ui.nlsresources.FnpWEjbMessages", 
                                                              null);
                msgLogger.textMessage(4L, CLASS_NAME_, "getOperationalData", msg);
                msgLogger.exception(4L, CLASS_NAME_, "getOperationalData", connExc);
            }
        }
        if (conn == null) {
            if (((RASLogger)trcLogger).isLoggable(4L)){
                trcLogger.exit(4L, CLASS_NAME_, "getOperationalData", "getConnection() failed. returning >>>null<<<." );    
                trcLogger.trace(16L, CLASS_NAME_, "getOperationalData",
                                "Number of RetrievedMsmts returned = 0");
            }
            return null;
        }

        //set the instance variables so that the results of the resultSet can be fetched appropriately
        this.tableName = tableName;
        // Saved in fields because getNextOperationalData, which may also be called later on its
        // own, reads them to map result columns. requestedAttributes is replaced again below once
        // the unique attributes are merged in.
        this.requestedAttributes = requestedAttributes;
        this.whereClause = whereClause;        
        this.orderingAttributes = orderingAttributes;


        StringBuffer selectSql = new StringBuffer("SELECT ");
        ArrayList retList = null;
        int listNumber = 0;   
        
        // Tables listed in nodeObjLink are joined to ITMNP.NODE_OBJ on NODE_ID, and their node
        // fields are selected, filtered and ordered through the node alias instead of msmt.
        boolean nodeJoinRequired = MsmtDataDefinitions.nodeObjLink.contains(tableName);

        // True while no WHERE has been written; the join conditions below clear it so the caller's
        // conditions start with AND instead of a second WHERE.
        boolean firstIteration = true;  

        /* If requested attributes are passed in, select MSMT_ID, COLLECTED_TM and
         * COLLECTION_ID, the requested attributes and the table's unique attributes.
         * Otherwise select all columns.
         */
        if (requestedAttributes != null && requestedAttributes.length > 0) {
            // MSMT_ID, COLLECTED_TM and COLLECTION_ID always lead the select list in this order,
            // because getNextOperationalData reads them by position as columns 1, 2 and 3.
            selectSql.append(SQL_MSMT_TBL_ALIAS_).append(".").append(COL_NAME_MSMT_ID_).append(",")
                     .append(SQL_MSMT_TBL_ALIAS_).append(".").append(COL_NAME_COLLECTED_TM_).append(",")
                     .append(SQL_MSMT_TBL_ALIAS_).append(".").append("COLLECTION_ID");

            // add the unique attributes of this table to the needed columns
            String uniqAttrs = (String) MsmtDataDefinitions.tableUniqueness.get(tableName);
            // Unique attributes come as one comma-separated string; a table without an entry is
            // treated as having none, so nothing extra is added.
            StringTokenizer ua = new StringTokenizer(uniqAttrs == null ? "" : uniqAttrs, ",");
 
            // create a temp list of all the needed attrs without duplicates
            ArrayList addedAttrs = new ArrayList();
            // Requested names come first, then every unique attribute not already present. For
            // requested CPU and COLLECTED_TM with uniqueness NODE_ID,IF_INDEX the list becomes
            // CPU, COLLECTED_TM, NODE_ID, IF_INDEX. Duplicates are found with equals, so names
            // that differ only in letter case are both kept.
            for (int as = 0; as < requestedAttributes.length; as++) {
                if (!addedAttrs.contains(requestedAttributes[as]) ) 
                    addedAttrs.add(requestedAttributes[as]);
            }
            while (ua.hasMoreElements()) {
                String nextElem = (String) ua.nextElement();
                if ( !addedAttrs.contains(nextElem) ) 
                    addedAttrs.add(nextElem);
            }
            
            // overwrite the old list with the new one that may have a few extra
            ListIterator reqdAttrs = addedAttrs.listIterator();
            // The enlarged list replaces both the local parameter and the field, so every later
            // page also reads the added unique columns.
            requestedAttributes = new String[addedAttrs.size()];
            
            this.requestedAttributes = requestedAttributes;
            int raIter = 0;
            // now add the columns to the select list
            while (reqdAttrs.hasNext()) {
                String requestedAttribute = (String) reqdAttrs.next();
                requestedAttributes[raIter] = requestedAttribute; //add to the requestedAttribs[] so we get it in the resultset
                raIter++;

                // COLLECTED_TM keeps its slot in the array, so it is still read by name later, but
                // gets no second select column because it already leads the list.
                if (requestedAttribute.equalsIgnoreCase(COL_NAME_COLLECTED_TM_)) {
                    continue;         /* COLLECTED_TM is already selected. */
                }

                selectSql.append(",");

                // Each column takes the first matching source: the node alias for node fields of
                // joined tables; the table's column-mapping expression; msmt-qualified default
                // columns of mapped tables; a unit-conversion expression for IF_STATUS_MSMT;
                // otherwise msmt.NAME aliased to its own name. That alias keeps result column
                // names equal to the requested names, which getNextOperationalData looks up.
                if (nodeJoinRequired &&
                    MsmtDataDefinitions.nodeObjFields.contains(requestedAttribute) ) {
                    selectSql.append(SQL_NODE_TBL_ALIAS_ + "." + requestedAttribute);
                    selectSql.append(" " + requestedAttribute);
                } else if (MsmtDataDefinitions.columnMappings
                            .containsKey(tableName) &&
                           ((Hashtable)MsmtDataDefinitions.
                            columnMappings.get(tableName)).
                            containsKey(requestedAttribute)) {

                  String mappedColName = (String)
                                          ((Hashtable)MsmtDataDefinitions.
                                           columnMappings.
                                            get(tableName)).
                                          get(requestedAttribute);
                  // Mapped expressions are appended exactly as stored, with no alias added here.
                  selectSql.append(mappedColName);

                } else if (MsmtDataDefinitions.columnMappings
                            .containsKey(tableName) &&
                           MsmtDataDefinitions.defaultColumns
                            .contains(requestedAttribute)) {

                  selectSql.append(SQL_MSMT_TBL_ALIAS_ + "." +
                                   requestedAttribute + " " +
                                   requestedAttribute);

                } else if (tableName.equalsIgnoreCase("IF_STATUS_MSMT") && 
                           MsmtDataDefinitions.unitConversions
                            .containsKey(tableName+":"+requestedAttribute)) {

                  String mappedColName = (String)
                                          MsmtDataDefinitions.
                                           unitConversions.
                                            get(tableName+
                                                ":"+
                                                requestedAttribute);
                  selectSql.append(mappedColName);

                } else if (tableContainsEnumerations && 
                    enumerationTable.containsAttribute(requestedAttribute)) {

                  numberOfEnumeratedFieldsRequested++;
                  selectSql.append( "ENUM");
                  selectSql.append( numberOfEnumeratedFieldsRequested);
                  selectSql.append( ".ENUM_VALUE ");
                  selectSql.append( requestedAttribute);
                  selectSql.append( ",");
                  selectSql.append( requestedAttribute);
                  selectSql.append( " ");
                  selectSql.append( requestedAttribute);
                  //the "_NE" suffix keeps the raw column apart from the enumerated value
                  selectSql.append( "_NE");
                  enumAttrMapTable.put(requestedAttribute,
                                       new String("ENUM" + 
                                       numberOfEnumeratedFieldsRequested));
                  enumAttrMapTable.put(new String("ENUM" +
                                       numberOfEnumeratedFieldsRequested),
                                       requestedAttribute);

                } else {

                  selectSql.append( SQL_MSMT_TBL_ALIAS_ .concat(".").concat( requestedAttribute + " " + requestedAttribute));

                }
            }//end while Iterator
        } else {
            // With no attribute list every column is selected; getNextOperationalData then reads
            // each column by position under the result set's own names.
            selectSql.append("*");
        }

            firstIteration = true;

        
        // The measurement table gets alias msmt; the node table and the mapping's second table,
        // alias MSMT2, are added as comma joins, and their join conditions are written into the
        // WHERE below.
        selectSql.append(" FROM ITMNP").append(".").append(tableName).append(" " + SQL_MSMT_TBL_ALIAS_);
        if (MsmtDataDefinitions.
                            nodeObjLink.contains(tableName)) {
          selectSql.append( ",ITMNP.NODE_OBJ node");
        }
        if (MsmtDataDefinitions.columnMappings
                    .containsKey(tableName)) {
          selectSql.append( ",ITMNP").
                append( ".")
               .append(((Hashtable)MsmtDataDefinitions.
                 columnMappings.get(tableName)).get("MSMT2_TABLE"))
               .append(" MSMT2");
       }
       if ( numberOfEnumeratedFieldsRequested > 0 ) {
	       for (int ea = 1; ea <= numberOfEnumeratedFieldsRequested; ea++) {
                  selectSql.append(",ITMNP.ENUM_TYPES ENUM").append( ea);
	       }
      }
      //keeps track of if a "where" clause has been added to the sqlstatement yet
      boolean whereClauseCreated = false;
      
      // Join conditions go first; whereClauseCreated and firstIteration both record that a WHERE
      // now exists, so later conditions are appended with AND.
      if (nodeJoinRequired) {
        firstIteration = false;
        whereClauseCreated = true;
        selectSql.append( " WHERE ").append(SQL_MSMT_TBL_ALIAS_).append(".NODE_ID=").append(SQL_NODE_TBL_ALIAS_).append(".NODE_ID");
      }
      // MAPPING_ROW is a complete condition text from the mapping entry that ties msmt to MSMT2;
      // it is appended verbatim after WHERE or AND.
      if (MsmtDataDefinitions.columnMappings
                            .containsKey(tableName)) {
          firstIteration = false;
          if ( !whereClauseCreated ) {
              selectSql.append( " WHERE ");
              whereClauseCreated = true;
          } else {
              selectSql.append( " AND ");
          }

          selectSql.append( " ").
             append( ((Hashtable)MsmtDataDefinitions.
                          columnMappings.get(tableName)).get("MAPPING_ROW"));
       }
       if (numberOfEnumeratedFieldsRequested > 0) {
	       for (int k = 1; k <= numberOfEnumeratedFieldsRequested; k++) {
	           if ( !whereClauseCreated ) {
	               selectSql.append(" WHERE ");
	               whereClauseCreated = true;
	           } else {
	               selectSql.append(" AND ");
	           }

              selectSql.append("ENUM").append( k)
                     .append( ".ENUM_KEY")
                     .append( "=char(")

                     .append( "MSMT.")
                     .append( enumAttrMapTable.get(new String("ENUM" +
                                       k)))
                     .append( ")");

              selectSql.append(" AND ").append("ENUM").append( k)
                     .append( ".TBL_NM='")
                     .append(tableName).append("'");

              selectSql.append(" AND ").append("ENUM").append( k)
                     .append( ".FIELD_NM='")
                     .append(enumAttrMapTable.get(new String("ENUM" +
                                       k))).append("'");
	    }
	}


        
        // Each caller condition is split into prefix, column and remaining text, the column is
        // qualified with the right alias, and the rebuilt conditions are joined with AND after the
        // first WHERE.
        if (whereClause != null) {
            whereClauseCreated = true;
            for (int x = 0; x < whereClause.length; x++) {
                StringBuffer tempSelectSql = new StringBuffer("");
      
                if (!firstIteration) {
                    selectSql.append(" AND ");
                } else {
                    firstIteration = false;
                    selectSql.append(" WHERE "); 
                }
                 
				// split the condition into prefix, column name and condition,
				// then qualify the column name with the matching table alias
				String[] whereClausePieces = splitWhereCondition(whereClause[x], true);
				if (whereClausePieces != null) {
					String whereColumnNamePrefix = whereClausePieces[COLNAME_PREFIX_NDX_];
					String whereColumnName = whereClausePieces[COL_NAME_NDX_];
					String whereCondition = whereClausePieces[COND_NDX_];
					boolean fIsANodeField = MsmtDataDefinitions.nodeObjFields.contains(whereColumnName);
					String replacementColumnName = null;
					// Qualification order: COLLECTED_TM on mapped tables always goes to msmt,
					// since the name could be ambiguous with MSMT2 present; node fields on joined
					// tables go to node; a DUPLICATES entry in the mapping supplies its
					// replacement; anything else becomes msmt.NAME. Example: 'CPU > 5' on an
					// unmapped table splits into '', 'CPU', ' > 5' and is rebuilt as 'msmt.CPU >
					// 5'.
					if (MsmtDataDefinitions.columnMappings
							.containsKey(tableName) &&
							whereColumnName.equalsIgnoreCase(COL_NAME_COLLECTED_TM_)) {
						replacementColumnName = SQL_MSMT_TBL_ALIAS_ + "." + whereColumnName;
					} else if (nodeJoinRequired &&
				        fIsANodeField){
						replacementColumnName = SQL_NODE_TBL_ALIAS_ + "." + whereColumnName;
					} else {
					      /* Look for mapped duplicate column names. */
					      Hashtable mappingHashtable = (Hashtable)MsmtDataDefinitions.columnMappings.get(tableName);
					      if (mappingHashtable != null) {
					        Hashtable dupsHashtable = (Hashtable)mappingHashtable.get("DUPLICATES");
					        if (dupsHashtable != null) {
					          replacementColumnName = (String)dupsHashtable.get(whereColumnName);
					        }
					      }
					      if (replacementColumnName == null) {
					    	if (tableContainsEnumerations && enumerationTable.containsAttribute(whereColumnName)) {
						        replacementColumnName = ((String)enumAttrMapTable.get(whereColumnName)) + ".ENUM_VALUE";
					    	} else {
						        replacementColumnName = SQL_MSMT_TBL_ALIAS_ + "." + whereColumnName;
					    	}
					      }
					}
			        tempSelectSql.append(whereColumnNamePrefix);
			        tempSelectSql.append(replacementColumnName);
			        tempSelectSql.append(whereCondition);
			        //replace any further delimited column names
		            if (replacementColumnName != null) {
		                // Any further ##!…!## markers left in the rebuilt text are replaced by the
		                // same qualified column. '##!CPU!## > 1 AND ##!CPU!## < 9' first becomes
		                // 'msmt.CPU > 1 AND ##!CPU!## < 9', then 'msmt.CPU > 1 AND msmt.CPU < 9'.
		                int beginIndex = tempSelectSql.toString().indexOf(BEGIN_COLNAME_DELIM_);
		                int endIndex = tempSelectSql.toString().indexOf(END_COLNAME_DELIM_);

		                while (beginIndex >= 0 && endIndex >= 0) {
	                        tempSelectSql.replace(beginIndex, endIndex + END_COLNAME_DELIM_LEN_, replacementColumnName);
		                    beginIndex = tempSelectSql.toString().indexOf(BEGIN_COLNAME_DELIM_);
		                    endIndex = tempSelectSql.toString().indexOf(END_COLNAME_DELIM_);
		                }
		            }
		            selectSql.append(tempSelectSql.toString());
				}
            }
        
    
        }
	    if (((RASLogger)trcLogger).isLoggable(16L)) {
	        trcLogger.trace(16L,
	                CLASS_NAME_,
	                "getOperationalData",
	                "The sql WHERE clause is : \n" + selectSql);
	    }

	// Applied once the WHERE part is complete and before ORDER BY, because addLastMsmtFiltering
	// treats everything after the last WHERE as the condition text to carry over.
	if (getLast) {
	    selectSql = addLastMsmtFiltering(selectSql.toString(), tableName, nodeJoinRequired);
	}

        firstIteration = true;

        if (orderingAttributes != null) {
            for (int y = 0; y < orderingAttributes.length; y++) {
                if (!firstIteration) {
                    selectSql.append(",");
                } else {
                    selectSql.append(" ORDER BY ");
                    firstIteration = false;
                }

                // On IF_STATUS_MSMT, TYPE values of 'N' become 999 and the rest are cast to
                // DECIMAL, so types sort numerically rather than as text, with N placed after
                // every number below 999.
                if (orderingAttributes[y].equalsIgnoreCase("TYPE")
				&& tableName.equalsIgnoreCase("IF_STATUS_MSMT")
                	) {
                    selectSql.append("DECIMAL(COALESCE(" +
                                     "NULLIF(" + "TYPE" + ",'N')," + 
                                     "'999'))");
                } else if (nodeJoinRequired &&
                    MsmtDataDefinitions.nodeObjFields.contains(orderingAttributes[y])) {
                    selectSql.append(SQL_NODE_TBL_ALIAS_ + "." + orderingAttributes[y]);
                } else if (MsmtDataDefinitions.columnMappings
                                .containsKey(tableName) &&
                           ((Hashtable)((Hashtable)MsmtDataDefinitions.
                            columnMappings.get(tableName)).
                            get("DUPLICATES")).
                            containsKey(orderingAttributes[y])) {

                  // Duplicate-named columns of mapped tables sort by their mapped replacement
                  // text, matching how the WHERE clause qualifies the same names.
                  selectSql.append(((Hashtable)((Hashtable)MsmtDataDefinitions.
                            columnMappings.get(tableName)).
                            get("DUPLICATES")).get(orderingAttributes[y]));

                }
 else
			  /* COLLECTED_TM is qualified since it may be ambiguous. */  
			                if (orderingAttributes[y].equalsIgnoreCase(COL_NAME_COLLECTED_TM_)) {
			                              selectSql.append("MSMT.").append(orderingAttributes[y]);
			                } else {
			                            selectSql.append(orderingAttributes[y]);
			                }
            }   //end for
        }
        boolean retry = true;
        int retryCount = 1;
        Hashtable indexIntoArrayList = null;
        while (retry) {
            retry = false;
            try {
                // The statement is deliberately not closed, since closing a JDBC Statement also
                // closes its result set, and that result set is kept for paging.
                Statement stmt = conn.createStatement(); 

                //close the previous result set
                if ( (currentResultSetGetter != null) && (currentResultSetGetter.getResSet() != null) ) {
                    // Only one paging cursor is kept per instance, so the previous query's result
                    // set is closed before the new one replaces it.
                    try {
                        currentResultSetGetter.getResSet().close();
                        currentResultSetGetter = null;
                    } catch (Exception exc) {
                        //ignore
                    }
                }
                //
                // get the number of rows for this operation and save it
                String countSelect = selectSql.toString();
                // The count query reuses everything from the first FROM and drops ORDER BY.
                // 'SELECT msmt.A A FROM ITMNP.T msmt WHERE msmt.A > 1 ORDER BY A' becomes 'SELECT
                // COUNT(*) FROM ITMNP.T msmt WHERE msmt.A > 1 '. It runs before FETCH FIRST is
                // appended, so it counts every matching row.
                countSelect = countSelect.substring(countSelect.indexOf("FROM"));
                countSelect = "SELECT COUNT(*) " + countSelect;
                int orderByPos = countSelect.indexOf("ORDER BY");
                if (orderByPos >= 0) {
                    countSelect = countSelect.substring(0, orderByPos);
                }
                
				// Read once per JVM and cached statically; new Boolean(String) is true only for
				// 'true' in any letter case, so any other value, or no property at all, keeps the
				// exact filtered count.
				if ( fDoQuickCount == null) {
                    String sDoQuickCount = System.getProperty("com.syrerio.itmnp.quickcount");
                    if (sDoQuickCount == null) {
                        fDoQuickCount = new Boolean(false);
                    } else {
                        fDoQuickCount = new Boolean(sDoQuickCount);
                    }
                }
    					/* Count the whole table if the quick count property is set. */
	            if (fDoQuickCount.booleanValue()) {
	              // Quick mode counts the whole table and ignores every filter and join, so
	              // getRowCount can then exceed the rows the query can return.
	              countSelect = "SELECT COUNT(*) FROM ITMNP" + "." + tableName;
	            }
                ResultSet countRS = null;
                try {
                    if (((RASLogger)trcLogger).isLoggable(16L)) {
                        trcLogger.trace(16L,
                                        CLASS_NAME_,
                                        "getOperationalData",
                                        "The COUNT sql statement is : \n" + "Executing SQL statement: " +
                                        countSelect);
                    }
                    countRS = stmt.executeQuery(countSelect.toString());
                    if (countRS.next()) {
                        //set the instance variable to the result
                        resultCount = countRS.getInt(1);
                    } else {
                        resultCount = -1;
                    }

                } catch (Exception exc) {
                    msgLogger.exception(
                                 4L, 
                                 CLASS_NAME_, 
                                 "getOperationalData", 
                                exc);
                    resultCount = -1;
                } finally {
                    if (countRS != null) {
                      try {
                          countRS.close();
                      } catch (Exception c1Exc) {
                      }
                    }
                }
                // FETCH FIRST caps the database result at requestedRows, matching the page size
                // read below; zero or a negative value leaves the query unlimited.
                if (requestedRows>0) {
                	selectSql.append(" FETCH FIRST ");
                	selectSql.append(String.valueOf(requestedRows));
                	selectSql.append(" ROWS ONLY");
                };
                if (((RASLogger)trcLogger).isLoggable(16L)) {
                    trcLogger.trace(16L,
                                    CLASS_NAME_,
                                    "getOperationalData",
                                    "The sql statement is : \n" + "Executing SQL statement: " +
                                    selectSql.toString());
                }
                //wrap the result set and fetch the first rows
                currentResultSetGetter = new OperationalDataRSColGetter(stmt.executeQuery(selectSql.toString()));

                // Reads the first page right away from the new cursor; later pages come from
                // further getNextOperationalData calls on the same bean instance.
                retList = getNextOperationalData(requestedRows, enumerationTable);	  
                
            } catch (SQLException sql) {
                // The failure is logged and retList stays null, so callers get null here rather
                // than an empty list.
                msgLogger.exception(4L, CLASS_NAME_, "getOperationalData", sql);  
            }
        }

        /*
         * Check the threshold counts when tracing is enabled.
         */
        if (((RASLogger)trcLogger).isLoggable(16L) && retList != null) {
        	// Runs only when level-16 tracing is on, comparing each row's stored
        	// exceeded-threshold count with the thresholds actually attached.
        	redRockValidator(retList);
        }
        if (((RASLogger)trcLogger).isLoggable(4L)) {
            trcLogger.exit(4L, CLASS_NAME_, "getOperationalData", retList);
            trcLogger.trace(16L, CLASS_NAME_, "getOperationalData", 
                             "Number of RetrievedMsmts returned = " + (retList == null ? 0 : retList.size()));                 
        }
         
        return retList;
    }

	/**
	 * Restricts the query to the latest measurement of each unique key of the table.
	 * 
	 * @param selectSql the query built so far
	 * @param tableName the name of the Oper Data table
	 * @param nodeJoinRequired true if the query joins ITMNP.NODE_OBJ
	 * @return the modified query, or the unchanged query if the table has no unique attributes
	 */
	private StringBuffer addLastMsmtFiltering(String selectSql, String tableName, boolean nodeJoinRequired) {
		/* To do this, we modify the full statement.
		*  1. Take the where clause and hang onto it (go to last). 
		*  2. Create a new query against the same table without the where clause
		*     and grouping the data by the "key" uniqueness columns.
		*  3. Use either the collected_tm or another time field (as appropriate for this table)
		*     to get out the latest row for each group. (Select the max time.)
		*  4. Where the collected_tm matches the max time for this set.
		*/

		int wherePos = selectSql.lastIndexOf(SQL_KEYWORD_WHERE_);
		// Splits at the last ' WHERE ': for '... msmt WHERE msmt.CPU > 5' beforeWhere is '...
		// msmt' and afterWhere is 'msmt.CPU > 5'. Without any WHERE the whole query becomes
		// beforeWhere and no condition is carried over.
		String beforeWhere = "";
		String afterWhere = "";
		if (wherePos >= 0) {
		    beforeWhere = selectSql.substring(0, wherePos); 
		    int afterWherePos = wherePos + SQL_KEYWORD_WHERE_LENGTH_; 
		    if (afterWherePos < selectSql.length()) {
		    	afterWhere = selectSql.substring(afterWherePos).trim();
			}
		} else {
			beforeWhere = selectSql;
		}

		StringBuffer newSelectSql = null;

	    String uniqueAttrs = (String)MsmtDataDefinitions.tableUniqueness.get(tableName);
	    /* Allow tables with no unique attributes defined.
	     * They just don't get last entry filtered.
	     */
	    if (uniqueAttrs != null) {

		    //a table may use another time field than COLLECTED_TM
		    String alternateLastMsmtTimeFldName = (String) MsmtDataDefinitions.lastMsmtTimeField.get(tableName);
		    // COLLECTED_TM is used unless lastMsmtTimeField names another time column for this
		    // table.
		    String lastMsmtTimeFldName = (alternateLastMsmtTimeFldName == null) ? COL_NAME_COLLECTED_TM_ : alternateLastMsmtTimeFldName;

	        /* Put together a query to get the latest row for each set of key columns. */
	        newSelectSql = new StringBuffer(beforeWhere); //strip off everything after where
	        MessageFormat messageFormat = new MessageFormat("DELETE FROM ITMNP.{0} WHERE COLLECTED_TM < ''{1}''");        
	    	// With uniqueness NODE_ID,IF_INDEX and time field COLLECTED_TM this appends ', (SELECT
	    	// MAX(COLLECTED_TM) COLLECTED_TM, NODE_ID,IF_INDEX FROM itmnp.T GROUP BY
	    	// NODE_ID,IF_INDEX) lastmsmt', one row per key holding its latest time.
	    	newSelectSql.append(", (SELECT MAX("); 
		    newSelectSql.append(lastMsmtTimeFldName).append(") ").append(lastMsmtTimeFldName).append(", ");
		    newSelectSql.append(uniqueAttrs);
		 	newSelectSql.append(" FROM itmnp."); 
    		newSelectSql.append(tableName);
    		newSelectSql.append(" GROUP BY ");
    		newSelectSql.append(uniqueAttrs);
            newSelectSql.append(") ");
            newSelectSql.append(SQL_LASTMSMT_TBL_ALIAS_);
		
		    // A row is kept when its time equals its group's latest time, or when both are null,
		    // because plain SQL equality never matches two nulls.
		    newSelectSql.append(" WHERE ( (");
    		newSelectSql.append(SQL_MSMT_TBL_ALIAS_).append(".");
    		newSelectSql.append(lastMsmtTimeFldName);
                        		
    		newSelectSql.append(" = "); 
    		newSelectSql.append(SQL_LASTMSMT_TBL_ALIAS_).append(".");
    		newSelectSql.append(lastMsmtTimeFldName);

    		newSelectSql.append(" OR (");
    		newSelectSql.append(SQL_MSMT_TBL_ALIAS_).append(".");
    		newSelectSql.append(lastMsmtTimeFldName);
    		newSelectSql.append(" IS NULL AND ");
    		newSelectSql.append(SQL_LASTMSMT_TBL_ALIAS_).append(".");
    		newSelectSql.append(lastMsmtTimeFldName);
    		newSelectSql.append(" IS NULL) )");
    		// For node-joined tables the node alias is tied to lastmsmt.NODE_ID, which the
    		// subquery only exposes when NODE_ID is among the table's unique attributes.
    		if (nodeJoinRequired) {
    			newSelectSql.append(" AND ");
    			newSelectSql.append(SQL_NODE_TBL_ALIAS_).append(".");
    			newSelectSql.append("NODE_ID");
    			newSelectSql.append(" = "); 
    			newSelectSql.append(SQL_LASTMSMT_TBL_ALIAS_).append(".");
    			newSelectSql.append("NODE_ID");
    		}
    		
    		// Every unique attribute must also match between msmt and lastmsmt, which pins each
    		// measurement row to its own group's latest time.
    		StringTokenizer uniqueAttrTokenizer = new StringTokenizer(uniqueAttrs, ",");
			while (uniqueAttrTokenizer.hasMoreElements()) { 
	        	newSelectSql.append(" AND ");
	        	String nextAttr = (String)uniqueAttrTokenizer.nextElement();
	        	newSelectSql.append(SQL_MSMT_TBL_ALIAS_).append(".");
	        	newSelectSql.append(nextAttr);
	        	newSelectSql.append(" = ");
	        	newSelectSql.append(SQL_LASTMSMT_TBL_ALIAS_).append(".");
	        	newSelectSql.append(nextAttr);            	
			}
			newSelectSql.append(")");
			
			// The original condition text, including any join conditions written before it,
			// follows the grouping test with AND.
			if (afterWhere.length() > 0) {
				newSelectSql.append(" AND ").append(afterWhere); 
			}
	    } else {
	    	// Tables without unique attributes keep the query unchanged and so return every
	    	// matching row, not just the latest ones.
	    	newSelectSql = new StringBuffer(selectSql);
	    }

		String traceMsg = "The SQL statement is:\n" + newSelectSql.toString();
	    trcLogger.trace(16L, CLASS_NAME_, METHOD_NAME_addLastMsmtFiltering_, traceMsg);
		return newSelectSql;
	}
      
	/**
	 * Traces every measurement whose NUM_THSH_EXC column does not match
	 * the number of thresholds found for it.
	 *
	 * @param retList the RetrievedMsmt objects to check
	 */
	protected void redRockValidator(ArrayList retList) {
		try {
			int numMsmts = retList.size();
			//get each RetrievedMsmt
			RetrievedMsmt currMsmt = null;
			for (int i = 0; i < numMsmts; i++) {
				currMsmt = (RetrievedMsmt) retList.get(i);
				Hashtable columns = currMsmt.getColumns();
				Hashtable thresholdsExc = currMsmt.getThreshholdsExceeded();
				
				Number numThshExc = (Number) columns.get(COL_NAME_NUM_THSH_EXC_);
				//compare numThshExc with the number of thresholds found
				int numRedRocks = thresholdsExc.values().size();
				// Rows without a NUM_THSH_EXC column, or whose stored count matches, produce no
				// trace; a mismatch traces both counts, the formatted COLLECTED_TM and the
				// MSMT_ID.
				if ((numThshExc != null) && 
					(numRedRocks != numThshExc.intValue())) {
					String msmtID = (String) columns.get(COL_NAME_MSMT_ID_);
					Timestamp collectedTM =      (Timestamp) columns.get(COL_NAME_COLLECTED_TM_);
					String traceMsg = "\n" + 
						"[THRESH COUNT MISMATCH] NUM_THSH_EXC=" + numThshExc + 
						" number of thresholds found=" + numRedRocks +
						" COLLECTED_TM=" + getSQLTimestamp(collectedTM) + 
						" MSMT_ID=" + msmtID + "";
					trcLogger.trace(16L, CLASS_NAME_, METHOD_NAME_redRockValidator_, traceMsg);
				}
			}
		} catch (Exception e) {
			// Any failure, such as a column of an unexpected type, is traced and ends the check
			// without changing the list that getOperationalData returns.
			trcLogger.exception(8L, CLASS_NAME_, METHOD_NAME_redRockValidator_, e);
		}
	}

  /**
     *   
     * Method to get the next operational data from the resultset saved in the instance variable
     * @param requestedRows requested number of rows to be fetched
     * @return ArrayList table of retrievedMsmt objects, an empty array list is returned if
     * no rows can be fetched, null on an SQL error.
     */
    public ArrayList getNextOperationalData(int requestedRows, TableEnumerations enumerationTable)  {
        if (((RASLogger)trcLogger).isLoggable(4L)){
            trcLogger.entry(4L, CLASS_NAME_, "getNextOperationalData", new Integer(requestedRows));
        }
        Calendar calUTC = Calendar.getInstance(timezoneUTC);
        // With requestedRows 0 the loop below reads nothing and an empty list is returned, leaving
        // the cursor where it was.
        ArrayList retList = new ArrayList(requestedRows);
        Timestamp beginningMsmt = null;
        Timestamp endingMsmt = null;
        Hashtable indexIntoArrayList = null;
        try {
            int numberOfColumns = 0;
            // listNumber is the next free slot in retList; the index built below maps each MSMT_ID
            // to that slot and is sized at requestedRows / 0.7, so 70 rows get capacity 100, which
            // keeps a full page under the default load factor.
            int listNumber = 0;
            /* create an index into the array list so when we look at the resultset of thresholds
             we can easily determine where to put them. */
            indexIntoArrayList = new Hashtable((int) (requestedRows / 0.7));
            // The column count comes from the stored attribute list when one exists, otherwise
            // from the result set metadata.
            if (requestedAttributes != null && requestedAttributes.length > 0) {
                numberOfColumns = requestedAttributes.length;
            } else {
                numberOfColumns = currentResultSetGetter.getColumnCount();
            }
        
            // Reads up to requestedRows rows from the open cursor. When it runs out, r is set to
            // requestedRows to end the loop, and any later call will also find no rows.
            for (int r = 0; r < requestedRows; r++) {
            
                if (currentResultSetGetter.getResSet().next()) {
                    RetrievedMsmt rm = new RetrievedMsmt(numberOfColumns + 2, this.tableName);   // add 2 gives us some room in the rm hashtable
                     
                    //get the mandatory columns which are in the result set
                    String msmt_id = (String)currentResultSetGetter.getObject(1);
                    // Columns 1 to 3 are taken by position, relying on the select list built by
                    // getOperationalData, which puts MSMT_ID, COLLECTED_TM and COLLECTION_ID first
                    // when attributes are requested.
                    rm.setMsmt_id(msmt_id);
                    Timestamp collected_tm = currentResultSetGetter.getTimestamp(2);
                    rm.setCollected_tm(collected_tm);
                    String collection_id = (String)currentResultSetGetter.getObject(3);
                    rm.setCollection_id(collection_id);
                    
                    //track the earliest and latest collection times
                    if (beginningMsmt == null || collected_tm.before(beginningMsmt)) {
                        beginningMsmt = collected_tm;
                    }
                    // The earliest and latest collection times of this page bound the single
                    // threshold query run after the loop.
                    if (endingMsmt == null || collected_tm.after(endingMsmt)) {
                        endingMsmt = collected_tm;
                    }
                    
                    if (requestedAttributes != null) {
                        //COLLECTED_TM and COLLECTION_ID are already set
                        for (int rr = 0; rr < numberOfColumns; rr++) {
                            String currAttrib = requestedAttributes[rr];
                            // These two were already set as fixed fields, so they are skipped;
                            // every other attribute, including the added unique ones, is read by
                            // its alias.
                            if (!COL_NAME_COLLECTED_TM_.equalsIgnoreCase(currAttrib) && !"COLLECTION_ID".equalsIgnoreCase(currAttrib)) {
                                rm.addAttribute(currAttrib, currentResultSetGetter.getObject(currAttrib));
                            }
                        }
                      
                    } else {    //request all columns
                        //get the number of columns in the current result set
                        numberOfColumns = currentResultSetGetter.getColumnCount();
                        for (int rows = 1; rows <= numberOfColumns; rows++) {
                            String tempColName = currentResultSetGetter.getColumnName(rows);
                            rm.addAttribute(tempColName, currentResultSetGetter.getObject(rows)); 
                        }   
                    }
                    rm.mapEnumeratedFields();  //sets enumerated values from code to text                  
                    rm.createWhereClause(tableName);    //sets where clause for easy data retrieval                   
                    retList.add(listNumber, rm);
                    // Records where this measurement sits so threshold rows, which arrive in no
                    // particular order, can be attached by MSMT_ID. A repeated MSMT_ID keeps only
                    // its last position.
                    indexIntoArrayList.put(msmt_id, new Integer(listNumber));
                    listNumber++;
                } else {
                    //no more rows
                   r = requestedRows;
                }
            }
    
            /*
             *  Put the thresholds in.
             */ 
            if ( ! retList.isEmpty() ) {
                PreparedStatement retrieveThreshholds = null;
                ResultSet exceededThreshholds = null;
                try {                  
                    StringBuffer threshSqlStmt = null;
                    // Without a msmt_id the statement takes two COLLECTED_TM parameters, so the
                    // thresholds for the whole page come back in one query.
                    threshSqlStmt = getThresholdStmt(tableName,null);        
                    retrieveThreshholds = conn.prepareStatement(threshSqlStmt.toString());
                    //widen the time range by a second on each side
                    long fudgeFactor = 1000;
                    // Widening by 1000 ms on each side: a page spanning 10:00:00.500 to
                    // 10:05:00.000 queries from 09:59:59.500 to 10:05:01.000.
                    long beginningMinusFudgeFactor = beginningMsmt.getTime() - fudgeFactor;
                    long endingPlusFudgeFactor = endingMsmt.getTime() + fudgeFactor;
                    beginningMsmt = new Timestamp(beginningMinusFudgeFactor);
                    endingMsmt = new Timestamp(endingPlusFudgeFactor);
                    retrieveThreshholds.setTimestamp(1, beginningMsmt, calUTC);  //the timestamps are bound in UTC
                    retrieveThreshholds.setTimestamp(2, endingMsmt, calUTC);
        
                    if (((RASLogger)trcLogger).isLoggable(16L)) {
                        trcLogger.trace(16L,
                                        CLASS_NAME_,
                                        "getNextOperationalData",
                                        "The threshold sql statement is : \n" + "Executing SQL statement: " +
                                        threshSqlStmt.toString());
                        trcLogger.trace(16L,
                                        CLASS_NAME_,
                                        "getNextOperationalData",
                                        "The threshold sql start time: \n" +
                                        getSQLTimestamp(beginningMsmt));
                        trcLogger.trace(16L,
                                        CLASS_NAME_,
                                        "getNextOperationalData",
                                        "The threshold sql end time: \n" +
                                        getSQLTimestamp(endingMsmt));
                    }
        
                    exceededThreshholds = retrieveThreshholds.executeQuery();
                    while (exceededThreshholds.next()) {
                        String thresh_msmt_id = exceededThreshholds.getString(COL_NAME_MSMT_ID_);
                        String collectionAttr = exceededThreshholds.getString("COLATTR");
                        String threshOper = exceededThreshholds.getString("EXPR_OPER");
                        String threshValue = exceededThreshholds.getString("EXPR_VAL");
            
                        // The time window can also cover measurements that are not on this page;
                        // their threshold rows find no entry in the index and are skipped.
                        Integer iil = (Integer)indexIntoArrayList.get(thresh_msmt_id);
                        if (iil == null) {
                            //threshold for a measurement that was not retrieved
                            continue;
                        } else {
                            int indexInList = iil.intValue();
                            RetrievedMsmt retMsmt = (RetrievedMsmt)retList.get(indexInList);
                            ThresholdImpl ti = new ThresholdImpl(null);
                            ti.setExpression(threshValue);
                            ti.setRelationalOperator(threshOper);
                            
                            retMsmt.addThreshholdExceeded(collectionAttr, ti);
                        } 
                       
                    }
                } catch (SQLException threshSql) {
                    msgLogger.exception(4L, CLASS_NAME_, "getNextOperationalData", threshSql);
                } catch (Exception exc) {
                    msgLogger.exception(4L, CLASS_NAME_, "getNextOperationalData", exc);
                }
                // The statement and result set here are locals that shadow the same-named fields,
                // and they are closed after each page whether or not the threshold query
                // succeeded.
                if (exceededThreshholds != null) {
                    try {
                        exceededThreshholds.close();
                    } catch (Exception exc) {
                        //ignore
                    }
                }
                if (retrieveThreshholds != null) {
                    try {
                        retrieveThreshholds.close();
                    } catch (Exception exc) {
                        //ignore
                    }
                }
            }  //retList isn't empty
    
            if (((RASLogger)trcLogger).isLoggable(4L)){
                trcLogger.exit(4L, CLASS_NAME_, "getNextOperationalData", retList);
            }
            return retList;
        } catch (SQLException sqlExc) {
            // An SQLException while reading rows returns null and discards any rows already read
            // for this page.
            msgLogger.exception(4L, CLASS_NAME_, "getNextOperationalData", sqlExc);  
            if (((RASLogger)trcLogger).isLoggable(4L)) {
                trcLogger.exit(4L, CLASS_NAME_, "getNextOperationalData", null);
            }
            return null;
        }
    }

	/**
	 * Serializes the object and encodes it as a base64 string.
	 * 
	 * @param serializableObjectToEncode the object to encode
	 * @return the encoded string, or null if the object is null or cannot be encoded
	 */
	protected static String encodeObjectAsBase64String(Object serializableObjectToEncode) {
		String serializedStringBase64 = null;
		ObjectOutputStream oos = null;
		try {
			if (serializableObjectToEncode != null) {
			    // Java serialization into a buffer that starts at 8192 bytes and grows as needed;
			    // the object graph must be Serializable, or the catch returns null.
			    ByteArrayOutputStream bos = new java.io.ByteArrayOutputStream(8192);
			    oos = new java.io.ObjectOutputStream(bos);
			    oos.writeObject(serializableObjectToEncode);
			    byte [] objectData = bos.toByteArray();
				byte [] objDataBase64 = Base64Coder.base64Encode(objectData);
				// Base64 output is plain ASCII, so reading it as UTF-8 maps each byte to exactly
				// one character.
				serializedStringBase64 = new String(objDataBase64, ENCODE_AS_UTF8); 
			}
		} catch (Exception e) {
			e.printStackTrace();
			serializedStringBase64 = null;
		} finally {
			try {
				if (oos != null) {
					oos.close();	//closing ByteArrayOutputStream is basically a no-op
				}
			} catch (Exception e) {
				//Ignored
			}
		}
		return serializedStringBase64;
	}

	/**
	 * Decodes a base64 string and deserializes the object it holds.
	 * 
	 * @param stringToDecode the base64 string
	 * @return the decoded object, or null if the string is null or cannot be decoded
	 */
	protected static Object decodeObjectFromBase64String(String stringToDecode) {
		Object decodedObject = null;
		ObjectInputStream ois = null;
		try {
			if (stringToDecode != null) {
				// Reverses encodeObjectAsBase64String: the string's UTF-8 bytes are base64-decoded
				// and then read back with ObjectInputStream, so the caller must cast the result to
				// the expected type.
				byte [] objectDataToDecode = stringToDecode.getBytes(ENCODE_AS_UTF8);
				byte [] objectDataDecoded = Base64Coder.base64Decode(objectDataToDecode);
				if (objectDataDecoded != null) {
					ByteArrayInputStream bis = new ByteArrayInputStream(objectDataDecoded);
					ois = new ObjectInputStream(bis);
				}
				decodedObject = ois.readObject();
			}
		} catch (Exception e) {
			// Any decoding or deserialization failure is logged and reported as a null result.
			msgLogger.exception(4L, CLASS_NAME_, METHOD_decodeObjectFromBase64String_, e);  
			decodedObject = null;
		} finally {
			try {
				if (ois != null) {
					ois.close();	//closing ByteArrayInputStream is basically a no-op
				}
			} catch (Exception e) {
				//Ignored
			}
		}
		return decodedObject;
	}
    
    /**
     * getOperationalDataDetailsAsString - publicly accessible method which returns
     * the result of getOperationalDataDetails as a serialized/base64 encoded object
     * 
     * @param tableName --- the name of the Oper Data table
     * @param fieldName --- the name of a numeric table field (e.g. CPU util)
     * @param fieldClassname --- the field type as a class name(e.g. Float)
     * @param msmt_id --- the ID of the measurement you are getting details for
     * @param whereClause --- String[] where clause for selecting appropriate rows.
     * 	This must substantially the same as the filtering used in the original query.  
     * @param collected_tm --- the time of the measurement details being requested.
     * 
     * @return --- OperationalDataDetails formatted as a string
     */
    public String getOperationalDataDetailsAsString(String tableName,
            String fieldName,
            String fieldClassname,
            String msmt_id,
            String[] whereClause,
            Timestamp collected_tm) {
		String operDataDetailsStr = null;
		OperationalDataDetails operDataDetails =
			getOperationalDataDetails(tableName, fieldName, fieldClassname, msmt_id, whereClause, collected_tm); 
		if (operDataDetails != null) { 
			// Uses Java serialization plus base64, so the receiver needs
			// decodeObjectFromBase64String or an equivalent, with the same classes available, to
			// rebuild the object. A null details object yields null.
			operDataDetailsStr = encodeObjectAsBase64String(operDataDetails);
			operDataDetails = null;
		}
		return operDataDetailsStr;
    }
   
    /**
     * getOperationalDataDetails - publicly accessible method which returns up to
     * three matching measurements and the cumulative details of the field.
     * 
     * @param tableName --- the name of the Oper Data table
     * @param fieldName --- the name of a numeric table field (e.g. CPU util)
     * @param fieldClassname --- the field type as a class name(e.g. Float)
     * @param msmt_id --- the ID of the measurement you are getting details for
     * @param whereClause --- String[] where clause for selecting appropriate rows.
     * 	This must substantially the same as the filtering used in the original query.  
     * @param collected_tm --- the time of the measurement details being requested.
     * 
     * @return --- OperationalDataDetails
     */
    public OperationalDataDetails getOperationalDataDetails(String tableName,
            String fieldName,
            String fieldClassname,
            String msmt_id,
            String[] whereClause,
            Timestamp collected_tm) {
        
        if (((RASLogger)trcLogger).isLoggable(4L)){
            Object[] params = {tableName, fieldName};
            trcLogger.entry(4L, CLASS_NAME_, METHOD_getOperationalDataDetails_, params);
        }
        Calendar calUTC = Calendar.getInstance(timezoneUTC);
        // Created up front, so an SQLException caught below still returns this object with
        // whatever was set, while only a missing data source returns null.
        OperationalDataDetails dataDetails = new OperationalDataDetails();
        ArrayList retList = new ArrayList(3);
        RetrievedMsmt origRetMsmt = null;
        RetrievedMsmt tempMsmt = null;
        Statement stmt = null;
        ResultSet detailsRS = null;
       
        try {           
            //make a connection only if it's needed
            if (conn == null) {                
                // getConnection returns null when no data source could be looked up; a failed
                // connect instead throws and lands in the SQLException catch.
                conn = getConnection();
                if (conn == null) {
                    String msg = RetrieveNLSMessages.getNLSString("FNPW800E", 
                                                                  "com.syrerio.itmnp.ui.nlsresources.FnpWEjbMessages", 
                                                                  null);
                    msgLogger.textMessage(4L, CLASS_NAME_, METHOD_getOperationalDataDetails_, msg);
                    if (((RASLogger)trcLogger).isLoggable(4L)){
                        trcLogger.exit(4L, CLASS_NAME_, METHOD_getOperationalDataDetails_, null);   
                    }
                    return null;
                }
            }

            stmt = conn.createStatement();
 
            boolean nodeJoinRequired = false;
            StringBuffer selectSql = new StringBuffer("SELECT ");

            // Node-joined tables select msmt.* plus every node field under its own name, plus each
            // mapped expression except the bookkeeping keys MSMT2_TABLE, MAPPING_ROW and
            // DUPLICATES.
            if (MsmtDataDefinitions.nodeObjLink.contains(tableName)) {
                nodeJoinRequired = true;
			    selectSql.append( "msmt.*");

                for (int i = 0; i < MsmtDataDefinitions.nodeObjFields.size(); i++) {
                    selectSql.append( ",node")
                     .append( ".")
                     .append( MsmtDataDefinitions.nodeObjFields.get(i));
                    selectSql.append( " " +
                           MsmtDataDefinitions.nodeObjFields.get(i));  
                }

                if ( MsmtDataDefinitions.columnMappings.containsKey(tableName) ) {
                    Hashtable mappings = (Hashtable)MsmtDataDefinitions.columnMappings.get(tableName);
                    Enumeration newColumns = mappings.keys();
                    while ( newColumns.hasMoreElements() ) {
                        String key = (String) newColumns.nextElement();
          
                        if ( !key.equalsIgnoreCase("MSMT2_TABLE") &&
                             !key.equalsIgnoreCase("MAPPING_ROW") &&
                             !key.equalsIgnoreCase("DUPLICATES")) {
                            selectSql.append( "," )
                           .append( mappings.get(key));
                        }
                    }
                }

                selectSql.append( " FROM ITMNP" + "." + tableName + " msmt,");

                if (!MsmtDataDefinitions.columnMappings.containsKey(tableName)) {
                  selectSql.append(
                          " ITMNP.NODE_OBJ node WHERE msmt.MSMT_ID='" +
                          msmt_id + "'");
                 			
                } else {
                  selectSql.append(
                        " ITMNP.NODE_OBJ node, ITMNP.")
                          .append(((Hashtable)MsmtDataDefinitions.
                               columnMappings.get(tableName)).get("MSMT2_TABLE"))
                          .append( " MSMT2 WHERE msmt.MSMT_ID='"
                          + msmt_id + "'");

                  selectSql.append( " AND ")
                     .append( ((Hashtable)MsmtDataDefinitions.
                             columnMappings.get(tableName)).get("MAPPING_ROW"));
                }

                selectSql.append( " AND msmt.NODE_ID = node.NODE_ID ");
            } else {
              selectSql.append( "* FROM ITMNP" + "." + tableName + " MSMT");

              selectSql.append( " WHERE MSMT_ID='" + msmt_id + "'");
            }

			// Without a where clause the row's own MSMT_ID condition stays.
			if (whereClause != null && whereClause.length > 0) {
				// Everything from the first WHERE on, including the MSMT_ID test and the join
				// conditions, is dropped and replaced by the caller's conditions; the node and
				// mapping joins are added back further down.
				String tempQuery = selectSql.toString().substring(0,selectSql.toString().indexOf("WHERE"));
				selectSql = new StringBuffer(tempQuery + " WHERE ");
		        /*
		         * Add the where clause. Column names without a table prefix
		         * get an "MSMT." prefix.
		         */
		        for (int ui = 0; ui < whereClause.length; ui++) {
		        	if (ui != 0) {
		        		selectSql.append(" AND ");
		        	}
              
		            // 'CPU > 5' becomes 'MSMT.CPU > 5', while a condition starting with node.,
		            // MSMT. or MSMT2. is kept as it is; the prefix test is case-sensitive, so
		            // 'msmt.' is prefixed again.
		            if (whereClause[ui].startsWith("node.") ||
	                    whereClause[ui].startsWith("MSMT.") || 
						whereClause[ui].startsWith("MSMT2.")) {	  
		                selectSql.append(whereClause[ui]);
		            } else {
		                selectSql.append("MSMT.").append(whereClause[ui]);
		            }
		        }
			}
       
            // add the collected_tm to the query
            selectSql.append( " AND msmt.COLLECTED_TM <= '")
               .append(getSQLTimestamp(collected_tm))
               .append( "'");

            // Reattaches the node join that the where-clause replacement removed; without a where
            // clause it repeats the join already present, which does not change the rows returned.
            if (nodeJoinRequired) {
                selectSql.append( " AND msmt." + "NODE_ID" + " = node.NODE_ID");
            }
            if (MsmtDataDefinitions.columnMappings.containsKey(tableName)) {
                selectSql.append( " AND ")
                   .append( ((Hashtable)MsmtDataDefinitions.
                           columnMappings.get(tableName)).get("MAPPING_ROW"));
            }

            // Latest first, so the loop below keeps the newest three rows at or before
            // collected_tm.
            selectSql.append( " ORDER BY MSMT.COLLECTED_TM" + " DESC");
            if (((RASLogger)trcLogger).isLoggable(16L)) {
                trcLogger.trace(16L, CLASS_NAME_, METHOD_getOperationalDataDetails_,
                                          "\n" + "Executing SQL statement: " + selectSql.toString()); 
            }
            
            // get the latest matching rows, ordered by collected_tm DESC
            detailsRS = stmt.executeQuery(selectSql.toString());

            OperationalDataRSColGetter detailsRSGetter = new OperationalDataRSColGetter(detailsRS);
            /* Keep at most 3 rows. */
            int numOfElementsReturned = 0;

            // Each kept row goes through createRetrievedMsmt with -1, so all its columns are read,
            // and with true, so its exceeded thresholds are queried row by row on the same
            // connection.
            while ( numOfElementsReturned < 3 && detailsRS.next() ) {
                //create the retrieved Msmt
                tempMsmt = createRetrievedMsmt(tableName, detailsRSGetter, -1, true);
                retList.add(numOfElementsReturned, tempMsmt);
                numOfElementsReturned++;
            }
            if (((RASLogger)trcLogger).isLoggable(16L)) {
                trcLogger.trace(16L, CLASS_NAME_, METHOD_getOperationalDataDetails_, 
                                              "Number of RetrievedMsmts returned = " + retList.size());
            }
            dataDetails.setMsmts(retList);
           
            /*
             * Anything to get?  Get cumulative details.
             */
            if (numOfElementsReturned > 0) {
                OperationalDetails od = new OperationalDetails();
             
                if (numOfElementsReturned == 1) {
                    //a single measurement is its own min, max and average
                    od.setEarliestCollectedTm(((RetrievedMsmt)retList.get(0)).getCollected_tm());
                    od.setTotalNumberOfMsmts(1);
                    Object value = ((RetrievedMsmt)retList.get(0))
                          .getColumns().get(fieldName);
                    od.setMinimumValue(value);
                    od.setMaximumValue(value);
                    od.setAverageValue(value);
                } else {
                    /*
                     * For mapped tables use the first token of the mapped column name.
                     */
                    if (MsmtDataDefinitions.columnMappings
                                .containsKey(tableName)) {
                      
                      String tempFieldName = (String)
                                              (((Hashtable)MsmtDataDefinitions.
                                                 columnMappings.get(tableName)))
                                                                .get(fieldName);
                      // An entry such as 'MSMT2.IN_OCTETS IN_OCTETS' aggregates MSMT2.IN_OCTETS;
                      // field names without a mapping entry are used unchanged.
                      if (tempFieldName != null) {
                        StringTokenizer stFieldName = new StringTokenizer(tempFieldName);
                        fieldName = stFieldName.nextToken();
                      }
                    }
                    // Builds SELECT MIN(MSMT.COLLECTED_TM), COUNT(f), MIN(f), MAX(f), AVG(f),
                    // whose result columns 1 to 5 are read in that order below.
                    selectSql = new StringBuffer(
                                    "SELECT " +
                                    "MIN(MSMT.COLLECTED_TM)" +
                                    ", COUNT(");
                    selectSql.append(fieldName)
                                    .append( "), ")
                                    .append( "MIN(")
                                    .append( fieldName)
                                    .append( "), ")
                                    .append( "MAX(");
                    selectSql.append(fieldName)
                                    .append( "), ")
                                    .append( "AVG(");
                    // Float and Double are averaged as they are; any other class name goes through
                    // DECIMAL, so AVG is not computed in the column's own integer type.
                    if (fieldClassname.equals("java.lang.Float")
                         || fieldClassname.equals("java.lang.Double")) {
                        selectSql.append( fieldName)
                                     .append( ") FROM ");
                    } else {
                        /* other types are cast to DECIMAL */
                        selectSql.append("DECIMAL(")
                                    .append( fieldName)
                                    .append( ")) FROM ");
                    }
 
                    /*
                     * Where clause
                     */
                    if (!MsmtDataDefinitions.
                        columnMappings.containsKey(tableName)) {
                      selectSql.append( "ITMNP" +
                                        "." + tableName + " MSMT" +
                                        " WHERE ");
                    } else {
                      // Mapped tables start the WHERE with MAPPING_ROW, so every caller condition,
                      // even the first, is preceded by AND.
                      selectSql.append( "ITMNP" + "." + tableName +
                                   " msmt" +
                                   ", ITMNP" + "." +
                                   ((Hashtable)MsmtDataDefinitions.
                                        columnMappings.get(tableName)).get("MSMT2_TABLE") +
                                   " MSMT2" +
                                   " WHERE " +
                                   ((Hashtable)MsmtDataDefinitions.
                                    columnMappings.get(tableName)).get("MAPPING_ROW"));
                    }
				   for (int ui = 0; ui < whereClause.length; ui++) {
					   if ( (ui != 0) || 
						(MsmtDataDefinitions.columnMappings.containsKey(tableName)) ) {
						   selectSql.append(" AND ");
					   }
					   /* Node conditions lose their "node." prefix; NODE_ID is taken from msmt. */
					   if (whereClause[ui].startsWith("node.")) {
						   // This query has no NODE_OBJ join, so 'node.NODE_ID = 5' becomes
						   // 'msmt.NODE_ID = 5' and 'node.HOSTNAME = 'a'' becomes 'HOSTNAME =
						   // 'a''.
						   if (whereClause[ui].indexOf("NODE_ID") > 0) {
							   selectSql.append(SQL_MSMT_TBL_ALIAS_).append(".").append(whereClause[ui].substring("node.".length()));
		    		   		} else {
		    		   			selectSql.append(whereClause[ui].substring("node.".length()));
		    		   		}
					   } else {
						   selectSql.append(whereClause[ui]);
					   }
				   }
    				// The same upper time bound as the row query, with no lower bound, so the
    				// aggregates cover every matching measurement at or before the requested time.
    				selectSql.append(" AND msmt.COLLECTED_TM <= '").append(getSQLTimestamp(collected_tm)).append("'");
                    // The first result set is closed before the same Statement runs the aggregate
                    // query.
                    if (detailsRS != null) {
                        try {
                            detailsRS.close();
                        } catch (Exception c1) {
                        }
                    }
                    if (((RASLogger)trcLogger).isLoggable(16L)) {
                        trcLogger.trace(16L, CLASS_NAME_, METHOD_getOperationalDataDetails_, 
                                                  "\n" + "Executing SQL statement: " + selectSql.toString()); 
                    }
                    detailsRS = stmt.executeQuery(selectSql.toString());

                    if (detailsRS.next()) {
					    Timestamp detailsTimestamp = detailsRS.getTimestamp(1, calUTC) ;
                        // The aggregates are set only when MIN(COLLECTED_TM) came back non-null;
                        // otherwise the OperationalDetails is attached with nothing filled in.
                        if (detailsTimestamp != null) {
					        calUTC.setTime(detailsTimestamp);
                            od.setEarliestCollectedTm(detailsRS.getTimestamp(1, calUTC));  
                        
                            od.setTotalNumberOfMsmts(detailsRS.getInt(2));
                            od.setMinimumValue(detailsRS.getObject(3));
                            od.setMaximumValue(detailsRS.getObject(4));
                            od.setAverageValue(detailsRS.getObject(5)); 
                        }
                    }
                }
                dataDetails.setDetails(od); 
            } else {
               /* No details when nothing was found. */
            	dataDetails.setDetails(null);
            }

            if (detailsRS != null) {
                try {
                    detailsRS.close();
                } catch (Exception c) {
                }
            }  

            if (stmt != null) {
              try {
                  stmt.close();
              } catch (Exception cs1) {
              }
            }

            // Closes the threshold statement and result set last left in the fields by
            // createRetrievedMsmt.
            if (exceededThreshholds != null) {
                try {
                    exceededThreshholds.close();
                } catch (Exception c1) {
                }
            }
            if (retrieveThreshholds != null) { 
                try {
                    retrieveThreshholds.close();
                } catch (Exception c2) {
                }
            }
        } catch (SQLException sqlExc) {
            msgLogger.exception(4L, CLASS_NAME_, METHOD_getOperationalDataDetails_, sqlExc);
        }
        if (((RASLogger)trcLogger).isLoggable(4L)) {
        		String returnCount = (dataDetails ==  null) ? "returning >>>null<<<" : "returning " + String.valueOf(dataDetails.getMsmtCount()) + " RetrievedMsmt objects.";
                trcLogger.exit(4L, CLASS_NAME_, METHOD_getOperationalDataDetails_, returnCount);
        }
        return dataDetails;
    }
    
    /**
     * Returns the number of rows found by the last getOperationalData query
     * 
     * @return - int of the rows found by the query, -1 if it could not be counted
     */
    public int getRowCount(){
        //if this is -1 we got nothing
        return resultCount;
    }

    /**
     * Returns the SQL threshold statement for the table passed in. Without a msmt_id
     * the statement takes the start and end of the collection time range as parameters.
     * 
     * @return - StringBuffer - The SQL statement as a string buffer. 
     */
    public StringBuffer getThresholdStmt(String tableName, String msmt_id){
        if (((RASLogger)trcLogger).isLoggable(4L)){
            Object[] params = {tableName, msmt_id};
            trcLogger.entry(4L, CLASS_NAME_, "getThresholdStmt", params);    
        }
        // Selects MSMT_ID, attribute name, threshold value and operator under the aliases MSMT_ID,
        // COLATTR, EXPR_VAL and EXPR_OPER, which both callers read by name.
        StringBuffer threshSqlStmt = new StringBuffer("SELECT ");
        threshSqlStmt.append( "msmt.")
                    .append( "MSMT_ID")
                    .append( " MSMT_ID");
        threshSqlStmt.append( "," +
                            "colattr")
                    .append( "." +
                           "NAME")
                  .append( " COLATTR");
        threshSqlStmt.append( "," +
                          "thresh")
                  .append( "." + 
                            "EXPR_VALUE")
                  .append( " EXPR_VAL");
        threshSqlStmt.append( "," + 
                          "thresh")
                  .append( "." + 
                         "EXPR_OPER")
                  .append( " EXPR_OPER FROM ");

        //the threshold table is named after the measurement table
        String threshTableName = tableName.substring(0, tableName.indexOf("MSMT"));
        // tableName must contain MSMT, or substring receives -1 and throws. IF_STATUS_MSMT gives
        // IF_STATUS_, so the query reads ITMNP.IF_STATUS_THSH under the alias msmt.
        threshSqlStmt.append( "ITMNP" + "." +
                         threshTableName + "THSH")
                        .append( " msmt");

        
        //check to see if these are snmp first
        if (MsmtDataDefinitions.snmpThreshsRearms.contains(tableName)) {
            // The attribute and expression tables follow the table family: tables in the SNMP list
            // first, then the ICMP list, and every other table uses the CS390 pair.
            threshSqlStmt.append( "," +
                            "ITMNP" + ".SNMP_COL_ATTR colattr");
            threshSqlStmt.append( "," +
                            "ITMNP" + ".SNMP_THRESH_EXPR thresh");
        } else  
        //check to see if they are icmp
        if (MsmtDataDefinitions.icmpThreshsRearms.contains(tableName)) {
            threshSqlStmt.append( "," +
                            "ITMNP" + ".ICMP_COL_ATTR colattr");
            threshSqlStmt.append( "," +
                            "ITMNP" + ".ICMP_THRESH_EXPR thresh");
        } else {
            //everything else uses cs390
            threshSqlStmt.append( "," +
                            "ITMNP" + ".CS390_COL_ATTR colattr");
            threshSqlStmt.append( "," +
                            "ITMNP" + ".CS390_THRESH_EXPR thresh");
        }
        
        // The range form leaves two ? parameters for the caller to bind; the id form inlines the
        // id with each quote doubled, so ab'c becomes 'ab''c'.
        if (msmt_id == null) {
            threshSqlStmt.append(" WHERE COLLECTED_TM >= ? ");
            threshSqlStmt.append(" AND COLLECTED_TM <= ?");
        } else {
            threshSqlStmt.append(" WHERE ")
            .append( "msmt."  + "MSMT_ID")
            .append( " = '")
            .append( msmt_id.replace("'", "''"))
            .append( "'");
        }

        // Joins each threshold row to its expression, keeps only rows with IS_THRESH = '1', and
        // joins the expression to its attribute name.
        threshSqlStmt.append( " AND msmt." + "THRESH_ID")
                    .append( "=thresh.")
                    .append( "THRESH_ID");

        threshSqlStmt.append( " AND msmt.")
                     .append("IS_THRESH")
                     .append( "=\'1\'");
        threshSqlStmt.append( " AND thresh.COL_ATTR_ID=colattr.COL_ATTR_ID");
              
        if (((RASLogger)trcLogger).isLoggable(4L)){
            trcLogger.exit(4L, CLASS_NAME_, "getThresholdStmt", threshSqlStmt);
        }   
        return threshSqlStmt;
    }

    /**
     * Returns the static TableEnumerations for a table name, or null when the table has no
     * enumerated fields; the map must already have been loaded.
     */
    public static TableEnumerations getEnumerationTable(String tableName) {
      return (TableEnumerations)tablesWithEnumeratedFields.get(tableName);
    }

    /**
     * getConnection is used for getting a connection for the repository methods
     * @return Connection - valid database connection, or null if no data source was found
     *    may throw a SQLException if the connection cannot be made
     */
    private Connection getConnection() 
        throws SQLException {
        	// This local shadows the conn field; callers store the returned connection in the
        	// field themselves.
        	Connection conn = null;
       if (((RASLogger)trcLogger).isLoggable(4L)){
           trcLogger.entry(4L, CLASS_NAME_, METHOD_NAME_getConnection_, null);    
       }
        
        Exception lookupExc = null;        
        // The data source is looked up through JNDI once per instance and cached; the loop tries
        // each name in order and stops at the first that resolves, here a single name.
        if (dataSource == null) {
            String[] dataSourceNames = {"java:comp/env/jdbc/itmnpOper"};
            String dataSourceName = null;
            for (int dsnNdx = 0; dsnNdx < dataSourceNames.length; dsnNdx++) {
                lookupExc = null;
                try {
                    dataSourceName = dataSourceNames[dsnNdx];
                    Context context = new InitialContext();
                    dataSource = (DataSource)context.lookup(dataSourceName);
                } catch (Exception e) {
                    lookupExc = e;
                    dataSource = null;
                }
                if (dataSource != null) {
                    if (((RASLogger)trcLogger).isLoggable(16L)) {
                        trcLogger.trace(16L,
                                        CLASS_NAME_,
                                        METHOD_NAME_getConnection_,
                                        "Connecting using data source = " +
                                        dataSourceName);
                    }
                    break;
                }
            }
        }
        // A failed lookup is logged and null is returned; only dataSource.getConnection can throw
        // SQLException to the caller.
        if (dataSource == null) {
            if (lookupExc != null) {
                msgLogger.exception(4L, CLASS_NAME_, METHOD_NAME_getConnection_, lookupExc);
            }
        } else {
            conn = dataSource.getConnection();
        }

        if (((RASLogger)trcLogger).isLoggable(4L)){
            trcLogger.exit(4L, CLASS_NAME_, METHOD_NAME_getConnection_, conn);    
        }
        return conn;
    }

    
    /**
     * Formats a Timestamp as a database timestamp literal in UTC using DB_TIME_FORMAT, with a new
     * SimpleDateFormat each call so none is shared between threads. A null time yields a fixed
     * far-future literal without milliseconds.
     */
    protected static String getSQLTimestamp(Timestamp time) {    
        if (time == null) { 
            String nullTime = "9999-01-01-00.00.00";  
            return nullTime;
        }
          
        SimpleDateFormat dateFormatter = new SimpleDateFormat(DB_TIME_FORMAT); 
        dateFormatter.setTimeZone(timezoneUTC);                                    
        String sqlUTCTimestamp = dateFormatter.format(time);
        if (((RASLogger)trcLogger).isLoggable(16L)) {
            trcLogger.trace(16L,
                            CLASS_NAME_,
                            "getSQLTimestamp",
                            "The SQL timestamp is: " + sqlUTCTimestamp);
        }
       return sqlUTCTimestamp;
    }
    
    
    public SessionContext getSessionContext(){
       return mySessionCtx;
    }
    
   
    /**
     * Splits one condition string into the three slots named by the _NDX_ constants, accepting
     * either a column name wrapped in ##! and !## markers or a bare name at the start of the text,
     * and optionally dropping a table qualifier from that name.
     */
    protected static String[] splitWhereCondition(String whereCond, 
                                                  boolean fDequalify) {
      if (((RASLogger)trcLogger).isLoggable(4L)) {
        trcLogger.entry(4L, CLASS_NAME_, METHOD_splitWhereCondition_, whereCond);
      }
      String [] results = new String[3];
      int colNameStart = whereCond.indexOf(BEGIN_COLNAME_DELIM_);
      int colNameEnd = whereCond.indexOf(END_COLNAME_DELIM_);
      int condStart = -1;
      int whereCondLen = whereCond.length();
      
      results[COLNAME_PREFIX_NDX_] = "";
      // Without a usable marker pair the name runs from the start to the first character that is
      // neither a letter, digit nor one of (._-. For 'msmt.CPU>50' that is '>' at index 8, giving
      // name 'msmt.CPU' and condition '>50'.
      if  ( (colNameStart < 0) || (colNameEnd <= 0) ) {
        colNameEnd = -1;
        /* The first character that is not a
         * Number, Letter, or one of '(', '.', '_' or '-' ends the name.
         */
        for (int i = 0; i < whereCondLen; i++) {
          char currChar = whereCond.charAt(i);
          if ( (!Character.isLetterOrDigit(currChar))
                  &&
               (VALID_COLNAME_SPECIAL_CHARS_.indexOf(currChar) < 0) ) {
            colNameStart = 0;
            colNameEnd = i;
            condStart = i;
            break;
          }
        }
      } else {
        /* The colname delims are bounded by prefix and condition characters. */
        if (colNameStart > 0) {
          // For 'UPPER(##!msmt.NAME!##) = 'X'' the prefix is 'UPPER(', the name lies from index 9
          // up to the !## at 18, and the condition starts at 21 with ') = 'X''.
          results[COLNAME_PREFIX_NDX_] = whereCond.substring(0, colNameStart);
        }
        colNameStart += END_COLNAME_DELIM_LEN_;
        condStart = colNameEnd + END_COLNAME_DELIM_LEN_;
      }
      
      // Returns null when the name end is unset, at 0, or at the last character: ' CPU>5' ends at
      // 0 and 'CPU>' ends at index 3 of 4, so neither yields a condition.
      if ( (colNameEnd > 0) && (colNameEnd < whereCondLen-1) ) {
        String colName = whereCond.substring(colNameStart, colNameEnd).trim();
        if (fDequalify) {
          // Only the part after the first dot is kept, so 'msmt.CPU' becomes 'CPU'; a trailing
          // dot, as in 'msmt.', is left untouched.
          int dotPos = colName.indexOf('.');
          if ( (dotPos >= 0) && (dotPos < colName.length()-1) ) {
            colName = colName.substring(dotPos+1);
          }
        }
        results[COL_NAME_NDX_] = colName;
        results[COND_NDX_] = whereCond.substring(condStart);
      } else {
        results = null;
      }
      
      if (((RASLogger)trcLogger).isLoggable(4L)) {
        trcLogger.exit(4L, CLASS_NAME_, 
                       "createRetrievedMsmt", results);
      }
      return results;
    }
    
    
    /**
     * Looks up the stored key for an enumerated field's display text, loading the static
     * enumeration map on first use. Display text for keys other than N carries the '(key) ' prefix
     * added at load time. Returns null for tables without enumerated fields.
     */
    public String getEnumKeyString(String tableName, String fldName, String enumDisplayString) {
      String[] inputParams = { tableName, fldName, enumDisplayString };
      
      if (((RASLogger)trcLogger).isLoggable(4L)) {
        trcLogger.entry(4L, CLASS_NAME_, 
                        METHOD_getEnumKeyString_, inputParams);
      }
      String enumKey = null;
      
      if (tablesWithEnumeratedFields == null) {
          loadTablesWithEnumeratedFields();
      }
      TableEnumerations enumerationTable = getEnumerationTable(tableName);
      
      if (enumerationTable != null) {
        enumKey = enumerationTable.getKeyFromValue(fldName, enumDisplayString);
      }
      if (((RASLogger)trcLogger).isLoggable(4L)) {
        trcLogger.exit(4L, CLASS_NAME_, METHOD_getEnumKeyString_, enumKey);
      }
      return enumKey;
    }

   // class literal support
    static Class loadClass(String className) {
        Class clazz;
        try {
            // Turns a missing class into NoClassDefFoundError, an unchecked error, so initRas can
            // call this inside an expression without declaring a checked exception.
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        return clazz;
    }
    /**
     * Cached Class object for this bean, filled by loadClass on the first initRas call and reused
     * afterwards.
     */
    static Class operationalDataRetrieverBeanClass;

}
