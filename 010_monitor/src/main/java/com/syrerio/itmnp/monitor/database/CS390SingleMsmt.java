/*
 * A measurement whose values live in a Properties object, with DATA_TYPE naming its table and the
 * other entries as column/value pairs. The constructor and setMsmtValue keep the Properties by
 * reference and cache DATA_TYPE as tableName. setTableName can change tableName independently. The
 * threshold table name is derived from the live DATA_TYPE, and the event string from tableName
 * plus every property.
 */
package com.syrerio.itmnp.monitor.database;

import com.syrerio.itmnp.monitor.TECevent.eventable;
import com.syrerio.itmnp.monitor.collection.EventForwardingDestination;
import com.syrerio.itmnp.monitor.collection.threshold.TholdRearmDescriptor;
import com.syrerio.itmnp.monitor.collection.threshold.TholdTripDescriptor;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

/**
 * A MVS Measurement
 */
public class CS390SingleMsmt extends SingleMeasurement
    implements java.io.Serializable, CS390Msmt, eventable {
  private static final transient String COPYRIGHT = "Example Corp. Confidential - OCO Source Materials\n5698-FNP (C) Copyright Example Corp. 2004\nThe source code for this program is not published or otherwise\ndivested of its trade secrets, irrespective of what has been\ndeposited with the U.S. Copyright Office.\n";

  public CS390SingleMsmt() {
  }

  public CS390SingleMsmt(String srcHostName,
                         String srcIPAddress,
                         String targetHostName,
                         String targetIPAddress,
                         String dbNodeId,
                         String dbPollerId,
                         int errorCode,
                         java.sql.Timestamp sampleTime,
                         String collectionId,
                         String monitorName,
                         EventForwardingDestination[] eventDest,
                         TholdTripDescriptor[] threshsViolated,
                         TholdRearmDescriptor[] rearmsTripped,
                         Properties msmt) {
    super(srcHostName,
          srcIPAddress,
          targetHostName,
          targetIPAddress,
          dbNodeId,
          dbPollerId,
          errorCode,
          sampleTime,
          collectionId,
          monitorName,
          eventDest,
          threshsViolated,
          rearmsTripped);

    // The caller's Properties is kept, not copied, so a null msmt throws NullPointerException on
    // the next line.
    msmtProps = msmt;
    // tableName becomes null when DATA_TYPE is absent.
    tableName = msmt.getProperty("DATA_TYPE", null);
  }

  /**
   * The name is built from the live DATA_TYPE, keeping the text before the first "MSMT" and adding
   * "THSH": CPU_MSMT gives CPU_THSH. DATA_TYPE must be present and contain "MSMT", or a runtime
   * exception is thrown.
   */
  public String getThresholdTableName() {
    String retVal = msmtProps.getProperty("DATA_TYPE");
    retVal = retVal.substring(0, retVal.indexOf("MSMT"));
    retVal = retVal + "THSH";
    return(retVal);
  }

  public void setMsmtValue(Properties msmt) {
    msmtProps = msmt;
    tableName = msmt.getProperty("DATA_TYPE", null);
  }

  public Properties getMsmtValue() {
    return msmtProps;
  }

  public String toString() {
    return super.toString() +
        "\n\t" +
        "msmtProps: " +
        msmtProps;
  }

	/**
   * Builds the event string for this measurement: the category (table name)
   * followed by each measurement property as a name=value pair, all separated
   * by semicolons.
   *
   * @return the event string
   */
  public String toEventString() {
    // Every entry, including DATA_TYPE if still present, is written in Hashtable iteration order.
    // Example: tableName CPU_MSMT and {LOAD=42} give "Category=CPU_MSMT;LOAD=42". Each key and
    // value must be a String, or the casts fail.
    Iterator it = msmtProps.entrySet().iterator();

  	Map.Entry propEntry = null;
    String exprName = null;
    String value = null;

    StringBuffer result = new StringBuffer();

    if(it != null) {
		result.append("Category=" + getTableName());
      while (it.hasNext()) {
        propEntry = (Map.Entry) it.next();
        exprName = (String) propEntry.getKey();
        value = (String) propEntry.getValue();
        result.append(";" + exprName + "=" + value);
      }
    }

    return result.toString();
  }

  public String getTableName() {
		return tableName;
  }

  public void setTableName(String tableName) {
		this.tableName = tableName;
  }

  /**
   * These are shared with whoever supplied them; they are not a private copy.
   */
  private Properties msmtProps = null;
  private String tableName = null;
}
