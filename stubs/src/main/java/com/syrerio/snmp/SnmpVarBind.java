// Replaces the SNMP library's variable binding: an OID and the value SNMP4J decoded for it.
package com.syrerio.snmp;

import com.syrerio.snmp.data.OID;

public class SnmpVarBind {

    public SnmpVarBind(OID oid, Object value) {
        this.oid = oid;
        this.value = value;
    }

    public OID get_oid() {
        return oid;
    }

    public Object get_value() {
        return value;
    }

    public String toString() {
        return oid + " = " + value;
    }

    private OID oid;
    private Object value;
}
