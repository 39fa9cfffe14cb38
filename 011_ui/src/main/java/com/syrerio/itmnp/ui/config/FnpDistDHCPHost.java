package com.syrerio.itmnp.ui.config;

import com.syrerio.itmnp.npe.ejb.value.Node;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;

/**
 * This class represents a Host resource defined via DHCP.
 * <P>
 *
 */
public class FnpDistDHCPHost
    extends FnpDHCPIPResource
{

    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5698-FNP\n(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n";

    public FnpDistDHCPHost(String hostname) {
        super(FnpResourceType.DIST_DHCP_HOST, hostname);
    }

    public FnpDistDHCPHost(String hostname, String ipaddress) {
        super(FnpResourceType.DIST_DHCP_HOST, hostname, ipaddress);
    }

    public FnpDistDHCPHost(Node node) {
        super(FnpResourceType.DIST_DHCP_HOST, node);
    }

    /**
     * The node is built once and cached. Later calls return the cached node even if the address or
     * host name has since changed.
     */
    public Node getAsNode()
        throws FnpDBErrorException
    {
        Node node = getDbNode();

        if (node == null) {
            // no cached node yet: build it from the address and host name

            node = FnpResource.getAsNode( ipAddressString_, getHostName(), true );

            setDbNode(node);
        }

        return node;
    }



} // end of class FnpDistDHCPHost
