package com.syrerio.itmnp.ui.gui.console;

import com.ibm.azp.util.ZpmPreferences;
import com.ibm.psw.cct.config.ICctConfig;
import com.ibm.psw.wcc.mediator.WccMediator;
import com.ibm.psw.wcl.components.message.MessageInfo;
import com.ibm.psw.wcl.components.message.WMessageBox;
import com.ibm.psw.wcl.core.AContext;
import com.ibm.psw.wcl.core.CommandInfo;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.form.WForm;
import com.ibm.psw.wcl.core.markup.WContentMarkup;
import com.ibm.psw.wcl.core.markup.WHeadMarkup;
import com.ibm.psw.wcl.core.renderer.RendererInfo;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASLogger;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.common.FnpNLSUtil;
import com.syrerio.itmnp.ui.gui.admin.common.FnpMsgHelpListener;
import com.syrerio.itmnp.ui.gui.common.FnpGUIConstants;
import com.syrerio.itmnp.ui.gui.common.FnpWasMessageUtil;
import com.syrerio.itmnp.ui.gui.operator.common.FnpBasePanel;

import java.beans.PropertyChangeListener;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

/**
 * Abstract base class for the GUI portion of a launched task.
 */
public abstract class FnpTaskGUI extends FnpSuperGUI
                                 implements FnpConsoleConstants, 
                                            FnpGUIConstants, RASITraceEvent, 
                                            RASIMessageEvent {
    private static String COPYRIGHT = 
        "\n\nLicensed Materials - " 
        + "Property of Example Corp\n" 
        + "5698-FNP\n" 
        + "(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\n" 
        + "US Government Users Restricted Rights - "
        + "Use, duplication or\n" 
        + "disclosure restricted by GSA ADP Schedule Contract with\n" 
        + "Example Corp.\n\n";
    public static final String CLASSNAME = FnpTaskGUI.class.getName();
    private static Manager mgr = Manager.getManager();
    private static RASMessageLogger msgLogger = 
        mgr.createRASMessageLogger(
                "Tivoli", "ITMNP", 
                "ItmnpMainUI", CLASSNAME);
    private static RASTraceLogger trcLogger = 
        mgr.createRASTraceLogger("Tivoli", 
                                "ITMNP", "ItmnpMainUI", 
                                CLASSNAME);
    private Locale locale_ = null;
    private boolean t = false;
    private String taskID = null;
    private FnpTask task = null;
    private String helpID = null;
    private String helpSetName = null;
    private FnpTaskManager taskMgr = null;
    private WccMediator mediator = null;
    private ICctConfig cslCfg = null;
    private FnpConsoleContext consoleContext = null;
    private List helpIDListeners = null;
    protected com.ibm.psw.wcl.components.message.WMessageBox msgBox_ = null;
    private static final String RasFnpTaskGUI1 = 
        "FnpTaskGUI(String,FnpTask,RenderingContext,HttpServletRequest)";
    private static final String RasFnpTaskGUI2 = 
        "FnpTaskGUI(String,FnpTask,RenderingContext,FnpConsoleContext)";
    private static final String RasGetTheMessageBox = "getTheMessageBox()";
    private static final String RasShowMessage0 = "showMessage(MessageInfo)";
    private static final String RasShowMessage1 = 
        "showMessage(MessageInfo,boolean)";
    private static final String RasShowMessage2 = 
        "showMessage(Locale,String,String,Object[],CommandInfo[],boolean)";
    private static final String RasShowMessage3 = 
        "showMessage(Locale,String,Object[],CommandInfo[])";
    private static final String RasLogMessage = "logMessage(MessageInfo)";
    /**
     * Constructor. 
     * 
     * @param name     name of this <code>FnpTaskGUI</code>
     * @param task     <code>FnpTask</code> being launched
     * @param rc       current rendering context
     * @param request  current HTTP servlet request
     */
    public FnpTaskGUI(String name, 
                      FnpTask task, 
                      RenderingContext rc, 
                      HttpServletRequest request) {

        // Trace entry follows super, because Java requires the superclass constructor call to come
        // first.
        super(name, rc);

        mgr.addLoggerToGroup(trcLogger, "ItmnpMainUI");
        if (((RASLogger) trcLogger).isLoggable(4L)) {
            trcLogger.entry(4L, this, 
                new String(RasFnpTaskGUI1));
        }

        // Listeners must exist before any setHelpID call, because fireHelpIDChanged iterates this
        // list.
        helpIDListeners = new Vector();

        // The task manager, console configuration and mediator are read from request attributes.
        // Their getters return whatever was stored there, which may be null.
        taskMgr = 
            (FnpTaskManager) FnpConsoleUtil.getAttribute(
                                                        request,
                "TaskManager");
        
        cslCfg = 
            (ICctConfig) FnpConsoleUtil.getAttribute(
                                                     request,
                                                     "CctConfig");

        mediator = 
            (WccMediator) FnpConsoleUtil.getAttribute(
                                                      request,
                                                      "Mediator");
        this.task = task;
   
        msgBox_ = 
            new com.ibm.psw.wcl.components.message.WMessageBox();
        
        // This constructor takes the locale from the request, while the other constructor takes it
        // from the rendering context.
        locale_ = ((ServletRequest) request).getLocale();

        // Every task GUI gets the printTable script in its head.
        add(tablePrintJS(request));
        
        if (((RASLogger) trcLogger).isLoggable(4L)) {
            trcLogger.exit(4L, this, 
                new String(RasFnpTaskGUI1));
        }       

    }
    public FnpTaskGUI(String name, 
                      FnpTask task, 
                      RenderingContext rc,
                      FnpConsoleContext consoleContext) {

        super(name, rc);

        mgr.addLoggerToGroup(trcLogger, "ItmnpMainUI");
        if (((RASLogger) trcLogger).isLoggable(4L)) {
            trcLogger.entry(4L, this, 
                new String(RasFnpTaskGUI2));
        }

        helpIDListeners = new Vector();
        // consoleContext must not be null here. It is also the only constructor that sets the
        // field, so getConsoleContext returns null after the request-based constructor.
        taskMgr = consoleContext.getTaskManager();
        cslCfg = consoleContext.getConsoleConfig();
        mediator = consoleContext.getMediator();
        this.task = task;
        this.consoleContext = consoleContext;
   
        msgBox_ = 
            new com.ibm.psw.wcl.components.message.WMessageBox();
        
        locale_ = rc.getLocale();

        // Assumes rc is an AContext whose request is an HttpServletRequest. Otherwise the cast
        // throws ClassCastException.
        add(tablePrintJS(
                         (HttpServletRequest)((AContext) rc).getRequest()));
        
        if (((RASLogger) trcLogger).isLoggable(4L)) {
            trcLogger.exit(4L, this, 
                new String(RasFnpTaskGUI2));
        }       

    }

    public FnpConsoleContext getConsoleContext() {
        return consoleContext;
    }

    public FnpTask getTask() {
        return task;
    }

    /**
     * @return  task id of the task launching this <code>FnpTaskGUI</code>
     */
    public String getTaskID() {
        // Reads the ID from the task on each call, so a null task throws NullPointerException.
        return task.getID();
    }
    
    /**
     * Gets the current help link ID. 
     * 
     * @return  current help link ID
     */
    public String getHelpID() {
        return helpID;
    }
    /**
     * Sets the new help link ID and fires the help ID change event.
     * 
     * @param helpID    new help link ID
     */
    public void setHelpID(String helpID) {
        this.helpID = helpID;
        // Every set fires listeners, even if the ID is unchanged.
        fireHelpIDChanged();
    }
    
    /**
     * Gets the help set name.
     * 
     * @return  the help set name
     */
    public String getHelpSetName() {
        return helpSetName;
    }
    
    /**
     * Sets the help set name.
     * 
     * @param helpSetName   new help set name.
     */
    public void setHelpSetName(String helpSetName) {
        this.helpSetName = helpSetName;
    }

    public FnpTaskManager getTaskManager() {
        return taskMgr;
    }

    public WccMediator getMediator() {
        return mediator;
    }

    public ICctConfig getCctConfig() {
        return cslCfg;
    }
    
    /**
     * Launches a new task. 
     * 
     * @param task  task to launch
     */
    public void launchTask(FnpTask task) {
        getTaskManager().launchTask(task);
    }
    public void close() throws Exception
    {
        String method = "close";
        // Closes the task passed to the constructor through the task manager.
        getTaskManager().closeTask(getTask());
    }
    public void toggleFDA() {
    }
    /**
     * Fires a help ID change event.
     */
    public void fireHelpIDChanged() {
        for (int i = 0; i < helpIDListeners.size(); i++) {
            PropertyChangeListener listener = 
                (PropertyChangeListener) helpIDListeners.get(i);
            // Listeners receive a null event, so they must reread getHelpID rather than inspect
            // the event.
            listener.propertyChange(null);
        }
    }
    
    /**
     * Adds a help ID change listener.
     * 
     * @param listener  listener to add
     */
    public void addHelpIDChangeListener(PropertyChangeListener listener) {
        helpIDListeners.add(listener);
    }
    
    /**
     * Gets the message box.
     * 
     * @return  message box
     */
    public com.ibm.psw.wcl.components.message.WMessageBox getTheMessageBox() {
        return msgBox_;
    }
    
    /**
     * Shows the given message.  Message is shown in the message box.
     * 
     * @param showThis  message info object containing the message to show
     */
    private void showMessage(MessageInfo showThis) {
        if (((RASLogger) trcLogger).isLoggable(4L)) {
            trcLogger.entry(4L, this, 
                new String(RasShowMessage0));
        }

        // Shows the message with no anchor and a help link.
        showMessage(null, showThis, true);
        
        if (((RASLogger) trcLogger).isLoggable(4L)) {
            trcLogger.exit(4L, this, 
                new String(RasShowMessage0));
        }       
    }
    
    /**
     * Shows the given message.  The message is shown in the message box and
     * optionally logged.
     * 
     * @param anchor    name of an HTML anchor placed before the message, or null
     * @param showThis  message info object containing the message to show.
     * @param helpLink  true if this message should have a help link.
     */
    private void showMessage(
                             String anchor, 
                             MessageInfo showThis, 
                             boolean helpLink) {         
        if (((RASLogger) trcLogger).isLoggable(4L)) {
            trcLogger.entry(4L, this, 
                new String(RasShowMessage1));
        }
        
        msgBox_.addMessage(showThis);
        msgBox_.setVisible(true);
        if (helpLink) {
            // A new listener is set on every call with helpLink, replacing the previous one. When
            // helpLink is false, a listener set earlier is left in place.
            msgBox_.setIDLinkListener(new FnpMsgHelpListener());
        }
        if (anchor != null) {
            String uName = "<a name=\"" + anchor + "\"></a>";
            WContentMarkup wcm = new WContentMarkup();
            wcm.setMarkup(uName, RendererInfo.HTML_ALL);
            // Only one anchor is kept at index 0. A markup child already there is replaced, so
            // repeated anchored messages do not stack anchors.
            if (msgBox_.getChildComponent(0) 
                                            instanceof WContentMarkup) {
                msgBox_.remove(0);
            }
            msgBox_.add(wcm, 0);
        }
        // Logging happens after the message is added, so a message is logged only if it was shown.
        logMessage(showThis);
        if (((RASLogger) trcLogger).isLoggable(4L)) {
            trcLogger.exit(4L, this, 
                new String(RasShowMessage1));
        }
    }
    
    /**
     * Shows a new message using the given locale, unless a message with the
     * same text is already shown.
     * 
     * @param key       message key
     * @param inserts   array of message inserts
     * @param cmdInfo   array of command infos
     * @param helpLink  true if this messages should have a help link
     */
    public void showMessage(
                            String anchor, 
                            Locale locale, 
                            String key, 
                            Object[] inserts, 
                            CommandInfo[] cmdInfo, 
                            boolean helpLink) {
        if (((RASLogger) trcLogger).isLoggable(4L)) {
            trcLogger.entry(4L, this, 
                new String(RasShowMessage2));
        }
        
        // retrieve the message
        boolean found = false;
        // Message keys are looked up in the FnpUiMessages bundle. The resulting string is expected
        // to start with an ID followed by a blank and the text.
        String 
            msg = 
                FnpNLSUtil.getString(
                                     locale,
                                     key,
                                     "com.syrerio.itmnp.ui.nlsresources.FnpUiMessages",
                                     inserts);
        MessageInfo mInfo = getMsgInfo(locale, msg, cmdInfo);
        // A message whose text matches one already in the box is skipped, so repeated calls do not
        // stack duplicates. Only the text is compared, so the same text under another ID is also
        // skipped.
        if (msgBox_.hasMessages()) {
            Iterator m = msgBox_.getMessages();
            while (m.hasNext()) {
                MessageInfo thisMsg = (MessageInfo) m.next();
                // mInfo always has text here, because getMsgInfo fills it from the looked-up
                // string.
                if (mInfo.getMsgText().equals(thisMsg.getMsgText())) {
                    found = true;
                }
            }
        }
        if (!found) {
            showMessage(anchor, mInfo, helpLink);
        }
        if (((RASLogger) trcLogger).isLoggable(4L)) {
            trcLogger.exit(4L, this, 
                new String(RasShowMessage2));
        }
    }
    
    /**
     * Shows a new message with a help link using the given message key,
     * inserts, command infos and locale.
     * 
     * @param key       message key
     * @param inserts   array of message inserts
     * @param cmdInfo   array of command infos
     */
    public void showMessage(String anchor, 
                            Locale locale, 
                            String key, 
                            Object[] inserts, CommandInfo[] cmdInfo) {
        if (((RASLogger) trcLogger).isLoggable(4L)) {
            trcLogger.entry(4L, this, 
                new String(RasShowMessage3));
        }
        
        showMessage(anchor, locale, key, inserts, cmdInfo, 
            true);
        if (((RASLogger) trcLogger).isLoggable(4L)) {
            trcLogger.exit(4L, this, 
                new String(RasShowMessage3));
        }
    }
    
    /**
     * Shows a new message using the given message key and locale.
     * 
     * @param key   message key
     */
    public void showMessage(Locale locale, String key) {
        // The delegations below leave cmdInfo null and, unless a help flag is passed, show a help
        // link. A single insert still becomes a one-element array even when it is null.
        showMessage(null, locale, key, null, null);
    }
    
    /**
     * Shows a new message using the given message key and locale with one
     * insert.
     * 
     * @param key       message key
     * @param insert    message insert
     */
    public void showMessage(Locale locale, String key, Object insert) {
        showMessage(null, locale, key,
                    new Object[] { insert }, null);
    }
 
    /**
     * Shows a new message using the given message key, locale and help link
     * flag.
     * 
     * @param key   message key
     * @param help  true if this message show have a help link
     */
    public void showMessage(Locale locale, String key, boolean help) {
        showMessage(null, locale, key, null, null, help);
    }
 
    /**
     * Shows a new message using the given message key and locale with one
     * insert.
     * 
     * @param key       message key
     * @param insert    message insert
     * @param help      true if this message should have a help link
     */
    public void showMessage(
                            Locale locale, 
                            String key, 
                            Object insert, 
                            boolean help) {
        showMessage(null, locale, key, new Object[] { insert }, null, help);
    }
 
    /**
     * Shows a new message using the given message key and locale with two
     * inserts.
     * 
     * @param key       message key
     * @param insert1   first message insert
     * @param insert2   second message insert
     */
    public void showMessage(Locale locale, 
                            String key, 
                            Object insert1, 
                            Object insert2) {
        showMessage(null, locale, key, 
                    new Object[] { insert1, insert2 },
                    null);
    }

    /**
     * Shows a new message using the given message key and locale with three
     * inserts.
     * 
     * @param key       message key
     * @param insert1   first message insert
     * @param insert2   second message insert
     * @param insert3   third message insert
     */
    public void showMessage(Locale locale, 
                            String key, 
                            Object insert1, 
                            Object insert2,
                            Object insert3) {
        showMessage(null, locale, key, new Object[] { insert1, insert2,
            insert3 }, null);
    }
    
    /**
     * Shows a new message using the given message key, locale and command
     * info objects.
     * 
     * @param key       message key
     * @param cmdInfo   array of command info objects
     */
    public void showMessage(Locale locale, 
                            String key, 
                            CommandInfo[] cmdInfo) {
        showMessage(null, locale, key, null, cmdInfo);
    }
    
    /**
     * Shows a new message using the given message key, locale, command info
     * objects, and one insert.
     * 
     * @param key       message key
     * @param cmdInfo   array of command info objects
     * @param insert    message insert
     */
    public void showMessage(Locale locale, 
                            String key, 
                            Object insert, 
                            CommandInfo[] cmdInfo) {
        showMessage(null, locale, key, new Object[] { insert }, cmdInfo);
    }
 
    /**
     * Shows a new message using the given message key, locale, command info
     * objects, and help link flag.
     * 
     * @param key       message key
     * @param cmdInfo   array of command info objects
     * @param help      true if this message should have a help link
     */
    public void showMessage(Locale locale, 
                            String key, 
                            CommandInfo[] cmdInfo, 
                            boolean help) {
        showMessage(null, locale, key, null, cmdInfo, help);
    }
    
    /**
     * Shows a new message using the given message key, locale, command info
     * objects, and one insert.
     * 
     * @param key       message key
     * @param cmdInfo   array of command info objects
     * @param insert    message insert
     * @param help      true if this message should have a help link
     */
    public void showMessage(
                            Locale locale, 
                            String key, 
                            Object insert, 
                            CommandInfo[] cmdInfo,
                            boolean help) {
        showMessage(null, locale, key, new Object[] { insert }, cmdInfo, help);
    }
 
    /**
     * Shows a new message using the given message key, locale, command info
     * objects, and two inserts.
     * 
     * @param key       message key
     * @param cmdInfo   array of command info objects
     * @param insert1   first message insert
     * @param insert2   second message insert
     */
    public void showMessage(Locale locale, 
                            String key, 
                            Object insert1, 
                            Object insert2,
                            CommandInfo[] cmdInfo) {
        showMessage(null, locale, key, new Object[] { insert1, insert2 },
                    cmdInfo);
    }

    /**
     * Shows a new message using the given message key, locale, command info
     * objects, and three inserts.
     * 
     * @param key       message key
     * @param cmdInfo   array of command info objects
     * @param insert1   first message insert
     * @param insert2   second message insert
     * @param insert3   third message insert
     */
    public void showMessage(Locale locale, 
                            String key, 
                            Object insert1, 
                            Object insert2,
                            Object insert3, 
                            CommandInfo[] cmdInfo) {
        showMessage(null, locale, key, new Object[] { insert1, insert2,
                        insert3 }, cmdInfo);
    }

    /**
     * Shows a new message with a custom anchor using the given message key 
     * and locale.
     * 
     * @param key   message key
     */
    public void showMessage(String anchor, Locale locale, String key) {
        showMessage(anchor, locale, key, null, null);
    }
    
    /**
     * Shows a new message with a custom anchor using the given message key 
     * and locale with one insert.
     * 
     * @param key       message key
     * @param insert    message insert
     */
    public void showMessage(
                            String anchor, 
                            Locale locale, 
                            String key, 
                            Object insert) {
        showMessage(anchor, locale, key,
                    new Object[] { insert }, null);
    }
 
    /**
     * Shows a new message with a custom anchor using the given message key,
     * locale and help link flag.
     * 
     * @param key   message key
     * @param help  true if this message show have a help link
     */
    public void showMessage(
                            String anchor, 
                            Locale locale, 
                            String key, 
                            boolean help) {
        showMessage(anchor, locale, key, null, null, help);
    }
 
    /**
     * Shows a new message with a custom anchor using the given message key 
     * and locale with one insert.
     * 
     * @param key       message key
     * @param insert    message insert
     * @param help      true if this message should have a help link
     */
    public void showMessage(String anchor, 
                            Locale locale, 
                            String key, 
                            Object insert, 
                            boolean help) {
        showMessage(anchor, locale, key, new Object[] {
                                                      insert }, null, help);
    }
 
    /**
     * Shows a new message with a custom anchor using the given message key 
     * and locale with two inserts.
     * 
     * @param key       message key
     * @param insert1   first message insert
     * @param insert2   second message insert
     */
    public void showMessage(String anchor, 
                            Locale locale, 
                            String key, 
                            Object insert1, 
                            Object insert2) {
        showMessage(anchor, locale, key, 
                    new Object[] { insert1, insert2 },
                    null);
    }

    /**
     * Shows a new message with a custom anchor using the given message key 
     * and locale with three inserts.
     * 
     * @param key       message key
     * @param insert1   first message insert
     * @param insert2   second message insert
     * @param insert3   third message insert
     */
    public void showMessage(String anchor, 
                            Locale locale, 
                            String key, 
                            Object insert1, 
                            Object insert2,
                            Object insert3) {
        showMessage(anchor, locale, key, new Object[] { insert1, insert2,
            insert3 }, null);
    }
    
    /**
     * Shows a new message with a custom anchor using the given message key,
     * locale and command info objects.
     * 
     * @param key       message key
     * @param cmdInfo   array of command info objects
     */
    public void showMessage(String anchor,
                            Locale locale, 
                            String key, 
                            CommandInfo[] cmdInfo) {
        showMessage(anchor, locale, key, null, cmdInfo);
    }
    
    /**
     * Shows a new message with a custom anchor using the given message key,
     * locale, command info objects, and one insert.
     * 
     * @param key       message key
     * @param cmdInfo   array of command info objects
     * @param insert    message insert
     */
    public void showMessage(String anchor,
                            Locale locale, 
                            String key, 
                            Object insert, 
                            CommandInfo[] cmdInfo) {
        showMessage(anchor, locale, key, new Object[] { insert }, cmdInfo);
    }
 
    /**
     * Shows a new message with a custom anchor using the given message key,
     * locale, command info objects, and help link flag.
     * 
     * @param key       message key
     * @param cmdInfo   array of command info objects
     * @param help      true if this message should have a help link
     */
    public void showMessage(String anchor,
                            Locale locale, 
                            String key, 
                            CommandInfo[] cmdInfo, 
                            boolean help) {
        showMessage(anchor, locale, key, null, cmdInfo, help);
    }
    
    /**
     * Shows a new message with a custom anchor using the given message key,
     * locale, command info objects, and one insert.
     * 
     * @param key       message key
     * @param cmdInfo   array of command info objects
     * @param insert    message insert
     * @param help      true if this message should have a help link
     */
    public void showMessage(
                            String anchor,
                            Locale locale, 
                            String key, 
                            Object insert, 
                            CommandInfo[] cmdInfo,
                            boolean help) {
        showMessage(anchor, locale, key, new Object[] { insert }, cmdInfo, help);
    }
 
    /**
     * Shows a new message with a custom anchor using the given message key,
     * locale, command info objects, and two inserts.
     * 
     * @param key       message key
     * @param cmdInfo   array of command info objects
     * @param insert1   first message insert
     * @param insert2   second message insert
     */
    public void showMessage(String anchor,
                            Locale locale, 
                            String key, 
                            Object insert1, 
                            Object insert2,
                            CommandInfo[] cmdInfo) {
        showMessage(anchor, locale, key, new Object[] { insert1, insert2 },
                    cmdInfo);
    }

    /**
     * Shows a new message with a custom anchor using the given message key,
     * locale, command info objects, and three inserts.
     * 
     * @param key       message key
     * @param cmdInfo   array of command info objects
     * @param insert1   first message insert
     * @param insert2   second message insert
     * @param insert3   third message insert
     */
    public void showMessage(String anchor, 
                            Locale locale, 
                            String key, 
                            Object insert1, 
                            Object insert2,
                            Object insert3, 
                            CommandInfo[] cmdInfo) {
        showMessage(anchor, locale, key, new Object[] { insert1, insert2,
                        insert3 }, cmdInfo);
    }

    /**
     * Logs a given message.
     * 
     * @param mi    message info object containing message to log
     */
    private static void logMessage(MessageInfo mi) {
        if (((RASLogger) trcLogger).isLoggable(4L)) {
            trcLogger.entry(4L, CLASSNAME, 
                new String(RasLogMessage));
        }
        
        long msgLevel = 0L;
        // Logged as "<ID> <text>", for example "FNP001E Disk full".
        String 
            toLog = 
                mi.getMsgID() + " "
                    + mi.getMsgText();
        // Types 3, 2 and 1 map to levels 1, 2 and 4. Any other type keeps level 0.
        if (mi.getMsgType() == 3) {
            msgLevel = 1L;
        } else if (mi.getMsgType() == 2) {
            msgLevel = 2L;
        } else if (mi.getMsgType() == 1) {
            msgLevel = 4L;
        }
        // Only IDs accepted by FnpWasMessageUtil.logWasMsg reach the message log. All messages are
        // still shown in the box.
        if (FnpWasMessageUtil.logWasMsg(mi.getMsgID())) {
            msgLogger.textMessage(msgLevel, CLASSNAME,
                new String(RasLogMessage), toLog);
        }
        if (((RASLogger) trcLogger).isLoggable(4L)) {
            trcLogger.exit(4L, CLASSNAME, 
                new String(RasLogMessage));
        }
    }
    
    /**
     * Removes all the messages from the message box and hides it.
     */
    public void clearMessages() {
        // Clearing also hides the box. showMessage makes it visible again.
        msgBox_.removeAllMessages();
        msgBox_.setVisible(false);
    }
    
    /**
     * Removes a message with the given message number from the message box.
     * 
     * @param msgNumber
     */
    public void removeMessage(String msgNumber) {
        // Removes by message number, which is the ID split off in getMsgInfo, or the whole string
        // when it had no blank.
        msgBox_.removeMessage(msgNumber);
    }
    
    /**
     * Gets the message info object for the given message text so it can 
     * be shown in the message box.
     * 
     * @param locale    current locale
     * @param msg       message text to put in the message info object
     * @param cmdInfo   array of command info objects for the message info
     * 
     * @return  the message info object
     */
    private MessageInfo 
        getMsgInfo(        
            Locale locale, 
            String msg, 
            CommandInfo[] cmdInfo) {

        MessageInfo mi = null;
        String msgNumber = null;
        String msgText = null;
        int msgType;
        // The index is found in the trimmed text but used to cut the untrimmed msg below, so the
        // split is exact only when msg has no leading blanks. For "FNP001E Disk full", delimit is
        // 7, giving number "FNP001E" and text "Disk full".
        int delimit = msg.trim().indexOf(" ");
        // With no blank the whole string is used as both text and ID, and the message is built
        // with the resource bundle name and the final flag false. With a blank it is split, built
        // with no bundle and the flag true.
        if (delimit < 0) {
            msgType = getMsgType(msg);
            mi = 
                new MessageInfo(
                                locale, 
                                msg, 
                                "com.syrerio.itmnp.ui.nlsresources.FnpUiMessages", 
                                msg,
                                msgType, 
                                0, 
                                null, 
                                cmdInfo, 
                                false);
        } else {
            msgNumber = msg.substring(0, delimit).trim();
            msgText = msg.substring(delimit).trim();
            msgType = getMsgType(msgNumber);
            mi = 
                new MessageInfo(
                                locale, 
                                msgText,
                                null, 
                                msgNumber,
                                msgType, 
                                0, 
                                null, 
                                cmdInfo, 
                                true);
        }

        return mi;
    }
    
    /**
     * Gets the message info object for the given message text so it can 
     * be shown in the message box.
     * 
     * @param locale    current locale
     * @param msg       message text to put in the message info object
     * 
     * @return  the message info object
     */
    private MessageInfo 
        getMsgInfo(        
            Locale locale, 
            String msg) {
        return getMsgInfo(locale, msg, null);
    }
    
    /**
     * Gets the message type corresponding to the given message ID.  This is
     * determined by the last character of the message ID which determines
     * the message severity.
     * 
     * @param msgID message ID
     * 
     * @return  message severity
     */
    private int getMsgType(String msgID) {
        // Type 1 is the default, so an ID with none of the known endings is treated like one
        // ending in "E". The checks are independent ifs and each ending is a single letter, so at
        // most one of them matches.
        int msgType = 1;
        if (msgID.endsWith("E")) {
            msgType = 1;
        }
        if (msgID.endsWith("I")) {
            msgType = 3;
        }
        if (msgID.endsWith("A")) {
            msgType = 2;
        }
        if (msgID.endsWith("W")) {
            msgType = 2;
        }

        return msgType;
    }
    /**
     * Static counterpart of the private showMessage. It takes no anchor, and the request parameter
     * is not read.
     */
    private static void showMessage(
                              com.ibm.psw.wcl.components.message.WMessageBox msgBox, 
                              MessageInfo showThis,
                              HttpServletRequest request) {         
        if (((RASLogger) trcLogger).isLoggable(4L)) {
            trcLogger.entry(4L, CLASSNAME, 
                new String(RasShowMessage1));
        }
        
        msgBox.addMessage(showThis);
        msgBox.setVisible(true);
    
        // The static variant always adds a help link listener. There is no helpLink flag here.
        msgBox.setIDLinkListener(new FnpMsgHelpListener());
        logMessage(showThis);
        if (((RASLogger) trcLogger).isLoggable(4L)) {
            trcLogger.exit(4L, CLASSNAME, 
                new String(RasShowMessage1));
        }
    }
    
    /**
     * Shows a new message in the given message box using the request locale,
     * unless a message with the same text is already shown.
     * 
     * @param key       message key
     * @param inserts   array of message inserts
     * @param cmdInfo   array of command infos
     */
    public static void showMessage(
                            com.ibm.psw.wcl.components.message.WMessageBox msgBox, 
                            HttpServletRequest request,
                            String key, 
                            Object[] inserts, 
                            CommandInfo[] cmdInfo) {
        
        // retrieve the message
        boolean found = false;
        // Portlet requests get an ID link script pointing at the application host and port. Other
        // requests rely on the listener set in the private showMessage.
        boolean isPortlets = FnpBasePanel.isRequestFromPortlet(request);
        String 
            msg = 
                FnpNLSUtil.getString(
                                     ((ServletRequest)request).getLocale(),
                                     key,
                                     "com.syrerio.itmnp.ui.nlsresources.FnpUiMessages",
                                     inserts);
        MessageInfo mInfo = getMsgInfo2(((ServletRequest)request).getLocale(), msg, cmdInfo);
        if(isPortlets) {
        	String hostname = null;
    		String appPort = null;
    		new ZpmPreferences();
    		hostname = (String) ZpmPreferences
    				.getApplicationPreferences("HOSTNAME");
    		// Preference defaults: host "localhost" and port "9080" are used when a value is
    		// unset.
    		if (hostname == null) {
    			hostname = "localhost";
    		}
    		appPort = (String) ZpmPreferences
    				.getApplicationPreferences("APPPORTNUMBER");
    		if (appPort == null) {
    			appPort = "9080";
    		}

        	mInfo.setIDLinkScript(FnpBasePanel.getHelpLinkScript(key, hostname, appPort));
        }
        // Unlike the instance variant, this iterates without checking hasMessages first.
        Iterator m = msgBox.getMessages();
        while (m.hasNext()) {
            MessageInfo thisMsg = (MessageInfo) m.next();
            if (mInfo.getMsgText().equals(thisMsg.getMsgText())) {
                found = true;
            }
        }
        if (!found) {
            showMessage(msgBox, mInfo, request);
        }
    }
    
    /**
     * Shows a new message using the given message key using the request 
     * locale.
     * 
     * @param key   message key
     */
    public static void showMessage(
    		com.ibm.psw.wcl.components.message.WMessageBox msgBox, 
    		HttpServletRequest request, String key) {
        showMessage(msgBox, request, key, null, null);
    }
    
    /**
     * Shows a new message using the given message key using the request 
     * locale with one insert.
     * 
     * @param key       message key
     * @param insert    message insert
     */
    public static void showMessage(
    		com.ibm.psw.wcl.components.message.WMessageBox msgBox, 
    		HttpServletRequest request, 
    		String key, 
                            Object insert) {
        showMessage(msgBox, request, key,
                    new Object[] { insert }, null);
    }

    /**
     * Shows a new message using the given message key using the request 
     * locale with two inserts.
     * 
     * @param key       message key
     * @param insert1   first message insert
     * @param insert2   second message insert
     */
    public static void showMessage(
    		com.ibm.psw.wcl.components.message.WMessageBox msgBox, 
    		HttpServletRequest request, 
    		String key, 
    		Object insert1, 
                            Object insert2) {
        showMessage(msgBox, request, key,
                    new Object[] { insert1, insert2 }, null);
    }

    /**
     * Shows a new message using the given message key using the request 
     * locale with three inserts.
     * 
     * @param key       message key
     * @param insert1   first message insert
     * @param insert2   second message insert
     * @param insert3   third message insert
     */
    public static void showMessage(
    		com.ibm.psw.wcl.components.message.WMessageBox msgBox, 
    		HttpServletRequest request, 
    		String key, 
    		Object insert1, 
    		Object insert2, 
                            Object insert3) {
        showMessage(msgBox, request, key, new Object[] { insert1, insert2,
                        insert3 }, null);
    }
    
    /**
     * Shows a new message using the given message key using the request 
     * locale and command info objects.
     * 
     * @param key       message key
     * @param cmdInfo   array of command info objects
     */
    public static void showMessage(
    		com.ibm.psw.wcl.components.message.WMessageBox msgBox, 
    		HttpServletRequest request, 
    		String key,
                            CommandInfo[] cmdInfo) {
    	showMessage(msgBox, request, key, null, cmdInfo);
    }
    
    /**
     * Shows a new message using the given message key using the request 
     * locale, command info objects, and one insert.
     * 
     * @param key       message key
     * @param cmdInfo   array of command info objects
     * @param insert    message insert
     */
    public static void showMessage(
    		com.ibm.psw.wcl.components.message.WMessageBox msgBox, 
    		HttpServletRequest request, 
    		String key, 
                            Object insert, 
                            CommandInfo[] cmdInfo) {
    	showMessage(msgBox, request, key, new Object[] { insert }, cmdInfo);
    }
  
    /**
     * Shows a new message using the given message key using the request 
     * locale, command info objects, and two inserts.
     * 
     * @param key       message key
     * @param cmdInfo   array of command info objects
     * @param insert1   first message insert
     * @param insert2   second message insert
     */
    public static void showMessage(
    		com.ibm.psw.wcl.components.message.WMessageBox msgBox, 
    		HttpServletRequest request, 
    		String key, 
    		Object insert1, 
    		Object insert2,
                            CommandInfo[] cmdInfo) {
    	showMessage(msgBox, request, key, new Object[] { insert1, insert2 },
                    cmdInfo);
    }

    /**
     * Shows a new message using the given message key using the request 
     * locale, command info objects, and three inserts.
     * 
     * @param key       message key
     * @param cmdInfo   array of command info objects
     * @param insert1   first message insert
     * @param insert2   second message insert
     * @param insert3   third message insert
     */
    public static void showMessage(
    		com.ibm.psw.wcl.components.message.WMessageBox msgBox, 
    		HttpServletRequest request, 
    		String key, 
    		Object insert1, 
    		Object insert2,
                            Object insert3, 
                            CommandInfo[] cmdInfo) {
    	showMessage(msgBox, request, key, new Object[] { insert1, insert2,
                        insert3 }, cmdInfo);
    }

   
    /**
     * Removes all the messages from the message box and hides it.
     */
    public static void clearMessages(
    		com.ibm.psw.wcl.components.message.WMessageBox msgBox) {
        msgBox.removeAllMessages();
        msgBox.setVisible(false);
    }
    
    /**
     * Removes a message with the given message number from the message box.
     * 
     * @param msgNumber
     */
    public static void removeMessage(
    		com.ibm.psw.wcl.components.message.WMessageBox msgBox, 
    		String msgNumber) {
        msgBox.removeMessage(msgNumber);
    }
    
    /**
     * Gets the message info object for the given message text so it can 
     * be shown in the message box.
     * 
     * @param locale    current locale
     * @param msg       message text to put in the message info object
     * @param cmdInfo   array of command info objects for the message info
     * 
     * @return  the message info object
     */
    private static MessageInfo 
        getMsgInfo2(        
            Locale locale, 
            String msg, 
            CommandInfo[] cmdInfo) {
                
        MessageInfo mi = null;
        String msgNumber = null;
        String msgText = null;
        int msgType;
        // The index is found in the trimmed text but used to cut the untrimmed text, so it lines
        // up only when msg has no leading blanks. The instance getMsgInfo uses the same rule.
        int delimit = msg.trim().indexOf(" ");
        if (delimit < 0) {
            msgType = getMsgType2(msg);
            mi = 
                new MessageInfo(
                                locale, 
                                msg, 
                                "com.syrerio.itmnp.ui.nlsresources.FnpUiMessages", 
                                msg,
                                msgType, 
                                0, 
                                null, 
                                cmdInfo, 
                                false);
        } else {
            msgNumber = msg.substring(0, delimit).trim();
            msgText = msg.substring(delimit).trim();
            msgType = getMsgType2(msgNumber);
            mi = 
                new MessageInfo(
                                locale, 
                                msgText,
                                null, 
                                msgNumber,
                                msgType, 
                                0, 
                                null, 
                                cmdInfo, 
                                true);
        }

        return mi;
    }
    
    /**
     * Gets the message info object for the given message text so it can 
     * be shown in the message box.
     * 
     * @param locale    current locale
     * @param msg       message text to put in the message info object
     * 
     * @return  the message info object
     */
    private static MessageInfo 
        getMsgInfo2(        
            Locale locale, 
            String msg) {
        return getMsgInfo2(locale, msg, null);
    }
    
    /**
     * Gets the message type corresponding to the given message ID.  This is
     * determined by the last character of the message ID which determines
     * the message severity.
     * 
     * @param msgID message ID
     * 
     * @return  message severity
     */
    private static int getMsgType2(String msgID) {
        int msgType = 1;
        if (msgID.endsWith("E")) {
            msgType = 1;
        }
        if (msgID.endsWith("I")) {
            msgType = 3;
        }
        if (msgID.endsWith("A")) {
            msgType = 2;
        }
        if (msgID.endsWith("W")) {
            msgType = 2;
        }

        return msgType;
    }
    // Builds a script that submits the given form only when its wh field
    // contains 'action', so pressing enter in an editable field does not
    // submit it.
    public String getFieldRetentionScript(WForm form) {
        StringBuffer js = new StringBuffer();
        String formName = form.getName();
        // The form must have a field named "wh". The script submits only when its value lacks
        // "action", and it always returns false so the browser's own submit is cancelled.
        js.append("if ( document." + formName + "." + "wh"
            + ".value.indexOf('action') == -1 ) ");
        js.append("{                                ");
        js.append("  document." + formName + ".submit();");
        js.append("}                                ");
        js.append("return false;                    ");

        return js.toString();
    }    
    private WHeadMarkup tablePrintJS(HttpServletRequest req) {
        // Head markup that defines the printTable(compID) script. It opens the print view of a
        // table in a 500x500 popup window.
        WHeadMarkup whm = new WHeadMarkup();
        StringBuffer js = new StringBuffer();
        final String sq = "'";
        final String dq = "\"";
        // The component ID is appended after "tableid=" on the client side, for example
        // "<context>/printtable?tableid=t1".
        final String printURL = 
                req.getContextPath() + "/printtable" + "?"
                + "tableid" + "=";

        js.append("\n");
        js.append("<script language='JavaScript'>                                              \n");
        js.append("var tmp;                                                                    \n");
        js.append("function printTable( compID )                                               \n");
        js.append("{                                                                           \n");
        // printURL is placed inside single quotes, so a context path containing a quote would
        // break the script.
        js.append("    var fullURL = '" + printURL + "' + compID;                                  \n");
        js.append("    tmp = window.open(fullURL,'printwindow','location=0,scrollbars=yes,'+   \n");
        js.append("                  'resizable=yes,toolbar=no,independent=yes,'+              \n");
        js.append("                  'status=no,menubar=no,height=500,width=500');             \n");
        js.append("    tmp.focus();                                                            \n");
        js.append("    return false;                                                           \n");
        js.append("}                                                                           \n");
        js.append("</script>                                                                   \n");
        js.append("\n");

        whm.setMarkup(js.toString(), RendererInfo.HTML_ALL);        
        return whm;
    }     

}
