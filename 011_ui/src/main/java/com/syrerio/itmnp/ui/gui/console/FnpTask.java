/*
 * Wraps one console task descriptor for the wizard framework and adds state that the descriptor
 * does not hold. The constructor uses the task manager's locale to build a task context and a
 * localized display name, then scans the descriptor's attributes for an icon. ID, URL, bundle name
 * and title key are read from the wrapped descriptor. Action forward, input action type, name,
 * read-only flag and the two argument tables live in the wrapper. The argument tables carry values
 * between steps: callers add entries, and each getRemove method hands over a snapshot and starts a
 * fresh table.
 */
package com.syrerio.itmnp.ui.gui.console;

import com.ibm.psw.cct.config.CctAttribute;
import com.ibm.psw.cct.config.ICctTaskInfo;
import com.ibm.psw.cct.context.CctTaskContext;
import com.ibm.ras.RASIMessageEvent;
import com.ibm.ras.RASITraceEvent;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;
import com.syrerio.itmnp.ui.gui.admin.common.FnpAdminConstants;
import com.syrerio.itmnp.ui.gui.common.FnpGUIConstants;

import java.util.Hashtable;

/**
 * FnpTask class wrapper on a CSL task for the ITMNP UI wizard framework.
 */
public class FnpTask implements Cloneable, FnpGUIConstants, FnpAdminConstants, FnpConsoleConstants,
        RASITraceEvent, RASIMessageEvent {

    private static String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n" + "5698-FNP"
            + "\n" + "(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\n" + "US Government"
            + " Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule"
            + " Contract with\nExample Corp.\n\n";

    // Ras stuff
    public static final String CLASSNAME = FnpTask.class.getName();
    /**
     * Loggers are instance fields, so each task creates its own pair. Field initializers run
     * before the constructor body, which is why setIcon can already trace when the constructor
     * calls it.
     */
    private Manager mgr = Manager.getManager();
    private RASMessageLogger msgLogger = mgr.createRASMessageLogger("Tivoli", "ITMNP",
            "ItmnpMainUI", CLASSNAME);
    private RASTraceLogger trcLogger = mgr.createRASTraceLogger("Tivoli", "ITMNP",
            "ItmnpMainUI", CLASSNAME);

    /**
     * Built in the constructor from the descriptor and locale; setContext can replace it later.
     */
    private CctTaskContext ctx = null;
    private FnpTaskManager taskMgr = null;

    private ICctTaskInfo cslTask = null;
    private String name = null;
    private String iconURL = null;
    private boolean readOnly = false; // false = writable
    private String displayName = null;

    protected FnpActionForward forwards = null;
    protected String inputActionType = null;
    /**
     * Both tables are created empty by the constructor, so addInputArg and addOutputArg work on a
     * new task; setInputArgs and setOutputArgs replace a whole table by reference.
     */
    protected Hashtable inputArgs = null;
    protected Hashtable outputArgs = null;

    public static final String CREATE = "Create";
    public static final String CHANGE = "Change";
    public static final String PROPERTIES = "Properties";
    public static final String CREATE_LIKE = "CreateLike";
    public static final String VIEW = "View";
    public static final String DELETE = "Delete";
    public static final String VALIDATE = "Validate";

    private static final String RasFnpTask = "FnpTask";
    private static final String RasSetIcon = "setIcon(ICctTaskInfo)";

    //
    // CONSTRUCTOR
    //
    public FnpTask(ICctTaskInfo cslTask, FnpTaskManager taskMgr) {
        mgr.addLoggerToGroup(trcLogger, "ItmnpMainUI");

        if (trcLogger.isLoggable(32L)) {
            trcLogger.trace(32L, this, RasFnpTask, ": the constructor");
        }

        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, this, RasFnpTask);
        }

        // Both arguments are dereferenced below, so neither may be null.
        this.cslTask = cslTask;
        this.taskMgr = taskMgr;
        inputArgs = new Hashtable();
        outputArgs = new Hashtable();
        // The same manager locale drives both the context and the display text, so the two stay in
        // one language; setDisplayName can override the text later.
        ctx = new CctTaskContext(cslTask, taskMgr.getLocale());
        displayName = cslTask.getText(taskMgr.getLocale());

        // Runs last; if no icon attribute is found, iconURL stays null.
        setIcon(cslTask);

        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, this, RasFnpTask);
        }
    }

    //
    // set the icon from CSL task information if available
    //   
    private void setIcon(ICctTaskInfo cslTask) {
        if (trcLogger.isLoggable(4L)) {
            trcLogger.entry(4L, this, RasSetIcon);
        }
        // A null attribute array is skipped, which leaves iconURL null.
        CctAttribute attrs[] = cslTask.getAttributes();
        if (attrs != null) {
            for (int i = 0; i < attrs.length; i++) {
                // Only the first attribute named exactly "icon" is used, because the loop breaks
                // there. Its value is cast to String, so a value of any other type throws
                // ClassCastException.
                if (attrs[i].getName().equals("icon")) {
                    if (trcLogger.isLoggable(16L)) {
                        trcLogger.trace(16L, this, RasSetIcon, "Setting icon to"
                                + attrs[i].getValue());
                    }
                    iconURL = (String) attrs[i].getValue();
                    break;
                }
            }
        }
        if (trcLogger.isLoggable(4L)) {
            trcLogger.exit(4L, this, RasSetIcon);
        }
    }

    //
    // GETTERS & SETTERS FOR CLASS ATTRIBUTES
    //
    public ICctTaskInfo getTaskInfo() {
        return cslTask;
    }

    public String getID() {
        // Delegates to the wrapped descriptor, as getURL, setURL, getBundleName and getTitleKey
        // do; setURL writes into the descriptor, not into this wrapper.
        return cslTask.getID();
    }

    public String getHelpID() {
        return null;
    }

    public String getURL() {
        return cslTask.getTaskURL();
    }

    public void setURL(String str) {
        cslTask.setTaskURL(str);
    }

    public String getBundleName() {
        return cslTask.getBundleName();
    }

    public String getTitleKey() {
        return cslTask.getTextKey();
    }

    public void setActionForward(FnpActionForward forwards) {
        this.forwards = forwards;
    }

    public FnpActionForward getActionForward() {
        return forwards;
    }

    public void setInputActionType(String inputActionType) {
        this.inputActionType = inputActionType;
    }

    public String getInputActionType() {
        return inputActionType;
    }

    public void setInputArgs(Hashtable inputArgs) {
        this.inputArgs = inputArgs;
    }

    public void addInputArg(String key, Object arg) {
        // Hashtable rejects a null key or value with a NullPointerException.
        inputArgs.put(key, arg);
    }

    public Hashtable getInputArgs() {
        return inputArgs;
    }

    // Returns a copy of the input args and clears them.
    public Hashtable getRemoveInputArgs() {
        // The shallow clone gives the caller the current entries, and the field then points to a
        // new empty table, so later additions never reach the returned copy. Example: after adding
        // "a" and "b", this returns both, and a following getInputArgs is empty; a reference taken
        // earlier from getInputArgs still sees the old table.
        Hashtable htClone = (Hashtable) inputArgs.clone();
        inputArgs = new Hashtable();
        return htClone;
    }

    public void setOutputArgs(Hashtable args) {
        outputArgs = args;
    }

    public Hashtable getOutputArgs() {
        return outputArgs;
    }

    // Returns a copy of the output args and clears them.
    public Hashtable getRemoveOutputArgs() {
        // Same snapshot-and-reset as getRemoveInputArgs, applied to the output table.
        Hashtable htClone = (Hashtable) outputArgs.clone();
        outputArgs = new Hashtable();
        return htClone;
    }

    public void addOutputArg(String key, Object arg) {
        outputArgs.put(key, arg);
    }

    public CctTaskContext getContext() {
        return ctx;
    }

    public void setContext(CctTaskContext ctx) {
        this.ctx = ctx;
    }

    public void setName(String str) {
        name = str;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String str) {
        displayName = str;
    }

    public String getIconURL() {
        return iconURL;
    }

    public void setIconURL(String str) {
        iconURL = str;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(boolean b) {
        readOnly = b;
    }

    public String toString() {
        // Example: a task with ID "T1" and input action type "Create" prints "Task: T1, Create";
        // an unset action type prints "null".
        return "Task: " + getID() + ", " + inputActionType;
    }

}
