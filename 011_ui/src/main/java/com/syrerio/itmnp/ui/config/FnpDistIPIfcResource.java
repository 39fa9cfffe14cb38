/*
 * Represents an IP interface resource identified by an address and a port. The display name is
 * built once, during construction, from the superclass name, a colon and the port number. getName
 * and toString both return that stored name.
 */
package com.syrerio.itmnp.ui.config;

import com.syrerio.itmnp.npe.ejb.value.Node;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.exceptions.FnpUnknownHostException;

public class FnpDistIPIfcResource
    extends FnpIPResource
{
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5698-FNP\n(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n";

    final protected int portNum_;
    final protected static String portDelim_ = new String(":");
    final protected String name_;

    public FnpDistIPIfcResource(String hostname, String ipAddress, int portNum)
        throws FnpUnknownHostException
    {
        super(FnpResourceType.DIST_IP_IFC, hostname, ipAddress);

        // The port must be assigned before generateName runs, or the name would end in 0.
        portNum_ = portNum;

        name_ = generateName();
    }


    // same as constructor except without the hostname specification
    public FnpDistIPIfcResource(String ipAddress, int portNum)
        throws FnpUnknownHostException
    {
        super(FnpResourceType.DIST_IP_IFC, ipAddress);

        portNum_ = portNum;

        name_ = generateName();
    }


    public int compareTo(Object o) {
        return super.compareTo(o);
    }


    public int getPortNum() {
        return portNum_;
    } // end of getPortNum()


    protected String generateName() {
        StringBuffer nameBuff = new StringBuffer();

        // Calls super.getName() directly, because the overriding getName returns name_, which is
        // still null while the constructor runs; for example, a base name host1 with port 1918
        // gives host1:1918.
        nameBuff.append(super.getName());
        nameBuff.append(portDelim_);
        nameBuff.append(String.valueOf(portNum_));

        return nameBuff.toString();
    }

    public String getName() {
        return name_;
    }

    public String toString() {
        return getName();
    }

    public Node getAsNode()
        throws FnpDBErrorException
    {
        return null ;
    } // end of getAsNode


} // end of class FnpDistIPIfcResource
