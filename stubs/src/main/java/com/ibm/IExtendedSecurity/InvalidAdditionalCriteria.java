// Replaces the application server's extended-security exception InvalidAdditionalCriteria (called members only).
package com.ibm.IExtendedSecurity;

public final class InvalidAdditionalCriteria extends org.omg.CORBA.UserException {

    public InvalidAdditionalCriteria() {
    }
}
