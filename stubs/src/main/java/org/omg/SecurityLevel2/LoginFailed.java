// Replaces the CORBA Security service's SecurityLevel2 exception LoginFailed (the ORB jar on the class path lacks it).
package org.omg.SecurityLevel2;

/**
 * Messages here lack the repository id that idlj-generated exception constructors put first.
 */
public final class LoginFailed extends org.omg.CORBA.UserException {

    public LoginFailed() {
    }

    public LoginFailed(String reason) {
        super(reason);
    }
}
