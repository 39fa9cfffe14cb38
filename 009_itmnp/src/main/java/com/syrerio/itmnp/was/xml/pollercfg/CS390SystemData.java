package com.syrerio.itmnp.was.xml.pollercfg;

import com.syrerio.itmnp.npe.xml.ComplexType;

/**
 * XML wrapper for CS390 system data, with repeated CSMStor and EEHPR children addressed by index
 * and Name and DB_ExprID attributes.
 */
public class CS390SystemData extends ComplexType
{
    /***************************************************************/
    /** REMOVE methods                                            **/
    /***************************************************************/

    public boolean removeCSMStor(int index)
    {
        // The index counts only CSMStor siblings, not all children of the element.
        return this.removeElement(index, "CSMStor");
    }
    public boolean removeEEHPR(int index)
    {
        return this.removeElement(index, "EEHPR");
    }
    public boolean removeName()
    {
        return this.removeAttribute("Name");
    }
    public boolean removeDB_ExprID()
    {
        return this.removeAttribute("DB_ExprID");
    }

    /***************************************************************/
    /** SET methods                                               **/
    /***************************************************************/

    public void setCSMStor(int index,CSMStor CSMStor)
    {
        // Indexed set for CSMStor; each repeated element kind has its own index space.
        this.setElementValue(index,"CSMStor",CSMStor);
    }
    public void setEEHPR(int index,EEHPR EEHPR)
    {
        this.setElementValue(index,"EEHPR",EEHPR);
    }
    public void setName(String Name)
    {
        this.setAttributeValue("Name",Name);
    }
    public void setDB_ExprID(String DB_ExprID)
    {
        this.setAttributeValue("DB_ExprID",DB_ExprID);
    }
    
    /***************************************************************/
    /** GET methods                                               **/
    /***************************************************************/

    public CSMStor getCSMStor(int index)
    {
        // The cast relies on the type name CSMStor matching the class built by the base.
        return (CSMStor)this.getElementValue("CSMStor", "CSMStor", index);
    }
    /**
      * This method returns the number of existing instances of the CSMStor element.
      * You can pass this value to the getCSMStor(int index) method to iterate through
      * all existing elements.
      *
      * For example:  for (int i = 0; i < getCSMStorCount(); i++) { ... getCSMStor(i); ...}
      */
    public int getCSMStorCount()
    {
        return this.sizeOfElement("CSMStor");
    }
    public EEHPR getEEHPR(int index)
    {
        return (EEHPR)this.getElementValue("EEHPR", "EEHPR", index);
    }
    /**
      * This method returns the number of existing instances of the EEHPR element.
      * You can pass this value to the getEEHPR(int index) method to iterate through
      * all existing elements.
      *
      * For example:  for (int i = 0; i < getEEHPRCount(); i++) { ... getEEHPR(i); ...}
      */
    public int getEEHPRCount()
    {
        return this.sizeOfElement("EEHPR");
    }
    public String getName()
    {
        return this.getAttributeValue("Name");
    }
    public String getDB_ExprID()
    {
        return this.getAttributeValue("DB_ExprID");
    }
}
