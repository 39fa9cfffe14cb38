// Replaces the CORBA Security service's SecurityLevel2 exception InvalidCredential (the ORB jar on the class path lacks it).
package org.omg.SecurityLevel2;

/**
 * Messages here lack the repository id that idlj-generated exception constructors put first.
 */
public final class InvalidCredential extends org.omg.CORBA.UserException {

    public InvalidCredential() {
    }

    public InvalidCredential(String reason) {
        super(reason);
    }
}
