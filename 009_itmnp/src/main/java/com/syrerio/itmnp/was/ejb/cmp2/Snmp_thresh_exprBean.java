/*
 * Abstract CMP 2 entity bean keyed by thresh_id plus col_attr_id, with expression, operator,
 * gen_event and is_deleted fields. The container subclasses it and implements the abstract
 * accessors as persistent fields. It calls an ejbCreate to fill the key, and optionally
 * expr_value, before inserting the row, then the matching ejbPostCreate. The lifecycle callbacks
 * are empty, so persistence is left entirely to the container.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

import java.sql.Timestamp;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

public abstract class Snmp_thresh_exprBean implements EntityBean {

    /**
     * Holds the container's context between setEntityContext and unsetEntityContext; it is null
     * outside that span.
     */
    private EntityContext myEntityCtx;

    public void unsetEntityContext() {
        this.myEntityCtx = null;
    }

    public Snmp_thresh_exprKey ejbCreate(String thresh_id, String col_attr_id)
    throws CreateException {
      setThresh_id(thresh_id);
      setCol_attr_id(col_attr_id);
      // Returns null as CMP requires; the container builds the Snmp_thresh_exprKey from the two
      // key fields just set.
      return null;
    }

    /**
     * Matches the two-argument ejbCreate, which the container requires; it does nothing.
     */
    public void ejbPostCreate(String thresh_id, String col_attr_id)
        throws CreateException {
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

    /**
     * Also sets expr_value; gen_event, expr_oper and is_deleted stay unset until their setters
     * run.
     */
    public Snmp_thresh_exprKey ejbCreate
    (String thresh_id, String col_attr_id, String expr)
    throws CreateException {
      setThresh_id(thresh_id);
      setCol_attr_id(col_attr_id);
      setExpr_value(expr);
      return null;
    }

    public void ejbPostCreate
	(String thresh_id, String col_attr_id, String expr)
	throws CreateException {
    }

    public void setEntityContext(EntityContext ctx) {
        this.myEntityCtx = ctx;
    }

    /**
     * Container-implemented persistent fields; thresh_id and col_attr_id form the key and are
     * written only in ejbCreate.
     */
    public abstract void setThresh_id(String val);

    public abstract void setCol_attr_id(String val);

    public abstract void setGen_event(String val);

    public abstract void setExpr_value(String val);

    public abstract void setExpr_oper(String val);

    public abstract void setIs_deleted(Timestamp val);

    public EntityContext getEntityContext() {
        return (this.myEntityCtx);
    }

    public abstract String getThresh_id();

    public abstract String getCol_attr_id();

    public abstract String getGen_event();

    public abstract String getExpr_value();

    public abstract String getExpr_oper();

    public abstract Timestamp getIs_deleted();

}
