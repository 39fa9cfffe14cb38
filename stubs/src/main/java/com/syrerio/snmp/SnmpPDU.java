// Replaces the SNMP library's PDU: the operation, error status and variable bindings of a request or response.
package com.syrerio.snmp;

import com.syrerio.snmp.data.Null;
import com.syrerio.snmp.data.OID;

import java.util.ArrayList;
import java.util.List;

public class SnmpPDU implements SnmpMetaPDU {

    /** Request types, as in the PDU tags: 0 get, 1 get-next, 2 response, 3 set, 4 v1 trap */
    public static final int GET = 0;
    public static final int GETNEXT = 1;
    public static final int RESPONSE = 2;

    /** Error status given to a request that got no answer */
    public static final int TIMEOUT = 100;

    public int operation = GET;

    public void addVarBind(OID oid) {
        vblist.add(new SnmpVarBind(oid, new Null()));
    }

    public List get_vblist() {
        return vblist;
    }

    public void set_vblist(List list) {
        vblist = new ArrayList(list);
    }

    public int get_error_status() {
        return errorStatus;
    }

    public int get_type() {
        return operation;
    }

    void setError(int status) {
        errorStatus = status;
    }

    public String toString() {
        return "SnmpPDU[type=" + operation + " error_status=" + errorStatus + " vblist=" + vblist + "]";
    }

    private List vblist = new ArrayList();
    private int errorStatus = 0;
}
