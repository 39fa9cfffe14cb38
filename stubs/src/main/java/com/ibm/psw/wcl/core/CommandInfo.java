// Stand-in for the web component library's CommandInfo: a command button (name, label, listener) offered with a message.
package com.ibm.psw.wcl.core;

public class CommandInfo {

    private final String commandName;
    private final String label;
    private final ICommandListener listener;

    public CommandInfo(String commandName, String label, ICommandListener listener) {
        this.commandName = commandName;
        this.label = label;
        this.listener = listener;
    }

    public String getCommandName() {
        return commandName;
    }

    public String getLabel() {
        return label;
    }

    public ICommandListener getListener() {
        return listener;
    }
}
