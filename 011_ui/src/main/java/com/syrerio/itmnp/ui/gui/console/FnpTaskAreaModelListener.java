/*
 * Callback that FnpTaskAreaModel.fireTaskAreaChanged invokes on each registered listener, last
 * registered first, whenever the help display flag changes or a new application page is set.
 */
package com.syrerio.itmnp.ui.gui.console;

import java.util.EventListener;

/**
 *
 * FnpTaskAreaModelListener listens for FnpTaskAreaDataChanged events.
 *
 */
public interface FnpTaskAreaModelListener extends EventListener {

    /**
     * As an interface field this string is implicitly public static final, so every implementing
     * class inherits it.
     */
    String copyright =
            "\n\nLicensed Materials - Property of Example\n"+
                    "5698-FNP\n"+
                    "(C) Copyright Example Corp. 2004.  All Rights Reserved.\n"+
                    "\nUS Government Users Restricted Rights - Use, duplication or\n"+
                    "disclosure restricted by GSA ADP Schedule Contract with\n"+
                    "Example Corp.\n\n";

    /**
     *
     * Invoked when changes in the TaskArea status occur.
     *
     */
    public void taskAreaChanged(FnpTaskAreaModelEvent e);
}
