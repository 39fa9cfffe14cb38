// Stand-in for the portal server's CredentialSecretNotSetException: a vault slot holds no secret yet.
package com.ibm.wps.portletservice.credentialvault;

public class CredentialSecretNotSetException extends Exception {
    public CredentialSecretNotSetException(String message) {
        super(message);
    }
}
