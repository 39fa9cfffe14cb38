/*
 * Typed wrapper pairing a ThresholdValue and a RearmValue XML attribute, both handled as Strings
 * through the inherited ComplexType attribute calls keyed by literal name.
 */
package com.syrerio.itmnp.was.xml.pollercfg;

import com.syrerio.itmnp.npe.xml.ComplexType;

public class DoubleValue extends ComplexType
{
    /***************************************************************/
    /** REMOVE methods                                            **/
    /***************************************************************/

    public boolean removeThresholdValue()
    {
        return this.removeAttribute("ThresholdValue");
    }
    public boolean removeRearmValue()
    {
        return this.removeAttribute("RearmValue");
    }

    /***************************************************************/
    /** SET methods                                               **/
    /***************************************************************/

    public void setThresholdValue(String ThresholdValue)
    {
        // Despite the class name, the value is kept as a String; no numeric parsing or range check
        // happens here.
        this.setAttributeValue("ThresholdValue",ThresholdValue);
    }
    /**
     * This is set independently of ThresholdValue, and nothing here enforces any ordering between
     * the two values.
     */
    public void setRearmValue(String RearmValue)
    {
        this.setAttributeValue("RearmValue",RearmValue);
    }
    
    /***************************************************************/
    /** GET methods                                               **/
    /***************************************************************/

    public String getThresholdValue()
    {
        // Callers must parse the returned String themselves, for example with Double.parseDouble,
        // and handle a malformed value.
        return this.getAttributeValue("ThresholdValue");
    }
    public String getRearmValue()
    {
        return this.getAttributeValue("RearmValue");
    }
}
