/*
 * Renders the task area as nested framesets driven by a model. The outer layout is one full-height
 * row holding a work area frame. Inside it, a frameset holds the application frame and, when help
 * is on, a help view beside it. The constructor builds everything once through makeTaskArea, then
 * subscribes to the model: a task area change rebuilds the content, and a help change shows or
 * hides help for the event's help ID. makeTaskArea creates the frames only on its first call;
 * later calls swap in the model's current app page and help object, then leave the column layout
 * to showUaFrame.
 */
package com.syrerio.itmnp.ui.gui.console;

import com.ibm.psw.cct.console.CctConsole;
import com.ibm.psw.ua.web.UaHelp;
import com.ibm.psw.ua.web.UaHelpView;
import com.ibm.psw.wcl.core.WPage;
import com.ibm.psw.wcl.core.frame.WFrame;
import com.ibm.psw.wcl.core.layout.WFramesetLayout;
import com.ibm.psw.wcl.core.trigger.IFrameReloadManager;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.gui.admin.common.FnpAdminConstants;
import com.syrerio.itmnp.ui.gui.common.FnpGUIConstants;

import java.util.Hashtable;
import java.util.Locale;

/**
 * Task area page: a work area frame holding the app frame and, when help is shown, the UA help frame.
 */
public class FnpTaskAreaGUI extends WPage implements FnpConsoleConstants, FnpGUIConstants, FnpAdminConstants,
        RASITraceEvent, RASIMessageEvent {

    private static String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n" + "5698-FNP"
            + "\n" + "(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\n" + "US Government"
            + " Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule"
            + " Contract with\nExample Corp.\n\n";

    //
    // Ras stuff
    //
    public static final String CLASSNAME = FnpTaskAreaGUI.class.getName();
    /**
     * These loggers are static and shared by all instances, yet each constructor adds the trace
     * logger to the group again.
     */
    private static Manager mgr = Manager.getManager();
    private static RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP",
            "ItmnpMainUI", CLASSNAME);
    private static RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP",
            "ItmnpMainUI", CLASSNAME);

    //
    // Attributes of the class.
    //
    protected FnpTaskAreaModel model_ = null;
    protected IFrameReloadManager frm_ = null;

    protected WFramesetLayout appFrameset = null;
    protected WFramesetLayout mainLayout = null;
    protected WFrame hiddenForm = null;
    protected Hashtable htHelpFrames = new Hashtable();

    protected CctConsole console_ = null;
    protected Locale locale_ = null;
    private String langCode_ = null;

    private WFramesetLayout mainLayout_ = null;
    private WFramesetLayout workAreaFrameset_ = null;
    private WPage workAreaPage_ = null;
    private WFrame workAreaFrame_ = null;
    private WFrame appFrame_ = null;
    private UaHelpView uaHelpView_ = null;
    private UaHelp uaHelp_ = null;

    private static final String RasFnpTaskAreaGUI = "FnpTaskAreaGUI()";
    private static final String RasMakeTaskArea = "makeTaskArea(String)";
    private static final String RasShowUaFrame = "showUaFrame(String)";

    public FnpTaskAreaGUI(FnpTaskAreaModel model, IFrameReloadManager frm, CctConsole console) {
        model_ = model;
        frm_ = frm;
        console_ = console;
        // The locale must be set before makeTaskArea runs, because the help view is built with it,
        // and langCode_ below feeds the help URL.
        locale_ = model.getLocale();

        mgr.addLoggerToGroup(trcLogger, "ItmnpMainUI");

        if (trcLogger.isLoggable(32L)) {
            trcLogger.trace(32L, this, RasFnpTaskAreaGUI, ": The constructor");
        }

        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, this, RasFnpTaskAreaGUI);
        }

        // Get the language code of the current locale.
        langCode_ = locale_.getLanguage();
        if (trcLogger.isLoggable(16L)) {
            trcLogger.trace(16L, this, RasFnpTaskAreaGUI, ": The language code used for"
                    + " the UA help = " + langCode_);
        }

        // Runs before the listeners are added, so every listener call finds the frames already
        // built. This matters because showUaFrame dereferences uaHelpView_ and workAreaFrameset_
        // without null checks.
        makeTaskArea(null);

        model_.addListener(new FnpTaskAreaModelListener() {
            public void taskAreaChanged(FnpTaskAreaModelEvent e) {
                // Passing null keeps the help page shown last and only reapplies visibility and
                // layout.
                makeTaskArea(null);
            }
        });

        model_.addListener(new FnpTaskAreaModelHelpListener() {
            public void helpChanged(FnpTaskAreaModelHelpEvent e) {
                showUaFrame(e.getHelpID());
            }
        });

        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, this, RasFnpTaskAreaGUI);
        }
    }

    public void makeTaskArea(String msgID) {
        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, this, RasMakeTaskArea);
        }

        // The frame tree is built only once; mainLayout_ serves as the flag, so a full rebuild
        // would need it reset to null.
        if (mainLayout_ == null) {
            mainLayout_ = new WFramesetLayout();
            mainLayout_.addRow("100%");
            add(mainLayout_);

            // Create the workarea frameset and page.
            workAreaFrameset_ = new WFramesetLayout(new String[] {}, new String[] { "*" });
            // No rows and a single "*" column, so the app frame takes the full width until help
            // adds a second column.
            workAreaFrameset_.setFrameBorder("1");
            workAreaPage_ = new WPage();
            workAreaPage_.add(workAreaFrameset_);

            // Create the workarea frame.
            workAreaFrame_ = new WFrame(workAreaPage_);
            workAreaFrame_.setID("workarea_frame");
            // Register the frame into the extended frame reload manager.
            frm_.registerFrameReloadable(workAreaFrame_);

            // Create the app frame.
            // Working area frame is a frameset to contain app frame and UA frame.
            // The dummy page will get replaced by the app page later.
            appFrame_ = new WFrame(new WPage());
            appFrame_.setID("app_frame");
            appFrame_.setBorderShown(true);
            // Each load of the app frame forces a reload of the top window's spacer_frame,
            // bypassing the browser cache.
            appFrame_.setOnLoad("top.spacer_frame.location.reload(true);");
            workAreaFrameset_.add(appFrame_);

            // Create the ua help bar.
            uaHelp_ = model_.getUaHelp();
            // The view is created here but joins the frameset only when showUaFrame displays help.
            uaHelpView_ = new UaHelpView(uaHelp_, frm_, locale_);
            uaHelpView_.setBorderShown(false);
            // Register the ua view into the extended frame reload manager.
            frm_.registerFrameReloadable(uaHelpView_);

            mainLayout_.add(workAreaFrame_);
        }

        // Refreshed on every call so that a help object swapped in the model reaches the existing
        // view.
        uaHelp_ = model_.getUaHelp();
        uaHelpView_.setUaHelp(uaHelp_);

        // Get the next app page if available.
        appFrame_.setPage(model_.getAppPage());
        // Runs last so the column layout matches the model's help flag for the page just set.
        showUaFrame(msgID);

        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, this, RasMakeTaskArea);
        }
    }

    public void showUaFrame(String msgID) {
        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, this, RasShowUaFrame);
        }

        // Help is shown only when the model asks for it and a help object exists; otherwise the
        // view is hidden even if the flag is on.
        if (model_.isHelpDisplayed() && (uaHelp_ != null)) {
            // Display the UA frame.
            uaHelp_.setUaVisible(true);

            if (msgID != null) {
                uaHelp_.setCurrentHelpID(msgID);
                // Example: help path "/help/", language "en" and ID "FNP001" give
                // "/help/en/jsp/FNP001.jsp". The path is concatenated as is, so it must end with
                // its own separator.
                uaHelp_.setCurrentHelpUrl(model_.getHelpPath() + langCode_ + "/jsp/" + msgID + ".jsp");
                uaHelpView_.setUaHelp(uaHelp_);
            }

            uaHelpView_.setVisible(true);
            // Splits the work area 70/30 between the app frame and the help view.
            workAreaFrameset_.setColumns(new String[] { "70%", "30%" });
            workAreaFrameset_.add(uaHelpView_);
        } else {
            // Hide the UA frame.
            if (uaHelp_ != null) {
                uaHelp_.setUaVisible(false);
            }

            uaHelpView_.setVisible(false);
            workAreaFrameset_.setColumns(new String[] { "*" });
            workAreaFrameset_.remove(uaHelpView_);
        }

        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, this, RasShowUaFrame);
        }
    }

    public WPage getUaPage() {
        // The page holding the work area frameset; the constructor's makeTaskArea call sets it, so
        // it is not null after construction.
        return workAreaPage_;
    }

    public FnpTaskAreaModel getModel() {
        return model_;
    }
}
