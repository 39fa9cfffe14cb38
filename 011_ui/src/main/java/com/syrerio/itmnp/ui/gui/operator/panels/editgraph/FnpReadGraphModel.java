/*
 * Looks up objects that other code stored in the HTTP session for one page: the graph model and
 * the captured Vector of selected rows. Each object has one key family for the favorite-graph view
 * and another for the normal view. Both static methods build the key as a fixed prefix plus the
 * page ID, read it with RuSessAttr, trace whether it was found and return it as is, possibly null.
 * Nothing is written to the session here, so the objects must already be stored under the same
 * keys. The constructor only registers and traces the logger, and the class keeps no instance
 * state.
 */
package com.syrerio.itmnp.ui.gui.operator.panels.editgraph;

import com.ibm.psw.reuse.web.RuSessAttr;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.gui.operator.common.FnpOperatorConstants;
import com.syrerio.itmnp.ui.gui.operator.common.FnpSessionConstants;
import com.syrerio.itmnp.ui.gui.operator.panels.displaygraph.FnpDisplayGraphModel;

import java.io.Serializable;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

public class FnpReadGraphModel implements Serializable, FnpOperatorConstants,
        FnpSessionConstants, RASITraceEvent, RASIMessageEvent

{
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM" + "\n5698-FNP"
            + "\n(C) Copyright IBM Corp. 2004.  All Rights Reserved.\n\n"
            + "US Government Users Restricted Rights - Use, duplication or"
            + "\ndisclosure restricted by GSA ADP Schedule Contract with"
            + "\nIBM Corp.\n\n";

    // ------------------Initialize RAS class-------------------------------
    private static final String CLASSNAME = FnpReadGraphModel.class.getName();

    /**
     * The manager and loggers are static, so they are created once when the class loads and shared
     * by the constructor and both static methods.
     */
    private static final Manager mgr = Manager.getManager();

    private static final RASMessageLogger msgLogger = mgr.createRASMessageLogger(
            "Tivoli",
            "ITMNP",
            "ItmnpOperatorUI",
            CLASSNAME);

    // create a RAS Trace Logger

    private static final RASTraceLogger trcLogger = mgr.createRASTraceLogger(
            "Tivoli",
            "ITMNP",
            "ItmnpOperatorUI",
            CLASSNAME);

    // List of Ras methods associated to this class
    public static final String RasFnpReadGraphModel = "FnpReadGraphModel.java constructor";

    private static final String RasReadGraphDataModel = "FnpReadGraphModel.java method readGraphDataModel";

    private static final String RasReadGraphVector = "FnpReadGraphModel.java method readGraphVector";

    //  -----------------------------End of RAS---------------------------

    // constructor
    public FnpReadGraphModel() {
        mgr.addLoggerToGroup(trcLogger,
                "ItmnpOperatorUI");
        // Every trace call is guarded by isLoggable, so message strings are only built when that
        // trace level is enabled.
        if (trcLogger.isLoggable(32L))
            trcLogger.trace(32L, CLASSNAME,
                    RasFnpReadGraphModel,
                    ": the constructor");
    } // end FnpReadGraphModel() constructor

    public static FnpDisplayGraphModel readGraphDataModel(String pageID,
            HttpServletRequest request, boolean isViewFavoriteGraph) {
        // The static methods run without any instance, so each one registers the trace logger with
        // the group itself before it traces.
        mgr.addLoggerToGroup(trcLogger,
                "ItmnpOperatorUI");
        if (trcLogger.isLoggable(32L))
            trcLogger.trace(32L, CLASSNAME,
                    RasReadGraphDataModel,
                    ": the constructor");

        if (trcLogger.isLoggable(4L))
            trcLogger.entry(4L, CLASSNAME,
                    RasReadGraphDataModel);
        // The prefix keeps the favorite-graph view apart from the normal view for the same page.
        // For example, pageID "p7" reads "VFG_GRAPH_MODELp7" in the favorite view and
        // "GRAPH_MODELp7" otherwise.
        String sessionID = null;
        if (isViewFavoriteGraph)
            sessionID = "VFG_GRAPH_MODEL";
        else
            sessionID = "GRAPH_MODEL";

        // Find the graphModel in the session, keyed by the page ID
        FnpDisplayGraphModel graphModel = null;
        // A missing key gives null. Any other type stored under the key makes the cast throw
        // ClassCastException to the caller.
        graphModel = (FnpDisplayGraphModel) RuSessAttr.get(request,
                sessionID + pageID);

        // A missing model is only traced and nothing is created, so the caller receives null and
        // has to handle it.
        if (graphModel == null) {
            if (trcLogger.isLoggable(16L))
                trcLogger.trace(16L, CLASSNAME,
                        RasReadGraphDataModel,
                        ": ERROR! Couldn't find '" + sessionID + "'+'" + pageID
                                + "' in the session.");
        } else {
            if (trcLogger.isLoggable(16L))
                trcLogger.trace(16L, CLASSNAME,
                        RasReadGraphDataModel,
                        ": Found '" + sessionID + "'+'" + pageID
                                + "' in the session.");
        }

        if (trcLogger.isLoggable(4L))
            trcLogger.exit(4L, CLASSNAME,
                    RasReadGraphDataModel);

        return graphModel;
    } // end readGraphDataModel()

    /**
     * Get the captured vector of selected rows from the session.
     * 
     * @param pageID The page ID.
     * @param request The request.
     * @param isViewFavoriteGraph Whether the favorite graph view is used.
     */
    static public Vector readGraphVector(String pageID,
            HttpServletRequest request, boolean isViewFavoriteGraph) {
        mgr.addLoggerToGroup(trcLogger,
                "ItmnpOperatorUI");
        if (trcLogger.isLoggable(32L))
            trcLogger.trace(32L, CLASSNAME,
                    RasReadGraphVector,
                    ": the constructor");

        if (trcLogger.isLoggable(4L))
            trcLogger.entry(4L, CLASSNAME,
                    RasReadGraphVector);
        // This uses the same prefix-plus-page-ID scheme as readGraphDataModel, e.g.
        // "SELECTED_ROWS" + "p7" gives "SELECTED_ROWSp7". The element type of the Vector is not
        // checked here.
        String graphVectorID = null;
        if (isViewFavoriteGraph)
            graphVectorID = "VFG_SELECTED_ROWS";
        else
            graphVectorID = "SELECTED_ROWS";
        Vector graphVector = null;
        graphVector = (Vector) RuSessAttr.get(request,
                graphVectorID + pageID);

        // If the key is absent, the method returns null rather than an empty Vector.
        if (graphVector == null) {
            if (trcLogger.isLoggable(16L))
                trcLogger.trace(16L, CLASSNAME,
                        RasReadGraphVector,
                        ": ERROR! Couldn't find '" + graphVectorID + "'+'"
                                + pageID + "' in the session.");
        } else {
            if (trcLogger.isLoggable(16L))
                trcLogger.trace(16L, CLASSNAME,
                        RasReadGraphVector,
                        ": Found '" + graphVectorID + "'+'" + pageID
                                + "' in the session.");
        }

        if (trcLogger.isLoggable(4L))
            trcLogger.exit(4L, CLASSNAME,
                    RasReadGraphVector);
        return graphVector;
    }

} // end class
