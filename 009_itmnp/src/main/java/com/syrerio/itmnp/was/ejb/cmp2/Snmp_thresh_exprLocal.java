/*
 * Local client view of the thresh entity with only its non-key fields; the key parts are fixed at
 * creation.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

import java.sql.Timestamp;

import javax.ejb.EJBLocalObject;

public interface Snmp_thresh_exprLocal extends EJBLocalObject {

    String getGen_event();

    void setGen_event(String val);

    String getExpr_value();

    void setExpr_value(String val);

    String getExpr_oper();

    void setExpr_oper(String val);

    Timestamp getIs_deleted();

    void setIs_deleted(Timestamp val);

}
