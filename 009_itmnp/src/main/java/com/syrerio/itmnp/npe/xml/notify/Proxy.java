/*
 * Holds one string attribute named value, read and written through the inherited ComplexType
 * attribute methods.
 */
package com.syrerio.itmnp.npe.xml.notify;

import com.syrerio.itmnp.npe.xml.ComplexType;

/**
 * Class Proxy.
 * 
 */

public class Proxy extends ComplexType {
    //--------------------------/
    //- Methods                  -/
    //--------------------------/
    public boolean removeValue() {
        return removeAttribute("value");
    }

    public void setValue( String value ) {
        setAttributeValue("value", value);
    } 

    public String getValue() {
        // Reads the same "value" key that setValue writes.
        return (String)getAttributeValue("value");
    }
}
