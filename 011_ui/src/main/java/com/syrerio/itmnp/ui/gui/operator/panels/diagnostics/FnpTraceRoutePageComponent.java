/*
 * Abstract titled-layout base for the trace route panel's pages; FnpCreateTraceRoutePanel keeps
 * its current page through this type, and FnpTraceRouteMainPage is assigned to it. The constructor
 * records the owning FnpCreateTraceRoutePanel and starts the help ID as an empty string.
 * Subclasses get two protected fields and an empty hook to override.
 */
package com.syrerio.itmnp.ui.gui.operator.panels.diagnostics;

import com.ibm.psw.wcl.core.layout.WTitledLayout;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.gui.common.FnpGUIContext;
import com.syrerio.itmnp.ui.gui.operator.common.FnpOperatorConstants;

import javax.servlet.http.HttpServletRequest;

/**
 * FnpTraceRoutePageComponent class is the base titled layout for the pages of a trace route panel.
 * 
 */
public abstract class FnpTraceRoutePageComponent extends WTitledLayout implements FnpOperatorConstants, RASITraceEvent,
        RASIMessageEvent {
    private static String COPYRIGHT = "\n\nLicensed Materials - Property of Example\n5698-FNP\n(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n";

    public static final String CLASSNAME = FnpTraceRoutePageComponent.class.getName();

    /**
     * Manager and loggers are per instance, so each page constructed runs these create calls.
     */
    private Manager mgr = Manager.getManager();

    private RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP", "GUI", CLASSNAME);

    private RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP", "GUI", CLASSNAME);

    /**
     * Both protected fields start null and nothing in this class assigns them, so subclasses must
     * set them before use.
     */
    protected String actionType_ = null;

    protected FnpGUIContext guiCtx_ = null;

    private int pageType_ = 0;

    private FnpCreateTraceRoutePanel traceRoutePanel_ = null;

    private String helpID_ = null;

    private static final String RasFnpTraceRoutePageComponent = "FnpTraceRoutePageComponent()";

    /**
     * Creates an FnpTraceRoutePageComponent object.
     * 
     * @param req <code>HttpServletRequest</code>
     * @param traceRoutePanel <code>FnpCreateTraceRoutePanel</code>
     */
    public FnpTraceRoutePageComponent(HttpServletRequest req, FnpCreateTraceRoutePanel traceRoutePanel) {
        final String MethodName = FnpPingPageComponent.class.getName();
        // Adds the trace logger, created with "GUI" as its third argument, to the ItmnpOperatorUI
        // group as well.
        mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");
        if (trcLogger.isLoggable(32L)) {
            trcLogger.trace(32L, CLASSNAME, MethodName, ": the constructor");
        }

        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, CLASSNAME, MethodName);
        }

        try {
            traceRoutePanel_ = traceRoutePanel;
            // An empty help ID rather than null means getHelpID returns non-null until a caller
            // sets null.
            helpID_ = "";
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, CLASSNAME, MethodName);
        }

    } // constructor

    /**
     * Does nothing in this class; subclasses that need it override this protected hook.
     */
    protected void restoreDefaultFieldStatus() {
    }

    /**
     * Sets help ID.
     * 
     * @param helpID <code>String</code>
     */
    public void setHelpID(String helpID) {
        // Overwrites the help ID with any value, null included.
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

} // end class FnpTraceRoutePageComponent
