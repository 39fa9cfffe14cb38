// Replaces JLog's com.ibm.log.Level: the JLog level names as java.util.logging levels.
package com.ibm.log;

import java.util.HashMap;
import java.util.Map;

public class Level extends java.util.logging.Level {

    private static final Map<String, Level> byName = new HashMap<String, Level>();

    public static final Level FATAL = new Level("FATAL", 1100);
    public static final Level ERROR = new Level("ERROR", 1000);
    public static final Level WARN = new Level("WARN", 900);
    public static final Level INFO = new Level("INFO", 800);
    public static final Level DEBUG_MIN = new Level("DEBUG_MIN", 500);
    public static final Level DEBUG_MID = new Level("DEBUG_MID", 400);
    public static final Level DEBUG_MAX = new Level("DEBUG_MAX", 300);

    protected Level(String name, int value) {
        super(name, value);
        byName.put(name, this);
    }

    /** The level of that name (as written in a DataStore config), or null. */
    public static Level forName(String name) {
        return name == null ? null : byName.get(name.trim().toUpperCase());
    }
}
