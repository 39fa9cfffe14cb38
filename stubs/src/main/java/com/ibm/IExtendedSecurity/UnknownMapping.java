// Replaces the application server's extended-security exception UnknownMapping (called members only).
package com.ibm.IExtendedSecurity;

public final class UnknownMapping extends org.omg.CORBA.UserException {

    public UnknownMapping() {
    }
}
