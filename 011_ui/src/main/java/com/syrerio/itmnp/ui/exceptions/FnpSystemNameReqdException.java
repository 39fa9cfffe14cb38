/*
 * It extends FnpException directly rather than FnpInvalidParmException, so a catch of
 * FnpInvalidParmException does not catch it.
 */
package com.syrerio.itmnp.ui.exceptions;

public class FnpSystemNameReqdException extends
		com.syrerio.itmnp.ui.exceptions.FnpException {
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft\n5698-FNP\n(C) Copyright Examplesoft Ltd. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft Ltd.\n\n";

	/**
	 * The no-argument form supplies a fixed English message, so getMessage is never null here.
	 */
	public FnpSystemNameReqdException() {
		super("A system name is required.");
	}

	public FnpSystemNameReqdException(String message) {
		super(message);
	}
}
