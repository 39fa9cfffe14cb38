/*
 * Typed wrapper for the UpdateCommunityString XML complex type, delegating every accessor to
 * ComplexType under a fixed name. HostnameString and IntfAddressString are child elements holding
 * objects of those types. SnmpPort and CommunityString are string attributes.
 */
package com.syrerio.itmnp.connection;

/**
 * XML complex type UpdateCommunityString.
 **/
public class UpdateCommunityString extends ComplexType {

    private static final String COPYRIGHT = "Licensed Materials - Property of Northwind Labs\n" + "5698-FNP (C) Copyright Northwind Labs 2003\n" + "All rights reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n"
            + "disclosure restricted by GSA ADP Schedule Contract with Northwind Labs.\n\n";

    public UpdateCommunityString() {
    }

    /**
     * Elements and attributes are removed by different ComplexType calls. Each remover must use
     * the call that matches how its setter stores the value.
     */
    public boolean removeHostnameString() {
        return removeElement("HostnameString");
    }

    public boolean removeIntfAddressString() {
        return removeElement("IntfAddressString");
    }

    public boolean removeSnmpPort() {
        return removeAttribute("SnmpPort");
    }

    public boolean removeCommunityString() {
        return removeAttribute("CommunityString");
    }

    public void setHostnameString(HostnameString HostnameString) {
        setElementValue("HostnameString", HostnameString);
    }

    public void setIntfAddressString(IntfAddressString IntfAddressString) {
        setElementValue("IntfAddressString", IntfAddressString);
    }

    public void setSnmpPort(String SnmpPort) {
        setAttributeValue("SnmpPort", SnmpPort);
    }

    public void setCommunityString(String CommunityString) {
        setAttributeValue("CommunityString", CommunityString);
    }

    /**
     * The second argument gives the complex type the element is read as, and the result is cast to
     * HostnameString. IntfAddressString below works the same way.
     */
    public HostnameString getHostnameString() {
        return (HostnameString) getElementValue("HostnameString", "HostnameString");
    }

    public IntfAddressString getIntfAddressString() {
        return (IntfAddressString) getElementValue("IntfAddressString", "IntfAddressString");
    }

    /**
     * The port is kept as a string attribute, and no number parsing happens here.
     */
    public String getSnmpPort() {
        return getAttributeValue("SnmpPort");
    }

    public String getCommunityString() {
        return getAttributeValue("CommunityString");
    }
}
