package com.syrerio.itmnp.monitor.collection.threshold;

import java.io.Serializable;

/**
 * Descriptor of a Threshold object that is rearmed. This object is meant for shipping the
 * data out remotely, since the regular Threshold object is too complex to
 * transfer. The alternative would be to package data into hashtables and
 * pass them outside the JVM, but this is simpler to use.
 */
public class TholdRearmDescriptor extends ThresholdDescriptor implements Serializable
{
    public TholdRearmDescriptor(boolean sendEvent, Threshold thold, Comparable value)
    {
        // The event flag starts false and is set below only when both conditions hold.
        super(false, thold.getTECEventID(), thold.getDB_ThresholdID(), thold.getName(), value);

        String eventID = thold.getTECEventID();
        // An event is flagged only when sendEvent is true and the TEC event ID equals "true",
        // ignoring case. A null ID never flags an event.
        if (sendEvent && (eventID != null) && ("true".compareToIgnoreCase(eventID) == 0))
            setHasEvent(true);

        // A rearm descriptor carries the inverted operator with the rearm value, for example "<=
        // 20".
        setTholdString(thold.getRearmString());
    }
}
