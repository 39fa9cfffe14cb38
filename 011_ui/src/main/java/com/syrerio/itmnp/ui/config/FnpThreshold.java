/*
 * Base class for a threshold on a data metric, pairing the metric ID with a flag saying whether
 * crossing the threshold raises an event. Subclasses supply the comparison, threshold value and
 * rearm value. From these, this class builds database expression strings, and subclasses convert
 * to database Threshold and Rearm values through the given managers. Key, ordering and equality
 * all rest on the metric's key, so two thresholds on the same metric are equal whatever their
 * values. Static helpers read category, subcategory, name and event flag from the CS390, SNMP and
 * ICMP value types, and map a threshold comparison to the comparison used to check a rearm value.
 */
package com.syrerio.itmnp.ui.config;

import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.was.ejb.AttributeManager;
import com.syrerio.itmnp.was.ejb.RearmManager;
import com.syrerio.itmnp.was.ejb.ThresholdManager;
import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.Attribute;
import com.syrerio.itmnp.was.value.CS390Attribute;
import com.syrerio.itmnp.was.value.CS390ThreshExp;
import com.syrerio.itmnp.was.value.ICMPAttribute;
import com.syrerio.itmnp.was.value.ICMPThreshExp;
import com.syrerio.itmnp.was.value.Rearm;
import com.syrerio.itmnp.was.value.SNMPAttribute;
import com.syrerio.itmnp.was.value.SNMPThreshExp;
import com.syrerio.itmnp.was.value.Threshold;

public abstract class FnpThreshold implements Comparable, FnpHasAKeyIfc
{
    private final static String COPYRIGHT = "\n\n" + com.syrerio.itmnp.ui.common.FnpCopyright.IBM_COPYRIGHT_2004;
    
    protected final FnpDataMetricID metricID_;
    
    protected final boolean fGenerateEvent_;
    
    protected FnpThreshold( FnpDataMetricID metricID, boolean fGenerateEvent )
    {
        metricID_ = metricID;
        fGenerateEvent_ = fGenerateEvent;
    }

    /**
     * Delegates to the metric ID, so a null metricID_ makes this method, getItemKey, compareTo and
     * equals throw NullPointerException.
     */
    public String getKey()
    {
        return metricID_.getKey();
    }
    /**
     * The item key required by FnpHasAKeyIfc is the same metric key string.
     */
    public Object getItemKey()
    {
        return getKey();
    }
    
    public boolean equals( Object otherObj )
    {
        boolean fIsEqual = false;
        try
        {
            // compareTo throws ClassCastException for an argument that is not an FnpThreshold, and
            // that becomes false. A null argument passes the cast and then throws
            // NullPointerException from getKey, which is not caught here.
            fIsEqual = compareTo( otherObj ) == 0;
        }
        catch( ClassCastException e )
        {
            fIsEqual = false;
        }
        
        return fIsEqual;
    }
    
    public int compareTo( Object otherObj )
        throws ClassCastException
    {
        FnpThreshold otherThreshold = (FnpThreshold)otherObj;
        
        String otherKey = otherThreshold.getKey();
        
        // The other key is compared against this one, so ordering is descending by key. With "a"
        // here and "b" there, "b".compareTo("a") is positive, so this threshold sorts after the
        // other.
        return otherKey.compareTo( getKey() );
    }
    
    public boolean shouldGenerateEvent()
    {
        return fGenerateEvent_;
    }
    
    public FnpDataMetricID getMetricID()
    {
        return metricID_;
    }
    
    public abstract FnpNumericComparison getComparator();
    
    public abstract Number getRearmValue();
    
    public abstract Number getThresholdValue();
    
    protected String getRearmExpression()
    {
        // Uses the opposite of the threshold comparison followed by the rearm value. For example,
        // a rearm value of 80 yields the opposite comparison's DB string followed by "80". A null
        // value is rendered as "null", and a null comparator throws NullPointerException.
        return getComparator().getOppositeComparison().getDBString() +
            String.valueOf( getRearmValue() );
    }
    
    protected String getThresholdExpression()
    {
        // Same layout as the rearm expression, but with the threshold comparison itself and the
        // threshold value.
        return getComparator().getDBString() + 
            String.valueOf( getThresholdValue() );
    }
            
    public abstract Threshold getAsDBThreshold( ThresholdManager thresholdMgr,
        AttributeManager attribMgr )
            throws FnpDBErrorException;
    
    public abstract Rearm getAsDBRearm( RearmManager rearmMgr,
        AttributeManager attribMgr )
            throws FnpDBErrorException;

    protected static String getCategoryFromAttribute( AttributeManager attribMgr,
        Attribute attrib )
    {
        // Reads the category from whichever of the three attribute types matches. Any other type,
        // or a null attribute, yields null.
        String category = null;
        
        if( attrib instanceof CS390Attribute )
        {
            CS390Attribute cs390Attrib = (CS390Attribute)attrib;
            category = cs390Attrib.getCategory();
        }
        else if( attrib instanceof SNMPAttribute )
        {
            SNMPAttribute snmpAttrib = (SNMPAttribute)attrib;
            category = snmpAttrib.getCategory();
        }
        else if( attrib instanceof ICMPAttribute )
        {
        	ICMPAttribute icmpAttrib = (ICMPAttribute)attrib;
        	category = icmpAttrib.getCategory();
        }
        
        return category;
    }
    
    protected static String getSubcategoryFromAttribute( AttributeManager attribMgr,
        Attribute attrib )
    {
        // Same type dispatch as the category helper. An unmatched or null attribute yields null.
        String subcategory = null;
        
        if( attrib instanceof CS390Attribute )
        {
            CS390Attribute cs390Attrib = (CS390Attribute)attrib;
            subcategory = cs390Attrib.getSubCategory();
        }
        else if( attrib instanceof SNMPAttribute )
        {
            SNMPAttribute snmpAttrib = (SNMPAttribute)attrib;
            subcategory = snmpAttrib.getSubcategory();
        }
        else if( attrib instanceof ICMPAttribute )
        {
        	ICMPAttribute icmpAttrib = (ICMPAttribute)attrib;
        	subcategory = icmpAttrib.getSubcategory();
        }
        return subcategory;
        
    }
    
    protected static String getNameFromAttribute( AttributeManager attribMgr,
        Attribute attrib )
    {
        // Same type dispatch again, yielding null for an unmatched or null attribute.
        String name = null;
        
        if( attrib instanceof CS390Attribute )
        {
            CS390Attribute cs390Attrib = (CS390Attribute)attrib;
            name = cs390Attrib.getName();
        }
        else if( attrib instanceof SNMPAttribute )
        {
            SNMPAttribute snmpAttrib = (SNMPAttribute)attrib;
            name = snmpAttrib.getName();
        }
        else if( attrib instanceof ICMPAttribute )
        {
        	ICMPAttribute icmpAttrib = (ICMPAttribute)attrib;
        	name = icmpAttrib.getName();
        }
        return name;
    }
    
    /**
     * Gets the generate event flag from a Threshold
     */
    protected static Boolean getGenEventFromThreshold( Threshold threshold )
    {
        // Stays null, not false, for an unrecognized or null threshold, so callers must check
        // before unboxing.
        Boolean fGenEvent = null;
        
        if( threshold instanceof CS390ThreshExp )
        {
            CS390ThreshExp cs390Thresh = (CS390ThreshExp)threshold;
            
            fGenEvent = new Boolean( cs390Thresh.getGenEvent() );
        }
        else if( threshold instanceof SNMPThreshExp )
        {
            SNMPThreshExp snmpThresh = (SNMPThreshExp)threshold;
            
            fGenEvent = new Boolean( snmpThresh.getGenEvent() );
        }
        else if( threshold instanceof ICMPThreshExp ) {
        	ICMPThreshExp icmpThresh = (ICMPThreshExp)threshold;
        	fGenEvent = new Boolean( icmpThresh.getGenEvent() );
        }
        return fGenEvent;
    }
    
    /**
     * Gets the Attribute ID from the threshold; retrieves 
     *     the Attribute from the database.
     */
    protected static Attribute getAttributeFromThreshold( AttributeManager attribMgr,
        Threshold threshold )
            throws Exception
    {
        Attribute attrib = null;
        UUID attribID = threshold.getColl_AttrID();
        
        // A missing attribute ID is reported as a database error before any lookup runs.
        if( attribID == null )
        {
            throw new FnpDBErrorException( "Null attribute ID for threshold. " );
        }
        // The lookup method follows the threshold type. An SNMP metric without an SNMP attribute
        // holds its threshold on the CS390 attribute FnpDataMetricID.retrieveAttributeID fell back
        // to, so that table is searched next. An unrecognized type returns null without querying.
        if( threshold instanceof CS390ThreshExp )
        {
            attrib = attribMgr.getCS390AttributeByID( attribID );
        }
        else if( threshold instanceof SNMPThreshExp )
        {
            attrib = attribMgr.getSNMPAttributeByID( attribID );
            if( attrib == null )
            {
                attrib = attribMgr.getCS390AttributeByID( attribID );
            }
        }
        else if( threshold instanceof ICMPThreshExp )
        {
        	attrib = attribMgr.getICMPAttributeByID( attribID );
        }
        // May be null when the matching lookup finds nothing, including after the CS390 fallback.
        return attrib;
    }
    
    public static FnpNumericComparison getRearmValidatorComparison( FnpNumericComparison thresholdComparison )
    {
    	FnpNumericComparison rearmValidatorComparison = null;
    	// GT and GE map to LE, LT and LE map to GE, and EQ and NE both map to EQ. For example, a
    	// threshold checked with GT gets a rearm validated with LE. Any other comparison returns
    	// null, and a null argument throws NullPointerException.
    	if( thresholdComparison.equals( FnpNumericComparison.GT ) )
    		rearmValidatorComparison = FnpNumericComparison.LE;
    	else if( thresholdComparison.equals( FnpNumericComparison.LT ) )
    		rearmValidatorComparison = FnpNumericComparison.GE;
    	else if( thresholdComparison.equals( FnpNumericComparison.EQ ) )
    		rearmValidatorComparison = FnpNumericComparison.EQ;
    	else if( thresholdComparison.equals( FnpNumericComparison.NE ) )
    		rearmValidatorComparison = FnpNumericComparison.EQ;
    	else if( thresholdComparison.equals( FnpNumericComparison.GE ) )
    		rearmValidatorComparison = FnpNumericComparison.LE;
    	else if( thresholdComparison.equals( FnpNumericComparison.LE ) )
    		rearmValidatorComparison = FnpNumericComparison.GE;

    	
    	
    	return rearmValidatorComparison;
    }
    
    public abstract FnpNumericComparison getRearmValidatorComparison();
    
}
