/*
 * A contract for exceptions whose text comes from a message key, a message file and parameters,
 * resolved for the default locale or a given one.
 */
package com.syrerio.itmnp.ui.exceptions;

import java.util.Locale;

public interface FnpILocalizedException
{
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft\n5698-FNP\n(C) Copyright Examplesoft Ltd. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft Ltd.\n\n";

    /**
     * Throwable already declares this no-argument method, so Throwable subclasses satisfy it by
     * inheritance and need to add only the Locale overload.
     */
    public String getLocalizedMessage();

    public String getLocalizedMessage(Locale locale);

    public String getMessageKey();

    public String getMessageFile();

    public Object[] getParameters();

}
