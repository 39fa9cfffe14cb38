/*
 * Wraps one MIBData XML element whose five values, Name, DB_ID, RootPartOfOID, Instance and
 * DataType, are all stored as string attributes through the inherited ComplexType attribute
 * methods. Each value has a set, get and remove method that pass the same fixed attribute key, so
 * those key strings are the only link to the schema and must match it exactly.
 */
package com.syrerio.itmnp.monitor.xml.pollerconfiguration;

import com.ibm.etools.xmlschema.beans.ComplexType;

public class MIBData
    extends ComplexType {
  public void setName(String arg) {
    this.setAttributeValue("Name", arg);
  }

  public String getName() {
    return this.getAttributeValue("Name");
  }

  public boolean removeName() {
    return this.removeAttribute("Name");
  }

  public void setDB_ID(String arg) {
    this.setAttributeValue("DB_ID", arg);
  }

  public String getDB_ID() {
    return this.getAttributeValue("DB_ID");
  }

  public boolean removeDB_ID() {
    return this.removeAttribute("DB_ID");
  }

  /**
   * RootPartOfOID and Instance are held as separate strings; this class never joins or validates
   * them, so any combining is left to callers.
   */
  public void setRootPartOfOID(String arg) {
    this.setAttributeValue("RootPartOfOID", arg);
  }

  public String getRootPartOfOID() {
    return this.getAttributeValue("RootPartOfOID");
  }

  public boolean removeRootPartOfOID() {
    return this.removeAttribute("RootPartOfOID");
  }

  public void setInstance(String arg) {
    this.setAttributeValue("Instance", arg);
  }

  public String getInstance() {
    return this.getAttributeValue("Instance");
  }

  public boolean removeInstance() {
    return this.removeAttribute("Instance");
  }

  public void setDataType(String arg) {
    this.setAttributeValue("DataType", arg);
  }

  public String getDataType() {
    return this.getAttributeValue("DataType");
  }

  public boolean removeDataType() {
    return this.removeAttribute("DataType");
  }

  private static final String COPYRIGHT =
      "IBM Confidential - OCO Source Materials\n5698-FNP (C) Copyright IBM Corp. 2004\nThe source code for this program is not published or otherwise\ndivested of its trade secrets, irrespective of what has been\ndeposited with the U.S. Copyright Office.\n";
}
