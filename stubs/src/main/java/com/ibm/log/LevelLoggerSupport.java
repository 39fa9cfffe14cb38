// Replaces JLog's com.ibm.log.LevelLoggerSupport: a named logger with a level, over a java.util.logging.Logger.
package com.ibm.log;

import com.ibm.log.mgr.DataStoreConfig;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public abstract class LevelLoggerSupport {

    private String name;
    private Logger jul = Logger.getAnonymousLogger();
    private Level level = Level.INFO;
    private String component;
    private String productInstance;
    private DataStoreConfig config = new DataStoreConfig();

    protected LevelLoggerSupport() {
    }

    protected LevelLoggerSupport(String name) {
        setName(name);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        jul = Logger.getLogger(name);
        jul.setLevel(level);
    }

    public Level getLevel() {
        return level;
    }

    public void setLevel(Level level) {
        this.level = level;
        jul.setLevel(level);
    }

    public boolean isLoggable(Level level) {
        return level != null && jul.isLoggable(level);
    }

    public String getComponent() {
        return component;
    }

    public void setComponent(String component) {
        this.component = component;
    }

    public void setProductInstance(String productInstance) {
        this.productInstance = productInstance;
    }

    /** The effective configuration of this logger (its DataStore config and what it inherits). */
    public DataStoreConfig getConfig() {
        return config;
    }

    public void setConfig(DataStoreConfig config) {
        this.config = config;
    }

    /** Replaces the handlers output goes to; with none, java.util.logging's root handlers are used. */
    public void setHandlers(Handler[] handlers) {
        for (Handler h : jul.getHandlers()) jul.removeHandler(h);
        for (Handler h : handlers) jul.addHandler(h);
        jul.setUseParentHandlers(handlers.length == 0);
    }

    protected void log(Level level, Object source, String method, String text, Throwable thrown) {
        if (!isLoggable(level)) return;
        LogRecord rec = new LogRecord(level, productInstance == null ? text : "[" + productInstance + "] " + text);
        rec.setLoggerName(name);
        rec.setSourceClassName(source == null ? null
                : source instanceof String ? (String) source : source.getClass().getName());
        rec.setSourceMethodName(method);
        rec.setThrown(thrown);
        jul.log(rec);
    }
}
