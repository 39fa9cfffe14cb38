package com.syrerio.itmnp.ui.gui.console;

import com.ibm.psw.ua.web.UaHelp;
import com.ibm.psw.ua.web.UaHelpService;
import com.ibm.psw.wcl.core.WPage;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.gui.admin.common.FnpAdminConstants;
import com.syrerio.itmnp.ui.gui.common.FnpGUIConstants;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Hashtable;
import java.util.Locale;

import javax.help.HelpSet;
import javax.swing.event.EventListenerList;

/**
 *
 * The model for the task area (where actual tasks are run).
 *
 */
public class FnpTaskAreaModel implements FnpConsoleConstants, FnpAdminConstants, FnpGUIConstants, RASITraceEvent, RASIMessageEvent {

    private static String COPYRIGHT =
            "\n\nLicensed Materials - Property of Example\n"+
                    "5698-FNP\n"+
                    "(C) Copyright Example Corp. 2004.  All Rights Reserved.\n"+
                    "\nUS Government Users Restricted Rights - Use, duplication or\n"+
                    "disclosure restricted by GSA ADP Schedule Contract with\n"+
                    "Example Corp.\n\n";

    /**
     * The class object is looked up by name once and cached in a static field, so this and the
     * other cached lookups resolve only on first use; a missing class surfaces as
     * NoClassDefFoundError from loadClass.
     */
    public static final String CLASSNAME = (FnpTaskAreaModel.classFnpTaskAreaModel != null ? FnpTaskAreaModel.classFnpTaskAreaModel : (FnpTaskAreaModel.classFnpTaskAreaModel = FnpTaskAreaModel.loadClass("com.syrerio.itmnp.ui.gui.console.FnpTaskAreaModel"))).getName();

    private Manager mgr = Manager.getManager();
    private RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpMainUI", CLASSNAME);

    private RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpMainUI", CLASSNAME);

    protected boolean helpDisplayed_ = false;
    protected WPage appPage_ = null;
    protected String helpPath_ = null;
    protected String helpsetName_ = null;
    protected EventListenerList listeners = new EventListenerList();
    protected EventListenerList helpListeners = new EventListenerList();
    protected boolean helpInitialized_ = false;
    protected Locale locale_ = null;

    protected Hashtable htHelp = new Hashtable();

    protected UaHelpService helpService_ = null;
    protected UaHelp uah_ = null;

    protected String helpPath2_ = null;

    private static final String RasFnpTaskAreaModel = "FnpTaskAreaModel()";
    private static final String RasInitializeHelp = "initializeHelp()";
    private static final String RasGetLocale = "getLocale()";
    private static final String RasGetHelpPath = "getHelpPath()";
    private static final String RasToggleHelp = "toggleHelp()";
    private static final String RasGetUaHelp = "getUaHelp()";

    /**
     *
     * FnpTaskAreaModel constructor
     *
     * @param helpPath - string representing location of help files
     * @param locale - locale for help display
     * @param initialAppPage - initial application page to be set
     * @param helpPath2 - HTTP prefix for the help display
     *
     */
    public FnpTaskAreaModel(String helpPath, Locale locale, WPage initialAppPage, String helpPath2) {
        helpPath_ = helpPath;
        appPage_ = initialAppPage;
        locale_ = locale;
        helpPath2_ = helpPath2;

        // The trace logger must be in the group before the first isLoggable check below, so traces
        // from this constructor obey the group's settings.
        mgr.addLoggerToGroup(trcLogger, "ItmnpMainUI");

        if ( trcLogger.isLoggable( 32L ) )
            trcLogger.trace(32L, this, RasFnpTaskAreaModel, ": The constructor");

        if (trcLogger.isLoggable(4L))
            trcLogger.entry(4L, this, RasFnpTaskAreaModel);

        if ( trcLogger.isLoggable( 16L) )
            trcLogger.trace(16L, this,RasFnpTaskAreaModel, ": The help path = "+helpPath_);

        ((FnpTaskGUI)initialAppPage).addHelpIDChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent e) {
                getUaHelp();
            }
        });

        if (trcLogger.isLoggable(4L))
            trcLogger.exit(4L, this, RasFnpTaskAreaModel);
    }


    /**
     *
     * Adds a listener for FnpTaskAreaDataChangedEvents.
     *
     * @param l - FnpTaskAreaModelListener
     *
     */
    public void addListener(FnpTaskAreaModelListener l) {
        listeners.add(FnpTaskAreaModelListener.class, l);
    }

    /**
     *
     * Removes a listener for FnpTaskAreaDataChangedEvents.
     *
     * @param l - FnpTaskAreaModelListener
     *
     */
    public void removeListener(FnpTaskAreaModelListener l) {
        listeners.remove(FnpTaskAreaModelListener.class, l);
    }

    /**
     *
     * Adds a listener for FnpTaskAreaModelHelpEvents.
     *
     * @param l - FnpTaskAreaModelHelpListener
     *
     */
    public void addListener(FnpTaskAreaModelHelpListener l) {
        helpListeners.add(FnpTaskAreaModelHelpListener.class, l);
    }

    /**
     *
     * Removes a listener for FnpTaskAreaModelHelpEvents.
     *
     * @param l - FnpTaskAreaModelHelpListener
     *
     */
    public void removeListener(FnpTaskAreaModelHelpListener l) {
        helpListeners.remove(FnpTaskAreaModelHelpListener.class, l);
    }

    /**
     *
     * initializeHelp does initialization required for
     * help display.
     *
     */
    public void initializeHelp() {
        if (trcLogger.isLoggable(4L))
            trcLogger.entry(4L, this, RasInitializeHelp);
        helpService_ = new UaHelpService();
        helpInitialized_ = true;
        if (trcLogger.isLoggable(4L))
            trcLogger.exit(4L, this, RasInitializeHelp);
    }

    /**
     * Returns whether or not the help is currently being displayed.
     * @return boolean
     */
    public boolean isHelpDisplayed() {
        return helpDisplayed_;
    }

    /**
     * Sets whether or not the help is currently being displayed.
     * @param display - true if displayed, else false.
     */
    public void setHelpDisplayed(boolean display) {
        helpDisplayed_ = display;
    }

    /**
     * Flags whether or not the help is currently being displayed.
     * @param display - true if displayed, else false.
     */
    public void displayHelp(boolean display) {
        helpDisplayed_ = display;
        fireTaskAreaDataChanged();
    }

    public Locale getLocale() {
        return locale_;
    }

    public String getHelpPath() {
        return helpPath_;
    }

    /**
     *
     * Toggle the UAHelp display.
     *
     */
    public void toggleHelp() {
        if (trcLogger.isLoggable(4L))
            trcLogger.entry(4L, this, RasToggleHelp);
        helpDisplayed_ = !helpDisplayed_;
        if ( trcLogger.isLoggable( 16L) )
            trcLogger.trace(16L, this,RasToggleHelp,": The help display flag = "+helpDisplayed_);

        fireTaskAreaDataChanged();
        if (trcLogger.isLoggable(4L))
            trcLogger.exit(4L, this, RasToggleHelp);
    }

    /**
     *
     * Get the appropriate help for the current application page.
     *
     * @return the UaHelp object, or null if there is no help
     *
     */
    public UaHelp getUaHelp()  {
        if (trcLogger.isLoggable(4L))
            trcLogger.entry(4L, this, RasGetUaHelp);
        HelpSet helpset = null;
        // Help is set up lazily, so a caller may call getUaHelp without calling initializeHelp
        // first.
        if (!helpInitialized_) {
            initializeHelp();
        }

        String helpSetName = ((FnpTaskGUI)appPage_).getHelpSetName();
        String helpID = ((FnpTaskGUI)appPage_).getHelpID();
        // A null help ID becomes an empty string, so the null test on helpID below always passes
        // and only a null help set name yields no help.
        if (helpID == null)
            helpID = "";

        if ( trcLogger.isLoggable( 16L) )
            trcLogger.trace(16L, this,RasGetUaHelp,": The help set name = "+helpSetName);

        if ( trcLogger.isLoggable( 16L) )
            trcLogger.trace(16L, this,RasGetUaHelp,": The help ID = "+helpID);

        if ((helpSetName != null) && (helpID != null)) {
            // One UaHelp is built on the first call and reused afterwards. The help set is looked
            // up only then, so a later help set name or locale change does not reach it.
            if (uah_ == null) {

                helpset = helpService_.findHelpSet(helpSetName, null, locale_);
                if ( trcLogger.isLoggable( 16L) )
                    trcLogger.trace(16L, this,RasGetUaHelp,": helpset = "+helpset);

                uah_ = new UaHelp(helpset);

                if ( trcLogger.isLoggable( 16L) )
                    trcLogger.trace(16L, this,RasGetUaHelp,": inside if uah_ = "+uah_);

            } else
            {
                if ( trcLogger.isLoggable( 16L) )
                    trcLogger.trace(16L, this,RasGetUaHelp,": inside else uah_ = "+uah_);
            }
            // The language code forms part of the URL path, so a null locale fails here with
            // NullPointerException.
            String code = locale_.getLanguage();
            uah_.setUaVisible(true);
            uah_.setCurrentHelpID(helpID);

            uah_.setHttpPrefix(helpPath2_);
            if ( trcLogger.isLoggable( 16L) )
                trcLogger.trace(16L, this,RasGetUaHelp,": setHTTPPrefix to :"+helpPath2_);

            // Example: a help path "/help/", language "en" and help ID "t1" give
            // "/help/en/jsp/t1.jsp". The path is joined as is, so it must end with a separator.
            uah_.setCurrentHelpUrl(helpPath_+code+"/jsp/"+helpID+".jsp");
            if ( trcLogger.isLoggable( 16L) )
                trcLogger.trace(16L, this,RasGetUaHelp,": CurrentHelpUrl is :"+helpPath_+code+"/jsp/"+helpID+".jsp");

            if (trcLogger.isLoggable(4L))
                trcLogger.exit(4L, this, RasGetUaHelp);
            return uah_;

        } else {
            if ( trcLogger.isLoggable( 16L) )
                trcLogger.trace(16L, this,RasGetUaHelp,": There is no help");
        }

        // Reached only when the page has no help set name.
        return(null);
    }

    /**
     *
     * Gets the current application page.
     *
     * @return appPage_ - current app page
     *
     */
    public WPage getAppPage() {
        return appPage_;
    }

    /**
     *
     * Sets the current application page.
     *
     * @param appPage - new application page
     *
     */
    public void setAppPage(WPage appPage) {
        // Each call adds a new listener to the page and never removes any. A page set more than
        // once fires one help event per call on each help ID change.
        appPage_ = appPage;
        ((FnpTaskGUI)appPage_).addHelpIDChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent e) {
                // The listener reads appPage_ when it runs, not when it was added, so a listener
                // left on an older page reports the help ID of the current page.
                fireHelpChanged(((FnpTaskGUI)appPage_).getHelpID());
            }
        });
        ((FnpTaskGUI)appPage_).getTask();
        fireTaskAreaDataChanged();
    }

    /**
     *
     * Notify all listeners that have registered interest for
     * notification of FnpTaskAreaDataChanged events.
     *
     * @see EventListenerList
     *
     */
    public void fireTaskAreaChanged(FnpTaskAreaModelEvent e) {
        // EventListenerList stores pairs of listener class and listener, so the loop steps by two
        // and the listener sits at i+1. Walking back from the end notifies the most recently added
        // listener first.
        Object[] listenerList = listeners.getListenerList();

        // Process the listeners last to first, notifying
        // those that are interested in this event
        for ( int i = listenerList.length-2; i>=0; i-=2 ) {
            // An identity test on the class object sends the event only to listeners registered
            // under FnpTaskAreaModelListener.
            if ( listenerList[i]== (FnpTaskAreaModel.classFnpTaskAreaModelListener != null ? FnpTaskAreaModel.classFnpTaskAreaModelListener : (FnpTaskAreaModel.classFnpTaskAreaModelListener = FnpTaskAreaModel.loadClass("com.syrerio.itmnp.ui.gui.console.FnpTaskAreaModelListener"))) ) {
                ((FnpTaskAreaModelListener)listenerList[i+1]).taskAreaChanged( e );
            }
        }
    }

    /**
     * Notify all listeners that have registered interest for
     * notification of FnpTaskAreaDataChanged events.
     *
     */
    public void fireTaskAreaDataChanged() {
        fireTaskAreaChanged( new FnpTaskAreaModelEvent( this ) );
    }

    /**
     *
     * Notify all listeners that have registered interest for
     * notification of FnpTaskAreaModelHelp events.
     *
     * @see EventListenerList
     *
     */
    public void fireHelpChanged(FnpTaskAreaModelHelpEvent e) {
        Object[] listenerList = helpListeners.getListenerList();

        // Process the listeners last to first, notifying
        // those that are interested in this event
        for ( int i = listenerList.length-2; i>=0; i-=2 ) {
            // Only listeners registered under FnpTaskAreaModelHelpListener are told, newest first.
            if ( listenerList[i]== (FnpTaskAreaModel.classFnpTaskAreaModelHelpListener != null ? FnpTaskAreaModel.classFnpTaskAreaModelHelpListener : (FnpTaskAreaModel.classFnpTaskAreaModelHelpListener = FnpTaskAreaModel.loadClass("com.syrerio.itmnp.ui.gui.console.FnpTaskAreaModelHelpListener"))) ) {
                ((FnpTaskAreaModelHelpListener)listenerList[i+1]).helpChanged( e );
            }
        }
    }

    /**
     * Notify all listeners that have registered interest for
     * notification of FnpTaskAreaModelHelp events.
     *
     */
    public void fireHelpChanged(String helpID) {
        // The help ID is passed as is and may be null.
        fireHelpChanged(new FnpTaskAreaModelHelpEvent(this, helpID));
    }
    static Class classFnpTaskAreaModel;
    static Class classFnpTaskAreaModelListener;
    static Class classFnpTaskAreaModelHelpListener;

    /**
     * A checked ClassNotFoundException is turned into an Error, so the cached lookups above can
     * run in field initialisers and expressions.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException exception) {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

}
