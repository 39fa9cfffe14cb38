package com.syrerio.itmnp.ui.gui.console;

import com.ibm.psw.cct.config.ICctRoleValidator;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.gui.common.FnpGUIConstants;

import javax.servlet.http.HttpServletRequest;

/**
 * Checks whether the current user is in a given security role, so that UI elements can be
 * enabled or disabled accordingly. When security is not enabled every role is granted.
 */
public class FnpServletRequestValidator implements ICctRoleValidator, FnpConsoleConstants, FnpGUIConstants,
        RASITraceEvent, RASIMessageEvent {

    private static String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n" + "5698-FNP"
            + "\n" + "(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\n" + "US Government"
            + " Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule"
            + " Contract with\nExample Corp.\n\n";

    // RAS stuff
    public static final String CLASSNAME = FnpServletRequestValidator.class.getName();
    /**
     * Each instance looks up its own loggers; trace calls are guarded by isLoggable so message
     * strings are only built when that level is on.
     */
    private Manager mgr = Manager.getManager();
    private RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP",
            "ItmnpMainUI", CLASSNAME);
    private RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP",
            "ItmnpMainUI", CLASSNAME);
    private static final String C = "ServletRequestValidator";

    private boolean checkAuth = true; // boolean used depending on if security is enabled or not.
    private HttpServletRequest request = null; // reference to our servlet request.

    private static final String RasFnpServletRequestValidator = "FnpServletRequestValidator";

    /**
     * The request must be non-null, since getAuthType is called on it at once.
     */
    public FnpServletRequestValidator(HttpServletRequest request) {
        this.request = request;

        mgr.addLoggerToGroup(trcLogger, "ItmnpMainUI");

        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, this, RasFnpServletRequestValidator);
        }

        // A null auth type means the container did no authentication, so role checks are switched
        // off for the lifetime of this object; the decision is made once here and never re-read.
        if (request.getAuthType() == null) {
            if (trcLogger.isLoggable(16L)) {
                trcLogger.trace(16L, this, RasFnpServletRequestValidator, ": Security is"
                        + " not enabled.");
            }
            // With this false, isUserInRole grants every role, including null or unknown role
            // names.
            checkAuth = false;
        } else {
            if (trcLogger.isLoggable(16L)) {
                trcLogger.trace(16L, this, RasFnpServletRequestValidator, ": Security is enabled.");
            }
        }

        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, this, RasFnpServletRequestValidator);
        }
    }

    /**
     * Checks for authentication role
     */
    public boolean isUserInRole(String roleName) {
        boolean inRole = false;

        // If security is enabled, see if the user is in the specified security role.
        if (checkAuth) {
            // Delegates to the container, which answers for the request captured at construction;
            // the validator must not outlive that request.
            inRole = request.isUserInRole(roleName);
        } else {
            // If security is not enabled, allow all roles.
            inRole = true;
        }

        return inRole;
    }
}
