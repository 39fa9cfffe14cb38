package com.syrerio.itmnp.ui.config;

import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.was.ejb.AttributeManager;
import com.syrerio.itmnp.was.ejb.RearmManager;
import com.syrerio.itmnp.was.ejb.ThresholdManager;
import com.syrerio.itmnp.was.value.Rearm;
import com.syrerio.itmnp.was.value.Threshold;

/**
 * Base class for ICMP thresholds. It restricts the metric to FnpICMPDataMetricID at construction,
 * and subclasses supply the DB conversions for both the threshold and the rearm.
 */
public abstract class FnpICMPThreshold extends FnpThreshold {
   private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp.\n5698-FNP\n(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n";
   /**
    * CTOR
    */
   public FnpICMPThreshold(FnpICMPDataMetricID metricID, boolean fGenerateEvent) {
      // fGenerateEvent is passed to the base class unchanged.
      super(metricID, fGenerateEvent);
   }

   /**
    * Convert this FnpICMPThreshold to a Threshold that can be written to the DB
    * 
    * @param thresholdMgr
    * @param attribMgr
    * @return Threshold that can be written to the database
    * @throw FnpDBErrorException error writing to DB
    */
   public abstract Threshold getAsDBThreshold(ThresholdManager thresholdMgr, AttributeManager attribMgr) throws FnpDBErrorException;

   /**
    * Convert this FnpICMPThreshold to a Rearm that can be written to the DB
    * 
    * @param rearmMgr
    * @param attribMgr
    * @return Rearm that can be written to the database
    * @throw FnpDBErrorException error writing to DB
    */
   public abstract Rearm getAsDBRearm(RearmManager rearmMgr, AttributeManager attribMgr) throws FnpDBErrorException;

   /**
    * @param otherObj
    * @return a negative integer, zero, or a positive integer as this object is less than, equal to, or
    *         greater than the specified object
    */
   public int compareTo(Object otherObj) {
      // The ordering is entirely the base-class ordering; nothing ICMP-specific is compared.
      return super.compareTo(otherObj);
   }
}
