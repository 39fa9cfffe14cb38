/*
 * Maps a poller configuration XML document onto nested bean classes, each extending ComplexType
 * and delegating to its inherited element and attribute methods. The document holds one
 * PollerConfiguration element, which holds repeated Collection elements, an optional
 * NoServicePeriod, and poller attributes such as PollerName and database connection values. Each
 * Collection holds repeated Interval and EventForwarding children plus single ICMPCollection,
 * SNMPCollection and CS390Collection children, and each NoServicePeriod holds repeated Target
 * entries. Callers walk the tree top-down: getPollerConfiguration, then getCollection by index or
 * getNoServicePeriod, then the leaf getters.
 */
package com.syrerio.itmnp.monitor.xml.pollerconfiguration;

import com.ibm.etools.xmlschema.beans.ComplexType;

public class PollerConfigurationDocument
    extends ComplexType {
  public static class PollerConfiguration
      extends ComplexType {
    /**
     * Models one Collection entry; its repeated children use the indexed overloads of the base
     * methods, while its single children use the unindexed ones.
     */
    public static class Collection
        extends ComplexType {
      /**
       * The argument order differs across the indexed base calls: setElementValue and
       * removeElement take the index first, while getElementValue takes it last, after the element
       * name and class name.
       */
      public void setInterval(int index, Interval arg) {
        this.setElementValue(index, "Interval", arg);
      }

      public Interval getInterval(int index) {
        // The class name is the simple name "Interval" because Interval is a top-level class in
        // this package, unlike the nested types here, which need $-separated names.
        return (Interval)this.getElementValue("Interval", "Interval", index);
      }

      /**
       * Reports how many Interval children exist via sizeOfElement; use it as the loop bound when
       * reading entries with getInterval.
       */
      public int getIntervalCount() {
        return this.sizeOfElement("Interval");
      }

      public boolean removeInterval(int index) {
        return this.removeElement(index, "Interval");
      }

      /**
       * ICMPCollection, SNMPCollection and CS390Collection are single children, so they have no
       * index or count method and are set, read and cleared by element name alone.
       */
      public void setICMPCollection(ICMPCollection arg) {
        this.setElementValue("ICMPCollection", arg);
      }

      public ICMPCollection getICMPCollection() {
        return (ICMPCollection)this.getElementValue("ICMPCollection", "ICMPCollection");
      }

      public boolean removeICMPCollection() {
        return this.removeElement("ICMPCollection");
      }

      public void setSNMPCollection(SNMPCollection arg) {
        this.setElementValue("SNMPCollection", arg);
      }

      public SNMPCollection getSNMPCollection() {
        return (SNMPCollection)this.getElementValue("SNMPCollection", "SNMPCollection");
      }

      public boolean removeSNMPCollection() {
        return this.removeElement("SNMPCollection");
      }

      public void setCS390Collection(CS390Collection arg) {
        this.setElementValue("CS390Collection", arg);
      }

      public CS390Collection getCS390Collection() {
        return (CS390Collection)this.getElementValue("CS390Collection", "CS390Collection");
      }

      public boolean removeCS390Collection() {
        return this.removeElement("CS390Collection");
      }

      /**
       * Describes one forwarding destination as a host string and an integer port, both attributes
       * of the EventForwarding element.
       */
      public static class EventForwarding
          extends ComplexType {
        public void setEventFwdDest(String arg) {
          this.setAttributeValue("EventFwdDest", arg);
        }

        public String getEventFwdDest() {
          return this.getAttributeValue("EventFwdDest");
        }

        public boolean removeEventFwdDest() {
          return this.removeAttribute("EventFwdDest");
        }

        /**
         * The port goes through the int overload of setAttributeValue and is read back with
         * getAttributeIntegerValue, so callers get an int without parsing.
         */
        public void setEventFwdPort(int arg) {
          this.setAttributeValue("EventFwdPort", arg);
        }

        public int getEventFwdPort() {
          return this.getAttributeIntegerValue("EventFwdPort");
        }

        public boolean removeEventFwdPort() {
          return this.removeAttribute("EventFwdPort");
        }

      }

      public void setEventForwarding(int index, EventForwarding arg) {
        this.setElementValue(index, "EventForwarding", arg);
      }

      public EventForwarding getEventForwarding(int index) {
        // The full path PollerConfigurationDocument$PollerConfiguration$Collection$EventForwarding
        // must follow where EventForwarding is declared; moving or renaming the class means
        // editing this string.
        return (EventForwarding)this.getElementValue("EventForwarding",
                                                            "PollerConfigurationDocument$PollerConfiguration$Collection$EventForwarding",
                                                            index);
      }

      public int getEventForwardingCount() {
        return this.sizeOfElement("EventForwarding");
      }

      public boolean removeEventForwarding(int index) {
        return this.removeElement(index, "EventForwarding");
      }

      public void setName(String arg) {
        this.setAttributeValue("Name", arg);
      }

      public String getName() {
        return this.getAttributeValue("Name");
      }

      public boolean removeName() {
        return this.removeAttribute("Name");
      }

      public void setDB_CollectionID(String arg) {
        this.setAttributeValue("DB_CollectionID", arg);
      }

      public String getDB_CollectionID() {
        return this.getAttributeValue("DB_CollectionID");
      }

      public boolean removeDB_CollectionID() {
        return this.removeAttribute("DB_CollectionID");
      }

      /**
       * Enabled is a boolean attribute, written with the boolean overload of setAttributeValue and
       * read with getAttributeBooleanValue.
       */
      public void setEnabled(boolean arg) {
        this.setAttributeValue("Enabled", arg);
      }

      public boolean getEnabled() {
        return this.getAttributeBooleanValue("Enabled");
      }

      public boolean removeEnabled() {
        return this.removeAttribute("Enabled");
      }

      public void setRealTimeRequestID(String arg) {
        this.setAttributeValue("RealTimeRequestID", arg);
      }

      public String getRealTimeRequestID() {
        return this.getAttributeValue("RealTimeRequestID");
      }

      public boolean removeRealTimeRequestID() {
        return this.removeAttribute("RealTimeRequestID");
      }

    }

    /**
     * Collection entries repeat under PollerConfiguration and are addressed by index, the same
     * pattern Collection uses for Interval and EventForwarding; pair it with getCollectionCount
     * when iterating.
     */
    public void setCollection(int index, Collection arg) {
      this.setElementValue(index, "Collection", arg);
    }

    public Collection getCollection(int index) {
      return (Collection)this.getElementValue("Collection",
                                              "PollerConfigurationDocument$PollerConfiguration$Collection",
                                              index);
    }

    public int getCollectionCount() {
      return this.sizeOfElement("Collection");
    }

    public boolean removeCollection(int index) {
      return this.removeElement(index, "Collection");
    }

    /**
     * Groups the Target entries of a no-service period; the start and stop values live on each
     * Target rather than on this element.
     */
    public static class NoServicePeriod
        extends ComplexType {
      /**
       * Identifies one node by name, database node id, host name and IP address, each a string
       * attribute, and carries that node's own start and stop date-and-time strings; nothing here
       * checks that stop follows start or that any identifying value is present.
       */
      public static class Target
          extends ComplexType {
        public void setName(String arg) {
          this.setAttributeValue("Name", arg);
        }

        public String getName() {
          return this.getAttributeValue("Name");
        }

        public boolean removeName() {
          return this.removeAttribute("Name");
        }

        public void setDB_NodeID(String arg) {
          this.setAttributeValue("DB_NodeID", arg);
        }

        public String getDB_NodeID() {
          return this.getAttributeValue("DB_NodeID");
        }

        public boolean removeDB_NodeID() {
          return this.removeAttribute("DB_NodeID");
        }

        public void setHostName(String arg) {
          this.setAttributeValue("HostName", arg);
        }

        public String getHostName() {
          return this.getAttributeValue("HostName");
        }

        public boolean removeHostName() {
          return this.removeAttribute("HostName");
        }

        public void setIPAddress(String arg) {
          this.setAttributeValue("IPAddress", arg);
        }

        public String getIPAddress() {
          return this.getAttributeValue("IPAddress");
        }

        public boolean removeIPAddress() {
          return this.removeAttribute("IPAddress");
        }

        public void setStartDateAndTime(String arg) {
          this.setAttributeValue("StartDateAndTime", arg);
        }

        public String getStartDateAndTime() {
          return this.getAttributeValue("StartDateAndTime");
        }

        public boolean removeStartDateAndTime() {
          return this.removeAttribute("StartDateAndTime");
        }

        public void setStopDateAndTime(String arg) {
          this.setAttributeValue("StopDateAndTime", arg);
        }

        public String getStopDateAndTime() {
          return this.getAttributeValue("StopDateAndTime");
        }

        public boolean removeStopDateAndTime() {
          return this.removeAttribute("StopDateAndTime");
        }

      }

      public void setTarget(int index, Target arg) {
        this.setElementValue(index, "Target", arg);
      }

      public Target getTarget(int index) {
        return (Target)this.getElementValue("Target",
                                            "PollerConfigurationDocument$PollerConfiguration$NoServicePeriod$Target",
                                            index);
      }

      /**
       * Number of Target children, from sizeOfElement; use it as the loop bound for getTarget.
       */
      public int getTargetCount() {
        return this.sizeOfElement("Target");
      }

      public boolean removeTarget(int index) {
        return this.removeElement(index, "Target");
      }

    }

    public void setNoServicePeriod(NoServicePeriod arg) {
      this.setElementValue("NoServicePeriod", arg);
    }

    public NoServicePeriod getNoServicePeriod() {
      // The single NoServicePeriod child is looked up with its full $-separated nested class name,
      // which must track the class's position in this file.
      return (NoServicePeriod)this.getElementValue("NoServicePeriod",
                                                   "PollerConfigurationDocument$PollerConfiguration$NoServicePeriod");
    }

    public boolean removeNoServicePeriod() {
      return this.removeElement("NoServicePeriod");
    }

    /**
     * PollerName and the DB_ attributes below are all plain strings on the PollerConfiguration
     * element; DateGenerated is stored as text too, with no date parsing in this class.
     */
    public void setPollerName(String arg) {
      this.setAttributeValue("PollerName", arg);
    }

    public String getPollerName() {
      return this.getAttributeValue("PollerName");
    }

    public boolean removePollerName() {
      return this.removeAttribute("PollerName");
    }

    public void setDB_PollerID(String arg) {
      this.setAttributeValue("DB_PollerID", arg);
    }

    public String getDB_PollerID() {
      return this.getAttributeValue("DB_PollerID");
    }

    public boolean removeDB_PollerID() {
      return this.removeAttribute("DB_PollerID");
    }

    public void setDateGenerated(String arg) {
      this.setAttributeValue("DateGenerated", arg);
    }

    public String getDateGenerated() {
      return this.getAttributeValue("DateGenerated");
    }

    public boolean removeDateGenerated() {
      return this.removeAttribute("DateGenerated");
    }

    public void setDB_HostName(String arg) {
      this.setAttributeValue("DB_HostName", arg);
    }

    public String getDB_HostName() {
      return this.getAttributeValue("DB_HostName");
    }

    public boolean removeDB_HostName() {
      return this.removeAttribute("DB_HostName");
    }

    public void setDB_Password(String arg) {
      this.setAttributeValue("DB_Password", arg);
    }

    public String getDB_Password() {
      return this.getAttributeValue("DB_Password");
    }

    public boolean removeDB_Password() {
      return this.removeAttribute("DB_Password");
    }

  }

  /**
   * The document root holds one PollerConfiguration child, which is the entry point for reading or
   * building the whole tree.
   */
  public void setPollerConfiguration(PollerConfiguration arg) {
    this.setElementValue("PollerConfiguration", arg);
  }

  public PollerConfiguration getPollerConfiguration() {
    // As with the nested lookups, the second argument is the $-separated name of the nested class
    // and must be updated if PollerConfiguration is moved or renamed.
    return (PollerConfiguration)this.getElementValue("PollerConfiguration",
        "PollerConfigurationDocument$PollerConfiguration");
  }

  public boolean removePollerConfiguration() {
    return this.removeElement("PollerConfiguration");
  }

  private static final String COPYRIGHT =
      "IBM Confidential - OCO Source Materials\n5698-FNP (C) Copyright IBM Corp. 2004\nThe source code for this program is not published or otherwise\ndivested of its trade secrets, irrespective of what has been\ndeposited with the U.S. Copyright Office.\n";
}
