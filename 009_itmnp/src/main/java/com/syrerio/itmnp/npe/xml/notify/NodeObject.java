/*
 * Typed accessors for a node entry, layered over the generic element and attribute store inherited
 * from ComplexType. Each setter, getter and remover passes a fixed string key to the inherited
 * methods, so those keys are the only link between these methods and the stored content.
 * Single-valued children are addressed by name alone. ServiceProvided and ITM_ManagedItem repeat,
 * so they also take an index. objID is kept as an attribute rather than a child element.
 */
package com.syrerio.itmnp.npe.xml.notify;

import com.syrerio.itmnp.npe.xml.ComplexType;

/**
 * Class NodeObject.
 * 
 */

public class NodeObject extends ComplexType
{
    //--------------------------/
    //- Methods                  -/
    //--------------------------/
    public boolean removeDHCPClient()
    {
        // The boolean comes straight from the inherited removeElement. The key must match the one
        // used by setDHCPClient and getDHCPClient.
        return removeElement("DHCPClient");
    }
    
    

    public boolean removeName()
    {
        return removeElement("Name");
    }
    

    public boolean removeSelectionName()
    {
        return removeElement("SelectionName");
    }
    

    public boolean removeNVStatus()
    {
        return removeElement("NVStatus");
    }
    

    public boolean removeIsManaged()
    {
        return removeElement("IsManaged");
    }
    

    public boolean removeMgmtIPAddress()
    {
        return removeElement("MgmtIPAddress");
    }


    public boolean removeServiceProvided(int index)
    {
        // The index selects one of several ServiceProvided children under the same key, and
        // getServiceProvidedCount reports how many there are.
        return removeElement(index, "ServiceProvided");
    }
    

    public boolean removeITM_ManagedItem( int index )
    {
    	return removeElement(index, "ITM_ManagedItem");
    }
    
    public boolean removeZOS_Supported()
    {
    	// The key is spelled with a lowercase z, unlike the method name; the setter and getter use
    	// the same spelling, so they stay in step.
    	return removeElement("zOS_Supported");
    }
    

    public boolean removeSnmpOptions()
    {
        return removeElement("SnmpOptions");
    }
    

    public boolean removeObjID()
    {
        // objID lives in the attribute store, so it is cleared with removeAttribute rather than
        // removeElement.
        return removeAttribute("objID");
    }
    

    public void setName(  Name Name)
    {
        setElementValue("Name", Name);
    }
    
    
    public void setDHCPClient( DHCPClient dhcpClient )
    {
    	setElementValue("DHCPClient", dhcpClient);
    }
    
    
    public void setSelectionName(  SelectionName SelectionName)
    {
        setElementValue("SelectionName", SelectionName);
    }
    

    public void setNVStatus(  NVStatus NVStatus)
    {
        setElementValue("NVStatus", NVStatus);
    }
    

    public void setIsManaged(  IsManaged IsManaged)
    {
        setElementValue("IsManaged", IsManaged);
    }
    

    public void setMgmtIPAddress(  MgmtIPAddress MgmtIPAddress)
    {
        setElementValue("MgmtIPAddress", MgmtIPAddress);
    }
    

    public void setServiceProvided( int index, ServiceProvided ServiceProvided )
    {
        // The setter passes the index first, while the matching getter passes it as the last
        // argument to getElementValue.
        setElementValue(index, "ServiceProvided", ServiceProvided);
    }
    

    public void setITM_ManagedItem( int index, ITM_ManagedItem ITM_ManagedItem )
    {
        setElementValue(index, "ITM_ManagedItem", ITM_ManagedItem);
    }
    

    public void setZOS_Supported( zOS_Supported zOS_Supported )
    {
        setElementValue("zOS_Supported", zOS_Supported);
    }
    

    public void setSnmpOptions(  SnmpOptions SnmpOptions)
    {
        setElementValue("SnmpOptions", SnmpOptions);
    }
    

    public void setObjID( String objID )
    {
        setAttributeValue("objID", objID);
    }
    

    public Name getName()
    {
        // Checking the count first makes a node without a Name yield null before getElementValue
        // is reached; getDHCPClient and getNVStatus use the same guard.
        if (sizeOfElement("Name") < 1)
            return null;
        // The second argument repeats the type name. The cast to Name throws ClassCastException if
        // a value of another type is stored under this key.
        return (Name)getElementValue("Name", "Name");
    }
    
    
    public DHCPClient getDHCPClient()
    {
    	if (sizeOfElement("DHCPClient") < 1)
    		return null;
    	return (DHCPClient)getElementValue("DHCPClient", "DHCPClient");
    }
    
    
    public SelectionName getSelectionName()
    {
        // There is no count check here, unlike getName, so what a missing SelectionName returns
        // depends entirely on getElementValue; getIsManaged, getMgmtIPAddress, getZOS_Supported
        // and getSnmpOptions behave the same way.
        return (SelectionName)getElementValue("SelectionName", "SelectionName");
    }
    

    public NVStatus getNVStatus()
    {
        if (sizeOfElement("NVStatus") < 1)
            return null;
        return (NVStatus)getElementValue("NVStatus", "NVStatus");
    }
    

    public IsManaged getIsManaged()
    {
        return (IsManaged)getElementValue("IsManaged", "IsManaged");
    }
    

    public MgmtIPAddress getMgmtIPAddress()
    {
        return (MgmtIPAddress)getElementValue("MgmtIPAddress", "MgmtIPAddress");
    }
    

    public ServiceProvided getServiceProvided( int index )
    {
        return (ServiceProvided)getElementValue("ServiceProvided", "ServiceProvided", index);
    }
    
    
    public int getServiceProvidedCount()
    {
        // Counts children under the same key used by the indexed get, set and remove, so callers
        // can bound the index they pass.
        return sizeOfElement("ServiceProvided");
    }
    

    public ITM_ManagedItem getITM_ManagedItem( int index )
    {
        return (ITM_ManagedItem)getElementValue("ITM_ManagedItem", "ITM_ManagedItem", index);
    }
    
    
    public int getITM_ManagedItemCount()
    {
        // Pairs with getITM_ManagedItem in the same way that getServiceProvidedCount pairs with
        // getServiceProvided.
        return sizeOfElement("ITM_ManagedItem");
    }
    

    public zOS_Supported getZOS_Supported()
    {
        return (zOS_Supported)getElementValue("zOS_Supported", "zOS_Supported");
    }
    

    public SnmpOptions getSnmpOptions()
    {
        return (SnmpOptions)getElementValue("SnmpOptions", "SnmpOptions");
    }
    
    
    public String getObjID()
    {
        // objID is set through setObjID as a String, so the cast matches what the setter stores.
        return (String)getAttributeValue("objID");
    }
    
}
