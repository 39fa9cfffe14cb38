// Stand-in for the console framework's WccMediator: launches and closes tasks between portfolio, taskbar and canvas,
// and tells the registered handlers ("TASK_LAUNCHED_EVENT", "TASK_CLOSED_EVENT").
package com.ibm.psw.wcc.mediator;

import com.ibm.psw.wcc.canvas.WccCanvas;
import com.ibm.psw.wcc.context.IWccContext;
import com.ibm.psw.wcc.mediator.event.IWccEventHandler;
import com.ibm.psw.wcc.mediator.event.WccEvent;
import com.ibm.psw.wcc.portfolio.WccPortfolio;
import com.ibm.psw.wcc.taskbar.WccTaskbar;
import com.ibm.psw.wcc.taskbar.WccTaskbarButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WccMediator {

    private final WccCanvas canvas;
    private final WccPortfolio portfolio;
    private final WccTaskbar taskbar;
    private final Map handlers = new HashMap();

    public WccMediator(WccCanvas canvas, WccPortfolio portfolio, WccTaskbar taskbar) {
        this.canvas = canvas;
        this.portfolio = portfolio;
        this.taskbar = taskbar;
        taskbar.setMediator(this);
        portfolio.setMediator(this);
    }

    public WccCanvas getCanvas() {
        return canvas;
    }

    public WccPortfolio getPortfolio() {
        return portfolio;
    }

    public WccTaskbar getTaskbar() {
        return taskbar;
    }

    public void addEventHandler(String eventName, IWccEventHandler handler) {
        List list = (List) handlers.get(eventName);
        if (list == null) {
            list = new ArrayList();
            handlers.put(eventName, list);
        }
        list.add(handler);
    }

    /** Shows the task in the canvas, with a taskbar button (added on the first launch). */
    public void launchTask(IWccContext context) {
        if (taskbar.getButton(context) == null) {
            taskbar.addButton(context);
        }
        canvas.setContext(context);
        fire(new WccEvent(WccEvent.TASK_LAUNCHED_EVENT, context));
    }

    /** Ends the task: its button goes, and the canvas shows the last task still open. */
    public void closeTask(IWccContext context) {
        WccTaskbarButton button = taskbar.getButton(context);
        if (button == null) return;
        taskbar.removeButton(button);
        fire(new WccEvent(WccEvent.TASK_CLOSED_EVENT, context));
        if (canvas.getContext() == context) {
            WccTaskbarButton[] left = taskbar.getButtons();
            canvas.setContext(left.length == 0 ? null : left[left.length - 1].getContext());
        }
        canvas.setDirty(true);
    }

    private void fire(WccEvent event) {
        List list = (List) handlers.get(event.getEventName());
        for (int i = 0; list != null && i < list.size(); i++) {
            if (((IWccEventHandler) list.get(i)).handleEvent(event)) break;
        }
    }
}
