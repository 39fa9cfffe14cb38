/*
 * Keeps the console's registry of open tasks and their GUI pages, both keyed by a task name that
 * is a configured task URL, optionally with an instance ID query string, or a request URI. Tasks
 * are built lazily from the console configuration by getTask and shown through the mediator by
 * launchTask. Portfolio launches arrive through vetoableChange and work-area launches through
 * launchTaskFromWorkArea. A TASK_CLOSED_EVENT in handleEvent drops both table entries and queues
 * the page. Queued pages are destroyed only at the next putTaskGUI, so closing and destroying
 * happen in separate requests.
 */
package com.syrerio.itmnp.ui.gui.console;

import com.ibm.psw.cct.config.ICctConfig;
import com.ibm.psw.cct.config.ICctTaskInfo;
import com.ibm.psw.cct.console.CctPortfolioModel;
import com.ibm.psw.cct.context.CctTaskContext;
import com.ibm.psw.wcc.canvas.WccCanvas;
import com.ibm.psw.wcc.context.IWccContext;
import com.ibm.psw.wcc.context.WccContext;
import com.ibm.psw.wcc.mediator.WccMediator;
import com.ibm.psw.wcc.mediator.event.IWccEventHandler;
import com.ibm.psw.wcc.mediator.event.WccEvent;
import com.ibm.psw.wcc.taskbar.AWccTaskbarButton;
import com.ibm.psw.wcc.taskbar.WccTaskbar;
import com.ibm.psw.wcc.taskbar.WccTaskbarButton;
import com.ibm.psw.wcl.core.WPage;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.gui.admin.common.FnpAdminConstants;
import com.syrerio.itmnp.ui.gui.common.FnpAdminGUI;
import com.syrerio.itmnp.ui.gui.common.FnpGUIConstants;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

/**
 * <p>Title: FnpTaskManager</p>
 * <p>Description: This class is responsible for managing Tasks</p>
 *
 */

public class FnpTaskManager implements VetoableChangeListener, IWccEventHandler, RASIMessageEvent, RASITraceEvent, FnpAdminConstants, FnpGUIConstants, FnpConsoleConstants{

    private static String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp.\n5698-FNP\n" + "(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\n" +
                                              "US Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n";

    /**
     * taskManagerClass has no initializer, so it is still null here; the class is loaded by name,
     * cached in that field, and its name becomes the logger and trace class name.
     */
    public static final String CLASSNAME = ((FnpTaskManager.taskManagerClass == null) ? (FnpTaskManager.taskManagerClass = FnpTaskManager.classForName("com.syrerio.itmnp.ui.gui.console.FnpTaskManager")) : FnpTaskManager.taskManagerClass).getName();

    private Manager mgr = null;

    private RASMessageLogger msgLogger = null;
    private RASTraceLogger   trcLogger = null;

    /**
     * Pages that removeTask has queued; handleDestroy destroys them and empties the vector. It is
     * created in the constructor, which must run before either method.
     */
    private Vector guisToDestroy_ = null;
    /**
     * Task names come from getTaskName: a task URL, with an ID query string when an instance ID
     * was given. The welcome task is stored under its configured URL.
     */
    protected Hashtable tasks = new Hashtable();            // key is taskname
    /**
     * Keys are the request URIs passed to putTaskGUI, plus the welcome task's name, so a lookup by
     * task name only hits when it equals that URI.
     */
    protected Hashtable taskGUIs = new Hashtable();    // key is taskname
    /**
     * IDs are dropped by removeOperatorId when they occur anywhere inside a closed task's URL.
     */
    protected ArrayList operatorIDs_ = new ArrayList();     // list of operator ids

    protected static String[] ids = null;
    protected ICctConfig cslCfg_ = null;        // Console config object
    protected Locale locale_ = null;            // Locale
    protected WccMediator mediator_ = null;

    /** Icon shown on the taskbar button when the task defines none. */
    public static final String DEFAULT_ICON_URL = "/itmnp/images/defaultWindow.gif";

    /**
     * Method labels passed as the method-name argument of each trace call.
     */
    private static final String RasFnpTaskManager = "FnpTaskManager";
    private static final String RasGetTask1 = "getTask(String)";
    private static final String RasGetTask2 = "getTask(String,String,String)";
    private static final String RasGetTask3 = "getTask(String,String)";
    private static final String RasGetTask4 = "getTask(HttpServletRequest)";
    private static final String RasPutWelcomeTask = "putWelcomeTask(FnpTask)";
    private static final String RasHandleDestroy = "handleDestroy()";
    private static final String RasVetoableChange = "vetoableChange(PropertyChangeEvent)";
    private static final String RasHandleEvent = "handleEvent(WccEvent)";
    private static final String RasCloseTask = "closeTask(FnpTask)";
    private static final String RasRemoveTask1 = "removeTask(FnpTask)";
    private static final String RasRemoveTask2 = "removeTask(String)";
    private static final String RasAddToDestroyList = "addToDestroyList(FnpTaskGUI)";
    private static final String RasGetGuisToDestroy = "getGuisToDestroy()";
    private static final String RasIsGuiOpen = "isGuiOpen()";
    private static final String RasLaunchTask = "launchTask(FnpTask)";
    private static final String RasLaunchTaskFromWorkArea = "launchTaskFromWorkArea(String)";

    /**
     * Filled once by the CLASSNAME initializer through classForName.
     */
    static Class taskManagerClass;

    /**
     * The loggers are created first because every other method, including the rest of this
     * constructor, traces through trcLogger.
     */
    public FnpTaskManager(ICctConfig cslCfg, Locale locale, WccMediator mediator){
        mgr = Manager.getManager();
        msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP", "ItmnpMainUI", CLASSNAME);
        trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP", "ItmnpMainUI", CLASSNAME);
        mgr.addLoggerToGroup(trcLogger, "ItmnpMainUI");

        if (trcLogger.isLoggable(32L)) {
          trcLogger.trace(32L, this, RasFnpTaskManager, ": The constructor");
        }

        if (trcLogger.isLoggable(4L)) {
          trcLogger.entry(4L, this, RasFnpTaskManager);
        }
        cslCfg_ = cslCfg;
        locale_ = locale;
        mediator_ = mediator;
        guisToDestroy_ = new Vector();
        if (trcLogger.isLoggable(4L)) {
          trcLogger.exit(4L, this, RasFnpTaskManager);
        }
    }

    /**
     * Gets the <code>FnpTask</code> based on the <i>taskID</i> that identifies the task
     * which must match a configured task for successful retrieval of an FnpTask
     * object.
     * @param taskID the task identifier
     * @return an FnpTask
     * @throws Exception an exception
     */
    public FnpTask getTask(String taskID) throws Exception {
        if (trcLogger.isLoggable(4L)) {
          trcLogger.entry(4L, this, RasGetTask1);
        }

        // A null instance ID makes the task name the bare configured task URL.
        FnpTask task = getTask(taskID, null);

        if (trcLogger.isLoggable(4L)) {
          trcLogger.exit(4L, this, RasGetTask1);
        }
        return task;
    }

    /**
     * Gets the <code>FnpTask</code> based on the <i>taskID</i> that identifies the task
     * which must match a configured task for successful retrieval of an FnpTask
     * object.  An <i>instanceID</i> is also passed.  The <i>instanceID</i> can be used
     * when launching an FDA canvas.
     * @param taskID the task identifier
     * @param instanceID the instance identifier
     * @param displayName the display name
     * @return an FnpTask
     * @throws Exception an exception
     */
    public FnpTask getTask(String taskID, String instanceID, String displayName) throws Exception {
        if (trcLogger.isLoggable(4L)) {
          trcLogger.entry(4L, this, RasGetTask2);
        }
        if (trcLogger.isLoggable(16L)) {
          trcLogger.trace(16L, this, RasGetTask2,
                          "taskID :" + taskID, " instanceID : " + instanceID + " displayName : " + displayName);
        }

        FnpTask task = getTask(taskID, instanceID);
        // The display name is set even on a cached task, replacing any earlier one; launchTask
        // later copies it to the taskbar button text and the canvas title.
        task.setDisplayName(displayName);

        if (trcLogger.isLoggable(4L)) {
          trcLogger.exit(4L, this, RasGetTask2);
        }
        return task;
    }

    /**
     * Gets the <code>FnpTask</code> based on the <i>taskID</i> that identifies the task
     * which must match a configured task for successful retrieval of an FnpTask
     * object.  An <i>instanceID</i> is also passed.  The <i>instanceID</i> can be used
     * when launching an FDA canvas.
     * @param taskID the task identifier
     * @param instanceID the instance identifier
     * @return an FnpTask
     * @throws Exception an exception
     */
    public FnpTask getTask(String taskID, String instanceID) throws Exception {
        if (trcLogger.isLoggable(4L)) {
          trcLogger.entry(4L, this, RasGetTask3);
        }
        if (trcLogger.isLoggable(16L)) {
          trcLogger.trace(16L, this, RasGetTask3,
                          "taskID :" + taskID, " instanceID : " + instanceID);
        }

        FnpTask task = null;
        // An unknown taskID makes cslCfg_.getTask fail here, before any table is touched.
        String url = cslCfg_.getTask(taskID).getTaskURL();
        // Each distinct instance ID yields a distinct name, so each instance gets its own FnpTask.
        // A repeat call with the same pair returns the cached object unchanged.
        String taskName = getTaskName(taskID, instanceID);
        task = (FnpTask)tasks.get(taskName);
        if (task == null) {
            // The canvas task URL put into the new context is the configured URL without the
            // instance ID, while the table key may carry it.
            task = new FnpTask(cslCfg_.getTask(taskID), this);

            ((WccContext)task.getContext()).put("IWccCanvasProperties.CANVAS_TASK_URL",url);

            // The FDA URL is rewritten only for an instance launch, and only when the new task's
            // context already holds one.
            if (instanceID != null) {
                // handle FDA canvas
                String fdaURL = (String)(((WccContext)task.getContext()).get("IWccCanvasProperties.CANVAS_TASK_FDA_URL"));
                if (fdaURL != null) {
                  // append the instance id to the FDA URL
                  fdaURL = getTaskFDAName(fdaURL, instanceID);
                  ((WccContext)task.getContext()).put("IWccCanvasProperties.CANVAS_TASK_FDA_URL",fdaURL);
                }
            }

            // The task's name and its table key are kept equal, which removeTask(FnpTask) and
            // launchTask rely on.
            task.setName(taskName);
            tasks.put(taskName, task);
        }

        if (trcLogger.isLoggable(4L)) {
          trcLogger.exit(4L, this, RasGetTask3);
        }
        return task;
    }

    /**
      * @param request
      * @return object
      */
    public FnpTask getTask(HttpServletRequest request) throws Exception {
        if (trcLogger.isLoggable(4L)) {
           trcLogger.entry(4L, this, RasGetTask4);
        }

        // Returns null when nothing is registered under the URI. Tasks stored under a name with an
        // ID query string are never matched here, because getRequestURI excludes the query string.
        String taskName = getTaskName(request);
        FnpTask task = (FnpTask)tasks.get(taskName);

        if (task == null) {
          if (trcLogger.isLoggable(16L)) {
           trcLogger.trace(16L, this, RasGetTask4, ": The task is null ");
          }
        }
        if (trcLogger.isLoggable(4L)) {
          trcLogger.exit(4L, this, RasGetTask4);
        }
        return task;
    }

    /**
     * Registers a welcome task and its page together. launchTask then sees a GUI for it and
     * reselects the existing taskbar button instead of launching again.
     */
    public void putWelcomeTask(FnpTask task, FnpTaskGUI gui) throws Exception {
        if (trcLogger.isLoggable(4L)) {
          trcLogger.entry(4L, this, RasPutWelcomeTask);
        }
        // The name is the URL of the configured task whose ID is WELCOME, so that task must be in
        // the configuration.
        String taskName = getTaskName("WELCOME");
        task.setName(taskName);
        tasks.put(taskName, task);
        taskGUIs.put(taskName, gui);

        if (trcLogger.isLoggable(4L)) {
          trcLogger.exit(4L, this, RasPutWelcomeTask);
        }
    }

    /**
     *
     * @param request
     * @return task GUI
     * @throws Exception
     */
    public FnpTaskGUI getTaskGUI(HttpServletRequest request) throws Exception {

        FnpTaskGUI taskGUI = null;

        // Lookup is by request URI only; returns null when no page was stored for it.
        String taskName = getTaskName(request);

        taskGUI = (FnpTaskGUI)taskGUIs.get(taskName);

        return taskGUI;
    }

    /**
     * @param request
     * @param taskGUI
     */
    public void putTaskGUI(HttpServletRequest request, FnpTaskGUI taskGUI) throws Exception {
        // Pages queued by earlier closes are destroyed here, before the new page is stored.
        // Without this call, queued pages would stay undestroyed.
        handleDestroy();

        // Storing under an existing URI replaces the earlier page without destroying it.
        String taskName = getTaskName(request);
        synchronized(taskGUIs) {
            taskGUIs.put(taskName, taskGUI);
        }
    }

    /**
     * Handle Destroy
     */
    private void handleDestroy(){
        FnpTaskGUI ftg = null;
        // getGuisToDestroy returns the field itself, so clearing dg below empties the shared queue
        // and each page is destroyed once.
        Vector dg = (Vector)getGuisToDestroy();
        for (int x = 0; x < dg.size(); x++) {
            ftg = (FnpTaskGUI)dg.elementAt(x);
            if (ftg != null) {
                ((WPage)ftg).destroy();
                ftg = null;
            }
        }
        // Emptied after the loop so pages queued later start from an empty list.
        dg.removeAllElements();
        dg = null;
    }

    /**
     * @return locale_
     */
    public java.util.Locale getLocale(){
        return locale_;
    }

    /**
     * Returns the live list, so callers' changes alter this manager's state.
     */
    public ArrayList getOperatorIds() {
        return operatorIDs_;
    }

    /**
     * @param opID
     */
    public void addOperatorId(String opID) {
        operatorIDs_.add(opID);
    }

    /**
     * @param url
     */
    public void removeOperatorId(String url) {
        // Removes every ID that is a substring of url. After a removal, i is stepped back so the
        // element shifted into slot i is tested too. Example: list ["a","b"], url "/t?ab": "a" is
        // removed at i=0, i returns to 0, then "b" is found there and removed.
        int i = 0;
        for (i = 0; i < operatorIDs_.size(); i++) {
            if (url.indexOf((String)operatorIDs_.get(i)) != -1) {
                operatorIDs_.remove(i);
                i--;
            }
        }
    }

    /**
     * @param request
     * @return object
     */
     public FnpTaskGUI getTaskGUIFDA(HttpServletRequest request) throws Exception {

        FnpTaskGUI taskGUI = null;

        // Unlike getTaskGUI, the key keeps the query string up to the toggleFDA parameter, so FDA
        // pages with different IDs are kept apart.
        String taskName = getTaskGUIFDAName(request);

        taskGUI = (FnpTaskGUI)taskGUIs.get(taskName);

        return taskGUI;
    }

    /**
     * @param evt
     */
    public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException {
        if (trcLogger.isLoggable(4L)) {
          trcLogger.entry(4L, this, RasVetoableChange);
        }

        FnpTask task = null;

        if (evt != null) {
            // The new value is expected to be a CctTaskContext; any other non-null type fails the
            // cast.
            CctTaskContext ctx = (CctTaskContext)evt.getNewValue();
             if (ctx != null) {
                ICctTaskInfo taskInfo = ctx.getTaskInfo();
                String taskID = taskInfo.getID();

                if (taskInfo.getTaskURL() != null) {
                 try{
                    // The manager performs the launch itself, finding or creating the task under
                    // its bare configured URL.
                    task = getTask(taskID);
                    launchTask(task);
                 } catch(Exception e) {
                   trcLogger.trace(16L, this, RasVetoableChange, ": Exception, see stackTrace.");
                   trcLogger.exception(8L, this, RasVetoableChange, e);
                   trcLogger.stackTrace(8L, this, RasVetoableChange);
                 }
                 // The veto is thrown whether the launch succeeded or failed, so the event source
                 // never launches the task itself. Tasks without a URL are not vetoed, and this
                 // path skips the exit trace.
                 throw new PropertyVetoException("No launch", evt);
                }
            }
        }
        if (trcLogger.isLoggable(4L)) {
           trcLogger.exit(4L, this, RasVetoableChange);
        }
    }

    /**
     * @param evt
     * @return boolean
     */
    public boolean handleEvent(WccEvent evt) {
        if (trcLogger.isLoggable(4L)) {
           trcLogger.entry(4L, this, RasHandleEvent);
        }

        boolean b = false;
        String url = "";
        String taskName = "";
        if (evt != null) {
            IWccContext ctx = evt.getContext();
            if (ctx != null) {
                // The context's canvas task URL identifies which task closed.
                url = (String)ctx.get("IWccCanvasProperties.CANVAS_TASK_URL");
                taskName = url;
                // Drops the query string so the name matches the request-URI keys of taskGUIs.
                // Example: "/app/task.do?ID=7" becomes "/app/task.do".
                int qs = taskName.indexOf("?");
                if (qs != -1) {
                  taskName = taskName.substring(0,qs);
                }
                // Every other event name is ignored.
                if (evt.getEventName().equals("TASK_CLOSED_EVENT")) {
                    if (trcLogger.isLoggable(16L)) {
                      trcLogger.trace(16L, this, RasHandleEvent, ": The task name to close = " + url);
                    }

                    if (trcLogger.isLoggable(16L)) {
                    trcLogger.trace(16L, this, RasHandleEvent,
                                    ": The last url set in the context for this task = " + url);
                    }

                    // The page's unload handler is cleared before the page is removed and queued
                    // for destruction.
                    FnpTaskGUI gui = (FnpTaskGUI)taskGUIs.get(taskName);
                    if (gui != null) {
                      ((WPage)gui).setOnUnload(null);
                    }
                    // Operator IDs are matched against the full URL, query string included.
                    removeOperatorId(url);

                    // remove task and GUI from the task manager tables
                    removeTask(taskName);
                }
            }
        }
        if (trcLogger.isLoggable(4L)) {
           trcLogger.exit(4L, this, RasHandleEvent);
        }
        // The method always returns false.
        return b;
    }

    /**
     * @param task
     */
    public void closeTask(FnpTask task) throws Exception {

        if (trcLogger.isLoggable(4L)) {
           trcLogger.entry(4L, this, RasCloseTask);
        }

        // The page is found by the task's name, which is a taskGUIs key only when it equals the
        // page's request URI.
        String taskName = task.getName();
        FnpTaskGUI gui = (FnpTaskGUI)taskGUIs.get(taskName);
        ((WPage)gui).setOnUnload(null);

        // close the current toolbar task
        FnpConsoleUtil.closeCurrentToolbarTask(mediator_);

        if (task != null) {
            // When the task has a forward, the task mapped to "onOK" is launched next. Output
            // arguments are handed to it only when the closing task has any. This method does not
            // remove entries from tasks or taskGUIs itself.
            FnpActionForward af = task.getActionForward();
            if (af != null) {
                FnpTask returnTask = af.getForwardTask("onOK");
                if (task.getOutputArgs() != null) {
                   returnTask.setInputArgs(task.getRemoveOutputArgs());
                }
                launchTask(returnTask);
            }
        }

        if (trcLogger.isLoggable(4L)) {
           trcLogger.exit(4L, this, RasCloseTask);
        }
    }

    /**
     * @param task
     */
    public void removeTask(FnpTask task) {
        if (trcLogger.isLoggable(4L)) {
           trcLogger.entry(4L, this, RasRemoveTask1);
        }

        removeTask(task.getName());
        if (trcLogger.isLoggable(4L)) {
           trcLogger.exit(4L, this, RasRemoveTask1);
        }
    }

    /**
     * @param taskName
     */
    public void removeTask(String taskName) {
        if (trcLogger.isLoggable(4L)) {
           trcLogger.entry(4L, this, RasRemoveTask2);
        }

        if (trcLogger.isLoggable(16L)) {
            trcLogger.trace(16L, this, RasRemoveTask2, ": Taskname = " + taskName);
        }

        // Both entries are removed before cleanup, so isGuiOpen reports false from here on. An
        // admin GUI then gets cleanUpAndClose, and the page is only queued; it is destroyed at the
        // next putTaskGUI. An unknown name changes nothing and queues nothing.
        FnpTaskGUI gui = (FnpTaskGUI)taskGUIs.get(taskName);

        taskGUIs.remove(taskName);
        tasks.remove(taskName);

        /*  Let admin GUIs clean up before closing */
        if (gui instanceof FnpAdminGUI) {
            ((FnpAdminGUI)gui).cleanUpAndClose();
        }

        if (gui != null) {
            addToDestroyList(gui);
        }

        if (trcLogger.isLoggable(4L)) {
           trcLogger.exit(4L, this, RasRemoveTask2);
        }
    }

    /**
     * @param gui
     */
    private void addToDestroyList(FnpTaskGUI gui) {
        if (trcLogger.isLoggable(4L)) {
           trcLogger.entry(4L, this, RasAddToDestroyList);
        }

        // The containment check keeps a page that is removed twice from being destroyed twice.
        if (!guisToDestroy_.contains(gui)) {
          guisToDestroy_.addElement(gui);
        }

        if (trcLogger.isLoggable(4L)) {
           trcLogger.exit(4L, this, RasAddToDestroyList);
        }
    }

    /**
     * @return list
     */
    public List getGuisToDestroy() {
        // Returns the live vector itself, which handleDestroy casts back to Vector.
        return guisToDestroy_;
    }

    /**
     * Checks if gui is open
     * @param taskName the name of the task
     * @return boolean for the gui being open
     */
    public boolean isGuiOpen(String taskName) {

        boolean open = false;
        // True only between putTaskGUI or putWelcomeTask and removeTask for that name.
        open = taskGUIs.containsKey(taskName);

        return open;
    }

    /**
     * @param task FnpTask to launch
     */
    public void launchTask(FnpTask task) {
        if (trcLogger.isLoggable(4L)) {
           trcLogger.entry(4L, this, RasLaunchTask);
        }

        // Each flag and the URL are read from the configuration entry for the task's ID, not from
        // the task object.
        boolean welcomeTask = cslCfg_.getTask(task.getID()).isWelcomeTask();
        boolean taskGuiNull = taskGUIs.get(task.getName()) == null;
        String url = cslCfg_.getTask(task.getID()).getTaskURL();
        WccTaskbar taskbar = mediator_.getTaskbar();
        WccCanvas canvas = mediator_.getCanvas();

        // A welcome task that already has a page is only brought forward. The taskbar button
        // carrying the stored task's URL is selected, and the canvas is switched to that task's
        // context.
        if (welcomeTask && !taskGuiNull) {
            FnpTask origTask = (FnpTask)tasks.get(task.getName());
            url = origTask.getURL();
            WccTaskbarButton wButton = null;
            wButton = taskbar.findButtonWithProperty("IWccCanvasProperties.CANVAS_TASK_URL", url);
            ((AWccTaskbarButton)wButton).setSelected(true);
            canvas.setContext(origTask.getContext());
        }
        else {
            try {
                // Registering first replaces any task stored under the same name with this object.
                tasks.put(task.getName(), task);
                IWccContext context = task.getContext();
                mediator_.launchTask(context);

                String iconURL = DEFAULT_ICON_URL;  // in case the task has no icon defined
                if (task.getIconURL() != null) {
                  iconURL = task.getIconURL();
                }
                String displayName = cslCfg_.getTask(task.getID()).getText(locale_);
                // Looks up the button by the configured URL first. If that fails, it searches by
                // canvas title, using the task's localized text from the configuration.
                WccTaskbarButton button = taskbar.findButtonWithProperty("IWccCanvasProperties.CANVAS_TASK_URL", url);
                if (button == null) {   // fall back to lookup by title
                    button = taskbar.findButtonWithProperty("IWccCanvasProperties.CANVAS_TITLE", displayName);
                }
                // Sets DEFAULT_ICON_URL when the task defines no icon. Any RuntimeException from
                // launching or button handling is traced and not rethrown, so callers continue
                // normally.
                button.setIconURL(iconURL);
                if (task.getDisplayName() != null) {
                    button.setText(task.getDisplayName());
                    canvas.setTitle(task.getDisplayName());
                }
            }
            catch (RuntimeException e) {
                trcLogger.trace(16L, this, RasLaunchTask, ": Exception, see stackTrace.");
                trcLogger.exception(8L, this, RasLaunchTask, e);
                trcLogger.stackTrace(8L, this, RasLaunchTask);
            }
        }
        if (trcLogger.isLoggable(4L)) {
           trcLogger.exit(4L, this, RasLaunchTask);
        }
    }

    /**
     * Open up a toolbar button (drawer) task based on its text key.
     * @param taskKey textkey for the task drawer
     */
    public void launchTaskFromWorkArea(String taskKey) {
       if (trcLogger.isLoggable(4L)) {
          trcLogger.entry(4L, this, RasLaunchTaskFromWorkArea);
       }

       boolean found = false;
       FnpTask task = null;
       ICctTaskInfo taskInfo = null;
       // This scans every portfolio context and keeps the first one whose text key equals taskKey.
       IWccContext[] allCtx = ((CctPortfolioModel)(Object)mediator_.getPortfolio().getModel()).getAllTaskContexts();
       // After the first match, found stays true and taskInfo is no longer reassigned. When
       // nothing matches, taskInfo holds the last context's info but goes unused. An empty array
       // takes the not-found branch.
       for (int x = 0; x < allCtx.length; x++) {
          if (!found) {
            CctTaskContext ctx = (CctTaskContext)allCtx[x];
            taskInfo = ctx.getTaskInfo();
            if (taskInfo.getTextKey().equals(taskKey)) {
               found = true;
            }
          }
       }
       if (found) {
          if (trcLogger.isLoggable(16L)) {
              trcLogger.trace(16L, this, RasLaunchTaskFromWorkArea, ": Opening portfolio item =" + taskInfo.getText(locale_));
          }

          // Same launch as vetoableChange, but without a veto. A portfolio item without a task URL
          // is not launched.
          if (taskInfo.getTaskURL() != null) {
             try{
                task = getTask(taskInfo.getID());
                launchTask(task);
             } catch(Exception e) {
               if (trcLogger.isLoggable(16L)) {
                  trcLogger.trace(16L, this, RasLaunchTaskFromWorkArea, ": Exception, see stackTrace.");
               }
               trcLogger.exception(8L, this, RasLaunchTaskFromWorkArea, e);
               trcLogger.stackTrace(8L, this, RasLaunchTaskFromWorkArea);
             }
          }
       } else {
          if (trcLogger.isLoggable(16L)) {
             trcLogger.trace(16L, this, RasLaunchTaskFromWorkArea, ": Should not occur, did not find task in portfolio.");
          }
       }

       if (trcLogger.isLoggable(4L)) {
          trcLogger.exit(4L, this, RasLaunchTaskFromWorkArea);
       }
    }

    /**
     * Method getTaskName
     *
     * @param taskID
     *
     * @return String
     *
     */
    public String getTaskName(String taskID) {
        // Same name as getTaskName(taskID, null): the bare configured task URL.
        String taskName = cslCfg_.getTask(taskID).getTaskURL();
        return taskName;
    }

    /**
     * Method getTaskName
     *
     * @param taskID
     * @param instanceID
     *
     * @return String
     *
     */
    public String getTaskName(String taskID, String instanceID) {
        String taskName = null;

        // Example: configured URL "/app/task.do" with instance "7" gives "/app/task.do" followed
        // by makeQueryString("ID", "7").
        if (instanceID == null) {
            taskName = cslCfg_.getTask(taskID).getTaskURL();
        }
        else {
            taskName = cslCfg_.getTask(taskID).getTaskURL() + FnpConsoleUtil.makeQueryString("ID", instanceID);
        }

        return taskName;
    }

    /**
     *
     * @param request
     * @return taskname
     */
    public String getTaskName(HttpServletRequest request) {
        // The URI excludes the query string, so it can only equal names built without an instance
        // ID.
        String tn = request.getRequestURI();
        return tn;
    }


    /**
     * Method getTaskFDAName
     *
     * @param fdaURL the base URL for FDA; everything from the first '?' on is replaced
     * @param instanceID the instance ID to pass in the URL
     *
     * @return String
     *
     */
    public String getTaskFDAName(String fdaURL, String instanceID) {
        String taskFDAName = null;

        // fdaURL must contain '?', otherwise indexOf returns -1 and substring throws
        // StringIndexOutOfBoundsException. Example: "/fda/view.do?x=1" with instance "7" keeps
        // "/fda/view.do", then adds the ID query string and "&toggleFDA=true".
        taskFDAName = fdaURL.substring(0, fdaURL.indexOf('?')) + FnpConsoleUtil.makeQueryString("ID", instanceID) + "&toggleFDA=true";
        return taskFDAName;
    }

    /**
      * Builds the task GUI name for an FDA request: the request URI plus the query
      * string up to the toggleFDA parameter.
      *
      * @param request HttpServletRequest
      *
      * @return String
      *
     */
    public String getTaskGUIFDAName(HttpServletRequest request){
        StringBuffer taskFDAName = new StringBuffer();
        taskFDAName.append(request.getRequestURI());

        String qs = request.getQueryString();
        // The test requires toggleFDA to follow some other parameter. When it is absent or first,
        // the name is the URI alone.
        if (qs.indexOf("toggleFDA=true") > 0) {
           // The character just before toggleFDA, its '&' separator, is dropped along with
           // everything after. Example: query "ID=7&toggleFDA=true" finds the toggle at index 5,
           // keeps substring(0,4) "ID=7", and yields "/fda/view.do?ID=7".
           taskFDAName.append('?').append(qs.substring(0, qs.indexOf("toggleFDA=true")-1));
        }
        return taskFDAName.toString();
    }

    /**
     * Loads a class by name, turning a missing class into a NoClassDefFoundError.
     * @param className
     * @return the loaded class
     */
      static Class classForName(String className) {
        try {
          // The checked ClassNotFoundException is rethrown as an error so this method can be
          // called from the static CLASSNAME initializer.
          return Class.forName(className);
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
