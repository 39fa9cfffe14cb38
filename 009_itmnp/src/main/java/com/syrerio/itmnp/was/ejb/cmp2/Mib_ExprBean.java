/*
 * Abstract CMP 2.x entity bean for expressions keyed by expr_id, with the container implementing
 * the abstract accessors as persistent fields. create sets only expr_id, leaving name, Is_390,
 * infix_expr and ret_type unset until their setters run. Lifecycle callbacks are empty because the
 * container handles loading and storing.
 */
package com.syrerio.itmnp.was.ejb.cmp2;

public abstract class Mib_ExprBean implements javax.ejb.EntityBean {
	private javax.ejb.EntityContext myEntityCtx;

	public void unsetEntityContext() {
		myEntityCtx = null;
	}

	/**
	 * Returns null as CMP requires; the container builds the Mib_ExprKey from expr_id.
	 */
	public Mib_ExprKey ejbCreate(java.lang.String expr_id) throws javax.ejb.CreateException {
		setExpr_id( expr_id);
		return null;
	}
	public void ejbPostCreate(java.lang.String expr_id) throws javax.ejb.CreateException {
	}
	public void ejbActivate() {}
	public void ejbLoad() {}
	public void ejbPassivate() {}
	public void ejbRemove() throws javax.ejb.RemoveException {}
	public void ejbStore() {}
	public void setEntityContext(javax.ejb.EntityContext ctx) {
		myEntityCtx = ctx;
	}
	public abstract void setExpr_id(String newExpr_id);
	public abstract void setName(String name);
	
	public abstract void setIs_390(String is_390);
	
	public abstract void setInfix_expr(String infix_expr);
	
	public abstract void setRet_type(String ret_type);
	
    public javax.ejb.EntityContext getEntityContext() {
		return myEntityCtx;
	}
	public abstract java.lang.String getExpr_id();
	public abstract java.lang.String getName();
	public abstract java.lang.String getIs_390();
	public abstract java.lang.String getInfix_expr();
	public abstract java.lang.String getRet_type();
}
