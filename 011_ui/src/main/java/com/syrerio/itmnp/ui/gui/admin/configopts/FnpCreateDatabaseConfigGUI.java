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
 * Admin page for creating a database configuration. It wraps a single page component, chosen by
 * page type, inside the form that the superclass builds.
 */
public class FnpCreateDatabaseConfigGUI extends FnpAdminGUI implements FnpAdminConstants,
FnpSessionConstants, RASITraceEvent, RASIMessageEvent, FnpTasks
{

    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp.\n5698-FNP\n(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n";

    //CLASSNAME must be set to the name of the java source file.
    public static final String CLASSNAME = FnpCreateDatabaseConfigGUI.class.getName();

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
    private FnpDatabasePageComponent pageComponent_ = null;
    private FnpDatabaseConfig mainPageComponent_ = null;
    private int pageType_ = 0;
    private String helpID_ = null;

    /**
     * Method name passed to the entry, exit and trace calls made by the constructor.
     */
    private final static String RasFnpCreateDatabaseConfigGUI = "FnpCreateDatabaseConfigGUI";
    /**
     * FnpCreateDatabaseConfigGUI constructor
     * @param task
     * @param rc - AEF rendering context
     * @param request - servlet request
     */

    public FnpCreateDatabaseConfigGUI(FnpTask task, RenderingContext rc, HttpServletRequest request)
    {
        // Page type 1 is the only type this class builds a component for, so this is the usual
        // entry point.
        this(task, rc, request, 1);	
    }

    /**
     * The task must not be null, because its input action type is read below. The page type
     * decides which component is built and added.
     */
    public FnpCreateDatabaseConfigGUI(FnpTask task, RenderingContext rc, HttpServletRequest request, int pageType)
    {
        // The superclass receives the fixed task key CREATE_DATABASECONFIG. The servlet uses the
        // same key when it looks the task up by name.
        super("CREATE_DATABASECONFIG", task, rc, request);

        pageType_ = pageType;
        locale_ = request.getLocale();
        session_ = request.getSession();

        //turn tracing on

        mgr.addLoggerToGroup(trcLogger, "ItmnpAdminUI");

        // Level 4 is used for entry and exit tracing, and level 16 for detail tracing. Checking
        // the level first avoids building the trace strings when tracing is off.
        if(trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, CLASSNAME,
            RasFnpCreateDatabaseConfigGUI);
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

        // Only type 1 builds a component. For any other value pageComponent_ keeps its earlier
        // value, which is null here.
        if(pageType_ == 1){
            // The main page reaches back to this GUI through "this", so it is built after the
            // superclass has set up guiCtx.
            mainPageComponent_ = new FnpDatabaseConfig(request, guiCtx,this, actionType_, task);
            pageComponent_ = mainPageComponent_;
        }
        if (trcLogger.isLoggable(16L)) {
            trcLogger.trace(16L, CLASSNAME,
            RasFnpCreateDatabaseConfigGUI,
            "pageType_ =" + pageType_);
        }
        if (trcLogger.isLoggable(16L)) {
            trcLogger.trace(16L, CLASSNAME,
            RasFnpCreateDatabaseConfigGUI,
            "Form page name =" + getPageName());
        }
        // The chosen component becomes the visible content of the form.
        add(pageComponent_);
        if(trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, CLASSNAME,
            RasFnpCreateDatabaseConfigGUI);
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
