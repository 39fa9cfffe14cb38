/*
 * Wraps an element with two string attributes, EventFwdDest and EventFwdPort, passing each remove,
 * set and get call to the inherited ComplexType attribute methods under that exact key.
 */
package com.syrerio.itmnp.was.xml.pollercfg;

import com.syrerio.itmnp.npe.xml.ComplexType;

public class EventForwarding extends ComplexType {

public boolean removeEventFwdDest() {return removeAttribute("EventFwdDest");}
public boolean removeEventFwdPort() {return removeAttribute("EventFwdPort");}


public void setEventFwdDest(String EventFwdDest) {setAttributeValue("EventFwdDest", EventFwdDest);}
public void setEventFwdPort(String EventFwdPort) {setAttributeValue("EventFwdPort", EventFwdPort);}

public String getEventFwdDest() {return (String) getAttributeValue("EventFwdDest");}
public String getEventFwdPort() {return (String) getAttributeValue("EventFwdPort");}

}
