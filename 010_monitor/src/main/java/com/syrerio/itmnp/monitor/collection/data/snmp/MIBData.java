package com.syrerio.itmnp.monitor.collection.data.snmp;

import com.ibm.log.Level;
import com.syrerio.itmnp.monitor.exception.InitializationException;
import com.syrerio.itmnp.monitor.logging.LogUtil;
import com.syrerio.itmnp.monitor.logging.TraceLoggerTypes;

/**
 * Class to hold the information relating to an SNMP MIB variable and the
 * instances of it that the Agent monitors: its name, database identifier,
 * root part of the OID, instance specification and data type.
 */
public class MIBData {

	/**
	 * Simple constructor method to create the object.
   * All values must be non-null and non-empty.
   * @throws InitializationException if any value is null or empty
	 */
	public MIBData(String Name, String DB_ID, String RootPartOfOID, String Instance, String DataType) throws InitializationException 
	{
    // Name, DB_ID, RootPartOfOID, Instance and DataType must all be non-null and non-empty.
    final String methName = "MIBData";
    LogUtil.entry(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MAX, this, methName, new Object[] {Name, DB_ID, RootPartOfOID, Instance, DataType} );
		// The fields are assigned before validation, so the error message can print every value,
		// including the bad ones.
		this.Name = Name;
		this.DB_ID = DB_ID;
		this.RootPartOfOID = RootPartOfOID;
		this.Instance = Instance;
    this.dataType = DataType;
    if (Name == null || Name.length() == 0 || DB_ID == null || DB_ID.length() == 0 ||
        RootPartOfOID == null || RootPartOfOID.length() == 0 || Instance == null|| Instance.length() == 0 ||
        dataType == null || dataType.length() == 0) 
    {
      String err = "Problem creating MIBData: \n\tName: "+Name+"\n\tDB_ID: "+DB_ID+"\n\tRootPartOfOID: "+RootPartOfOID+"\n\tInstance: "+Instance+"\n\tdataType: "+dataType;
      // Validation failures go to MONITOR_TRC while entry and exit go to SNMP_TRC.
      LogUtil.text(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MIN, this, methName, err);
      throw new InitializationException(err);
    }
    // This exit trace is reached only when construction succeeds; the failure path leaves by
    // throwing.
    LogUtil.exit(TraceLoggerTypes.SNMP_TRC, Level.DEBUG_MAX, this, methName);
	}

	/**
	 * DB_ID accessor
	 * @return Value of DB_ID.
	 */
	public String getDB_ID() {
		return DB_ID;
	}

	/**
	 * DB_ID mutator
	 * @param newDB_ID - new value for DB_ID.
	 */
	public void setDB_ID(String newDB_ID) {
		// The mutators skip the constructor's checks, so null or empty values can be set after
		// construction.
		this.DB_ID = newDB_ID;
	}

	/**
	 * Instance accessor
	 * @return Value of Instance.
	 */
	public String getInstance() {
		return Instance;
	}

	/**
	 * Instance mutator
	 * @param newInstance - new value for Instance.
	 */
	public void setInstance(String newInstance) {
		this.Instance = newInstance;
	}

	/**
	 * Name accessor
	 * @return Value of Name.
	 */
	public String getName() {
		return Name;
	}

	/**
	 * Name mutator
	 * @param newName - new value for Name.
	 */
	public void setName(String newName) {
		this.Name = newName;
	}

	/**
	 * RootPartOfOID accessor
	 * @return Value of RootPartOfOID.
	 */
	public String getRootPartOfOID() {
		return RootPartOfOID;
	}

	/**
	 * RootPartOfOID mutator
	 * @param newRootPartOfOID - new value for RootPartOfOID.
	 */
	public void setRootPartOfOID(String newRootPartOfOID) {
		this.RootPartOfOID = newRootPartOfOID;
	}

  /**
   * dataType accessor
   * @return Value of dataType.
   */
  public String getDataType() {
    return dataType;
  } 
  /**
   * dataType mutator
   * @param newdata_type - new value for dataType.
   */
  public void setDataType(String newdata_type) 
  {
    this.dataType = newdata_type;
  }

	/**
	 * Override the default toString
	 */
	public String toString() 
	{
		return new StringBuffer().append(getClass().getName()).append(" ").
															append(" Name: ").append(Name).
															append(" DB_ID: ").append(DB_ID).
															append(" RootPartOfOID: ").append(RootPartOfOID).
															append(" Instance: ").append(Instance).
															append(" dataType: ").append(dataType).toString();
	}

	protected String Name = null;      ///< Name of the variable
	protected String DB_ID = null;     ///< Database identifier
  protected String RootPartOfOID = null; ///< Root part of the OID (could be a table or part of a table)
  /**
   * Instance may hold one instance, a range such as "1-5", a list such as "5-9,1,2", or "*" for
   * all.
   */
  protected String Instance = null; ///< Instance of table (row in table). e.g. 2; 1-5
  protected String dataType = null; ///< Data type of the value from the PDU (e.g. java.lang.String)
  
  private final static String COPYRIGHT = "Acme Confidential - OCO Source Materials\n5698-FNP (C) Copyright Acme Inc. 2004\nThe source code for this program is not published or otherwise\ndivested of its trade secrets, irrespective of what has been\ndeposited with the U.S. Copyright Office.\n";

}
