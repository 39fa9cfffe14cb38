package com.syrerio.itmnp.ui.exceptions;

/**
 * This exception is thrown when the System Layer indicates it failed to build
 * the Graph.
 * <p>
 * 
 */
public class FnpGraphNotBuiltException extends FnpException {

    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft\n5698-FNP\n(C) Copyright Examplesoft Ltd. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft Ltd.\n\n";

	// The graph error code as supplied by the System Layer
	private int graphErrorCode_;
	
	public FnpGraphNotBuiltException() {
		super();
	}

	public FnpGraphNotBuiltException(String message) {
		super(message);
	}

	/**
	 * The message stays null, so the error code is the only detail carried.
	 */
	public FnpGraphNotBuiltException(int graphErrorCode) {
		super();
		graphErrorCode_ = graphErrorCode;
	}
	
	public int getGraphErrorCode() {
		return graphErrorCode_;
	}
}
