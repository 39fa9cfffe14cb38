// Stand-in for the console framework's IWccEventHandler.
package com.ibm.psw.wcc.mediator.event;

public interface IWccEventHandler {

    /** Returns true when the event is consumed. */
    boolean handleEvent(WccEvent event);
}
