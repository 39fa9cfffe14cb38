package com.syrerio.itmnp.ui.exceptions;

/**
 * This exception is thrown when a database error occurs. It may carry the
 * underlying exception that caused the error.
 * <p>
 * 
 */
public class FnpDBErrorException extends FnpException {
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft\n5698-FNP\n(C) Copyright Examplesoft Ltd. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft Ltd.\n\n";

	/**
	 * The underlying exception that caused this error.
	 * 
	 * <p>
	 *  
	 */
	Exception rootException_ = null;

	public FnpDBErrorException() {
		super();
	}

	public FnpDBErrorException(String msg) {
		super(msg);
	}

	/**
	 * The root exception is kept for callers, but it is not passed to the Exception cause chain,
	 * so stack traces will not show it.
	 */
	public FnpDBErrorException(Exception e) {
		// A null e throws NullPointerException here, before the field is set.
		super(e.getMessage());
		rootException_ = e;
	}

	public FnpDBErrorException(String msg, Exception e) {
		super(msg);
		rootException_ = e;
	}

	/**
	 * Returns null when a constructor without an Exception argument was used.
	 */
	public Exception getRootException() {
		return rootException_;
	}
}
