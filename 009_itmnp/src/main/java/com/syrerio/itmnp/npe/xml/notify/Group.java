/*
 * Models a group element in a notification: optional single Name and SelectionName children, a
 * repeated Member child addressed by index, and an objId attribute. All access goes through
 * inherited ComplexType element and attribute helpers keyed by fixed tag names, so renaming a tag
 * string here changes which children are read and written.
 */
package com.syrerio.itmnp.npe.xml.notify;

import com.syrerio.itmnp.npe.xml.ComplexType;

public class Group extends ComplexType {

         public  boolean  removeName()  {
            return removeElement("Name");
        }
    
         public  boolean  removeSelectionName()  {
            return removeElement("SelectionName");
        }
    
         public  boolean  removeMember(int index)  {
            return removeElement(index,"Member");
        }
    
        public  boolean  removeObjId()  {
            return removeAttribute("objId");
        }
    
        /**
        * The name of the Group in differencing notification.		
        */
        public void setName(Name Name) {
            setElementValue("Name",Name);
        }

        public void setSelectionName(SelectionName SelectionName) {
            setElementValue("SelectionName",SelectionName);
        }

        public void setMember(int index,Member Member) {
            setElementValue(index,"Member",Member);
        }

        public void setObjId(String objId) {
            setAttributeValue("objId", objId);
        }


    
        public Name getName()  {
                // Checks the count first so an absent Name yields null rather than reaching
                // getElementValue; getSelectionName uses the same guard.
                if (sizeOfElement("Name") < 1) return null;
            	return(Name)getElementValue("Name","Name");
        }

    
        public SelectionName getSelectionName()  {
                if (sizeOfElement("SelectionName") < 1) return null;
            	return(SelectionName)getElementValue("SelectionName","SelectionName");
        }

    
        /**
         * There is no count guard here, unlike getName, so bound the index with getMemberCount;
         * the index comes last here but first in setMember and removeMember.
         */
        public Member getMember(int index)  {
            	return(Member)getElementValue("Member","Member",index);
        }

    
        /**
        * query for the number of occurrences of Member element
        */
        public int getMemberCount()  {
            return  sizeOfElement("Member");
        }

    
        public String   getObjId()  {
            return getAttributeValue("objId");
        }

}
