/*
 * An FnpInvalidParmException subtype that carries only an optional message; its inherited
 * parameter ID is never set and reads as 0, so only the class identifies the error.
 */
package com.syrerio.itmnp.ui.exceptions;

public class FnpScheduleItemsOverlapException extends
		FnpInvalidParmException {
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft\n5698-FNP\n(C) Copyright Examplesoft Ltd. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft Ltd.\n\n";

	public FnpScheduleItemsOverlapException() {
		super();
	}
	public FnpScheduleItemsOverlapException(String message) {
		super(message);
	}
}
