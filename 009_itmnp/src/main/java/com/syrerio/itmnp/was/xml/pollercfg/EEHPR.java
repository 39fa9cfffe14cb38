package com.syrerio.itmnp.was.xml.pollercfg;

import com.syrerio.itmnp.npe.xml.ComplexType;

/**
 * XML wrapper holding a list of Threshold children addressed by index, with the same layout as
 * CSMStor.
 */
public class EEHPR extends ComplexType
{
    /***************************************************************/
    /** REMOVE methods                                            **/
    /***************************************************************/

    public boolean removeThreshold(int index)
    {
        // The index counts only Threshold siblings, not all children of the element.
        return this.removeElement(index, "Threshold");
    }

    /***************************************************************/
    /** SET methods                                               **/
    /***************************************************************/

    public void setThreshold(int index,Threshold Threshold)
    {
        this.setElementValue(index,"Threshold",Threshold);
    }
    
    /***************************************************************/
    /** GET methods                                               **/
    /***************************************************************/

    public Threshold getThreshold(int index)
    {
        // The cast relies on the type name Threshold matching the class built by the base.
        return (Threshold)this.getElementValue("Threshold", "Threshold", index);
    }
    /**
      * This method returns the number of existing instances of the Threshold element.
      * You can pass this value to the getThreshold(int index) method to iterate through
      * all existing elements.
      *
      * For example:  for (int i = 0; i < getThresholdCount(); i++) { ... getThreshold(i); ...}
      */
    public int getThresholdCount()
    {
        return this.sizeOfElement("Threshold");
    }
}
