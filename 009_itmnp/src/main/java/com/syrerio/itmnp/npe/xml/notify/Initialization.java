/*
 * Represents the initialization payload of a notification: five repeated child kinds (Network,
 * NodeObject, Interface, Group, SnmpConfig), each read, set and removed by index, plus the string
 * attributes id, ItscID and NotificationType. Every accessor forwards to ComplexType with a fixed
 * tag name. The getXCount methods report how many of each child exist and are the only bound
 * offered for the indexed getters, which do no count check of their own.
 */
package com.syrerio.itmnp.npe.xml.notify;

import com.syrerio.itmnp.npe.xml.ComplexType;

public class Initialization extends ComplexType {

         /**
          * Takes the index before the tag name, the same order setElementValue uses in the setters
          * below, whereas the indexed getters pass the index last.
          */
         public  boolean  removeNetwork(int index)  {
            return removeElement(index,"Network");
        }
    
         public  boolean  removeNodeObject(int index)  {
            return removeElement(index,"NodeObject");
        }
    
         public  boolean  removeInterface(int index)  {
            return removeElement(index,"Interface");
        }
    
         public  boolean  removeGroup(int index)  {
            return removeElement(index,"Group");
        }
    
         public  boolean  removeSnmpConfig(int index)  {
            return removeElement(index,"SnmpConfig");
        }
    
        /**
         * Attribute keys differ in case: id is lowercase while ItscID and NotificationType are
         * capitalised, and the matching setters and getters use the same spellings.
         */
        public  boolean  removeId()  {
            return removeAttribute("id");
        }
    
        public  boolean  removeItscID()  {
            return removeAttribute("ItscID");
        }
    
        public  boolean  removeNotificationType()  {
            return removeAttribute("NotificationType");
        }
    
        /**
         * Stores a Network at the given position; Network objects come from
         * ItscInfoNotifyFactory.createNetwork and hold selection name, status, address and mask
         * children.
         */
        public void setNetwork(int index,Network Network) {
            setElementValue(index,"Network",Network);
        }

        public void setNodeObject(int index,NodeObject NodeObject) {
            setElementValue(index,"NodeObject",NodeObject);
        }

        public void setInterface(int index,Interface Interface) {
            setElementValue(index,"Interface",Interface);
        }

        /**
         * Group children here are the same Group type that carries indexed Member elements.
         */
        public void setGroup(int index,Group Group) {
            setElementValue(index,"Group",Group);
        }

        public void setSnmpConfig(int index,SnmpConfig SnmpConfig) {
            setElementValue(index,"SnmpConfig",SnmpConfig);
        }

        public void setId(String id) {
            setAttributeValue("id", id);
        }

        public void setItscID(String ItscID) {
            setAttributeValue("ItscID", ItscID);
        }

        /**
        * Set the attribute value.
        */
        public void setNotificationType(String NotificationType) {
            setAttributeValue("NotificationType", NotificationType);
        }


    
        /**
         * Passes the tag string in both leading arguments and the index last; the result is cast
         * to Network, so a different child type under this tag would fail the cast.
         */
        public Network getNetwork(int index)  {
            	return(Network)getElementValue("Network","Network",index);
        }

    
        /**
        * query for the number of occurrences of Network element
        */
        public int getNetworkCount()  {
            return  sizeOfElement("Network");
        }

    
        public NodeObject getNodeObject(int index)  {
            	return(NodeObject)getElementValue("NodeObject","NodeObject",index);
        }

    
        /**
        * query for the number of occurrences of NodeObject element
        */
        public int getNodeObjectCount()  {
            return  sizeOfElement("NodeObject");
        }

    
        public Interface getInterface(int index)  {
            	return(Interface)getElementValue("Interface","Interface",index);
        }

    
        /**
        * query for the number of occurrences of Interface element
        */
        public int getInterfaceCount()  {
            return  sizeOfElement("Interface");
        }

    
        public Group getGroup(int index)  {
            	return(Group)getElementValue("Group","Group",index);
        }

    
        /**
        * query for the number of occurrences of Group element
        */
        public int getGroupCount()  {
            return  sizeOfElement("Group");
        }

    
        public SnmpConfig getSnmpConfig(int index)  {
            	return(SnmpConfig)getElementValue("SnmpConfig","SnmpConfig",index);
        }

    
        /**
        * query for the number of occurrences of SnmpConfig element
        */
        public int getSnmpConfigCount()  {
            return  sizeOfElement("SnmpConfig");
        }

    
        /**
        * query the attribute value.
        */
        public String   getId()  {
            return getAttributeValue("id");
        }

    
        /**
        * query the attribute value.
        */
        public String   getItscID()  {
            return getAttributeValue("ItscID");
        }

    
        /**
        * query the attribute value.
        */
        public String   getNotificationType()  {
            // Reads the NotificationType attribute written by setNotificationType, so the key here
            // must keep the same capitals as in the setter.
            return getAttributeValue("NotificationType");
        }

}
