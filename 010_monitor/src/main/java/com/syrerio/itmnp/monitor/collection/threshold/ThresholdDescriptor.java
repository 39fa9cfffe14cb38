package com.syrerio.itmnp.monitor.collection.threshold;

import java.io.Serializable;

/**
 * Descriptor of a Threshold object. This object is meant for shipping the
 * data out remotely, since the regular Threshold object is too complex to
 * transfer. The alternative would be to package data into hashtables and
 * pass them outside the JVM, but this is simpler to use.
 */
public class ThresholdDescriptor implements Serializable
{
    private Comparable expressionValue = null;
    private String TECEventID = null;
    private String DB_ThresholdID = null;
    private String name;
    private String tholdString = null;
    protected boolean hasEvent = false;

    /**
     * Leaves every field at its default, with hasEvent false, for subclasses that fill them in
     * through setters.
     */
    protected ThresholdDescriptor()
    {
        super();
    }

    /**
     * tholdString is not set here. Callers set it through setTholdString, as the trip and rearm
     * descriptors do.
     */
    public ThresholdDescriptor(boolean sendEvent, String eventID, String tholdID, String tholdName, Comparable value)
    {
        hasEvent = sendEvent;
        expressionValue = value;
        TECEventID = eventID;
        DB_ThresholdID = tholdID;
        name = tholdName;
    }

    public String toString()
    {
        return new StringBuffer().append("DB_ThresholdID = ").append(DB_ThresholdID).append("\nexpressionValue = ").append(expressionValue).append("\nhasEvent = ").append(hasEvent).append("\nname = ").append(name).append("\nTECEventID = ").append(TECEventID)
                .append("\ntholdString = ").append(tholdString).toString();
    }

    /**
     * Returns the expressionValue.
     * @return Comparable
     */
    public Comparable getExpressionValue()
    {
        return this.expressionValue;
    }

    /**
     * Sets the expressionValue.
     * @param expressionValue The expressionValue to set
     */
    public void setExpressionValue(Comparable expressionValue)
    {
        this.expressionValue = expressionValue;
    }

    /**
     * Returns the eventID.
     * @return String
     */
    public String getTECEventID()
    {
        return this.TECEventID;
    }

    /**
     * Sets the eventID.
     * @param eventID The eventID to set
     */
    public void setTECEventID(String eventID)
    {
        this.TECEventID = eventID;
    }

    /**
     * Returns the tholdID.
     * @return String
     */
    public String getDB_ThresholdID()
    {
        return this.DB_ThresholdID;
    }

    /**
     * Sets the tholdID.
     * @param tholdID The tholdID to set
     */
    public void setDB_ThresholdID(String tholdID)
    {
        this.DB_ThresholdID = tholdID;
    }

    /**
     * Sets the hasEvent.
     * @param hasEvent The hasEvent to set
     */
    public void setHasEvent(boolean hasEvent)
    {
        this.hasEvent = hasEvent;
    }

    /**
     * Returns the hasEvent.
     * @return boolean
     */
    public boolean hasEvent()
    {
        // True only when the descriptor was built with sendEvent true or later set with
        // setHasEvent.
        return hasEvent;
    }

    public String getName()
    {
        return this.name;
    }

    /**
     * Sets the name.
     * @param tholdName The tholdName to set
     */
    public void setName(String tholdName)
    {
        this.name = tholdName;
    }

    public String getTholdString()
    {
        return tholdString;
    }

    public void setTholdString(String string)
    {
        tholdString = string;
    }
}
