package com.syrerio.itmnp.was.ejb;

import com.ibm.ras.RASLogger;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.connection.ras.RasSBConstants;

import java.util.Hashtable;

/**
 * This class is used to hold a single row from a retrieved table
 */
public class RetrievedMsmt implements java.io.Serializable, OperationalDataConstants, RasSBConstants {
  /**
   * Must stay fixed so serialized rows still load into newer class builds.
   */
  private static final long serialVersionUID = 210000L;
  private static String CLASSNAME_ = RetrievedMsmt.class.getName();
  // database columns, these are the names in the databases
  String tableName = null;
  /**
   * These fields mirror columns that the setters also store in the columns table.
   */
  String msmt_id = null;
  java.sql.Timestamp collected_tm = null;
  String collection_id = null;
  /**
   * This contains all the columns for this table, including the above columns
   * The column names are keys and the values are the cell data
   * for the column.
   */
  java.util.Hashtable columns;
  /**
   * Maps attribute name to the threshold it exceeded.
   */
  java.util.Hashtable threshholdsExceeded = new java.util.Hashtable(5);
  /**
   * Set by createWhereClause; stays null if the table has no uniqueness columns.
   */
  String[] whereClause = null;
  /**
   * Set to true once mapEnumeratedFields finds an enumeration table for this table.
   */
  boolean fragmentedData = false;

  /**
   * Capacity is the column count divided by 0.7, so for example 14 columns gives 20 slots and the
   * table stays below the default 0.75 load factor without rehashing.
   */
  public RetrievedMsmt(int numberOfColumns, String tableName) {
    // size the table up front so that it shouldn't have to
    // increase the capacity later... I know the size I need
    columns = new java.util.Hashtable((int) (numberOfColumns / .7));
    this.tableName = tableName;
  }

  /**
   * Add the objects to the columns hashtable. If the object doesn't
   * exist, then add an empty string...
   */
  public void addAttribute(String columnName, Object columnObject) {
    // Hashtable rejects null values, so a missing value is stored as an empty string.
    if (null == columnObject) {
      columns.put(columnName, "");
    } else {
      columns.put(columnName, columnObject);
    }
  }

  public void addThreshholdExceeded(String attributeName,
      com.syrerio.itmnp.was.impl.ThresholdImpl value) {
    threshholdsExceeded.put(attributeName, value);
  }

  private static RASMessageLogger msgLogger_ = null;
  private static RASTraceLogger trcLogger_ = null;

  static {
    Manager mgr = Manager.getManager();
    // The loggers are static and created once per class load, shared by all rows.
    msgLogger_ = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpWas", CLASSNAME_);
    trcLogger_ = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpWas", CLASSNAME_);
    mgr.addLoggerToGroup(trcLogger_, "ItmnpWas");
  }

  /*
   * Method names for RAS
   */
  private static final String METHOD_RetrievedMsmt_ = "RetrievedMsmt";
  private static final String METHOD_addAttribute_ = "addAttribute";
  private static final String METHOD_createWhereClause_ = "createWhereClause";
  private static final String METHOD_mapEnumeratedFields_ = "mapEnumeratedFields";

  /**
   * Defined where clause for this row. This is used in order to update
   * specifically this row rather than adding a duplicate row when stuff
   * is getting forward migrated
   */
  public void createWhereClause(String tableName) {
    java.util.Hashtable duplicateColumnMappings = null;
    java.util.Hashtable tempColumnMappings = null;
    String uniqueness = null;
    java.util.StringTokenizer st = null;
    Object currObj = null;
    String[] wc = null;
    StringBuffer wcPart = null;
    String colName = null;
    int i = 0;
    // need some uniqueness for these... may need to assign one... even
    // if I do assign one... how will I be able to tell if it is already
    // here... don't want to have to update twice
    uniqueness = (String) (MsmtDataDefinitions.tableDetailsUniqueness.get(tableName));
    if (null == uniqueness) {
      uniqueness = (String) (MsmtDataDefinitions.tableUniqueness.get(tableName));
    }
    if (null != uniqueness) {
      // get the values for those constraints
      st = new java.util.StringTokenizer(uniqueness, ",");
      // The array is sized for every listed column, but a column with no value leaves its slot
      // null at the end of the array.
      wc = new String[st.countTokens()];
      /**
       * see if the tableName is in the duplicates hash table meaning
       * that there are duplicate column names and they need to be
       * distinguished with their table name when updating.
       */
      tempColumnMappings = (Hashtable) (MsmtDataDefinitions.columnMappings.get(tableName));
      if (null != tempColumnMappings) {
        duplicateColumnMappings = (Hashtable) tempColumnMappings.get("DUPLICATES");
      }
      while (st.hasMoreElements()) {
        wcPart = new StringBuffer("");
        colName = (String) (st.nextElement());
        // Node columns are qualified with "node." so the clause works when the node table is
        // joined.
        if (MsmtDataDefinitions.nodeObjFields.contains(colName)) {
          wcPart.append("node." + colName + "=");
        } else {
          if ((null != duplicateColumnMappings)
              && duplicateColumnMappings.containsKey(colName)) {
            // A duplicated column name is replaced by its table-qualified name from the DUPLICATES
            // mapping.
            wcPart.append(duplicateColumnMappings.get(colName) + "=");
          } else {
            wcPart.append(colName + "=");
          }
        }
        currObj = columns.get(colName);
        // should always be a non null object
        if (null != currObj) {
          if (currObj instanceof String) {
            // Strings are quoted with embedded single quotes doubled, so O'Neil becomes 'O''Neil'.
            wcPart.append("'" + quoteLiteral((String) currObj) + "'");
          } else if (currObj instanceof java.sql.Timestamp) {
            wcPart.append("'"
                + OperationalDataRetrieverBean.getSQLTimestamp((java.sql.Timestamp) currObj) + "'");
          } else if (currObj instanceof EnumeratedField) {
            EnumeratedField currEnum = (EnumeratedField) currObj;
            // Enumerated values supply their own comparison text, already quoted where needed.
            wcPart.append(currEnum.getFilterComparisonString());
          } else {
            wcPart.append(currObj);
          }
          wc[i] = wcPart.toString();
          i++;
        }
      }
      //end while more tokens
      // set the whereClause
      setWhereClause(wc);
    } else {
      // Without uniqueness columns no where clause is set and the row cannot be matched for
      // update.
      if (((RASLogger) trcLogger_).isLoggable(16L)) {
        trcLogger_.trace(16L, CLASSNAME_, METHOD_createWhereClause_, CLASSNAME_ + ":"
            + METHOD_createWhereClause_ + ":" + ">>>ERROR<<<: "
            + "No unique columns found for table = " + tableName);
      }
    }
  }
  //end createWhereClause

  /**
   * Doubles single quotes so the value can be placed inside an SQL string literal.
   */
  private static String quoteLiteral(String value) {
    // Extra capacity of 8 covers a few doubled quotes without regrowing the buffer.
    StringBuffer sb = new StringBuffer(value.length() + 8);
    for (int j = 0; j < value.length(); j++) {
      char c = value.charAt(j);
      if (c == '\'') {
        sb.append('\'');
      }
      sb.append(c);
    }
    return sb.toString();
  }

  /**
   * Map the enumerated fields to a viewable value.
   */
  protected void mapEnumeratedFields() {
    TableEnumerations enumerationTable = null;
    // enumerationTable will be null if there
    // aren't any for this table.
    enumerationTable = OperationalDataRetrieverBean.getEnumerationTable(tableName);
    // Tables without enumerations keep their raw column values.
    if (null != enumerationTable) {
      fragmentedData = true;
      // This is the same table as columns, not a copy; keys are only replaced, never added, so no
      // new key appears during the enumeration.
      java.util.Hashtable columnsClone = columns;
      String columnKey = null;
      Object columnValueObj = null;
      String columnValueString = null;
      String displayString = null;
      String columnType = null;
      String columnValue = null;
      Number columnValueNumber = null;
      EnumeratedField ef = null;
      for (java.util.Enumeration keys = columnsClone.keys(); keys.hasMoreElements();) {
        columnKey = (String) (keys.nextElement());
        // no mapping
        if (!enumerationTable.containsAttribute(columnKey)) {
          continue;
        }
        columnValueObj = columnsClone.get(columnKey);
        columnValueString = null;
        columnValueNumber = null;
        ef = null;
        if (columnValueObj instanceof java.lang.String) {
          columnValueString = (String) columnValueObj;
        } else if (columnValueObj instanceof EnumeratedField) {
          // this could be already mapped by this algorithm...
          // or it could be a legitimate use of the field.
          continue;
        } else if (columnValueObj instanceof java.lang.Number) {
          columnValueNumber = (Number) columnValueObj;
          // Numbers are looked up by their string form, for example 3 becomes "3".
          columnValueString = String.valueOf(columnValueNumber.toString());
        } else {
          columnType = "null";
          columnValue = "null";
          if (null != columnValueObj) {
            columnType = columnValueObj.getClass().getName();
            columnValue = columnValueObj.toString();
          }
          if (((RASLogger) trcLogger_).isLoggable(16L)) {
            trcLogger_.trace(16L, CLASSNAME_, METHOD_mapEnumeratedFields_, CLASSNAME_
                + ":" + METHOD_mapEnumeratedFields_ + ":"
                + "columnValueObj is an unexpected type: " + columnType + "\n value = " + columnValue);
          }
          continue;
        }
        displayString = enumerationTable.getValueFromKey(columnKey, columnValueString);
        if (null == displayString) {
          // An unmapped value is shown in parentheses, for example 7 becomes "(7)", so the raw
          // value is still visible.
          displayString = "(" + columnValueString + ")";
          if (((RASLogger) trcLogger_).isLoggable(16L)) {
            trcLogger_.trace(16L, CLASSNAME_, METHOD_mapEnumeratedFields_, CLASSNAME_
                + ":" + METHOD_mapEnumeratedFields_ + ":" + "unexpected enum value: " + "\n value = "
                + columnValueString + "\n columnKey = " + columnKey);
          }
        }
        // String values keep string comparison while numeric values keep their Number for sorting
        // and filtering.
        if (null == columnValueNumber) {
          ef = new StringEnumeratedField(displayString, columnValueString);
        } else {
          ef = new NumberEnumeratedField(displayString, columnValueNumber);
        }
        columns.remove(columnKey);
        columns.put(columnKey, ef);
      } //while more enums
    } //if there are enums for the table
  }
  //end mapEnumeratedFields

  public RetrievedMsmt() {
    columns = new java.util.Hashtable();
  }

  /* getters and setters */
  public void setMsmt_id(String msmt_id) {
    // Each setter also records its value as a column so it takes part in the where clause and
    // display.
    this.msmt_id = msmt_id;
    addAttribute("MSMT_ID", msmt_id);
  }

  public void setCollected_tm(java.sql.Timestamp collected_tm) {
    this.collected_tm = collected_tm;
    addAttribute("COLLECTED_TM", collected_tm);
  }

  public void setCollection_id(String collection_id) {
    this.collection_id = collection_id;
    addAttribute("COLLECTION_ID", collection_id);
  }

  /**
   * Set the value of where clause
   * @param v  Value to assign to where clause
   */
  public void setWhereClause(String[] v) {
    this.whereClause = v;
  }

  public String getMsmt_id() {
    return msmt_id;
  }

  public java.sql.Timestamp getCollected_tm() {
    return collected_tm;
  }

  public java.util.Hashtable getColumns() {
    return columns;
  }

  public java.util.Hashtable getThreshholdsExceeded() {
    return threshholdsExceeded;
  }

  public String getCollection_id() {
    return collection_id;
  }

  /**
   * Get the value of where clause
   * @return value of where clause
   */
  public String[] getWhereClause() {
    return whereClause;
  }
  /* end getters and setters */
}
