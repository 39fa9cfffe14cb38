/*
 * Builds the admin GUI for a task by hosting one page component, either a main page or a details
 * page chosen by page type. The constructor reads the locale and session from the request,
 * replaces a missing action type with "Create", puts the message box in fdaLayout_ and then adds
 * the chosen page. The page receives this GUI so it can call back into it. The focus and help ID
 * setters store values that the matching getters hand back later.
 */
package com.syrerio.itmnp.ui.gui.admin.mngconfig;

import com.ibm.psw.wcl.components.message.WMessageBox;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.WContainer;
import com.ibm.psw.wcl.core.form.WForm;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.gui.admin.common.FnpAdminConstants;
import com.syrerio.itmnp.ui.gui.common.FnpAdminGUI;
import com.syrerio.itmnp.ui.gui.common.FnpIFocusCapable;
import com.syrerio.itmnp.ui.gui.common.FnpTasks;
import com.syrerio.itmnp.ui.gui.console.FnpTask;
import com.syrerio.itmnp.ui.gui.operator.common.FnpSessionConstants;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class FnpCreateMngMonConfigsGUI extends
        FnpAdminGUI 
        implements FnpAdminConstants, FnpSessionConstants, 
        RASITraceEvent, RASIMessageEvent,
        FnpTasks{ 
 
    /**
     * Static fields are initialised in textual order, so CLASSNAME, declared below, is ready
     * before the loggers that use it.
     */
    private static String COPYRIGHT =
        "\n\nLicensed Materials - Property of IBM" +
        "\n5698-FNP" +
        "\n(C) Copyright IBM Corp. 2004." +
        "  All Rights Reserved." +
        "\n\nUS Government Users Restricted Rights - " +
        "Use, duplication or\ndisclosure restricted by GSA ADP Schedule "+
        "Contract with\nIBM Corp.\n\n";

   // Unique name of this class.
   static public final String CLASSNAME = 
       (FnpCreateMngMonConfigsGUI.guiClass == null
           ? (FnpCreateMngMonConfigsGUI.guiClass = 
               loadClass("com.syrerio.itmnp.ui.gui."+
               "admin.mngconfig.FnpCreateMngMonConfigsGUI"))
           : FnpCreateMngMonConfigsGUI.guiClass)
           .getName();

   /**
    * One manager and one pair of loggers are shared by every instance of this GUI.
    */
   private static Manager mgr = Manager.getManager();
   private static RASMessageLogger msgLogger =
       mgr.createRASMessageLogger("Tivoli", 
                               "ITMNP",
                               "ItmnpAdminUI", 
                               CLASSNAME);
   private static RASTraceLogger trcLogger =
       mgr.createRASTraceLogger("Tivoli", 
                               "ITMNP",
                               "ItmnpAdminUI", 
                               CLASSNAME);
    private HttpSession session_ = null;
    private Locale locale_ = null;
    private WForm form_ = null;
    private FnpMmcPageComponent pageComponent_ = null;
    private FnpMmcMainPage mainPageComponent_ = null;
    private FnpMmcPageComponent detailsPageComponent_ = null;
    private int pageType_ = 0;
    private String helpID_ = null;

    protected WContainer hideableLayout_ = null;
    protected WMessageBox msgBox_ = null;
    private FnpIFocusCapable focusCapableWidget_ = null;
    private String focusCompName_ = null;

    /**
     * Method name passed to every trace call this class makes.
     */
    private static final String RasFnpCreateMngMonConfigsGUI = 
        "FnpCreateMngMonConfigsGUI";

    /**
     * Constructor.
     */

    public FnpCreateMngMonConfigsGUI(FnpTask task, 
                                    RenderingContext rc,
                                    HttpServletRequest req) {
        // The three-argument form always opens on page type 1.
        this(task, rc, req, 1);
    }

    public FnpCreateMngMonConfigsGUI(FnpTask task, 
                                    RenderingContext rc,
                                    HttpServletRequest req, int pageType) {
        // The servlet looks up this same task name when a request carries no task.
        super("CREATE_MNGMONCONFIGSADMIN", task, rc, req);
        
        // The shared trace logger is added to the group again on each construction.
        mgr.addLoggerToGroup(trcLogger, "ItmnpAdminUI");
        // Each trace call is guarded by isLoggable, so the message text is only built when that
        // level is enabled.
        if (trcLogger.isLoggable(32L))
            trcLogger.trace(32L, 
                            this, RasFnpCreateMngMonConfigsGUI, ": The constructor");

        if (trcLogger.isLoggable(4L))
            trcLogger.entry(4L, this,
                            RasFnpCreateMngMonConfigsGUI);
        pageType_ = pageType;
        locale_ = req.getLocale ();
        session_ = req.getSession();
        // Replacing a null action type here means each page is always handed a non-null action
        // type.
        String actionType_ = task.getInputActionType();

        if (actionType_ == null) {
            actionType_ = "Create";
        }
        // The message box goes into fdaLayout_, apart from the page component that is added to
        // this GUI at the end.
        msgBox_ = getTheMessageBox();
        fdaLayout_.add(msgBox_);
        setHelpSetName("itmnp");
        // page type 1 is the main page, 2 the details page
        if (pageType_ == 1) {
            // The page is kept both in its type-specific field and in pageComponent_, and only
            // pageComponent_ is added below.
            mainPageComponent_ = new FnpMmcMainPage(req, guiCtx, this, actionType_);
            pageComponent_ = mainPageComponent_;
        } else if (pageType_ == 2) {
            detailsPageComponent_ = new FnpMmcDetailsPage(req, guiCtx, this, actionType_);
            pageComponent_ = detailsPageComponent_;
        }

        // Logs the chosen page type and the page name, which helps trace which page a request
        // produced.
        if (trcLogger.isLoggable(16L))
            trcLogger.trace(16L, 
                            this, RasFnpCreateMngMonConfigsGUI, 
                            "Pagetype =" + pageType_); 
        if (trcLogger.isLoggable(16L))
            trcLogger.trace(16L, 
                            this, RasFnpCreateMngMonConfigsGUI, 
                            "Form page name =" + getPageName());
        // Adds whichever page the type selected; page types 1 and 2 each set pageComponent_ above.
        add(pageComponent_);

        if (trcLogger.isLoggable(4L))
            trcLogger.exit(4L, this,
                           RasFnpCreateMngMonConfigsGUI);
    }

    /**
     * These two flags tell the superclass framework that the frame area is allowed but not drawn
     * by this GUI itself.
     */
    public boolean handlesOwnFDA() { return false; }
    public boolean allowFDA() { return true; }

    /**
     * Setter for a focus widget
     *
     * @param widget  FnpIFocusCapable
     */
    public void setFocusWidget(FnpIFocusCapable widget) {
       focusCapableWidget_ = widget;
    }

    /**
     * Setter for focus name
     *
     * @param name  String id of the widget
     */
    public void setFocusCompName(String name) {
       focusCompName_ = name;
    }

    /**
     * utility that obtains name of the focus widget
     *
     * @return String would be the DOM id of the widget
     */
    public String getFocusName() {
       // An explicit component name wins over the widget: when both are set, the widget is never
       // asked, and when neither is set the result is null.
       if (null != focusCompName_) return focusCompName_;
       if (null != focusCapableWidget_) {
           return focusCapableWidget_.getFocusName();
       }
       return null;
    }

    /**
     * sets the helpID on gui/event basis
     *
     * @arg String - helpID token to use
     *
     */

    public void setHelpID(String helpID) {
        helpID_ = helpID;
    }

    /**
     * gets the helpID on gui/event basis
     *
     *
     */

    public String getHelpID() {
        // Returns null until setHelpID has been called.
        return (helpID_);
    }
   /**
    * Turns ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so it can run
    * inside the CLASSNAME static initializer.
    */
   static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    /**
     * Has no initializer, so the Class stored while CLASSNAME is computed is not reset when this
     * declaration is reached.
     */
    static Class guiClass;
}
