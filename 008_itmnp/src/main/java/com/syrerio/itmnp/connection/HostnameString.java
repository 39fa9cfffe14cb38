package com.syrerio.itmnp.connection;

/**
 * XML complex type HostnameString: the node of an UpdateCommunityString, named by its NodeID
 * or, when that is empty, by the host name in its value.
 **/
public class HostnameString extends ComplexType {

    public HostnameString() {
    }

    public String getNodeID() {
        // Empty when the node is named by the host name in value instead.
        return getAttributeValue("NodeID");
    }

    public String getValue() {
        return getAttributeValue("value");
    }
}
