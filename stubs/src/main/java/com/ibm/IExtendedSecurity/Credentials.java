// Replaces the application server's extended-security Credentials: credentials that can be mapped to an OS user id (called members only).
package com.ibm.IExtendedSecurity;

public interface Credentials extends org.omg.SecurityLevel2.Credentials {

    org.omg.SecurityLevel2.Credentials get_mapped_credentials(String mechanism, String realm, Object additionalCriteria)
            throws RealmNotRegistered, UnknownMapping, MechanismTypeNotRegistered, InvalidAdditionalCriteria;
}
