// Stand-in for the web component library's AContext: the request, session and facade of one request (called members only).
package com.ibm.psw.wcl.core;

import com.ibm.psw.wcl.core.trigger.TriggerManager;
import java.util.Locale;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public abstract class AContext {

    protected final WclFacade facade;
    protected final HttpServletRequest request;
    protected final ServletContext servletContext;

    protected AContext(WclFacade facade, HttpServletRequest request, ServletContext servletContext) {
        this.facade = facade;
        this.request = request;
        this.servletContext = servletContext;
    }

    public Object getRequest() {
        return request;
    }

    public HttpSession getSession() {
        return request.getSession(true);
    }

    public String getParameter(String name) {
        return request.getParameter(name);
    }

    public Locale getLocale() {
        return request.getLocale();
    }

    public ServletContext getServletContext() {
        return servletContext;
    }

    public WclFacade getFacade() {
        return facade;
    }

    /** The name a component of the given name has in the rendered form. */
    public String encodeName(String name) {
        return name;
    }

    public Object getTriggerFactory() {
        return facade.getTriggerManager(this);
    }

    /** Reads the object a facade argument pair names: "s" from the session, "a" from the servlet context. */
    Object lookup(String scope, String name) {
        if (name == null) return null;
        if ("a".equals(scope)) return servletContext == null ? null : servletContext.getAttribute(name);
        HttpSession s = request.getSession(false);
        return s == null ? null : s.getAttribute(name);
    }

    void store(String scope, String name, Object value) {
        if ("a".equals(scope) && servletContext != null) servletContext.setAttribute(name, value);
        else request.getSession(true).setAttribute(name, value);
    }
}
