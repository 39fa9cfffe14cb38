// Stand-in for the application server's DynamicCacheAccessor: the one cache instance of this JVM.
package com.ibm.websphere.cache;

public class DynamicCacheAccessor {
    private static final Cache CACHE = new Cache();

    public static Cache getCache() {
        return CACHE;
    }
}
