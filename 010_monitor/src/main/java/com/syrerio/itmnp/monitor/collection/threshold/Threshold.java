package com.syrerio.itmnp.monitor.collection.threshold;

import com.ibm.log.Level;
import com.syrerio.itmnp.monitor.exception.InitializationException;
import com.syrerio.itmnp.monitor.logging.LogUtil;
import com.syrerio.itmnp.monitor.logging.TraceLoggerTypes;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

/**
 * Threshold object represents a threshold evaluated by the monitoring agents.
 * Each Threshold has associated expression value, rearm value, and operator.
 * As usual, rearm value ranges between actual value that would occur at the
 * moment the threshold violation would correct itself.
 *
 */
public class Threshold implements Serializable
{
    private static final String COPYRIGHT = "Acme Confidential - OCO Source Materials\n5698-FNP (C) Copyright Acme Systems 2004\nThe source code for this program is not published or otherwise\ndivested of its trade secrets, irrespective of what has been\ndeposited with the U.S. Copyright Office.\n";

    private Comparable threshold = null;
    private Comparable rearm = null;
    private String DB_ThresholdID = null;
    private String name = null;
    /**
     * Number of evaluations without a value that a cached violation survives. With 2, the count
     * goes 2 to 1 to 0 to -1, so the entry is dropped on the third such evaluation.
     */
    private int defaultHitCount = 2;
    private String TECEventID = null;
    /* map of violated threshold for storing previous value and hit count */
    private transient Hashtable violatedThresholds = new Hashtable();
    public static final int EQ_OPERATOR = 1;
    public static final int NE_OPERATOR = 2;
    public static final int LT_OPERATOR = 3;
    public static final int GT_OPERATOR = 4;
    public static final int LTEQ_OPERATOR = 5;
    public static final int GTEQ_OPERATOR = 6;
    /**
     * The constructor limits this to EQ_OPERATOR through GTEQ_OPERATOR (1 to 6).
     */
    private int operator = -1;
    /**
     * Result codes returned by evaluate.
     */
    public static final int TH_NULL_VALUE_AND_HIT_COUNT_DECREMENTED = -1;
    public static final int TH_NULL_VALUE_AND_NO_PREVIOUS_VALUE = 0;
    public static final int TH_NO_VIOLATION = 1;
    public static final int TH_REARMED = 2;
    public static final int TH_VIOLATED_FIRST_TIME = 3;
    public static final int TH_VIOLATED_AGAIN = 4;
    public static final int TH_BOTH = 5;

    /**
     * constructor for threshold
     *
     * @param threshold Comparable object used for evaluation with other Comparables
     * @param rearm Comparable object used to rearm the threshold
     * @param operator
     */
    public Threshold(Comparable threshold, Comparable rearm, int operator, String DB_ThresholdID, String name, String TECEventID)
        throws InitializationException
    {
        String methName = "Threshold";

        LogUtil.entry(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, this, methName);

        // The threshold must be non-null and the operator must be 1 to 6. Rearm may be null, and
        // then no rearm check is made.
        if ((threshold != null) && (operator >= EQ_OPERATOR) && (operator <= GTEQ_OPERATOR))
        {
            if (rearm != null)
            {
                // For EQ and NE the rearm must compare equal to the threshold. Rearm is then the
                // exact inverse of the violation test. The ordered operators accept any rearm
                // value.
                int compare = rearm.compareTo(threshold);

                switch (operator)
                {
                    case EQ_OPERATOR:
                    case NE_OPERATOR:
                        if (compare != 0)
                        {
                            String err = new StringBuffer().append("Problem creating threshold: \n").append("\tInvalid combination of threshold an rearm (expecting rearm == thold).\n").append("\tthreshold: ").append(threshold).append("\n").append("\trearm: ").append(rearm).append("\n").append("\toperator: ").append(operator).append("\n")
                                    .append("\tDB_ThresholdID: ").append(DB_ThresholdID).append("\n").append("\tname: ").append(name).toString();
                            LogUtil.text(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MIN, this, methName, err);
                            throw new InitializationException(err);
                        }

                        break;
                    case LT_OPERATOR:
                    case GT_OPERATOR:
                    case LTEQ_OPERATOR:
                    case GTEQ_OPERATOR:
                        break;
                    default:
                        String err = new StringBuffer().append("Problem creating threshold: \n").append("\tUnexpected operator.\n").append("\tthreshold: ").append(threshold).append("\n").append("\trearm: ").append(rearm).append("\n").append("\toperator: ").append(operator).append("\n")
                                .append("\tDB_ThresholdID: ").append(DB_ThresholdID).append("\n").append("\tname: ").append(name).toString();
                        LogUtil.text(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MIN, this, methName, err);
                        throw new InitializationException(err);
                }
            }

            this.threshold = threshold;
            this.rearm = rearm;
            this.operator = operator;
            this.DB_ThresholdID = DB_ThresholdID;
            this.name = name;
            this.TECEventID = TECEventID;
        }
        else
        {
            String err = new StringBuffer().append("Problem creating threshold: \n").append("\tthreshold: ").append(threshold).append("\n").append("\trearm: ").append(rearm).append("\n").append("\toperator: ").append(operator).append("\n")
                    .append("\tDB_ThresholdID: ").append(DB_ThresholdID).append("\n").append("\tname: ").append(name).toString();
            LogUtil.text(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MIN, this, methName, err);
            throw new InitializationException(err);
        }

        LogUtil.exit(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, this, methName);
    }

    public Comparable getThreshold()
    {
        return threshold;
    }

    public void setThreshold(Comparable threshold)
    {
        this.threshold = threshold;
    }

    public Comparable getRearm()
    {
        return rearm;
    }

    public void setRearm(Comparable rearm)
    {
        this.rearm = rearm;
    }

    /**
     * Get the value of DB_ThresholdID.
     * @return Value of DB_ThresholdID.
     */
    public String getDB_ThresholdID()
    {
        return DB_ThresholdID;
    }

    /**
     * Set the value of DB_ThresholdID.
     * @param DB_ThresholdID Value to assign to DB_ThresholdID.
     */
    public void setDB_ThresholdID(String DB_ThresholdID)
    {
        this.DB_ThresholdID = DB_ThresholdID;
    }

    /**
     * Evaluate threshold for the given key value. The value is checked against
     * the threshold and, if present, the rearm value. Violations are cached per key
     * together with a hit count so that later evaluations can detect a repeated
     * violation or a rearm.
     *
     * @param key key object, used to cross reference previous threshold evaluation,
     * usually between agent instances.
     * @param currentValue value of the current resource beign evaluated.
     *
     * @return TH_NULL_VALUE_AND_HIT_COUNT_DECREMENTED if a null current value was received and the hit count was decremented
     * @return TH_NULL_VALUE_AND_NO_PREVIOUS_VALUE if a null current value was received, but no past reference was found
     * @return TH_NO_VIOLATION if none of the other results applies
     * @return TH_REARMED if the threshold has been rearmed
     * @return TH_VIOLATED_FIRST_TIME if the current value violated the threshold for the first time
     * @return TH_VIOLATED_AGAIN if the current value still violated the threshold
     * @return TH_BOTH if both thresholds were violated and rearmed at the same time
     */
    public int evaluate(Object key, Comparable currentValue)
    {
        String methName = "evaluate";

        LogUtil.entry(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, this, methName, key, currentValue);

        LogUtil.text(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, this, methName, new StringBuffer().append("Threshold ").append(getDB_ThresholdID()).append(" is evaluating. Current value: ").append(currentValue).append(" Threshold: ").append(threshold).append(" Rearm: ").append(rearm).toString());

        // check if we have seen value before
        AlarmHolder alarm = (AlarmHolder) violatedThresholds.get(key);

        // currentValue == null
        if (currentValue == null)
        {
            // and there was an alarm waiting on previous value
            if (alarm != null)
            {
                // A missing value does not clear an alarm at once. It only spends one unit of the
                // hit count, and the key is removed once the count drops below zero.
                if (--alarm.hitCount < 0)
                {
                    violatedThresholds.remove(key);
                }

                // alarm was there, but value was not processed;
                // if hit count went below zero, the cached violation is dropped
                LogUtil.exit(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, this, methName, TH_NULL_VALUE_AND_HIT_COUNT_DECREMENTED);
                return TH_NULL_VALUE_AND_HIT_COUNT_DECREMENTED;
            }

            LogUtil.exit(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, this, methName, TH_NULL_VALUE_AND_NO_PREVIOUS_VALUE);
            return TH_NULL_VALUE_AND_NO_PREVIOUS_VALUE;
        }

        // check whether the current value meets the rearm condition
        boolean rearmBool = false;

        // With a null rearm, rearmBool stays false, so a cached alarm is cleared only by hit
        // counts running out or by purge.
        if (rearm != null)
        {
            // Both comparisons call currentValue.compareTo. The value must be of a type comparable
            // to the threshold and the rearm, or compareTo throws.
            rearmBool = checkRearm(currentValue.compareTo(rearm));
        }

        // violation check
        boolean tholdBool = checkThreshold(currentValue.compareTo(threshold));
        boolean alarmBool = (alarm != null) ? true : false;

        LogUtil.text(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, this, methName, new StringBuffer().append("alarmBool = ").append(alarmBool).append(", rearmBool = ").append(rearmBool).append(", tholdBool = ").append(tholdBool).toString());

        // The cache is updated first, from alarmBool taken before the update. The result code
        // below is still worked out from that earlier state.
        if ((alarmBool == true) && (rearmBool == true))          // rearm value
        {
            violatedThresholds.remove(key);
        }
        else if ((alarmBool == false) && (rearmBool == false) && (tholdBool == true))            // first violation
        {
            // With defaultHitCount at 0 or less, nothing is cached, so every violating value
            // reports TH_VIOLATED_FIRST_TIME.
            if (defaultHitCount > 0)
            {
                // remember the violation
                violatedThresholds.put(key, new AlarmHolder(currentValue, defaultHitCount));
            }
        }
        else if ((alarmBool == true) && (rearmBool == false))            // value still persists
        {
            // update value and hit count
            alarm.hitCount = defaultHitCount;
            // This branch also runs when the value no longer violates but has not yet reached the
            // rearm. Then the alarm stays, its count is refreshed, and the result is
            // TH_NO_VIOLATION.
            alarm.previousValue = currentValue;
        }

        int rc = TH_NO_VIOLATION;

        if ((alarmBool == false) && (rearmBool == false) && (tholdBool == true))          // first violation
        {
            rc = TH_VIOLATED_FIRST_TIME;
        }
        else if ((alarmBool == true) && (rearmBool == true) && (tholdBool == false))          // rearmed and no longer violated
        {
            rc = TH_REARMED;
        }
        else if ((alarmBool == true) && (rearmBool == false) && (tholdBool == true))          // violation still exists
        {
            rc = TH_VIOLATED_AGAIN;
        }
        else if ((rearmBool == true) && (tholdBool == true))          // rearmed and violated at once
        {
            rc = TH_BOTH;
        }

        LogUtil.exit(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, this, methName, rc);
        return rc;
    }

    /**
     * Remove any violations by emptying the table containing violated
     * thresholds
     */
    public void purge()
    {
        // Clears every cached violation, so the next violating value for any key reports
        // TH_VIOLATED_FIRST_TIME.
        violatedThresholds.clear();
    }

    /**
     * Decrement hit counts for all cached threshold violations. This method should only be used if a particular
     * threshold has not encountered any threshold values. However, because the monitored resource did not return
     * any values, the rearm condition was not met.
     */
    public void decrementAllHitCounts()
    {
        String methName = "decrementAllHitCounts";

        LogUtil.entry(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, this, methName);

        Collection c = violatedThresholds.values();

        if (c != null)
        {
            Iterator it = c.iterator();

            if (it != null)
            {
                AlarmHolder ah = null;

                while (it.hasNext())
                {
                    ah = (AlarmHolder) it.next();

                    if (--ah.hitCount < 0)
                    {
                        LogUtil.text(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MID, this, methName, new StringBuffer().append("Remove cached threshold vioalation: ").append(ah).toString());
                        it.remove();
                    }
                }
            }
        }

        LogUtil.exit(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, this, methName);
    }

    /**
     * Decrement hit counts for all threshold violations where the key
     * starts with the specified keyPrefix. This method should only be
     * used if a particular entity has not encountered any threshold
     * values. However, because the monitored resource did not return
     * any values, the rearm condition was not met.
     */
    public void decrementHitCounts(String keyPrefix)
    {
        String methName = "decrementHitCounts";
        AlarmHolder ah = null;
        Object ob = null;
        String key = null;
        Iterator it;
        Map.Entry entry = null;

        LogUtil.entry(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, this, methName, keyPrefix);

        if ((it = violatedThresholds.entrySet().iterator()) != null)
        {
            while (it.hasNext())
            {
                entry = (Map.Entry) it.next();
                ob = entry.getKey();

                if (ob instanceof String)
                {
                    key = (String) ob;

                    // A null keyPrefix makes startsWith throw NullPointerException once a String
                    // key is present.
                    if (key.startsWith(keyPrefix))
                    {
                        ah = (AlarmHolder) entry.getValue();

                        if (--ah.hitCount < 0)
                        {
                            LogUtil.text(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MID, this, methName, new StringBuffer().append("Remove cached threshold vioalation: ").append(ah).toString());
                            it.remove();
                        }
                    }
                }
            }
        }

        LogUtil.exit(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, this, methName);
    }

    /**
     * this checks the expression used by the operator
     * regardless of whether a rearm exists or not
     *
     * @param compare
     * @return boolean
     */
    private boolean checkThreshold(int compare)
    {
        switch (operator)
        {
            case EQ_OPERATOR:

                if (compare == 0)
                {
                    return true;
                }
                else
                {
                    return false;
                }
            case NE_OPERATOR:

                if (compare != 0)
                {
                    return true;
                }
                else
                {
                    return false;
                }
            case LT_OPERATOR:

                if (compare < 0)
                {
                    return true;
                }
                else
                {
                    return false;
                }
            case GT_OPERATOR:

                if (compare > 0)
                {
                    return true;
                }
                else
                {
                    return false;
                }
            case LTEQ_OPERATOR:

                if (compare <= 0)
                {
                    return true;
                }
                else
                {
                    return false;
                }
            case GTEQ_OPERATOR:

                if (compare >= 0)
                {
                    return true;
                }
                else
                {
                    return false;
                }
            default:
                throw new IllegalArgumentException(new StringBuffer().append("Problem evaluating threshold: ").append(this.toString()).toString());
        }
    }

    /**
     * expression use to check to see if an alarm has been rearmed.
     * the operator below are the inverse of the ones being checked
     * against in the checkThreshold method
     *
     * @param compare
     *
     * @return boolean
     */
    private boolean checkRearm(int compare)
    {
        // opposite of checkThreshold applied here
        switch (operator)
        {
            case EQ_OPERATOR:

                if (compare == 0)
                {
                    return false;
                }
                else
                {
                    return true;
                }
            case NE_OPERATOR:

                if (compare != 0)
                {
                    return false;
                }
                else
                {
                    return true;
                }
            case LT_OPERATOR:

                if (compare < 0)
                {
                    return false;
                }
                else
                {
                    return true;
                }
            case GT_OPERATOR:

                if (compare > 0)
                {
                    return false;
                }
                else
                {
                    return true;
                }
            case LTEQ_OPERATOR:

                if (compare <= 0)
                {
                    return false;
                }
                else
                {
                    return true;
                }
            case GTEQ_OPERATOR:

                if (compare >= 0)
                {
                    return false;
                }
                else
                {
                    return true;
                }
            default:
                throw new IllegalArgumentException(new StringBuffer().append("Problem evaluating threshold: ").append(this.toString()).toString());
        }
    }

    /**
     * get the value of defaultHitCount
     * @return value of defaultHitCount.
     */
    public int getDefaultHitCount()
    {
        return defaultHitCount;
    }

    /** set the value of defaultHitCount
     *  @param aDefaultHitCount Value to assign to defaultHitCount.
     */
    public void setDefaultHitCount(int aDefaultHitCount)
    {
        defaultHitCount = aDefaultHitCount;
    }

    public String toString()
    {
        return new StringBuffer().append("(Threshold) threshold=").append(threshold).append(" rearm=").append(rearm).append(" DB_ThresholdID=").append(DB_ThresholdID).append(" name=").append(name).append(" operator=").append(operator).append(" defaultHitCount=").append(defaultHitCount).append(" violatedThresholds: ").append(violatedThresholds).toString();
    }

    public String getTholdString()
    {
        String op = "";

        switch (operator)
        {
            case EQ_OPERATOR:

                op = "= ";
                break;

            case NE_OPERATOR:

                op = "!= ";
                break;

            case LT_OPERATOR:

                op = "< ";
                break;

            case GT_OPERATOR:

                op = "> ";
                break;

            case LTEQ_OPERATOR:

                op = "<= ";
                break;

            case GTEQ_OPERATOR:

                op = ">= ";
                break;
        }

        return new StringBuffer().append(op).append(threshold).toString();
    }

    /**
     * Prints the operator that checkRearm applies, followed by the rearm value. A null rearm
     * prints as "null".
     */
    public String getRearmString()
    {
        String op = "";

        switch (operator)
        {
            case EQ_OPERATOR:

                op = "!= ";
                break;

            case NE_OPERATOR:

                op = "= ";
                break;

            case LT_OPERATOR:

                op = ">= ";
                break;

            case GT_OPERATOR:

                op = "<= ";
                break;

            case LTEQ_OPERATOR:

                op = "> ";
                break;

            case GTEQ_OPERATOR:

                op = "< ";
                break;
        }

        return new StringBuffer().append(op).append(rearm).toString();
    }

    public void cleanup()
    {
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();
        violatedThresholds = new Hashtable();
    }

    /**
     * Returns the threshold name
     * @return the threshold name
     */
    public String getName()
    {
        return name;
    }

    /**
     * Sets the threshold name
     * @param pTec_SubclassName The threshold name
     */
    public void setName(String pTec_SubclassName)
    {
        name = pTec_SubclassName;
    }

    public String getTECEventID()
    {
        return TECEventID;
    }

    public void setTECEventID(String string)
    {
        TECEventID = string;
    }

    /**
     * class which holds previous values of violations
     */
    private class AlarmHolder
    {
        public Comparable previousValue = null;
        public int hitCount = defaultHitCount;

        public AlarmHolder(Comparable previousValue, int hitCount)
        {
            this.previousValue = previousValue;
            this.hitCount = hitCount;
        }
    }
}
