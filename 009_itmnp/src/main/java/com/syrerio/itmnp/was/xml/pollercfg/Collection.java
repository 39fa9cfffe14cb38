package com.syrerio.itmnp.was.xml.pollercfg;

import com.syrerio.itmnp.npe.xml.ComplexType;

/**
 * XML wrapper for one poller collection. It has five repeated child kinds, each with its own index
 * space, and four string attributes.
 */
public class Collection extends ComplexType
{
    /***************************************************************/
    /** REMOVE methods                                            **/
    /***************************************************************/

    public boolean removeInterval(int index)
    {
        // The index is counted within the Interval elements only.
        return this.removeElement(index, "Interval");
    }
    public boolean removeICMPCollection(int index)
    {
        return this.removeElement(index, "ICMPCollection");
    }
    public boolean removeSNMPCollection(int index)
    {
        return this.removeElement(index, "SNMPCollection");
    }
    public boolean removeCS390Collection(int index)
    {
        return this.removeElement(index, "CS390Collection");
    }
    public boolean removeEventForwarding(int index)
    {
        return this.removeElement(index, "EventForwarding");
    }
    public boolean removeName()
    {
        return this.removeAttribute("Name");
    }
    public boolean removeDB_CollectionID()
    {
        return this.removeAttribute("DB_CollectionID");
    }
    public boolean removeEnabled()
    {
        return this.removeAttribute("Enabled");
    }
    public boolean removeRealTimeRequestID()
    {
        return this.removeAttribute("RealTimeRequestID");
    }

    /***************************************************************/
    /** SET methods                                               **/
    /***************************************************************/

    public void setInterval(int index,Interval Interval)
    {
        this.setElementValue(index,"Interval",Interval);
    }
    public void setICMPCollection(int index,ICMPCollection ICMPCollection)
    {
        this.setElementValue(index,"ICMPCollection",ICMPCollection);
    }
    public void setSNMPCollection(int index,SNMPCollection SNMPCollection)
    {
        this.setElementValue(index,"SNMPCollection",SNMPCollection);
    }
    public void setCS390Collection(int index,CS390Collection CS390Collection)
    {
        this.setElementValue(index,"CS390Collection",CS390Collection);
    }
    public void setEventForwarding(int index,EventForwarding EventForwarding)
    {
        this.setElementValue(index,"EventForwarding",EventForwarding);
    }
    public void setName(String Name)
    {
        this.setAttributeValue("Name",Name);
    }
    public void setDB_CollectionID(String DB_CollectionID)
    {
        this.setAttributeValue("DB_CollectionID",DB_CollectionID);
    }
    public void setEnabled(String Enabled)
    {
        // Enabled is stored as free text; nothing here limits it to boolean values.
        this.setAttributeValue("Enabled",Enabled);
    }
    public void setRealTimeRequestID(String RealTimeRequestID)
    {
        this.setAttributeValue("RealTimeRequestID",RealTimeRequestID);
    }
    
    /***************************************************************/
    /** GET methods                                               **/
    /***************************************************************/

    public Interval getInterval(int index)
    {
        // The cast relies on the type name Interval matching the class built by the base.
        return (Interval)this.getElementValue("Interval", "Interval", index);
    }
    /**
      * This method returns the number of existing instances of the Interval element.
      * You can pass this value to the getInterval(int index) method to iterate through
      * all existing elements.
      *
      * For example:  for (int i = 0; i < getIntervalCount(); i++) { ... getInterval(i); ...}
      */
    public int getIntervalCount()
    {
        return this.sizeOfElement("Interval");
    }
    public ICMPCollection getICMPCollection(int index)
    {
        return (ICMPCollection)this.getElementValue("ICMPCollection", "ICMPCollection", index);
    }
    /**
      * This method returns the number of existing instances of the ICMPCollection element.
      * You can pass this value to the getICMPCollection(int index) method to iterate through
      * all existing elements.
      *
      * For example:  for (int i = 0; i < getICMPCollectionCount(); i++) { ... getICMPCollection(i); ...}
      */
    public int getICMPCollectionCount()
    {
        return this.sizeOfElement("ICMPCollection");
    }
    public SNMPCollection getSNMPCollection(int index)
    {
        return (SNMPCollection)this.getElementValue("SNMPCollection", "SNMPCollection", index);
    }
    /**
      * This method returns the number of existing instances of the SNMPCollection element.
      * You can pass this value to the getSNMPCollection(int index) method to iterate through
      * all existing elements.
      *
      * For example:  for (int i = 0; i < getSNMPCollectionCount(); i++) { ... getSNMPCollection(i); ...}
      */
    public int getSNMPCollectionCount()
    {
        return this.sizeOfElement("SNMPCollection");
    }
    public CS390Collection getCS390Collection(int index)
    {
        return (CS390Collection)this.getElementValue("CS390Collection", "CS390Collection", index);
    }
    /**
      * This method returns the number of existing instances of the CS390Collection element.
      * You can pass this value to the getCS390Collection(int index) method to iterate through
      * all existing elements.
      *
      * For example:  for (int i = 0; i < getCS390CollectionCount(); i++) { ... getCS390Collection(i); ...}
      */
    public int getCS390CollectionCount()
    {
        return this.sizeOfElement("CS390Collection");
    }
    public EventForwarding getEventForwarding(int index)
    {
        return (EventForwarding)this.getElementValue("EventForwarding", "EventForwarding", index);
    }
    /**
      * This method returns the number of existing instances of the EventForwarding element.
      * You can pass this value to the getEventForwarding(int index) method to iterate through
      * all existing elements.
      *
      * For example:  for (int i = 0; i < getEventForwardingCount(); i++) { ... getEventForwarding(i); ...}
      */
    public int getEventForwardingCount()
    {
        return this.sizeOfElement("EventForwarding");
    }
    public String getName()
    {
        return this.getAttributeValue("Name");
    }
    public String getDB_CollectionID()
    {
        return this.getAttributeValue("DB_CollectionID");
    }
    public String getEnabled()
    {
        return this.getAttributeValue("Enabled");
    }
    public String getRealTimeRequestID()
    {
        return this.getAttributeValue("RealTimeRequestID");
    }
}
