/*
 * Builds the trace route diagnostics panel and answers focus, help and task manager queries for
 * it. The constructor takes the request's locale and session, adds the given message box and then
 * a new FnpTraceRouteMainPage bound to this panel into the supplied FDA layout, titles that layout
 * from the PAGE_TRACEROUTE resource, and adds the layout to the panel. The focus and help setters
 * only store values that the getters read back. getTaskManager reaches the task manager through
 * the parent component, so it works only once the panel sits inside an FnpCreateTraceRouteGUI.
 */
package com.syrerio.itmnp.ui.gui.operator.panels.diagnostics;

import com.ibm.psw.wcl.components.message.WMessageBox;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.WContainer;
import com.ibm.psw.wcl.core.form.WForm;
import com.ibm.psw.wcl.core.layout.WFDALayout;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.common.FnpNLSUtil;
import com.syrerio.itmnp.ui.gui.common.FnpIFocusCapable;
import com.syrerio.itmnp.ui.gui.console.FnpTaskManager;
import com.syrerio.itmnp.ui.gui.operator.common.FnpBasePanel;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * FnpCreateTraceRoutePanel class holds the trace route page inside the given FDA layout.
 * 
 */
public class FnpCreateTraceRoutePanel extends FnpBasePanel implements RASITraceEvent, RASIMessageEvent {
    private static String COPYRIGHT = "\n\nLicensed Materials - Property of Example\n5698-FNP\n(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n";

    public static final String CLASSNAME = FnpCreateTraceRouteGUI.class.getName();

    /**
     * The manager and both loggers are static, so they are created once when the class loads and
     * shared by every panel instance.
     */
    private static Manager mgr = Manager.getManager();

    private static RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP",
            "ItmnpOperatorUI", CLASSNAME);

    private static RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpOperatorUI",
            CLASSNAME);

    private HttpSession session_ = null;

    private Locale locale_ = null;

    private WForm form_ = null;

    private FnpTraceRoutePageComponent pageComponent_ = null;

    private FnpTraceRouteMainPage mainPageComponent_ = null;

    private FnpTraceRoutePageComponent detailsPageComponent_ = null;

    private String helpID_ = null;

    /**
     * Holds the constructor's page type; in this class it is only written to the trace output.
     */
    private int pageType_ = 0;

    protected WContainer hideableLayout_ = null;

    protected WMessageBox msgBox_ = null;

    /**
     * Fallback focus source, consulted by getFocusName only when focusCompName_ is null.
     */
    private FnpIFocusCapable focusCapableWidget_ = null;

    private String focusCompName_ = null;

    private static final String RasFnpCreateTraceRouteMonConfigsGUI = "FnpCreateTraceRouteMonConfigsGUI";

    /**
     * Constructs an FnpCreateTraceRoutePanel object with given parameters.
     * 
     * @param req <code>HttpServletRequest</code>
     * @param rc <code>RenderingContext</code>
     * @param fdaLayout <code>WFDALayout</code>
     * @param msgBox <code>WMessageBox</code>
     * @param pageType <code>int</code>
     */
    public FnpCreateTraceRoutePanel(HttpServletRequest req, RenderingContext rc, WFDALayout fdaLayout,
            WMessageBox msgBox, int pageType) {
        super(req, "");

        final String MethodName = FnpCreatePingPanel.class.getName();
        // Adds the shared trace logger to the ItmnpOperatorUI group on each construction, before
        // any trace call below runs.
        mgr.addLoggerToGroup(trcLogger, "ItmnpOperatorUI");
        // Each trace call is guarded by isLoggable so no trace message is built when that level is
        // off.
        if (trcLogger.isLoggable(32L)) {
            trcLogger.trace(32L, this, MethodName, ": the constructor");
        }

        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, CLASSNAME, MethodName);
        }
        String title_;

        pageType_ = pageType;

        locale_ = req.getLocale();
        session_ = req.getSession();
        msgBox_ = msgBox;
        // The message box goes into the layout ahead of the page component added below, and the
        // same instance is kept in msgBox_ for getMsgBox.
        fdaLayout.add(msgBox_);

        /*
         * create the main page of the trace route form.
         */
        mainPageComponent_ = new FnpTraceRouteMainPage(req, rc, this);

        // pageComponent_ starts out as the main page, and it is this reference that is placed in
        // the layout.
        pageComponent_ = mainPageComponent_;

        if (trcLogger.isLoggable(16L)) {
            trcLogger.entry(16L, this, "Pagetype =" + pageType_);
        }

        if (trcLogger.isLoggable(16L)) {
            trcLogger.entry(16L, this, "Form page name = + getPageName()");

        }

        /*
         * construct the titled layout
         */
        title_ = FnpNLSUtil.getString(locale_, "PAGE_TRACEROUTE",
                "com.syrerio.itmnp.ui.nlsresources.FnpOperatorResources");

        fdaLayout.add(pageComponent_);
        fdaLayout.setFDAHidden(true);
        // The default description is the PAGE_TRACEROUTE string looked up for the request's locale
        // in the operator resource bundle.
        fdaLayout.setDefaultDescription(title_);
        fdaLayout.setID("BASE_CONTAINER");

        // The filled layout becomes this panel's child, tying the message box and the main page to
        // the panel.
        this.add(fdaLayout);

        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, CLASSNAME, MethodName);
        }

    } // constructor

    /**
     * Sets focus capable widget.
     * 
     * @param widget <code>FnpIFocusCapable</code>
     */
    public void setFocusWidget(FnpIFocusCapable widget) {
        focusCapableWidget_ = widget;
    }

    /**
     * sets the component name for setting initial focus for the form. It takes precedence
     * over the focus capable widget.
     * 
     * @param name <code>String</code>
     */
    public void setFocusCompName(String name) {
        focusCompName_ = name;
    }

    /**
     * Gets name of focused component.
     * 
     * @return <code>String</code>
     */
    public String getFocusName() {

        // An explicit name wins: with focusCompName_ set to "host" and a widget also set, "host"
        // is returned and the widget is never asked; with neither set the method returns null.
        if (null != focusCompName_) {
            return focusCompName_;
        }

        if (null != focusCapableWidget_) {
            return focusCapableWidget_.getFocusName();
        }

        return null;
    } // getFocusName()

    /**
     * Sets help ID. 
     * 
     * @param helpID <code>String</code> 
     */
    public void setHelpID(String helpID) {
        helpID_ = helpID;
    }

    /**
     * Gets help ID. 
     * 
     * @return <code>String</code>
     */
    public String getHelpID() {
        return helpID_;
    }

    /**
     * Returns the same message box the constructor added to the layout, or null if null was passed
     * in.
     */
    public WMessageBox getMsgBox() {
        return msgBox_;
    }

    /**
     * Gets task manager.
     * 
     * @return <code>FnpTaskManager</code>
     */
    public FnpTaskManager getTaskManager() {
        // The parent must be an FnpCreateTraceRouteGUI or the cast throws ClassCastException; a
        // null parent makes the next line throw NullPointerException.
        FnpCreateTraceRouteGUI gui = (FnpCreateTraceRouteGUI) ((WComponent) this).getParent();
        return gui.getTaskManager();
    } // getTaskManager()

} // end class FnpCreateTraceRoutePanel
