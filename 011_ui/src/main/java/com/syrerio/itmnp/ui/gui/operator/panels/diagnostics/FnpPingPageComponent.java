/*
 * Abstract titled-layout base for the pages of the ping panel, holding a reference to the owning
 * FnpCreatePingPanel and a help ID that callers can set and read. The constructor only records
 * those two values, bracketed by entry and exit trace calls.
 */
package com.syrerio.itmnp.ui.gui.operator.panels.diagnostics;

import com.ibm.psw.wcl.core.layout.WTitledLayout;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.gui.operator.common.FnpOperatorConstants;

import javax.servlet.http.HttpServletRequest;

/**
 * FnpPingPageComponent class is the base titled layout for the pages of a ping panel.
 * 
 */
public abstract class FnpPingPageComponent extends WTitledLayout implements FnpOperatorConstants, RASITraceEvent,
        RASIMessageEvent {
    private static String COPYRIGHT = "\n\nLicensed Materials - Property of Example\n5698-FNP\n(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n";

    public static final String CLASSNAME = FnpPingPageComponent.class.getName();

    /**
     * Unlike the panel class, the manager and loggers here are instance fields, so their create
     * calls run for every page constructed.
     */
    private Manager mgr = Manager.getManager();

    private RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP", "GUI", CLASSNAME);

    private RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP", "GUI", CLASSNAME);

    private int pageType_ = 0;

    private FnpCreatePingPanel pingPanel_ = null;

    private String helpID_ = null;

    /**
     * Creates an FnpPingPageComponent object.
     * 
     * @param req <code>HttpServletRequest</code>
     * @param pingPanel <code>FnpCreatePingPanel</code>
     */
    public FnpPingPageComponent(HttpServletRequest req, FnpCreatePingPanel pingPanel) {
        final String MethodName = CLASSNAME;
        // The trace logger is created with "GUI" as its third argument but is also added to the
        // ItmnpOperatorUI group here.
        mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");
        if (trcLogger.isLoggable(32L)) {
            trcLogger.trace(32L, CLASSNAME, MethodName, ": the constructor");
        }

        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, CLASSNAME, MethodName);
        }

        try {
            pingPanel_ = pingPanel;
            // The help ID starts as an empty string rather than null, so getHelpID returns
            // non-null until setHelpID is called with null.
            helpID_ = "";
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, CLASSNAME, MethodName);
        }

    } // constructor

    /**
     * Sets help ID.
     * 
     * @param helpID <code>String</code>
     */
    public void setHelpID(String helpID) {
        // Any value, null included, replaces the current ID without checks.
        helpID_ = helpID;
    }

    /**
     * Gets help ID.
     * 
     * @return <code>String</code>
     */
    public String getHelpID() {
        return helpID_;
    }

} // end class FnpPingPageComponent
