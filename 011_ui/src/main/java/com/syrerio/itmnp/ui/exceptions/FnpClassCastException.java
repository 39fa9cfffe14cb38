/*
 * A checked exception in the FnpException family that carries only the message its caller
 * supplies, passed unchanged to Exception for getMessage.
 */
package com.syrerio.itmnp.ui.exceptions;

public class FnpClassCastException extends FnpException {
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft\n5698-FNP\n(C) Copyright Examplesoft Ltd. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft Ltd.\n\n";

	public FnpClassCastException(String message) {
		super(message);
	}
}
