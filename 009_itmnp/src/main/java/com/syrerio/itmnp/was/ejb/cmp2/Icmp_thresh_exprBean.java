/*
 * Abstract CMP 2.x entity bean for threshold expressions. The container supplies the concrete
 * subclass and implements the abstract accessors as persistent fields. The two
 * ejbCreate/ejbPostCreate pairs match the two create methods of Icmp_thresh_exprLocalHome. The
 * other lifecycle callbacks are empty because the container itself loads and stores the fields.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

public abstract class Icmp_thresh_exprBean implements javax.ejb.EntityBean {
	/**
	 * Set by setEntityContext and cleared by unsetEntityContext, so getEntityContext returns null
	 * outside that span.
	 */
	private javax.ejb.EntityContext myEntityCtx;

	public void unsetEntityContext() {
		myEntityCtx = null;
	}

	/**
	 * Returns null, as CMP requires; the container builds the Icmp_thresh_exprKey from the
	 * thresh_id and col_attr_id values set here.
	 */
	public Icmp_thresh_exprKey ejbCreate(java.lang.String thresh_id, java.lang.String col_attr_id) throws javax.ejb.CreateException {
		setThresh_id( thresh_id);
		setCol_attr_id( col_attr_id);
		return null;
	}
	public void ejbPostCreate(java.lang.String thresh_id, java.lang.String col_attr_id) throws javax.ejb.CreateException {
	}
	public void ejbActivate() {}
	public void ejbLoad() {}
	public void ejbPassivate() {}
	public void ejbRemove() throws javax.ejb.RemoveException {}
	public void ejbStore() {}
	/**
	 * Like the two-argument form but also stores expr as expr_value. gen_event, expr_oper and
	 * Is_deleted are left unset.
	 */
	public Icmp_thresh_exprKey ejbCreate(java.lang.String thresh_id, java.lang.String col_attr_id, java.lang.String expr) throws javax.ejb.CreateException {
	    setThresh_id( thresh_id);
		setCol_attr_id( col_attr_id);
		setExpr_value( expr);
        return null;
	}
	public void ejbPostCreate(java.lang.String thresh_id, java.lang.String col_attr_id, java.lang.String expr) throws javax.ejb.CreateException{
    }
	public void setEntityContext(javax.ejb.EntityContext ctx) {
		myEntityCtx = ctx;
	}
	public abstract void setThresh_id(String newThresh_id);
	public abstract void setCol_attr_id(String newCol_attr_id);
	public abstract void setGen_event(String gen_event);
	public abstract void setExpr_oper(String expr_oper);
	public abstract void setExpr_value(String expr_value);
	public abstract void setIs_deleted(java.sql.Timestamp Is_deleted);
	
    public javax.ejb.EntityContext getEntityContext() {
		return myEntityCtx;
	}
	public abstract java.lang.String getThresh_id();
	public abstract java.lang.String getCol_attr_id();
	public abstract java.lang.String getGen_event();
	public abstract java.lang.String getExpr_oper();
	public abstract java.lang.String getExpr_value();
	public abstract java.sql.Timestamp getIs_deleted();
}
