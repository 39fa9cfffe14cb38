/*
 * Defines an availability threshold that adds no state or logic of its own: all evaluation, rearm
 * handling and hit counting come from Threshold. The constructor only supplies a fixed name and
 * writes entry and exit trace records. Any invalid limit, rearm or operator is rejected by the
 * superclass before any tracing here.
 */
package com.syrerio.itmnp.monitor.collection.threshold;

import com.ibm.log.Level;
import com.syrerio.itmnp.monitor.exception.InitializationException;
import com.syrerio.itmnp.monitor.logging.LogUtil;
import com.syrerio.itmnp.monitor.logging.TraceLoggerTypes;

public class ICMPAvailabilityThreshold extends Threshold implements ICMPThreshold
{
    private static final String COPYRIGHT = "Acme Confidential - OCO Source Materials\n5698-FNP (C) Copyright Acme Systems 2004\nThe source code for this program is not published or otherwise\ndivested of its trade secrets, irrespective of what has been\ndeposited with the U.S. Copyright Office.\n";

    /**
     * ICMPAvailabilityThreshold
     *
     * @param threshold Comparable object used for evaluation with other Comparables
     * @param rearm Comparable object used to rearm the threshold
     */
    public ICMPAvailabilityThreshold(Comparable threshold, Comparable rearm, int operator, String DB_ThresholdID, String TECEventID)
        throws InitializationException
    {
        // The name is always the class name, so every instance reports the same getName value in
        // trip and rearm descriptors.
        super(threshold, rearm, operator, DB_ThresholdID, "ICMPAvailabilityThreshold", TECEventID);
        String methName = "ICMPAvailabilityThreshold";

        // Uses the CS390 trace channel, and the logged arguments omit TECEventID.
        LogUtil.entry(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName, new Object[] { threshold, rearm, new Integer(operator), DB_ThresholdID });

        LogUtil.exit(TraceLoggerTypes.CS390_TRC, Level.DEBUG_MAX, this, methName);
    }
}
