// Stand-in for the host's naming factory com.ibm.websphere.naming.WsnInitialContextFactory: hands on to
// OpenEJB's in-VM context inside the server, or to its client context when a provider URL names a remote server.
package com.ibm.websphere.naming;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.spi.InitialContextFactory;

public class WsnInitialContextFactory implements InitialContextFactory {

    public Context getInitialContext(Hashtable env) throws NamingException {
        Hashtable e = env == null ? new Hashtable() : (Hashtable) env.clone();
        boolean remote = e.get(Context.PROVIDER_URL) != null && !org.apache.openejb.OpenEJB.isInitialized();
        e.put(Context.INITIAL_CONTEXT_FACTORY, remote
                ? "org.apache.openejb.client.RemoteInitialContextFactory"
                : "org.apache.openejb.core.LocalInitialContextFactory");
        return remote ? new InitialContext(e) : new HostContext(e);
    }

    /** The server's name space: local: names are the local homes; other names fall back to the server's resources. */
    static class HostContext extends InitialContext {
        HostContext(Hashtable env) throws NamingException {
            super(env);
        }

        public Object lookup(String name) throws NamingException {
            if (name.startsWith("local:")) {
                name = name.substring("local:".length());
            }
            try {
                return super.lookup(name);
            } catch (NameNotFoundException nnfe) {
                if (name.indexOf(':') >= 0) {
                    throw nnfe;
                }
                try {
                    return super.lookup("openejb:Resource/" + name);
                } catch (NamingException ne) {
                    throw nnfe;
                }
            }
        }
    }
}
