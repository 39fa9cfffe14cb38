/*
 * The abstract checked base of the Fnp exception types; it cannot be thrown directly.
 */
package com.syrerio.itmnp.ui.exceptions;

/**
 * The base Fnp exception class
 * <p>
 */
public abstract class FnpException extends Exception {

    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft\n5698-FNP\n(C) Copyright Examplesoft Ltd. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft Ltd.\n\n";

	/**
	 * Without a message, getMessage returns null unless a subclass overrides it, as the
	 * default-message subclasses do.
	 */
	public FnpException() {
		super();
	}

	public FnpException(String message) {
		super(message);
	}
}
