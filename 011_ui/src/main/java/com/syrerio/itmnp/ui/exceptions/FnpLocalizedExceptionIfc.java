/*
 * Declares the same five localization accessors as FnpILocalizedException, but as an unrelated
 * type: the localized exceptions' instanceof checks test only FnpILocalizedException, so
 * implementing this one alone does not count.
 */
package com.syrerio.itmnp.ui.exceptions;

import java.util.Locale;

public interface FnpLocalizedExceptionIfc {
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft\n5698-FNP\n(C) Copyright Examplesoft Ltd. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft Ltd.\n\n";

	public String getLocalizedMessage();

	public String getLocalizedMessage(Locale locale);

	public String getMessageKey();

	public String getMessageFile();

	public Object[] getParameters();

}
