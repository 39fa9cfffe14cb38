/*
 * Describes one ICMP target through six string attributes, Name, DB_NodeID, HostName, IPAddress,
 * isDHCP and Timeout, each accessor passing a fixed key to ComplexType.
 */
package com.syrerio.itmnp.was.xml.pollercfg;

import com.syrerio.itmnp.npe.xml.ComplexType;

public class ICMPTarget extends ComplexType {

public boolean removeName() {return removeAttribute("Name");}
public boolean removeDB_NodeID() {return removeAttribute("DB_NodeID");}
public boolean removeHostName() {return removeAttribute("HostName");}
public boolean removeIPAddress() {return removeAttribute("IPAddress");}
/**
 * The key is spelled isDHCP with a lower-case i, unlike the method name; ComplexType looks up the
 * string, not the method name, so a rename must leave the string as it is.
 */
public boolean removeIsDHCP() {return removeAttribute("isDHCP");}
public boolean removeTimeout() {return removeAttribute("Timeout");}


public void setName(String Name) {setAttributeValue("Name", Name);}
public void setDB_NodeID(String DB_NodeID) {setAttributeValue("DB_NodeID", DB_NodeID);}
public void setHostName(String HostName) {setAttributeValue("HostName", HostName);}
public void setIPAddress(String IPAddress) {setAttributeValue("IPAddress", IPAddress);}
public void setIsDHCP(String isDHCP) {setAttributeValue("isDHCP", isDHCP);}
/**
 * Timeout is stored as a String like every attribute here; no parsing or range check happens in
 * this class.
 */
public void setTimeout(String Timeout) {setAttributeValue("Timeout", Timeout);}

public String getName() {return (String) getAttributeValue("Name");}
public String getDB_NodeID() {return (String) getAttributeValue("DB_NodeID");}
public String getHostName() {return (String) getAttributeValue("HostName");}
public String getIPAddress() {return (String) getAttributeValue("IPAddress");}
public String getIsDHCP() {return (String) getAttributeValue("isDHCP");}
public String getTimeout() {return (String) getAttributeValue("Timeout");}

}
