package com.syrerio.itmnp.was.xml.pollercfg;

import com.syrerio.itmnp.npe.xml.ComplexType;

/**
 * XML wrapper for CS390 data. It has six repeated child element kinds, each addressed by index,
 * plus Name and DB_ExprID attributes.
 */
public class CS390Data extends ComplexType
{
    /***************************************************************/
    /** REMOVE methods                                            **/
    /***************************************************************/

    public boolean removeTN3270(int index)
    {
        // Indices count only TN3270 siblings, not all children of the element.
        return this.removeElement(index, "TN3270");
    }
    public boolean removeFTP(int index)
    {
        return this.removeElement(index, "FTP");
    }
    public boolean removeTCPListen(int index)
    {
        return this.removeElement(index, "TCPListen");
    }
    public boolean removeUDPTable(int index)
    {
        return this.removeElement(index, "UDPTable");
    }
    public boolean removeTCPDetail(int index)
    {
        return this.removeElement(index, "TCPDetail");
    }
    public boolean removeTCPStor(int index)
    {
        return this.removeElement(index, "TCPStor");
    }
    public boolean removeName()
    {
        // Attributes are single-valued, so they take no index, unlike the repeated elements.
        return this.removeAttribute("Name");
    }
    public boolean removeDB_ExprID()
    {
        return this.removeAttribute("DB_ExprID");
    }

    /***************************************************************/
    /** SET methods                                               **/
    /***************************************************************/

    public void setTN3270(int index,TN3270 TN3270)
    {
        // Indexed set; the index is within the TN3270 elements only.
        this.setElementValue(index,"TN3270",TN3270);
    }
    public void setFTP(int index,FTP FTP)
    {
        this.setElementValue(index,"FTP",FTP);
    }
    public void setTCPListen(int index,TCPListen TCPListen)
    {
        this.setElementValue(index,"TCPListen",TCPListen);
    }
    public void setUDPTable(int index,UDPTable UDPTable)
    {
        this.setElementValue(index,"UDPTable",UDPTable);
    }
    public void setTCPDetail(int index,TCPDetail TCPDetail)
    {
        this.setElementValue(index,"TCPDetail",TCPDetail);
    }
    public void setTCPStor(int index,TCPStor TCPStor)
    {
        this.setElementValue(index,"TCPStor",TCPStor);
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

    public TN3270 getTN3270(int index)
    {
        // The cast relies on the type name passed in, here TN3270, matching the class built by the
        // base.
        return (TN3270)this.getElementValue("TN3270", "TN3270", index);
    }
    /**
      * This method returns the number of existing instances of the TN3270 element.
      * You can pass this value to the getTN3270(int index) method to iterate through
      * all existing elements.
      *
      * For example:  for (int i = 0; i < getTN3270Count(); i++) { ... getTN3270(i); ...}
      */
    public int getTN3270Count()
    {
        return this.sizeOfElement("TN3270");
    }
    public FTP getFTP(int index)
    {
        return (FTP)this.getElementValue("FTP", "FTP", index);
    }
    /**
      * This method returns the number of existing instances of the FTP element.
      * You can pass this value to the getFTP(int index) method to iterate through
      * all existing elements.
      *
      * For example:  for (int i = 0; i < getFTPCount(); i++) { ... getFTP(i); ...}
      */
    public int getFTPCount()
    {
        return this.sizeOfElement("FTP");
    }
    public TCPListen getTCPListen(int index)
    {
        return (TCPListen)this.getElementValue("TCPListen", "TCPListen", index);
    }
    /**
      * This method returns the number of existing instances of the TCPListen element.
      * You can pass this value to the getTCPListen(int index) method to iterate through
      * all existing elements.
      *
      * For example:  for (int i = 0; i < getTCPListenCount(); i++) { ... getTCPListen(i); ...}
      */
    public int getTCPListenCount()
    {
        return this.sizeOfElement("TCPListen");
    }
    public UDPTable getUDPTable(int index)
    {
        return (UDPTable)this.getElementValue("UDPTable", "UDPTable", index);
    }
    /**
      * This method returns the number of existing instances of the UDPTable element.
      * You can pass this value to the getUDPTable(int index) method to iterate through
      * all existing elements.
      *
      * For example:  for (int i = 0; i < getUDPTableCount(); i++) { ... getUDPTable(i); ...}
      */
    public int getUDPTableCount()
    {
        return this.sizeOfElement("UDPTable");
    }
    public TCPDetail getTCPDetail(int index)
    {
        return (TCPDetail)this.getElementValue("TCPDetail", "TCPDetail", index);
    }
    /**
      * This method returns the number of existing instances of the TCPDetail element.
      * You can pass this value to the getTCPDetail(int index) method to iterate through
      * all existing elements.
      *
      * For example:  for (int i = 0; i < getTCPDetailCount(); i++) { ... getTCPDetail(i); ...}
      */
    public int getTCPDetailCount()
    {
        return this.sizeOfElement("TCPDetail");
    }
    public TCPStor getTCPStor(int index)
    {
        return (TCPStor)this.getElementValue("TCPStor", "TCPStor", index);
    }
    /**
      * This method returns the number of existing instances of the TCPStor element.
      * You can pass this value to the getTCPStor(int index) method to iterate through
      * all existing elements.
      *
      * For example:  for (int i = 0; i < getTCPStorCount(); i++) { ... getTCPStor(i); ...}
      */
    public int getTCPStorCount()
    {
        return this.sizeOfElement("TCPStor");
    }
    public String getName()
    {
        return this.getAttributeValue("Name");
    }
    public String getDB_ExprID()
    {
        // DB_ExprID is kept as a string; no conversion to an id type happens here.
        return this.getAttributeValue("DB_ExprID");
    }
}
