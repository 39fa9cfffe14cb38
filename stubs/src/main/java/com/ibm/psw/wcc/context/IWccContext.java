// Stand-in for the console framework's IWccContext: the properties of one launched task.
package com.ibm.psw.wcc.context;

public interface IWccContext {

    Object get(String key);

    /** The task context this context stands for. */
    IWccContext getDefaultContext();
}
