/*
 * An FnpInvalidParmException subtype with only a no-argument and a message constructor; neither
 * passes an ID, so getInvalidParmID always returns 0, and handlers recognise this error by its
 * class.
 */
package com.syrerio.itmnp.ui.exceptions;

public class FnpPollingIntervalTooLongException
        extends
            com.syrerio.itmnp.ui.exceptions.FnpInvalidParmException {
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft\n5698-FNP\n(C) Copyright Examplesoft Ltd. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft Ltd.\n\n";

    public FnpPollingIntervalTooLongException() {
        super();
    }
    public FnpPollingIntervalTooLongException(String message) {
        super(message);
    }
}
