// Stand-in for the application server's security login helper that ServerSideAuthenticator extends: there is no
// security server in this host, so a login is refused; the invocation credentials are kept per thread.
package com.syrerio.itmnp.ui.gui.admin.purge;

import org.omg.SecurityLevel2.Credentials;
import org.omg.SecurityLevel2.LoginFailed;

public class LoginHelper {

    private static final ThreadLocal invocationCredentials = new ThreadLocal();

    public LoginHelper() throws IllegalStateException {
    }

    /** Authenticates a user id and password with the security server: none here, so it always fails. */
    public Credentials login(String userid, String password) throws LoginFailed {
        throw new LoginFailed("no security server");
    }

    public Credentials getInvocationCredentials() throws org.omg.Security.InvalidCredentialType {
        return (Credentials) invocationCredentials.get();
    }

    public void setInvocationCredentials(Credentials credentials) throws org.omg.SecurityLevel2.InvalidCredential {
        invocationCredentials.set(credentials);
    }
}
