// Replaces JLog's com.ibm.log.util.LogUtil: the class loader that finds a message file (resource bundle).
package com.ibm.log.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LogUtil {

    private static final Map<String, ClassLoader> loaders = new ConcurrentHashMap<String, ClassLoader>();

    public static void setClassLoaderForResource(ClassLoader loader, String resourceName) {
        loaders.put(resourceName, loader);
    }

    /** The loader set for that resource, else the thread's context loader. */
    public static ClassLoader getClassLoaderForResource(String resourceName) {
        ClassLoader loader = loaders.get(resourceName);
        if (loader == null) loader = Thread.currentThread().getContextClassLoader();
        return loader != null ? loader : LogUtil.class.getClassLoader();
    }
}
