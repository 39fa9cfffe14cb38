// Stand-in for the portal server's LogManager: hands out Loggers over java.util.logging.
package com.ibm.wps.logging;

public class LogManager {
    private static final LogManager INSTANCE = new LogManager();

    public static LogManager getLogManager() {
        return INSTANCE;
    }

    public Logger getLogger(Class cls) {
        return new Logger(java.util.logging.Logger.getLogger(cls.getName()));
    }
}
