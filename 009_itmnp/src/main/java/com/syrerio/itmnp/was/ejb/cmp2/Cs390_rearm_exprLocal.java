package com.syrerio.itmnp.was.ejb.cmp2;

import java.sql.Timestamp;

import javax.ejb.EJBLocalObject;

/**
 * @generated
 */
public interface Cs390_rearm_exprLocal extends EJBLocalObject {
    /**
     * @generated
     */
    public String getGen_event();
    /**
     * @generated
     */
    public void setGen_event(String gen_event);
    /**
     * @generated
     */
    public String getExpr_value();
    /**
     * @generated
     */
    public void setExpr_value(String expr_value);
    /**
     * @generated
     */
    public String getExpr_oper();
    /**
     * @generated
     */
    public void setExpr_oper(String expr_oper);
    /**
     * @generated
     */
    public Timestamp getIs_deleted();
    /**
     * @generated
     */
    public void setIs_deleted(Timestamp is_deleted);
}
