/*
 * Element holding a single objId attribute, used as the NetworkObjID child of Interface, with its
 * accessors delegated to ComplexType.
 */
package com.syrerio.itmnp.npe.xml.notify;

import com.syrerio.itmnp.npe.xml.ComplexType;

public class NetworkObjID extends ComplexType {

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
