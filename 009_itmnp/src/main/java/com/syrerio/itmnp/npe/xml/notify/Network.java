/*
 * Models a network element with five optional single children (SelectionName, NVStatus, IsManaged,
 * NetworkAddress, SubnetMask) and an objId attribute, all accessed through ComplexType with fixed
 * tag names. Unlike Interface and Group it has no Name child, and Initialization holds Network
 * objects by index.
 */
package com.syrerio.itmnp.npe.xml.notify;

import com.syrerio.itmnp.npe.xml.ComplexType;

public class Network extends ComplexType {

         public  boolean  removeSelectionName()  {
            return removeElement("SelectionName");
        }
    
         public  boolean  removeNVStatus()  {
            return removeElement("NVStatus");
        }
    
         public  boolean  removeIsManaged()  {
            return removeElement("IsManaged");
        }
    
         /**
          * NetworkAddress and SubnetMask are separate child elements, each carrying its own value
          * attribute.
          */
         public  boolean  removeNetworkAddress()  {
            return removeElement("NetworkAddress");
        }
    
         public  boolean  removeSubnetMask()  {
            return removeElement("SubnetMask");
        }
    
        public  boolean  removeObjId()  {
            return removeAttribute("objId");
        }
    
        /**
        * The selection name of the Network Object in differencing notification.
        */
        public void setSelectionName(SelectionName SelectionName) {
            setElementValue("SelectionName",SelectionName);
        }

        /**
        * the NV status of the Network in differencing notification. 
        */
        public void setNVStatus(NVStatus NVStatus) {
            setElementValue("NVStatus",NVStatus);
        }

        public void setIsManaged(IsManaged IsManaged) {
            setElementValue("IsManaged",IsManaged);
        }

        public void setNetworkAddress(NetworkAddress NetworkAddress) {
            setElementValue("NetworkAddress",NetworkAddress);
        }

        public void setSubnetMask(SubnetMask SubnetMask) {
            setElementValue("SubnetMask",SubnetMask);
        }

        /**
         * Sets the objId attribute directly on this element, whereas the selection and status data
         * live in child elements.
         */
        public void setObjId(String objId) {
            setAttributeValue("objId", objId);
        }


    
        /**
         * No sizeOfElement check comes before this lookup, unlike in ItscInfoNotify's getters, so
         * a missing child returns whatever getElementValue gives; every getter here behaves the
         * same way.
         */
        public SelectionName getSelectionName()  {
            	return(SelectionName)getElementValue("SelectionName","SelectionName");
        }

    
        public NVStatus getNVStatus()  {
            	return(NVStatus)getElementValue("NVStatus","NVStatus");
        }

    
        public IsManaged getIsManaged()  {
            	return(IsManaged)getElementValue("IsManaged","IsManaged");
        }

    
        /**
         * The result is cast to NetworkAddress, so a different type under this tag would fail the
         * cast; read the address string with getValue on the result.
         */
        public NetworkAddress getNetworkAddress()  {
            	return(NetworkAddress)getElementValue("NetworkAddress","NetworkAddress");
        }

    
        public SubnetMask getSubnetMask()  {
            	return(SubnetMask)getElementValue("SubnetMask","SubnetMask");
        }

    
        public String   getObjId()  {
            return getAttributeValue("objId");
        }

}
