/*
 * Wraps a single string attribute named value, stored through the inherited ComplexType attribute
 * methods.
 */
package com.syrerio.itmnp.npe.xml.notify;

import com.syrerio.itmnp.npe.xml.ComplexType;

/**
 * Class Port.
 * 
 */

public class Port extends ComplexType
{
    //--------------------------/
    //- Methods                  -/
    //--------------------------/
    public boolean removeValue()
    {
        return removeAttribute("value");
    }
    

    public void setValue( String value )
    {
        setAttributeValue("value", value);
    }
    

    public String getValue()
    {
        // The cast matches setValue, which stores only a String.
        return (String)getAttributeValue("value");
    }
    
    
}
