/*
 * Describes one MIB data item by five string attributes, Name, DB_ID, RootPartOfOID, Instance and
 * DataType, each accessor passing the same key to ComplexType. Values stay as Strings, so any
 * parsing or combining of them happens outside this class.
 */
package com.syrerio.itmnp.was.xml.pollercfg;

import com.syrerio.itmnp.npe.xml.ComplexType;

public class MIBData extends ComplexType {

public boolean removeName() {return removeAttribute("Name");}
public boolean removeDB_ID() {return removeAttribute("DB_ID");}
public boolean removeRootPartOfOID() {return removeAttribute("RootPartOfOID");}
public boolean removeInstance() {return removeAttribute("Instance");}
public boolean removeDataType() {return removeAttribute("DataType");}


public void setName(String Name) {setAttributeValue("Name", Name);}
public void setDB_ID(String DB_ID) {setAttributeValue("DB_ID", DB_ID);}
public void setRootPartOfOID(String RootPartOfOID) {setAttributeValue("RootPartOfOID", RootPartOfOID);}
public void setInstance(String Instance) {setAttributeValue("Instance", Instance);}
public void setDataType(String DataType) {setAttributeValue("DataType", DataType);}

public String getName() {return (String) getAttributeValue("Name");}
public String getDB_ID() {return (String) getAttributeValue("DB_ID");}
/**
 * Getters return whatever ComplexType holds for the key, cast to String; a non-String value would
 * throw ClassCastException.
 */
public String getRootPartOfOID() {return (String) getAttributeValue("RootPartOfOID");}
public String getInstance() {return (String) getAttributeValue("Instance");}
public String getDataType() {return (String) getAttributeValue("DataType");}

}
