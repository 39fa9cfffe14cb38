package com.syrerio.itmnp.was.ejb.cmp2;

import java.sql.Timestamp;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

/**
 * Cs390_thresh_expr Entity Bean
 * 
 * @generated
 * 
 */
public abstract class Cs390_thresh_exprBean implements EntityBean {
    private EntityContext myEntityCtx;

    // Lifecycle management
    public Cs390_thresh_exprBean() {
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
     * @ejbgen:find-method include Cs390_thresh_exprHome
     */
    // Lifecycle management
    public com.syrerio.itmnp.was.ejb.cmp2.Cs390_thresh_exprKey ejbCreate(String thresh_id, String col_attr_id) throws CreateException {
        this.setThresh_id(thresh_id);
        this.setCol_attr_id(col_attr_id);
        return null;
    }

    public void ejbPostCreate(String thresh_id, String col_attr_id) throws CreateException {
    }

    /**
     * @generated
     * 
     * @ejbgen:custom-method ::CONTAINER
     */
    public void ejbActivate() {
    }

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

    public void ejbStore() {
    }

    /**
     * @generated
     * @ejbgen:home-method access ::OWNER
     * @ejbgen:create-method include name="Expr_create"
     * @ejbgen:find-method include Cs390_thresh_exprHome name="Expr_find"
     * @ejbgen:find-method-attribute declaration="findByExpr(ExprValue expr)"
     * @ejbgen:find-method-attribute ejbql="SELECT OBJECT(o) FROM Cs390_thresh_expr o WHERE o.expr_value=(?1)"
     * @ejbgen:find-method-attribute include
     */
    public com.syrerio.itmnp.was.ejb.cmp2.Cs390_thresh_exprKey ejbCreate(String thresh_id, String col_attr_id, String expr) throws CreateException {
        this.setThresh_id(thresh_id);
        this.setCol_attr_id(col_attr_id);
        this.setExpr_value(expr);
        return null;
    }

    /**
     * @generated
     */
    public void ejbPostCreate(String thresh_id, String col_attr_id, String expr) throws CreateException {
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
     * @ejbgen:cmp-field column="thresh_id"
     * @ejbgen:finder finder-name="findThreshExprByID" result-type-mapping="Local"
     * @ejbgen:ejbql finder-name="findbyThreshId" ejbql="select distinct object(o.attr_id) from Cs390_thresh_expr
     *                o.thresh_id=?1"
     * @ejbgen:ejbql finder-name="findbyCollAttrId" ejbql="select o from Cs390_thresh_expr o where
     *                o.col_attr_id=?1"
     */
    public abstract void setThresh_id(String thresh_id);

    /**
     * @generated
     * @ejbgen:cmp-field column="col_attr_id"
     * @ejbgen:finder finder-name="findbyCollAttrId" result-type-mapping="Local"
     * @ejbgen:ejbql finder-name="findbyCollAttrId" ejbql="select distinct object(o.thresh_id) from Cs390_thresh_expr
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
     * @ejbgen:ejbql finder-name="findByExpr" ejbql="SELECT OBJECT(o) FROM Cs390_thresh_expr o WHERE o.expr_value=?1;"
     */
    public abstract void setExpr_value(String expr_value);

    /**
     * @generated
     * @ejbgen:cmp-field column="expr_oper"
     * @ejbgen:finder finder-name="getExprOper" result-type-mapping="Local"
     * @ejbgen:ejbql finder-name="getExprOper" ejbql="SELECT OBJECT(o) FROM Cs390_thresh_expr o WHERE o.expr_oper = ?1"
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
     * @ejbgen:cmp-field column="thresh_id"
     * 
     * @ejbgen:pk-field
     */
    public abstract String getThresh_id();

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
