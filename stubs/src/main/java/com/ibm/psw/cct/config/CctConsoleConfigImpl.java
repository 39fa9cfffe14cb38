// Stand-in for the console framework's CctConsoleConfigImpl: joins the added configurations in order.
package com.ibm.psw.cct.config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CctConsoleConfigImpl implements ICctConsoleConfig {

    private final List configs = new ArrayList();

    public void addConfig(ICctConfig config) {
        if (config != null) {
            configs.add(config);
        }
    }

    public ICctTaskInfo[] getWelcomeTasks() {
        List all = new ArrayList();
        for (Object c : configs) {
            all.addAll(Arrays.asList(((ICctConfig) c).getWelcomeTasks()));
        }
        return (ICctTaskInfo[]) all.toArray(new ICctTaskInfo[0]);
    }

    public ICctTaskInfo[] getRootTasks() {
        List all = new ArrayList();
        for (Object c : configs) {
            all.addAll(Arrays.asList(((ICctConfig) c).getRootTasks()));
        }
        return (ICctTaskInfo[]) all.toArray(new ICctTaskInfo[0]);
    }
}
