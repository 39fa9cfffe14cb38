package com.syrerio.itmnp.monitor.collection.data.snmp;

import com.syrerio.itmnp.monitor.collection.expression.math.NumericOperand;
import com.syrerio.itmnp.monitor.exception.InitializationException;

/**
 * Subclass of MIBData to provide the operand value
 *
 */
public class NumericMibData extends MIBData implements NumericOperand
{
  
  /**
   * Any null or empty argument throws InitializationException from the superclass constructor.
   */
  public NumericMibData(String Name, String DB_ID, String RootPartOfOID, String Instance, String DataType) throws InitializationException
  {
    super(Name,DB_ID,RootPartOfOID, Instance, DataType);
  }

  /**
   * Returns the key used to find the operand value, which is the DB_ID.
   */
  public Object getOperandValueKey() {
    // DB_ID serves as the operand key, so two objects with the same DB_ID resolve to the same
    // value.
    return DB_ID;
  }
  /**
   * Override the default toString
   */
  public String toString() {
    return new StringBuffer().append(getClass().getName()).append(" ").append(super.toString()).toString();
  }
  private final static String COPYRIGHT = "Acme Confidential - OCO Source Materials\n5698-FNP (C) Copyright Acme Inc. 2004\nThe source code for this program is not published or otherwise\ndivested of its trade secrets, irrespective of what has been\ndeposited with the U.S. Copyright Office.\n";

}
