/*
 * Typed wrapper for the StartDay and StopDay XML attributes, each read, written and removed as a
 * String through the inherited ComplexType attribute calls keyed by literal name.
 */
package com.syrerio.itmnp.was.xml.pollercfg;

import com.syrerio.itmnp.npe.xml.ComplexType;

public class ContinuousEvent extends ComplexType
{
    /***************************************************************/
    /** REMOVE methods                                            **/
    /***************************************************************/

    public boolean removeStartDay()
    {
        return this.removeAttribute("StartDay");
    }
    public boolean removeStopDay()
    {
        return this.removeAttribute("StopDay");
    }

    /***************************************************************/
    /** SET methods                                               **/
    /***************************************************************/

    public void setStartDay(String StartDay)
    {
        // The day is stored as given; nothing here checks that it is a valid day or that StartDay
        // comes before StopDay.
        this.setAttributeValue("StartDay",StartDay);
    }
    public void setStopDay(String StopDay)
    {
        this.setAttributeValue("StopDay",StopDay);
    }
    
    /***************************************************************/
    /** GET methods                                               **/
    /***************************************************************/

    public String getStartDay()
    {
        // Returns a String, so any day arithmetic or comparison must parse it first.
        return this.getAttributeValue("StartDay");
    }
    public String getStopDay()
    {
        return this.getAttributeValue("StopDay");
    }
}
