/*
 * A checked exception for a rejected parameter that can also carry an integer ID naming the
 * offending parameter; the schedule and polling exceptions extend it.
 */
package com.syrerio.itmnp.ui.exceptions;

public class FnpInvalidParmException extends FnpException {
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft\n5698-FNP\n(C) Copyright Examplesoft Ltd. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft Ltd.\n\n";

	/**
	 * This stays 0 unless the two-argument constructor is used, so a 0 from getInvalidParmID
	 * cannot be told apart from an explicit ID of 0.
	 */
	private int invalidParmID_;
	
	public FnpInvalidParmException() {
		super();
	}

	public FnpInvalidParmException(String message) {
		super(message);
	}

	public FnpInvalidParmException(String message, int invalidParmID) {
		super(message);
		invalidParmID_ = invalidParmID;
	}
	
	public int getInvalidParmID() {
		return invalidParmID_;
	}
}
