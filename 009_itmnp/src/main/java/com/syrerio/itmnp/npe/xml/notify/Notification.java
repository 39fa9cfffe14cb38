/*
 * Typed view of a notification message over ComplexType. Its content is five repeatable child
 * lists (NodeObject, Interface, Network, SnmpConfig and Group), each reached by index and paired
 * with a count method, plus the string attributes id, ItscID and NotificationType. Every method
 * only forwards a fixed key to an inherited element or attribute method, so changing a key here
 * changes what is read or written.
 */
package com.syrerio.itmnp.npe.xml.notify;

import com.syrerio.itmnp.npe.xml.ComplexType;

/**
 * Class Notification.
 * 
 */

public class Notification extends ComplexType
{
    //--------------------------/
    //- Methods                  -/
    //--------------------------/
    public boolean removeNodeObject( int index )
    {
        // Each child kind can appear several times, so removal, like setting and getting, takes an
        // index within that kind's own list.
        return removeElement(index, "NodeObject");
    }
    

    public boolean removeInterface( int index )
    {
        return removeElement(index, "Interface");
    }
    

    public boolean removeNetwork( int index )
    {
        return removeElement(index, "Network");
    }
    

    public boolean removeSnmpConfig( int index )
    {
        return removeElement(index, "SnmpConfig");
    }
    

    public boolean removeGroup( int index )
    {
        return removeElement(index, "Group");
    }
    

    public boolean removeId()
    {
        return removeAttribute("id");
    }
    

    public boolean removeItscID()
    {
        return removeAttribute("ItscID");
    }
    

    public boolean removeNotificationType()
    {
        return removeAttribute("NotificationType");
    }
    

    public void setNodeObject( int index, NodeObject NodeObject )
    {
        // The same index and key used here must be passed to getNodeObject to read the value back.
        setElementValue(index, "NodeObject", NodeObject);
    }
    

    public void setInterface( int index, Interface Interface )
    {
        setElementValue(index, "Interface", Interface);
    }
    

    public void setNetwork( int index, Network Network )
    {
        setElementValue(index, "Network", Network);
    }
    

    public void setSnmpConfig( int index, SnmpConfig SnmpConfig )
    {
        setElementValue(index, "SnmpConfig", SnmpConfig);
    }
    

    public void setGroup( int index, Group Group )
    {
        setElementValue(index, "Group", Group);
    }
    

    public void setId( String id )
    {
        setAttributeValue("id", id);
    }
    

    public void setItscID( String ItscID )
    {
        setAttributeValue("ItscID", ItscID);
    }
    

    public void setNotificationType( String NotificationType )
    {
        setAttributeValue("NotificationType", NotificationType);
    }
    

    public NodeObject getNodeObject( int index )
    {
        // The cast to NodeObject ties this list to the typed node accessors; a value of another
        // type under this key would throw ClassCastException.
        return (NodeObject)getElementValue("NodeObject", "NodeObject", index);
    }
    
    
    public int getNodeObjectCount()
    {
        // Bounds the index accepted by getNodeObject, since both use the key "NodeObject"; the
        // other count methods bound their getters the same way.
        return sizeOfElement("NodeObject");
    }
    

    public Interface getInterface( int index )
    {
        return (Interface)getElementValue("Interface", "Interface", index);
    }
    
    
    public int getInterfaceCount()
    {
        return sizeOfElement("Interface");
    }
    

    public Network getNetwork( int index )
    {
        return (Network)getElementValue("Network", "Network", index);
    }
    
    
    public int getNetworkCount()
    {
        return sizeOfElement("Network");
    }
    

    public SnmpConfig getSnmpConfig( int index )
    {
        return (SnmpConfig)getElementValue("SnmpConfig", "SnmpConfig", index);
    }
    
    
    public int getSnmpConfigCount()
    {
        return sizeOfElement("SnmpConfig");
    }
    

    public Group getGroup( int index )
    {
        return (Group)getElementValue("Group", "Group", index);
    }
    
    
    public int getGroupCount()
    {
        return sizeOfElement("Group");
    }
    
    
    public String getId()
    {
        // The key is lowercase "id", while ItscID and NotificationType are mixed case; each getter
        // must use exactly the spelling its setter used.
        return (String)getAttributeValue("id");
    }
    
    
    public String getItscID()
    {
        return (String)getAttributeValue("ItscID");
    }
    
    
    public String getNotificationType()
    {
        // Returns whatever string setNotificationType stored; no check against a set of allowed
        // types is made here.
        return (String)getAttributeValue("NotificationType");
    }
    
    
}
