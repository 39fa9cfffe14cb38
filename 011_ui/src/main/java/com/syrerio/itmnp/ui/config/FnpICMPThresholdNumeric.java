package com.syrerio.itmnp.ui.config;

import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.exceptions.FnpInvalidParmException;
import com.syrerio.itmnp.ui.exceptions.FnpNotFoundException;
import com.syrerio.itmnp.was.ejb.AttributeManager;
import com.syrerio.itmnp.was.ejb.RearmManager;
import com.syrerio.itmnp.was.ejb.ThresholdManager;
import com.syrerio.itmnp.was.util.UUID;
import com.syrerio.itmnp.was.value.Attribute;
import com.syrerio.itmnp.was.value.ICMPAttribute;
import com.syrerio.itmnp.was.value.ICMPRearmExp;
import com.syrerio.itmnp.was.value.ICMPThreshExp;
import com.syrerio.itmnp.was.value.Rearm;
import com.syrerio.itmnp.was.value.Threshold;

/**
 * This class represents an numeric static value Threshold.
 * 
 * 
 */
public class FnpICMPThresholdNumeric extends FnpICMPThreshold implements FnpConfigConstants {

    private static final String COPYRIGHT = "\n\n" +
            "Licensed Materials - Property of Example Corp\n" +
            "5698-FNP\n" +
            "(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\n" +
            "US Government Users Restricted Rights - Use, duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with\n" +
            "Example Corp.\n\n";

    /**
     * All three values are final, so a threshold is immutable once built. Changes are made by
     * creating a new instance.
     */
    protected final FnpNumericComparison comparator_;

    protected final Number thresholdValue_;

    /**
     * This may be null. A null rearm is stored and returned as null, and only the database
     * conversion substitutes the threshold value.
     */
    protected final Number rearmValue_;

    // Events, Logs and Traces
    private static RASMessageLogger msgLogger_ = null;

    private static RASTraceLogger trcLogger_ = null;

    static Class classFnpICMPThresholdNumeric;

    /**
     * The Class object is cached on first use. This must stay above the static block, which names
     * the loggers after CLASSNAME_.
     */
    private static final String CLASSNAME_ = (classFnpICMPThresholdNumeric == null ? 
            (classFnpICMPThresholdNumeric = 
            classForName("com.syrerio.itmnp.ui.config.FnpICMPThresholdNumeric")) : 
            classFnpICMPThresholdNumeric)
            .getName();

    private static final String METHOD_NAME_getAsDBThreshold_ = "getAsDBThreshold";
    private static final String METHOD_NAME_getAsDBRearm_ = "getAsDBRearm";
    private static final String METHOD_NAME_createThresholdFromDB_ = "createThresholdFromDB";

    static {
        Manager mgr = Manager.getManager();
        msgLogger_ = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME_);
        trcLogger_ = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME_);
        mgr.addLoggerToGroup(trcLogger_, "ItmnpAdminUI");
    }

    /**
     * The constructor for the <code>FnpICMPThresholdNumeric</code> class.
     * 
     * @param name The name of the metric on which the threshold is defined.
     * @param comparator
     *            The <code>FnpNumericComparison</code> enumeration
     * @param thresholdValue
     *            The <code>Number</code> value of the threshold.
     * @param rearmValue
     *            The <code>Number</code> value of the threshold rearmValue. If null, this will
     *            revert to the threshold value.
     * @param fGenerateEvent Whether an event should be generated.
     */
	public FnpICMPThresholdNumeric(
	    final String name,
		final FnpNumericComparison comparator,
		final Number thresholdValue,
		final Number rearmValue,
        final boolean fGenerateEvent) {
		
		// The name is turned into an ICMP metric ID, which identifies this threshold within a
		// definition.
		super(new FnpICMPDataMetricID(name), fGenerateEvent);
		comparator_ = comparator;
		thresholdValue_ = thresholdValue;
		rearmValue_ = rearmValue;
		
	}

    /**
     * Get the comparator.
     * 
     * @return Returns the comparator.
     */
    public FnpNumericComparison getComparator() {
        return comparator_;
    }

    /**
     * Get the re-arm value. By default, if no rearm value is provided on the constructor, 
     * then <code>null</code> is returned from this method.
     * 
     * @return Returns the <i>specified</i> re-arm value.
     */
    public Number getRearmValue() {
        return rearmValue_;
    }

    /**
     * Get the threshold value.
     * 
     * @return the <code>threshold</code> as a specified <code>Number</code> object.
     */
    public Number getThresholdValue() {
        return thresholdValue_;
    }

    /**
     * Get the threshold as a database threshold.
     * 
     * @param thresholdMgr
     *            The ThresholdManager.
     * @param attribMgr
     *            The AttributeManager.
     * @return The Threshold instance.
     * @throws FnpDBErrorException
     *             Thrown when a database lookup or update error occurrs.
     */
    public Threshold getAsDBThreshold(final ThresholdManager thresholdMgr, 
            final AttributeManager attribMgr) throws FnpDBErrorException {
        ICMPThreshExp icmpThreshold = null;
        try {
            final FnpDataMetricID metricID = getMetricID();
            final UUID attribID = metricID.getAttributeID(attribMgr);
            // The value is written as its String.valueOf text, for example Integer 500 becomes
            // "500". createThresholdFromDB parses this text back using the attribute's data type
            // name. A null comparator fails with a NullPointerException, which is reported as
            // FnpDBErrorException.
            icmpThreshold = thresholdMgr.createICMPThreshExp(attribID, String
                    .valueOf(getThresholdValue()), getComparator().getDBString(), fGenerateEvent_);
            // The threshold is created and then persisted through update. Every call writes a
            // threshold.
            thresholdMgr.update(icmpThreshold);
        } catch (final Exception e) {
            if (trcLogger_.isLoggable(8L)) {
                trcLogger_.exception(8L, this, METHOD_NAME_getAsDBThreshold_, e);
            }
            // Every failure, including attribute lookup and null values, reaches the caller as
            // FnpDBErrorException wrapping the cause.
            throw new FnpDBErrorException(e);
        }
        return (Threshold) icmpThreshold;
    }

    /**
     * Get the rearm as a database rearm.
     * 
     * @param rearmMgr
     *            The RearmManager.
     * @param attribMgr
     *            The AttributeManager.
     * @return The ICMPRearmExp instance.
     * @throws FnpDBErrorException
     *             Thrown when a database lookup or update error occurrs.
     */
    public Rearm getAsDBRearm(final RearmManager rearmMgr, final AttributeManager attribMgr)
            throws FnpDBErrorException {
        ICMPRearmExp icmpRearm = null;
        try {
            final FnpDataMetricID metricID = getMetricID();
            final UUID attribID = metricID.getAttributeID(attribMgr);
            Number rearmValue = getRearmValue();
            // With no rearm value, the rearm uses the threshold value itself. For example, a
            // threshold "> 500" is stored with rearm value "500" and the opposite comparison, so
            // the rearm is checked at the same boundary.
            if (rearmValue == null) {
                rearmValue = getThresholdValue();
            }
            // The rearm always uses the opposite of the threshold comparison. The comparison
            // cannot be chosen separately.
            icmpRearm = rearmMgr.createICMPRearmExp(attribID, String.valueOf(rearmValue),
                    getComparator().getOppositeComparison().getDBString(), fGenerateEvent_);

            rearmMgr.update(icmpRearm);
        } catch (final Exception e) {
            if (trcLogger_.isLoggable(8L)) {
                trcLogger_.exception(8L, this, METHOD_NAME_getAsDBRearm_, e);
            }
            // All failures are wrapped in FnpDBErrorException, as in getAsDBThreshold.
            throw new FnpDBErrorException(e);
        }
        return (Rearm) icmpRearm;
    }

    /**
     * Create a FnpThreshold from a database Threshold and Rearm set.
     * 
     * @param thresholdMgr
     *            The ThresholdManager.
     * @param attribMgr
     *            The AttributeManager.
     * @param rearmMgr
     *            The RearmManager.
     * @param dbThreshold
     *            The database threshold.
     * @param dbRearm
     *            The database rearm, or null if there is none.
     * @return The converted FnpICMPThreshold.
     * @throws FnpDBErrorException
     *             Thrown when a database lookup or update error occurrs.
     */
    public static FnpThreshold createThresholdFromDB(final ThresholdManager thresholdMgr,
            final AttributeManager attribMgr, final RearmManager rearmMgr, Threshold dbThreshold,
            Rearm dbRearm) throws FnpDBErrorException {
        FnpICMPThresholdNumeric icmpThreshold = null;
        try {
            // A Threshold that is not an ICMPThreshExp throws ClassCastException here. That is
            // wrapped as FnpDBErrorException like every other failure, so the definition
            // constructor does not skip it.
            ICMPThreshExp threshold = (ICMPThreshExp) dbThreshold;

            // Pull the threshold data out.
            final String threshValueStr = threshold.getExpression();
            final String threshComparisonStr = ((Threshold) threshold)
                    .getRelationalOperator();
            final boolean fGenerateEvent = threshold.getGenEvent();

            final UUID attribID = threshold.getColl_AttrID();
            // A missing attribute ID is rejected before the lookup. The message carries the
            // operator and value so the bad row can be identified.
            if (attribID == null) {
                throw new FnpDBErrorException("Null attribute ID for threshold. "
                        + threshComparisonStr + threshValueStr);
            }

            // We can just get the icmp attribute here. By it being in this store,
            // we can assume that it is an ICMP attribute.
            ICMPAttribute icmpAttrib = attribMgr
                    .getICMPAttributeByID(attribID);
            if (icmpAttrib == null) {
                throw new FnpDBErrorException("Null attribute for threshold. "
                        + threshComparisonStr + threshValueStr);
            }

            // Validate the comparison.
            FnpNumericComparison numComparison = FnpNumericComparison
                    .getFromDBString(threshComparisonStr);

            // Convert string threshold value to number.
            Number threshValue = null;
            // The attribute's data type name decides which Number subclass both the threshold and
            // the rearm text are parsed into.
            final String className = ((Attribute) icmpAttrib).getDataTypeName();

            try {
                // Text that cannot be parsed as that type, or a type that cannot be found, is
                // rethrown with the type and raw text.
                threshValue = (Number) FnpDataMetricID
                        .getClassInstanceInitialized(className, threshValueStr);
            } catch (FnpNotFoundException e) {
                throw new FnpDBErrorException("Invalid threshold value returned. " + className
                        + ":" + threshValueStr);
            } catch (FnpInvalidParmException e) {
                throw new FnpDBErrorException("Invalid threshold value returned. " + className
                        + ":" + threshValueStr);
            }

            // An unknown operator is only rejected after the value has been parsed. A row with
            // both faults therefore reports the value.
            if (numComparison == null) {
                throw new FnpDBErrorException(
                        "Invalid threshold relational operator returned. " + threshComparisonStr);
            }

            // Convert string rearm value to number if there is a rearm.
            Number rearmValue = null;
            // A missing rearm leaves rearmValue null. getAsDBRearm then falls back to the
            // threshold value.
            if (dbRearm != null) {
                final String rearmValueStr = dbRearm.getExpression();
                try {
                    rearmValue = (Number) FnpDataMetricID.getClassInstanceInitialized(className,
                            rearmValueStr);
                } catch (FnpNotFoundException e) {
                    throw new FnpDBErrorException("Invalid rearm value returned. " + className
                            + ":" + rearmValueStr);
                } catch (FnpInvalidParmException e) {
                    throw new FnpDBErrorException("Invalid rearm value returned. " + className
                            + ":" + rearmValueStr);
                }
            }

            // Create the threshold.
            icmpThreshold = new FnpICMPThresholdNumeric(((Attribute) icmpAttrib)
                    .getName(), numComparison, threshValue, rearmValue, fGenerateEvent);

        } catch (final Exception e) {
            // The FnpDBErrorException instances thrown above are also caught here and wrapped
            // again. Callers receive one FnpDBErrorException whose cause holds the specific
            // message.
            if (trcLogger_.isLoggable(8L)) {
                trcLogger_.exception(8L, CLASSNAME_, METHOD_NAME_createThresholdFromDB_, e);
            }
            throw new FnpDBErrorException(e);
        }

        return icmpThreshold;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.syrerio.itmnp.ui.config.FnpThreshold#getRearmValidatorComparison()
     */
    public FnpNumericComparison getRearmValidatorComparison() {
        // The validator comparison is derived from this threshold's comparator by the shared
        // static rule in FnpThreshold.
        return FnpThreshold.getRearmValidatorComparison(getComparator());
    }

    /**
    * Returns the <code>Class</code> object associated with the class or
    * interface with the given string name.
    *
    * @param   className  The fully qualified name of the desired class.
    * @return  the <code>Class</code> object for the class with the specified name.
    * @exception NoClassDefFoundError   If the class cannot be located.
    * @see     java.lang.Class
    */
    static Class classForName(String className) {
        try {
            // The checked exception becomes an Error, so this can run inside the CLASSNAME_ static
            // initializer.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
