/*
 * Models a network interface element with eight optional single children (Name, SelectionName,
 * NVStatus, IsManaged, IPAddress, NodeObjID, NetworkObjID, SnmpOptions) and its own objId
 * attribute. Each accessor forwards to ComplexType with a fixed tag. NodeObjID and NetworkObjID
 * are child elements that each carry an objId attribute of their own, separate from this element's
 * objId.
 */
package com.syrerio.itmnp.npe.xml.notify;

import com.syrerio.itmnp.npe.xml.ComplexType;

public class Interface extends ComplexType {

         public  boolean  removeName()  {
            return removeElement("Name");
        }
    
         public  boolean  removeSelectionName()  {
            return removeElement("SelectionName");
        }
    
         public  boolean  removeNVStatus()  {
            return removeElement("NVStatus");
        }
    
         public  boolean  removeIsManaged()  {
            return removeElement("IsManaged");
        }
    
         public  boolean  removeIPAddress()  {
            return removeElement("IPAddress");
        }
    
         /**
          * Removes the NodeObjID child element; this element's own objId attribute is untouched
          * and is removed only by removeObjId.
          */
         public  boolean  removeNodeObjID()  {
            return removeElement("NodeObjID");
        }
    
         public  boolean  removeNetworkObjID()  {
            return removeElement("NetworkObjID");
        }
    
         public  boolean  removeSnmpOptions()  {
            return removeElement("SnmpOptions");
        }
    
        public  boolean  removeObjId()  {
            return removeAttribute("objId");
        }
    
        /**
        * The name of the interface in differencing notification.		
        */
        public void setName(Name Name) {
            setElementValue("Name",Name);
        }

        /**
        * The selection name of the  interface in differencing notification.
        */
        public void setSelectionName(SelectionName SelectionName) {
            setElementValue("SelectionName",SelectionName);
        }

        public void setNVStatus(NVStatus NVStatus) {
            setElementValue("NVStatus",NVStatus);
        }

        public void setIsManaged(IsManaged IsManaged) {
            setElementValue("IsManaged",IsManaged);
        }

        /**
         * Takes an IPAddress element, not a MgmtIPAddress; the two are separate types, and
         * getIPAddress casts to IPAddress.
         */
        public void setIPAddress(IPAddress IPAddress) {
            setElementValue("IPAddress",IPAddress);
        }

        public void setNodeObjID(NodeObjID NodeObjID) {
            setElementValue("NodeObjID",NodeObjID);
        }

        public void setNetworkObjID(NetworkObjID NetworkObjID) {
            setElementValue("NetworkObjID",NetworkObjID);
        }

        public void setSnmpOptions(SnmpOptions SnmpOptions) {
            setElementValue("SnmpOptions",SnmpOptions);
        }

        /**
         * Sets the interface's own objId attribute, distinct from the objId held inside the
         * NodeObjID and NetworkObjID children.
         */
        public void setObjId(String objId) {
            setAttributeValue("objId", objId);
        }


    
        /**
         * Unlike Group.getName and the ItscInfoNotify getters, no sizeOfElement check comes before
         * this call, so an absent Name returns whatever getElementValue gives; every getter in
         * this class behaves the same way.
         */
        public Name getName()  {
            	return(Name)getElementValue("Name","Name");
        }

    
        public SelectionName getSelectionName()  {
            	return(SelectionName)getElementValue("SelectionName","SelectionName");
        }

    
        public NVStatus getNVStatus()  {
            	return(NVStatus)getElementValue("NVStatus","NVStatus");
        }

    
        public IsManaged getIsManaged()  {
            	return(IsManaged)getElementValue("IsManaged","IsManaged");
        }

    
        public IPAddress getIPAddress()  {
            	return(IPAddress)getElementValue("IPAddress","IPAddress");
        }

    
        public NodeObjID getNodeObjID()  {
            	return(NodeObjID)getElementValue("NodeObjID","NodeObjID");
        }

    
        public NetworkObjID getNetworkObjID()  {
            	return(NetworkObjID)getElementValue("NetworkObjID","NetworkObjID");
        }

    
        /**
         * SnmpOptions is a single child here, and the result is cast to SnmpOptions, so a
         * different type stored under this tag would fail the cast.
         */
        public SnmpOptions getSnmpOptions()  {
            	return(SnmpOptions)getElementValue("SnmpOptions","SnmpOptions");
        }

    
        public String   getObjId()  {
            return getAttributeValue("objId");
        }

}
