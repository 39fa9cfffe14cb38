// Stand-in for the portal server's servlet definition behind a portlet.
package com.ibm.wps.pe.om.definition;

public class ServletDefinition {
    private final boolean sharedCache;

    public ServletDefinition(boolean sharedCache) {
        this.sharedCache = sharedCache;
    }

    public boolean isSharedCache() {
        return sharedCache;
    }
}
