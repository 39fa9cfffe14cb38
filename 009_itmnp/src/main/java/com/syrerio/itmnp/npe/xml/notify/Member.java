/*
 * Element type with only an objId attribute, used as the repeated Member child of Group; get, set
 * and remove forward to ComplexType.
 */
package com.syrerio.itmnp.npe.xml.notify;

import com.syrerio.itmnp.npe.xml.ComplexType;

public class Member extends ComplexType {

        public  boolean  removeObjId()  {
            return removeAttribute("objId");
        }
    
        public void setObjId(String objId) {
            setAttributeValue("objId", objId);
        }


    
        public String   getObjId()  {
            return getAttributeValue("objId");
        }

}
