/*
 * Abstract CMP 2 entity bean keyed by rearm_id plus col_attr_id, with expression, operator,
 * gen_event and is_deleted fields. The container subclasses it and turns each abstract
 * getter/setter pair into a persistent field. It calls one ejbCreate to fill the key, and
 * optionally the expression value, before inserting the row, then the matching ejbPostCreate. The
 * lifecycle callbacks are empty, so all loading and storing is left to the container.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

import java.sql.Timestamp;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

public abstract class Snmp_rearm_exprBean implements EntityBean {

    /**
     * Set by the container through setEntityContext and cleared in unsetEntityContext, so it is
     * null outside that span.
     */
    private EntityContext myEntityCtx;

    public void unsetEntityContext() {
        this.myEntityCtx = null;
    }

    public Snmp_rearm_exprKey ejbCreate
        (String rearm_id, String col_attr_id)
        throws CreateException {
        setRearm_id(rearm_id);
        setCol_attr_id(col_attr_id);
        // CMP requires ejbCreate to return null; the container builds the Snmp_rearm_exprKey from
        // the two fields set above, so both must be set here.
        return null;
    }

    /**
     * Every ejbCreate needs an ejbPostCreate with the same parameters; this one does nothing.
     */
    public void ejbPostCreate
        (String rearm_id, String col_attr_id)
        throws CreateException
    {
    }

    /**
     * Also stores the expression value; gen_event, expr_oper and is_deleted stay unset until their
     * setters are called.
     */
    public Snmp_rearm_exprKey ejbCreate
        (String rearm_id, String coll_attr_id, String expr)
        throws CreateException {
        setRearm_id(rearm_id);
        setCol_attr_id(coll_attr_id);
        setExpr_value(expr);
        return null;
    }

    public void ejbPostCreate
    (String rearm_id, String coll_attr_id, String expr)
    throws CreateException
    {
    }

    public void ejbActivate() {

    }

    public void ejbLoad() {

    }

    public void ejbPassivate() {

    }

    public void ejbRemove() throws RemoveException {

    }

    public void ejbStore() {

    }

    public void setEntityContext(EntityContext ctx) {
        this.myEntityCtx = ctx;
    }

    /**
     * Abstract accessors are implemented by the container as persistent fields; rearm_id and
     * col_attr_id are the key fields and are written only in ejbCreate.
     */
    public abstract void setRearm_id(String val);

    public abstract void setGen_event(String val);

    public abstract void setExpr_value(String val);

    public abstract void setExpr_oper(String val);

    public abstract void setCol_attr_id(String val);

    public abstract void setIs_deleted(Timestamp val);

    public EntityContext getEntityContext() {
        return (this.myEntityCtx);
    }

    public abstract String getRearm_id();

    public abstract String getGen_event();

    public abstract String getExpr_value();

    public abstract String getExpr_oper();

    public abstract String getCol_attr_id();

    public abstract Timestamp getIs_deleted();
}
