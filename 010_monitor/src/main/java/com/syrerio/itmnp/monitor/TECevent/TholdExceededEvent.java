package com.syrerio.itmnp.monitor.TECevent;

import com.syrerio.itmnp.monitor.collection.threshold.ThresholdDescriptor;

/**
 * class: TholdExceededEvent
 * 
 */
public class TholdExceededEvent extends BaseEvent {
	private static final String COPYRIGHT = 
		"Acme Confidential - OCO Source Materials\n"+
		"5698-FNP (C) Copyright Acme Ltd. 2004\n"+
		"The source code for this program is not published or otherwise\n"+
		"divested of its trade secrets, irrespective of what has been\n"+
		"deposited with the U.S. Copyright Office.\n";

	/**
	 * The super constructor must run first, because the message reads the fields it fills in.
	 */
	public TholdExceededEvent(ThresholdDescriptor Thold, eventable msmt) {
		super(Thold, msmt);
		setEventSeverity("WARNING");
		// Example: host "r1", field "ifInErrors", value "12" gives "r1: Threshold tripped
		// [ifInErrors = 12 (...)]".
		setEventMsg(eventHostname + ": Threshold tripped [" + eventFieldName + " = " + eventFieldValue + " (" + eventTholdString + ")]");
	}

	/*
	 * method: toEventString
	 * 
	 * Returns the ITMNP TEC EIF Event properly formated
	 * as a string.
	 * 
	 */
	public String toEventString() {
		// The event class name comes first and is followed by ';', before the attribute list.
		return("ITMNP_ThresholdExceeded;"+super.toEventString());
	}

	/**
	 * method: main
	 * 
	 * The main method
	 * 
	 * @param String[] args
	 */
	public static void main(String[] args) {
	}
}
