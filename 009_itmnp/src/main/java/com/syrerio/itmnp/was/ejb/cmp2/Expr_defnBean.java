package com.syrerio.itmnp.was.ejb.cmp2;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

/**
 * @generated
 */
public abstract class Expr_defnBean implements EntityBean {
    private EntityContext myEntityCtx;

    /**
     * @generated
     */
    // Lifecycle management
    public Expr_defnBean() {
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
     * @ejbgen:find-method include Expr_defnHome
     */
    // Lifecycle management
    public com.syrerio.itmnp.was.ejb.cmp2.Expr_defnKey ejbCreate(String expr_id, Short seqord) throws CreateException {
        this.setExpr_id(expr_id);
        this.setSeqord(seqord);
        return null;
    }

    /**
     * @generated
     */
    public void ejbPostCreate(String expr_id, Short seqord) throws CreateException {
    }

    public void ejbActivate() {
    }

    /**
     * @ejbgen:custom-method ::CONTAINER
     */
    public void ejbLoad() {
    }

    public void ejbPassivate() {
    }

    /**
     * @ejbgen:custom-method ::CONTAINER
     */
    public void ejbRemove() throws RemoveException {
    }

    public void ejbStore() {
    }

    /**
     * @ejbgen:custom-method ::OWNER
     */
    public void setEntityContext(EntityContext ctx) {
        myEntityCtx = ctx;
    }

    /**
     * @generated
     * @ejbgen:cmp-field column="expr_id"
     * @ejbgen:finder finder-name="findByID" result-type-mapping="Local"
     * @ejbgen:ejbql finder-name="querygetExpr_defn" ejbql="select distinct object(o.id) from Expr_defn
     *                o.expr_id=?1"
     */
    public abstract void setExpr_id(String expr_id);

    /**
     * @generated
     * @ejbgen:cmp-field column="expr_part"
     */
    public abstract void setExpr_part(String expr_part);

    /**
     * @generated
     * @ejbgen:cmp-field column="typ"
     */
    public abstract void setTyp(String typ);

    /**
     * @generated
     * @ejbgen:cmp-field column="seqord"
     */
    public abstract void setSeqord(Short seqord);

    /**
     * @generated
     * @ejbgen:custom-method ::OWNER
     */
    public EntityContext getEntityContext() {
        return myEntityCtx;
    }

    /**
     * @generated
     * @ejbgen:cmp-field column="expr_id"
     * @ejbgen:pk-field
     */
    public abstract String getExpr_id();

    /**
     * @generated
     * @ejbgen:cmp-field column="expr_part"
     */
    public abstract String getExpr_part();

    /**
     * @generated
     * @ejbgen:cmp-field column="typ"
     */
    public abstract String getTyp();

    /**
     * @generated
     * @ejbgen:cmp-field column="seqord"
     * @ejbgen:pk-field
     */
    public abstract Short getSeqord();

}
