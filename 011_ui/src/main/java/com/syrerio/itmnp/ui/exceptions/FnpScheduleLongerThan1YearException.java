/*
 * An FnpInvalidParmException subtype with only a no-argument and a message constructor; because
 * the parent's ID stays at its default of 0, a handler can identify this error only by its class.
 */
package com.syrerio.itmnp.ui.exceptions;

public class FnpScheduleLongerThan1YearException extends
		com.syrerio.itmnp.ui.exceptions.FnpInvalidParmException {
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft\n5698-FNP\n(C) Copyright Examplesoft Ltd. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft Ltd.\n\n";

	public FnpScheduleLongerThan1YearException() {
		super();
	}

	public FnpScheduleLongerThan1YearException(String message) {
		super(message);
	}
}
