/*
 * Typed accessors for the CS390_TBL_NAME and CS390_COL_NAME XML attributes, each delegating to the
 * inherited ComplexType attribute methods with the literal attribute name as the key. Getters
 * return Strings, setters take Strings, and remove calls pass back the boolean the base class
 * reports.
 */
package com.syrerio.itmnp.was.xml.pollercfg;

import com.syrerio.itmnp.npe.xml.ComplexType;

public class CS390Attributes extends ComplexType
{
    /***************************************************************/
    /** REMOVE methods                                            **/
    /***************************************************************/

    public boolean removeCS390_TBL_NAME()
    {
        // The key string must match the attribute name exactly; a typo here would address a
        // different attribute.
        return this.removeAttribute("CS390_TBL_NAME");
    }
    public boolean removeCS390_COL_NAME()
    {
        return this.removeAttribute("CS390_COL_NAME");
    }

    /***************************************************************/
    /** SET methods                                               **/
    /***************************************************************/

    public void setCS390_TBL_NAME(String CS390_TBL_NAME)
    {
        this.setAttributeValue("CS390_TBL_NAME",CS390_TBL_NAME);
    }
    public void setCS390_COL_NAME(String CS390_COL_NAME)
    {
        this.setAttributeValue("CS390_COL_NAME",CS390_COL_NAME);
    }
    
    /***************************************************************/
    /** GET methods                                               **/
    /***************************************************************/

    public String getCS390_TBL_NAME()
    {
        return this.getAttributeValue("CS390_TBL_NAME");
    }
    public String getCS390_COL_NAME()
    {
        return this.getAttributeValue("CS390_COL_NAME");
    }
}
