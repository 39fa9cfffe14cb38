// Stand-in for the console library's RuQueryWebServer (called members only).
package com.ibm.psw.reuse.web;

import javax.servlet.ServletContext;

public final class RuQueryWebServer {

    private RuQueryWebServer() {
    }

    /** Redirect paths keep the context path: a servlet container resolves them from the server root. */
    public static boolean isAppContextRemovalNeeded(ServletContext context) {
        return false;
    }
}
