package com.syrerio.itmnp.ui.gui.console;

import java.util.EventObject;

/**
 *
 * FnpTaskAreaModelEvent represents an action in the task area
 * that is of interest for notification.
 *
 */
public class FnpTaskAreaModelEvent extends EventObject {

    private static final String copyright =
            "\n\nLicensed Materials - Property of Example\n"+
                    "5698-FNP\n"+
                    "(C) Copyright Example Corp. 2004.  All Rights Reserved.\n"+
                    "\nUS Government Users Restricted Rights - Use, duplication or\n"+
                    "disclosure restricted by GSA ADP Schedule Contract with\n"+
                    "Example Corp.\n\n";


    /**
     *
     * FnpTaskAreaModelEvent constructor
     *
     * @param source - The TaskAreaModel.
     *
     */
    public FnpTaskAreaModelEvent(FnpTaskAreaModel source) {
        // Only an FnpTaskAreaModel is accepted as the source, so getSource can always be cast back
        // to the model.
        super(source);
    }
}
