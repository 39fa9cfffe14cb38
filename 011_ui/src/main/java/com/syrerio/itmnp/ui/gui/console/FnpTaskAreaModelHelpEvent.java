package com.syrerio.itmnp.ui.gui.console;

import java.util.EventObject;

/**
 *
 * FnpTaskAreaModelHelpEvent represents a change of the help ID
 * in the task area that is of interest for notification.
 *
 */
public class FnpTaskAreaModelHelpEvent extends EventObject {

    private static final String copyright =
            "\n\nLicensed Materials - Property of Example\n"+
                    "5698-FNP\n"+
                    "(C) Copyright Example Corp. 2004.  All Rights Reserved.\n"+
                    "\nUS Government Users Restricted Rights - Use, duplication or\n"+
                    "disclosure restricted by GSA ADP Schedule Contract with\n"+
                    "Example Corp.\n\n";

    private String helpID_;

    /**
     *
     * FnpTaskAreaModelHelpEvent constructor
     *
     * @param source - The TaskAreaModel.
     * @param helpID - The current help ID.
     *
     */
    public FnpTaskAreaModelHelpEvent(FnpTaskAreaModel source, String helpID) {
        super(source);
        // The help ID is stored through the public setter, so a listener can change it on an event
        // it receives and any later listener sees the new value.
        setHelpID(helpID);
    }

    public String getHelpID() {
        return helpID_;
    }

    public void setHelpID(String helpID) {
        helpID_ = helpID;
    }
}
