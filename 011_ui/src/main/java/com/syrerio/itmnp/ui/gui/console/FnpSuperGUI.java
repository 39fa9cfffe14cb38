/*
 * Abstract base for named pages that keeps the RenderingContext given at construction in a
 * protected field, so subclasses can use it while building their content; the page name goes to
 * the WPage superclass.
 */
package com.syrerio.itmnp.ui.gui.console;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.WPage;

/*
 * Base page class that keeps the rendering context.
 */
public abstract class FnpSuperGUI extends WPage implements FnpConsoleConstants {

    private final static String copyright = "\n\nLicensed Materials - Property of Example Corp\n" + "5698-FNP"
            + "\n" + "(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\n" + "US Government"
            + " Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule"
            + " Contract with\nExample Corp.\n\n";

    //----------------------------------------------------------------------------
    // WebSphere RenderingContext
    //----------------------------------------------------------------------------
    protected RenderingContext rc = null;

    //----------------------------------------------------------------------------
    // Constructor
    //----------------------------------------------------------------------------
    public FnpSuperGUI(String name, RenderingContext rc) {
        super(name);
        // Stored as given, with no null check, so rc is only as usable as the context the caller
        // passed in.
        this.rc = rc;
    }
}
