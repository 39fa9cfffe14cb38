package com.syrerio.itmnp.was.ejb;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.HashMap;
import java.util.TimeZone;

/**
 * OperationalDataRSColGetter is the helper class used to provide column name based or 
 * column number based access to the data stored in a ResultSet object.  This getter
 * treats all timestamp (java.sql.Timestamp) objects as UTC (GMT+00) using a calendar 
 * object to retrieve the object.  
 * 
 * Column name based lookups are slower than column number based lookups so it is 
 * expected that column name based queries will only be used in initialization logic/setup.
 * 
 * Because notion can be made of timestamp vs. non-timestamp columns on a per column 
 * basis using a column number, column number based lookups to a call to ResultSet.getObject
 * but without the expense of datatype determination at the actual time of the lookup.  
 * This makes lookups using column number more efficient.
 */
public class OperationalDataRSColGetter {

    private static final String COPYRIGHT =
        "Licensed Materials - Property of Northwind\n"
            + "5698-FNP (C) Copyright Northwind Ltd. 2004\n"
            + "All rights reserved.\n\n"
            + "US Government Users Restricted Rights - Use, duplication or\n"
            + "disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd.\n\n"
            + "This applies to all the files listed in the table of contents for this jar file.\n ";

    /**
     * Stays null when the constructor is given null, and the getTimestamp methods then throw
     * NullPointerException.
     */
    private ResultSet resSet_ = null;
    /**
     * -1 means no result set was given, so the range checks in getObject(int) and getColumnName
     * reject every index.
     */
    private int columnCount_ = -1;
    /**
     * Cached per column at construction so getObject(int) never has to read metadata on a lookup.
     */
    private boolean[] isATimestamp = null;
    /**
     * Holds only the timestamp column names, each mapped to TRUE; any name that is absent is read
     * as an ordinary object.
     */
    private HashMap isColNameATimestamp = null;
    private String[] columnNames = null;   

    private static final TimeZone timezoneUTC = TimeZone.getTimeZone ("UTC");
    /**
     * One Calendar per instance is shared by every timestamp read, so one getter must not be used
     * by several threads at once.
     */
    private Calendar calUTC = Calendar.getInstance(timezoneUTC);
    /**
     * This is compared with ResultSetMetaData.getColumnClassName; a driver that reports another
     * class for timestamp columns gets plain getObject reads.
     */
    private static final String timestampClassname = "java.sql.Timestamp";
    
    /**
     * This is the constructor for the helper class.  This constructor initializes all 
     * internal data structures required for the OperationalDataRSColGetter to access a data 
     * value from the ResultSet using the column number.  
     * 
     * @param resSet The ResultSet to be cached and operated against.  If the resSet is null
     *               then no caching occurs which results in unpredictable results if
     *               the other methods are used after the constructor is called.
     * 
     * @throws SQLException
     */
    public OperationalDataRSColGetter(ResultSet resSet) throws SQLException {

        if (resSet != null) {

            // Store the result set
            this.resSet_ = resSet;

            // Determine if columns are time as timestamps                
            ResultSetMetaData resSetMD = resSet_.getMetaData();
            
            // Snag column count
            this.columnCount_ = resSetMD.getColumnCount();

            // A result set with zero columns leaves the caches null, so every lookup method
            // returns null.
            if (this.columnCount_ > 0) {

                this.isATimestamp = new boolean[this.columnCount_];
                this.isColNameATimestamp = new HashMap(this.columnCount_);
                this.columnNames = new String[this.columnCount_];
                
                for (int i=0; i<this.columnCount_; i++) {
                    
                    // JDBC columns start at 1 while the arrays start at 0; for example, array slot
                    // 0 holds SQL column 1.
                    int sqlColNdx = i+1;
                    // Timestamp is slow to access so we cache the column 
                    // for the times when a timestamp is accessed by coumn number.
                    this.isATimestamp[i] = timestampClassname.equals(resSetMD.getColumnClassName(sqlColNdx));
                    
                    // We also get the column name and cache it 
                    this.columnNames[i] = resSetMD.getColumnName(sqlColNdx);
                    
                    // If it is a timestamp, we cache it
                    if (this.isATimestamp[i]) {
                        // Duplicate column names share one map key, so name lookups cannot tell
                        // such columns apart.
                        this.isColNameATimestamp.put(this.columnNames[i], new Boolean(true));
                    }
                }
            }
        }
    }

    /**
     * Obtains the value for the given column number within the ResultSet.  If the
     * column has been found to be a timestamp column (java.sql.Timestamp) then
     * the timezone of the object returned is UTC (GMT+00).
     * 
     * @param sqlColNdx The column number whose value is to be retrieved.
     * @return Object The object containing the data specified by the column number
     *                If the column number is out of range, null is returned.
     * @throws SQLException
     */
    public Object getObject(int sqlColNdx) throws SQLException {

        Object requestedObject = null;
        
        // Indexes outside 1..columnCount_ return null rather than throwing.
        if ((this.isATimestamp != null) && 
            (sqlColNdx > 0) && 
            (sqlColNdx <= this.columnCount_)) {

            // Zero based array vs. SQL being one based
            int zeroBasedNdx = sqlColNdx - 1;            

            if (this.isATimestamp[zeroBasedNdx]) {
               // Reading through the UTC calendar means the stored value is treated as UTC, not as
               // the JVM's default time zone.
               requestedObject = this.resSet_.getTimestamp(sqlColNdx, this.calUTC);
            } else {
               requestedObject = this.resSet_.getObject(sqlColNdx);
            }
        }
        
        return requestedObject;
    }


    /**
     * Obtains the value for the given column name within the ResultSet.  If the
     * column has been found to be a timestamp column (java.sql.Timestamp) then
     * the timezone of the object returned is UTC (GMT+00).
     * 
     * @param colName The column name whose value is to be retrieved.
     * @return Object The object containing the data specified by the column name.
     *                If the column name specified is null the method returns null.
     * @throws SQLException
     */
    public Object getObject(String colName) throws SQLException {

        Object requestedObject = null;

        // Lookups by name check only the map; an unknown name goes on to ResultSet.getObject,
        // which reports the error as an SQLException.
        if ((this.isColNameATimestamp != null) && (colName != null)) {

            if (this.isColNameATimestamp.get(colName) != null) {
                // Casting to object unnecessary because returns java.sql.Timestamp
                requestedObject = this.resSet_.getTimestamp(colName, this.calUTC);
            } else {
               requestedObject = this.resSet_.getObject(colName);
            }
        }
        
        return requestedObject;
    }


    /**
     * Obtains the value for the given column number within the ResultSet as
     * an instance of a timestamp with an explicit timezone of UTC (GMT+00).
     * 
     * @param sqlColNdx The column number whose value is to be retrieved.
     * @return Timestamp The timestamp object returned from the call ResultSet.getTimestamp.
     *                   A null may be returned if the data in the column is null.
     * @throws SQLException
     */
    public Timestamp getTimestamp(int sqlColNdx) throws SQLException {
        // No range or null check is made here, unlike getObject(int); a bad index goes straight to
        // the driver.
        return this.resSet_.getTimestamp(sqlColNdx, this.calUTC);
    }


    /**
     * Obtains the value for the given column name within the ResultSet as
     * an instance of a timestamp with an explicit timezone of UTC (GMT+00).
     * 
     * @param sqlColName The column name whose value is to be retrieved.
     * @return Timestamp The timestamp object returned from the call ResultSet.getTimestamp.
     *                   A null may be returned if the data in the column is null.
     * @throws SQLException
     */
    public Timestamp getTimestamp(String sqlColName) throws SQLException {
        return this.resSet_.getTimestamp(sqlColName, this.calUTC);
    }


    /**
     * Retrieves the wrapped resultset which was passed to the helper class constructor.
     * 
     * @return ResultSet The result set if one was passed to the constructor.  If one
     *                   wasn't passed in, then null will be returned.
     */
    public ResultSet getResSet() {
        return resSet_;
    }


    /**
     * Retrieves the number of columns found within the ResultSet.  This
     * is really a pass through call to ResultSetMetaData.getColumnCount()
     * but is cached for quick retrieval by the helper.
     * 
     * @return int   The number of columns in the ResultSet.  If -1 is returned then
     *               the constructor encountered a problem or was not passed a ResultSet.
     */
    public int getColumnCount() {
        return columnCount_;
    }


    /**
     * Retrieves the cached name of the given column.
     * 
     * @param sqlColNdx The one based column number.
     * @return The column name, or null if the column number is out of range.
     */
    public String getColumnName(int sqlColNdx) {
        
        String columnName = null;

        if ((this.columnNames != null) && 
            (sqlColNdx > 0) && 
            (sqlColNdx <= this.columnCount_)) {

          int zeroBasedNdx = sqlColNdx - 1;
          // For example, sqlColNdx 3 reads columnNames[2].
          columnName = this.columnNames[zeroBasedNdx];
        }
        
        return columnName;
    }
    
}
