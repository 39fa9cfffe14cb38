// Stand-in for the web component library's TriggerContext: the request a component's trigger came with (called members only).
package com.ibm.psw.wcl.core;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class TriggerContext extends AContext {

    private String redirectPath;
    private WComponent target;

    public TriggerContext(WclFacade facade, HttpServletRequest request, ServletContext servletContext) {
        super(facade, request, servletContext);
    }

    public void setRedirectPath(String path) {
        redirectPath = path;
    }

    public String getRedirectPath() {
        return redirectPath;
    }

    /** The component whose trigger the request names (a button, a link, a form). */
    public WComponent getTarget() {
        return target;
    }

    void setTarget(WComponent target) {
        this.target = target;
    }
}
