// Stand-in for the console framework's ICctConfigBase: the tasks of a console configuration.
package com.ibm.psw.cct.config;

public interface ICctConfigBase {

    ICctTaskInfo[] getWelcomeTasks();

    /** The top nodes of the task tree. */
    ICctTaskInfo[] getRootTasks();
}
