/*
 * Abstract base for database configuration page components, each a titled layout. The constructor
 * adds the shared trace logger to the ItmnpAdminUI group and copies the rendering context out of
 * the GUI context into the protected rc field for subclasses to use. restoreDefaultFieldStatus is
 * an empty protected hook that subclasses may override.
 */
package com.syrerio.itmnp.ui.gui.admin.configopts;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.layout.WTitledLayout;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.config.FnpConfigCollection;
import com.syrerio.itmnp.ui.gui.admin.common.FnpAdminConstants;
import com.syrerio.itmnp.ui.gui.common.FnpGUIContext;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public abstract class FnpDatabasePageComponent extends WTitledLayout 
                            implements FnpAdminConstants, RASITraceEvent, RASIMessageEvent {
    
    private static final String COPYRIGHT = 
        "\n" +
        "\nLicensed Materials - Property of Sample Vendor" +
        "\n5698-FNP" +
        "\n(C) Copyright Sample Vendor 2004.  All Rights Reserved." +
        "\n" +
        "\nUS Government Users Restricted Rights - Use, duplication or" +
        "\ndisclosure restricted by GSA ADP Schedule Contract with" +
        "\nSample Vendor." +
        "\n" +
        "\n";
     
    // Class name for RAS
    public static final String CLASSNAME = FnpDatabasePageComponent.class.getName();
    /**
     * Created once per class and shared by every subclass instance; trace output is labelled with
     * this base class's name.
     */
    private static final Manager mgr = Manager.getManager();
    private static final RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME);
    private static final RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpAdminUI", CLASSNAME);
    
    /**
     * Set only by the constructor; it stays null when getRenderingContext throws.
     */
    protected RenderingContext rc = null;
    protected String actionType_ = null;
    protected FnpGUIContext guiCtx_ = null;
    private int pageType_ = 0;
    private FnpCreateDatabaseConfigGUI dbGui_ = null;
    private FnpConfigCollection cc_ = null;
    private HttpSession session_ = null;
    private Locale locale_ = null;
    private String helpID_ = null;

    private static final String RasFnpDatabasePageComponent = "FnpDatabasePageComponent()";  

    public FnpDatabasePageComponent(HttpServletRequest req, FnpGUIContext guiCtx, FnpCreateDatabaseConfigGUI dbGui, String actionType) {
        // Done for each new instance, before the rendering context is read.
        mgr.addLoggerToGroup( trcLogger, "ItmnpAdminUI" );

        try { 
          // Any exception here is traced with its stack and then swallowed, so construction still
          // completes and subclasses may see rc as null.
          rc = guiCtx.getRenderingContext();
        } catch (Exception ex) {
            trcLogger.exception(8L,    
                    CLASSNAME,         
                    RasFnpDatabasePageComponent, ex);  
            trcLogger.stackTrace(8L,
                    CLASSNAME,         
                    RasFnpDatabasePageComponent);  
        }
    }
    /*
     * Restores the fields to their default values; does nothing here.
     */
   protected void restoreDefaultFieldStatus() {
    }

} //End FnpDatabasePageComponent
