/*
 * Holds an address string in a value attribute and serves as the IPAddress child of Interface;
 * each accessor forwards to ComplexType's attribute helpers.
 */
package com.syrerio.itmnp.npe.xml.notify;

import com.syrerio.itmnp.npe.xml.ComplexType;

public class IPAddress extends ComplexType {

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
