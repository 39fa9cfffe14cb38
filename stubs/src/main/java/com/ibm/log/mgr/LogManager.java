// Replaces JLog's com.ibm.log.mgr.LogManager: makes the loggers and handlers its DataStore configures, over
// java.util.logging. Logger config properties: className, level, component, messageFile, handlerNames (handler
// config names, space or comma separated). Handler config properties: fileName (else the console, stderr),
// fileDir, maxFiles, maxFileSize (KB), encoding; with maxFiles over 1 the files are <fileName>.0 (current) to .<maxFiles-1>. Changes written back with updateConfig take effect at once.
package com.ibm.log.mgr;

import com.ibm.log.LevelLoggerSupport;
import com.ibm.log.util.LogException;
import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.ConsoleHandler;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

public class LogManager {

    private static LogManager shared;

    private final DataStoreSupport store;
    private final Map<String, LevelLoggerSupport> loggers = new HashMap<String, LevelLoggerSupport>();
    private final Map<String, Handler> handlers = new HashMap<String, Handler>();

    private LogManager(DataStoreSupport store) {
        this.store = store;
        store.addManager(this);
    }

    /** The JVM-wide manager when shared, else a manager of its own. */
    public static synchronized LogManager getManager(boolean shared) {
        if (!shared) return new LogManager(new DataStoreSupport());
        if (LogManager.shared == null) LogManager.shared = new LogManager(new DataStoreSupport());
        return LogManager.shared;
    }

    public static synchronized LogManager getManager(DataStore store, boolean shared) {
        if (!shared) return new LogManager((DataStoreSupport) store);
        if (LogManager.shared == null) LogManager.shared = new LogManager((DataStoreSupport) store);
        else merge(store);
        return LogManager.shared;
    }

    /** The manager (JVM-wide when shared) with the configurations of store added to its own. */
    public static synchronized LogManager getManagerWithMergedDataStore(DataStore store, boolean shared) throws LogException {
        for (DataStoreConfig c : ((DataStoreSupport) store).allConfigs()) {
            String level = c.getProperty("level");
            if (level != null && levelOf(level) == null)
                throw new LogException("unknown level " + level + " in configuration " + c.getName());
        }
        LogManager m = getManager(shared);
        for (DataStoreConfig c : ((DataStoreSupport) store).allConfigs()) m.store.updateConfig(c);
        return m;
    }

    private static void merge(DataStore store) {
        for (DataStoreConfig c : ((DataStoreSupport) store).allConfigs()) shared.store.updateConfig(c);
    }

    public DataStore getDataStore() {
        return store;
    }

    /** The logger of that name, made from its configuration on first use. */
    public synchronized LevelLoggerSupport getLogger(String name) {
        LevelLoggerSupport logger = loggers.get(name);
        if (logger == null) {
            String cls = store.getEffectiveConfig(name).getProperty("className", "com.ibm.log.PDLogger");
            try {
                logger = (LevelLoggerSupport) Class.forName(cls).getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException("cannot make logger " + name + " of class " + cls, e);
            }
            logger.setName(name);
            loggers.put(name, logger);
            configure(logger);
        }
        return logger;
    }

    synchronized void configChanged(String name) {
        LevelLoggerSupport logger = loggers.get(name);
        if (logger != null) configure(logger);
        List<String> changed = new ArrayList<String>();
        for (String h : handlers.keySet())
            if (h.equals(name) || h.startsWith(name + ".")) changed.add(h);
        if (changed.isEmpty()) return;
        for (String h : changed) handlers.remove(h).close();
        for (LevelLoggerSupport l : loggers.values()) configure(l);
    }

    private void configure(LevelLoggerSupport logger) {
        DataStoreConfig cfg = store.getEffectiveConfig(logger.getName());
        logger.setConfig(cfg);
        logger.setComponent(cfg.getProperty("component"));
        com.ibm.log.Level level = levelOf(cfg.getProperty("level"));
        if (level != null && level != logger.getLevel()) logger.setLevel(level);
        List<Handler> list = new ArrayList<Handler>();
        for (String h : cfg.getProperty("handlerNames", "").split("[\\s,]+")) {
            if (h.length() == 0) continue;
            Handler handler = handlers.get(h);
            if (handler == null) {
                handler = makeHandler(store.getEffectiveConfig(h));
                if (handler == null) continue;
                handlers.put(h, handler);
            }
            list.add(handler);
        }
        logger.setHandlers(list.toArray(new Handler[0]));
    }

    private static com.ibm.log.Level levelOf(String name) {
        return com.ibm.log.Level.forName(name);
    }

    private static Handler makeHandler(DataStoreConfig cfg) {
        try {
            Handler h;
            String fileName = cfg.getProperty("fileName");
            if (fileName != null) {
                File dir = new File(cfg.getProperty("fileDir", "."));
                dir.mkdirs();
                int count = Integer.parseInt(cfg.getProperty("maxFiles", "1").trim());
                int limit = Integer.parseInt(cfg.getProperty("maxFileSize", "0").trim()) * 1024;
                h = new FileHandler(new File(dir, fileName).getPath(), limit, Math.max(count, 1), true);
            } else {
                h = new ConsoleHandler();
            }
            if (cfg.getProperty("encoding") != null) h.setEncoding(cfg.getProperty("encoding"));
            h.setLevel(java.util.logging.Level.ALL);
            h.setFormatter(new LineFormatter());
            return h;
        } catch (Exception e) {
            System.err.println("logging handler " + cfg.getName() + " not opened: " + e);
            return null;
        }
    }

    /** One line a record: time, level, logger, class.method, text; then the stack of a throwable. */
    static class LineFormatter extends Formatter {
        public String format(LogRecord r) {
            StringBuilder sb = new StringBuilder();
            sb.append(new SimpleDateFormat("yyyy.MM.dd HH:mm:ss.SSS").format(new Date(r.getMillis())))
              .append(' ').append(r.getLevel().getName()).append(' ').append(r.getLoggerName()).append(' ')
              .append(r.getSourceClassName()).append('.').append(r.getSourceMethodName()).append(' ')
              .append(r.getMessage()).append(System.lineSeparator());
            if (r.getThrown() != null) {
                StringWriter sw = new StringWriter();
                r.getThrown().printStackTrace(new PrintWriter(sw));
                sb.append(sw);
            }
            return sb.toString();
        }
    }
}
