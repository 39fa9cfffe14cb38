/*
 * Gives tests portlet API objects built as dynamic proxies whose handlers answer by method name
 * from this fixture's maps, writer and user. A test fills the maps, asks for a request, response,
 * settings or config, and hands them to the code under test. Handlers look the maps up at each
 * call, so entries added after a proxy is made are still seen. A method no handler names gets
 * null, which the proxy turns into a NullPointerException where the method returns a primitive.
 */
package com.ibm.azp.util;

import java.io.ByteArrayInputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import org.apache.jetspeed.portlet.Portlet;
import org.apache.jetspeed.portlet.PortletConfig;
import org.apache.jetspeed.portlet.PortletContext;
import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletResponse;
import org.apache.jetspeed.portlet.PortletSession;
import org.apache.jetspeed.portlet.PortletSettings;
import org.apache.jetspeed.portlet.PortletURI;
import org.apache.jetspeed.portlet.User;
import org.apache.jetspeed.portlet.service.PortletServiceNotFoundException;

/**
 * What the portal hands a portlet for one request, as the portal stand-in does it: a signed-on
 * user's request with attributes, parameters and a session; a response writing to a buffer; a
 * config whose context finds the stand-in services (an interface's implementation is named after
 * it with "Impl") and serves the resources put into {@link #resources}.
 */
public final class PortalFixture {

    /**
     * One set of maps serves every proxy this fixture makes, so a value set through one request is
     * read by the next one and by the test itself.
     */
    public final Map<String, Object> attributes = new HashMap<String, Object>();
    public final Map<String, Object> sessionAttributes = new HashMap<String, Object>();
    public final Map<String, String> parameters = new HashMap<String, String>();
    public final Map<String, String> settings = new HashMap<String, String>();
    public final Map<String, String> resources = new HashMap<String, String>();
    public final StringWriter out = new StringWriter();
    public final String user;

    public PortalFixture(String user) {
        this.user = user;
    }

    /**
     * The proxy implements just the given interface, defined in that interface's class loader;
     * equals, hashCode and toString calls also reach the handler.
     */
    private static Object proxy(Class type, InvocationHandler h) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, h);
    }

    /**
     * Each call makes a new proxy, but all of them share sessionAttributes, so session state
     * survives across requests of the same fixture.
     */
    public PortletSession session() {
        return (PortletSession) proxy(PortletSession.class, new InvocationHandler() {
            public Object invoke(Object p, Method m, Object[] a) {
                String n = m.getName();
                if (n.equals("getAttribute")) return sessionAttributes.get(a[0]);
                // HashMap accepts a null key, so without this check a null name would be stored or
                // removed quietly.
                if ((n.equals("setAttribute") || n.equals("removeAttribute")) && a[0] == null) {
                    // as a servlet container's session does
                    throw new IllegalArgumentException("attribute name is null");
                }
                if (n.equals("setAttribute")) return sessionAttributes.put((String) a[0], a[1]);
                if (n.equals("removeAttribute")) return sessionAttributes.remove(a[0]);
                // The id follows the user: for alice it is session-alice, which turns up inside
                // the cache key PortalLibraryTest checks.
                if (n.equals("getId")) return "session-" + user;
                return null;
            }
        });
    }

    public PortletRequest request() {
        return (PortletRequest) proxy(PortletRequest.class, new InvocationHandler() {
            public Object invoke(Object p, Method m, Object[] a) {
                String n = m.getName();
                if (n.equals("getAttribute")) return attributes.get(a[0]);
                if (n.equals("setAttribute")) return attributes.put((String) a[0], a[1]);
                if (n.equals("getParameter")) return parameters.get(a[0]);
                if (n.equals("getParameterNames")) return Collections.enumeration(parameters.keySet());
                // Both names give a session over the same attribute map.
                if (n.equals("getPortletSession") || n.equals("getSession")) return session();
                if (n.equals("getRemoteUser")) return user;
                // Every User method returns the user name; one whose return type cannot hold a
                // String makes the proxy throw ClassCastException.
                if (n.equals("getUser")) return (User) proxy(User.class, new InvocationHandler() {
                    public Object invoke(Object q, Method u, Object[] b) {
                        return user;
                    }
                });
                if (n.equals("getLocale")) return Locale.US;
                if (n.equals("getServerName")) return "127.0.0.1";
                if (n.equals("getMode")) return Portlet.Mode.VIEW;
                if (n.equals("isUserInRole")) return Boolean.FALSE;
                return null;
            }
        });
    }

    public PortletResponse response() {
        // Each response gets its own writer, but all of them write into the same out buffer, which
        // keeps text across responses.
        final PrintWriter writer = new PrintWriter(out, true);
        return (PortletResponse) proxy(PortletResponse.class, new InvocationHandler() {
            public Object invoke(Object p, Method m, Object[] a) {
                String n = m.getName();
                if (n.equals("getWriter")) return writer;
                if (n.equals("createReturnURI")) return new PortletURI("/portal/page");
                return null;
            }
        });
    }

    public PortletSettings portletSettings() {
        return (PortletSettings) proxy(PortletSettings.class, new InvocationHandler() {
            public Object invoke(Object p, Method m, Object[] a) {
                return m.getName().equals("getAttribute") ? settings.get(a[0]) : null;
            }
        });
    }

    public PortletConfig config(final String name) {
        final PortletContext context = (PortletContext) proxy(PortletContext.class, new InvocationHandler() {
            public Object invoke(Object p, Method m, Object[] a) throws Exception {
                String n = m.getName();
                if (n.equals("getService")) {
                    try {
                        // Services are found by name: an interface a.b.FooService resolves to
                        // class a.b.FooServiceImpl, built through its no-argument constructor at
                        // each call, so two lookups never return the same instance.
                        return Class.forName(((Class) a[0]).getName() + "Impl").getDeclaredConstructor().newInstance();
                    } catch (ClassNotFoundException e) {
                        throw new PortletServiceNotFoundException("No portlet service " + ((Class) a[0]).getName());
                    }
                }
                if (n.equals("getResourceAsStream")) {
                    // Resources match on the exact path; an unknown path gives null, and each call
                    // opens a fresh stream over the UTF-8 bytes.
                    String text = resources.get(a[0]);
                    return text == null ? null : new ByteArrayInputStream(text.getBytes("UTF-8"));
                }
                return null;
            }
        });
        return (PortletConfig) proxy(PortletConfig.class, new InvocationHandler() {
            public Object invoke(Object p, Method m, Object[] a) {
                // Only getContext and getName answer; the name is the one passed to config.
                return m.getName().equals("getContext") ? context : m.getName().equals("getName") ? name : null;
            }
        });
    }
}
