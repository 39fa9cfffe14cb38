/*
 * Abstract base for the task's pages. It holds the rendering context, GUI context, action type and
 * owning GUI that each page needs, plus a help ID for each page. Subclasses pass the request, the
 * context, the owning GUI and the action type to its constructor. They may override
 * restoreDefaultFieldStatus, which does nothing here, to reset their own fields.
 */
package com.syrerio.itmnp.ui.gui.admin.mngconfig;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.layout.WTitledLayout;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.gui.admin.common.FnpAdminConstants;
import com.syrerio.itmnp.ui.gui.common.FnpGUIContext;

import javax.servlet.http.HttpServletRequest;

public abstract class FnpMmcPageComponent extends WTitledLayout 
   implements FnpAdminConstants, RASITraceEvent, RASIMessageEvent {

    private static String COPYRIGHT =
        "\n\nLicensed Materials - Property of IBM" +
        "\n5698-FNP" +
        "\n(C) Copyright IBM Corp. 2004." +
        "  All Rights Reserved." +
        "\n\nUS Government Users Restricted Rights - " +
        "Use, duplication or\ndisclosure restricted by GSA ADP Schedule "+
        "Contract with\nIBM Corp.\n\n";

   /**
    * Computed in a static initializer, so it is set before any instance creates its loggers.
    */
   static public final String CLASSNAME = 
       (FnpMmcPageComponent.pageClass == 
       null ?
       (FnpMmcPageComponent.pageClass = 
          loadClass("com.syrerio.itmnp.ui.gui.admin.mngconfig.FnpMmcPageComponent"))
       : FnpMmcPageComponent.pageClass)

       .getName();

   /**
    * These are instance fields, so each page object creates its own message and trace loggers.
    */
   private Manager mgr = Manager.getManager();
   private RASMessageLogger msgLogger =
       mgr.createRASMessageLogger("Tivoli", 
                               "ITMNP",
                               "GUI", 
                               CLASSNAME);
   private RASTraceLogger trcLogger =
       mgr.createRASTraceLogger("Tivoli", 
                               "ITMNP",
                               "GUI", 
                               CLASSNAME);
   
   /**
    * Protected so that subclasses can use the rendering context, action type and GUI context
    * directly.
    */
   protected RenderingContext rc = null;
    protected String actionType_ = null;
    protected FnpGUIContext guiCtx_ = null;
    private String helpID_ = null;
    private int pageType_ = 0;
    private FnpCreateMngMonConfigsGUI mmcGui_ = null;

    private static final String RasFnpMmcPageComponent =
        "FnpMmcPageComponent()";
        
    public FnpMmcPageComponent(HttpServletRequest req, FnpGUIContext guiCtx,
        FnpCreateMngMonConfigsGUI mmcGui, String actionType) {
        super();
         
        // If any step throws, the exception and a stack trace are logged and construction still
        // completes. For example, a null guiCtx fails on the first line, which leaves every field
        // below null, so getHelpID then returns null.
        try {
            this.rc = guiCtx.getRenderingContext();
            this.guiCtx_ = guiCtx;
            mmcGui_ = mmcGui;
            actionType_ = actionType;
            // The help ID starts as an empty string rather than null.
            helpID_ = "";
            mgr.addLoggerToGroup(trcLogger, "ItmnpAdminUI");
        }
        catch (java.lang.Exception e) {
        trcLogger.exception(8L, this, RasFnpMmcPageComponent,
            e);
        trcLogger.stackTrace(8L,this, RasFnpMmcPageComponent);
        }
    }
     /**
     * restoreDefaultFieldStatus restores the fields that need to be restored
     * back to defaults. This method is expecting to be overridden.
     */

    protected void restoreDefaultFieldStatus() {}

    /**
     * sets the helpID on gui/event basis
     *
     * @arg String - helpID token to use
     *
     */
    public void setHelpID(String helpID) {
        // Stores the value as given, including null.
        helpID_ = helpID;
    }

    /**
     * gets the helpID on gui/event basis
     *
     *
     */
    public String getHelpID() {
        return (helpID_);
    }

static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    static Class pageClass;
}
