package com.syrerio.itmnp.ui.gui.admin.configopts;

import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.form.WForm;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.gui.admin.common.FnpAdminConstants;
import com.syrerio.itmnp.ui.gui.common.FnpAdminGUI;
import com.syrerio.itmnp.ui.gui.common.FnpTasks;
import com.syrerio.itmnp.ui.gui.console.FnpTask;
import com.syrerio.itmnp.ui.gui.operator.common.FnpSessionConstants;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Admin page for creating an events configuration. Page type 1 shows the main events page and page
 * type 2 shows the input events page.
 */
public class FnpCreateEventsConfigGUI extends FnpAdminGUI implements FnpAdminConstants,
FnpSessionConstants, RASITraceEvent, RASIMessageEvent, FnpTasks
{

    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp.\n5698-FNP\n(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n";

    //CLASSNAME must be set to the name of the java source file.
    public static final String CLASSNAME = FnpCreateEventsConfigGUI.class.getName();

    //Constants for Tivoli RAS service: logging and tracing
    private static final Manager mgr =
    Manager.getManager();
    private static final RASMessageLogger msgLogger =
    (RASMessageLogger)mgr.createRASMessageLogger("Tivoli",
        "ITMNP",
        "ItmnpAdminUI",
    CLASSNAME);
    private static final RASTraceLogger trcLogger =
    (RASTraceLogger)mgr.createRASTraceLogger("Tivoli",
        "ITMNP",
        "ItmnpAdminUI",
    CLASSNAME);

    private HttpSession session_ = null;
    private Locale locale_ = null;
    private WForm form_ = null;
    // Represent page to be shown
    private FnpEventsPageComponent pageComponent_ = null;
    private FnpEventsConfig mainPageComponent_ = null;
    private FnpEventsPageComponent inputPageComponent_ = null;
    private int pageType_ = 0;
    private String helpID_ = null;

    /**
     * Method name passed to the entry, exit and trace calls made by the constructor.
     */
    private final static String RasFnpCreateEventsConfigGUI = "FnpCreateEventsConfigGUI";
    /**
     * FnpCreateEventsConfigGUI constructor
     * @param task
     * @param rc - AEF rendering context
     * @param request - servlet request
     */

    public FnpCreateEventsConfigGUI(FnpTask task, RenderingContext rc, HttpServletRequest request)
    {
        // Default pageType = 1, Main page for events config
        this(task, rc, request, 1);	
    }

    /**
     * The task must not be null, because its input action type is read below. Only page types 1
     * and 2 build a component.
     */
    public FnpCreateEventsConfigGUI(FnpTask task, RenderingContext rc, HttpServletRequest request, int pageType)
    {
        // The superclass receives the fixed task key CREATE_EVENTSCONFIG.
        super("CREATE_EVENTSCONFIG", task, rc, request);

        pageType_ = pageType;
        locale_ = request.getLocale();
        session_ = request.getSession();

        //turn tracing on

        mgr.addLoggerToGroup(trcLogger, "ItmnpAdminUI");

        // Level 4 is used for entry and exit tracing, and level 16 for detail tracing. Checking
        // the level first skips building the trace strings when tracing is off.
        if(trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, CLASSNAME,
            RasFnpCreateEventsConfigGUI);
        }

        //get actionType from task object
        String actionType_ = task.getInputActionType();
        // A task with no input action type is handled as a create.
        if (actionType_ == null) {
            actionType_ = "Create";
        }
        //Set the help Set Name for lauching with the online help
        // to come out.
        setHelpSetName("itmnp");

        // The two component fields record which page was built. pageComponent_ always points at
        // the one that is added below.
        if(pageType_ == 1){
            mainPageComponent_ = new FnpEventsConfig(request, guiCtx,this, actionType_, task);
            pageComponent_ = mainPageComponent_;
        }else if (pageType_ == 2){
            // This field is declared with the FnpEventsPageComponent type, so the input page can
            // be stored in it as well as in pageComponent_.
            inputPageComponent_ = new FnpInputEventsConfig(request, guiCtx,this, actionType_, task);
            pageComponent_ = inputPageComponent_;
        }
        if (trcLogger.isLoggable(16L)) {
            trcLogger.trace(16L, CLASSNAME,
            RasFnpCreateEventsConfigGUI,
            ": Pagetype =" + pageType_);
        }
        if (trcLogger.isLoggable(16L)) {
            trcLogger.trace(16L, CLASSNAME,
            RasFnpCreateEventsConfigGUI,
            ": Form page name =" + getPageName());
        }
        // For a page type other than 1 or 2, no component is assigned before this call.
        add(pageComponent_);
        if(trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, CLASSNAME,
            RasFnpCreateEventsConfigGUI);
        }
    }

    /**
* <p> Returns true if the GUI handles its own FDA action;
* false lets AEF handle it.
*/
    public boolean handlesOwnFDA() { return false; }

    /**
* <p> For FDA action control.
*/
    public boolean allowFDA() { return true; }

    /**
     * The help ID is only stored here. It is not set anywhere in this class.
     */
    public void setHelpID( String helpID ) {
        this.helpID_ = helpID;
    }

    public String getHelpID() {
        return this.helpID_;
    }
}
