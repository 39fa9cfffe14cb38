/*
 * Holds three string attributes, NoResponseThreshold, TecEventID and AvgResponseThreshold, with
 * remove, set and get passing the same key to ComplexType. The values are not parsed or checked
 * here; a getter returns whatever is stored, cast to String.
 */
package com.syrerio.itmnp.was.xml.pollercfg;

import com.syrerio.itmnp.npe.xml.ComplexType;

public class PingThreshold extends ComplexType {

public boolean removeNoResponseThreshold() {return removeAttribute("NoResponseThreshold");}
public boolean removeTecEventID() {return removeAttribute("TecEventID");}
public boolean removeAvgResponseThreshold() {return removeAttribute("AvgResponseThreshold");}


public void setNoResponseThreshold(String NoResponseThreshold) {setAttributeValue("NoResponseThreshold", NoResponseThreshold);}
public void setTecEventID(String TecEventID) {setAttributeValue("TecEventID", TecEventID);}
public void setAvgResponseThreshold(String AvgResponseThreshold) {setAttributeValue("AvgResponseThreshold", AvgResponseThreshold);}

public String getNoResponseThreshold() {return (String) getAttributeValue("NoResponseThreshold");}
public String getTecEventID() {return (String) getAttributeValue("TecEventID");}
public String getAvgResponseThreshold() {return (String) getAttributeValue("AvgResponseThreshold");}

}
