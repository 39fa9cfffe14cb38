/*
 * Holds one string attribute named value, passed to the inherited ComplexType attribute methods.
 */
package com.syrerio.itmnp.npe.xml.notify;

import com.syrerio.itmnp.npe.xml.ComplexType;

/**
 * Class Retry.
 * 
 */

public class Retry extends ComplexType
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
        // The value is kept as a string, so callers must parse it themselves.
        return (String)getAttributeValue("value");
    }
    
    
}
