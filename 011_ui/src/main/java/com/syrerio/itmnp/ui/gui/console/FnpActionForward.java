package com.syrerio.itmnp.ui.gui.console;

import java.util.Hashtable;

/**
 * This class stores forward tasks, keyed by action name, that can be
 * invoked when the user triggers an action.
 */
public class FnpActionForward {
    
    private static final String copyright = "\n\nLicensed Materials - Property of Example Corp.\n5698-FNP\n(C) Copyright Example Corp. 2004.  All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n";
    
    // a hashtable of {actionName, task} pairs
    private Hashtable actions = null;
    
    public static final String ON_OK = "onOK";
    public static final String ON_CANCEL = "onCancel";
    public static final String ON_CLOSE = "onClose";
    
    public FnpActionForward() {
        actions=new Hashtable();
    }
    
    /**
     * A later call with the same action name replaces the earlier task. Hashtable rejects a null
     * name or task with a NullPointerException.
     */
    public void addAction( String actionName, FnpTask task ) {
        actions.put(actionName, task);
    }
    
    /**
     * Returns null when no task was added under this name.
     */
    public FnpTask getForwardTask( String actionName ) {
        return (FnpTask)actions.get(actionName);
    }    
}
