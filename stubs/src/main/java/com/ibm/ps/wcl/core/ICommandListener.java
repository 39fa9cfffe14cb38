// Stand-in for the older web component library's ICommandListener: receives the command events as older-library events.
package com.ibm.ps.wcl.core;

public interface ICommandListener extends com.ibm.psw.wcl.core.ICommandListener {

    void commandPerformed(CommandEvent ce);

    default void commandPerformed(com.ibm.psw.wcl.core.CommandEvent ce) {
        commandPerformed(ce instanceof CommandEvent ? (CommandEvent) ce : new CommandEvent(ce));
    }
}
