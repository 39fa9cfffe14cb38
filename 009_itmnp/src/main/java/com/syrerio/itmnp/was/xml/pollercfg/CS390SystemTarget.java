/*
 * Typed wrapper for a single system target's XML attributes Name, DB_NodeID, HostName and
 * IPAddress. Every accessor forwards to the inherited ComplexType attribute calls with the literal
 * attribute name, so all values travel as Strings with no parsing or validation here, and the node
 * ID is kept as text.
 */
package com.syrerio.itmnp.was.xml.pollercfg;

import com.syrerio.itmnp.npe.xml.ComplexType;

public class CS390SystemTarget extends ComplexType
{
    /***************************************************************/
    /** REMOVE methods                                            **/
    /***************************************************************/

    public boolean removeName()
    {
        // Each remove call returns whatever boolean the base class reports for that attribute
        // name.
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
        // No format check is made, so any String is stored exactly as given.
        this.setAttributeValue("IPAddress",IPAddress);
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
        // The node ID is returned as text; callers needing a UUID or a number must convert it
        // themselves.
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
}
