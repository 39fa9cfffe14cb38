// Stand-in for the console framework's WccEvent: a console event (task launched or closed) about a task context.
package com.ibm.psw.wcc.mediator.event;

import com.ibm.psw.wcc.context.IWccContext;

public class WccEvent {

    public static final String TASK_LAUNCHED_EVENT = "TASK_LAUNCHED_EVENT";
    public static final String TASK_CLOSED_EVENT = "TASK_CLOSED_EVENT";

    private final String eventName;
    private final IWccContext context;

    public WccEvent(String eventName, IWccContext context) {
        this.eventName = eventName;
        this.context = context;
    }

    public String getEventName() {
        return eventName;
    }

    public IWccContext getContext() {
        return context;
    }
}
