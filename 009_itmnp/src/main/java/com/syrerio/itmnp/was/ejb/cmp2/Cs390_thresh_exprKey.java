package com.syrerio.itmnp.was.ejb.cmp2;

import java.io.Serializable;

/**
 * Cs390_thresh_expr Primary Key Class
 *
 * @generated
 *
 */
public class Cs390_thresh_exprKey implements Serializable {
	static final long serialVersionUID = 3206093459760846163L;

	/**
	 * @generated
	 */
	public String thresh_id;

	/**
	 * @generated
	 */
	public String col_attr_id;

	/**
	 * @generated
	 */
	public Cs390_thresh_exprKey() { }

	/**
	 * @generated
	 */
	public Cs390_thresh_exprKey(String thresh_id,String col_attr_id) {
		this.thresh_id = thresh_id;

		this.col_attr_id = col_attr_id;
	}

	/**
	 * @generated
	 */
	public boolean equals(Object otherKey) {
		if (otherKey instanceof com.syrerio.itmnp.was.ejb.cmp2.Cs390_thresh_exprKey){
			com.syrerio.itmnp.was.ejb.cmp2.Cs390_thresh_exprKey o = (com.syrerio.itmnp.was.ejb.cmp2.Cs390_thresh_exprKey)otherKey;
			return (this.thresh_id.equals(o.thresh_id) && this.col_attr_id.equals(o.col_attr_id));
		}
		return false;
	}

	/**
	 * @generated
	 */
	public int hashCode() {
		return (this.thresh_id.hashCode()+this.col_attr_id.hashCode());
	}

	/**
	 * @generated
	 */
	public void setThresh_id(String newThresh_id) {
		this.thresh_id = newThresh_id;
	}

	/**
	 * @generated
	 */
	public void setCol_attr_id(String newCol_attr_id) {
		this.col_attr_id = newCol_attr_id;
	}

	/**
	 * @generated
	 */
	public String getThresh_id() {
		return this.thresh_id;
	}

	/**
	 * @generated
	 */
	public String getCol_attr_id() {
		return this.col_attr_id;
	}

}
