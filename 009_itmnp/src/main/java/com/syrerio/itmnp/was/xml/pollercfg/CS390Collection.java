/*
 * Typed XML element wrapper for a collection holding one CS390SystemTarget, one CS390SystemData,
 * one CS390Data and a repeated, index-addressed CS390Target list. Each method forwards to the
 * inherited ComplexType element methods using the element name as the key, and getters cast the
 * returned object to the matching wrapper class. Callers walk the targets with getCS390TargetCount
 * and getCS390Target(i).
 */
package com.syrerio.itmnp.was.xml.pollercfg;

import com.syrerio.itmnp.npe.xml.ComplexType;

public class CS390Collection extends ComplexType
{
    /***************************************************************/
    /** REMOVE methods                                            **/
    /***************************************************************/

    public boolean removeCS390SystemTarget()
    {
        return this.removeElement("CS390SystemTarget");
    }
    public boolean removeCS390SystemData()
    {
        return this.removeElement("CS390SystemData");
    }
    public boolean removeCS390Target(int index)
    {
        // Only CS390Target is repeatable here, so its remove, set and get methods take an index
        // while the other elements are addressed by name alone.
        return this.removeElement(index, "CS390Target");
    }
    public boolean removeCS390Data()
    {
        return this.removeElement("CS390Data");
    }

    /***************************************************************/
    /** SET methods                                               **/
    /***************************************************************/

    public void setCS390SystemTarget(CS390SystemTarget CS390SystemTarget)
    {
        this.setElementValue("CS390SystemTarget",CS390SystemTarget);
    }
    public void setCS390SystemData(CS390SystemData CS390SystemData)
    {
        this.setElementValue("CS390SystemData",CS390SystemData);
    }
    public void setCS390Target(int index,CS390Target CS390Target)
    {
        this.setElementValue(index,"CS390Target",CS390Target);
    }
    public void setCS390Data(CS390Data CS390Data)
    {
        this.setElementValue("CS390Data",CS390Data);
    }
    
    /***************************************************************/
    /** GET methods                                               **/
    /***************************************************************/

    public CS390SystemTarget getCS390SystemTarget()
    {
        // The result is cast to CS390SystemTarget, so the object stored under this element name
        // must be of that class or the cast throws ClassCastException.
        return (CS390SystemTarget)this.getElementValue("CS390SystemTarget", "CS390SystemTarget");
    }
    public CS390SystemData getCS390SystemData()
    {
        return (CS390SystemData)this.getElementValue("CS390SystemData", "CS390SystemData");
    }
    public CS390Target getCS390Target(int index)
    {
        // The argument order differs from setCS390Target: here the index comes last, after the two
        // name strings.
        return (CS390Target)this.getElementValue("CS390Target", "CS390Target", index);
    }
    /**
      * This method returns the number of existing instances of the CS390Target element.
      * You can pass this value to the getCS390Target(int index) method to iterate through
      * all existing elements.
      *
      * For example:  for (int i = 0; i < getCS390TargetCount(); i++) { ... getCS390Target(i); ...}
      */
    public int getCS390TargetCount()
    {
        return this.sizeOfElement("CS390Target");
    }
    public CS390Data getCS390Data()
    {
        return (CS390Data)this.getElementValue("CS390Data", "CS390Data");
    }
}
