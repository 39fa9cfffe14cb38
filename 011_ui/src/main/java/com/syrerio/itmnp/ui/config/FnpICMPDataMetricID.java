package com.syrerio.itmnp.ui.config;

/**
 * ICMP metric identified only by name. When no category is given, it uses the shared ICMP category
 * and subcategory constants, so IDs created both ways compare consistently.
 */
public class FnpICMPDataMetricID extends FnpDataMetricID implements FnpHasAKeyIfc, Cloneable, Comparable {
   private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp.\n5698-FNP\n(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n";

   public FnpICMPDataMetricID(String name) {
      // These are the same category and subcategory strings that FnpICMPDataMetric uses.
      this(FnpICMPDataMetric.ICMP_CATEGORY_, FnpICMPDataMetric.ICMP_SUBCATEGORY_, name);
   }

   public FnpICMPDataMetricID(String category, String subcategory, String name) {
      super(category, subcategory, name, FnpDataType.ICMP);
   }

   /**
    * Copy CTOR - deep copy
    */
   public FnpICMPDataMetricID(FnpICMPDataMetricID otherMetricID) {
      super(otherMetricID);
   }

   /**
    * Returns the name of the metric ID (for a ICMP metric this is the same as the fieldname_ )
    */
   public String getName() {
      // The name equals the fieldname, unlike FnpICMPDataMetric, which appends its packet
      // settings.
      return super.getFieldname();
   }

   /**
    * Compare two metric IDs.
    * 
    * @param otherObj object other to this
    * @return other obj and this are equal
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
    *         greater than the specified object.
    */
   public int compareTo(Object otherObj) throws ClassCastException {
      return super.compareTo(otherObj);
   }
}
