package com.syrerio.itmnp.was.ejb.cmp2;

import java.sql.Timestamp;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

/**
 * @generated
 */
public abstract class Icmp_rearm_exprBean implements EntityBean {
    private EntityContext myEntityCtx;

    /**
     * @generated
     */
    // Lifecycle management
    public Icmp_rearm_exprBean() {
    }

    /**
     * @generated
     * @ejbgen:custom-method ::OWNER
     */
    public void unsetEntityContext() {
        myEntityCtx = null;
    }

    /**
     * @generated
     * @ejbgen:home-method access ::OWNER
     * @ejbgen:create-method include
     * @ejbgen:find-method include Icmp_rearm_exprHome
     */
    // Lifecycle management
    public com.syrerio.itmnp.was.ejb.cmp2.Icmp_rearm_exprKey ejbCreate(String rearm_id, String col_attr_id) throws CreateException {
        this.setRearm_id(rearm_id);
        this.setCol_attr_id(col_attr_id);
        return null;
    }

    /**
     * @generated
     */
    public void ejbPostCreate(String rearm_id, String col_attr_id) throws CreateException {
    }

    /**
     * @generated
     * @ejbgen:home-method access ::OWNER
     * @ejbgen:create-method include name="Expr_create"
     * @ejbgen:find-method include Icmp_rearm_exprHome name="Expr_find"
     * @ejbgen:find-method-attribute declaration="findByExpr(ExprValue expr)"
     * @ejbgen:find-method-attribute ejbql="SELECT OBJECT(o) FROM Icmp_rearm_expr o WHERE o.expr_value=(?1)"
     * @ejbgen:find-method-attribute include
     */
    public com.syrerio.itmnp.was.ejb.cmp2.Icmp_rearm_exprKey ejbCreate(String rearm_id, String col_attr_id, String expr) throws CreateException {
        this.setRearm_id(rearm_id);
        this.setCol_attr_id(col_attr_id);
        this.setExpr_value(expr);
        return null;
    }

    /**
     * @generated
     */
    public void ejbPostCreate(String rearm_id, String col_attr_id, String expr) throws CreateException {
    }

    /**
     * @generated
     */
    public void ejbActivate() {
    }

    /**
     * @generated
     * 
     * @ejbgen:custom-method ::CONTAINER
     */
    public void ejbLoad() {
    }

    /**
     * @generated
     * 
     * @ejbgen:custom-method ::CONTAINER
     */
    public void ejbPassivate() {
    }

    /**
     * @generated
     * 
     * @ejbgen:custom-method ::CONTAINER
     */
    public void ejbRemove() throws RemoveException {
    }

    /**
     * @generated
     */
    public void ejbStore() {
    }

    /**
     * @generated
     * 
     * @ejbgen:custom-method ::OWNER
     */
    public void setEntityContext(EntityContext ctx) {
        myEntityCtx = ctx;
    }

    /**
     * @generated
     * @ejbgen:cmp-field column="rearm_id"
     * @ejbgen:finder finder-name="findRearmExprByID" result-type-mapping="Local"
     * @ejbgen:ejbql finder-name="findbyThreshId" ejbql="select distinct object(o.attr_id) from Icmp_rearm_expr
     *                o.rearm_id=?1"
     * @ejbgen:ejbql finder-name="findbyCollAttrId" ejbql="select o from Icmp_rearm_expr o where
     *                o.col_attr_id=?1"
     */
    public abstract void setRearm_id(String rearm_id);

    /**
     * @generated
     * @ejbgen:cmp-field column="col_attr_id"
     * @ejbgen:finder finder-name="findbyCollAttrId" result-type-mapping="Local"
     * @ejbgen:ejbql finder-name="findbyCollAttrId" ejbql="select distinct object(o.rearm_id) from Icmp_rearm_expr
     *                o.col_attr_id=?1"
     */
    public abstract void setCol_attr_id(String col_attr_id);

    /**
     * @generated
     * @ejbgen:cmp-field column="gen_event"
     */
    public abstract void setGen_event(String gen_event);
    /**
     * @generated
     * @ejbgen:cmp-field column="expr_value"
     * @ejbgen:finder finder-name="findByExpr" result-type-mapping="Local"
     * @ejbgen:ejbql finder-name="findByExpr" ejbql="SELECT OBJECT(o) FROM Icmp_rearm_expr o WHERE o.expr_value=?1;"
     */
    public abstract void setExpr_value(String expr_value);

    /**
     * @generated
     * @ejbgen:cmp-field column="expr_oper"
     * @ejbgen:finder finder-name="getExprOper" result-type-mapping="Local"
     * @ejbgen:ejbql finder-name="getExprOper" ejbql="SELECT OBJECT(o) FROM Icmp_rearm_expr o WHERE o.expr_oper = ?1"
     */
    public abstract void setExpr_oper(String expr_oper);

    /**
     * @generated
     * @ejbgen:cmp-field column="is_deleted"
     */
    public abstract void setIs_deleted(Timestamp is_deleted);

    /**
     * @generated
     * 
     * @ejbgen:custom-method ::OWNER
     */
    public EntityContext getEntityContext() {
        return myEntityCtx;
    }

    /**
     * @generated
     * 
     * @ejbgen:cmp-field column="rearm_id"
     * 
     * @ejbgen:pk-field
     */
    public abstract String getRearm_id();

    /**
     * @generated
     * @ejbgen:cmp-field column="col_attr_id"
     * 
     * @ejbgen:pk-field
     */
    public abstract String getCol_attr_id();

    /**
     * @generated
     * @ejbgen:cmp-field column="gen_event"
     */
    public abstract String getGen_event();

    /**
     * @generated
     * @ejbgen:cmp-field column="expr_value"
     */
    public abstract String getExpr_value();

    /**
     * @generated
     * @ejbgen:cmp-field column="expr_oper"
     */
    public abstract String getExpr_oper();

    /**
     * @generated
     * @ejbgen:cmp-field column="is_deleted"
     */
    public abstract Timestamp getIs_deleted();

}
