/*
 * Typed wrapper for the RequestMonitorConfig XML complex type. Each property has a setter, a
 * getter and a remover, and each delegates to ComplexType under a fixed name. Is390 is stored as a
 * child element holding an Is390 object. HostName, CommandPort, TimeZone, LastConfigDate,
 * LastConfigTime and MonitorID are plain string attributes.
 */
package com.syrerio.itmnp.connection;

/**
 * XML complex type RequestMonitorConfig.
 **/
public class RequestMonitorConfig extends ComplexType {

    private static final String COPYRIGHT = "Licensed Materials - Property of Northwind Labs\n" + "5698-FNP (C) Copyright Northwind Labs 2003\n" + "All rights reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n"
            + "disclosure restricted by GSA ADP Schedule Contract with Northwind Labs.\n\n";

    public RequestMonitorConfig() {
    }

    /**
     * Is390 is the only child element, so it uses removeElement. Every other remover here uses
     * removeAttribute, and each returns whatever ComplexType reports.
     */
    public boolean removeIs390() {
        return removeElement("Is390");
    }

    public boolean removeHostName() {
        return removeAttribute("HostName");
    }

    public boolean removeCommandPort() {
        return removeAttribute("CommandPort");
    }

    public boolean removeTimeZone() {
        return removeAttribute("TimeZone");
    }

    public boolean removeLastConfigDate() {
        return removeAttribute("LastConfigDate");
    }

    public boolean removeLastConfigTime() {
        return removeAttribute("LastConfigTime");
    }
    
    public boolean removeMonitorID() {
        return removeAttribute("MonitorID");
    }    

    /**
     * The name passed here must match the one used by getIs390 and removeIs390. Otherwise the
     * value written cannot be read back or removed.
     */
    public void setIs390(Is390 Is390) {
        setElementValue("Is390", Is390);
    }

    public void setHostName(String HostName) {
        setAttributeValue("HostName", HostName);
    }

    public void setCommandPort(String CommandPort) {
        setAttributeValue("CommandPort", CommandPort);
    }

    public void setTimeZone(String TimeZone) {
        setAttributeValue("TimeZone", TimeZone);
    }

    public void setLastConfigDate(String LastConfigDate) {
        setAttributeValue("LastConfigDate", LastConfigDate);
    }

    public void setLastConfigTime(String LastConfigTime) {
        setAttributeValue("LastConfigTime", LastConfigTime);
    }
    
    public void setMonitorID(String MonitorID) {
        setAttributeValue("MonitorID", MonitorID);
    }    

    public Is390 getIs390() {
        // The second argument names the complex type the element is read as, and the result is
        // cast to Is390.
        return (Is390) getElementValue("Is390", "Is390");
    }

    public String getHostName() {
        return getAttributeValue("HostName");
    }

    /**
     * Attribute values are kept as strings. Nothing here parses or checks the port, dates or
     * times.
     */
    public String getCommandPort() {
        return getAttributeValue("CommandPort");
    }

    public String getTimeZone() {
        return getAttributeValue("TimeZone");
    }

    public String getLastConfigDate() {
        return getAttributeValue("LastConfigDate");
    }

    public String getLastConfigTime() {
        return getAttributeValue("LastConfigTime");
    }
    
    public String getMonitorID() {
        return getAttributeValue("MonitorID");
    }    
}
