/*
 * Supplies the per-page graph settings and the per-user global graph defaults, and can clear all
 * stored OPER preferences. readGraphSettings first looks in the session under a page key. On a
 * miss it gets globals from readGlobalSettings, which tries the session, then the user's key-value
 * entry, then fresh defaults. It then builds page settings from the page definition plus those
 * globals, with a localized title. A failed database read comes back as null, and
 * readGraphSettings answers by deleting the stored global entry and reading once more. None of
 * these methods writes its result into the session.
 */
package com.syrerio.itmnp.ui.gui.operator.panels.editgraph;

import com.ibm.psw.reuse.web.RuSessAttr;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.common.FnpNLSUtil;
import com.syrerio.itmnp.ui.config.FnpKeyType;
import com.syrerio.itmnp.ui.config.FnpKeyValPairMgr;
import com.syrerio.itmnp.ui.exceptions.FnpDBErrorException;
import com.syrerio.itmnp.ui.gui.console.FnpConsoleUtil;
import com.syrerio.itmnp.ui.gui.operator.common.FnpOperatorConstants;
import com.syrerio.itmnp.ui.gui.operator.common.FnpSessionConstants;
import com.syrerio.itmnp.ui.gui.operator.definitions.FnpOperatorDefinitionUtil;

import java.io.Serializable;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

public class FnpReadGraphSettings implements Serializable,
        FnpOperatorConstants, FnpSessionConstants, RASITraceEvent,
        RASIMessageEvent

{
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM" + "\n5698-FNP"
            + "\n(C) Copyright IBM Corp. 2004.  All Rights Reserved.\n\n"
            + "US Government Users Restricted Rights - Use, duplication or"
            + "\ndisclosure restricted by GSA ADP Schedule Contract with"
            + "\nIBM Corp.\n\n";

    // ------------------Initialize RAS class-------------------------------
    private static final String CLASSNAME = FnpReadGraphSettings.class.getName();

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
    public static final String RasFnpReadGraphSettings = "FnpReadGraphSettings.java constructor";

    public static final String RasReadGraphSettings = "FnpReadGraphSettings.java method readGraphSettings";

    private static final String RasReadGlobalSettings = "FnpReadGraphSettings.java method readGlobalSettings";

    public static final String RasClearAllDatabaseSettingsForOPER = "FnpReadGraphSettings.java method clearAllDatabaseSettingsForOPER";

    //  -----------------------------End of RAS---------------------------

    // constructor
    public FnpReadGraphSettings() {
        // RAS
        mgr.addLoggerToGroup(trcLogger,
                "ItmnpOperatorUI");
        if (trcLogger.isLoggable(32L))
            trcLogger.trace(32L, CLASSNAME,
                    RasFnpReadGraphSettings,
                    ": the constructor");
    } // end FnpReadGraphSettings()

    public static FnpEditGraphSettings readGraphSettings(String pageID,
            HttpServletRequest request, boolean isViewFavoriteGraph) {
        // This is a static method, so it registers the trace logger with the group itself instead
        // of relying on the constructor.
        mgr.addLoggerToGroup(trcLogger,
                "ItmnpOperatorUI");
        if (trcLogger.isLoggable(32L))
            trcLogger.trace(32L, CLASSNAME,
                    RasReadGraphSettings,
                    ": the constructor");

        if (trcLogger.isLoggable(4L))
            trcLogger.entry(4L, CLASSNAME,
                    RasReadGraphSettings);

        // The favorite-graph view and the normal view keep separate settings for the same page.
        // For example, pageID "p7" reads "VFG_GRAPH_SETTINGSp7" in the favorite view and
        // "GRAPH_SETTINGSp7" otherwise.
        String sessionID = null;
        if (isViewFavoriteGraph)
            sessionID = "VFG_GRAPH_SETTINGS";
        else
            sessionID = "GRAPH_SETTINGS";

        // Find the graphSettings in the session, keyed by the page ID
        FnpEditGraphSettings graphSettings = null;
        graphSettings = (FnpEditGraphSettings) RuSessAttr.get(request,
                sessionID + pageID);

        // On a miss, the settings are rebuilt instead of returning null. The rebuilt object is
        // returned but not stored in the session here, so a later call that finds nothing stored
        // rebuilds them again.
        if (graphSettings == null) {
            if (trcLogger.isLoggable(16L))
                trcLogger.trace(16L, CLASSNAME,
                        RasReadGraphSettings,
                        ": Couldn't find '" + sessionID + "'+'" + pageID
                                + "' in the session so let's create them from the GLOBAL_GRAPH_SETTINGS.");

            FnpGlobalGraphSettings globalSettings = readGlobalSettings(request);

            // readGlobalSettings returns null only when reading the stored globals threw; a
            // missing entry gives defaults instead. Deleting the GLOBAL_GRAPH_SETTINGS pair before
            // the single retry lets the second read get past a stored entry that could not be
            // read.
            if (globalSettings == null) {
                if (trcLogger.isLoggable(16L))
                    trcLogger.trace(16L, CLASSNAME,
                            RasReadGraphSettings,
                            ": Uh oh, didn't get a globalSettings from readGlobalSettings().  Delete them and try again.");
                // delete the stored global settings
                FnpDeleteKeyValuePair.delete("GLOBAL_GRAPH_SETTINGS",
                        request);
                // try again
                globalSettings = readGlobalSettings(request);
            }

            // The edit model supplies the page's definition, which seeds the new settings together
            // with the global defaults. The title is set only after construction, so the value set
            // below is the one that is kept.
            FnpEditGraphModel editGraphModel = new FnpEditGraphModel(pageID,
                    request);
            // Create the settings from the Global Settings
            graphSettings = new FnpEditGraphSettings(
                    editGraphModel.getDef(),
                    globalSettings);

            // set the graph's title
            String bundleName = FnpOperatorDefinitionUtil.getDefBundle(pageID);
            // The title comes from the page definition's resource bundle under the key TITLE, in
            // the request's locale. Requests with different locales can therefore get differently
            // worded titles for the same page.
            Locale locale = request.getLocale();
            String graphTitle = FnpNLSUtil.getString(locale, "TITLE",
                    bundleName);
            graphSettings.setGraphTitle(graphTitle);
            if (trcLogger.isLoggable(16L))
                trcLogger.trace(16L, CLASSNAME,
                        RasReadGraphSettings,
                        ": Set graphSettings.graphTitle_ = '" + graphTitle + "'");
        } else {
            if (trcLogger.isLoggable(16L))
                trcLogger.trace(16L, CLASSNAME,
                        RasReadGraphSettings,
                        ": Found '" + sessionID + "'+'" + pageID
                                + "' in the session.");
        }

        if (trcLogger.isLoggable(4L))
            trcLogger.exit(4L, CLASSNAME,
                    RasReadGraphSettings);

        return graphSettings;
    } // end readGraphSettings()

    /**
     * Get the Global Graph Settings from the session or database if necessary.
     * If not available from session or database create them.
     * 
     * @param request The request.
     * @return FnpGlobalGraphSettings containing the Graph Settings, or null if
     *         reading them from the database failed.
     */
    static public FnpGlobalGraphSettings readGlobalSettings(
            HttpServletRequest request) {
        mgr.addLoggerToGroup(trcLogger,
                "ItmnpOperatorUI");
        if (trcLogger.isLoggable(32L))
            trcLogger.trace(32L, CLASSNAME,
                    RasReadGlobalSettings,
                    ": the constructor");

        if (trcLogger.isLoggable(4L))
            trcLogger.entry(4L, CLASSNAME,
                    RasReadGlobalSettings);

        // The stored preference is keyed by this per-user ID, so each user has their own saved
        // global settings. The session copy uses one fixed key for every page.
        String myUserName = FnpConsoleUtil.getUniqueIDForDBPref(request);
        if (trcLogger.isLoggable(16L))
            trcLogger.trace(16L, CLASSNAME,
                    RasReadGlobalSettings,
                    ": myUserName is '" + myUserName + "'");

        String sessionID = "GLOBAL_GRAPH_SETTINGS";
        String dbKey = "GLOBAL_GRAPH_SETTINGS";

        // check the session first
        FnpGlobalGraphSettings globalSettings = null;
        // This cast sits outside the try block, so a wrong type in the session throws
        // ClassCastException to the caller instead of giving null.
        globalSettings = (FnpGlobalGraphSettings) RuSessAttr
                .get(
                        request,
                        sessionID);

        if (globalSettings == null) {
            if (trcLogger.isLoggable(16L))
                trcLogger.trace(16L, CLASSNAME,
                        RasReadGlobalSettings,
                        ": Couldn't find '" + sessionID
                                + "' in the session so look in the database.");
            // pull the settings from the database if they were saved there,
            // otherwise create new default ones
            try {
                // Lookup order is the session, then the OPER entry for this user, then fresh
                // defaults. This cast is inside the try block, so a stored object of another type
                // is caught below and turns into null.
                globalSettings = (FnpGlobalGraphSettings) FnpKeyValPairMgr
                        .getKeyObjectValue(myUserName,
                                FnpKeyType.OPER,
                                dbKey);
                if (globalSettings == null) {
                    if (trcLogger.isLoggable(16L))
                        trcLogger.trace(16L, CLASSNAME,
                                RasReadGlobalSettings,
                                ": Couldn't find '" + dbKey
                                        + "' for username='" + myUserName
                                        + "' in the database so let's create them.");
                    // A missing database entry is not an error. New settings carry the field
                    // defaults: height "800", width "600", background "#FFFFDC", thresholds shown,
                    // graph type 0.
                    globalSettings = new FnpGlobalGraphSettings();
                } else {
                    if (trcLogger.isLoggable(16L))
                        trcLogger.trace(16L, CLASSNAME,
                                RasReadGlobalSettings,
                                ": Found '" + dbKey
                                        + "' for username='" + myUserName
                                        + "' in the database.");
                }
            } catch (FnpDBErrorException db) {
                // oh no, couldn't read the globalSettings from the database
                trcLogger.exception(8L, CLASSNAME,
                        RasReadGlobalSettings,
                        db);
                trcLogger.stackTrace(8L, CLASSNAME,
                        RasReadGlobalSettings);
                // Any read failure returns null instead of defaults. readGraphSettings treats that
                // null as its signal to delete the stored entry and retry.
                globalSettings = null;
            } catch (Exception e) {
                // oh no, couldn't read the globalSettings from the database
                trcLogger.exception(8L, CLASSNAME,
                        RasReadGlobalSettings,
                        e);
                trcLogger.stackTrace(8L, CLASSNAME,
                        RasReadGlobalSettings);
                globalSettings = null;
            }
        } else {
            if (trcLogger.isLoggable(16L))
                trcLogger.trace(16L, CLASSNAME,
                        RasReadGlobalSettings,
                        ": Found '" + sessionID + "' in the session.");
        }

        if (trcLogger.isLoggable(4L))
            trcLogger.exit(4L, CLASSNAME,
                    RasReadGlobalSettings);
        return globalSettings;
    } // end readGlobalSettings()

    /**
     * Clears all OPER preferences from the database.
     */
    static public void clearAllDatabaseSettingsForOPER() {
        mgr.addLoggerToGroup(trcLogger,
                "ItmnpOperatorUI");
        if (trcLogger.isLoggable(32L))
            trcLogger.trace(32L, CLASSNAME,
                    RasClearAllDatabaseSettingsForOPER,
                    ": the constructor");

        if (trcLogger.isLoggable(4L))
            trcLogger.entry(4L, CLASSNAME,
                    RasClearAllDatabaseSettingsForOPER);
        try {
            // The call takes no user argument and is limited only by the OPER key type.
            FnpKeyValPairMgr.clearAllKeyValsOfType(FnpKeyType.OPER);
            if (trcLogger.isLoggable(16L))
                trcLogger.trace(16L, CLASSNAME,
                        RasClearAllDatabaseSettingsForOPER,
                        ": Clear all settings");
        } catch (FnpDBErrorException e) {
            // A database error is traced and swallowed, so callers get no sign of whether anything
            // was cleared.
            trcLogger.exception(8L, CLASSNAME,
                    RasClearAllDatabaseSettingsForOPER,
                    e);
            trcLogger.stackTrace(8L, CLASSNAME,
                    RasClearAllDatabaseSettingsForOPER);
        }

        if (trcLogger.isLoggable(4L))
            trcLogger.exit(4L, CLASSNAME,
                    RasClearAllDatabaseSettingsForOPER);
    } // end clearAllDatabaseSettingsForOPER()

} // end class
