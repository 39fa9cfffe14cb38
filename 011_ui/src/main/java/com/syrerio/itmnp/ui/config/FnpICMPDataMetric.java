package com.syrerio.itmnp.ui.config;

import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.was.ejb.AttributeManager;
import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.ICMPAttribute;

/**
 * ICMP metric that carries four packet sizes, a timeout and a fragmentation flag. equals and
 * compareTo are inherited unchanged, so these settings do not take part in equality.
 */
public class FnpICMPDataMetric extends FnpDataMetricID implements FnpHasAKeyIfc, Cloneable, Comparable, FnpConfigConstants {
   private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp.\n5698-FNP\n(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n";
   protected final int packetSize1_;
   protected final int packetSize2_;
   protected final int packetSize3_;
   protected final int packetSize4_;
   protected final int timeOut_;
   protected final boolean fAllowFragmentation_;

   public static final String PING_TYPE_ = "AVG_RTT";
   public static final String TRACEROUTE_TYPE_ = "ICMP_TRACERT";
   public static final String AVAILABILITY_TYPE_ = "PKTS_RCVD";
   public static final String ICMP_CATEGORY_ = "ITMNP ICMP Attributes";
   public static final String ICMP_SUBCATEGORY_ = "ITMNP ICMP Attributes";

   private static RASMessageLogger msgLogger_ = null;
   private static RASTraceLogger trcLogger_ = null;
   private static final String CLASSNAME_ = FnpICMPDataMetric.class.getName();
   private static final String METHOD_NAME_getAsRealTimeAttribute_ = "getAsRealTimeAttribute"; /* $LA-NLS$ */
   static {
      Manager mgr = Manager.getManager();
      msgLogger_ = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME_);
      trcLogger_ = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME_);
      mgr.addLoggerToGroup(trcLogger_, "ItmnpAdminUI");
   }

   /**
    * CTOR for Factory Type metrics objects that use the same packet size for each run.
    * 
    * @param icmpDataType The ICMP data type field (e.g. AVG_RTT)
    * @param packetSize - the packet size of the ICMP diagnostic.
    * @param timeOut - ICMP diagnostic time out
    * @param fAllowFragmentation - whether fragmentation is allowed
    */
   public FnpICMPDataMetric(String icmpDataType, int packetSize, int timeOut, boolean fAllowFragmentation) {
      // A single size is copied into all four slots. For example, 64 gives the sizes 64,64,64,64.
      this(icmpDataType, packetSize, packetSize, packetSize, packetSize, timeOut, fAllowFragmentation);
   }

   /**
    * CTOR for Factory Type metrics objects.
    * 
    * @param icmpDataType - The ICMP data type field (e.g. AVG_RTT)
    * @param packetSize1 - the packet sizes of the ICMP diagnostic
    * @param packetSize2 - ""
    * @param packetSize3 - ""
    * @param packetSize4 - ""
    * @param timeOut - ICMP diagnostic time out
    * @param fAllowFragmentation - whether fragmentation is allowed
    */
   public FnpICMPDataMetric(String icmpDataType, int packetSize1, int packetSize2, int packetSize3, int packetSize4, int timeOut, boolean fAllowFragmentation) {
      super(ICMP_CATEGORY_, ICMP_SUBCATEGORY_, icmpDataType, FnpDataType.ICMP);
      packetSize1_ = packetSize1;
      packetSize2_ = packetSize2;
      packetSize3_ = packetSize3;
      packetSize4_ = packetSize4;
      timeOut_ = timeOut;
      fAllowFragmentation_ = fAllowFragmentation;
   }

   /**
    * CTOR with zero packet sizes and time out; fragmentation is allowed.
    * 
    * @param icmpDataType
    */
   public FnpICMPDataMetric(String icmpDataType) {
      // Packet sizes and timeout are zero, and fragmentation defaults to true rather than false.
      super(ICMP_CATEGORY_, ICMP_SUBCATEGORY_, icmpDataType, FnpDataType.ICMP);
      fAllowFragmentation_ = true;
      packetSize1_ = 0;
      packetSize2_ = 0;
      packetSize3_ = 0;
      packetSize4_ = 0;
      timeOut_ = 0;
   }

   /**
    * Return the string representation of the metric: the fieldname followed by the packet sizes, time
    * out and fragmentation flag
    */
   public String getName() {
      // The name joins the fieldname, the four sizes, the timeout and the flag with keyDelim_. For
      // example, AVG_RTT with sizes 32,64,128,256, timeout 5 and fragmentation true gives
      // "AVG_RTT", 32, 64, 128, 256, 5, true separated by the delimiter. Changing this order
      // changes every name built from it.
      StringBuffer name = new StringBuffer(64);
      name.append(fieldname_);
      name.append(FnpDataMetricID.keyDelim_);
      name.append(packetSize1_);
      name.append(FnpDataMetricID.keyDelim_);
      name.append(packetSize2_);
      name.append(FnpDataMetricID.keyDelim_);
      name.append(packetSize3_);
      name.append(FnpDataMetricID.keyDelim_);
      name.append(packetSize4_);
      name.append(FnpDataMetricID.keyDelim_);
      name.append(timeOut_);
      name.append(FnpDataMetricID.keyDelim_);
      name.append(fAllowFragmentation_);
      return name.toString();
   }

   /**
    * Copy CTOR - deep copy
    */
   public FnpICMPDataMetric(FnpICMPDataMetric otherMetricID) {
      // All fields copied here are primitives, so copying the values gives an independent copy.
      super(otherMetricID);
      packetSize1_ = otherMetricID.packetSize1_;
      packetSize2_ = otherMetricID.packetSize2_;
      packetSize3_ = otherMetricID.packetSize3_;
      packetSize4_ = otherMetricID.packetSize4_;
      timeOut_ = otherMetricID.timeOut_;
      fAllowFragmentation_ = otherMetricID.fAllowFragmentation_;
   }

   /**
    * equals
    * 
    * @param otherObj - object to compare "this" to
    * @return whether "this" is equal to otherObj
    */
   public boolean equals(Object otherObj) {
      return super.equals(otherObj);
   }

   /**
    * compareTo.
    * 
    * @param otherObj - object to compare "this" to
    * @throw ClassCastException - if otherObj is not of a comparable type
    * @return a negative integer, zero, or a positive integer as this object is less than, equal to, or
    *         greater than the specified object
    */
   public int compareTo(Object otherObj) throws ClassCastException {
      return super.compareTo(otherObj);
   }

   /**
    * Convert this ICMP metric ID to a ICMPAttribute, persisted in the DB, and returned here
    * 
    * @param attribMgr - attribute manager to use
    * @param attributeName - name of the attribute to look up or create
    * @return the persisted ICMPAttribute that was created and update in the DB
    * @throw FnpDBErrorException - there was an error getting the attribute from the db.
    * @see ICMPAttribute
    */
   public ICMPAttribute getAsRealTimeAttribute(AttributeManager attribMgr, String attributeName) throws FnpDBErrorException {
      ICMPAttribute icmpAttrib = null;
      try {
         icmpAttrib = attribMgr.getICMPAttributeByName(attributeName);
         // Any fieldname other than AVG_RTT is treated as traceroute, including PKTS_RCVD.
         boolean fIsPing = fieldname_.equals(PING_TYPE_); // otherwise this is
         // a traceroute
         if (icmpAttrib == null) {
            // A lookup by name is tried first, so an attribute that already exists is reused and
            // overwritten rather than duplicated.
            if (fIsPing)
               icmpAttrib = attribMgr.createICMPPingAttribute(attributeName, "java.math.BigDecimal"); /* $LA-NLS$ */
            else
               icmpAttrib = attribMgr.createICMPTraceRouteAttribute(attributeName, "java.lang.String"); /* $LA-NLS$ */

         }

         // Settings are reapplied to both new and existing attributes. timeOut_ is never set on
         // the attribute.
         icmpAttrib.setPacketSize1(packetSize1_);
         icmpAttrib.setPacketSize2(packetSize2_);
         icmpAttrib.setPacketSize3(packetSize3_);
         icmpAttrib.setPacketSize4(packetSize4_);
         icmpAttrib.setFragment(fAllowFragmentation_);
         // Changes reach the DB only through this update call; the setters alone do not persist
         // anything.
         attribMgr.update(icmpAttrib);

      } catch (Exception e) {
         String msg = new StringBuffer().append("Error getting ICMP attribute. ").append("name =[").append(attributeName).append("]").toString();
         FnpDBErrorException dbExc = new FnpDBErrorException(msg, e);
         if (trcLogger_.isLoggable(8L))
            trcLogger_.exception(8L, this, METHOD_NAME_getAsRealTimeAttribute_, dbExc);
         throw dbExc;
      }
      return icmpAttrib;
   }

   /**
    * ICMP metrics are not created internal to the attribute manager so this will simply return null;
    * 
    * @param attribMgr - ignored
    * @return always returns null since this concept does not apply to ICMP metrics
    */
   public UUID retrieveAttributeID(AttributeManager attribMgr) {
      // Callers must tolerate a null ID for this type.
      return null; // ICMP metrics doesn't have these.
   }

}
