package com.syrerio.itmnp.monitor.database;

import com.ibm.log.Level;
import com.syrerio.itmnp.monitor.exception.InitializationException;
import com.syrerio.itmnp.monitor.logging.LogUtil;
import com.syrerio.itmnp.monitor.logging.TraceLoggerTypes;

import java.sql.BatchUpdateException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 
 * This class handles the persistence of a measurement created from an expression
 *
 */
public class SNMPExprMsmtQueue extends MsmtQueue
{
  /** The COPYRIGHT string */
  private static final String COPYRIGHT = "IBM Confidential - OCO Source Materials\n5698-FNP (C) Copyright" +
                                          " IBM Corp. 2004\nThe source code for this program is not published " +
                                          "or otherwise\ndivested of its trade secrets, irrespective of what " +
                                          "has been\ndeposited with the U.S. Copyright Office.\n";

  /**
   * Constructor.  Initializes the MsmtQueue Object with the supplied
   * DBResource object.  This DBResource object must not be null.
   *
   * @param res DBResource Object to use
   * @throws InitializationException Unable to create Database connections for MsmtQueue and the methods it needs
   */
  public SNMPExprMsmtQueue  ( DBResource res  ) throws InitializationException
  {
    super( res );
    String methName = "SNMPExprMsmtQueue";

    LogUtil.entry( TraceLoggerTypes.DB_TRC, Level.DEBUG_MAX, this, methName );

    LogUtil.exit( TraceLoggerTypes.DB_TRC, Level.DEBUG_MAX, this, methName );
  }

  /**
   * Looks up (or creates) the element id of an SNMP measurement, stores it in the
   * measurement and then persists the measurement through the superclass.
   * @param msmt Measurement to be persisted
   * @return true if the measurement was persisted successfully to the database/queue
   *         false if the measurement was not successfully persisted
   */
  public boolean persistMsmt (  Measurement msmt  )
  {       
    boolean retVal = true;
    String methName = "persistMsmt";
    // The cast runs before the null and instanceof check, so a measurement of another type throws
    // ClassCastException here rather than falling through to the superclass.
    SNMPSingleMsmt snmpMsmt = ( SNMPSingleMsmt )msmt;

    LogUtil.entry( TraceLoggerTypes.DB_TRC, Level.DEBUG_MAX, this, methName, "\n\tmsmt: " + msmt );

    if ( null != msmt && msmt instanceof SNMPSingleMsmt )
    {
      synchronized ( this )
      {
      // The cache is created lazily on the first SNMP measurement; handleDB2SQLException also uses
      // it and clears it on failure.
      if( null == id )
        id = new HashMap();

      // Cache key is collection, target IP and expression name joined by colons;
      // handleDB2SQLException rebuilds the same key in the same order, so the two must stay in
      // step.
      String key = ( snmpMsmt.getCollectionName() + ":" + snmpMsmt.getTargetIPAddress() +
          ":" + snmpMsmt.getExprName() );
      Integer element_id = ( Integer )id.get( key );

      if ( null == element_id )
      {
        element_id = getElementIDFromDb2( snmpMsmt.getTargetHostName(), snmpMsmt.getTargetIPAddress(),
                                            snmpMsmt.getExprName(), snmpMsmt.getDescription(),
                                            snmpMsmt.getCollectionName() );

        // A null id means the database lookup and insert both failed; the measurement is not
        // handed to the superclass at all.
        if ( null == element_id )
        {
          LogUtil.text( TraceLoggerTypes.DB_TRC, Level.DEBUG_MIN, this, methName,
                        "Error: Could not construct an element_id." );
          LogUtil.exit( TraceLoggerTypes.DB_TRC, Level.DEBUG_MAX, this, methName, false );
          return false;
        }

        // Only successful lookups are cached, so a failed lookup is retried on the next
        // measurement with the same key.
        id.put( key, element_id );
      }

      snmpMsmt.setElementID(  element_id.intValue(  )  );
      }
    }

    // Non-SNMP or null measurements reach the superclass with no element id set.
    retVal = super.persistMsmt(  msmt  );

    LogUtil.exit( TraceLoggerTypes.DB_TRC, Level.DEBUG_MAX, this, methName, retVal  );

    return retVal;
  }


  /**
   * Looks up the target, expression and element rows for the given values,
   * inserting any that are missing.  The worker threads share db2Conn2, so its use is serialized.
   * @return the element id, or null if it could not be determined
   */
  private synchronized Integer getElementIDFromDb2( String hostname, String ipAddress, String exprName,
                                       String origDescription, String origConfiguration  )
  {
    String methName = "getElementIDFromDb2";
    Statement query = null;
    ResultSet rs = null;
    String tgt_id = null;     
    String expr_id = null;
    Integer element_id = null;
    String sql = null;

    try
    {
      String description = origDescription;
      String configuration = origConfiguration;
      String expressionName = exprName;
      PreparedStatement ps = null;

      sql = ( "SELECT tgt_id FROM snmpcollect.target WHERE ip_address=?" );
      ps = dbUtility.db2Conn2.prepareStatement( sql );
      query = ps;
      ps.setString( 1, ipAddress );
      rs = ps.executeQuery();

      if ( rs.next() )
        tgt_id = ( rs.getString( "tgt_id" ) );
      else
      {
        sql = ( "INSERT INTO snmpcollect.target (hostname, ip_address) VALUES  (?,?)" );
        // Only one statement is open at a time; each earlier one is closed before the next is
        // prepared, and the last is closed after the try block.
        query.close();
        ps = dbUtility.db2Conn2.prepareStatement( sql, Statement.RETURN_GENERATED_KEYS );
        query = ps;
        ps.setString( 1, hostname );
        ps.setString( 2, ipAddress );
        ps.executeUpdate();
        rs = ps.getGeneratedKeys();

        if ( rs.next() )
        {
          tgt_id = ( rs.getString( 1 ) );
          // Each insert commits on db2Conn2, the connection it ran on.
          dbUtility.db2Conn2.commit();
        }
        else
        {
          LogUtil.text( TraceLoggerTypes.DB_TRC, Level.DEBUG_MIN, this, methName, "Error: SNMPExprQueue could " +
                        "not update the table: 'target'" );
          LogUtil.exit( TraceLoggerTypes.DB_TRC, Level.DEBUG_MAX, this, methName, null );
          query.close();
          return null;
        }
      }

      sql = ( "SELECT expr_id FROM snmpcollect.expression WHERE expr_name=?" );
      query.close();
      ps = dbUtility.db2Conn2.prepareStatement( sql );
      query = ps;
      ps.setString( 1, expressionName );
      rs = ps.executeQuery();

      if ( rs.next() )
        expr_id = ( rs.getString( "expr_id" ) );
      else
      {
        sql = ( "INSERT INTO snmpcollect.expression (expr_name, description) VALUES (?, ?)" );
        query.close();
        ps = dbUtility.db2Conn2.prepareStatement( sql, Statement.RETURN_GENERATED_KEYS );
        query = ps;
        ps.setString( 1, expressionName );
        ps.setString( 2, description );
        ps.executeUpdate();
        rs = ps.getGeneratedKeys();

        if ( rs.next() )
        {
          expr_id = ( rs.getString( 1 ) );
          dbUtility.db2Conn2.commit();
        }
        else
        {
          LogUtil.text( TraceLoggerTypes.DB_TRC, Level.DEBUG_MIN, this, methName, "Error: SNMPExprQueue could " +
                        "not update the table: 'expression'" );
          LogUtil.exit( TraceLoggerTypes.DB_TRC, Level.DEBUG_MAX, this, methName, null );
          query.close();
          return null;
        }
      }

      // tgt_id and expr_id come from the generated keys or SELECTs above and are concatenated into
      // the SQL text; only configuration is bound as a parameter.
      sql = ( "SELECT element_id FROM snmpcollect.element WHERE configuration=? AND " +
              "tgt_id=" + tgt_id + " AND expr_id=" + expr_id );
      query.close();
      ps = dbUtility.db2Conn2.prepareStatement( sql );
      query = ps;
      ps.setString( 1, configuration );
      rs = ps.executeQuery();

      if ( rs.next() )
        element_id = new Integer( rs.getInt( "element_id" ) );
      else
      {
        sql = ( "INSERT INTO snmpcollect.element (tgt_id, expr_id, configuration) VALUES (" + tgt_id + ", " + 
                expr_id + ", ?)" );
        query.close();
        ps = dbUtility.db2Conn2.prepareStatement( sql, Statement.RETURN_GENERATED_KEYS );
        query = ps;
        ps.setString( 1, configuration );
        ps.executeUpdate();
        rs = ps.getGeneratedKeys();

        if ( rs.next() )
        {
          element_id = new Integer( rs.getInt( 1 ) );
          dbUtility.db2Conn2.commit();
        }
        else
        {
          LogUtil.text( TraceLoggerTypes.DB_TRC, Level.DEBUG_MIN, this, methName, "Error: SNMPExprQueue could " +
                        "not update the table: 'element'" );
          LogUtil.exit( TraceLoggerTypes.DB_TRC, Level.DEBUG_MAX, this, methName, null );
          query.close();
          return null;
        }
      }
    }
    catch( Exception sqle )
    {
      LogUtil.text( TraceLoggerTypes.DB_TRC, Level.DEBUG_MIN, this, methName, "Error: SNMPExprQueue encountered " +
                    "an SQL error, statement = " + sql );
      LogUtil.exception( TraceLoggerTypes.DB_TRC, Level.DEBUG_MIN, this, methName, sqle );
    }

    LogUtil.exit( TraceLoggerTypes.DB_TRC, Level.DEBUG_MAX, this, methName, element_id );

    // Close failures are ignored so the computed id is still returned.
    try { if ( null != query ) query.close(); } catch ( SQLException e ) {}

    return element_id;
  }


  /**
   * Fill the PreparedStatement used for the permanent table with the
   * device specific data of the measurement and add it to the batch
   * @param s Statement created for this queue
   * @param msmt Measurement to be persisted
   * @param msmtInsertStatements if not null, receives a text form of the inserted values
   * @return the PreparedStatement with the measurement added to its batch.
   * If an error occurs, it will be returned without the measurement added  
   */  
  public Statement prepareInsertStatement(  Statement s,
                                            SingleMeasurement msmt,
                                            ArrayList msmtInsertStatements  )
  {
    String methName = "prepareInsertStatement";
    PreparedStatement ps = null;
    StringBuffer pseudoInsert = new StringBuffer(  );

    if(  LogUtil.isLoggable(  TraceLoggerTypes.DB_TRC, Level.DEBUG_MAX )  )
      LogUtil.entry( TraceLoggerTypes.DB_TRC, Level.DEBUG_MAX, this, methName, "\n\tps: " + ps + "\n\tmsmt: " + msmt );

    try
    {
      ps = (PreparedStatement)(s);
      SNMPSingleMsmt snmpMsmt = ( SNMPSingleMsmt )msmt;

      // The text built here is parsed back in handleDB2SQLException by splitting on ':' and
      // newline. Each line is "label: value", so values sit at the odd tokens 1, 3, ... 17. Field
      // order and labels must not change, and a value holding ':' or a newline shifts every later
      // token.
      pseudoInsert.append( "element_id: " + snmpMsmt.getElementID() );  
      ps.setInt( 1, snmpMsmt.getElementID() );
      pseudoInsert.append( "\nip_address: " + snmpMsmt.getTargetIPAddress() );  
      pseudoInsert.append( "\nhostname: " + snmpMsmt.getTargetHostName() );  
      pseudoInsert.append( "\nexpr_name: " + snmpMsmt.getExprName() );  
      pseudoInsert.append( "\nexpr_desc: " + snmpMsmt.getDescription() );  
      pseudoInsert.append( "\nconfiguration: " + snmpMsmt.getCollectionName() );
      // The sample time is written as epoch milliseconds so it can be rebuilt with new
      // Timestamp(Long.parseLong(...)).
      pseudoInsert.append( "\nmsmt_time: " + snmpMsmt.getSampleTime().getTime() );  
      ps.setTimestamp( 2, snmpMsmt.getSampleTime() );
      pseudoInsert.append( "\nmsmt_value: " + snmpMsmt.getMsmtValue() );  
      ps.setString( 3, snmpMsmt.getMsmtValue() );
      pseudoInsert.append( "\ninstance: " + snmpMsmt.getIndex() );  
      ps.setString( 4, snmpMsmt.getIndex() );
  
      if( LogUtil.isLoggable( TraceLoggerTypes.DB_TRC, Level.DEBUG_MID  )  )
        LogUtil.text( TraceLoggerTypes.DB_TRC, Level.DEBUG_MID, this, methName, "SNMP values in prepared statement: " +
                      pseudoInsert.toString(  ) ); 

      ps.addBatch(  );

      // Text lines are added only after addBatch succeeds, so list position i matches batch entry
      // i.
      if(  null != msmtInsertStatements  )
        msmtInsertStatements.add(  pseudoInsert.append( "\n" ).toString(  )  );

      LogUtil.flatDbTrace( snmpMsmt );
    }
    catch( SQLException sqle )
    {
      LogUtil.exception( TraceLoggerTypes.DB_TRC, Level.DEBUG_MIN, this, methName, sqle, "Problem creating " +
                         "preparedstatement for: " + msmt + "\n\tErrorcode: " + sqle.getErrorCode(  ) + "\n\tSQLState: " +
                         sqle.getSQLState(  ) + "\n\tMessage: " + sqle.getMessage(  )  );
    }
    catch( Exception exc )
    {
      LogUtil.exception( TraceLoggerTypes.DB_TRC, Level.DEBUG_MIN, this, methName, exc, "Problem creating " +
                         "preparedstatement for: " + msmt + "\n\tMessage: " + exc.getMessage(  )  );
    }

    LogUtil.exit( TraceLoggerTypes.DB_TRC, Level.DEBUG_MAX, this, methName );

    return ps;
  }


  protected boolean handleDB2SQLException( SQLException sqle, ArrayList statements )
  {
    String methName = "handleDB2InsertSQLException";
    boolean retCode = true;
    int[] msmtRowsCommitted = null;
    String[] tokens = null;
    String hostname = null;
    String ipAddress = null;
    String exprName = null;
    String exprDesc = null;
    String configuration = null;
    Integer elementID = null;
    Integer element_id = null;


    Timestamp sampleTime = null;
    String value = null;
    String instance = null;

    if ( sqle instanceof BatchUpdateException )
    {
      BatchUpdateException bue = ( BatchUpdateException )sqle;

      msmtRowsCommitted = bue.getUpdateCounts(  );

      if ( null != msmtRowsCommitted )
      {
        // Each failed count is paired with the text of the insert at the same index.
        String data = null;
        PreparedStatement insert = null;

        try
        {
          insert = dbUtility.db2Conn.prepareStatement( INSERT_PERMANENT );

          for ( int index=0; ( index < msmtRowsCommitted.length ); index++ )
          {
            // -3 is Statement.EXECUTE_FAILED
            if ( -3 == msmtRowsCommitted[ index ] )
            {
              data = ( String )statements.get( index );

              tokens = data.split( "[:\n]" );

              elementID = new Integer( tokens[ 1 ].trim(  ) );
              ipAddress = tokens[ 3 ].trim(  ); 
              hostname = tokens[ 5 ].trim(  ); 
              exprName = tokens[ 7 ].trim(  ); 
              exprDesc = tokens[ 9 ].trim(  ); 
              configuration = tokens[ 11 ].trim(  ); 
              sampleTime = new Timestamp( Long.parseLong( tokens[ 13 ].trim(  ) ) );
              value = tokens[ 15 ].trim(  ); 
              instance = tokens[ 17 ].trim(  );

              // A row is re-inserted only when the database yields a different id than the one
              // used; a failed row whose id still matches is dropped.
              element_id = getElementIDFromDb2( hostname, ipAddress, exprName, exprDesc, configuration );

              if ( null != element_id && elementID.intValue(  ) != element_id.intValue(  ) )
              {
                String key = ( configuration + ":" + ipAddress + ":" + exprName );

                // Refreshes the cache so later measurements for this key use the corrected id.
                synchronized ( this )
                {
                  id.remove( key );
                  id.put( key, element_id );
                }

                insert.setInt( 1, element_id.intValue(  ) );
                insert.setTimestamp( 2, sampleTime );
                insert.setString( 3, value );
                insert.setString( 4, instance );

                insert.addBatch(  );
              }
            }
          }

          // The retry batch commits on db2Conn, the connection it was prepared on.
          insert.executeBatch(  );
          dbUtility.db2Conn.commit(  );
        }
        catch ( Exception e )
        {
          synchronized ( this )
          {
            id.clear(  );
          }
          retCode = false;
        }
      }
    }

    return retCode;
  }

  /**
   * @return String used for inserting into the <b>permanent</b> database
   */
   public String getInsertPermanent(  )
   {
     return INSERT_PERMANENT;
   }
  
  
  /**
   * Returns <code>boolean</code> indicating that this Queue uses a prepared statement.
   * @return boolean indicating that this Queue uses a prepared statement
   */
  public boolean usesPreparedStatements(  )
  {
    return true; 
  } 
  
  /** 
   * @return String used to insert into <b>temperory</b> database
   */    
   public String getInsertTemp(  )
   {
     return INSERT_TEMP;
   }    
 
  /** 
   * @return String used to retrieve rows from <b>temperary</b> database
   */    
   public String getRetrieveTemp(  )
   {
     return RETRIEVE_TEMP;
   }    
  
   /** 
   * @return String used to remove rows from <b>temperory</b> database
   */    
   public String getRemoveTemp(  )
   {
     return REMOVE_TEMP;
   }      
 
   /** 
   * @return String used to count the number of rows in the <b>temperory</b> database
   */    
   public String getRowCountTemp(  )
   {
     return COUNT_TEMP;
   }      
   /** 
   * @return String used to get the minimum index in the <b>temperory</b> database
   */    
   public String getMinRowIndex(  )
   {
     return MIN_INDEX;
   }      

   /** 
   * @return String used to create the <b>temperory</b> database
   */    
   public String getCreateCloudscapeTable(  )
   {
     return CREATE_CLOUDSCAPE_TABLE;
   }       
   /** 
   * @return String used to compress the <b>temperary</b> database
   */    
   public String getCompressCloudscapeTable(  )
   {
     return COMPRESS_CLOUDSCAPE_TABLE;
   }     

  /**
   * Retrieves the name of the implementation.  Used for the logging framework
   * (This will be the same name as the class)
   *
   * @return The name of this queue
   */
  public String getName (  )
  {
     return QUEUE_NAME;
  }


  /**
   * Cache from "collection:ip:exprName" to element id; package-visible and accessed while holding this queue's lock.
   */
  HashMap id = null;
  
  // Strings used for queries
  private static final String INSERT_PERMANENT = 
    "INSERT INTO snmpcollect.measurement (element_id,msmt_time,msmt_value,instance) VALUES (?,?,?,?)";
  private static final String INSERT_TEMP = 
    "INSERT INTO SNMP_EXPR_DATA (msmt) VALUES ( ? )";  
  private static final String RETRIEVE_TEMP = 
    "SELECT index,msmt FROM SNMP_EXPR_DATA WHERE INDEX >= ? AND INDEX < ? ORDER BY msmt ASC"; 
  private static final String COUNT_TEMP = 
    "SELECT COUNT(index) FROM SNMP_EXPR_DATA ";   
  private static final String MIN_INDEX = 
    "SELECT MIN(index) FROM SNMP_EXPR_DATA ";   
  private static final String REMOVE_TEMP = 
    "DELETE FROM SNMP_EXPR_DATA WHERE index = ?";   
  private static final String CREATE_CLOUDSCAPE_TABLE = 
    "CREATE TABLE SNMP_EXPR_DATA ( index BIGINT DEFAULT AUTOINCREMENT, msmt com.syrerio.itmnp." +
    "monitor.database.SNMPMsmt )";
  private static final String COMPRESS_CLOUDSCAPE_TABLE = 
    "ALTER TABLE SNMP_EXPR_DATA COMPRESS SEQUENTIAL";

  private static final String QUEUE_NAME = "SNMPExprMsmtQueue";
}
