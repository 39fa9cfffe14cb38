package com.syrerio.itmnp.ui.config;

import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.was.ejb.AttributeManager;
import com.syrerio.itmnp.was.ejb.RearmManager;
import com.syrerio.itmnp.was.ejb.ThresholdManager;
import com.syrerio.itmnp.was.value.Rearm;
import com.syrerio.itmnp.was.value.Threshold;

/**
 * This class represents Zos specific thresholds.
 *
 */
public abstract class FnpZosThreshold extends FnpThreshold {
    

    static private final String COPYRIGHT =
    "\n\nLicensed Materials - Property of Example Corp\n5698-FNP\n" +
    "(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\n"+
    "US Government Users Restricted Rights - Use, duplication or\n"+
    "disclosure restricted by GSA ADP Schedule Contract with\n"+
    "Example Corp.\n\n";
    
    /**
     * Creates a z/OS threshold for the given metric.
     */
    public FnpZosThreshold(FnpZosDataMetricID metricID, boolean fGenerateEvent) {
        super(metricID, fGenerateEvent);
    }
    
    /**
     * Subclasses supply the comparison, rearm value and threshold value used when turning this
     * threshold into DB Threshold and Rearm records.
     */
    public abstract FnpNumericComparison getComparator();
    
    public abstract Number getRearmValue();
    
    public abstract Number getThresholdValue();
    
    
    
    /**
     * Calls superclass compareTo method.
     */
    public int compareTo(Object o) {
        // Overridden with no change in behavior, so ordering is wholly the superclass's.
        return super.compareTo(o);
    }  
    
    /** Converts this object to its DB equivalent declared as a Threshold */
    public abstract Threshold getAsDBThreshold(ThresholdManager thresholdMgr,
        AttributeManager attributeMgr) throws FnpDBErrorException;
    
    /** Converts this object to its DB equivalent declared as a Rearm */
    public abstract Rearm getAsDBRearm(RearmManager rearmMgr, 
        AttributeManager attributeMgr) throws FnpDBErrorException;

    /** Method to acquire the I18N comparison from the Validator */
    public abstract FnpNumericComparison getRearmValidatorComparison();
}
