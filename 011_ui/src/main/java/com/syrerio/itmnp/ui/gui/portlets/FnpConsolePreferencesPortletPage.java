package com.syrerio.itmnp.ui.gui.portlets;

import com.ibm.psw.wcl.components.message.WMessageBox;
import com.ibm.psw.wcl.core.layout.WFDALayout;
import com.ibm.psw.wcl.portlet.WPortletPage;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.gui.operator.common.FnpOperatorConstants;
import com.syrerio.itmnp.ui.gui.operator.panels.preferences.FnpConsolePreferencesPanel;

import org.apache.jetspeed.portlet.PortletRequest;

/**
 * Provides a page that displays the console preferences panel.
 */
public class FnpConsolePreferencesPortletPage extends WPortletPage implements FnpOperatorConstants, RASIMessageEvent, RASITraceEvent
{
    public static final String  copyright                     = "\n\n" 
                                                                +
                                                                "Licensed Materials - Property of IBM\n" 
                                                                +
                                                                "5698-FNP\n" 
                                                                +
                                                                "(C) Copyright IBM Corp. 2004.  All Rights Reserved.\n\n" 
                                                                +
                                                                "US Government Users Restricted Rights - Use, duplication or\n" 
                                                                +
                                                                "disclosure restricted by GSA ADP Schedule Contract with\n" 
                                                                +
                                                                "IBM Corp.\n\n";

    /**
     * Set the classname of the Console Preferences page. This is to be used by
     * the Logger.
     */
    protected static final String       CLASSNAME                            = FnpConsolePreferencesPortletPage.class
                                                                                     .getName();
    
    /**
     * Set the WebSphere RAS Manager as the logger of the logs and traces.
     */
    private static final Manager        mgr                                  = Manager.getManager();
    
    /**
     * Set the WebSphere RAS message logger.
     */
    private static final RASMessageLogger           msgLogger                            = mgr.createRASMessageLogger(
                                                                                                 "Tivoli",
                                                                                               "ITMNP",
                                                                                               "ItmnpOperatorUI",
                                                                                               FnpConsolePreferencesPortletPage.class.getName());
    
    /**
     * Set the WebSphere RAS Trace logger.
     */
    private static final RASTraceLogger trcLogger                     = mgr.createRASTraceLogger(
                                                                                  "Tivoli",
                                                                                  "ITMNP",
                                                                                  "ItmnpOperatorUI",
                                                                                  FnpConsolePreferencesPortletPage.class.getName());

    /**
     * The array of WFDALayout objects passed to the preferences panel.
     */
    private WFDALayout[]                fdaLayout_                           = null;

    /**
     * The user specified preferences on the console. This is the main panel.
     */
    private FnpConsolePreferencesPanel  consolePreferencesPanel_;
    
    /**
     * A WMessageBox passed to the preferences panel.
     */
    private WMessageBox                 msgBox_                              = null;

    /**
     * Constructor for the class.
     * 
     * @param req
     *            the portlet request the page is invoked with.
     */
    public FnpConsolePreferencesPortletPage(PortletRequest req)
    {
        // The constructor uses the class name as its trace method name.
        final String                    MethodName            = FnpConsolePreferencesPortletPage.class.getName();
        // Joins the shared operator UI logger group before any trace is written.
        mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");
        // Level 32 trace marks that the constructor ran, and only when that level is on.
        if (trcLogger.isLoggable(32L)) {trcLogger.trace(32L, this, MethodName, ": the constructor");}
        
        // Level 4 is the method entry level used throughout these classes.
        if (trcLogger.isLoggable(4L)) {trcLogger.entry(4L, FnpConsolePreferencesPortletPage.CLASSNAME, MethodName);}

        // Create the Message box instance
        msgBox_ = new WMessageBox();

        // Create the preferences panel
        consolePreferencesPanel_ = new FnpConsolePreferencesPanel(req, fdaLayout_, msgBox_);
        // Sets the panel's current help page from this request before the panel is shown.
        consolePreferencesPanel_.setCurrentHelpPage(req);        

        // The preferences panel is the page's only child.
        this.add(consolePreferencesPanel_);
        
        // Logged with entry() rather than exit(), matching the start of the constructor.
        if (trcLogger.isLoggable(4L)) {trcLogger.entry(4L, FnpConsolePreferencesPortletPage.CLASSNAME, MethodName);}
    }
    
    /**
     * Load a given class using the given class name, throwing a
     * NoClassDefFoundError if it cannot be found.
     * 
     * @param className
     *            The name of the class to be retrieved.
     * @return The class object that corresponds to the given class name.
     * @throws NoClassDefFoundError
     *             When the class name does not resolve to a class.
     */
    static Class classForName(String className)
    {
        // Wraps the checked lookup failure so callers need not handle it.
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Only the message is kept; the original exception is not attached as a cause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
