// Replaces the application server's extended-security exception MechanismTypeNotRegistered (called members only).
package com.ibm.IExtendedSecurity;

public final class MechanismTypeNotRegistered extends org.omg.CORBA.UserException {

    public MechanismTypeNotRegistered() {
    }
}
