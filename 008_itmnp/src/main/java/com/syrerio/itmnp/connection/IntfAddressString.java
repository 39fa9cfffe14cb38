package com.syrerio.itmnp.connection;

/**
 * XML complex type IntfAddressString: the interface of an UpdateCommunityString, named by its
 * InterfaceID or, when that is empty, by the IP address in its value.
 **/
public class IntfAddressString extends ComplexType {

    public IntfAddressString() {
    }

    public String getInterfaceID() {
        // Empty when the interface is named by the IP address in value instead.
        return getAttributeValue("InterfaceID");
    }

    public String getValue() {
        return getAttributeValue("value");
    }
}
