/*
 * Typed wrapper for one CS390Target XML element, holding Name, DB_NodeID, HostName, IPAddress and
 * TCPJobName as String attributes. It carries the same attributes as CS390SystemTarget plus
 * TCPJobName, and its instances sit in the indexed CS390Target list of CS390Collection. Every
 * method hands the literal attribute name to the inherited ComplexType attribute calls.
 */
package com.syrerio.itmnp.was.xml.pollercfg;

import com.syrerio.itmnp.npe.xml.ComplexType;

public class CS390Target extends ComplexType
{
    /***************************************************************/
    /** REMOVE methods                                            **/
    /***************************************************************/

    public boolean removeName()
    {
        return this.removeAttribute("Name");
    }
    public boolean removeDB_NodeID()
    {
        return this.removeAttribute("DB_NodeID");
    }
    public boolean removeHostName()
    {
        return this.removeAttribute("HostName");
    }
    public boolean removeIPAddress()
    {
        return this.removeAttribute("IPAddress");
    }
    public boolean removeTCPJobName()
    {
        // TCPJobName is the one attribute that CS390SystemTarget lacks, so code that copies values
        // between the two types must handle it separately.
        return this.removeAttribute("TCPJobName");
    }

    /***************************************************************/
    /** SET methods                                               **/
    /***************************************************************/

    public void setName(String Name)
    {
        this.setAttributeValue("Name",Name);
    }
    public void setDB_NodeID(String DB_NodeID)
    {
        this.setAttributeValue("DB_NodeID",DB_NodeID);
    }
    public void setHostName(String HostName)
    {
        this.setAttributeValue("HostName",HostName);
    }
    public void setIPAddress(String IPAddress)
    {
        this.setAttributeValue("IPAddress",IPAddress);
    }
    public void setTCPJobName(String TCPJobName)
    {
        // The value is stored verbatim; no length or format check is applied before it reaches the
        // base class.
        this.setAttributeValue("TCPJobName",TCPJobName);
    }
    
    /***************************************************************/
    /** GET methods                                               **/
    /***************************************************************/

    public String getName()
    {
        return this.getAttributeValue("Name");
    }
    public String getDB_NodeID()
    {
        // The node ID comes back as a String, not a UUID, so any conversion is the caller's job.
        return this.getAttributeValue("DB_NodeID");
    }
    public String getHostName()
    {
        return this.getAttributeValue("HostName");
    }
    public String getIPAddress()
    {
        return this.getAttributeValue("IPAddress");
    }
    public String getTCPJobName()
    {
        return this.getAttributeValue("TCPJobName");
    }
}
