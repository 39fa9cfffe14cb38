/*
 * Wraps one string attribute, value, on an XML element; getValue, setValue and removeValue each
 * forward to the inherited ComplexType attribute helpers.
 */
package com.syrerio.itmnp.npe.xml.notify;

import com.syrerio.itmnp.npe.xml.ComplexType;

public class CS_Job_Name extends ComplexType {

        public  boolean  removeValue()  {
            return removeAttribute("value");
        }
    
        public void setValue(String value) {
            setAttributeValue("value", value);
        }


    
        public String   getValue()  {
            return getAttributeValue("value");
        }

}
