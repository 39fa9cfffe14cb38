// Stand-in for the console library's RuSessAttr: session attributes of the request's session (called members only).
package com.ibm.psw.reuse.web;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public final class RuSessAttr {

    private RuSessAttr() {
    }

    public static Object get(HttpServletRequest request, String name) {
        HttpSession session = request.getSession(false);
        return session == null ? null : session.getAttribute(name);
    }

    public static String getString(HttpServletRequest request, String name) {
        Object value = get(request, name);
        return value == null ? null : value.toString();
    }

    public static void set(HttpServletRequest request, String name, Object value) {
        request.getSession().setAttribute(name, value);
    }
}
