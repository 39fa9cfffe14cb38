package com.syrerio.itmnp.ui.config;

/**
 * FnpThresholdNumeric is an abstract base class for numeric thresholds.
 */

abstract class FnpThresholdNumeric
{

	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5698-FNP\n(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n";


}
