// Stand-in for a portal's container (no portal is rebuilt): a servlet that creates its portlet class with the
// servlet's init parameters as the portlet settings (e.g. FnpPortlet with "whichone"), and per request drives
// login (once a session), actionPerformed (parameter "portlet.action") and doView or doHelp ("portlet.mode=help").
package org.apache.jetspeed.portalstub;

import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;
import javax.servlet.http.HttpSession;

import org.apache.jetspeed.portlet.PortletAdapter;
import org.apache.jetspeed.portlet.PortletConfig;
import org.apache.jetspeed.portlet.PortletContext;
import org.apache.jetspeed.portlet.PortletException;
import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletResponse;
import org.apache.jetspeed.portlet.PortletSession;
import org.apache.jetspeed.portlet.PortletSettings;
import org.apache.jetspeed.portlet.event.ActionEvent;
import org.apache.jetspeed.portlet.event.ActionListener;

public class PortalServlet extends HttpServlet {

    /** Request parameter naming the action of an action URL. */
    public static final String ACTION_PARAM = "portlet.action";
    /** Request parameter choosing the portlet mode: "help", else view. */
    public static final String MODE_PARAM = "portlet.mode";

    private PortletAdapter portlet;
    private PortletSettings settings;
    private PortletContext context;

    public void init() throws ServletException {
        final Map values = new HashMap();
        for (Enumeration e = getInitParameterNames(); e.hasMoreElements();) {
            String name = (String) e.nextElement();
            values.put(name, getInitParameter(name));
        }
        settings = new PortletSettings() {
            public String getAttribute(String name) {
                return (String) values.get(name);
            }
        };
        context = (PortletContext) delegate(PortletContext.class, getServletContext(), new ContextCalls());
        try {
            portlet = (PortletAdapter) Class.forName(getInitParameter("portlet-class")).getDeclaredConstructor().newInstance();
            portlet.init(new PortletConfig() {
                public PortletContext getContext() {
                    return context;
                }

                public String getName() {
                    return getServletName();
                }
            });
            portlet.initConcrete(settings);
        } catch (Exception e) {
            throw new ServletException("The portlet cannot be started: " + e, e);
        }
    }

    public void destroy() {
        portlet.destroyConcrete(settings);
    }

    protected void service(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
        Request request = new Request(req);
        Response response = new Response(resp, req.getRequestURI());
        String loginKey = "portal.login." + getServletName();
        try {
            if (req.getSession().getAttribute(loginKey) == null) {
                portlet.login(request);
                req.getSession().setAttribute(loginKey, Boolean.TRUE);
            }
            String action = req.getParameter(ACTION_PARAM);
            if (action != null && portlet instanceof ActionListener) {
                ((ActionListener) portlet).actionPerformed(new ActionEvent(request, action));
            }
            resp.setContentType("text/html; charset=UTF-8");
            PrintWriter out = resp.getWriter();
            out.println("<html><head><title>" + getServletName() + "</title></head><body><p><a href=\"" + req.getRequestURI()
                    + "\">View</a> | <a href=\"" + req.getRequestURI() + "?" + MODE_PARAM + "=help\">Help</a></p>");
            if ("help".equals(req.getParameter(MODE_PARAM))) {
                portlet.doHelp(request, response);
            } else {
                portlet.doView(request, response);
            }
            out.println("</body></html>");
        } catch (PortletException e) {
            throw new ServletException(e.getMessage(), e);
        }
    }

    /** A proxy of the interface that answers the handler's methods itself and hands every other call to the target. */
    static Object delegate(Class type, final Object target, final Object handler) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, new InvocationHandler() {
            public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
                try {
                    Method own = handler == null ? null : findMethod(handler.getClass(), m);
                    return own != null ? own.invoke(handler, args) : m.invoke(target, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        });
    }

    private static Method findMethod(Class c, Method m) {
        try {
            return c.getMethod(m.getName(), m.getParameterTypes());
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    /** The portal's own members of the portlet context. */
    public final class ContextCalls {
        /** The portal's services: the launch service of a portal with one page per portlet, where no page closes. */
        public Object getService(Class service) throws org.apache.jetspeed.portlet.service.PortletServiceNotFoundException {
            if (service.getName().equals("com.ibm.isc.api.services.tasks.LaunchService")) {
                return Proxy.newProxyInstance(service.getClassLoader(), new Class[] {service}, new InvocationHandler() {
                    public Object invoke(Object proxy, Method m, Object[] args) {
                        return null;
                    }
                });
            }
            try {
                // the other stand-in services of stubs/ are named after their interface
                return Class.forName(service.getName() + "Impl").getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                // none: not found
            }
            throw new org.apache.jetspeed.portlet.service.PortletServiceNotFoundException("No portlet service " + service.getName());
        }

        /** Includes a resource of this web module; a URL's host part is dropped, its path taken from the context path. */
        public void include(String path, PortletRequest request, PortletResponse response) throws PortletException, IOException {
            String ctx = request.getContextPath();
            int host = path.indexOf("://");
            if (host >= 0) {
                int slash = path.indexOf('/', host + 3);
                path = slash < 0 ? "/" : path.substring(slash);
                if (path.startsWith(ctx + "/")) path = path.substring(ctx.length());
            }
            RequestDispatcher rd = getServletContext().getRequestDispatcher(path.startsWith("/") ? path : "/" + path);
            try {
                rd.include(request, response);
            } catch (ServletException e) {
                throw new PortletException(e.getMessage(), e);
            }
        }
    }

    /** The portlet request: the servlet request with the portlet's session and settings. */
    final class Request extends HttpServletRequestWrapper implements PortletRequest {
        Request(HttpServletRequest req) {
            super(req);
        }

        public PortletSession getPortletSession() {
            return getPortletSession(true);
        }

        public PortletSession getPortletSession(boolean create) {
            HttpSession s = ((HttpServletRequest) getRequest()).getSession(create);
            if (s == null) return null;
            synchronized (s) {
                PortletSession ps = (PortletSession) s.getAttribute("portal.session");
                if (ps == null) {
                    ps = (PortletSession) delegate(PortletSession.class, s, null);
                    s.setAttribute("portal.session", ps);
                }
                return ps;
            }
        }

        public PortletSettings getPortletSettings() {
            return settings;
        }

        /** The signed-on user of the servlet request, or null. */
        public org.apache.jetspeed.portlet.User getUser() {
            final String id = getRemoteUser();
            return id == null ? null : new org.apache.jetspeed.portlet.User() {
                public String getUserID() {
                    return id;
                }
            };
        }

        /** Help when MODE_PARAM says "help", else view. */
        public org.apache.jetspeed.portlet.Portlet.Mode getMode() {
            return "help".equals(getParameter(MODE_PARAM)) ? org.apache.jetspeed.portlet.Portlet.Mode.HELP
                    : org.apache.jetspeed.portlet.Portlet.Mode.VIEW;
        }

        /** The stand-in portal caches no portlet output, so there is nothing to drop. */
        public void invalidateCache() {
        }
    }

    static final class Response extends HttpServletResponseWrapper implements PortletResponse {
        private final String page;

        Response(HttpServletResponse resp, String page) {
            super(resp);
            this.page = page;
        }

        /** A URL back to this portlet's page; an action added to it comes back in ACTION_PARAM. */
        public org.apache.jetspeed.portlet.PortletURI createReturnURI() {
            return new org.apache.jetspeed.portlet.PortletURI(page);
        }
    }
}
