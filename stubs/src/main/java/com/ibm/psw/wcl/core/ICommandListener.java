// Stand-in for the web component library's ICommandListener: receives the command events of a component.
package com.ibm.psw.wcl.core;

public interface ICommandListener {

    void commandPerformed(CommandEvent ce);
}
