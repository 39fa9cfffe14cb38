// Replaces the CORBA Security service's exception Security.InvalidCredentialType (the ORB jar on the class path lacks it).
package org.omg.Security;

/**
 * The message here lacks the repository id that idlj-generated exception constructors put first.
 */
public final class InvalidCredentialType extends org.omg.CORBA.UserException {

    public InvalidCredentialType() {
    }
}
