/*
 * Represents an IP address resource in the distribution panel. It can be built from an address,
 * from a host name and address with a caller-chosen resource type, or from a stored Node.
 * getAsNode builds a Node lazily and caches it.
 */
package com.syrerio.itmnp.ui.config;

import com.syrerio.itmnp.npe.ejb.value.Node;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.exceptions.FnpUnknownHostException;

/**
 * This class represents an IP address resource in the distribution
 * panel.
 * <P>
 *
 */
public class FnpDistIPResource
    extends FnpIPResource
{

    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5698-FNP\n(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n";

    public FnpDistIPResource(String ipAddress)
        throws FnpUnknownHostException
    {
        super(FnpResourceType.DIST_IP, ipAddress);
    }


    public FnpDistIPResource(String hostname, String ipAddress,
                             FnpResourceType resType)
    {
        super(resType, hostname, ipAddress);
    }


    protected FnpDistIPResource(String ipAddress, FnpResourceType resType)
        throws FnpUnknownHostException
    {
        super(resType, ipAddress);
    }


    public FnpDistIPResource(Node node)
        throws FnpDBErrorException
    {
        super(FnpResourceType.DIST_IP, node);
    }

    public Node getAsNode()
        throws FnpDBErrorException
    {
        // The first call builds a Node from the address and host-name fields and caches it with
        // setDbNode, so later calls return the same object.
        Node node = getDbNode();

        if (node == null) {
            // no cached node yet: build it from the address and host name

            node = FnpResource.getAsNode(ipaddressString_, hostName_, false);

            setDbNode(node);
        }

        return node;
    }

    /**
     * Shows the host name rather than the address.
     */
    public String toString() {
        return getHostName();
    }


} // end of class FnpDistIPResource
