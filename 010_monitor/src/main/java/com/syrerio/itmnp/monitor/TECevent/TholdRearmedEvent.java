package com.syrerio.itmnp.monitor.TECevent;

import com.syrerio.itmnp.monitor.collection.threshold.ThresholdDescriptor;

/**
 * class: TholdRearmedEvent
 * 
 */
public class TholdRearmedEvent extends BaseEvent {
	private static final String COPYRIGHT = 
		"Acme Confidential - OCO Source Materials\n"+
		"5698-FNP (C) Copyright Acme Ltd. 2004\n"+
		"The source code for this program is not published or otherwise\n"+
		"divested of its trade secrets, irrespective of what has been\n"+
		"deposited with the U.S. Copyright Office.\n";

	/**
	 * The super constructor fills the fields that the message below reads, so it must run first.
	 */
	public TholdRearmedEvent(ThresholdDescriptor Thold, eventable msmt) {
		super(Thold, msmt);
		// The event is sent with severity HARMLESS, which replaces the WARNING default.
		setEventSeverity("HARMLESS");
		setEventMsg(eventHostname + ": Threshold rearmed [" + eventFieldName + " = " + eventFieldValue + " (" + eventTholdString + ")]");
	}

	/*
	 * method: toEventString
	 * 
	 * Returns the ITMNP TEC EIF Event properly formated
	 * as a string.
	 * 
	 */
	public String toEventString() {
		// Same layout as the base event, prefixed with the ITMNP_ThresholdRearmed class name.
		return("ITMNP_ThresholdRearmed;"+super.toEventString());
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
