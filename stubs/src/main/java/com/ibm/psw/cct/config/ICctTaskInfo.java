// Stand-in for the console framework's ICctTaskInfo: one node of the task tree (a folder has no task URL).
package com.ibm.psw.cct.config;

import java.util.Locale;

public interface ICctTaskInfo {

    String getID();

    String getTaskURL();

    void setTaskURL(String url);

    String getTextKey();

    String getBundleName();

    String getText(Locale locale);

    CctAttribute[] getAttributes();

    boolean isWelcomeTask();

    /** Roles that may see the node; empty means every user. */
    String[] getRoles();

    ICctTaskInfo[] getChildren();
}
