// Stand-in for the console library's app-server serviceability object: trace through java.util.logging.
package com.ibm.psw.reuse.web;

import com.ibm.psw.uil.ras.IUilServiceability;

public class RuWASServiceability implements IUilServiceability {

    private final String loggerName;

    public RuWASServiceability(String org, String product, String component, String loggerName) {
        this.loggerName = org + "." + product + "." + component;
    }

    public String getLoggerName() {
        return loggerName;
    }
}
