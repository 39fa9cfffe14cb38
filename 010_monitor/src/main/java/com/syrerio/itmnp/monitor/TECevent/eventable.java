package com.syrerio.itmnp.monitor.TECevent;

import com.syrerio.itmnp.monitor.collection.EventForwardingDestination;

import java.sql.Timestamp;

/**
 * interface: eventable
 *
 * Implemented by measurements from which TEC EIF Events
 * are generated.
 *
 */

public interface eventable {

	String getSrcHostName();

	String getSrcIPAddress();

	String getPollerName();

	String getTargetHostName();

	String getTargetIPAddress();

	String getMsmtUniqueIdentifier();

	/**
	 * method: toEventString
	 * 
	 * The "toString()" method from the TEC perspective.
	 * 
	 * @return the event represented as a String
	 */
	String toEventString();

	/**
	 * May return null. The event timestamp is then left unset.
	 */
	Timestamp getSampleTime();

	/**
	 * Each returned destination receives a copy of every event built from this measurement.
	 */
	EventForwardingDestination[] getEventDest();

}
