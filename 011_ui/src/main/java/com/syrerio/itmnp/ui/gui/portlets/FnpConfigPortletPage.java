package com.syrerio.itmnp.ui.gui.portlets;

import com.ibm.psw.wcl.portlet.WPortletPage;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.gui.operator.common.FnpOperatorConstants;

import org.apache.jetspeed.portlet.PortletRequest;

/**
 * Provides a page that displays the configuration panel.
 */
public class FnpConfigPortletPage extends WPortletPage implements FnpOperatorConstants, RASIMessageEvent, RASITraceEvent
{
    /**
     * Public constant text carried in the class; nothing in this page reads it.
     */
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
     * Set the classname. This is to be used by the Logger.
     */
    protected static final String       CLASSNAME                     = FnpConfigPortletPage.class.getName();
    
    /**
     * Set the RAS Manager as the logger of the logs and traces.
     */
    private static final Manager        mgr                           = Manager.getManager();
    
    /**
     * Set the WebSphere RAS message logger.
     */
    private static final RASMessageLogger msgLogger                     = mgr.createRASMessageLogger(
                                                                                  "Tivoli",
                                                                                  "ITMNP",
                                                                                  "ItmnpOperatorUI",
                                                                                  FnpConfigPortletPage.class.getName());
    
    /**
     * Set the WebSphere RAS Trace logger.
     */
    private static final RASTraceLogger trcLogger                     = mgr.createRASTraceLogger(
                                                                                  "Tivoli",
                                                                                  "ITMNP",
                                                                                  "ItmnpOperatorUI",
                                                                                  FnpConfigPortletPage.class.getName());

    /** The configuration panel shown on the page */
    FnpConfigPanel                      configPanel_         = null;
    
    /**
     * Constructor for the class.
     */
    public FnpConfigPortletPage(PortletRequest req)
    {
        // Used as the method name in the constructor trace calls.
        final String                        MethodName     = FnpConfigPortletPage.class.getName();
        // Joins the shared operator UI group, so the group settings control this logger's output.
        mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");
        // Guarded so that no trace work is done when level 32 is off.
        if (trcLogger.isLoggable(32L)) {trcLogger.trace(32L, this, MethodName, ": the constructor");}
        // Level 4 records entry; the same call is repeated at the end of the constructor.
        if (trcLogger.isLoggable(4L)) {trcLogger.entry(4L, FnpConfigPortletPage.CLASSNAME, MethodName);}
        
        // Create the panel and add its help link
        configPanel_ = new FnpConfigPanel(req,"");
        // The help link is added before the panel is attached to this page.
        configPanel_.addHelpLinkForPortlet( "fnp_win_configureisc",req);

        // Add the panel to the page so it is visible
        this.add(configPanel_);
	    
        // Logged with entry() rather than exit(), so traces show two entries for the constructor.
        if (trcLogger.isLoggable(4L)) {trcLogger.entry(4L, FnpConfigPortletPage.CLASSNAME, MethodName);}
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
        // Rethrows ClassNotFoundException as NoClassDefFoundError, keeping only its message.
        try {
            // Uses the plain Class.forName form, which initialises the class it loads.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
