/*
 * Describes a ping expression: an optional Threshold child plus eight string attributes, Name,
 * DB_ExprID, four TotalIPPacketSize values, DontFragment and TracerouteOnFailure. Attributes pass
 * to ComplexType under keys identical to the method suffixes. The Threshold child can be written
 * with or without an index but is read only without an index, alongside a count.
 */
package com.syrerio.itmnp.was.xml.pollercfg;

import com.syrerio.itmnp.npe.xml.ComplexType;

public class PingExpression extends ComplexType {

public boolean removeThreshold() {return removeElement("Threshold");}
public boolean removeName() {return removeAttribute("Name");}
public boolean removeDB_ExprID() {return removeAttribute("DB_ExprID");}
/**
 * The four packet-size attributes are separate keys numbered 1 to 4, each stored as a String with
 * no range check in this class.
 */
public boolean removeTotalIPPacketSize1() {return removeAttribute("TotalIPPacketSize1");}
public boolean removeTotalIPPacketSize2() {return removeAttribute("TotalIPPacketSize2");}
public boolean removeTotalIPPacketSize3() {return removeAttribute("TotalIPPacketSize3");}
public boolean removeTotalIPPacketSize4() {return removeAttribute("TotalIPPacketSize4");}
/**
 * DontFragment and TracerouteOnFailure are kept as Strings; this class does not interpret their
 * values.
 */
public boolean removeDontFragment() {return removeAttribute("DontFragment");}
public boolean removeTracerouteOnFailure() {return removeAttribute("TracerouteOnFailure");}


/**
 * Two setThreshold overloads exist: this one uses the index-free form and the next writes at a
 * given index; getThresholdCount reports how many Threshold children ComplexType holds.
 */
public void setThreshold(Threshold Threshold) {setElementValue("Threshold", Threshold);}
public void setThreshold(int index, Threshold Threshold) {setElementValue(index, "Threshold", Threshold);}
public void setName(String Name) {setAttributeValue("Name", Name);}
public void setDB_ExprID(String DB_ExprID) {setAttributeValue("DB_ExprID", DB_ExprID);}
public void setTotalIPPacketSize1(String TotalIPPacketSize1) {setAttributeValue("TotalIPPacketSize1", TotalIPPacketSize1);}
public void setTotalIPPacketSize2(String TotalIPPacketSize2) {setAttributeValue("TotalIPPacketSize2", TotalIPPacketSize2);}
public void setTotalIPPacketSize3(String TotalIPPacketSize3) {setAttributeValue("TotalIPPacketSize3", TotalIPPacketSize3);}
public void setTotalIPPacketSize4(String TotalIPPacketSize4) {setAttributeValue("TotalIPPacketSize4", TotalIPPacketSize4);}
public void setDontFragment(String DontFragment) {setAttributeValue("DontFragment", DontFragment);}
public void setTracerouteOnFailure(String TracerouteOnFailure) {setAttributeValue("TracerouteOnFailure", TracerouteOnFailure);}

public int getThresholdCount() {return sizeOfElement("Threshold");}
public Threshold getThreshold() {return (Threshold) getElementValue("Threshold", "Threshold");}
public String getName() {return (String) getAttributeValue("Name");}
public String getDB_ExprID() {return (String) getAttributeValue("DB_ExprID");}
public String getTotalIPPacketSize1() {return (String) getAttributeValue("TotalIPPacketSize1");}
public String getTotalIPPacketSize2() {return (String) getAttributeValue("TotalIPPacketSize2");}
public String getTotalIPPacketSize3() {return (String) getAttributeValue("TotalIPPacketSize3");}
public String getTotalIPPacketSize4() {return (String) getAttributeValue("TotalIPPacketSize4");}
public String getDontFragment() {return (String) getAttributeValue("DontFragment");}
public String getTracerouteOnFailure() {return (String) getAttributeValue("TracerouteOnFailure");}

}
