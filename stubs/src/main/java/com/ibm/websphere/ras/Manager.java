// Replaces WebSphere's com.ibm.websphere.ras.Manager: hands out the JRas loggers (see com.ibm.ras.RASLogger).
package com.ibm.websphere.ras;

import com.ibm.ras.RASLogger;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;

public class Manager {

    private static final Manager manager = new Manager();

    public static Manager getManager() {
        return manager;
    }

    public RASTraceLogger createRASTraceLogger(String organization, String product, String group, String name) {
        return new RASTraceLogger(group + "." + name);
    }

    public RASMessageLogger createRASMessageLogger(String organization, String product, String group, String name) {
        return new RASMessageLogger(group + "." + name);
    }

    /** The group is already the parent of the logger's name (given at creation), so its settings apply. */
    public void addLoggerToGroup(RASLogger logger, String group) {
    }
}
