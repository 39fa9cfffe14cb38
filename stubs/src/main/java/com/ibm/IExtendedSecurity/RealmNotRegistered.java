// Replaces the application server's extended-security exception RealmNotRegistered (called members only).
package com.ibm.IExtendedSecurity;

public final class RealmNotRegistered extends org.omg.CORBA.UserException {

    public RealmNotRegistered() {
    }
}
