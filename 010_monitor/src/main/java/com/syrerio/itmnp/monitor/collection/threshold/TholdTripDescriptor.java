package com.syrerio.itmnp.monitor.collection.threshold;

import java.io.Serializable;

/**
 * Descriptor of a Threshold object that is violated. This object is meant for shipping the
 * data out remotely, since the regular Threshold object is too complex to
 * transfer. The alternative would be to package data into hashtables and
 * pass them outside the JVM, but this is simpler to use.
 */
public class TholdTripDescriptor extends ThresholdDescriptor implements Serializable
{
    public TholdTripDescriptor(boolean sendEvent, Threshold thold, Comparable value)
    {
        // The event flag starts false and is set below only when both conditions hold.
        super(false, thold.getTECEventID(), thold.getDB_ThresholdID(), thold.getName(), value);

        String eventID = thold.getTECEventID();
        // An event is flagged only when sendEvent is true and the TEC event ID equals "true",
        // ignoring case. A null ID never flags an event.
        if (sendEvent && (eventID != null) && ("true".compareToIgnoreCase(eventID) == 0))
            setHasEvent(true);

        // A trip descriptor carries the threshold operator with the threshold value, for example
        // "> 10".
        setTholdString(thold.getTholdString());
    }
}
