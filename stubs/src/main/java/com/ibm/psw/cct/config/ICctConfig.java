// Stand-in for the console framework's ICctConfig: one parsed console XML.
package com.ibm.psw.cct.config;

public interface ICctConfig extends ICctConfigBase {

    /** The node with this ID, or null. */
    ICctTaskInfo getTask(String id);
}
