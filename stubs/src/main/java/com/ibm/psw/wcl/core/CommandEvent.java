// Stand-in for the web component library's CommandEvent: the command a component's trigger made (called members only).
package com.ibm.psw.wcl.core;

import java.util.EventObject;

public class CommandEvent extends EventObject {

    private final String commandName;
    private final transient TriggerContext tc;

    public CommandEvent(Object source, String commandName, TriggerContext tc) {
        super(source);
        this.commandName = commandName;
        this.tc = tc;
    }

    public String getCommandName() {
        return commandName;
    }

    public TriggerContext getTriggerContext() {
        return tc;
    }

    public void setRedirectPath(String path) {
        tc.setRedirectPath(path);
    }
}
