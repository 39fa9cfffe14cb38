// Stand-in for the portal server's passive user/password credential: the secret is only read.
package com.ibm.wps.portletservice.credentialvault.credentials;

public class UserPasswordPassiveCredential {
    private final String userId;
    private final char[] password;

    public UserPasswordPassiveCredential(String userId, char[] password) {
        this.userId = userId;
        this.password = password;
    }

    public String getUserId() {
        return userId;
    }

    public char[] getPassword() {
        return password;
    }
}
