package com.syrerio.itmnp.monitor.database;

import com.syrerio.itmnp.monitor.TECevent.eventable;
import com.syrerio.itmnp.monitor.collection.EventForwardingDestination;
import com.syrerio.itmnp.monitor.collection.threshold.TholdRearmDescriptor;
import com.syrerio.itmnp.monitor.collection.threshold.TholdTripDescriptor;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * SNMPSingleMsmt is a Measurement that contains the value of a single
 * polled SNMP expression.
 *
 */
public class SNMPSingleMsmt extends SingleMeasurement implements Serializable, SNMPMsmt, eventable
{
   /** the COPYRIGHT string */
   private static final transient String COPYRIGHT = "IBM Confidential - OCO Source Materials\n5698-FNP (C) Copyright" +
                                                     " IBM Corp. 2004\nThe source code for this program is not published " +
                                                     "or otherwise\ndivested of its trade secrets, irrespective of what " +
                                                     "has been\ndeposited with the U.S. Copyright Office.\n";

  /**
   * Constructor for SNMPSingleMsmt.
   *
   * @param srcHostName resource's hostname
   * @param srcIPAddress resource's IP address
   * @param targetHostName target resource's hostname
   * @param targetIPAddress target resource's IP address
   *
   * @param dbNodeId databaseid of the pollingstation
   * @param dbPollerId databaseid of the SNMP poller
   *
   * @param errorCode return code from polling
   * @param sampleTime timestamp when the measurement was taken
   * @param collectionId collection descriptor database identifier
   * @param collectionName name of this collection 
   * @param monitorName name of this monitor
   * @param eventDest List of EventForwardingDestinations associated to this Threshold
   * @param threshsViolated List of Thresholds that have been violated by this Measurement
   * @param rearmsTripped List of rearms that have been tripped by this Measurement
   * @param msmtVal measurement value
   * @param dbExprId SNMP poller database's expression ID
   * @param dbDescription description of the expression
   * @param index instance index of the measured value
   * @param community_name SNMP community name
   * @param port SNMP port
   * @param exprName name of the expression
   * 
   */
  public SNMPSingleMsmt( String srcHostName, String srcIPAddress,
                         String targetHostName, String targetIPAddress,
			 String dbNodeId, String dbPollerId,  
			 int errorCode, Timestamp sampleTime, String collectionId, String collectionName,
			 String monitorName, EventForwardingDestination eventDest[], 
                         TholdTripDescriptor threshsViolated[], 
                         TholdRearmDescriptor rearmsTripped[],
			 String msmtVal,  String dbExprId, String dbDescription, String index,
                         String community_name, int port, String exprName )
  {
    super( srcHostName, srcIPAddress, targetHostName, targetIPAddress, dbNodeId, dbPollerId,
           errorCode, sampleTime, collectionId, monitorName, eventDest, threshsViolated,
           rearmsTripped );

    // Value and description are assigned directly while the other fields go through setters; any
    // logic added to setMsmtValue or setDescription will not run for constructor arguments.
    this.value = msmtVal;
    this.description = dbDescription;
    this.collectionName = collectionName;

    setDbExprId( dbExprId );
    setIndex( index );
    setCommunityName( community_name );
    setPort( port );
    setExprName( exprName );
  }

  /**
   * Return the name of the thresholds table for SnmpSingleMsmts
   * @return String
   * @see SingleMeasurement#getThresholdTableName()
   */
  public String getThresholdTableName()
  {
      return THRESHOLD_TABLE_NAME;
  }

  /**
   * Set the value of this measurement.
   *
   * @param val - The value
   */
  public void setMsmtValue( String val )
  {
    this.value = val;
  }

  /**
   * Retrieves the value of this measurement.
   *
   * @return The value
   */
  public String getMsmtValue(  )
  {
    return this.value;
  }

  /**
   * Returns this measurement formatted for an event.
   *
   * @return The expression name, value and instance of this measurement
   */
  public String toEventString() {
    // Formats as "exprName=value;instance=index", for example "ifInOctets=42;instance=3"; nulls
    // appear as the text "null".
    return exprName + "=" + this.value + ";" + "instance=" + this.oidIndex;
  }

  public String getExprName()
  {
    return exprName;
  }

  public String getCollectionName()
  {
    return collectionName;
  }

  public void setCollectionName( String name )
  {
    collectionName = name;
  }

  public void setExprName( String exprName )
  {
    this.exprName = exprName;
  }

  public void setDbExprId( String dbExprId )
  {
    this.dbExprId = dbExprId;
  }

  public void setCommunityName( String comm )
  {
    this.communityName = comm;
  }

  public void setIndex( String index )
  {
    this.oidIndex = index;
  }

  public void setPort( int port )
  {
    this.port = port;
  }

  /**
   * Set by SNMPExprMsmtQueue.persistMsmt before batching; it stays 0 until then, and 0 is what
   * prepareInsertStatement would write for a measurement that skipped that step.
   */
  public void setElementID( int id )
  {
    this.elementID = id;
  }

  public void setDescription( String d )
  {
    this.description = d;
  }

  public String getDbExprId()
  {
    return dbExprId;
  }

  public String getCommunityName()
  {
    return communityName;
  }

  public String getIndex()
  {
    return oidIndex;
  }

  public int getPort()
  {
    return port;
  }

  public int getElementID()
  {
    return elementID;
  }

  public String getDescription()
  {
    return description;
  }

  public String toString(  )
  { 
     return super.toString(  ) + "\n\tvalue: " + value + "\n\texprName: " + exprName + "\n\tdbExprId " + dbExprId +
            "\n\tcommunityName: " + communityName + "\n\tport: " + port + "\n\toidIndex: " + oidIndex +
            "\n\telementID: " + elementID;
  }


  private String value = null;
  private String exprName = null;
  private String description = null;
  private String collectionName = null;
  private String dbExprId = null;
  private String communityName = null;
  /**
   * -1 marks a port that was never set; the constructor always overwrites it.
   */
  private int port = -1;
  private String oidIndex = null;
  private int elementID = 0;
  
  // The name of the thresholds table for this measurement
  private static final String THRESHOLD_TABLE_NAME = "SNMP_EXPR_THSH";
}
