/*
 * A subtype of FnpInvalidParmException, so a catch of that parent also catches it.
 */
package com.syrerio.itmnp.ui.exceptions;

public class FnpEndTimePrecedesBeginException
	extends com.syrerio.itmnp.ui.exceptions.FnpInvalidParmException {
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft\n5698-FNP\n(C) Copyright Examplesoft Ltd. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft Ltd.\n\n";
	/**
	 * Neither constructor sets a parameter ID, so getInvalidParmID always returns 0 and callers
	 * tell this case apart by type alone.
	 */
	public FnpEndTimePrecedesBeginException() {
		super();
	}
	public FnpEndTimePrecedesBeginException(String message) {
		super(message);
	}
}
