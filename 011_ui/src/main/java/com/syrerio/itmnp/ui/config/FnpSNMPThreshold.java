package com.syrerio.itmnp.ui.config;

import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.was.ejb.AttributeManager;
import com.syrerio.itmnp.was.ejb.RearmManager;
import com.syrerio.itmnp.was.ejb.ThresholdManager;
import com.syrerio.itmnp.was.value.Rearm;
import com.syrerio.itmnp.was.value.Threshold;

/**
 * A FnpSNMPThreshold is an abstract class which represents
 * the threshold component of an Snmp threshold/rearm.
 */
public abstract class FnpSNMPThreshold extends FnpThreshold
{
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp.\n5698-FNP\n(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n";

    /**
     * @param metricID
     * @param fGenerateEvent
     */
    public FnpSNMPThreshold(FnpSNMPDataMetricID metricID, boolean fGenerateEvent)
    {
        super(metricID, fGenerateEvent);
    }

   /**
    * Get a DB Threshold which has been updated in the database.
    * @return Threshold a DB Threshold
    *  
    * @throws FnpDBErrorException
    */
   public abstract Threshold getAsDBThreshold(ThresholdManager thresholdMgr,
                                              AttributeManager attribMgr)
                    throws FnpDBErrorException;
   
   /**
    * Get a DB Rearm which has been updated in the database.
    * @return Rearm A DB Rearm
    *  
    * @throws FnpDBErrorException
    */
   public abstract Rearm getAsDBRearm(RearmManager rearmMgr,
                                      AttributeManager attribMgr)
                    throws FnpDBErrorException;   

   /**
    * Adds no ordering of its own; it only delegates to FnpThreshold.
    */
   public int compareTo(Object o)
   {
       return super.compareTo(o);
   }
   
   /**
    * Gives the comparison a rearm value must satisfy relative to the threshold value.
    */
   public abstract FnpNumericComparison getRearmValidatorComparison();
}
