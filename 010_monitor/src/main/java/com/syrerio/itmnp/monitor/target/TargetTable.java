/*
 * Keeps one process-wide table of targets keyed by string, held in a single static Hashtable
 * shared by every caller. The private constructor means it is used only through its static
 * methods. Adding under an existing key replaces the earlier target.
 */
package com.syrerio.itmnp.monitor.target;

import com.ibm.log.Level;
import com.syrerio.itmnp.monitor.logging.LogUtil;
import com.syrerio.itmnp.monitor.logging.TraceLoggerTypes;

import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

public class TargetTable {

    private TargetTable() { }
    private static String CLASSNAME = "com.syrerio.itmnp.monitor.target.TargetTable";

    public static void addTarget(String key, BaseTarget bt) {
        String methName = "addTarget";
        LogUtil.entry(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, CLASSNAME, methName, key,bt);
        // Hashtable rejects a null key or target with a NullPointerException.
        targetTable.put(key,bt);
        LogUtil.exit(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, CLASSNAME, methName);
    }
    
    public static BaseTarget removeTarget(String key) {
        String methName = "removeTarget";
        BaseTarget retVal = null;
        LogUtil.entry(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, CLASSNAME, methName, key);
        // Returns null when no target is stored under the key.
        retVal = (BaseTarget) targetTable.remove(key);
        LogUtil.exit(TraceLoggerTypes.MONITOR_TRC, Level.DEBUG_MAX, CLASSNAME, methName, retVal);
        return retVal;
    }

    public static BaseTarget get(String key) {
        return (BaseTarget) targetTable.get(key);
    }

    /**
     * Entries are key and target pairs backed by the live table, so changing the table while
     * iterating makes the iterator throw ConcurrentModificationException.
     */
    public static Iterator getKeysAndTargets() {
        Set s = targetTable.entrySet();
        if(s != null){
            return s.iterator();
        }
        return null;
    }
    
    public static Iterator getTargets() {
        Collection c = targetTable.values();
        if(c != null){
            return c.iterator();
        }
        return null;
    }

    public static void clear() {
        targetTable.clear();
    }
	
    /**
     * Hashtable methods are synchronized, so single calls from several threads are serialized.
     */
    private static Hashtable targetTable = new Hashtable();
	
    private static final String COPYRIGHT =
	      "Examplesoft Confidential - OCO Source Materials\n" +
	      "5698-FNP (C) Copyright Examplesoft Ltd. 2004\n" +
	      "The source code for this program is not published or otherwise\n" +
	      "divested of its trade secrets, irrespective of what has been\n" +
	      "deposited with the U.S. Copyright Office.\n" ;

}
