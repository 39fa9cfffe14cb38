// Stand-in for the console framework's CctTaskContext: the context of a task of the task tree.
package com.ibm.psw.cct.context;

import com.ibm.psw.cct.config.ICctTaskInfo;
import com.ibm.psw.wcc.context.WccContext;

import java.util.Locale;

public class CctTaskContext extends WccContext {

    private final ICctTaskInfo taskInfo;

    public CctTaskContext(ICctTaskInfo taskInfo, Locale locale) {
        this.taskInfo = taskInfo;
        String url = taskInfo.getTaskURL();
        put("IWccCanvasProperties.CANVAS_TASK_URL", url);
        put("IWccCanvasProperties.CANVAS_TITLE", taskInfo.getText(locale));
        if (url != null) {
            put("IWccCanvasProperties.CANVAS_TASK_FDA_URL", url + (url.indexOf('?') < 0 ? "?" : "&") + "toggleFDA=true");
        }
    }

    public ICctTaskInfo getTaskInfo() {
        return taskInfo;
    }
}
