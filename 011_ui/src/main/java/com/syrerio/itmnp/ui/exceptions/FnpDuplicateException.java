package com.syrerio.itmnp.ui.exceptions;

/**
 * This exception should be thrown whenever attempting to create an element
 * (physical resource, logical collection, group, etc.) that already exists.
 * 
 * <p>
 *  
 */
public class FnpDuplicateException extends FnpException {
    /**
     * Used when an element such as a resource, collection or group is created a second time.
     */
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft\n5698-FNP\n(C) Copyright Examplesoft Ltd. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft Ltd.\n\n";

	/**
	 * Constructs a FnpDuplicateException with a default error message.
	 * <p>
	 * 
	 */
	public FnpDuplicateException() {
		// The no-argument form always gives this fixed English text, not a localized one.
		super("Duplicate elements are not allowed.");
	}

	/**
	 * Constructs a FnpDuplicateException with the specified details.
	 * <p>
	 * 
	 * @param message
	 *            Specialized error message.
	 */
	public FnpDuplicateException(String message) {
		super(message);
	}
}
