/*
 * Declares a class with no instance state or methods; its only member is one private string
 * constant.
 */
package com.syrerio.itmnp.ui.config;

public class FnpMonResourceDefinition {
	/**
	 * All parts are literals joined with +, so this is a compile-time constant.
	 */
	private static final String COPYRIGHT
	= "\n\nLicensed Materials - Property of Example Vendor"
    + "\n5698-FNP"
    + "\n(C) Copyright Example Vendor 2004.  All Rights Reserved.\n"
    + "\nUS Government Users Restricted Rights"
    + " - Use, duplication or"
    + "\ndisclosure restricted by GSA ADP"
    + " Schedule Contract with"
    + "\nExample Vendor.\n\n";
}
