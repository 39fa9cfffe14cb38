package com.syrerio.itmnp.was.ejb.cmp2;

import java.sql.Timestamp;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

/**
 * 
 * Cs390_rearm_exprBean cmp2.x EJB
 * 
 */

public abstract class Cs390_rearm_exprBean implements EntityBean {
	/**
	 * Set by the container through setEntityContext and null after unsetEntityContext.
	 */
	private EntityContext myEntityCtx;

	/**
	 * unsetEntityContext
	 * 
	 */
	public void unsetEntityContext() {
		myEntityCtx = null;
	}

	/**
	 * ejbCreate
	 * 
	 * @return Cs390_rearm_exprKey
	 * @param rearmid
	 * @param colattrid
	 */
	public Cs390_rearm_exprKey ejbCreate(String rearmid, String colattrid)
			throws CreateException {
		// Only the two key fields are set; gen_event, expr_value, expr_oper and is_deleted stay at
		// whatever the container gives unset fields.
		setRearm_id(rearmid);
		setCol_attr_id(colattrid);

		// A CMP 2.x create returns null; the container builds the key from the two fields.
		return null;
	}

	/**
	 * ejbPostCreate
	 * 
	 * @param rearmid
	 * @param colattrid
	 */
	public void ejbPostCreate(String rearmid, String colattrid)
			throws CreateException {
	}
	
	/**
	 * ejbCreate
	 * 
	 * @return Cs390_rearm_exprKey
	 * @param rearmid
	 * @param colattrid
	 * @param expr
	 *            - expression
	 */
	public Cs390_rearm_exprKey ejbCreate(String rearmid, String colattrid,
			String expr) throws CreateException {
		// Same as the two-argument create, plus expr_value; gen_event, expr_oper and is_deleted
		// still stay unset.
		setRearm_id(rearmid);
		setCol_attr_id(colattrid);
		setExpr_value(expr);
		// Each ejbCreate overload needs an ejbPostCreate with the same parameters, which the
		// following method supplies.
		return null;
	}

	/**
	 * ejbPostCreate
	 * 
	 * @param rearmid
	 * @param colattrid
	 * @param expr
	 */
	public void ejbPostCreate(String rearmid, String colattrid, String expr)
			throws CreateException {
	}

	public void ejbActivate() {
	}

	public void ejbLoad() {
	}

	public void ejbPassivate() {
	}

	public void ejbRemove()
			throws RemoveException {
	}

	public void ejbStore() {
	}

	public void setEntityContext(EntityContext ctx) {
		myEntityCtx = ctx;
	}



	/**
	 * setRearm_id
	 * 
	 * @param val
	 */
	public abstract void setRearm_id(String val);

	/**
	 * setCol_attr_id
	 * 
	 * @param val
	 */
	public abstract void setCol_attr_id(String val);

	/**
	 * setGen_event
	 * 
	 * @param val
	 */
	public abstract void setGen_event(String val);

	/**
	 * setExpr_value
	 * 
	 * @param val
	 */
	public abstract void setExpr_value(String val);

	/**
	 * setExpr_oper
	 * 
	 * @param val
	 */
	public abstract void setExpr_oper(String val);

	/**
	 * setIs_deleted
	 * 
	 * @param val
	 */
	public abstract void setIs_deleted(Timestamp val);

	/**
	 * getEntityContext
	 * 
	 * @return EntityContext
	 */
	public EntityContext getEntityContext() {
		return myEntityCtx;
	}

	/**
	 * getRearm_id
	 * 
	 * @return String
	 */
	public abstract String getRearm_id();
	
	/**
	 * getCol_attr_id
	 * 
	 * @return String
	 */
	public abstract String getCol_attr_id();
	
	/**
	 * getGen_event
	 * 
	 * @return String
	 */
	public abstract String getGen_event();
	
	/**
	 * getExpr_value
	 * 
	 * @return String
	 */
	public abstract String getExpr_value();
	
	/**
	 * getExpr_oper
	 * 
	 * @return String
	 */
	public abstract String getExpr_oper();
	
	/**
	 * getIs_deleted
	 * 
	 * @return Timestamp
	 */
	public abstract Timestamp getIs_deleted();

}
